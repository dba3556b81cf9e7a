/*
 * Builds ValueSequences from an iterator or from a seed and a step function, and copies a sequence
 * into a List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public abstract class SequencesKt extends SequenceBase {

    public static ValueSequence fromIterator(Iterator it) {
        SelectorSequence source = new SelectorSequence(1, it);
        return new WrappedSequence(source);
    }

    public static ValueSequence generate(Object seed, Function1 next) {
        // A null seed gives the empty sequence, so next is never called.
        if (seed == null) {
            return EmptySequenceSource.INSTANCE;
        }
        return new GeneratedSequence(new TaggedLambda(22, seed), next, 1);
    }

    /**
     * The iterator is read once, so this works for sequences that can be walked only once.
     */
    public static List toList(ValueSequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = iterator.next();
        // The result depends on how many items there are. With no items it is the shared empty
        // list. With exactly one, for example [a], a is read, no second item is found and a
        // singleton comes back without an ArrayList. With two or more, every item is appended to a
        // new ArrayList in order.
        if (!iterator.hasNext()) {
            return CollectionSupport.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
