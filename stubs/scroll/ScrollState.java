// Stand-in for a library state updated by a static call (invented name scroll.ScrollState; unidentified).
package scroll;

public abstract class ScrollState {
    protected abstract void onUpdate();

    public static void update(ScrollState state) {
        state.onUpdate();
    }
}
