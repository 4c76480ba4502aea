package app.keyboard.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.keyboard.Theme;
import app.keyboard.Themes;

/**
 * Click handler for one theme tile. It captures everything it needs so it can be stored and reused
 * across recompositions.
 */
public final class PathSelectAction implements d2.a_2 {
    public final Context context;
    public final Theme item;
    public final c.h_2 launcher;
    public final app.settings.AppPrefs onSelect;
    public final d2.a_2 onDismiss;
    public final MutableState state;

    public PathSelectAction(Theme item, Context context, c.h_2 launcher, app.settings.AppPrefs onSelect, d2.a_2 onDismiss, MutableState state) {
        this.item = item;
        this.context = context;
        this.launcher = launcher;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object a() {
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
                this.launcher.D(g2.a_2.c());
            } else {
                // onSelect runs before the shared state is updated and before the dialog is
                // dismissed.
                this.onSelect.setThemeId(id);
                this.state.setValue(id);
                this.onDismiss.a();
            }
        } else {
            this.onSelect.setThemeId(id);
            this.state.setValue(id);
            this.onDismiss.a();
        }
        return Q1.p_2.a;
    }
}
