/*
 * Renders one of seven fixed composable bodies, chosen by kind. Six of them write a constant text
 * label inside a button row scope, and kind 3 draws AppInfoFooter inside a lazy list item. invoke
 * receives the receiver scope, the Composer and the changed-flags Integer as three untyped
 * arguments and casts them in that order. Each body either emits its content or, when the composer
 * reports nothing to redraw, skips to the end of the current group.
 */
package app.keyboard.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is fixed to one body at construction. Kinds 0 to 5 have their own case, and any
 * other value, including a negative one, falls to the default label.
 */
public final class SettingsButtonLabels implements Function3 {
    /** Selects which label {@link #invoke} renders. */
    public final int kind;

    public SettingsButtonLabels(int kind) {
        this.kind = kind;
    }

    /**
     * first is the scope receiver, second the Composer, and third a boxed Integer of change flags.
     * A mismatched type fails at its cast with ClassCastException, and unboxing a null third
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The receiver must be non-null, and the check throws before anything is
                    // drawn.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // The second argument is (changed & 0x11) != 16. For changed = 16 it is false,
                    // since 16 & 0x11 = 16; for changed = 17 it is true, since 17 & 0x11 = 17.
                    // Every case uses this same test.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("L\u01b0u", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    } else {
                        // Keeps the previously emitted label in place instead of redrawing it.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("Hu\u1ef7", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Unlike cases 0, 1, 4 and the default, the receiver here is checked under the
                    // Button scope name, as it is in case 5.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("2. Ch\u1ecdn Vkey l\u00e0m b\u00e0n ph\u00edm", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Unlike the other cases, first is a lazy item scope here, and the body draws
                    // AppInfoFooter instead of text.
                    LazyItemScope itemScope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // AppInfoFooter is given 0 as its flags, not the incoming changed value.
                        SettingsScreensKt.AppInfoFooter(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("Ki\u1ec3m tra c\u1eadp nh\u1eadt", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("Ch\u1ecdn \u1ea3nh n\u1ec1n t\u1eeb th\u01b0 vi\u1ec7n", null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 to 5 lands here and draws this label, using the same skip test
            // as the other cases.
            default:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("+ Th\u00eam", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
