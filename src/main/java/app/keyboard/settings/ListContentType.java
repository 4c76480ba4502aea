package app.keyboard.settings;

import java.util.List;

/**
 * The contentType of a lazy list's items(list): null for every index. The tag tells the lists
 * apart (0 menu rows, 1 shortcut rows, 2 theme tiles).
 */
public final class ListContentType implements d2.c_2 {
    public final int tag;
    public final List items;

    public ListContentType(int tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
