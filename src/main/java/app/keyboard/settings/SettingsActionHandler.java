/*
 * Runs one of four settings actions, picked by an integer code fixed at construction: 0 schedules
 * an update check, 1 opens the system input method settings, 2 shows the keyboard picker, and any
 * other code wipes the learned suggestion words and shows a toast.
 */
package app.keyboard.settings;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import dictionary.Dictionary;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import updater.Updater;

public final class SettingsActionHandler implements Function0 {
    public final int action;
    public final Context context;

    public SettingsActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                Updater.scheduleUpdateCheck(this.context, 0L);
                return Unit.INSTANCE;
            }
            case 1: {
                this.context.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                return Unit.INSTANCE;
            }
            case 2: {
                InputMethodManager imm = this.context.getSystemService(InputMethodManager.class);
                // getSystemService can return null, and in that case the tap does nothing.
                if (imm != null) imm.showInputMethodPicker();
                return Unit.INSTANCE;
            }
            // Every code other than 0, 1 and 2 lands here, and SuggestionSettingsItem passes 3.
            default: {
                // Forget every learned word and remove the stored word file
                Dictionary dict = new Dictionary(this.context);
                dict.frequencies.clear();
                dict.dirty = true;
                dict.flush();
                // The boolean returned by delete is ignored, so a file that is already absent
                // causes no error.
                new File(this.context.getFilesDir(), "words.tsv").delete();
                Toast.makeText(this.context, "Đã xoá lịch sử gợi ý", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
