package app.keyboard;

import android.widget.BaseAdapter;

import java.util.ArrayList;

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

    public KeyActionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InputTarget inputTarget = (InputTarget) this.target;
                // The flag is read when the task runs, not when it is built, so it has the current
                // value.
                boolean z = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService = (VkeyService) inputTarget;
                vkeyService.sendKeyCode(122, z);
                break;
            case 1:
                InputTarget inputTarget2 = (InputTarget) this.target;
                boolean z2 = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService2 = (VkeyService) inputTarget2;
                vkeyService2.sendKeyCode(123, z2);
                break;
            case 2:
                InputTarget inputTarget3 = (InputTarget) this.target;
                boolean z3 = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService3 = (VkeyService) inputTarget3;
                vkeyService3.sendKeyCode(19, z3);
                break;
            case 3:
                InputTarget inputTarget4 = (InputTarget) this.target;
                boolean z4 = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService4 = (VkeyService) inputTarget4;
                vkeyService4.sendKeyCode(21, z4);
                break;
            case 4:
                InputTarget inputTarget5 = (InputTarget) this.target;
                boolean z5 = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService5 = (VkeyService) inputTarget5;
                vkeyService5.sendKeyCode(22, z5);
                break;
            case 5:
                InputTarget inputTarget6 = (InputTarget) this.target;
                boolean z6 = ((Ref.BooleanRef) this.arg).element;
                VkeyService vkeyService6 = (VkeyService) inputTarget6;
                vkeyService6.sendKeyCode(20, z6);
                break;
            default:
                storage.ClipHistory clipHistory = (storage.ClipHistory) this.target;
                BaseAdapter baseAdapter = (EmojiAdapter) this.arg;
                ((ArrayList) clipHistory.items).clear();
                clipHistory.save();
                baseAdapter.notifyDataSetChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
