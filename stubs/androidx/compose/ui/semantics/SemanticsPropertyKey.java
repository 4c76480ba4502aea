// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package androidx.compose.ui.semantics;

public final class SemanticsPropertyKey {
    public final String name;

    /**
     * Takes no merge policy, unlike the Compose key.
     */
    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
