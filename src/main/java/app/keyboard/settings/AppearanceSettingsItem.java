package app.keyboard.settings;

import H.x0_2;

import K.Z_2;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the theme picker row, an x0_2.b element whose callback is built from owner, and the key
 * border switch.
 */
public final class AppearanceSettingsItem implements Function3 {
    public final Context context;
    public final ManagedActivityResultLauncher owner;
    public final AppPrefs settings;
    public final Function0 onChange;
    public final Z_2 themeState;

    public AppearanceSettingsItem(Context context, ManagedActivityResultLauncher ownerActivity, AppPrefs appPrefs, Function0 function0, Z_2 mutableState) {
        this.context = context;
        this.owner = ownerActivity;
        this.settings = appPrefs;
        this.onChange = function0;
        this.themeState = mutableState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.d_2 LazyColumn = (u.d_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        int flags = (Integer) obj3;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
        if (composer.K(flags & 1, (flags & 17) != 16)) {
            SettingsScreensKt.PaddedText("Chọn giao diện", composer, 6);
            W.p_2 rowModifier = androidx.compose.foundation.layout.b_2.g(W.m_2.a, 12, 0.0f, 2);
            s.g_2 spacing = new s.g_2(8);
            // themeState is captured but left out of the change check. A new themeState with the
            // same other four inputs keeps the old content.
            boolean changed = composer.i(this.context) | composer.i(this.owner) | composer.i(this.settings) | composer.g(this.onChange);
            Object content = composer.H();
            if (changed || content == K.k_2.a) {
                content = new SettingsLazyBuilder(this.context, this.owner, this.settings, this.onChange, this.themeState, 1);
                composer.c0(content);
            }
            // The content callback built above is the only source of the picker's items here.
            C1.J_2.c(rowModifier, null, null, spacing, null, null, false, null, (Function1) content, composer, 24582);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(W.m_2.a, 12));
            boolean ownerChanged = composer.i(this.owner);
            Object onClick = composer.H();
            // Rebuilt only when owner reports a change. The same owner keeps the cached callback.
            if (ownerChanged || onClick == K.k_2.a) {
                onClick = new D1.q_2(4, this.owner);
                composer.c0(onClick);
            }
            x0_2.b((Function0) onClick, androidx.compose.foundation.layout.b_2.g(W.m_2.a, 16, 0.0f, 2).c(androidx.compose.foundation.layout.c_2.a), false, null, null, null, null, SettingsScreensKt.lambda6, composer, 805306416, 508);
            SettingsScreensKt.SwitchPreference(this.settings, "key_borders", true, "Hiện viền phím", null, this.onChange, composer, 3512, 16);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
