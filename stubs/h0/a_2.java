// Stand-in for SmartRefreshLayout 1.x's short-named refresh/load-more listener (not served).
package h0;

public interface a_2 {
    /** Pull to refresh. */
    void b();

    void onLoadMore();
}
