/*
 * Drives a RecyclerView of home product sections. Each ProductTypeItem is drawn in one of two
 * layouts chosen by its type field: HomeProductHolder for the compact one and
 * HomeProductHolderVertical for the looser one. Both holders bind the item, load its suiteIcon
 * with Glide, size images from the screen width and tag three images with product URLs from
 * productList. One shared OnDoubleClickListener serves every holder: the see-other text opens the
 * fixed product list page, and each image opens the URL in its tag in X5WebviewActivity.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.Config;
import com.lanririo.com.R;
import com.lanririo.com.databinding.HomeProductItemBinding;
import com.lanririo.com.databinding.HomeProductItemVerticalBinding;
import com.lanririo.com.service.retrofit.response.ProductModel;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class HomeProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType, which compares against the same literal values.
     */
    private final int TYPE_horizontal = 1;  //紧凑的
    private final int TYPE_vertical = 2;   //更宽松的

    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<ProductModel.ProductTypeItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;

    public HomeProductAdapter(Context context, List<ProductModel.ProductTypeItem> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        eventItemList = list;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 2 picks the vertical layout. Any other value, such as 0 or 3, falls back to
        // the horizontal type 1.
        return eventItemList.get(position).type == 2 ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type arrives as i and decides which binding is inflated.
        switch (i) {
            case TYPE_horizontal:
                HomeProductHolder homeProductHolder = HomeProductHolder.create(mLayoutInflater, viewGroup);
                return homeProductHolder;
            case TYPE_vertical:
                HomeProductHolderVertical verticalHolder = HomeProductHolderVertical.create(mLayoutInflater, viewGroup);
                return verticalHolder;
        }
        return null;
    }

    /**
     * One listener instance is shared by all holders. It tells views apart by id and by tag
     * instead of capturing an item.
     */
    private OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            if (view.getId() == R.id.see_other_txt) {
                Intent intent = new Intent(mcontext, X5WebviewActivity.class);
                intent.putExtra("web_url", Config.PRODUCTLIST_URL);
                intent.putExtra("show_shopping", true);
                intent.putExtra("needParment", true);
                mcontext.startActivity(intent);
            } else {
                // The URL is read from the tag_link tag set in bindTo. A null or empty tag makes
                // the click do nothing.
                String url = (String) view.getTag(R.id.tag_link);
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(mcontext, X5WebviewActivity.class);
                    intent.putExtra("web_url", url);
                    intent.putExtra("needParment", true);
                    intent.putExtra("show_shopping", true);
                    mcontext.startActivity(intent);
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // Despite its name, position holds the view type, which matches the holder type created
        // for this row; p is the list index.
        int position = getItemViewType(p);
        switch (position) {
            case TYPE_horizontal:
                final ProductModel.ProductTypeItem item = eventItemList.get(p);
                HomeProductHolder productHolder = (HomeProductHolder) holder;
                productHolder.bindTo(item, onDoubleClickListener, mcontext);
                break;
            case TYPE_vertical:
                final ProductModel.ProductTypeItem itemV = eventItemList.get(p);
                HomeProductHolderVertical productHolderV = (HomeProductHolderVertical) holder;
                productHolderV.bindTo(itemV, onDoubleClickListener, mcontext);
                break;
        }
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setEventItemList(List<ProductModel.ProductTypeItem> list) {
        this.eventItemList = list;
        notifyDataSetChanged();
    }

    /**
     * Looser layout: a full-width left image above a full-width bottom block, both sized from the
     * screen width.
     */
    public static class HomeProductHolderVertical extends RecyclerView.ViewHolder {
        private HomeProductItemVerticalBinding mBinding;

        public static HomeProductHolderVertical create(LayoutInflater inflater, ViewGroup parent) {
            HomeProductItemVerticalBinding binding = HomeProductItemVerticalBinding.inflate(inflater, parent, false);
            HomeProductHolderVertical holder = new HomeProductHolderVertical(binding);
            return holder;
        }

        private HomeProductHolderVertical(@NonNull HomeProductItemVerticalBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Each bind resets the data, every tag and every listener, so a recycled holder does not
         * keep the previous section's URLs.
         */
        public void bindTo(ProductModel.ProductTypeItem productItem, OnDoubleClickListener listener, Context mContext) {
            mBinding.setData(productItem);
            mBinding.executePendingBindings();
            // suiteIcon goes into the title image, and Glide caches it on disk in all forms.
            Glide.with(mContext).load(productItem.suiteIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.topTitleImg);
            ViewGroup.LayoutParams leftParams = mBinding.itemImgLeft.getLayoutParams();
            int screenWidth = SystemUtil.getScreenWidth();
            // The left image is 0.413 of the screen width tall. For example, a 1080 px width gives
            // 446.04, cast to 446 px.
            double height = screenWidth * 0.413;
            leftParams.height = (int) height;
            leftParams.width = screenWidth;
            mBinding.itemImgLeft.setLayoutParams(leftParams);

            ViewGroup.LayoutParams bottomParams = mBinding.itemBottomLayout.getLayoutParams();
            // The bottom block is half the screen width scaled by 367/373. For example, 1080 * 0.5
            // * 367 / 373 = 531.3, cast to 531 px.
            bottomParams.height = (int) (screenWidth * 0.5 * 367 / 373);
            bottomParams.width = screenWidth;
            mBinding.itemBottomLayout.setLayoutParams(bottomParams);

            // Index 0 goes to the left image, 1 to the top right and 2 to the bottom right. A
            // missing entry leaves its image without a link.
            mBinding.itemImgLeft.setTag(R.id.tag_link, productItem.productList.size() > 0 ? productItem.productList.get(0).productUrl : null);
            mBinding.itemImgLeft.setOnClickListener(listener);

            mBinding.itemImgRightbottom.setTag(R.id.tag_link, productItem.productList.size() > 2 ? productItem.productList.get(2).productUrl : null);
            mBinding.itemImgRightbottom.setOnClickListener(listener);

            mBinding.itemImgRighttop.setTag(R.id.tag_link, productItem.productList.size() > 1 ? productItem.productList.get(1).productUrl : null);
            mBinding.itemImgRighttop.setOnClickListener(listener);

            // The see-other text shares the listener, which recognizes it by its id and opens the
            // fixed list page instead of reading a tag.
            mBinding.seeOtherTxt.setOnClickListener(listener);
        }

    }

    /**
     * Compact layout: only the left image height is set from the screen width. Its width and the
     * size of the other views come from the layout.
     */
    public static class HomeProductHolder extends RecyclerView.ViewHolder {
        private HomeProductItemBinding mBinding;

        public static HomeProductHolder create(LayoutInflater inflater, ViewGroup parent) {
            HomeProductItemBinding binding = HomeProductItemBinding.inflate(inflater, parent, false);
            HomeProductHolder holder = new HomeProductHolder(binding);
            return holder;
        }

        private HomeProductHolder(@NonNull HomeProductItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Like the vertical holder, each bind resets the data, every tag and every listener.
         */
        public void bindTo(ProductModel.ProductTypeItem productItem, OnDoubleClickListener listener, Context mContext) {
            mBinding.setData(productItem);
            mBinding.executePendingBindings();
            Glide.with(mContext).load(productItem.suiteIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.topTitleImg);
            ViewGroup.LayoutParams leftParams = mBinding.itemImgLeft.getLayoutParams();
            int screenWidth = SystemUtil.getScreenWidth();
            // Half the screen width scaled by 524/373. For example, a 1080 px width gives 540 *
            // 524 / 373 = 758.6, cast to 758 px.
            final double height = screenWidth * 0.5 * 524 / 373;
            leftParams.height = (int) height;
            mBinding.itemImgLeft.setLayoutParams(leftParams);
            // Same index mapping as the vertical holder.
            mBinding.itemImgLeft.setTag(R.id.tag_link, productItem.productList.size() > 0 ? productItem.productList.get(0).productUrl : null);
            mBinding.itemImgLeft.setOnClickListener(listener);

            mBinding.itemImgRightbottom.setTag(R.id.tag_link, productItem.productList.size() > 2 ? productItem.productList.get(2).productUrl : null);
            mBinding.itemImgRightbottom.setOnClickListener(listener);

            mBinding.itemImgRighttop.setTag(R.id.tag_link, productItem.productList.size() > 1 ? productItem.productList.get(1).productUrl : null);
            mBinding.itemImgRighttop.setOnClickListener(listener);

            mBinding.seeOtherTxt.setOnClickListener(listener);
        }

    }

}
