package app.keyboard;

/** What the keyboard's panels and buttons act on: the keyboard service. */
public interface InputTarget {
    void sendKeyCode(int keyCode, boolean shift);

    void setOneHandMode(int mode);

    void switchToVoiceInput();
}
