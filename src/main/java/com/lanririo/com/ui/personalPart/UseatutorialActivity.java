/*
 * Lists the available tutorial courses and opens TutorialActivity for the one tapped. init sets up
 * a vertical RecyclerView backed by CourseAdapter, with this activity as its item listener, then
 * calls toConnect, which fetches the course list on a background thread and refreshes the adapter
 * on the main thread. The adapter and onItemClick both read courseListItems by position, so the
 * position a row passes on click indexes the same list the row was bound from. Each row shows the
 * course title and icon and forwards taps to onItemClick with its position.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityUseatutorialBinding;
import com.lanririo.com.databinding.ItemCourseBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CourseListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseatutorialActivity extends BaseActivity implements OnItemTagClickListener {
    ActivityUseatutorialBinding binding;
    /**
     * Null until the first successful load, during which the adapter shows no rows.
     */
    private List<CourseListResponse.CourseListItem> courseListItems = null;
    private CourseAdapter courseAdapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_useatutorial);
    }

    @Override
    public void init() {
        courseAdapter = new CourseAdapter();
        // The activity itself receives row clicks through onItemClick.
        courseAdapter.setmOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.CourseRecyclerView.setLayoutManager(mLayoutManager);
        binding.CourseRecyclerView.setNestedScrollingEnabled(false);
        binding.CourseRecyclerView.setAdapter(courseAdapter);
        toConnect();
    }

    @Override
    public void toConnect() {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // adapter can be refreshed.
        addSubscription(RetrofitProvider.getHomeService().GetCourseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<CourseListResponse>>(this) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                    }

                    // The progress bar is hidden here as well as on completion, so it goes away
                    // however the request ends.
                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", UseatutorialActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<CourseListResponse> courseListResponseResponse) {
                        if (handleResponseAndShowError(courseListResponseResponse)) {
                            courseListItems = courseListResponseResponse.getData().list;
                            // A null list becomes an empty one so getItemCount and
                            // onBindViewHolder always see a list.
                            if (courseListItems == null) {
                                courseListItems = new ArrayList<>();
                            }
                            // Rebinds every row, which also refreshes the position tag each row
                            // carries.
                            courseAdapter.notifyDataSetChanged();
                        }
                    }
                }));

    }

    @Override
    protected String getDefaultPageName() {
        return "使用教程";
    }


    @Override
    public void onItemClick(View view, int position, int type) {
        Intent intent = new Intent(UseatutorialActivity.this, TutorialActivity.class);
        intent.putExtra("courseId",courseListItems.get(position).id);
        intent.putExtra("courseTitle",courseListItems.get(position).title);
        startActivity(intent);
    }


    /**
     * Binds rows from courseListItems and forwards taps to the listener set through
     * setmOnItemClickListener; with no listener set, taps do nothing.
     */
    class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private OnItemTagClickListener mOnItemClickListener;

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return CourseEventHolder.create(getLayoutInflater(), viewGroup);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final CourseEventHolder courseHolder = ((CourseEventHolder) viewHolder);
            CourseListResponse.CourseListItem item = courseListItems.get(position);
            courseHolder.mBinding.txtCourse.setText(item.title);
            // The icon is cached on disk in all forms, shows the course mipmap while loading and
            // on failure, and cross-fades in.
            Glide.with(UseatutorialActivity.this).load(item.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_course)
                    .error(R.mipmap.icon_course)
                    .crossFade()
                    .into(courseHolder.mBinding.iconCourse);
            // The position tag tells the click handler which row was tapped: binding row 3 tags
            // its layout with 3, and a tap calls onItemClick(v, 3, 0).
            courseHolder.mBinding.itemClickLayout.setTag(position);
            courseHolder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int viewTag = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, viewTag, 0);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return courseListItems == null ? 0 : courseListItems.size();
        }
    }

    public static class CourseEventHolder extends RecyclerView.ViewHolder {
        private ItemCourseBinding mBinding;

        public static CourseEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row view to the list itself.
            ItemCourseBinding binding = ItemCourseBinding.inflate(inflater, parent, false);
            return new CourseEventHolder(binding);
        }

        private CourseEventHolder(ItemCourseBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo() {
            // Applies any pending data-binding changes right away instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }

}
