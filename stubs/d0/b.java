// Stand-in for SmartRefreshLayout 1.x's short-named classic footer; hands on to the served 2.x ClassicsFooter.
package d0;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class b extends ClassicsFooter {
    public b(Context context) {
        super(context);
    }
}
