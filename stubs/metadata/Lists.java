// Stand-in for androidx.emoji2.text.MetadataListReader and the MetadataList it reads (invented name metadata.Lists); only has to compile.
package metadata;

import java.nio.ByteBuffer;

public final class Lists {
    private Lists() {
    }

    public static Lists read(ByteBuffer font) {
        throw new UnsupportedOperationException();
    }
}
