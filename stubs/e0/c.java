// Stand-in for SmartRefreshLayout 1.x's short-named classic header; hands on to the served 2.x ClassicsHeader.
package e0;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class c extends ClassicsHeader {
    public c(Context context) {
        super(context);
    }
}
