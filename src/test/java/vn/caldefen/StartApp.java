/*
 * Starts the real App, shows SettingsActivity, then uses ImeHarness to type into a field with the
 * keyboard up. It draws each screen into a bitmap and writes it as a PNG file. Native graphics
 * mode makes the drawing produce real pixels.
 */
package vn.caldefen;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import vn.caldefen.ime.ImeHarness;
import vn.caldefen.settings.SettingsActivity;

/**
 * Starts the app in Robolectric: the App, SettingsActivity on screen, and VkeyService bound to a
 * text field with its keyboard shown; saves target/screenshots/settings.png and keyboard.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // No Config override is given, so the application created comes from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        save(settings.getWindow().getDecorView(), "settings.png");
        ImeHarness ime = new ImeHarness();
        ime.type("xin");
        save(ime.panel, "keyboard.png");
    }

    private static void save(View view, String name) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // Relative to the working directory; mkdirs returns false when the directory already
        // exists, which is harmless here.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name).getAbsolutePath());
    }
}
