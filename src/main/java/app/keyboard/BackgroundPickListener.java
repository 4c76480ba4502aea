/*
 * Handles a tap in the theme list. It looks up the theme id at the tapped position and saves it in
 * the service's preferences. If the photo theme has no image file yet, it shows a long toast. It
 * then reapplies settings and rebuilds the theme panel for the new id.
 */
package app.keyboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.panels.UpdateUtils;
import kotlin.jvm.internal.Intrinsics;
import vn.caldefen.ime.VkeyService;

/**
 * Position indexes Themes.themes directly, so the adapter must list themes in that order.
 */
public final class BackgroundPickListener implements AdapterView.OnItemClickListener {
    public final InputTarget service;

    public BackgroundPickListener(InputTarget service) {
        this.service = service;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long rowId) {
        String id = Themes.themes.get(position).id;
        VkeyService ime = (VkeyService) service;
        Intrinsics.checkNotNullParameter(id, "id");
        // A null prefs throws an uninitialized-property exception before anything is saved, so the
        // service must have set prefs before any tap reaches here.
        if (ime.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        ime.prefs.setThemeId(id);
        if (id.equals("photo") && !Themes.themePhotoFile(ime).isFile()) {
            Toast.makeText(
                ime, "Chọn ảnh nền trong Cài đặt › Giao diện", Toast.LENGTH_LONG
            ).show();
        }
        // Settings are applied after the id is stored so they read the new theme; the panel is
        // rebuilt only when a keyboard view exists.
        ime.applySettings();
        if (ime.keyboardView != null) {
            ime.keyboardView.showPanel(UpdateUtils.themePanel(ime, ime.keyboardView.getTheme(), ime, id));
        }
    }
}
