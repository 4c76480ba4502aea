package app.keyboard.settings;

import H.r1_2;
import H.x0_2;

import K.Z_2;
import K.l0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s.N_2;
import s.O_2;

/**
 * Renders one row of a lazy list. Each entry of items must be a pair whose two parts are both
 * strings.
 */
public final class SettingsItemRowContent extends Lambda implements Function4 {
    public final List items;
    public final app.settings.AppPrefs onSelect;
    public final Z_2 selectedState;

    public SettingsItemRowContent(List list, app.settings.AppPrefs onSelect, Z_2 selectedState) {
        super(4);
        this.items = list;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        u.d_2 itemScope = (u.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When bits 0x6 of changed are zero, the scope is checked here and 4 (changed) or 2 (same)
        // is recorded.
        if ((changed & 6) == 0) {
            flags = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Likewise for bits 0x30 and the index: 32 when it changed, 16 when not.
        if ((changed & 0x30) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. The result is 146 (0x92) only when 16 and 2
        // were recorded, bit 0x80 is set and bit 0x01 is clear; only that case may skip.
        if (composer.K(flags & 1, (flags & 0x93) != 146)) {
            kotlin.Pair pair = (kotlin.Pair) this.items.get(index);
            composer.S(1630663727);
            String key = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            W.p_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 16, 0.0F, 2);
            W.g_2 verticalAlignment = W.c_2.n;
            O_2 rowPolicy = N_2.a(s.j_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            l0_2 locals = composer.m();
            W.p_2 materialized = W.a_2.c(composer, rowModifier);
            u0.i_2.c.getClass();
            u0.y_2 constructor = u0.h_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            K.b_2.t(composer, u0.h_2.e, rowPolicy);
            K.b_2.t(composer, u0.h_2.d, locals);
            u0.g_2 setKeyHash = u0.h_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                C1.n_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            K.b_2.t(composer, u0.h_2.c, materialized);
            // The key column has a fixed width of 90, and the value takes all remaining width
            // through weight 1.
            r1_2.b(key, androidx.compose.foundation.layout.c_2.k(90), 0L, 0L, J0.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer,
                    196656, 131036);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            r1_2.b(value, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131068);
            boolean keyChanged = composer.g(key);
            app.settings.AppPrefs onSelect = this.onSelect;
            boolean invalid = keyChanged | composer.i(onSelect);
            Object action = composer.H();
            // The action is rebuilt only when key or onSelect changed or the slot still holds the
            // K.k_2.a marker. Otherwise an unchanged row keeps its stored instance.
            if (invalid || action == K.k_2.a) {
                action = new RowButtonAction(onSelect, this.selectedState, key);
                composer.c0(action);
            }
            x0_2.d((Function0) action, null, false, null, SettingsScreensKt.lambda8, composer, 196608);
            // This closes the row. The item drawn by x0_2.c therefore sits below it, and p(false)
            // then closes the S(1630663727) group.
            composer.p(true);
            x0_2.c(null, 0.0F, 0L, composer, 0);
            composer.p(false);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
