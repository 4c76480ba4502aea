package vietnamese;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Vietnamese input: replays the raw keys of one word into composed text under Telex-style or VNI
 * rules, and converts composed text back into keys.
 */
public final class VietnameseKt {
    // Base vowel -> the vowel with each tone, indexed by tone (0 = none)
    public static final Object VOWEL_CHARS;
    // Marked character -> (base letter, mark, tone)
    public static final Map DIACRITIC_TABLE;
    public static final Set VALID_INITIAL_CONSONANTS;
    public static final Set VALID_FINAL_CONSONANTS;
    public static final Set VALID_VOWELS;
    public static final Set VOWEL_COMBOS;

    static {
        // Each string is ordered: none, grave, acute, hook, tilde, dot below. The Telex and VNI
        // tone keys in transform map onto these indices.
        VOWEL_CHARS = MapsKt.mapOf(new Pair[]{
                new Pair('a', "a\u00e0\u00e1\u1ea3\u00e3\u1ea1"),
                new Pair('\u0103', "\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7"),
                new Pair('\u00e2', "\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1ead"),
                new Pair('e', "e\u00e8\u00e9\u1ebb\u1ebd\u1eb9"),
                new Pair('\u00ea', "\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7"),
                new Pair('i', "i\u00ec\u00ed\u1ec9\u0129\u1ecb"),
                new Pair('o', "o\u00f2\u00f3\u1ecf\u00f5\u1ecd"),
                new Pair('\u00f4', "\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9"),
                new Pair('\u01a1', "\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3"),
                new Pair('u', "u\u00f9\u00fa\u1ee7\u0169\u1ee5"),
                new Pair('\u01b0', "\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1"),
                new Pair('y', "y\u1ef3\u00fd\u1ef7\u1ef9\u1ef5")});
        Map table = MapsKt.createMapBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) VOWEL_CHARS).entrySet()) {
            Character key = (Character) entry.getKey();
            String value = (String) entry.getValue();
            Pair baseMark;
            // Marked vowels are stored under their base letter with a mark code: 1 circumflex, 2
            // breve, 3 horn, 4 stroke. addMark reverses this.
            switch (key) {
                case '\u00e2':
                    baseMark = new Pair('a', 1);
                    break;
                case '\u00ea':
                    baseMark = new Pair('e', 1);
                    break;
                case '\u00f4':
                    baseMark = new Pair('o', 1);
                    break;
                case '\u0103':
                    baseMark = new Pair('a', 2);
                    break;
                case '\u0111':
                    baseMark = new Pair('d', 4);
                    break;
                case '\u01a1':
                    baseMark = new Pair('o', 3);
                    break;
                case '\u01b0':
                    baseMark = new Pair('u', 3);
                    break;
                default:
                    baseMark = new Pair(key, 0);
                    break;
            }
            Character base = (Character) baseMark.getFirst();
            int mark = ((Number) baseMark.getSecond()).intValue();
            // Every variant, including the untoned one, is entered, so plain a maps to (a, 0, 0).
            for (int tone = 0; tone < value.length(); tone++) {
                table.put(value.charAt(tone), new Triple(base, mark, tone));
            }
        }
        // đ has no tone variants, so it is added on its own with mark 4 and tone 0.
        table.put('\u0111', new Triple('d', 4, 0));
        DIACRITIC_TABLE = MapsKt.build(table);
        VALID_INITIAL_CONSONANTS = SetsKt.setOf(new String[]{"", "b", "c", "ch", "d", "\u0111", "g", "gh", "gi", "h",
                "k", "kh", "l", "m", "n", "ng", "ngh", "nh", "p", "ph", "qu", "r", "s", "t", "th", "tr", "v", "x"});
        VALID_FINAL_CONSONANTS = SetsKt.setOf(new String[]{"", "c", "ch", "m", "n", "ng", "nh", "p", "t"});
        VALID_VOWELS = SetsKt.setOf(new String[]{"a", "\u0103", "\u00e2", "e", "\u00ea", "i", "o", "\u00f4",
                "\u01a1", "u", "\u01b0", "y", "ai", "ao", "au", "ay", "\u00e2u", "\u00e2y", "eo", "\u00eau", "ia",
                "i\u00ea", "iu", "oa", "o\u0103", "oe", "oi", "\u00f4i", "\u01a1i", "oo", "ua", "u\u00e2", "u\u00ea",
                "ui", "u\u00f4", "u\u01a1", "uy", "\u01b0a", "\u01b0i", "\u01b0\u01a1", "\u01b0u", "y\u00ea",
                "i\u00eau", "oai", "oay", "oeo", "u\u00e2y", "u\u00f4i", "uya", "uy\u00ea", "uyu", "\u01b0\u01a1i",
                "\u01b0\u01a1u", "y\u00eau"});
        VOWEL_COMBOS = SetsKt.setOf(new String[]{"ie", "uo", "\u01b0o", "ye", "ieu", "uoi", "uou", "\u01b0ou",
                "uye", "yeu", "\u01b0\u01a1u"});
    }

    /**
     * Splits letters into initial, vowel cluster and final and checks each against the tables,
     * using tone index i for the final rule. An empty word is valid.
     */
    public static final boolean isValidSpelling(int i, ArrayList<Letter> letters) {
        if (letters.isEmpty()) {
            return true;
        }
        Pair<Integer, Integer> findVowelRange = findVowelRange(letters);
        int component2 = findVowelRange.getSecond();
        int component1 = findVowelRange.getFirst();
        String joinLetters = joinLetters(letters, 0, component1);
        String joinLetters2 = joinLetters(letters, component1, component2);
        String joinLetters3 = joinLetters(letters, component2, letters.size());
        if (!VALID_INITIAL_CONSONANTS.contains(joinLetters)) {
            // A bad initial followed by a vowel can never become valid.
            if (joinLetters2.length() > 0) {
                return false;
            }
            // An unfinished initial consonant is allowed while no vowel is typed yet
            boolean isPrefix = false;
            for (Object consonant : VALID_INITIAL_CONSONANTS) {
                if (StringsKt.startsWith((String) consonant, joinLetters, false)) {
                    isPrefix = true;
                    break;
                }
            }
            if (!isPrefix) {
                return false;
            }
        }
        if (joinLetters2.length() == 0) {
            return joinLetters3.length() == 0;
        }
        // Unmarked pairs from VOWEL_COMBOS, such as ie or uo, pass as halfway spellings before the
        // circumflex or horn is typed.
        return (VALID_VOWELS.contains(joinLetters2) || VOWEL_COMBOS.contains(joinLetters2))
                && VALID_FINAL_CONSONANTS.contains(joinLetters3)
                && (!SetsKt.setOf(new String[]{"c", "ch", "p", "t"}).contains(joinLetters3)
                || !SetsKt.setOf(new Integer[]{1, 3, 4}).contains(Integer.valueOf(i)));
    }

    /**
     * Combines a base letter with a mark code, e.g. (a, 2) -> ă and (o, 3) -> ơ. Any other pair,
     * including mark 0, returns c unchanged.
     */
    public static final char addMark(char c, int i) {
        if (c == 'a' && i == 2) {
            return '\u0103';
        }
        if (c == 'a' && i == 1) {
            return '\u00e2';
        }
        if (c == 'e' && i == 1) {
            return '\u00ea';
        }
        if (c == 'o' && i == 1) {
            return '\u00f4';
        }
        if (c == 'o' && i == 3) {
            return '\u01a1';
        }
        if (c == 'u' && i == 3) {
            return '\u01b0';
        }
        return (c == 'd' && i == 4) ? '\u0111' : c;
    }

    /**
     * Feeds raw key by key into a WordState, then composes the letters and places the tone. Empty
     * input gives an empty string.
     */
    public static String transform(CharSequence raw, InputOptions options) {
        if (raw.length() == 0) {
            return "";
        }
        WordState wordState = new WordState(options);
        for (int i4 = 0; i4 < raw.length(); i4++) {
            char charAt = raw.charAt(i4);
            char lowerCase = Character.toLowerCase(charAt);
            boolean isUpperCase = Character.isUpperCase(charAt);
            TypingMethod encoder = options.encoder;
            // Telex-style methods use letters as modifier keys, VNI uses digits
            boolean telexStyle = encoder != TypingMethod.VNI;
            ArrayList<Letter> letters = wordState.letters;
            handled:
            {
                // At word start, w, f and j expand to qu, ph and gi before tone handling, so f and
                // j are never tone keys there. Only the first letter takes the key's case.
                if (options.prefixShortcut && letters.isEmpty()) {
                    String str = lowerCase == 'w' ? "qu" : lowerCase == 'f' ? "ph" : lowerCase == 'j' ? "gi" : null;
                    if (str != null) {
                        int i6 = 0;
                        for (char c : str.toCharArray()) {
                            letters.add(new Letter(c, 0, isUpperCase && i6 == 0));
                            i6++;
                        }
                        wordState.changed = true;
                        break handled;
                    }
                }
                // Tone index into the vowel's variant string
                Integer tone;
                // In Telex, f s r x j give tones 1-5 and z clears. In VNI, 2 1 3 4 5 give tones
                // 1-5 (1 is acute, 2 grave) and 0 clears.
                if (telexStyle) {
                    switch (lowerCase) {
                        case 'f':
                            tone = 1;
                            break;
                        case 'j':
                            tone = 5;
                            break;
                        case 'x':
                            tone = 4;
                            break;
                        case 'z':
                            tone = 0;
                            break;
                        case 'r':
                            tone = 3;
                            break;
                        case 's':
                            tone = 2;
                            break;
                        default:
                            tone = null;
                            break;
                    }
                } else {
                    switch (lowerCase) {
                        case '0':
                            tone = 0;
                            break;
                        case '1':
                            tone = 2;
                            break;
                        case '2':
                            tone = 1;
                            break;
                        case '3':
                            tone = 3;
                            break;
                        case '4':
                            tone = 4;
                            break;
                        case '5':
                            tone = 5;
                            break;
                        default:
                            tone = null;
                            break;
                    }
                }
                if (tone != null) {
                    int intValue = tone;
                    // Tone keys act only while the word state allows a tone. Otherwise they fall
                    // through and may end up as plain letters.
                    if (wordState.isToneActive()) {
                        if (intValue == 0) {
                            // Tone 0 (z or 0) clears an existing tone. With no tone set, it falls
                            // through.
                            if (wordState.tone != 0) {
                                wordState.tone = 0;
                                wordState.changed = true;
                                break handled;
                            }
                        } else {
                            if (wordState.tone == intValue) {
                                Character lastChar = wordState.lastChar;
                                char lowerCase2 = Character.toLowerCase(charAt);
                                // The same tone with another key in between is swallowed with no
                                // change: after ast, another s does nothing.
                                if (lastChar == null || lastChar.charValue() != lowerCase2) {
                                    break handled;
                                }
                                // Typing the same tone key twice undoes it
                                wordState.tone = 0;
                                wordState.appendRaw(charAt);
                                break handled;
                            }
                            // A tone the spelling forbids is not set. The key falls through to the
                            // rules below and usually stays as a letter.
                            if (isValidSpelling(intValue, letters)) {
                                wordState.tone = intValue;
                                wordState.changed = true;
                                break handled;
                            }
                        }
                    }
                }
                Pair<Integer, Integer> findVowelRange = findVowelRange(letters);
                IntRange vowelRange = RangesKt.until(findVowelRange.getFirst(), findVowelRange.getSecond());
                // Scans the vowel span from right to left. The first matching vowel without a
                // circumflex gets one, replacing a breve or horn (ă -> â). The same key pressed
                // straight after clears it and hands the key to appendRaw. With no matching vowel,
                // the key falls through as a letter.
                if (telexStyle && StringsKt.contains("aeo", lowerCase, false) || !telexStyle && lowerCase == '6') {
                    // Circumflex: â, ê, ô
                    int first = vowelRange.getFirst();
                    for (int pos = vowelRange.getLast(); pos >= first; pos--) {
                        Letter letter = letters.get(pos);
                        char c = letter.ch;
                        if ((!telexStyle || c == lowerCase) && (telexStyle || StringsKt.contains("aeo", c, false))) {
                            if (letter.mark != 1) {
                                letter.mark = 1;
                                wordState.changed = true;
                                break handled;
                            }
                            Character lastChar3 = wordState.lastChar;
                            if (lastChar3 != null && lastChar3.charValue() == lowerCase) {
                                letter.mark = 0;
                                wordState.appendRaw(charAt);
                                break handled;
                            }
                        }
                    }
                } else {
                    TypingMethod telex = TypingMethod.TELEX;
                    if (telexStyle && lowerCase == 'w' || !telexStyle && (lowerCase == '7' || lowerCase == '8')) {
                        // VNI '8' only gives the breve on a, VNI '7' only the horn on o and u
                        boolean breveOnly = !telexStyle && lowerCase == '8';
                        boolean hornOnly = !telexStyle && lowerCase == '7';
                        if (!breveOnly) {
                            // "uo" takes the horn on both letters
                            int last = vowelRange.getLast();
                            for (int pos = vowelRange.getFirst(); pos <= last; pos++) {
                                int next = pos + 1;
                                if (vowelRange.getFirst() <= next && next <= last
                                        && letters.get(pos).ch == 'u' && letters.get(next).ch == 'o') {
                                    // If the pair is already ươ, a repeated key clears both marks.
                                    // Any other key leaves the loop and lets the single-letter
                                    // rules below try.
                                    if (letters.get(pos).mark == 3 && letters.get(next).mark == 3) {
                                        Character lastChar6 = wordState.lastChar;
                                        if (lastChar6 == null || lastChar6.charValue() != lowerCase) {
                                            break;
                                        }
                                        letters.get(pos).mark = 0;
                                        letters.get(next).mark = 0;
                                        wordState.appendRaw(charAt);
                                        break handled;
                                    }
                                    letters.get(pos).mark = 3;
                                    letters.get(next).mark = 3;
                                    wordState.changed = true;
                                    break handled;
                                }
                            }
                        }
                        // Candidates are collected from the last vowel backwards, so the rightmost
                        // a, o or u is tried first.
                        int step = -vowelRange.getStep();
                        if (step == 0) {
                            throw new IllegalArgumentException("Step must be non-zero.");
                        }
                        if (step == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                        }
                        int lastElement = ProgressionUtilKt.getProgressionLastElement(vowelRange.getLast(), vowelRange.getFirst(), step);
                        ArrayList arrayList = new ArrayList<>();
                        IntProgressionIterator iterator = new IntProgressionIterator(vowelRange.getLast(), lastElement, step);
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            char c2 = letters.get(((Number) next).intValue()).ch;
                            // VNI 7 never marks a, and VNI 8 never marks o or u. Telex-style w may
                            // mark any of them.
                            if (c2 == 'a' && !hornOnly || (c2 == 'o' || c2 == 'u') && !breveOnly) {
                                arrayList.add(next);
                            }
                        }
                        // In plain TELEX only, a second w straight after a w that produced a
                        // standalone ư removes that ư and hands the key to appendRaw.
                        if (telexStyle && encoder == telex) {
                            Letter letter = (Letter) CollectionsKt.lastOrNull(letters);
                            if (letter != null && letter.ch == 'u' && letter.mark == 3 && wordState.uAppended) {
                                Character lastChar4 = wordState.lastChar;
                                if (lastChar4 != null && lastChar4.charValue() == lowerCase) {
                                    letters.remove(letters.size() - 1);
                                    wordState.uAppended = false;
                                    wordState.appendRaw(charAt);
                                    break handled;
                                }
                            }
                        }
                        // A repeated key clears the rightmost candidate that already has its mark
                        // (breve on a, horn on o or u).
                        Character lastChar5 = wordState.lastChar;
                        if (lastChar5 != null && lastChar5.charValue() == lowerCase) {
                            for (Object num : arrayList) {
                                int intValue2 = ((Number) num).intValue();
                                int target = letters.get(intValue2).ch == 'a' ? 2 : 3;
                                if (letters.get(intValue2).mark == target) {
                                    letters.get(intValue2).mark = 0;
                                    wordState.appendRaw(charAt);
                                    break handled;
                                }
                            }
                        }
                        // Prefers the rightmost candidate whose marked form spellingAt reports as
                        // a valid vowel or combo.
                        Integer first4 = null;
                        for (Object next2 : arrayList) {
                            int intValue3 = ((Number) next2).intValue();
                            int first2;
                            if (letters.get(intValue3).ch == 'a') {
                                first2 = 2;
                            } else {
                                first2 = 3;
                            }
                            if (VALID_VOWELS.contains(wordState.spellingAt(intValue3, first2))
                                    || VOWEL_COMBOS.contains(wordState.spellingAt(intValue3, first2))) {
                                first4 = (Integer) next2;
                                break;
                            }
                        }
                        // Otherwise falls back to the rightmost candidate not yet marked.
                        if (first4 == null) {
                            for (Object next3 : arrayList) {
                                int intValue4 = ((Number) next3).intValue();
                                int i7 = letters.get(intValue4).ch == 'a' ? 2 : 3;
                                if (letters.get(intValue4).mark != i7) {
                                    first4 = (Integer) next3;
                                    break;
                                }
                            }
                        }
                        if (first4 != null) {
                            letters.get(first4).mark = letters.get(first4.intValue()).ch == 'a' ? 2 : 3;
                            wordState.changed = true;
                            break handled;
                        }
                        // With no candidate, plain TELEX w adds a standalone ư if the spelling
                        // allows it. uAppended records this for the ww undo above.
                        if (telexStyle && encoder == telex && !wordState.isToneActive()) {
                            ArrayList withHorn = (ArrayList) CollectionsKt.plus(letters, new Letter('u', 3, false));
                            if (isValidSpelling(wordState.tone, withHorn)) {
                                letters.add(new Letter('u', 3, Character.isUpperCase(charAt)));
                                wordState.uAppended = true;
                                wordState.changed = true;
                                break handled;
                            }
                        }
                    } else if (telexStyle && lowerCase == 'd' || !telexStyle && lowerCase == '9') {
                        // Only a leading d becomes đ. Pressing the key again straight after clears
                        // the stroke.
                        if (!letters.isEmpty() && letters.get(0).ch == 'd') {
                            if (letters.get(0).mark != 4) {
                                letters.get(0).mark = 4;
                                wordState.changed = true;
                                break handled;
                            }
                            Character lastChar7 = wordState.lastChar;
                            if (lastChar7 != null && lastChar7.charValue() == lowerCase) {
                                letters.get(0).mark = 0;
                                wordState.appendRaw(charAt);
                                break handled;
                            }
                        }
                    } else if (encoder == telex && (lowerCase == '[' || lowerCase == ']' || lowerCase == '{'
                            || lowerCase == '}')) {
                        // TELEX brackets type ơ ([ and {) and ư (] and }) directly, and braces
                        // give the capital. If the spelling would break, the bracket falls through
                        // as a literal.
                        boolean upper = charAt == '{' || charAt == '}';
                        Letter letter2;
                        if (lowerCase != '[' && lowerCase != '{') {
                            letter2 = new Letter('u', 3, upper);
                        } else {
                            letter2 = new Letter('o', 3, upper);
                        }
                        ArrayList withLetter = (ArrayList) CollectionsKt.plus(letters, letter2);
                        if (isValidSpelling(wordState.tone, withLetter)) {
                            letters.add(letter2);
                            wordState.changed = true;
                            break handled;
                        }
                    }
                }
                if (telexStyle && options.fixSpelling && !letters.isEmpty()) {
                    Letter last = (Letter) CollectionsKt.last(letters);
                    int lastMark = last.mark;
                    char lastCh = last.ch;
                    if (lastMark == 0 && lastCh == lowerCase && !StringsKt.contains("aeiouy", lowerCase, false)
                            && letters.size() >= 1) {
                        // A doubled consonant completes a consonant cluster
                        boolean toneActive = wordState.isToneActive();
                        // The clusters are cc->ch, gg->gi, kk->kh, nn->ng, pp->ph, tt->th and
                        // qq->qu, and the second key is replaced rather than added. While a tone
                        // is active, only ch and ng, the two valid finals, are made.
                        String str2 = "g";
                        if (!toneActive) {
                            if (lowerCase == 'c') {
                                str2 = "h";
                            } else if (lowerCase == 'g') {
                                str2 = "i";
                            } else if (lowerCase == 'k') {
                                str2 = "h";
                            } else if (lowerCase != 'n') {
                                if (lowerCase == 't' || lowerCase == 'p') {
                                    str2 = "h";
                                } else if (lowerCase == 'q') {
                                    str2 = "u";
                                } else {
                                    str2 = null;
                                }
                            }
                        } else if (lowerCase == 'c') {
                            str2 = "h";
                        } else if (lowerCase != 'n') {
                            str2 = null;
                        }
                        if (str2 != null) {
                            letters.add(new Letter(str2.charAt(0), 0, false));
                            wordState.changed = true;
                            break handled;
                        }
                    }
                    // uu becomes ươ: the first u takes the horn and an ơ with the key's case is
                    // appended.
                    if (lowerCase == 'u' && lastCh == 'u' && last.mark == 0) {
                        last.mark = 3;
                        letters.add(new Letter('o', 3, isUpperCase));
                        wordState.changed = true;
                        break handled;
                    }
                }
                if (options.finalShortcut && !letters.isEmpty()
                        && StringsKt.contains("aeiouy", ((Letter) CollectionsKt.last(letters)).ch, false)) {
                    // Single-key shortcuts for final consonant clusters
                    String str3 = lowerCase == 'g' ? "ng" : lowerCase == 'h' ? "nh" : lowerCase == 'k' ? "ch" : null;
                    // g->ng, h->nh and k->ch apply only if the longer word still passes
                    // isValidSpelling. Only the first added letter takes the key's case.
                    if (str3 != null) {
                        ArrayList withEnding = (ArrayList) CollectionsKt.plus(
                                CollectionsKt.plus(letters, new Letter(str3.charAt(0), 0, false)),
                                new Letter(str3.charAt(1), 0, false));
                        if (isValidSpelling(wordState.tone, withEnding)) {
                            int i6 = 0;
                            for (char c : str3.toCharArray()) {
                                letters.add(new Letter(c, 0, isUpperCase && i6 == 0));
                                i6++;
                            }
                            wordState.changed = true;
                            break handled;
                        }
                    }
                }
                // Any key no rule consumed is kept as a plain letter with its case flag.
                letters.add(new Letter(lowerCase, 0, isUpperCase));
            }
            // This is recorded after every key, including swallowed ones, so each repeat-to-undo
            // check compares against the key just before.
            wordState.lastChar = Character.toLowerCase(charAt);
        }
        // A tone that leaves the finished word misspelled discards every conversion and returns
        // the raw keys, so a word that is not Vietnamese comes back exactly as typed. This applies
        // only when something changed, the word is not locked and a tone is active.
        if (wordState.changed && !wordState.locked && wordState.isToneActive()) {
            ArrayList spelled = wordState.toLetters();
            if (!isValidSpelling(wordState.tone, spelled)) {
                return raw.toString();
            }
        }
        ArrayList<Letter> letters2 = wordState.toLetters();
        int tone3 = wordState.tone;
        // i10 is the letter that carries the tone. It stays -1 when the tone is 0, so no letter is
        // toned.
        int i10 = -1;
        if (tone3 != 0) {
            boolean modernTone = options.modernTone;
            Pair<Integer, Integer> findVowelRange2 = findVowelRange(letters2);
            int component22 = findVowelRange2.getSecond();
            int component12 = findVowelRange2.getFirst();
            int i11 = component22 - component12;
            if (i11 <= 0) {
                if (letters2.size() >= 2 && letters2.get(0).ch == 'g' && letters2.get(1).ch == 'i') {
                    i10 = 1;
                }
            } else {
                // A vowel that already carries a mark takes the tone
                for (int i3 = component12; i3 < component22; i3++) {
                    // There is no break, so with several marked vowels the rightmost wins: ươ
                    // takes the tone on ơ.
                    if (letters2.get(i3).mark != 0) {
                        i10 = i3;
                    }
                }
                // With no marked vowel, the tone position is chosen by rule. A single vowel takes
                // it, and three vowels put it on the middle one (oai -> oái). A final consonant
                // puts it on the last vowel (oan -> oán). A bare pair puts it on the first vowel,
                // except that oa, oe and uy move it to the second under modernTone (hòa vs hoà).
                if (i10 < 0) {
                    boolean hasFinal = component22 < letters2.size();
                    if (i11 == 1) {
                        i10 = component12;
                    } else if (i11 == 3) {
                        i10 = component12 + 1;
                    } else if (hasFinal) {
                        i10 = component22 - 1;
                    } else {
                        String joinLetters = joinLetters(letters2, component12, component22);
                        if (!modernTone || !joinLetters.equals("oa") && !joinLetters.equals("oe")
                                && !joinLetters.equals("uy")) {
                            i10 = component12;
                        } else {
                            i10 = component12 + 1;
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i12 = 0; i12 < letters2.size(); i12++) {
            Letter letter3 = letters2.get(i12);
            char addMark = addMark(letter3.ch, letter3.mark);
            if (i12 == i10) {
                // Only vowels have tone variants. The lookup uses the marked form, so â with tone
                // 2 gives ấ.
                String variants = (String) ((Map) VOWEL_CHARS).get(addMark);
                if (variants != null) {
                    addMark = variants.charAt(wordState.tone);
                }
            }
            // Case is applied last, after mark and tone are composed.
            if (letter3.upper) {
                addMark = Character.toUpperCase(addMark);
            }
            sb.append(addMark);
        }
        return sb.toString();
    }

    /**
     * Returns [start, end) of the first run of vowel letters, judged by base letter so marked
     * vowels count. With no vowel, both ends equal letters.size().
     */
    public static final Pair<Integer, Integer> findVowelRange(List<Letter> letters) {
        int i = 0;
        while (i < letters.size() && !StringsKt.contains("aeiouy", letters.get(i).ch, false)) {
            i++;
        }
        if (i < letters.size()) {
            // "qu" and "gi" count as initial consonants when a vowel follows
            if (i == 1 && letters.get(0).ch == 'q' && letters.get(i).ch == 'u' && i + 1 < letters.size()
                    && StringsKt.contains("aeiouy", letters.get(i + 1).ch, false)) {
                i = i + 1;
            } else if (i == 1 && letters.get(0).ch == 'g' && letters.get(0).mark == 0
                    && letters.get(i).ch == 'i' && letters.get(i).mark == 0) {
                int i3 = i + 1;
                if (i3 < letters.size() && StringsKt.contains("aeiouy", letters.get(i3).ch, false)) {
                    i = i3;
                }
            }
        }
        int i4 = i;
        while (i4 < letters.size() && StringsKt.contains("aeiouy", letters.get(i4).ch, false)) {
            i4++;
        }
        return new Pair<>(i, i4);
    }

    /**
     * Letters [i, i2) with marks applied but no tone.
     */
    public static final String joinLetters(List<Letter> letters, int i, int i2) {
        StringBuilder sb = new StringBuilder();
        for (int i3 = i; i3 < i2; i3++) {
            Letter letter = letters.get(i3);
            sb.append(addMark(letter.ch, letter.mark));
        }
        return sb.toString();
    }

    /**
     * Lowercases with Locale.ROOT, then maps every table letter to its base, dropping marks and
     * tones: Việt -> viet. The result is always lowercase.
     */
    public static final String stripMarks(String s) {
        StringBuilder sb = new StringBuilder();
        String lowerCase = s.toLowerCase(Locale.ROOT);
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char charValue = lowerCase.charAt(i);
            Triple mappedChar = (Triple) DIACRITIC_TABLE.get(charValue);
            if (mappedChar != null) {
                charValue = (Character) mappedChar.getFirst();
            }
            sb.append(charValue);
        }
        return sb.toString();
    }

    /**
     * Turns composed text back into keystrokes: each letter becomes its base plus a mark key, with
     * one tone key at the end. Việt gives Vieetj in Telex and Vie6t5 in VNI.
     */
    public static final String encodeMarks(String s, TypingMethod method) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int i2 = 0; i2 < s.length(); i2++) {
            char charAt = s.charAt(i2);
            boolean isUpperCase = Character.isUpperCase(charAt);
            Character lowerCase = Character.toLowerCase(charAt);
            Triple mappedChar = (Triple) DIACRITIC_TABLE.get(lowerCase);
            if (mappedChar == null) {
                sb.append(charAt);
            } else {
                char charValue = (Character) mappedChar.getFirst();
                int mark = ((Number) mappedChar.getSecond()).intValue();
                int position = ((Number) mappedChar.getThird()).intValue();
                // Only the last nonzero tone in the string is kept.
                if (position != 0) {
                    i = position;
                }
                sb.append(isUpperCase ? Character.toUpperCase(charValue) : charValue);
                if (method == TypingMethod.VNI) {
                    if (mark == 1) {
                        sb.append('6');
                    } else if (mark == 2) {
                        sb.append('8');
                    } else if (mark == 3) {
                        sb.append('7');
                    } else if (mark == 4) {
                        sb.append('9');
                    }
                } else if (mark == 1) {
                    // The Telex circumflex repeats the lowercase base, so Â gives Aa.
                    sb.append(charValue);
                } else if (mark == 2 || mark == 3) {
                    sb.append('w');
                } else if (mark == 4) {
                    sb.append('d');
                }
            }
        }
        // Index 0 of each key string is never read, since tone 0 adds no key.
        if (i != 0) {
            // Tone key goes last, indexed by tone
            sb.append((method == TypingMethod.VNI ? "_21345" : "_fsrxj").charAt(i));
        }
        return sb.toString();
    }
}
