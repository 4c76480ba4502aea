// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (View.findViewTreeViewModelStoreOwner, JVM name get).
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    /** get: the owner tagged on view or a parent of it. */
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(vn.caldefen.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
