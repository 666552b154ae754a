/*
 * Opens one resource chosen by the caller, shows its title, and loads its URL into a WebView with
 * JavaScript on. It also records the view in a history list kept in shared preferences. Callers
 * pass the item and its category through the static fields myBean and kind before starting the
 * activity. Each category has its own JSON list under its own key. Any older entry with the same
 * id is removed and the new one is appended, so the latest view ends up last.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyComicBean;
import flc.ast.bean.MyDescBean;
import flc.ast.bean.MyMovieBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityHomeDescBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class HomeDescActivity extends BaseAc<ActivityHomeDescBinding> {

    /**
     * Set by the caller before starting. When null, initData returns early and the page shows and
     * records nothing.
     */
    public static MyDescBean myBean;
    /**
     * Chooses which history list addRecord writes to. A value other than 0, 1 or 2 loads the page
     * but records nothing.
     */
    public static int kind;//0视频    1电影    2漫画

    @Override
    public int onCreate() {
        return R.layout.activity_home_desc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeDescBack.setOnClickListener(new FinishClickListener(this, 3));
    }

    @Override
    public void initData() {
        if (myBean == null) {
            return;
        }
        mDataBinding.tvHomeDescTitle.setText(myBean.name);
        //加载资源
        loadUrl(myBean.url);
        //添加到播放记录里面
        addRecord();
    }

    private void addRecord() {
        switch (kind) {
            case 0:
                addVideo();
                break;
            case 1:
                addMovie();
                break;
            case 2:
                addComic();
                break;
        }
    }

    /**
     * Keeps a video history under "VIDEO_RECORD" as a JSON list. It handles three cases: no stored
     * string, a string that parses to null or an empty list, or an existing list. For example,
     * with stored ids [1, 2] and the opened item id 1, entry 1 is removed, leaving [2], and the
     * new entry is appended to give [2, 1].
     */
    private void addVideo() {
        List<MyVideoBean> newList = new ArrayList<>();
        newList.add(new MyVideoBean(myBean.getId(), myBean.name, myBean.thumbUrl, myBean.url));
        String videoData = SPUtil.getString(mContext, "VIDEO_RECORD", "");
        if (!TextUtils.isEmpty(videoData)) {
            List<MyVideoBean> tmpList = GsonUtils.fromJson(videoData, new TypeToken<List<MyVideoBean>>() {}.getType());
            if (tmpList != null && tmpList.size() > 0) {
                for (int i = 0; i < tmpList.size(); i++) {
                    if (tmpList.get(i).getId() == myBean.getId()) {
                        tmpList.remove(i);
                    }
                }
                tmpList.addAll(newList);
                String newData = GsonUtils.toJson(tmpList);
                SPUtil.putString(mContext, "VIDEO_RECORD", newData);
            } else {
                String newData = GsonUtils.toJson(newList);
                SPUtil.putString(mContext, "VIDEO_RECORD", newData);
            }
        } else {
            String newData = GsonUtils.toJson(newList);
            SPUtil.putString(mContext, "VIDEO_RECORD", newData);
        }
    }

    /**
     * Same steps as addVideo under "COMIC_RECORD". Comic entries also store the description and
     * URL.
     */
    private void addComic() {
        List<MyComicBean> newList = new ArrayList<>();
        newList.add(new MyComicBean(myBean.getId(), myBean.name, myBean.thumbUrl, myBean.desc, myBean.url));
        String comicData = SPUtil.getString(mContext, "COMIC_RECORD", "");
        if (!TextUtils.isEmpty(comicData)) {
            List<MyComicBean> tmpList = GsonUtils.fromJson(comicData, new TypeToken<List<MyComicBean>>() {}.getType());
            if (tmpList != null && tmpList.size() > 0) {
                for (int i = 0; i < tmpList.size(); i++) {
                    if (tmpList.get(i).getId() == myBean.getId()) {
                        tmpList.remove(i);
                    }
                }
                tmpList.addAll(newList);
                String newData = GsonUtils.toJson(tmpList);
                SPUtil.putString(mContext, "COMIC_RECORD", newData);
            } else {
                String newData = GsonUtils.toJson(newList);
                SPUtil.putString(mContext, "COMIC_RECORD", newData);
            }
        } else {
            String newData = GsonUtils.toJson(newList);
            SPUtil.putString(mContext, "COMIC_RECORD", newData);
        }
    }

    /**
     * Same steps as addVideo under "MOVIE_RECORD". Movie entries keep only the id, name and
     * thumbnail.
     */
    private void addMovie() {
        List<MyMovieBean> newList = new ArrayList<>();
        newList.add(new MyMovieBean(myBean.getId(), myBean.name, myBean.thumbUrl));
        String movieData = SPUtil.getString(mContext, "MOVIE_RECORD", "");
        if (!TextUtils.isEmpty(movieData)) {
            List<MyMovieBean> tmpList = GsonUtils.fromJson(movieData, new TypeToken<List<MyMovieBean>>() {}.getType());
            if (tmpList != null && tmpList.size() > 0) {
                for (int i = 0; i < tmpList.size(); i++) {
                    if (tmpList.get(i).getId() == myBean.getId()) {
                        tmpList.remove(i);
                    }
                }
                tmpList.addAll(newList);
                String newData = GsonUtils.toJson(tmpList);
                SPUtil.putString(mContext, "MOVIE_RECORD", newData);
            } else {
                String newData = GsonUtils.toJson(newList);
                SPUtil.putString(mContext, "MOVIE_RECORD", newData);
            }
        } else {
            String newData = GsonUtils.toJson(newList);
            SPUtil.putString(mContext, "MOVIE_RECORD", newData);
        }
    }

    /**
     * A null or empty URL returns before the WebView is configured. The client is set before
     * loadUrl, so it also handles the first load.
     */
    private void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mDataBinding.webHomeDesc.setWebViewClient(new DescWebViewClient(this));
        WebSettings webSettings = mDataBinding.webHomeDesc.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mDataBinding.webHomeDesc.loadUrl(url);
    }
}
