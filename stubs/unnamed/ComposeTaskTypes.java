package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/*
 * Stand-ins for the Compose internals that ComposeTaskCoroutine kinds 0 and 4 name under their
 * compiled names: kind 0's two values and the block it launches twice, kind 4's text-classifier
 * session and the suggestions it builds. Types and called members only; nothing reaches these
 * kinds.
 */

final class q72 {
}

final class w33 {
}

/** The block kind 0 launches (variants 1 and 2); its Compose work is not rebuilt. */
final class i70 implements Function2 {
    final q72 first;
    final w33 second;
    final int variant;

    i70(q72 first, w33 second, Continuation completion, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}

/** The text-classification session: its context and classifier. */
final class TextClassifierSession {
    Object context;
    Object classifier;
}

/** One suggested action: title, description, icon and click handler. */
final class SuggestedAction {
    final String title;
    final String description;
    final Drawable icon;
    final SuggestedActionClick onClick;

    SuggestedAction(String title, String description, Drawable icon, SuggestedActionClick onClick) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.onClick = onClick;
    }
}

/** The click handler of a suggested action (kind 11): the session and the action. */
final class SuggestedActionClick {
    final TextClassifierSession session;
    final RemoteAction action;

    SuggestedActionClick(TextClassifierSession session, int kind, RemoteAction action) {
        this.session = session;
        this.action = action;
    }
}
