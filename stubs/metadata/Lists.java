// Stand-in for androidx.emoji2.text.MetadataListReader and the MetadataList it reads (invented name metadata.Lists).
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Lists {
    /** The font's emoji metadata table. */
    public final ByteBuffer table;

    private Lists(ByteBuffer table) {
        this.table = table;
    }

    /** Finds the "meta" table of an OpenType font; throws if the font has none. */
    public static Lists read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.position(4);
        int tables = buffer.getShort() & 0xFFFF;
        buffer.position(12);
        for (int i = 0; i < tables; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            int offset = buffer.getInt();
            int length = buffer.getInt();
            if (tag == 0x6d657461) {
                ByteBuffer table = font.duplicate();
                table.position(offset);
                table.limit(offset + length);
                return new Lists(table.slice());
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
