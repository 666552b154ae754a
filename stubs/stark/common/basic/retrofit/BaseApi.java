// Stand-in for the stark framework's API base (outside code, not served by a registry).
package stark.common.basic.retrofit;

public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }
}
