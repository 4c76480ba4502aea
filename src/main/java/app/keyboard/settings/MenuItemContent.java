package app.keyboard.settings;

import H.r1_2;

import K.l0_2;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One row of the home menu: the page's title over its summary; a click opens the page through
 * onItemClick. Each entry of items is a pair of a SettingsPage and its summary.
 */
public final class MenuItemContent extends Lambda implements Function4 {
    public final int tag;
    public final List items;
    public final Function1 onItemClick;

    public MenuItemContent(int tag, List items, Function1 onItemClick) {
        super(4);
        this.tag = tag;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        u.d_2 itemScope = (u.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        // Same scheme as the other item contents: the scope in bits 0x6, the index in bits 0x30.
        if ((changed & 6) == 0) {
            flags |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        if (composer.K(flags & 1, (flags & 0x93) != 146)) {
            Pair entry = (Pair) this.items.get(index);
            SettingsPage page = (SettingsPage) entry.getFirst();
            String summary = (String) entry.getSecond();
            composer.S(-1349215106);
            Function1 onItemClick = this.onItemClick;
            boolean clickChanged = composer.i(onItemClick) | composer.e(page.ordinal());
            Object onClick = composer.H();
            if (clickChanged || onClick == K.k_2.a) {
                onClick = (Function0) () -> onItemClick.invoke(page);
                composer.c0(onClick);
            }
            W.p_2 rowModifier = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, null, (Function0) onClick, 7), 16, 12);
            s.s_2 columnPolicy = s.r_2.a(W.c_2.o, composer, 0);
            int keyHash = composer.P;
            l0_2 locals = composer.m();
            W.p_2 materialized = W.a_2.c(composer, rowModifier);
            u0.y_2 constructor = u0.h_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            K.b_2.t(composer, u0.h_2.e, columnPolicy);
            K.b_2.t(composer, u0.h_2.d, locals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                C1.n_2.o(keyHash, composer, keyHash, u0.h_2.f);
            }
            K.b_2.t(composer, u0.h_2.c, materialized);
            r1_2.b(page.title, null, 0L, F2.m_2.E(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 131062);
            r1_2.b(summary, null, d0.q_2.c, F2.m_2.E(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 131058);
            composer.p(true);
            composer.p(false);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
