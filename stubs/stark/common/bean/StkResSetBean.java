// Stand-in for the stark framework's resource-set bean (a set search reply holding its videos).
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> videoList;
}
