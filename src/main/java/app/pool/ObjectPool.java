package app.pool;

/** A fixed-size pool marker; NpthGlobals keeps one as its lock object. */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
