package app.ui;

/** Character classes used when text is deleted word by word. */
public final class FontFamily {
    private FontFamily() {
    }

    /** True for a combining mark, which belongs to the letter before it. */
    public static boolean isCombining(char c) {
        int type = Character.getType(c);
        return type == Character.NON_SPACING_MARK || type == Character.ENCLOSING_MARK
                || type == Character.COMBINING_SPACING_MARK;
    }
}
