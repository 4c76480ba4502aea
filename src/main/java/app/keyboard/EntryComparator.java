/*
 * Sorts map entries and semantics nodes with one comparator type whose kind picks the rule. Kind 0
 * ranks entries whose lowercased String key starts with arg first. Kinds 1, 2 and the default each
 * break a tie left by another EntryComparator held in arg. Kind 3 breaks ties of any wrapped
 * Comparator. Chaining instances builds a multi-key sort, such as prefix match, then shorter key,
 * then larger value.
 */
package app.keyboard;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EntryComparator implements Comparator {
    /**
     * Prefix String for kind 0, and the wrapped comparator for every other kind.
     */
    public final Object arg;
    public final int kind;

    public EntryComparator(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public EntryComparator(Comparator comparator) {
        this.kind = 3;
        this.arg = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // Only the key is lowercased, so a prefix holding upper-case letters never
                // matches. With prefix "ca", comparing "Cat" to "dog" gives compareValues(false,
                // true), which is negative, so "Cat" sorts first.
                String lowerCase = ((String) ((Map.Entry) obj2).getKey()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Boolean firstMatches = StringsKt.startsWith(lowerCase, (String) this.arg, false);
                String lowerCase2 = ((String) ((Map.Entry) obj).getKey()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstMatches, StringsKt.startsWith(lowerCase2, (String) this.arg, false));
            }
            case 1: {
                int result = ((EntryComparator) this.arg).compare(obj, obj2);
                // A tie is broken by key length, shorter first, so "ab" comes before "abc".
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((String) ((Map.Entry) obj).getKey()).length()), Integer.valueOf(((String) ((Map.Entry) obj2).getKey()).length())) : result;
            }
            case 2: {
                int result = ((EntryComparator) this.arg).compare(obj, obj2);
                // The arguments are swapped, so on a tie the entry with the larger value comes
                // first.
                return result == 0 ? ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue()) : result;
            }
            case 3: {
                int result = ((Comparator) this.arg).compare(obj, obj2);
                // On a tie, LayoutNode.ZComparator compares the layoutNode fields of both elements.
                if (result == 0) {
                    LayoutNode layoutNode = ((SemanticsNode) obj).layoutNode;
                    LayoutNode layoutNode2 = ((SemanticsNode) obj2).layoutNode;
                    result = LayoutNode.ZComparator.compare(layoutNode, layoutNode2);
                }
                return result;
            }
            default: {
                // On a tie, the id fields decide, with obj first.
                int result = ((EntryComparator) this.arg).compare(obj, obj2);
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).id), Integer.valueOf(((SemanticsNode) obj2).id)) : result;
            }
        }
    }
}
