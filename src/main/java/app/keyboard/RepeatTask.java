package app.keyboard;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * The repeat of a held panel button (RepeatTouchListener posts it 400 ms after the press and
 * removes it on release): runs the button's action again, then again every 50 ms.
 */
public final class RepeatTask implements Runnable {
    public final Function0 action;
    public final Handler handler;

    public RepeatTask(Function0 action, Handler handler) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void run() {
        action.invoke();
        handler.postDelayed(this, 50L);
    }
}
