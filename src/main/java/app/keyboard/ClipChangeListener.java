package app.keyboard;

/** Receives the keys that KeyboardView types. */
public interface ClipChangeListener {
    void onKeyPressed(KeyDef key, String text);

    void toggleShift(boolean shiftOn, boolean locked);
}
