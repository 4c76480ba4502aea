package app.keyboard;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import vn.caldefen.ime.VkeyService;

// Runs the action on press and schedules the delayed task until the key is released
public final class RepeatTouchListener implements View.OnTouchListener {
    public final Function0 onClick;
    public final VkeyService service;
    public final RepeatTask repeatTask;

    public RepeatTouchListener(Function0 onClick, VkeyService service, RepeatTask repeatTask) {
        this.onClick = onClick;
        this.service = service;
        this.repeatTask = repeatTask;
    }

    /**
     * Every event is consumed, so the moves and the release of the same gesture keep coming to
     * this view.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        Function0 onClick = this.onClick;
        Handler mainHandler = service.getMainHandler();
        RepeatTask repeater = this.repeatTask;
        boolean serviceActive = VkeyService.active;
        int action = event.getActionMasked();
        // On ACTION_DOWN the action runs once at once, and the repeat task is posted to run 400 ms
        // later.
        if (action == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            onClick.invoke();
            mainHandler.postDelayed(repeater, 400L);
            return true;
        }
        // Only ACTION_UP and ACTION_CANCEL get past this check. Removing the pending task
        // there keeps it from firing after the key is let go.
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_CANCEL) {
                return true;
            }
        }
        view.setPressed(false);
        mainHandler.removeCallbacks(repeater);
        return true;
    }
}
