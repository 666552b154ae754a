// Stand-in for the stark framework's switch reply bean (outside code, not served by a registry).
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    /** 0 off, 1 on, -1 no decision. */
    public int value;
}
