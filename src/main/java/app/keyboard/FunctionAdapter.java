/*
 * Single-argument callback whose kind selects what to do with target. The actions are loading a
 * tab-separated word count into a Dictionary, setting a service's one-hand mode, storing a rounded
 * float in an int state, rendering a collection element or map entry as text with a self-reference
 * guard, appending a string to a list, or, for the second constructor, unlocking a mutex. Kinds 3
 * and 4 return the text; the rest return Unit.
 */
package app.keyboard;

import dictionary.Dictionary;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.MutexImpl;

import androidx.compose.runtime.MutableIntState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.caldefen.ime.VkeyService;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The second argument is ignored; kind 6 falls to the default branch.
     */
    public FunctionAdapter(MutexImpl handler, w2.b_2 ignored) {
        this.kind = 6;
        this.target = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Dictionary dictionary = (Dictionary) this.target;
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                List parts = StringsKt.split(line, new char[]{'\t'}, false, 0);
                // Only lines with exactly one tab count: "cat\t42" stores 42, "cat\tabc" stores 1,
                // and "cat" or "a\tb\tc" are skipped. A repeated word overwrites its earlier
                // count.
                if (parts.size() == 2) {
                    HashMap counts = (HashMap) dictionary.frequencies;
                    Object word = parts.get(0);
                    Integer count = StringsKt.toIntOrNull((String) parts.get(1));
                    counts.put(word, count != null ? count.intValue() : 1);
                }
                return Unit.INSTANCE;
            case 1:
                VkeyService service = (VkeyService) this.target;
                int mode = ((Integer) obj).intValue();
                service.setOneHandMode(mode);
                return Unit.INSTANCE;
            case 2:
                ((MutableIntState) this.target).setIntValue(MathKt.roundToInt((Float) obj));
                return Unit.INSTANCE;
            case 3:
                // An identity check, so a collection that contains itself prints "(this
                // Collection)" instead of recursing into its own toString.
                return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 4:
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder builder = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            case 5:
                ArrayList items = (ArrayList) this.target;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                items.add(it);
                return Unit.INSTANCE;
            default:
                ((MutexImpl) this.target).unlock(null);
                return Unit.INSTANCE;
        }
    }
}
