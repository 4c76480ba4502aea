// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (R8 name c.h_2).
package c;

public final class h_2 {
    private final a_2 holder;

    public h_2(a_2 holder) {
        this.holder = holder;
    }

    /** launch(input) */
    public void D(Object input) {
        holder.launch(input);
    }
}
