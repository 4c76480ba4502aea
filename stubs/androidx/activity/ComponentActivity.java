// Stand-in for androidx.activity.ComponentActivity: an Activity with an activity result registry and back handlers.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

import java.util.ArrayList;

public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    /** The OnBackPressedDispatcher's callbacks, the latest added last. */
    public final ArrayList<BackHandlerKt> backHandlers = new ArrayList<>();

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The latest enabled back handler gets the back press; without one the activity finishes. */
    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackHandlerKt handler = backHandlers.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    /** currentRunnable: the action waiting for the next frame. */
    public final class ReportFullyDrawnExecutorImpl {
        public Runnable currentRunnable;
    }
}
