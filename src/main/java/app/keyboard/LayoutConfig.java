/*
 * Holds the twelve options that shape a keyboard layout as one immutable value. Equality and
 * hashing cover every field, so two configurations with the same options are equal and hash alike.
 * That lets them serve as keys in hash-based collections or be compared to detect a change.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutConfig {
    public final boolean upper;
    public final boolean numberRow;
    public final boolean hintNumbers;
    public final boolean accentHints;
    public final boolean symbolHints;
    public final boolean langKey;
    public final boolean hideKey;
    public final boolean micKey;
    public final boolean navRow;
    public final boolean vietnamese;
    @Nullable
    public final String extraKey;
    public final boolean numpadFromSymbols;

    public LayoutConfig(boolean upper, boolean numberRow, boolean hintNumbers, boolean accentHints, boolean symbolHints,
                        boolean langKey, boolean hideKey, boolean micKey, boolean navRow, boolean vietnamese,
                        @Nullable String extraKey, boolean numpadFromSymbols) {
        this.upper = upper;
        this.numberRow = numberRow;
        this.hintNumbers = hintNumbers;
        this.accentHints = accentHints;
        this.symbolHints = symbolHints;
        this.langKey = langKey;
        this.hideKey = hideKey;
        this.micKey = micKey;
        this.navRow = navRow;
        this.vietnamese = vietnamese;
        this.extraKey = extraKey;
        this.numpadFromSymbols = numpadFromSymbols;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutConfig)) return false;
        LayoutConfig other = (LayoutConfig) o;

        if (upper != other.upper) return false;
        if (numberRow != other.numberRow) return false;
        if (hintNumbers != other.hintNumbers) return false;
        if (accentHints != other.accentHints) return false;
        if (symbolHints != other.symbolHints) return false;
        if (langKey != other.langKey) return false;
        if (hideKey != other.hideKey) return false;
        if (micKey != other.micKey) return false;
        if (navRow != other.navRow) return false;
        if (vietnamese != other.vietnamese) return false;
        // Intrinsics.areEqual accepts null on either side: two nulls are equal, and null never
        // equals a string.
        if (!Intrinsics.areEqual(extraKey, other.extraKey)) return false;
        if (numpadFromSymbols != other.numpadFromSymbols) return false;

        return true;
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, and int overflow wraps
     * silently. Boolean.hashCode gives 1231 for true and 1237 for false. Example: with upper true
     * and numberRow false, the first two steps give (1231*31 + 1237)*31 = 1221338.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(upper) * 31;
        result = (result + Boolean.hashCode(numberRow)) * 31;
        result = (result + Boolean.hashCode(hintNumbers)) * 31;
        result = (result + Boolean.hashCode(accentHints)) * 31;
        result = (result + Boolean.hashCode(symbolHints)) * 31;
        result = (result + Boolean.hashCode(langKey)) * 31;
        result = (result + Boolean.hashCode(hideKey)) * 31;
        result = (result + Boolean.hashCode(micKey)) * 31;
        result = (result + Boolean.hashCode(navRow)) * 31;
        result = (result + Boolean.hashCode(vietnamese)) * 31;
        // A null extraKey adds 0, which stays consistent with equals treating two nulls as equal.
        result = (result + (extraKey == null ? 0 : extraKey.hashCode())) * 31;
        result = result + Boolean.hashCode(numpadFromSymbols);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // The printed name is LayoutCfg rather than the class name.
        return "LayoutCfg(upper=" + upper + ", numberRow=" + numberRow + ", hintNumbers=" + hintNumbers +
                ", accentHints=" + accentHints + ", symbolHints=" + symbolHints + ", langKey=" + langKey +
                ", hideKey=" + hideKey + ", micKey=" + micKey + ", navRow=" + navRow +
                ", vietnamese=" + vietnamese + ", extraKey=" + extraKey +
                ", numpadFromSymbols=" + numpadFromSymbols + ")";
    }
}
