package unnamed;

public interface Collector {
    Object produce(k60 continuation);

    void accept(Object object);
}
