/*
 * Immutable theme record holding an id, a display name, ten ARGB colour ints and a photo flag.
 * equals and hashCode both cover all thirteen fields, so themes built with the same arguments
 * compare equal and hash alike. toString lists the fields under short labels.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

// ================================================================
// Themes
// ================================================================

public final class Theme {
    public final int accentColor;
    public final int background;
    public final int funcKeyColor;
    public final int hintColor;
    public final String id;
    public final int keyColor;
    public final int keyPressedColor;
    public final String name;
    /**
     * Set only on the last entry in Themes.themes.
     */
    public final boolean photo;
    public final int shadowColor;
    public final int stripColor;
    public final int stripTextColor;
    public final int textColor;

    /**
     * The ten colour ints are positional and share one type, so a call that swaps two of them
     * still compiles. Themes passes them in this exact order.
     */
    public Theme(String id, String name, int background, int keyColor, int keyPressedColor, int funcKeyColor, int textColor, int hintColor, int stripColor, int stripTextColor, int accentColor, int shadowColor, boolean photo) {
        this.id = id;
        this.name = name;
        this.background = background;
        this.keyColor = keyColor;
        this.keyPressedColor = keyPressedColor;
        this.funcKeyColor = funcKeyColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.stripColor = stripColor;
        this.stripTextColor = stripTextColor;
        this.accentColor = accentColor;
        this.shadowColor = shadowColor;
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first. Otherwise every field must match, with id and name
        // compared by Intrinsics.areEqual, which also accepts two nulls.
        if (this != other) {
            if (other instanceof Theme) {
                Theme theme = (Theme) other;
                if (Intrinsics.areEqual(this.id, theme.id) && Intrinsics.areEqual(this.name, theme.name) && this.background == theme.background && this.keyColor == theme.keyColor && this.keyPressedColor == theme.keyPressedColor && this.funcKeyColor == theme.funcKeyColor && this.textColor == theme.textColor && this.hintColor == theme.hintColor && this.stripColor == theme.stripColor && this.stripTextColor == theme.stripTextColor && this.accentColor == theme.accentColor && this.shadowColor == theme.shadowColor && this.photo == theme.photo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and name are dereferenced here, so hashCode needs both to be non-null even though
        // equals tolerates null.
        int result = this.id.hashCode() * 31;
        result = (this.name.hashCode() + result) * 31;
        result = C1.n_2.c(this.background, result, 31);
        result = C1.n_2.c(this.keyColor, result, 31);
        result = C1.n_2.c(this.keyPressedColor, result, 31);
        result = C1.n_2.c(this.funcKeyColor, result, 31);
        result = C1.n_2.c(this.textColor, result, 31);
        result = C1.n_2.c(this.hintColor, result, 31);
        result = C1.n_2.c(this.stripColor, result, 31);
        result = C1.n_2.c(this.stripTextColor, result, 31);
        result = C1.n_2.c(this.accentColor, result, 31);
        result = C1.n_2.c(this.shadowColor, result, 31);
        // photo is added last, with no further multiply by 31.
        return Boolean.hashCode(this.photo) + result;
    }

    @Override
    public final String toString() {
        // Colours print as signed decimal ints, matching the literals in Themes.
        return "KTheme(id=" + this.id + ", name=" + this.name + ", bg=" + this.background + ", key=" + this.keyColor
                + ", keyPressed=" + this.keyPressedColor + ", funcKey=" + this.funcKeyColor + ", text=" + this.textColor
                + ", hint=" + this.hintColor + ", strip=" + this.stripColor + ", stripText=" + this.stripTextColor
                + ", accent=" + this.accentColor + ", shadow=" + this.shadowColor + ", photo=" + this.photo + ")";
    }
}
