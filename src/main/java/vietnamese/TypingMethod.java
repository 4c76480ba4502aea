package vietnamese;

/** The typing methods: Telex, Telex without the bare w and brackets, and VNI. */
public enum TypingMethod {
    TELEX,
    SIMPLE_TELEX,
    VNI
}
