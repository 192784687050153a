/*
 * Lists course series, with each row a data-bound card that holds a SimpleListView of that series'
 * classes. Every bind of a series row builds a fresh SimpleAdapter over its classList. It also
 * wires item clicks, so the listener receives the clicked view, the class index, the series
 * position and the series type. SimpleAdapter sizes each class image from the screen width and
 * shows at most one badge per class.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.ClassItemBinding;
import com.lanririo.com.databinding.CourselistItemBinding;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.orhanobut.simplelistview.SimpleListView;

import java.util.List;

public class CourselistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<ClassListResponse.ClassSeriesItem> productItems;
    private OnItemParentTagClickListener mOnItemClickListener;


    /**
     * Takes the list first and the context second. The list reference is kept as given, and a null
     * list gives zero rows.
     */
    public CourselistAdapter(List<ClassListResponse.ClassSeriesItem> productItems, Context context) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.productItems = productItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductDefaultItemHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClassListResponse.ClassSeriesItem productItem = productItems.get(position);
        ProductDefaultItemHolder courseHolder = (ProductDefaultItemHolder) holder;
        courseHolder.bindTo(productItem);
        // A new SimpleAdapter on each bind means a recycled row shows the classes of the series it
        // is now bound to.
        courseHolder.mBinding.addlistview.setAdapter(new SimpleAdapter(productItem.classList));
        courseHolder.mBinding.addlistview.setOnItemClickListener(new SimpleListView.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, View v, int childposition) {
                if (mOnItemClickListener != null) {
                    // childposition indexes into productItem.classList and position into
                    // productItems, while seriesType comes from the captured series item.
                    mOnItemClickListener.onItemClick(v, childposition, position, productItem.seriesType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productItems == null ? 0 : productItems.size();
    }

    /**
     * A non-static inner class, so it can use the outer adapter's LayoutInflater.
     */
    public class SimpleAdapter extends BaseAdapter {
        private List<ClassListResponse.ClassItem> classItemList;
        private int parentpostion;
        ClassItemBinding binding;

        public SimpleAdapter(List<ClassListResponse.ClassItem> classItemList) {
            this.classItemList = classItemList;
        }

        @Override
        public int getCount() {
            return classItemList == null ? 0 : classItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return classItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they do not stay with a class when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                binding = ClassItemBinding.inflate(mLayoutInflater, parent, false);
            }
            ClassListResponse.ClassItem classItem = classItemList.get(position);
            // The image width is 34% of the screen width minus 12dp on each side, and the height
            // is 70% of that width. For 1080px with dp2px(12) = 36, the width is (int)(1008 *
            // 0.34) = 342 and the height is (int)(342 * 0.7) = 239.
            ViewGroup.LayoutParams params = binding.itemLayoutImg.getLayoutParams();
            params.width = (int) ((SystemUtil.getScreenWidth() - AppUtils.dp2px(12) * 2) * 0.34);
            params.height = (int) (params.width * 0.7);
            binding.itemLayoutImg.setLayoutParams(params);
            DataBindingHelper.setImageViewDownload(binding.itemLayoutImg, classItem.classPic);
            // Both badges are hidden first. classType 2 then shows statusImg, or else isNew shows
            // newImg, so a class never shows both.
            binding.statusImg.setVisibility(View.GONE);
            binding.newImg.setVisibility(View.GONE);
            if (classItem.classType == 2) {
                binding.statusImg.setVisibility(View.VISIBLE);
            } else if (classItem.isNew) {
                binding.newImg.setVisibility(View.VISIBLE);
            }
            binding.setData(classItem);
            binding.executePendingBindings();
            return binding.getRoot();
        }


    }

    public static class ProductDefaultItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private CourselistItemBinding mBinding;

        public static ProductDefaultItemHolder create(LayoutInflater inflater, ViewGroup parent) {
            CourselistItemBinding dataBinding = CourselistItemBinding.inflate(inflater, parent, false);
            return new ProductDefaultItemHolder(dataBinding);
        }

        private ProductDefaultItemHolder(CourselistItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Sets only the series data; onBindViewHolder attaches the class list separately.
         */
        public void bindTo(ClassListResponse.ClassSeriesItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    public OnItemParentTagClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemParentTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces the series list and redraws every row.
     */
    public void setProductItems(List<ClassListResponse.ClassSeriesItem> productItems) {
        this.productItems = productItems;
        notifyDataSetChanged();
    }
}
