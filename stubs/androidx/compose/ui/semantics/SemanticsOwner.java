// Stand-in for androidx.compose.ui.semantics.SemanticsOwner.
package androidx.compose.ui.semantics;

public interface SemanticsOwner {
    SemanticsNode getUnmergedRootSemanticsNode();
}
