// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (invented name semantics.SemanticsConfig).
package semantics;

public final class SemanticsConfig {
    /** props: SemanticsKey -> value */
    public final androidx.collection.ScatterMap map;

    public SemanticsConfig(androidx.collection.ScatterMap map) {
        this.map = map;
    }
}
