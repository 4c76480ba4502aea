package app.keyboard;

/** The owner of a SuggestionStrip: the keyboard service. */
public interface StripListener {
}
