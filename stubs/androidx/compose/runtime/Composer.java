// Stand-in for androidx.compose.runtime.Composer: records what the content emits as a tree of nodes.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

/**
 * A plain composer. Each composition runs the whole content again; remembered values are kept per
 * group, a group being named by its key and its place among its siblings. What the content emits
 * is recorded as a tree of {@link Node}s, which the ComposeView shows as Android views.
 */
public final class Composer {
    public static final class Companion {
        /** What rememberedValue gives where nothing is stored yet. */
        public static final Object Empty = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private Companion() {
        }
    }

    /** Gets onRemembered when stored with updateRememberedValue, onForgotten when replaced or when its group leaves. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /** One emitted thing: a layout (policy and modifier set by the code) or a stand-in widget. */
    public static final class Node {
        public final String kind;
        public Object policy;
        public Modifier modifier = Modifier.Companion;
        public final HashMap<String, Object> props = new HashMap<>();
        public final ArrayList<Node> children = new ArrayList<>();

        public Node(String kind) {
            this.kind = kind;
        }

        public Object get(String name) {
            return props.get(name);
        }

        public Node set(String name, Object value) {
            props.put(name, value);
            return this;
        }
    }

    private static final class Frame {
        final Frame parent;
        final String path;
        final ArrayList<Object> slots;
        final HashMap<String, Integer> childCounts = new HashMap<>();
        final boolean isNode;
        int cursor;

        Frame(Frame parent, String path, ArrayList<Object> slots, boolean isNode) {
            this.parent = parent;
            this.path = path;
            this.slots = slots;
            this.isNode = isNode;
        }
    }

    /** Never set, as every group reads its remembered values back. */
    public boolean inserting;
    /** Of the current group. */
    public int compoundKeyHash;

    private HashMap<String, ArrayList<Object>> groups = new HashMap<>();
    private HashMap<String, ArrayList<Object>> visited;
    private Frame top;
    private final ArrayList<Node> parents = new ArrayList<>();
    private final HashMap<ProvidableCompositionLocal, Object> locals = new HashMap<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private Runnable onInvalidate;

    // ---- recomposition: a state read while composing subscribes the composition to its writes

    private static Composer composing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = () -> {
        if (onInvalidate != null) onInvalidate.run();
    };

    /** Called by a state read: the composition running now hears of the state's later writes. */
    static void read(WeakHashMap<Composer, Boolean> readers) {
        if (composing != null) readers.put(composing, Boolean.TRUE);
    }

    /** Called by a state write: one recomposition of each composition that read it, on the main looper. */
    static void stateChanged(WeakHashMap<Composer, Boolean> readers) {
        for (Composer composer : new ArrayList<>(readers.keySet())) {
            composer.handler.removeCallbacks(composer.recompose);
            composer.handler.post(composer.recompose);
        }
    }

    /** Runs content as one composition and returns the tree it emitted; onInvalidate recomposes. */
    public Node compose(Map<ProvidableCompositionLocal, Object> provided, Function2 content, Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
        Composer outer = composing;
        composing = this;
        locals.clear();
        locals.putAll(provided);
        visited = new HashMap<>();
        top = new Frame(null, "", slotsFor(""), false);
        parents.clear();
        Node root = new Node("layout");
        root.policy = new MeasurePolicy(Alignment.Companion.TopStart);
        parents.add(root);
        try {
            content.invoke(this, 0);
        } finally {
            // Groups that this pass did not reach leave the composition with their values.
            for (ArrayList<Object> left : groups.values()) forget(left, 0);
            groups = visited;
            top = null;
            composing = outer;
        }
        return root;
    }

    /** Sends the queued onForgotten and onRemembered calls; the ComposeView calls it after showing. */
    public void dispatchRememberEvents() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver observer : gone) observer.onForgotten();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) observer.onRemembered();
    }

    /** Ends the composition: every remembered observer is forgotten. */
    public void dispose() {
        onInvalidate = null;
        handler.removeCallbacks(recompose);
        for (ArrayList<Object> left : groups.values()) forget(left, 0);
        groups = new HashMap<>();
        remembered.clear();
        dispatchRememberEvents();
    }

    private ArrayList<Object> slotsFor(String path) {
        ArrayList<Object> slots = groups.remove(path);
        if (slots == null) slots = new ArrayList<>();
        visited.put(path, slots);
        return slots;
    }

    private void forget(ArrayList<Object> slots, int from) {
        for (int i = slots.size() - 1; i >= from; i--) {
            Object value = slots.remove(i);
            if (value instanceof RememberObserver && !remembered.remove(value)) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void start(int key, boolean isNode) {
        String base = top.path + "/" + key;
        Integer seen = top.childCounts.get(base);
        top.childCounts.put(base, seen == null ? 1 : seen + 1);
        String path = base + "#" + (seen == null ? 0 : seen);
        top = new Frame(top, path, slotsFor(path), isNode);
        compoundKeyHash = path.hashCode();
    }

    private void end() {
        forget(top.slots, top.cursor);
        top = top.parent;
        compoundKeyHash = top.path.hashCode();
    }

    // ---- groups

    public void startRestartGroup(int key) {
        start(key, false);
    }

    /** The scope that would run the group again (every pass here runs all). */
    public RecomposeScopeImpl endRestartGroup() {
        end();
        return new RecomposeScopeImpl();
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    /** false ends a group, true ends a node and its group. */
    public void end(boolean isNode) {
        if (isNode) parents.remove(parents.size() - 1);
        end();
    }

    public void startReusableNode() {
        start(125, true);
    }

    public void createNode(u0.y_2 factory) {
        useNode();
    }

    /** The layout node of this group, filled in by the setters that follow. */
    public void useNode() {
        Node node = new Node("layout");
        current().children.add(node);
        parents.add(node);
    }

    /** Never needed, as shouldExecute always answers true. */
    public void skipToGroupEnd() {
    }

    /** Every pass runs the whole content. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    // ---- remembered values

    /** The value stored at this place, or Companion.Empty when there is none. */
    public Object rememberedValue() {
        Frame frame = top;
        if (frame.cursor == frame.slots.size()) frame.slots.add(Companion.Empty);
        return frame.slots.get(frame.cursor++);
    }

    /** Replaces the value rememberedValue() just read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top;
        Object old = frame.slots.set(frame.cursor - 1, value);
        if (old == value) return;
        if (old instanceof RememberObserver && !remembered.remove(old)) forgotten.add((RememberObserver) old);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(Object value) {
        if (java.util.Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    // ---- composition locals

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(new HashMap<>(locals));
    }

    /** The provided value, else the local's default. */
    public Object consume(ProvidableCompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Provides value for local and returns the one it replaces (see {@link #restore}). */
    public Object provide(ProvidableCompositionLocal local, Object value) {
        Object previous = consume(local);
        locals.put(local, value);
        return previous;
    }

    public void restore(ProvidableCompositionLocal local, Object previous) {
        locals.put(local, previous);
    }

    // ---- nodes

    /** Applies a ComposeUiNode setter to the current layout node. */
    void set(u0.g_2 setter, Object value) {
        if (setter == ComposeUiNode.Companion.SetMeasurePolicy) {
            current().policy = value;
        } else if (setter == ComposeUiNode.Companion.SetModifier) {
            current().modifier = (Modifier) value;
        }
    }

    private Node current() {
        return parents.get(parents.size() - 1);
    }

    /** Adds a stand-in widget's node to the current node. */
    public Node emit(String kind, Modifier modifier) {
        Node node = new Node(kind);
        if (modifier != null) node.modifier = modifier;
        current().children.add(node);
        return node;
    }

    /** Makes node the parent of what is emitted until {@link #exit}. */
    public void enter(Node node) {
        parents.add(node);
    }

    public void exit() {
        parents.remove(parents.size() - 1);
    }
}
