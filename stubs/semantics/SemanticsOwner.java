// Stand-in for androidx.compose.ui.semantics.SemanticsOwner (invented name semantics.SemanticsOwner).
package semantics;

public interface SemanticsOwner {
    /** unmergedRootSemanticsNode */
    SemanticsConfigNode getRoot();
}
