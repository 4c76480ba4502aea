// Stand-in for androidx.activity.result.ActivityResultRegistry of a ComponentActivity.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Launches with startActivityForResult and hands the parsed result to the registered callback. */
public final class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, Object[]> registered = new HashMap<>();
    private int nextCode = 0x100;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** register(key, contract, callback): returns the launcher, a function of the input. */
    public Function1 register(String key, ActivityResultContracts.PickVisualMedia contract, Function1 callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Codes count up from 0x100 here, whereas the library picks random unused codes.
            code = nextCode++;
            codes.put(key, code);
        }
        // At this point the library also delivers any result still pending for this key, but this
        // stub keeps no pending results.
        registered.put(code, new Object[] {contract, callback});
        int requestCode = code;
        return input -> {
            if (!registered.containsKey(requestCode)) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
            }
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            return Unit.INSTANCE;
        };
    }

    public void unregister(String key) {
        Integer code = codes.remove(key);
        if (code != null) registered.remove(code);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = registered.get(requestCode);
        if (entry == null) return false;
        ((Function1) entry[1]).invoke(((ActivityResultContracts.PickVisualMedia) entry[0]).parseResult(resultCode, data));
        return true;
    }
}
