package app.result;

/**
 * The same reply callback as callback.HttpResultCallback, under the name the identify service uses.
 */
public interface HttpResultCallback extends callback.HttpResultCallback {
}
