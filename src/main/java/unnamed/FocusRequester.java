/*
 * Holds the requester nodes of one focus requester, and on requestFocus searches below each of
 * them for a focus target that accepts the request. Default and Cancel are sentinels that only
 * report an error, and a requester with no nodes only prints a warning. For each node, the search
 * walks the subtree depth-first with an explicit stack, looks only at nodes whose kind bits
 * include 0x400, and unwraps delegating nodes. It ends that node's search at the first FocusTarget
 * whose requestFocus(7) returns true.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Created = new FocusRequester();
    public final GrowableArray nodes;

    public FocusRequester() {
        super();
        this.nodes = new GrowableArray(new RequesterNode[16]);
    }

    public static void requestFocus(FocusRequester requester) {
        // Default and Cancel are matched by identity; Created is not checked here, so it is
        // handled like any other requester.
        if (requester == FocusRequester.Default || requester == FocusRequester.Cancel) {
            StateChecks.reportError("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (requester.nodes.size != 0) {
            GrowableArray nodes = requester.nodes;
            int count = nodes.size;
            Object[] content = nodes.content;
            for (int i = 0; i < count; i++) {
                RequesterNode requesterNode = (RequesterNode) content[i];
                if (!((ElementNode) requesterNode).self.attached) {
                    StateChecks.reportError("visitChildren called on an unattached node");
                }
                // branches is the stack of subtrees still to visit, seeded with the root's first
                // child or, when it has none, with what addChildren adds for the root.
                GrowableArray branches = new GrowableArray(new ElementNode[16]);
                ElementNode root = ((ElementNode) requesterNode).self;
                ElementNode firstChild = root.child;
                if (firstChild == null) {
                    ProviderKey.addChildren(branches, root);
                } else {
                    branches.add(firstChild);
                }
                // Depth-first search of the children for a focus target that accepts the request
                search:
                while (branches.size != 0) {
                    // Taking the last element each time makes the walk depth-first.
                    ElementNode node = (ElementNode) branches.removeAt(branches.size - 1);
                    // Without bit 0x400 in aggregateKinds the node itself is not examined; only
                    // its children are pushed.
                    if ((node.aggregateKinds & 0x400) == 0) {
                        ProviderKey.addChildren(branches, node);
                        continue;
                    }
                    // The child chain is followed only to the first node whose own kinds has
                    // 0x400; after that node and its delegates are handled, the break leaves the
                    // rest of the chain unvisited.
                    for (; node != null; node = node.child) {
                        if ((node.kinds & 0x400) != 0) {
                            GrowableArray pending = null;
                            while (node != null) {
                                if (node instanceof FocusTarget) {
                                    if (((FocusTarget) node).requestFocus(7)) {
                                        break search;
                                    }
                                } else if ((node.kinds & 0x400) != 0 && node instanceof DelegatingUiNode) {
                                    // Delegates with 0x400 are counted. With exactly one, it
                                    // replaces node and the loop examines it again. With several,
                                    // node and every match go into pending: for matching delegates
                                    // A and B, node first becomes A, then A and B are added and
                                    // node is cleared.
                                    ElementNode delegate = ((DelegatingUiNode) node).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x400) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new GrowableArray(new ElementNode[16]);
                                                }
                                                if (node != null) {
                                                    pending.add(node);
                                                    node = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // A refusing FocusTarget, a delegating node with zero or several
                                // matches, or any other node leads here; pending is still null
                                // unless a delegate chain had several matches.
                                node = ProviderKey.pop(pending);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            // Reached only when the requester holds no nodes, so nothing is searched.
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
    }
}
