/*
 * Serves nine row layouts from one class, chosen by the constructor's type. convert and
 * getLayoutId both switch on that same field, so the data given to convert must be the bean class
 * of that type's branch, or the cast throws. Types 0 to 7 each have a case. Any other type binds a
 * MyWallBean into item_wall_img. getItemViewType gives 1 for every type, so two instances
 * registered in one adapter would share a view type.
 */
package app.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyComicBean;
import flc.ast.bean.MyMovieBean;
import flc.ast.bean.MyWallBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class MultiTypeProvider extends BaseItemProvider {
  /**
   * Expected data per type: 0 MyColorBean, 1 and 2 File, 3 and 7 StkResBean, 4 MyMovieBean, 5
   * MyComicBean, 6 StkTagResBean, any other MyWallBean.
   */
  public final int type;

  public MultiTypeProvider(int type) {
    this.type = type;
  }

  @Override
  public void convert(BaseViewHolder helper, Object data) {
    File file;
    switch (this.type) {
        case 0: {
            MyColorBean colorBean = (MyColorBean)data;
            ((CircleRelativeLayout)helper.getView(R.id.crlColor)).setColor(Color.parseColor(colorBean.getColor()));
            // The check mark is hidden explicitly in the other branch, because a recycled holder
            // may still show it from an earlier row.
            if (colorBean.clickColor) {
                helper.getView(R.id.ivColorCheck).setVisibility(View.VISIBLE);
                return;
            }
            helper.getView(R.id.ivColorCheck).setVisibility(View.GONE);
            return;
        }
        case 1: {
            file = (File)data;
            Glide.with(getContext()).load(file.getPath()).into((ImageView)helper.getView(R.id.ivThumbAB));
            long lastModified = file.lastModified();
            // Formats the file's modification time as year/month/day in the default locale and
            // time zone; a missing file reports lastModified 0, which gives the epoch date.
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            helper.setText(R.id.tvDate, format.format(new Date(lastModified)));
            return;
        }
        case 2: {
            file = (File)data;
            Glide.with(getContext()).load(file.getPath()).into((ImageView)helper.getView(R.id.ivThumbMy));
            long lastModified = file.lastModified();
            // Same binding as type 1, but into the item_mine_my view ids.
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            helper.setText(R.id.tvDateMy, format.format(new Date(lastModified)));
            return;
        }
        case 3: {
            StkResBean resBean = (StkResBean)data;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView)helper.getView(R.id.ivThumbColor));
            helper.setText(R.id.tvColorName, resBean.getName());
            return;
        }
        case 4: {
            MyMovieBean movieBean = (MyMovieBean)data;
            Glide.with(getContext()).load(movieBean.img).into((ImageView)helper.getView(R.id.ivThumbMovie));
            helper.setText(R.id.tvMovieName, movieBean.name);
            return;
        }
        case 5: {
            MyComicBean comicBean = (MyComicBean)data;
            Glide.with(getContext()).load(comicBean.thumbUrl).into((ImageView)helper.getView(R.id.ivThumbComic));
            helper.setText(R.id.tvComicChapterName, comicBean.name);
            helper.setText(R.id.tvComicDate, comicBean.date);
            return;
        }
        case 6: {
            StkTagResBean tagBean = (StkTagResBean)data;
            helper.setText(R.id.tvTag, tagBean.getName());
            if (tagBean.isSelected()) {
                helper.setTextColor(R.id.tvTag, Color.WHITE);
                helper.setBackgroundResource(R.id.tvTag, R.drawable.shape_tag_on_bg);
                return;
            }
            // Both text colour and background are reset for unselected tags, so a recycled holder
            // that showed a selected tag does not keep that look.
            helper.setTextColor(R.id.tvTag, Color.parseColor("#F7878D"));
            helper.getView(R.id.tvTag).setBackground(null);
            return;
        }
        case 7: {
            StkResBean wallBean = (StkResBean)data;
            Glide.with(getContext()).load(wallBean.getThumbUrl()).into((ImageView)helper.getView(R.id.ivItemWallImg));
            // Each branch sets one of the two drawables, so a recycled holder's collection icon is
            // always overwritten.
            if (wallBean.isSelected()) {
                helper.setImageResource(R.id.ivItemWallCollection, R.drawable.lz_ic_my_select1);
                return;
            }
            helper.setImageResource(R.id.ivItemWallCollection, R.drawable.lz_ic_my_non_select);
            return;
        }
    } 
    // Reached only for a type outside 0 to 7, because every case above returns.
    Glide.with(getContext()).load(((MyWallBean)data).getImg()).into((ImageView)helper.getView(R.id.ivThumbWallImg));
  }

  @Override
  public int getItemViewType() {
    // Each branch returns 1, so the view type never depends on type.
    switch (this.type) {
        case 0:
            return 1;
        case 1:
            return 1;
        case 2:
            return 1;
        case 3:
            return 1;
        case 4:
            return 1;
        case 5:
            return 1;
        case 6:
            return 1;
        case 7:
            return 1;
    } 
    return 1;
  }

  @Override
  public int getLayoutId() {
    switch (this.type) {
        case 0:
            return R.layout.item_home_recrec;
        case 1:
            return R.layout.item_mine_ab;
        case 2:
            return R.layout.item_mine_my;
        case 3:
            return R.layout.item_color_a;
        case 4:
            return R.layout.item_movie_type;
        case 5:
            return R.layout.item_comic_a;
        case 6:
            return R.layout.item_create_gallery_tag;
        case 7:
            return R.layout.item_hair_color;
    } 
    // Fallback layout for types outside 0 to 7, matching the MyWallBean binding at the end of
    // convert.
    return R.layout.item_wall_img;
  }
}
