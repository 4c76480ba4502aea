// Stand-in for androidx.emoji2.text.MetadataListReader; only has to compile.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    private MetadataListReader() {
    }

    /**
     * Always throws, where the library parses the emoji metadata list from the buffer.
     */
    public static MetadataList read(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
