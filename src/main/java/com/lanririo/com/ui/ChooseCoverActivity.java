/*
 * Screen for choosing which photo of one moment becomes its cover. init reads momentId and
 * position from the intent, sets up a three-column grid over the data list and loads the moment's
 * details. The loaded photos fill that list, and the first photo is marked when none is flagged.
 * Tapping an item, or one of its child views, sets isCover to 1 on photos with the tapped id and 0
 * on all others. The title-bar action posts momentId with the flagged photo id, and on success
 * returns result code 2 with the original position.
 */
package com.lanririo.com.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityChooseCoverBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.ChooseCoverAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCoverActivity extends BaseActivity {
    private ActivityChooseCoverBinding bding;
    private ChooseCoverAdapter adapter;

    /**
     * Same object as this; set in init and used as the Context for the grid, Glide and the request
     * observers.
     */
    private BaseActivity context;
    private String momentId;
    private Dialog dialog;
    private AlbumListResponse.AlbumItem albumItem;
    /**
     * Backs the adapter created in init; the click handlers scan it to move the cover flag, and
     * getMomentInfo clears and refills it before notifying the adapter.
     */
    private List<AlbumListResponse.AlbumItem.MomentPhotoItem> data;
    /**
     * Row index passed in by the caller, defaulting to 0; it is only echoed back in the result
     * intent.
     */
    private int position;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_choose_cover);
        setTitle("选择封面");

    }

    @Override
    public void init() {
        context = this;
        momentId = getIntent().getStringExtra("momentId");
        position = getIntent().getIntExtra("position", 0);
        TextView my_futitle = findViewById(R.id.my_futitle);
        my_futitle.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(my_futitle, View.VISIBLE);
        my_futitle.setText("完成");
        my_futitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toConnect();
            }
        });
        // On the first init dialog is null, so a new loading dialog is created; otherwise the
        // existing one is shown again. It is then passed to getMomentInfo's observer.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        data = new ArrayList<>();
        adapter = new ChooseCoverAdapter(data);
        // Matches by momentPhotoId: tapping the photo with id b in [a, b, c] leaves the flags as
        // 0, 1, 0.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            AlbumListResponse.AlbumItem.MomentPhotoItem albumItem = (AlbumListResponse.AlbumItem.MomentPhotoItem) adapter1.getItem(position1);
            for (AlbumListResponse.AlbumItem.MomentPhotoItem item : data) {
                if (albumItem.momentPhotoId.equals(item.momentPhotoId)) {
                    item.isCover = 1;
                } else {
                    item.isCover = 0;
                }
            }
            // Redraws every cell so the previous cover loses its mark.
            adapter1.notifyDataSetChanged();
        });
        // Child-view taps get the same single-cover update as whole-item taps.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumListResponse.AlbumItem.MomentPhotoItem albumItem = (AlbumListResponse.AlbumItem.MomentPhotoItem) adapter.getItem(position);
                for (AlbumListResponse.AlbumItem.MomentPhotoItem item : data) {
                    if (albumItem.momentPhotoId.equals(item.momentPhotoId)) {
                        item.isCover = 1;
                    } else {
                        item.isCover = 0;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        bding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        bding.recyclerView.setAdapter(adapter);
        // Zero durations and no change animation keep cells from flashing when
        // notifyDataSetChanged redraws them after each tap.
        closeDefaultAnimator();
        // Called after the adapter is attached, so the response can fill data and notify the
        // adapter.
        getMomentInfo();
    }

    /**
     * The cast below needs the grid's animator to be a SimpleItemAnimator, as RecyclerView's
     * default animator is.
     */
    public void closeDefaultAnimator() {
        bding.recyclerView.getItemAnimator().setAddDuration(0);
        bding.recyclerView.getItemAnimator().setChangeDuration(0);
        bding.recyclerView.getItemAnimator().setMoveDuration(0);
        bding.recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) bding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void toConnect() {
        // Reuses the loading dialog if one exists, so repeated submits do not stack new dialogs.
        if (dialog == null) {
            dialog = LoadingDialog.show(context);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        Map<String, String> map = new HashMap<>();
        map.put("momentId", momentId);
        // id keeps its initial value when no photo is flagged; if several are flagged, the last
        // one in list order wins.
        String id = "";
        for (AlbumListResponse.AlbumItem.MomentPhotoItem item : adapter.getData()) {
            if (item.isCover == 1) {
                id = item.momentPhotoId;
            }
        }
        map.put("photoId", id);
        // The map is turned into the request body by parseBody; the call runs on io and its
        // callbacks run on the main thread.
        addSubscription(RetrofitProvider.getHomeService().ChoiceMoment(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BoolResult>>(context, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<BoolResult> boolResultResponse) {
                        // A response that fails handleResponseAndShowError keeps the screen open,
                        // so the user can submit again.
                        if (!handleResponseAndShowError(boolResultResponse)) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        // Returns result code 2, not RESULT_OK, with the position received in init
                        // unchanged.
                        setResult(2, intent);
                        finish();
                    }
                })
        );

    }

    public void getMomentInfo() {
        // Uses the loading dialog opened in init; the request is keyed only by momentId.
        addSubscription(RetrofitProvider.getHomeService().GetMomentDetail(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AlbumListResponse.AlbumItem>>(this, dialog) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse.AlbumItem> albumListResponseResponse) {
                        if (handleResponseAndShowError(albumListResponseResponse)) {
                            albumItem = albumListResponseResponse.getData();
                            bding.setDetail(albumItem);
                            bding.executePendingBindings();
                            // With flag 1, the server-supplied colour string is used, and
                            // Color.parseColor must accept it (for example "#RRGGBB"); any other
                            // flag uses a fixed grey.
                            if (albumItem.flag == 1) {
                                bding.albumItemUsername.setTextColor(Color.parseColor(albumItem.color));
                            } else {
                                bding.albumItemUsername.setTextColor(Color.parseColor("#606060"));
                            }
                            // healthFlag 1 shows viewHeadBorder, ivHeadLogo and imgName; any other
                            // value hides all three.
                            if (albumItem.healthFlag == 1) {
                                bding.viewHeadBorder.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(bding.viewHeadBorder, View.VISIBLE);
                                bding.ivHeadLogo.setVisibility(View.VISIBLE);
                                bding.imgName.setVisibility(View.VISIBLE);
                            } else {
                                bding.viewHeadBorder.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(bding.viewHeadBorder, View.GONE);
                                bding.ivHeadLogo.setVisibility(View.GONE);
                                bding.imgName.setVisibility(View.GONE);
                            }
                            // The avatar is loaded as a bitmap with the same image for placeholder
                            // and error; the custom target writes the bitmap straight into
                            // profileImage.
                            Glide.with(context)
                                    .load(albumItem.momentCustomerIcon)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.img_touxiang)
                                    .error(R.mipmap.img_touxiang)
                                    .into(new BitmapImageViewTarget(bding.profileImage) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            bding.profileImage.setImageBitmap(resource);
                                        }
                                    });
                            DataBindingHelper.getDate_pengq(bding.itemTime, albumItem.momentTime, albumItem.timeStamp);

                            List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList = albumItem.momentPhotoList;
                            // The list is refilled in place rather than replaced, so the list the
                            // adapter was built on is the one updated.
                            data.clear();
                            data.addAll(momentPhotoList);
                            // 没有封面时默认第一张
                            boolean isDefault = false;
                            for (AlbumListResponse.AlbumItem.MomentPhotoItem item : data) {
                                if (item.isCover == 1) {
                                    isDefault = true;
                                    break;
                                }
                            }
                            // When no photo has isCover 1, the first one gets it, so flags 0, 0, 0
                            // become 1, 0, 0; this needs momentPhotoList to be non-empty.
                            if (!isDefault) {
                                data.get(0).isCover = 1;
                            }
                            // Redraws the grid after both the refill and the default-cover mark.
                            adapter.notifyDataSetChanged();
                        }

                    }
                })
        );

    }
}
