/*
 * Shows the comic page: a top list browsed one entry at a time with previous and next buttons, a
 * grid of category tags, and a paged list of comics for the selected tag. initData asks for the
 * top list and the tags. ComicResultCallback fills listTop, then stores the first tag's id in
 * kindUrl and only after that loads the comics, so the first comic request follows the tags reply.
 * The static accessors let that separate callback read and change the private fields, above all
 * page, which decides whether a reply replaces or extends the comic list.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.adapter.ComicAdapter;
import flc.ast.adapter.TitleAdapter;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.FragmentComicBinding;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ComicFragment extends BaseNoModelFragment<FragmentComicBinding> {

    /**
     * Top-list entries, appended by the type 0 reply; setData shows the entry at showPos.
     */
    private List<StkResBean> listTop = new ArrayList<>();
    /**
     * Index into listTop of the shown entry; prev and next keep it between 0 and size - 1.
     */
    private int showPos = 0;
    private TitleAdapter titleAdapter;
    private ComicAdapter comicAdapter;
    /**
     * Position of the tag shown as selected; it starts at 0 because the tags reply marks the first
     * tag selected.
     */
    private int oldPosition = 0;
    private int refreshTime = 200;
    /**
     * Page sent by getComicData, starting at 1; a reply for page 1 replaces the comic list and
     * later pages append to it.
     */
    private int page = 1;
    /**
     * Child tag id appended to the comic list address; it stays empty until the tags reply sets
     * the first tag.
     */
    private String kindUrl = "";

    // Accessors used by the result callbacks and the refresh listener
    public static ComicAdapter getComicAdapter(ComicFragment fragment) {
        return fragment.comicAdapter;
    }

    public static List<StkResBean> getListTop(ComicFragment fragment) {
        return fragment.listTop;
    }

    public static int getPage(ComicFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(ComicFragment fragment) {
        return fragment.refreshTime;
    }

    public static TitleAdapter getTitleAdapter(ComicFragment fragment) {
        return fragment.titleAdapter;
    }

    public static void setKindUrl(ComicFragment fragment, String kindUrl) {
        fragment.kindUrl = kindUrl;
    }

    public static void setPage(ComicFragment fragment, int page) {
        fragment.page = page;
    }

    public static void resetShowPos(ComicFragment fragment) {
        fragment.showPos = 0;
    }

    public static void loadComicData(ComicFragment fragment) {
        fragment.getComicData();
    }

    public static void refreshDetail(ComicFragment fragment) {
        fragment.setData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_comic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the keyword each time the page resumes, including on return from the search
        // screen.
        mDataBinding.etSearch.setText("");
    }

    @Override
    public void initView() {
        //统计事件
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivPrev.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.rvTitle.setLayoutManager(new GridLayoutManager(mContext, 5));
        titleAdapter = new TitleAdapter();
        mDataBinding.rvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(this);

        mDataBinding.rvComic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        comicAdapter = new ComicAdapter();
        mDataBinding.rvComic.setAdapter(comicAdapter);
        comicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the old tag before selecting the new one; tapping the tag already selected
        // deselects and reselects it, and still reloads page 1.
        if (adapter == titleAdapter) {
            titleAdapter.getItem(oldPosition).setSelected(false);
            titleAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            titleAdapter.getItem(position).setSelected(true);
            titleAdapter.notifyItemChanged(position);
            kindUrl = titleAdapter.getItem(position).getHashid();
            // Goes back to page 1 so the response replaces the previous kind's list instead of
            // appending to it; that list is cleared first, so a kind with no comics shows none.
            page = 1;
            comicAdapter.setList(null);
            getComicData();
        } else if (adapter == comicAdapter) {
            StkResBean stkResBean = comicAdapter.getItem(position);
            // Hands the tapped comic over through static fields set before the activity starts.
            HomeDescActivity.kind = 2;
            HomeDescActivity.myBean = new MyDescBean(stkResBean.getId(),
                stkResBean.getName(), stkResBean.getThumbUrl(), stkResBean.getDesc(),
                stkResBean.getUrl());
            startActivity(HomeDescActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPrev) {//上一个
            // Neither button wraps around. With an empty listTop, next returns because 0 >= -1, so
            // setData never indexes an empty list.
            if (showPos == 0) {
                return;
            }
            showPos--;
            setData();
        } else if (v.getId() == R.id.ivNext) {//下一个
            if (showPos >= listTop.size() - 1) {
                return;
            }
            showPos++;
            setData();
        } else if (v.getId() == R.id.ivSearch) {//搜索
            String keyText = mDataBinding.etSearch.getText().toString();
            // Only an empty field shows the prompt; text made of spaces passes this check.
            if (TextUtils.isEmpty(keyText)) {
                ToastUtils.showShort(R.string.please_input_keyword);
                return;
            }
            HomeSearchActivity.kind = 2;
            HomeSearchActivity.keyText = keyText;
            startActivity(HomeSearchActivity.class);
        }
    }

    private void getTopData() {
        // Asks once for up to 20 top-list entries; the type 0 reply fills listTop.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/SjE1oOKm4eH",
            StkResApi.createParamMap(1, 20), true, new ComicResultCallback(this, 0));
    }

    private void setData() {
        // Expects showPos inside listTop: it is reached only after a non-empty reply or a bounded
        // prev or next step.
        Glide.with(mContext).load(listTop.get(showPos).getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(listTop.get(showPos).getName());
        // The raw total is divided by 10000 and printed with one decimal and no forced leading
        // digit, so 85000 shows as 8.5 and 5000 as .5.
        float score = listTop.get(showPos).getScore_total() * 1.0f / 10000;
        NumberFormat format = new DecimalFormat("#.0");
        mDataBinding.tvScore.setText(String.format(getString(R.string.score_format), format.format(score)));
        mDataBinding.tvDesc.setText(listTop.get(showPos).getDesc());
    }

    private void getComicData() {
        // Five comics per page of the current kind; the default callback branch replaces or
        // appends according to page.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/" + kindUrl,
            StkResApi.createParamMap(page, 5), true, new ComicResultCallback(this, 2));
    }

    private void getTitleData() {
        // Up to 10 child tags; the type 1 reply selects the first one and starts the first comic
        // load.
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/gX2qWUymMyo",
            StkResApi.createParamMap(1, 10), true, new ComicResultCallback(this, 1));
    }

    @Override
    public void initData() {
        // The two requests do not wait on each other; the comic list depends on the tags reply,
        // not on the top list.
        getTopData();
        getTitleData();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
