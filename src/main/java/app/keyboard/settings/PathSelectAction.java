package app.keyboard.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;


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
    public final Theme theme;
    public final ManagedActivityResultLauncher launcher;
    public final app.settings.AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState themeState;

    public PathSelectAction(Theme theme, Context context, ManagedActivityResultLauncher launcher, app.settings.AppPrefs appPrefs, Function0 onChange, MutableState themeState) {
        this.theme = theme;
        this.context = context;
        this.launcher = launcher;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke() {
        boolean photoBackground = theme.photo;
        String id = theme.id;
        // Only photo-background themes depend on the stored file. Every other theme is selected at
        // once.
        if (photoBackground) {
            // Without a stored photo, ask the user to pick one first.
            if (!Themes.themePhotoFile(this.context).isFile()) {
                // On this path nothing is selected and the theme state is left unchanged.
                this.launcher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
            } else {
                // The id is stored in appPrefs before the shared theme state is updated and
                // before onChange runs.
                this.appPrefs.setThemeId(id);
                this.themeState.setValue(id);
                this.onChange.invoke();
            }
        } else {
            this.appPrefs.setThemeId(id);
            this.themeState.setValue(id);
            this.onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
