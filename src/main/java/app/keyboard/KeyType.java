/*
 * Lists the sixteen kinds a key can have, from CHAR to DOWN.
 */
package app.keyboard;

public enum KeyType {
    CHAR,
    SHIFT,
    DELETE,
    SPACE,
    ENTER,
    TO_SYM,
    TO_ALPHA,
    TO_SYM2,
    TO_NUMPAD,
    LANG,
    HIDE,
    MIC,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
