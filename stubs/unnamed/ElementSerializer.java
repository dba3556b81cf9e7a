package unnamed;

/** Stand-in for a kotlinx.serialization serializer: the descriptor of what it encodes. */
public interface ElementSerializer {
    Object descriptor();
}
