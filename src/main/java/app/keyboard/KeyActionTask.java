/*
 * Packages one deferred action as a Kotlin Function0 that runs only when invoke is called. Kinds 0
 * to 5 each send one navigation key code to the service, passing the selection flag as it stands
 * at call time. Every other kind empties the clip history, saves it and tells the adapter to
 * redraw. invoke always returns Unit.
 */
package app.keyboard;

import android.view.KeyEvent;
import android.widget.BaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import vn.caldefen.ime.VkeyService;

/**
 * Runs one of several actions chosen by kind. Kinds 0 to 5 need target to be a VkeyService and arg
 * a Ref.BooleanRef. Any other kind needs a storage.ClipHistory target and an EmojiAdapter arg. Otherwise
 * the casts fail.
 */
public final class KeyActionTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public KeyActionTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InputTarget input = (InputTarget) this.target;
                // The flag is read when invoke runs, not when the task is built, so later changes
                // to the shared ref take effect.
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                // The target must be a VkeyService; an InputTarget of any other class fails this
                // cast.
                VkeyService service = (VkeyService) input;
                // Kinds 0 to 5 map in order to Home, End, Up, Left, Right and Down.
                service.sendKeyCode(KeyEvent.KEYCODE_MOVE_HOME, selecting);
                break;
            }
            case 1: {
                InputTarget input = (InputTarget) this.target;
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                VkeyService service = (VkeyService) input;
                service.sendKeyCode(KeyEvent.KEYCODE_MOVE_END, selecting);
                break;
            }
            case 2: {
                InputTarget input = (InputTarget) this.target;
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                VkeyService service = (VkeyService) input;
                service.sendKeyCode(KeyEvent.KEYCODE_DPAD_UP, selecting);
                break;
            }
            case 3: {
                InputTarget input = (InputTarget) this.target;
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                VkeyService service = (VkeyService) input;
                service.sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, selecting);
                break;
            }
            case 4: {
                InputTarget input = (InputTarget) this.target;
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                VkeyService service = (VkeyService) input;
                service.sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, selecting);
                break;
            }
            case 5: {
                InputTarget input = (InputTarget) this.target;
                boolean selecting = ((Ref.BooleanRef) this.arg).element;
                VkeyService service = (VkeyService) input;
                service.sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, selecting);
                break;
            }
            default:
                // Reached for any kind outside 0 to 5, including negative values.
                storage.ClipHistory clipHistory = (storage.ClipHistory) this.target;
                BaseAdapter adapter = (EmojiAdapter) this.arg;
                clipHistory.items.clear();
                // Saving after the clear persists the emptied list.
                clipHistory.save();
                // Notified last so that the adapter's getCount reads the now empty list.
                adapter.notifyDataSetChanged();
                break;
        }
        // Function0 must return a value, so Unit is returned for no result.
        return Unit.INSTANCE;
    }
}
