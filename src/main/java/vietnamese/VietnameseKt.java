/*
 * Turns a sequence of Vietnamese input-method keystrokes into a marked and toned word, and
 * converts words back into keystrokes or bare letters. transform feeds each key into a WordState
 * whose Letter list holds base letters with separate mark codes (1 circumflex, 2 breve, 3 horn, 4
 * stroke on d) and one word-level tone index. Each key either edits those marks or the tone, or is
 * appended as a letter. findVowelRange and joinLetters split the list into initial consonant,
 * vowel cluster and final, which isValidSpelling checks against the static sets to accept or
 * refuse an edit. At the end the tone is placed on one vowel and looked up in VOWEL_CHARS, while
 * encodeMarks and stripMarks go the other way through DIACRITIC_TABLE.
 */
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

public final class VietnameseKt {
    // Base vowel -> the vowel with each tone, indexed by tone (0 = none)
    public static final Map<Character, String> VOWEL_CHARS;
    // Marked character -> (base letter, mark, tone)
    public static final Map<Character, Triple<Character, Integer, Integer>> DIACRITIC_TABLE;
    /**
     * Initial consonant spellings; the empty string lets a word start with a vowel, and
     * isValidSpelling also accepts any prefix of these while no vowel has been typed.
     */
    public static final Set<String> VALID_INITIAL_CONSONANTS;
    /**
     * Allowed finals, again with the empty string for open syllables; c, ch, p and t are further
     * limited by tone in isValidSpelling.
     */
    public static final Set<String> VALID_FINAL_CONSONANTS;
    /**
     * Vowel clusters spelled with their marks, in the form joinLetters produces, so a cluster only
     * matches once its marks are in place.
     */
    public static final Set<String> VALID_VOWELS;
    /**
     * Accepted as a vowel cluster in addition to VALID_VOWELS; entries such as "ie" and "uo" are
     * VALID_VOWELS clusters ("iê", "uô") without their marks.
     */
    public static final Set<String> VOWEL_COMBOS;

    static {
        // Each string holds six characters: index 0 is the untoned vowel and indexes 1 to 5 its
        // toned forms, so the tone number chosen in transform is used directly as charAt index.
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
        // Inverts VOWEL_CHARS so that every toned or untoned vowel character maps to its unmarked
        // base letter, the mark code addMark would reapply, and its tone index.
        Map<Character, Triple<Character, Integer, Integer>> table = MapsKt.createMapBuilder();
        for (Map.Entry<Character, String> entry : VOWEL_CHARS.entrySet()) {
            Character vowel = entry.getKey();
            String variants = entry.getValue();
            Pair<Character, Integer> baseMark;
            // Mark codes match addMark: 1 circumflex, 2 breve, 3 horn, 4 stroke; plain vowels keep
            // themselves as base with mark 0.
            switch (vowel) {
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
                    baseMark = new Pair(vowel, 0);
                    break;
            }
            Character base = baseMark.getFirst();
            int mark = baseMark.getSecond();
            // Example: the string for ê yields (e, 1, 0) for its first character up to (e, 1, 5)
            // for its last.
            for (int tone = 0; tone < variants.length(); tone++) {
                table.put(variants.charAt(tone), new Triple(base, mark, tone));
            }
        }
        // đ has no tone variants, so it is added outside the loop with tone 0; stripMarks and
        // encodeMarks find it through this entry.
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
     * using the tone index for the final rule. An empty word is valid.
     */
    public static final boolean isValidSpelling(int tone, ArrayList<Letter> letters) {
        if (letters.isEmpty()) {
            return true;
        }
        // Example: t,o,a,n gives the range (1, 3), so the initial is "t", the vowels "oa" and the
        // ending "n".
        Pair<Integer, Integer> vowelRange = findVowelRange(letters);
        int vowelEnd = vowelRange.getSecond();
        int vowelStart = vowelRange.getFirst();
        String initial = joinLetters(letters, 0, vowelStart);
        String vowels = joinLetters(letters, vowelStart, vowelEnd);
        String ending = joinLetters(letters, vowelEnd, letters.size());
        // An unlisted initial fails at once when vowels follow it; only a word still made of
        // consonants gets the prefix check below.
        if (!VALID_INITIAL_CONSONANTS.contains(initial)) {
            if (vowels.length() > 0) {
                return false;
            }
            // An unfinished initial consonant is allowed while no vowel is typed yet
            boolean isPrefix = false;
            for (String consonant : VALID_INITIAL_CONSONANTS) {
                if (StringsKt.startsWith(consonant, initial, false)) {
                    isPrefix = true;
                    break;
                }
            }
            if (!isPrefix) {
                return false;
            }
        }
        // Without a vowel cluster the word is treated as a bare initial and is valid only when
        // nothing follows it.
        if (vowels.length() == 0) {
            return ending.length() == 0;
        }
        // The cluster must be known and the final listed; a stop final c, ch, p or t also rules
        // out tones 1, 3 and 4, so t,o,a,n with tone 1 passes but t,o,a,t with tone 1 fails.
        return (VALID_VOWELS.contains(vowels) || VOWEL_COMBOS.contains(vowels))
                && VALID_FINAL_CONSONANTS.contains(ending)
                && (!SetsKt.setOf(new String[]{"c", "ch", "p", "t"}).contains(ending)
                || !SetsKt.setOf(new Integer[]{1, 3, 4}).contains(tone));
    }

    /**
     * Combines a base letter with a mark code, e.g. (a, 2) -> ă and (o, 3) -> ơ. Any other pair,
     * including mark 0, returns base unchanged.
     */
    public static final char addMark(char base, int mark) {
        if (base == 'a' && mark == 2) {
            return '\u0103';
        }
        if (base == 'a' && mark == 1) {
            return '\u00e2';
        }
        if (base == 'e' && mark == 1) {
            return '\u00ea';
        }
        if (base == 'o' && mark == 1) {
            return '\u00f4';
        }
        if (base == 'o' && mark == 3) {
            return '\u01a1';
        }
        if (base == 'u' && mark == 3) {
            return '\u01b0';
        }
        // The stroke code 4 only changes d; any base letter not matched above comes back as it
        // was.
        return (base == 'd' && mark == 4) ? '\u0111' : base;
    }

    /**
     * Replays the raw keystrokes one at a time into a fresh WordState and renders the result; an
     * empty input gives "". Each key is tried in turn as a prefix shortcut, a tone key, a mark key
     * (circumflex, horn or breve, stroke, Telex brackets), a Telex spelling fix or a final
     * shortcut, and is appended as a plain letter only if none applies. Under the conditions
     * checked after the loop, a changed word with an invalid spelling is returned as the raw text
     * instead.
     */
    public static String transform(CharSequence raw, InputOptions options) {
        if (raw.length() == 0) {
            return "";
        }
        WordState wordState = new WordState(options);
        for (int index = 0; index < raw.length(); index++) {
            char key = raw.charAt(index);
            char lowerKey = Character.toLowerCase(key);
            boolean isUpperCase = Character.isUpperCase(key);
            TypingMethod encoder = options.encoder;
            // Telex-style methods use letters as modifier keys, VNI uses digits
            boolean telexStyle = encoder != TypingMethod.VNI;
            ArrayList<Letter> letters = wordState.letters;
            // Every break out of this block means the key was consumed as an edit; running off its
            // end appends the key as a letter. lastChar is recorded in both cases, so the
            // repeated-key undo checks compare against the previous key.
            handled:
            {
                // Only on the first key of a word: w, f and j start it with qu, ph or gi, and only
                // the first added letter takes the key's case. Because this runs before the tone
                // lookup, f and j here never act as tone keys.
                if (options.prefixShortcut && letters.isEmpty()) {
                    String prefix = lowerKey == 'w' ? "qu" : lowerKey == 'f' ? "ph" : lowerKey == 'j' ? "gi" : null;
                    if (prefix != null) {
                        int added = 0;
                        for (char c : prefix.toCharArray()) {
                            letters.add(new Letter(c, 0, isUpperCase && added == 0));
                            added++;
                        }
                        wordState.changed = true;
                        break handled;
                    }
                }
                // Tone index into the vowel's variant string
                Integer tone;
                // Telex uses f=1, s=2, r=3, x=4, j=5 and z=0 to clear; VNI digits map the same way
                // except that 1 gives 2 and 2 gives 1, matching the tone key strings in
                // encodeMarks.
                if (telexStyle) {
                    switch (lowerKey) {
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
                    switch (lowerKey) {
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
                // Tone keys act only when isToneActive() holds; otherwise, and whenever a branch
                // below does not break, the key goes on to the mark checks and may end up typed as
                // a plain letter.
                if (tone != null) {
                    int newTone = tone;
                    if (wordState.isToneActive()) {
                        // Clearing when no tone is set is not consumed, so a Telex z on an untoned
                        // word falls through.
                        if (newTone == 0) {
                            if (wordState.tone != 0) {
                                wordState.tone = 0;
                                wordState.changed = true;
                                break handled;
                            }
                        } else {
                            if (wordState.tone == newTone) {
                                // The same tone again is swallowed with no change unless it was
                                // also the previous key.
                                Character lastChar = wordState.lastChar;
                                if (lastChar == null || lastChar.charValue() != lowerKey) {
                                    break handled;
                                }
                                // Typing the same tone key twice undoes it
                                wordState.tone = 0;
                                wordState.appendRaw(key);
                                break handled;
                            }
                            // A new tone is taken only if the word stays valid with it; tone 1 on
                            // a word ending in t is refused and the key falls through to the other
                            // checks.
                            if (isValidSpelling(newTone, letters)) {
                                wordState.tone = newTone;
                                wordState.changed = true;
                                break handled;
                            }
                        }
                    }
                }
                // Half-open range over the vowel cluster turned into an IntRange; it is empty when
                // there is no vowel, so the scans below then do nothing.
                Pair<Integer, Integer> span = findVowelRange(letters);
                IntRange vowelRange = RangesKt.until(span.getFirst(), span.getSecond());
                if (telexStyle && StringsKt.contains("aeo", lowerKey, false) || !telexStyle && lowerKey == '6') {
                    // Circumflex: â, ê, ô
                    int first = vowelRange.getFirst();
                    // Scans right to left. Telex matches only the same letter (aa, ee, oo), VNI 6
                    // the rightmost a, e or o. A letter without mark 1, including one with a breve
                    // or horn, gets mark 1; one that already has it is reverted only if this key
                    // was also the previous key, otherwise the scan moves left. Example in Telex:
                    // c,a then a gives câ, and a further a reverts to ca and hands the key to
                    // appendRaw.
                    for (int pos = vowelRange.getLast(); pos >= first; pos--) {
                        Letter letter = letters.get(pos);
                        char c = letter.ch;
                        if ((!telexStyle || c == lowerKey) && (telexStyle || StringsKt.contains("aeo", c, false))) {
                            if (letter.mark != 1) {
                                letter.mark = 1;
                                wordState.changed = true;
                                break handled;
                            }
                            Character lastChar = wordState.lastChar;
                            if (lastChar != null && lastChar.charValue() == lowerKey) {
                                letter.mark = 0;
                                wordState.appendRaw(key);
                                break handled;
                            }
                        }
                    }
                } else {
                    if (telexStyle && lowerKey == 'w' || !telexStyle && (lowerKey == '7' || lowerKey == '8')) {
                        // VNI '8' only gives the breve on a, VNI '7' only the horn on o and u
                        boolean breveOnly = !telexStyle && lowerKey == '8';
                        boolean hornOnly = !telexStyle && lowerKey == '7';
                        if (!breveOnly) {
                            // "uo" takes the horn on both letters
                            int last = vowelRange.getLast();
                            for (int pos = vowelRange.getFirst(); pos <= last; pos++) {
                                int next = pos + 1;
                                if (vowelRange.getFirst() <= next && next <= last
                                        && letters.get(pos).ch == 'u' && letters.get(next).ch == 'o') {
                                    // Both already horned: a repeat of the previous key clears
                                    // both and hands the key to appendRaw, otherwise the loop
                                    // stops and the single-letter logic below runs. Example:
                                    // t,u,o,i then w horns both letters and renders tươi.
                                    if (letters.get(pos).mark == 3 && letters.get(next).mark == 3) {
                                        Character lastChar = wordState.lastChar;
                                        if (lastChar == null || lastChar.charValue() != lowerKey) {
                                            break;
                                        }
                                        letters.get(pos).mark = 0;
                                        letters.get(next).mark = 0;
                                        wordState.appendRaw(key);
                                        break handled;
                                    }
                                    letters.get(pos).mark = 3;
                                    letters.get(next).mark = 3;
                                    wordState.changed = true;
                                    break handled;
                                }
                            }
                        }
                        // Walks the ascending cluster range backwards with step -1, keeping the
                        // positions that can take this key's mark: a for the breve unless the key
                        // is VNI 7, o and u for the horn unless it is VNI 8.
                        int step = -vowelRange.getStep();
                        if (step == 0) {
                            throw new IllegalArgumentException("Step must be non-zero.");
                        }
                        if (step == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                        }
                        int lastElement = ProgressionUtilKt.getProgressionLastElement(vowelRange.getLast(), vowelRange.getFirst(), step);
                        ArrayList<Integer> candidates = new ArrayList<>();
                        IntProgressionIterator iterator = new IntProgressionIterator(vowelRange.getLast(), lastElement, step);
                        while (iterator.hasNext()) {
                            Integer pos = iterator.next();
                            char vowel = letters.get(pos).ch;
                            if (vowel == 'a' && !hornOnly || (vowel == 'o' || vowel == 'u') && !breveOnly) {
                                candidates.add(pos);
                            }
                        }
                        // Telex undo of a standalone horned u: if the last letter is the one an
                        // earlier w appended (uAppended) and w is pressed again, that letter is
                        // removed and the key handed to appendRaw.
                        if (telexStyle && encoder == TypingMethod.TELEX) {
                            Letter letter = CollectionsKt.lastOrNull(letters);
                            if (letter != null && letter.ch == 'u' && letter.mark == 3 && wordState.uAppended) {
                                Character lastChar = wordState.lastChar;
                                if (lastChar != null && lastChar.charValue() == lowerKey) {
                                    letters.remove(letters.size() - 1);
                                    wordState.uAppended = false;
                                    wordState.appendRaw(key);
                                    break handled;
                                }
                            }
                        }
                        // Repeated-key undo: the rightmost candidate already carrying its mark (2
                        // on a, 3 on o or u) is cleared and the key handed to appendRaw.
                        Character lastChar = wordState.lastChar;
                        if (lastChar != null && lastChar.charValue() == lowerKey) {
                            for (int pos : candidates) {
                                int target = letters.get(pos).ch == 'a' ? 2 : 3;
                                if (letters.get(pos).mark == target) {
                                    letters.get(pos).mark = 0;
                                    wordState.appendRaw(key);
                                    break handled;
                                }
                            }
                        }
                        // Prefers the rightmost candidate whose marked spelling, as spellingAt
                        // reports it, is a known cluster; failing that, the rightmost one not yet
                        // marked.
                        Integer chosen = null;
                        for (Integer pos : candidates) {
                            int mark;
                            if (letters.get(pos).ch == 'a') {
                                mark = 2;
                            } else {
                                mark = 3;
                            }
                            if (VALID_VOWELS.contains(wordState.spellingAt(pos, mark))
                                    || VOWEL_COMBOS.contains(wordState.spellingAt(pos, mark))) {
                                chosen = pos;
                                break;
                            }
                        }
                        if (chosen == null) {
                            for (Integer pos : candidates) {
                                int mark = letters.get(pos).ch == 'a' ? 2 : 3;
                                if (letters.get(pos).mark != mark) {
                                    chosen = pos;
                                    break;
                                }
                            }
                        }
                        if (chosen != null) {
                            // An a gets the breve, an o or u the horn.
                            letters.get(chosen).mark = letters.get(chosen).ch == 'a' ? 2 : 3;
                            wordState.changed = true;
                            break handled;
                        }
                        // Nothing to mark: in Telex, when isToneActive() is false, w appends a
                        // horned u if the spelling allows it, so t then w gives tư, and uAppended
                        // records this for the undo above.
                        if (telexStyle && encoder == TypingMethod.TELEX && !wordState.isToneActive()) {
                            ArrayList withHorn = (ArrayList) CollectionsKt.plus(letters, new Letter('u', 3, false));
                            if (isValidSpelling(wordState.tone, withHorn)) {
                                letters.add(new Letter('u', 3, Character.isUpperCase(key)));
                                wordState.uAppended = true;
                                wordState.changed = true;
                                break handled;
                            }
                        }
                    } else if (telexStyle && lowerKey == 'd' || !telexStyle && lowerKey == '9') {
                        // The stroke only applies to a d at the start of the word: the first d is
                        // typed as a letter, the next press sets mark 4, and a further consecutive
                        // press clears it and hands the key to appendRaw.
                        if (!letters.isEmpty() && letters.get(0).ch == 'd') {
                            if (letters.get(0).mark != 4) {
                                letters.get(0).mark = 4;
                                wordState.changed = true;
                                break handled;
                            }
                            Character lastChar = wordState.lastChar;
                            if (lastChar != null && lastChar.charValue() == lowerKey) {
                                letters.get(0).mark = 0;
                                wordState.appendRaw(key);
                                break handled;
                            }
                        }
                    } else if (encoder == TypingMethod.TELEX && (lowerKey == '[' || lowerKey == ']' || lowerKey == '{'
                            || lowerKey == '}')) {
                        // Telex brackets type a horned vowel directly: [ and { give ơ, ] and }
                        // give ư, with the braces making it upper case; the letter is added only
                        // if the spelling stays valid.
                        boolean upper = key == '{' || key == '}';
                        Letter letter;
                        if (lowerKey != '[' && lowerKey != '{') {
                            letter = new Letter('u', 3, upper);
                        } else {
                            letter = new Letter('o', 3, upper);
                        }
                        ArrayList withLetter = (ArrayList) CollectionsKt.plus(letters, letter);
                        if (isValidSpelling(wordState.tone, withLetter)) {
                            letters.add(letter);
                            wordState.changed = true;
                            break handled;
                        }
                    }
                }
                // Telex spelling fixes, reached only when no earlier step consumed the key.
                if (telexStyle && options.fixSpelling && !letters.isEmpty()) {
                    Letter last = CollectionsKt.last(letters);
                    int lastMark = last.mark;
                    char lastCh = last.ch;
                    if (lastMark == 0 && lastCh == lowerKey && !StringsKt.contains("aeiouy", lowerKey, false)
                            && letters.size() >= 1) {
                        // A doubled consonant completes a consonant cluster
                        boolean toneActive = wordState.isToneActive();
                        // With no active tone: cc gives ch, gg gives gi, kk gives kh, nn gives ng,
                        // pp gives ph, tt gives th and qq gives qu; with one, only cc and nn
                        // change. The added second letter is always lower case, and any other
                        // doubled consonant falls through and is typed twice.
                        String second = "g";
                        if (!toneActive) {
                            if (lowerKey == 'c') {
                                second = "h";
                            } else if (lowerKey == 'g') {
                                second = "i";
                            } else if (lowerKey == 'k') {
                                second = "h";
                            } else if (lowerKey != 'n') {
                                if (lowerKey == 't' || lowerKey == 'p') {
                                    second = "h";
                                } else if (lowerKey == 'q') {
                                    second = "u";
                                } else {
                                    second = null;
                                }
                            }
                        } else if (lowerKey == 'c') {
                            second = "h";
                        } else if (lowerKey != 'n') {
                            second = null;
                        }
                        if (second != null) {
                            letters.add(new Letter(second.charAt(0), 0, false));
                            wordState.changed = true;
                            break handled;
                        }
                    }
                    // A second u after an unmarked u turns the pair into a horned u followed by a
                    // horned o, so t,u then u gives tươ.
                    if (lowerKey == 'u' && lastCh == 'u' && last.mark == 0) {
                        last.mark = 3;
                        letters.add(new Letter('o', 3, isUpperCase));
                        wordState.changed = true;
                        break handled;
                    }
                }
                if (options.finalShortcut && !letters.isEmpty()
                        && StringsKt.contains("aeiouy", CollectionsKt.last(letters).ch, false)) {
                    // Single-key shortcuts for final consonant clusters
                    String ending = lowerKey == 'g' ? "ng" : lowerKey == 'h' ? "nh" : lowerKey == 'k' ? "ch" : null;
                    // The shortcut applies only after a vowel and only if the two-letter final
                    // keeps the word valid, so c,a then g gives cang; the first added letter takes
                    // the key's case.
                    if (ending != null) {
                        ArrayList withEnding = (ArrayList) CollectionsKt.plus(
                                CollectionsKt.plus(letters, new Letter(ending.charAt(0), 0, false)),
                                new Letter(ending.charAt(1), 0, false));
                        if (isValidSpelling(wordState.tone, withEnding)) {
                            int added = 0;
                            for (char c : ending.toCharArray()) {
                                letters.add(new Letter(c, 0, isUpperCase && added == 0));
                                added++;
                            }
                            wordState.changed = true;
                            break handled;
                        }
                    }
                }
                // Fallback: the key is stored lower-cased with an upper-case flag and no mark.
                letters.add(new Letter(lowerKey, 0, isUpperCase));
            }
            wordState.lastChar = lowerKey;
        }
        // An edited word whose final letters break the spelling rules for its tone is returned as
        // the raw keystrokes, with no marks or tone applied.
        if (wordState.changed && !wordState.locked && wordState.isToneActive()) {
            ArrayList spelled = wordState.toLetters();
            if (!isValidSpelling(wordState.tone, spelled)) {
                return raw.toString();
            }
        }
        ArrayList<Letter> letters = wordState.toLetters();
        int tone = wordState.tone;
        // tonePos is the index of the letter that carries the tone. It stays -1 when the tone is 0,
        // so no letter is toned.
        int tonePos = -1;
        if (tone != 0) {
            boolean modernTone = options.modernTone;
            Pair<Integer, Integer> vowelRange = findVowelRange(letters);
            int vowelEnd = vowelRange.getSecond();
            int vowelStart = vowelRange.getFirst();
            int vowelCount = vowelEnd - vowelStart;
            if (vowelCount <= 0) {
                // With no vowel cluster, a tone position is set only for a word starting with g
                // then i, on the i.
                if (letters.size() >= 2 && letters.get(0).ch == 'g' && letters.get(1).ch == 'i') {
                    tonePos = 1;
                }
            } else {
                // A vowel that already carries a mark takes the tone
                for (int pos = vowelStart; pos < vowelEnd; pos++) {
                    // Each marked vowel overwrites tonePos, so the rightmost one wins: in t,ư,ơ,i
                    // the tone goes on ơ.
                    if (letters.get(pos).mark != 0) {
                        tonePos = pos;
                    }
                }
                // No marked vowel: a single vowel takes the tone, three take the middle one, two
                // followed by a final take the second (t,o,a,n tones the a), and two at the word's
                // end take the first unless modernTone is set and the pair is oa, oe or uy.
                if (tonePos < 0) {
                    boolean hasFinal = vowelEnd < letters.size();
                    if (vowelCount == 1) {
                        tonePos = vowelStart;
                    } else if (vowelCount == 3) {
                        tonePos = vowelStart + 1;
                    } else if (hasFinal) {
                        tonePos = vowelEnd - 1;
                    } else {
                        String vowels = joinLetters(letters, vowelStart, vowelEnd);
                        if (!modernTone || !vowels.equals("oa") && !vowels.equals("oe")
                                && !vowels.equals("uy")) {
                            tonePos = vowelStart;
                        } else {
                            tonePos = vowelStart + 1;
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int pos = 0; pos < letters.size(); pos++) {
            Letter letter = letters.get(pos);
            char ch = addMark(letter.ch, letter.mark);
            if (pos == tonePos) {
                // A character with no VOWEL_CHARS entry, such as đ, keeps its form; otherwise
                // wordState.tone indexes the six-character variant string.
                String variants = VOWEL_CHARS.get(ch);
                if (variants != null) {
                    ch = variants.charAt(wordState.tone);
                }
            }
            // Case is applied after marking and toning, so the toned lower-case character is
            // converted as a whole.
            if (letter.upper) {
                ch = Character.toUpperCase(ch);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Returns the half-open range [start, end) of the first run of vowel letters, judged by base
     * letter so marked vowels count, and y counts as a vowel; with no vowel both ends are
     * letters.size(). Example: q,u,a,n gives (2, 3), keeping qu as the initial, and g,i,a gives
     * (2, 3), while g,i alone gives (1, 2).
     */
    public static final Pair<Integer, Integer> findVowelRange(List<Letter> letters) {
        int start = 0;
        while (start < letters.size() && !StringsKt.contains("aeiouy", letters.get(start).ch, false)) {
            start++;
        }
        if (start < letters.size()) {
            // "qu" and "gi" count as initial consonants when a vowel follows
            if (start == 1 && letters.get(0).ch == 'q' && letters.get(start).ch == 'u' && start + 1 < letters.size()
                    && StringsKt.contains("aeiouy", letters.get(start + 1).ch, false)) {
                start = start + 1;
            } else if (start == 1 && letters.get(0).ch == 'g' && letters.get(0).mark == 0
                    && letters.get(start).ch == 'i' && letters.get(start).mark == 0) {
                int next = start + 1;
                if (next < letters.size() && StringsKt.contains("aeiouy", letters.get(next).ch, false)) {
                    start = next;
                }
            }
        }
        // The cluster stops at the first non-vowel letter, so vowels after a later consonant are
        // not part of it.
        int end = start;
        while (end < letters.size() && StringsKt.contains("aeiouy", letters.get(end).ch, false)) {
            end++;
        }
        return new Pair<>(start, end);
    }

    /**
     * Letters [from, to) with marks applied but no tone.
     */
    public static final String joinLetters(List<Letter> letters, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int pos = from; pos < to; pos++) {
            Letter letter = letters.get(pos);
            // Marks are applied here but tones are not, which is the form the VALID_VOWELS and
            // consonant sets are spelled in.
            sb.append(addMark(letter.ch, letter.mark));
        }
        return sb.toString();
    }

    /**
     * Lower-cases with Locale.ROOT, then replaces every character found in DIACRITIC_TABLE by its
     * base letter, dropping both marks and tone; other characters pass through lower-cased.
     * Example: a word with đ and a toned ư comes out with d and u.
     */
    public static final String stripMarks(String s) {
        StringBuilder sb = new StringBuilder();
        String lower = s.toLowerCase(Locale.ROOT);
        int length = lower.length();
        for (int i = 0; i < length; i++) {
            char ch = lower.charAt(i);
            Triple<Character, Integer, Integer> entry = DIACRITIC_TABLE.get(ch);
            if (entry != null) {
                ch = entry.getFirst();
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Rewrites text as keystrokes for the given method: each table character becomes its base
     * letter in its own case, followed by its mark key, and a single tone key goes after the whole
     * string. VNI uses 6, 8, 7 and 9 for marks 1 to 4; otherwise a circumflex repeats the base
     * letter, breve and horn use w and the stroke d. The mark key is always lower case.
     */
    public static final String encodeMarks(String s, TypingMethod method) {
        StringBuilder sb = new StringBuilder();
        // Only one tone survives: each later toned character overwrites it, and untoned characters
        // leave it alone.
        int tone = 0;
        for (int index = 0; index < s.length(); index++) {
            char ch = s.charAt(index);
            boolean isUpperCase = Character.isUpperCase(ch);
            Character lower = Character.toLowerCase(ch);
            Triple<Character, Integer, Integer> entry = DIACRITIC_TABLE.get(lower);
            if (entry == null) {
                sb.append(ch);
            } else {
                char base = entry.getFirst();
                int mark = entry.getSecond();
                int charTone = entry.getThird();
                if (charTone != 0) {
                    tone = charTone;
                }
                sb.append(isUpperCase ? Character.toUpperCase(base) : base);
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
                    sb.append(base);
                } else if (mark == 2 || mark == 3) {
                    sb.append('w');
                } else if (mark == 4) {
                    sb.append('d');
                }
            }
        }
        // Example: v,i,t around the table entry (e, 1, 5) gives vieetj in Telex and vie6t5 in VNI;
        // index 0 of each key string is never read because tone is nonzero here.
        if (tone != 0) {
            // Tone key goes last, indexed by tone
            sb.append((method == TypingMethod.VNI ? "_21345" : "_fsrxj").charAt(tone));
        }
        return sb.toString();
    }
}
