// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (View.findViewTreeLifecycleOwner / setViewTreeLifecycleOwner, JVM names get / set).
package androidx.lifecycle;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTreeLifecycleOwner {
    /** The lifecycle owners set on views; no resource id for this tag exists here. */
    private static final WeakHashMap<View, Object> lifecycleOwners = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {
    }

    /** get: the owner set on view or a parent of it. */
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = lifecycleOwners.get(v);
            if (owner != null) return owner;
        }
        return null;
    }

    /** set */
    public static void set(View view, Object owner) {
        lifecycleOwners.put(view, owner);
    }
}
