/*
 * Supplier that looks up a system service from the service's context on each call. Kind 0 returns
 * a Vibrator, and every other kind returns the AudioManager.
 */
package app.keyboard;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.jvm.functions.Function0;
import vn.caldefen.ime.VkeyService;

public final class SystemServiceProvider implements Function0 {
    public final int kind;
    public final VkeyService service;

    public SystemServiceProvider(VkeyService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.service;
                boolean serviceActive = VkeyService.active;
                Vibrator vibrator = null;
                // On Android 12 and later the default vibrator comes from VibratorManager; before
                // that, Vibrator is asked for directly. Either path can yield null, so callers
                // must check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    VibratorManager vibratorManager = context.getSystemService(VibratorManager.class);
                    if (vibratorManager != null) {
                        vibrator = vibratorManager.getDefaultVibrator();
                    }
                } else {
                    vibrator = context.getSystemService(Vibrator.class);
                }
                return vibrator;
            }
            default: {
                Context context = this.service;
                boolean serviceActive = VkeyService.active;
                return context.getSystemService(AudioManager.class);
            }
        }
    }
}
