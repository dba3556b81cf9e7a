package unnamed;

import android.content.Context;

/** Stand-in for Compose's node constructor as the composer's createNode takes it. */
public interface NodeFactory {
    UiNode create(Context context);
}
