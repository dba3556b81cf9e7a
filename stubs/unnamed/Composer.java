package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Compose runtime's composer: runs composable code for real and keeps what it
 * remembers. Each group (keyed, matched in order) keeps its slots and child groups; a node group
 * keeps its node (an Android view, see UiNode). A change to a MutableState read while composing
 * has the whole content run again on the main looper: nothing is skipped, while remembered values,
 * changed checks and nodes are kept from the earlier pass and groups that are no longer reached are
 * removed with their nodes.
 */
public class Composer {
    /** The composer now composing (compositions run on the main thread). */
    static Composer current;
    private static final int NODE_KEY = 125;

    public final Context context;
    public final ViewGroup host;
    public boolean inserting;
    public long compoundKey;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Group root = new Group(0);
    private final UiNode rootNode;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private final ArrayList<LocalsMap> locals = new ArrayList<>();
    private final CoroutineScope scope;
    private ComposeComposable content;
    private volatile boolean scheduled;
    private boolean disposed;

    public Composer(ViewGroup host) {
        this.host = host;
        this.context = host.getContext();
        this.rootNode = UiNode.root(host);
        // All the content shares this one scope, whose SupervisorJob keeps one failing child from
        // cancelling the rest; Compose's rememberCoroutineScope gives each call site its own
        // scope, cancelled when that site leaves the composition.
        kotlin.coroutines.CoroutineContext scopeContext =
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        this.scope = () -> scopeContext;
    }

    /** The composition's coroutine scope; it is cancelled when the composition is disposed. */
    public CoroutineScope coroutineScope() {
        return scope;
    }

    public void setContent(ComposeComposable content) {
        this.content = content;
        compose();
    }

    void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            // The recomposition runs on the next main-looper message, and repeat invalidations
            // before then are merged into it by scheduled; Compose's Recomposer waits for the next
            // frame from its frame clock.
            handler.post(this::compose);
        }
    }

    private void compose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        Composer previous = current;
        current = this;
        try {
            frames.clear();
            nodes.clear();
            locals.clear();
            locals.add(LocalsMap.EMPTY.plus(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context));
            frames.add(new Frame(root, false, 0));
            nodes.add(new NodeFrame(rootNode, false));
            position();
            content.invoke(this, 0);
            finish(frames.get(0));
        } finally {
            current = previous;
        }
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            removeGroup(root);
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }

    // Groups and slots

    public void startGroup(int key) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    group = children.get(i);
                    // Groups passed over are no longer reached.
                    while (i-- > parent.child) {
                        removeGroup(children.remove(parent.child));
                    }
                    break;
                }
            }
        }
        boolean inserted = group == null;
        if (inserted) {
            group = new Group(key);
            children.add(parent.child, group);
        }
        parent.child++;
        frames.add(new Frame(group, parent.inserting || inserted, Long.rotateLeft(parent.key, 3) ^ key));
        position();
    }

    /** Ends the current group; true also ends the node that the group emitted. */
    public void endGroup(boolean endsNode) {
        Frame frame = frames.remove(frames.size() - 1);
        finish(frame);
        if (endsNode) {
            NodeFrame node = nodes.remove(nodes.size() - 1);
            if (node.inserted) {
                nodes.get(nodes.size() - 1).node.insert(node.position, node.node);
            }
        }
        position();
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Ends a restartable group. The whole content recomposes here, so no group has a scope to restart. */
    public RestartScope endRestartGroup() {
        endGroup(false);
        return null;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        while (frame.child < frame.group.children.size()) {
            nodes.get(nodes.size() - 1).next += topNodes(frame.group.children.get(frame.child++));
        }
    }

    /** Nothing is skipped here: see the class comment. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(ComposerSlots.EMPTY);
        frame.slot++;
        return ComposerSlots.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        // Values that replace a slot never get onRemembered, and a replaced RememberObserver is
        // told onForgotten at once; Compose calls onRemembered and onForgotten only after the
        // composition's changes are applied.
        Object previous = frame.group.slots.set(frame.slot - 1, value);
        if (previous != value && previous instanceof RememberObserver) {
            ((RememberObserver) previous).onForgotten();
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerSlots.EMPTY || !java.util.Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // Nodes

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        UiNode node = factory.create(context);
        top().group.node = node;
        pushNode(node, true);
    }

    public void useNode() {
        pushNode(top().group.node, false);
    }

    /** The node that the innermost open node group emitted. */
    UiNode currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    // Composition locals

    public LocalsMap currentLocals() {
        return locals.get(locals.size() - 1);
    }

    public Object consume(CompositionLocal local) {
        return currentLocals().get(local);
    }

    /** Provides a value to the content composed until the matching endProvide. */
    public void provide(CompositionLocal local, Object value) {
        locals.add(currentLocals().plus(local, value));
    }

    public void endProvide() {
        locals.remove(locals.size() - 1);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    void position() {
        Frame frame = top();
        inserting = frame.inserting;
        compoundKey = frame.key;
    }

    private void pushNode(UiNode node, boolean inserted) {
        NodeFrame parent = nodes.get(nodes.size() - 1);
        NodeFrame frame = new NodeFrame(node, inserted);
        frame.position = parent.next++;
        nodes.add(frame);
    }

    /** Drops what the group no longer reaches: later children and later slots. */
    private void finish(Frame frame) {
        ArrayList<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            removeGroup(children.remove(frame.child));
        }
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void removeGroup(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            removeGroup(child);
        }
        if (group.node != null && group.node.parent != null) {
            group.node.parent.remove(group.node);
        }
    }

    private static void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    private static int topNodes(Group group) {
        if (group.node != null) {
            return 1;
        }
        int count = 0;
        for (Group child : group.children) {
            count += topNodes(child);
        }
        return count;
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long key;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long key) {
            this.group = group;
            this.inserting = inserting;
            this.key = key;
        }
    }

    private static final class NodeFrame {
        final UiNode node;
        final boolean inserted;
        /** Its place among its parent's children, and the place of its next child. */
        int position;
        int next;

        NodeFrame(UiNode node, boolean inserted) {
            this.node = node;
            this.inserted = inserted;
        }
    }
}
