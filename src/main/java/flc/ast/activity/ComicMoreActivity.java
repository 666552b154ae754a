/*
 * Two stages of server calls share one callback class. initData fetches the comic category's child
 * tags, and ComicResultCallback in mode 0 fills the tag grid. Choosing a tag stores its hashid,
 * resets paging and requests that tag's comics, which the callback in mode 1 appends to the list.
 * The static accessors let that callback and the refresh listener reach and change this screen's
 * paging state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ComicAdapter;
import flc.ast.adapter.TitleAdapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityComicMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * All comics: the child tags of the comic category, and a paged comic list for the selected tag.
 */
public class ComicMoreActivity extends BaseAc<ActivityComicMoreBinding> {

    private TitleAdapter tagAdapter;
    private ComicAdapter comicAdapter;
    /**
     * Index of the selected tag; ComicResultCallback preselects the first.
     */
    private int oldPosition = 0;
    /**
     * Only read through getRefreshTime; nothing in this class changes it.
     */
    private int refreshTime = 200;
    /**
     * One-based page of the comic list; each page holds five comics.
     */
    private int page = 1;
    /**
     * Hashid of the selected tag; until one is set, requests go to the bare tag resource list
     * path.
     */
    private String hashid = "";

    // Accessors used by the result callback and the refresh listener
    public static TitleAdapter getTagAdapter(ComicMoreActivity activity) {
        return activity.tagAdapter;
    }

    public static ComicAdapter getComicAdapter(ComicMoreActivity activity) {
        return activity.comicAdapter;
    }

    public static void setHashid(ComicMoreActivity activity, String hashid) {
        activity.hashid = hashid;
    }

    public static int getPage(ComicMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(ComicMoreActivity activity, int page) {
        activity.page = page;
    }

    public static int getRefreshTime(ComicMoreActivity activity) {
        return activity.refreshTime;
    }

    /**
     * Loads the current page for the current hashid, so callers set page first.
     */
    public static void loadData(ComicMoreActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_comic_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivComicMoreBack.setOnClickListener(new FinishClickListener(this, 0));
        // Tags show four per row; comics show in one vertical list below.
        mDataBinding.rvTitle.setLayoutManager(new GridLayoutManager(mContext, 4));
        tagAdapter = new TitleAdapter();
        mDataBinding.rvTitle.setAdapter(tagAdapter);
        // Both adapters report clicks here; onItemClickCallback tells them apart by comparing the
        // adapter instance.
        tagAdapter.setOnItemClickListener(this);
        mDataBinding.rvComic.setLayoutManager(new LinearLayoutManager(mContext));
        comicAdapter = new ComicAdapter();
        mDataBinding.rvComic.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Asks for the first ten child tags; mode 0 of ComicResultCallback handles the tag reply.
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/gX2qWUymMyo",
            StkResApi.createParamMap(1, 10), true, new ComicResultCallback(this, 0));
    }

    private void getData() {
        // Five comics per page for the selected tag; with page 3 it asks for items eleven to
        // fifteen, handled by mode 1.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/" + hashid,
            StkResApi.createParamMap(page, 5), true, new ComicResultCallback(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tagAdapter) {
            // Only one tag stays selected; the new tag's comics replace the list from page 1, and
            // the old tag's are cleared first.
            tagAdapter.getItem(oldPosition).setSelected(false);
            // Refreshes only the two changed rows rather than the whole grid.
            tagAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            tagAdapter.getItem(position).setSelected(true);
            tagAdapter.notifyItemChanged(position);
            hashid = tagAdapter.getItem(position).getHashid();
            page = 1;
            // Empties the list before the new tag's first page so comics of the old tag are not
            // mixed in.
            comicAdapter.setList(null);
            getData();
        } else {
            StkResBean item = comicAdapter.getItem(position);
            // The detail screen reads these static fields, so they are set before it starts.
            HomeDescActivity.kind = 2;
            HomeDescActivity.myBean = new MyDescBean(item.getId(), item.getName(), item.getThumbUrl(), item.getDesc(), item.getUrl());
            startActivity(HomeDescActivity.class);
        }
    }
}
