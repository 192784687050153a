/*
 * Shows the pages of one tutorial course as swipeable, zoomable images with a "current/total"
 * counter. init reads the course id and title from the intent and calls toConnect, which fetches
 * the course detail on a background thread and, on the main thread, either shows the empty layout
 * or builds a fresh TutorialPagerAdapter and HackyViewPager and places the pager in remotePdfRoot.
 * The adapter reads the activity's courseListItems for both its count and its pages, so that list
 * is filled before the pager is attached. Tapping the empty text shows the progress bar again and
 * repeats the request.
 */
package com.lanririo.com.ui.personalPart;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTutorialBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CourseListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.HackyViewPager;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

public class TutorialActivity extends BaseActivity {
    private ActivityTutorialBinding bding;
    private String courseId;
    /**
     * Filled by toConnect; while it is null the adapter reports zero pages.
     */
    private List<CourseListResponse.CourseListItem> courseListItems = null;
    private TutorialPagerAdapter adapter;

    private HackyViewPager viewPager;
    /**
     * init overwrites this default with the courseTitle extra, which is null when that extra is
     * absent.
     */
    private String courseTitle = "使用教程";
    @Override
    protected String getDefaultPageName() {
        return courseTitle;
    }

    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

    }

    @Override
    public void init() {
        courseId = getIntent().getStringExtra("courseId");
        courseTitle = getIntent().getStringExtra("courseTitle");

        bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Showing the progress bar before retrying matches monCompleted and monError,
                // which both hide it again.
                bding.setNoshowProgressBar(false);
                toConnect();
            }
        });
        setTitle(courseTitle);
        toConnect();
    }

    @Override
    public void toConnect() {
        // The request runs on the io scheduler and results arrive on the main thread, because
        // every callback below changes views.
        addSubscription(RetrofitProvider.getHomeService().GetCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<CourseListResponse>>(this) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setNoshowProgressBar(true);
                    }

                    // The progress bar is hidden here as well as on completion, so it goes away
                    // however the request ends.
                    @Override
                    public void monError(Throwable e) {
                        bding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", TutorialActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<CourseListResponse> courseListResponseResponse) {
                        if (handleResponseAndShowError(courseListResponseResponse)) {
                            courseListItems = courseListResponseResponse.getData().list;
                            // A null list becomes an empty one so the empty check and the
                            // adapter's get calls always work on a real list.
                            if (courseListItems == null) {
                                courseListItems = new ArrayList<>();
                            }
                            if (courseListItems.isEmpty()) {
                                bding.emptyLayout.setVisibility(View.VISIBLE);
                                // Each visibility change is also reported to VdsAgent with the
                                // same value.
                                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                            } else {
                                bding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
                                // A new adapter and pager are built on every successful load
                                // rather than refreshing an earlier one.
                                adapter = new TutorialPagerAdapter();
                                viewPager = new HackyViewPager(TutorialActivity.this);
                                //添加page切换监听
                                viewPager.setAdapter(adapter);
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Positions start at 0, so one is added: selecting
                                        // position 2 of 5 pages shows "3/5".
                                        bding.txtPage.setText(position+1+"/"+adapter.getCount());
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });

                                // Drops whatever the container held, including a pager from an
                                // earlier load, so only the new pager is shown at full width.
                                bding.remotePdfRoot.removeAllViewsInLayout();
                                bding.remotePdfRoot.addView(viewPager,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                bding.txtPage.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(bding.txtPage, View.VISIBLE);
                                // Sets the counter for the first page before any swipe, e.g. "1/5"
                                // for five pages.
                                bding.txtPage.setText("1"+"/"+adapter.getCount());
                            }

                        }
                    }
                }));

    }

    /**
     * instantiateItem returns the page view itself as the page key, which isViewFromObject matches
     * by identity.
     */
    class TutorialPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return courseListItems == null ? 0 : courseListItems.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(TutorialActivity.this, R.layout.tutorial_image_item, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
           final PhotoViewAttacher mAttacher =  new PhotoViewAttacher(imageView);
            // Keeping the attacher in the view tag lets destroyItem find it and clean it up when
            // the page is removed.
            view.setTag(mAttacher);
            //根据屏幕大小的百分比设置imageView的大小
            imageView.setMaxWidth(SystemUtil.getScreenWidth());
            // The height cap is three screen heights, e.g. 5760 px on a screen 1920 px tall.
            imageView.setMaxHeight((SystemUtil.getScreenHeight())* 3);
            final CourseListResponse.CourseListItem item = courseListItems.get(position);

            // Loads the picture as a bitmap, caching both the source and the transformed result on
            // disk, with the loading drawable shown while fetching and on failure.
            Glide.with(TutorialActivity.this).load(item.picUrl).asBitmap() .diskCacheStrategy( DiskCacheStrategy . ALL )
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .centerCrop().into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    super.onResourceReady(resource, glideAnimation);
                    // Once the bitmap is set, update makes the attacher recompute its zoom and
                    // position for the new drawable size.
                    mAttacher.update();
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View page = (View) object;
            // Clearing the Glide request stops a load still in flight from landing in a page being
            // removed; the attacher is then released before the view leaves the container.
            Glide.clear((View) page.findViewById(R.id.image));
            Object attacher = page.getTag();
            if (attacher instanceof PhotoViewAttacher) {
                ((PhotoViewAttacher) attacher).cleanup();
            }
            container.removeView(page);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
