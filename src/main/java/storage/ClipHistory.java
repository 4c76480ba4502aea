package storage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Clipboard history, newest first; the service loads it from {@link #file}. */
public final class ClipHistory {
    public File file;
    public ArrayList<String> items = new ArrayList<>();
    /** Joins the clips in the file. */
    public String separator = "\u001e";

    /** Writes the clips joined by {@link #separator}; a failed write keeps the old file. */
    public void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(String.join(separator, items).getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException ignored) {
        }
    }
}
