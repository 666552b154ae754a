package refresh;

/**
 * Pull-to-refresh and load-more events of a list screen; the refresh layout's b() is onRefresh().
 */
public interface RefreshLoadMoreListener extends h0.a_2 {
    void onRefresh();

    @Override
    default void b() {
        onRefresh();
    }
}
