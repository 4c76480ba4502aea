// Stand-in for merged lifecycle statics (R8 name androidx.lifecycle.J_2): ViewTreeLifecycleOwner get/set, ViewTreeViewModelStoreOwner get, under their Kotlin names.
package androidx.lifecycle;

import android.view.View;

import java.util.WeakHashMap;

public final class J_2 {
    /** The lifecycle owners set on views; no resource id for this tag exists here. */
    private static final WeakHashMap<View, Object> lifecycleOwners = new WeakHashMap<>();

    private J_2() {
    }

    /** ViewTreeLifecycleOwner.get */
    public static Object findViewTreeLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = lifecycleOwners.get(v);
            if (owner != null) return owner;
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set */
    public static void setViewTreeLifecycleOwner(View view, Object owner) {
        lifecycleOwners.put(view, owner);
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static Object findViewTreeViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(vn.caldefen.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
