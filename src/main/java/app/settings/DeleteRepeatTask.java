package app.settings;

import app.keyboard.KeyDef;
import app.keyboard.KeyType;
import app.keyboard.KeyboardView;

/**
 * Repeats delete while the DELETE key is held: KeyboardView posts it 400 ms after the press and
 * removes it on release or when the press turns into a swipe. Each run deletes once more and
 * comes back after 50 ms. Kind 1 is the only kind used.
 */
public final class DeleteRepeatTask implements Runnable {
    public final KeyboardView view;

    public DeleteRepeatTask(int kind, KeyboardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        KeyDef deleteKey = null;
        for (KeyDef key : view.pressedKeys) {
            if (key.type == KeyType.DELETE) {
                deleteKey = key;
                break;
            }
        }
        if (deleteKey == null || view.listener == null) return;
        view.listener.onKeyPressed(deleteKey, null);
        view.handler.postDelayed(this, 50L);
    }
}
