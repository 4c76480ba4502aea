package dictionary;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.keyboard.ValueCountComparator;
import app.keyboard.ValueMapper;

/**
 * The words the strip suggests: the built-in list, most frequent first, and the words the user
 * has typed with how often, kept in filesDir/words.tsv as "word<TAB>count" lines.
 */
public final class Dictionary {
    public final Context context;
    /** The built-in word list; the service loads it from assets/words_vi.txt. */
    public List<String> words = Collections.emptyList();
    /**
     * Learned words and their counts: one map for the process, so the settings' clear also empties
     * the running keyboard's.
     */
    public final HashMap<String, Integer> frequencies = LEARNED;
    private static final HashMap<String, Integer> LEARNED = new HashMap<>();
    /** Set when the learned counts differ from words.tsv. */
    public boolean dirty;

    public Dictionary(Context context) {
        this.context = context;
    }

    public void learn(String word) {
        if (word.isEmpty()) return;
        Integer count = frequencies.get(word);
        frequencies.put(word, count == null ? 1 : count + 1);
        dirty = true;
    }

    /** Writes the learned counts to words.tsv, most used first, if they changed. */
    public void flush() {
        if (!dirty) return;
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(frequencies.entrySet());
        Collections.sort(entries, new ValueCountComparator());
        ValueMapper line = new ValueMapper(0);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> entry : entries) {
            sb.append(line.invoke(entry)).append('\n');
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "words.tsv"))) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            dirty = false;
        } catch (java.io.IOException ignored) {
            // Kept dirty, so the next flush tries again.
        }
    }
}
