// Stand-in for the stark framework's key-info reply bean (outside code, not served by a registry).
package stark.common.apis.stk.bean;

public class KmKeyInfo {
}
