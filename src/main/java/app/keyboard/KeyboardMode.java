/*
 * Five keyboard modes; ordinals follow declaration order, ALPHA first.
 */
package app.keyboard;

public enum KeyboardMode {
    ALPHA, SYM, SYM2, NUMPAD, PHONE
}
