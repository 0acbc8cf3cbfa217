package base.core.app.net.callback;

/**
 * Result callback carrying the data and a code.
 */
public interface ResponseCallback<T> {
    /**
     * The code travels beside the data, not inside it.
     */
    void onResponse(T data, int code);
}
