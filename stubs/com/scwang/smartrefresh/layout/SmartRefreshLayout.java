// Stand-in for SmartRefreshLayout 1.x's short-named API (not served); hands on to the served 2.x layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the refresh header. */
    public void s(e0.c header) {
        setRefreshHeader(header);
    }

    /** Sets the load-more footer. */
    public void r(d0.b footer) {
        setRefreshFooter(footer);
    }

    /** Pulling down runs the listener's b(), reaching the end runs its onLoadMore(). */
    public void q(h0.a_2 listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                listener.b();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                listener.onLoadMore();
            }
        });
    }

    /** Finishes the refresh after delay ms. */
    public void i(int delay) {
        finishRefresh(delay);
    }

    /** Finishes the load-more after delay ms. */
    public void h(int delay) {
        finishLoadMore(delay);
    }
}
