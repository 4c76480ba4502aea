package app.keyboard.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import app.keyboard.Theme;
import app.keyboard.Themes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one theme tile. It captures everything it needs so it can be stored and reused
 * across recompositions.
 */
public final class PathSelectAction implements Function0 {
    public final Context context;
    public final Theme item;
    public final ManagedActivityResultLauncher launcher;
    public final app.settings.AppPrefs onSelect;
    public final Function0 onDismiss;
    public final MutableState state;

    public PathSelectAction(Theme item, Context context, ManagedActivityResultLauncher launcher, app.settings.AppPrefs onSelect, Function0 onDismiss, MutableState state) {
        this.item = item;
        this.context = context;
        this.launcher = launcher;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Theme theme = this.item;
        boolean photoBackground = theme.photo;
        String id = theme.id;
        // Only photo-background themes depend on the stored file. Every other theme is selected at
        // once.
        if (photoBackground) {
            List themes = Themes.themes;
            // Without a stored photo, ask the user to pick one first.
            if (!Themes.themePhotoFile(this.context).isFile()) {
                // On this path nothing is selected, the state is left unchanged and the dialog
                // stays open.
                this.launcher.launch(g2.a_2.c());
            } else {
                // onSelect runs before the shared state is updated and before the dialog is
                // dismissed.
                this.onSelect.setThemeId(id);
                this.state.setValue(id);
                this.onDismiss.invoke();
            }
        } else {
            this.onSelect.setThemeId(id);
            this.state.setValue(id);
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
