/*
 * Checks the Telex, simple Telex and VNI rules by passing raw key strings to
 * VietnameseKt.transform and comparing each result with the expected word. It also checks that
 * transform turns encodeMarks' output back into the original word, and that stripMarks removes
 * every mark. Each option set is built through options, whose four booleans are, in order, prefix,
 * enhanced, suffix and modern.
 */
package vietnamese;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The engine's rules, one test per rule group, through transform as the keyboard calls it. */
public class VietnameseKtTest {
    /**
     * All four extras are off, so only the method's own rules apply.
     */
    private static final InputOptions TELEX = options(TypingMethod.TELEX, false, false, false, false);
    private static final InputOptions SIMPLE = options(TypingMethod.SIMPLE_TELEX, false, false, false, false);
    private static final InputOptions VNI = options(TypingMethod.VNI, false, false, false, false);

    private static InputOptions options(TypingMethod method, boolean prefix, boolean enhanced, boolean suffix, boolean modern) {
        return new InputOptions(method, prefix, enhanced, suffix, modern);
    }

    /**
     * Arguments come as raw then expected pairs, so the count must be even. The raw string doubles
     * as the assertion message, so a failure names its input.
     */
    private static void check(InputOptions options, String... rawThenExpected) {
        for (int i = 0; i < rawThenExpected.length; i += 2) {
            assertEquals(rawThenExpected[i], rawThenExpected[i + 1], VietnameseKt.transform(rawThenExpected[i], options));
        }
    }

    @Test
    public void telexTonesAndZ() {
        // z removes a tone already placed: asz gives a.
        check(TELEX, "as", "á", "af", "à", "ar", "ả", "ax", "ã", "aj", "ạ", "asz", "a", "tieengs", "tiếng");
    }

    @Test
    public void telexCircumflex() {
        check(TELEX, "aa", "â", "ee", "ê", "oo", "ô", "Vieetj", "Việt");
    }

    @Test
    public void telexBreveHornAndUoW() {
        check(TELEX, "aw", "ă", "ow", "ơ", "uw", "ư", "muaw", "mưa", "nguoiwf", "người", "dduowcj", "được");
    }

    @Test
    public void telexDd() {
        check(TELEX, "dd", "đ", "ddi", "đi", "Ddaau", "Đâu");
    }

    @Test
    public void bareWAndBracketsInTelexOnly() {
        check(TELEX, "w", "ư", "tw", "tư", "[", "ơ", "]", "ư", "{", "Ơ", "}", "Ư");
        // Simple Telex leaves a bare w and the brackets as typed; only uw makes ư.
        check(SIMPLE, "w", "w", "tw", "tw", "[", "[", "}", "}", "tuw", "tư");
    }

    @Test
    public void vniDigits() {
        // A VNI digit that has nothing to modify, as in a7 and o8, stays as typed.
        check(VNI, "a1", "á", "a2", "à", "a3", "ả", "a4", "ã", "a5", "ạ", "a10", "a",
                "a6", "â", "a8", "ă", "o7", "ơ", "u7", "ư", "d9", "đ", "a7", "a7", "o8", "o8", "d9u7o7c5", "được");
    }

    @Test
    public void sameKeyTwiceUndoes() {
        // Pressing a modifier key again undoes it and leaves one literal copy of the key.
        check(TELEX, "ass", "as", "aaa", "aa", "aww", "aw", "ddd", "dd", "ww", "w");
        check(VNI, "a11", "a1", "a66", "a6");
    }

    @Test
    public void misspeltWordGoesBackToRawKeys() {
        // Words that cannot form a valid syllable fall back to the keys as typed.
        check(TELEX, "Windows", "Windows", "banana", "banana");
    }

    @Test
    public void tonePlacementAndModernStyle() {
        check(TELEX, "oais", "oái", "oans", "oán", "hoaf", "hòa", "thuys", "thúy", "quoocs", "quốc");
        // With modern set, the tone of oa and uy moves to the second vowel.
        check(options(TypingMethod.TELEX, false, false, false, true), "hoaf", "hoà", "thuys", "thuý", "hoanf", "hoàn");
    }

    @Test
    public void enhancedTelexClusters() {
        check(options(TypingMethod.TELEX, false, true, false, false),
                "cca", "cha", "gga", "gia", "kka", "kha", "nna", "nga", "ppa", "pha", "tta", "tha", "qqa", "qua",
                "bann", "bang", "bacc", "bach", "uu", "ươ");
        // With enhanced off, a doubled consonant stays as typed.
        check(TELEX, "cca", "cca");
    }

    @Test
    public void quickPrefix() {
        // With prefix set, a leading w, f or j expands: was gives quá.
        check(options(TypingMethod.TELEX, true, false, false, false), "was", "quá", "fa", "pha", "jaf", "già");
        check(TELEX, "fa", "fa");
    }

    @Test
    public void quickSuffix() {
        // With suffix set, h, k and g expand as final clusters, but only where the result is a
        // valid syllable; ark stays as typed.
        check(options(TypingMethod.TELEX, false, false, true, false), "arh", "ảnh", "bak", "bach", "lag", "lang", "ark", "ark");
    }

    @Test
    public void encodeMarksThenTransformGivesTheWordBack() {
        assertEquals("Vieetj", VietnameseKt.encodeMarks("Việt", TypingMethod.TELEX));
        assertEquals("Vie6t5", VietnameseKt.encodeMarks("Việt", TypingMethod.VNI));
        // Each word is encoded and transformed again with the encoder of the same option set, for
        // both Telex and VNI.
        for (InputOptions options : new InputOptions[]{TELEX, VNI}) {
            for (String word : new String[]{"Việt", "được", "người", "tiếng", "Đường", "giữ", "khuỷu"}) {
                assertEquals(word, VietnameseKt.transform(VietnameseKt.encodeMarks(word, options.encoder), options));
            }
        }
    }

    @Test
    public void stripMarks() {
        // stripMarks also lowercases, and đ becomes d.
        assertEquals("viet nam dep uu uoc", VietnameseKt.stripMarks("Việt Nam ĐẸP Ưu ƯỚC"));
    }
}
