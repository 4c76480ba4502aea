// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (rememberSaveable).
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public final class RememberSaveableKt {
    private RememberSaveableKt() {
    }

    /** rememberSaveable(inputs, saver, init): the value init gives, kept across passes. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
