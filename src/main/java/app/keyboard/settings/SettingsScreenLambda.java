package app.keyboard.settings;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;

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
    public final MutableState state;

    public SettingsScreenLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.Empty) {
                            onClick = new StateSetter(this.state, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, SettingsScreensKt.cancelButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        // Both nested lambdas share the page state, so the title and the back
                        // control always reflect the same screen.
                        AppBarKt.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-707054416, new SettingsScreenLambda(this.state, 2), composer), null,
                                ComposableLambdaKt.rememberComposableLambda(-1141560014, new SettingsScreenLambda(this.state, 3), composer), null, 0.0F, null, null, composer, 390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        // The state must hold a non-null SettingsPage here, or reading title throws.
                        TextKt.Text(((SettingsPage) this.state.getValue()).title, null, 0L, 0L, FontWeight.Companion.SemiBold, 0L, 0L, 0, false, 0, 0, null, composer,
                                196608, 131038);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        // Back button only away from the home screen
                        if ((SettingsPage) this.state.getValue() != SettingsPage.HOME) {
                            // Each branch opens with its own startReplaceGroup key and both share the
                            // end(false) below; a new branch has to keep that pairing.
                            composer.startReplaceGroup(-1822511369);
                            Object onClick = composer.rememberedValue();
                            if (onClick == Composer.Companion.Empty) {
                                // Back always returns straight to HOME, not to the screen shown
                                // before.
                                onClick = new StateSetter(this.state, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            IconButtonKt.IconButton((Function0) onClick, null, false, null, SettingsScreensKt.backButtonIcon, composer, 196614);
                        } else {
                            composer.startReplaceGroup(-668810128);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
