/*
 * Declares four constants, OFF, ON, AUTO and LOCKED, with no behavior.
 */
package app.keyboard;

public enum AutoMode {
    OFF,
    ON,
    AUTO,
    LOCKED
}
