package app.keyboard.settings;

import K.Z_2;
import K.e0_2;
import K.l0_2;

import app.settings.AppPrefs;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the section for the current SettingsPage inside a box padded by the scaffold padding.
 */
public final class VkeyPageContent implements Function3 {
    public final int offset;
    public final AppPrefs preferences;
    public final Function0 onAction;
    public final e0_2 layoutInfo;
    public final Z_2 screenState;

    public VkeyPageContent(int offset, AppPrefs preferences, Function0 onAction, e0_2 layoutInfo, Z_2 screenState) {
        this.offset = offset;
        this.preferences = preferences;
        this.onAction = onAction;
        this.layoutInfo = layoutInfo;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object $pad, Object $composer, Object $changed) {
        s.J_2 padding = (s.J_2) $pad;
        K.o_2 composer = (K.o_2) $composer;
        int changed = (Integer) $changed;
        if ((changed & 6) == 0) {
            changed |= composer.g(padding) ? 4 : 2;
        }
        if (composer.K(changed & 1, (changed & 0x13) != 18)) {
            W.p_2 modifier = androidx.compose.foundation.layout.b_2.d(W.m_2.a, padding).c(androidx.compose.foundation.layout.c_2.b);
            s0.H_2 measurePolicy = s.n_2.d(W.c_2.d, false);
            int compoundKeyHash = composer.P;
            l0_2 currentCompositionLocalMap = composer.m();
            W.p_2 materializedModifier = W.a_2.c(composer, modifier);
            u0.y_2 constructor = u0.h_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            K.b_2.t(composer, u0.h_2.e, measurePolicy);
            K.b_2.t(composer, u0.h_2.d, currentCompositionLocalMap);
            u0.g_2 materializeFn = u0.h_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKeyHash)) {
                C1.n_2.o(compoundKeyHash, composer, compoundKeyHash, materializeFn);
            }
            K.b_2.t(composer, u0.h_2.c, materializedModifier);
            // Only the first page uses this value. For example, an offset of 8 and a g() of 24
            // give 32.
            int localPadding = this.offset + this.layoutInfo.g();
            Z_2 state = this.screenState;
            // Cases follow SettingsPage ordinals, so reordering that enum changes which section
            // appears.
            switch (((SettingsPage) state.getValue()).ordinal()) {
                case 0: {
                    composer.S(215021699);
                    Object callback = composer.H();
                    // Created once and not keyed on state. Kind 3 stores its argument as a
                    // SettingsPage, so InputMethodStatus switches pages by passing a SettingsPage.
                    if (callback == K.k_2.a) {
                        callback = new StateSetterCallback(state, 3);
                        composer.c0(callback);
                    }
                    // Only this page gets the computed padding and the page callback. The other
                    // pages get onAction instead.
                    SettingsScreensKt.InputMethodStatus(this.preferences, localPadding, (Function1) callback, composer, 392);
                    composer.p(false);
                    break;
                }
                case 1: {
                    composer.S(215023581);
                    SettingsScreensKt.GeneralSection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 2: {
                    composer.S(215025343);
                    SettingsScreensKt.PermissionSection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 3: {
                    composer.S(215027068);
                    SettingsScreensKt.DisplaySection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 4: {
                    composer.S(215028700);
                    SettingsScreensKt.AdvancedSection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 5: {
                    composer.S(215030464);
                    SettingsScreensKt.PrefsSection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 6: {
                    composer.S(215032253);
                    SettingsScreensKt.ThemeSelector(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                case 7: {
                    composer.S(215034048);
                    SettingsScreensKt.TypingSection(this.preferences, this.onAction, composer, 56);
                    composer.p(false);
                    break;
                }
                // An ordinal above 7 closes the group and then throws, so every SettingsPage
                // constant needs a case here.
                default: {
                    composer.S(215020763);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
            }
            composer.p(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
