// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (View.findViewTreeSavedStateRegistryOwner, JVM name get).
package androidx.savedstate;

import android.view.View;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    /** get: the owner tagged on view or a parent of it. */
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(vn.caldefen.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
