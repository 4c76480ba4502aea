/*
 * Holds a list of LayoutSettings rows; the KeyboardMode argument is not stored.
 */
package app.keyboard;

import java.util.ArrayList;

public final class KeyRows {
    public final ArrayList<LayoutSettings> items;

    public KeyRows(KeyboardMode keyboardMode, ArrayList rows) {
        this.items = rows;
    }
}
