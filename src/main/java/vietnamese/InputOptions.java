package vietnamese;

/** What transform needs to know besides the keys: the typing method and the optional rules. */
public final class InputOptions {
    public final TypingMethod encoder;
    /** w, f, j at a word's start give qu, ph, gi. */
    public final boolean prefixShortcut;
    /** The enhanced Telex clusters (cc, gg, kk, nn, pp, qq, tt, uu). */
    public final boolean fixSpelling;
    /** g, h, k after a vowel give ng, nh, ch. */
    public final boolean finalShortcut;
    /** oa, oe, uy without a final take the tone on their second vowel. */
    public final boolean modernTone;

    public InputOptions(TypingMethod encoder, boolean prefixShortcut, boolean fixSpelling, boolean finalShortcut, boolean modernTone) {
        this.encoder = encoder;
        this.prefixShortcut = prefixShortcut;
        this.fixSpelling = fixSpelling;
        this.finalShortcut = finalShortcut;
        this.modernTone = modernTone;
    }
}
