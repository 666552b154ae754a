package app.callback;

/**
 * Handed in by the SDK's caller (through NpthGlobals.resultCallback or a KeyInfoCallback): target is
 * the caller's own object, ensureReady runs before a crash log is written, onResult takes a reply.
 */
public abstract class TagListCallback {
    public Object target;

    public abstract void ensureReady();

    public abstract void onResult(boolean success, String msg, Object data);
}
