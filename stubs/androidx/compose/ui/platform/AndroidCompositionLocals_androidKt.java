// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b is LocalContext, provided by the ComposeView.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final K.U0_2 b = new K.U0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
