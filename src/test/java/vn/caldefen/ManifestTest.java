/*
 * Resolves the android.view.InputMethod action inside the app's own package to find the manifest's
 * input method, and checks that exactly one exists. It then checks that the service's metadata
 * names SettingsActivity as its settings page. Finally it builds the service by class name, as the
 * system would, and checks that it produces a keyboard with at least four rows.
 */
package vn.caldefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.InputMethodInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.keyboard.KeyboardPanel;
import vn.caldefen.ime.VkeyService;
import vn.caldefen.settings.SettingsActivity;

/** The parts the manifest registers start as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void theInputMethodFromTheManifestCreatesItsKeyboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod").setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        InputMethodInfo info = new InputMethodInfo(app, found.get(0));
        assertEquals(SettingsActivity.class.getName(), info.getSettingsActivity());
        // asSubclass throws ClassCastException if the declared class is not a Service.
        Class<? extends Service> cls = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        VkeyService service = (VkeyService) Robolectric.buildService(cls).create().get();
        KeyboardPanel panel = (KeyboardPanel) service.onCreateInputView();
        assertTrue(panel.getKeyboard().layout.items.size() >= 4);
    }
}
