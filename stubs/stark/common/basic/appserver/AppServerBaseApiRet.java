// Stand-in for the stark framework's app-server reply wrapper (outside code, not served by a registry).
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public String message;
    public T data;
}
