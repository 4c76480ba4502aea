// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (invented name semantics.SemanticsConfig).
package semantics;

public final class SemanticsConfig {
    /** props: SemanticsKey -> value */
    public final collections.ObjectMap map;

    public SemanticsConfig(collections.ObjectMap map) {
        this.map = map;
    }
}
