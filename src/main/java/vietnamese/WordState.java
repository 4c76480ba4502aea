package vietnamese;

import java.util.ArrayList;

import kotlin.Pair;

/** The state of one word while transform replays its keys. */
public final class WordState {
    public final InputOptions options;
    public final ArrayList<Letter> letters = new ArrayList<>();
    /** A rule converted a key; only then may a misspelt result fall back to the raw keys. */
    public boolean changed;
    /** Tone index into the vowel variants, 0 for none. */
    public int tone;
    /** The lower-cased key before the current one, for the same-key-twice undo. */
    public Character lastChar;
    /** The last letter is a standalone ư made by a bare w, which a second w takes back. */
    public boolean uAppended;
    /** A conversion was undone by repeating its key, so the word is kept as typed. */
    public boolean locked;

    public WordState(InputOptions options) {
        this.options = options;
    }

    /** A tone can be placed once the word has a vowel. */
    public boolean isToneActive() {
        for (Letter letter : letters) {
            if ("aeiouy".indexOf(letter.ch) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Adds the key as a plain letter after an undo and locks the word. */
    public void appendRaw(char key) {
        letters.add(new Letter(Character.toLowerCase(key), 0, Character.isUpperCase(key)));
        locked = true;
    }

    /** The vowel cluster as it would read with letter pos given mark. */
    public String spellingAt(int pos, int mark) {
        Pair<Integer, Integer> span = VietnameseKt.findVowelRange(letters);
        StringBuilder sb = new StringBuilder();
        for (int i = span.getFirst(); i < span.getSecond(); i++) {
            Letter letter = letters.get(i);
            sb.append(VietnameseKt.addMark(letter.ch, i == pos ? mark : letter.mark));
        }
        return sb.toString();
    }

    /** A copy of the letters, for the final spelling check and composition. */
    public ArrayList<Letter> toLetters() {
        return new ArrayList<>(letters);
    }
}
