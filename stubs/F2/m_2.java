// Stand-in for merged statics (R8 name F2.m_2): TextUnitKt.getSp, rememberSaveable, ViewTreeSavedStateRegistryOwner.get.
package F2;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    /** Int.sp: a TextUnit of type Sp (1 in the high 32 bits) and the float value in the low 32 bits. */
    public static long E(int sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }

    /** rememberSaveable(inputs, saver, init): the value init gives, kept across passes. */
    public static Object N(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on view or a parent of it. */
    public static Object x(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(vn.caldefen.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
