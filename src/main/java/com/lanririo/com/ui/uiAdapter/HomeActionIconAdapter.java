/*
 * Backs a grid of home-screen shortcut icons through a BaseAdapter. getView inflates or reuses a
 * row through SunshineIconHolder. onBindViewHolder then fills that row from the IconItem list by
 * data binding, sizes the icon to 45 dp square and loads its image with Glide. When a click
 * listener has been set, each row's click is handled in onNoDoubleClick and routed by linkType: 1
 * opens one of several in-app activities keyed by linkUrl, and 2 opens linkUrl in
 * X5WebviewActivity. setGridItemList swaps the list that getCount, getView and the click handler
 * all read.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.databinding.SunshineIconItemBinding;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.findPart.NutritionCoachActivity;
import com.lanririo.com.ui.homePart.CompanyAlbumActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.live.LiveActivity;
import com.lanririo.com.ui.shoppingPart.ActivityListActivity;
import com.lanririo.com.ui.shoppingPart.ShopActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;

import java.util.List;

public class HomeActionIconAdapter extends BaseAdapter {

    /**
     * Backing list, which may be null; getCount then reports 0 rows. The click handler reads it at
     * click time, so after setGridItemList it sees the new list.
     */
    private List<SunshineModuleResponse.IconItem> gridItemList;
    private Context mcontext;
    private OnItemTagClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;

    public HomeActionIconAdapter(Context context, List<SunshineModuleResponse.IconItem> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        gridItemList = list;
    }

    @Override
    public int getCount() {
        return gridItemList == null ? 0 : gridItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return gridItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        SunshineIconHolder holder;
        // A null convertView means there is no row to recycle, so a binding is inflated and its
        // holder is stored as the view's tag. A recycled view returns that holder from its tag, so
        // every view passed in here must have come from this method.
        if (convertView == null) {
            holder = SunshineIconHolder.create(mLayoutInflater, parent);
            itemView = holder.convertView;
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (SunshineIconHolder) itemView.getTag();
        }

        onBindViewHolder(holder, position);

        return itemView;
    }

    /**
     * Binds one row. It pushes the item into the data binding, installs the click handler only if
     * a listener is set, then sizes the icon and loads it. getView calls it for every new or
     * recycled row.
     */
    public void onBindViewHolder(SunshineIconHolder holder, int position) {
        final SunshineModuleResponse.IconItem item = gridItemList.get(position);
        holder.bindTo(item);
        if (mOnItemClickListener != null) {
            View itemView = holder.mBinding.itemClickLayout;
            // The position is stored on the icon view and read back on click, so the handler finds
            // its item from the clicked layout. item_img must sit inside itemClickLayout for
            // findViewById to reach it.
            holder.mBinding.itemImg.setTag(position);
            itemView.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    View icoView = view.findViewById(R.id.item_img);
                    int pos = (int) icoView.getTag();
                    SunshineModuleResponse.IconItem iconItem = gridItemList.get(pos);
                    // linkType 1 maps a fixed linkUrl key to an in-app screen. For example,
                    // "contest" opens ActivityListActivity with fromType 3, while "like" and
                    // "answer" pass 1 and 2. A key not listed falls to default and nothing opens.
                    if (iconItem.linkType == 1) {
                        switch (iconItem.linkUrl) {
                            case "live":
                                Intent livePlay = new Intent(mcontext, LiveActivity.class);
                                mcontext.startActivity(livePlay);
                                break;

                            case "coach":
                                Intent intent = new Intent(mcontext, NutritionCoachActivity.class);
                                mcontext.startActivity(intent);
                                break;

                            case "sunshinepic":
                                Intent album = new Intent(mcontext, CompanyAlbumActivity.class);
                                mcontext.startActivity(album);
                                break;
                            case "video":
                                Intent videoList = new Intent(mcontext, VideoListActivity.class);
                                mcontext.startActivity(videoList);
                                break;
                            case "like":
                                Intent voteList = new Intent(mcontext, ActivityListActivity.class);
                                voteList.putExtra("fromType", 1);
                                mcontext.startActivity(voteList);
                                break;
                            case "contest":
                                Intent cartePage = new Intent(mcontext, ActivityListActivity.class);
                                cartePage.putExtra("fromType", 3);
                                mcontext.startActivity(cartePage);
                                break;
                            case "shop":
                                Intent shop = new Intent(mcontext, ShopActivity.class);
                                mcontext.startActivity(shop);
                                break;
                            case "answer":
                                Intent ansList = new Intent(mcontext, ActivityListActivity.class);
                                ansList.putExtra("fromType", 2);
                                mcontext.startActivity(ansList);
                                break;
                            default:
                                break;
                        }
                    } else if (iconItem.linkType == 2) {
                        if (!TextUtils.isEmpty(iconItem.linkUrl)) {
                            Intent shop = new Intent(mcontext, X5WebviewActivity.class);
                            shop.putExtra("web_url", iconItem.linkUrl);
                            shop.putExtra("needParment", true);
                            mcontext.startActivity(shop);
                        }
                    }

                }
            });
        }

        ViewGroup.LayoutParams itemLayoutParams = holder.mBinding.itemImg.getLayoutParams();
        // The icon is forced to a square of 45 dp, converted to pixels by AppUtils, whatever size
        // the layout file gives it.
        itemLayoutParams.height = itemLayoutParams.width = AppUtils.dp2px(45);
        holder.mBinding.itemImg.setLayoutParams(itemLayoutParams);
        // A recycled view always gets an image: the default icon when there is no URL (an earlier
        // request is cleared first), and the same icon when the download fails.
        if (TextUtils.isEmpty(item.imgUrl)) {
            Glide.clear(holder.mBinding.itemImg);
            holder.mBinding.itemImg.setImageResource(R.mipmap.ico_home_m01);
        } else {
            Glide.with(mcontext).load(item.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).
                    error(R.mipmap.ico_home_m01).into(holder.mBinding.itemImg);
        }

    }

    /**
     * Keeps the given list itself and redraws every row; passing null empties the grid.
     */
    public void setGridItemList(List<SunshineModuleResponse.IconItem> list) {
        this.gridItemList = list;
        notifyDataSetChanged();
    }

    /**
     * Only rows bound after this call get a click handler. Rows already bound without a listener
     * stay unclickable until they are bound again.
     */
    public void setmOnItemClickListener(OnItemTagClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Holder for the BaseAdapter path. It keeps the inflated binding and its root view, which
     * getView returns as the row and tags with the holder.
     */
    public static class SunshineIconHolder {
        private SunshineIconItemBinding mBinding;
        private View convertView;

        public static SunshineIconHolder create(LayoutInflater inflater, ViewGroup parent) {
            SunshineIconItemBinding binding = SunshineIconItemBinding.inflate(inflater, parent, false);
            SunshineIconHolder holder = new SunshineIconHolder(binding);
            return holder;
        }

        private SunshineIconHolder(@NonNull SunshineIconItemBinding binding) {
            this.mBinding = binding;
            convertView = binding.getRoot();
        }

        /**
         * executePendingBindings applies the new item at once, so a recycled row shows its new
         * data right away instead of after the next binding pass.
         */
        public void bindTo(SunshineModuleResponse.IconItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }

    }

}
