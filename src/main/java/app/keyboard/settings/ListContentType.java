package app.keyboard.settings;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The contentType of a lazy list's items(list): null for every index. The tag tells the lists
 * apart (0 menu rows, 1 shortcut rows, 2 theme tiles).
 */
public final class ListContentType implements Function1 {
    public final int tag;
    public final List items;

    public ListContentType(int tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
