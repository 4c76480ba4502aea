// Stand-in for SystemBarStyle.auto's detectDarkMode lambda (R8 name b.D_2): whether the resources are in night mode.
package b;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class D_2 implements Function1 {
    public static final D_2 e = new D_2();

    private D_2() {
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
