// Stand-in for androidx.activity.ComponentActivity (R8 name b.m_2): an Activity with an activity result registry and back handlers.
package b;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class m_2 extends Activity implements e.e_2 {
    /** activityResultRegistry */
    public final k_2 k = new k_2(this);
    /** The OnBackPressedDispatcher's callbacks, the latest added last. */
    public final ArrayList<L1.f_2> backHandlers = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!k.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The latest enabled back handler gets the back press; without one the activity finishes. */
    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            L1.f_2 handler = backHandlers.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
