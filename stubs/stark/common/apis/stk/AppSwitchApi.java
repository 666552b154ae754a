// Stand-in for the stark framework's switch API (outside code, not served by a registry).
package stark.common.apis.stk;

public class AppSwitchApi {
    /** The key a switch reply of apiName is cached under. */
    public static String getCacheKey(String apiName) {
        return "app_switch_" + apiName;
    }
}
