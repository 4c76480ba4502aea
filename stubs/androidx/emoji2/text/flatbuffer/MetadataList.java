// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList; only has to compile.
package androidx.emoji2.text.flatbuffer;

public final class MetadataList {
    private MetadataList() {
    }
}
