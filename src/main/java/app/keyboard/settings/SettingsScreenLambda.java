package app.keyboard.settings;

import H.r1_2;
import H.x0_2;

import K.Z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws a button that stores false; kind 1 builds a bar from kinds 2 and 3 over the same
 * state; kind 2 shows the current SettingsPage's title; other kinds add a back control. Kind 0 needs a
 * Boolean state, kinds 1 to 3 and the default need a SettingsPage state.
 */
public final class SettingsScreenLambda implements Function2 {
    public final int kind;
    public final Z_2 mutableState;

    public SettingsScreenLambda(Z_2 mutableState, int i) {
        this.kind = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    K.o_2 composer = (K.o_2) obj;
                    int $changed = (Integer) obj2;
                    if (composer.K($changed & 1, ($changed & 3) != 2)) {
                        Object onClick = composer.H();
                        if (onClick == K.k_2.a) {
                            onClick = new StateSetter(this.mutableState, 3);
                            composer.c0(onClick);
                        }
                        x0_2.e((Function0) onClick, null, false, null, null, null, SettingsScreensKt.lambda10, composer, 805306374, 510);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    K.o_2 composer = (K.o_2) obj;
                    int $changed = (Integer) obj2;
                    if (composer.K($changed & 1, ($changed & 3) != 2)) {
                        Z_2 mutableState = this.mutableState;
                        // Both nested lambdas share mutableState, so the title and the back
                        // control always reflect the same screen.
                        H.t_2.b(S.j_2.d(-707054416, new SettingsScreenLambda(mutableState, 2), composer), null,
                                S.j_2.d(-1141560014, new SettingsScreenLambda(mutableState, 3), composer), null, 0.0F, null, null, composer, 390);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    K.o_2 composer = (K.o_2) obj;
                    int $changed = (Integer) obj2;
                    if (composer.K($changed & 1, ($changed & 3) != 2)) {
                        // The state must hold a non-null SettingsPage here, or reading title throws.
                        r1_2.b(((SettingsPage) this.mutableState.getValue()).title, null, 0L, 0L, J0.k_2.h, 0L, 0L, 0, false, 0, 0, null, composer,
                                196608, 131038);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    K.o_2 composer = (K.o_2) obj;
                    int $changed = (Integer) obj2;
                    if (composer.K($changed & 1, ($changed & 3) != 2)) {
                        Z_2 mutableState = this.mutableState;
                        // Back button only away from the home screen
                        if ((SettingsPage) mutableState.getValue() != SettingsPage.HOME) {
                            // Each branch opens with its own S(...) number and both share the
                            // p(false) below; a new branch has to keep that pairing.
                            composer.S(-1822511369);
                            Object onClick = composer.H();
                            if (onClick == K.k_2.a) {
                                // Back always returns straight to HOME, not to the screen shown
                                // before.
                                onClick = new StateSetter(mutableState, 0);
                                composer.c0(onClick);
                            }
                            x0_2.d((Function0) onClick, null, false, null, SettingsScreensKt.lambda1, composer, 196614);
                        } else {
                            composer.S(-668810128);
                        }
                        composer.p(false);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
