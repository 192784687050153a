/*
 * Shows a learning route screen: one starting node plus two vertical, bottom-up lists of route
 * nodes, all built from one server call. toConnect fetches the map list and sorts items by type
 * into the starting node, the left list and the right list. It then pads both lists, puts a
 * connector-line row before each node, and hands them to two LearningRouteAdapter instances that
 * share the leftMaps and rightMaps list objects with this activity. Tapping a list node reaches
 * onItemClick, which loads that node's class list and opens the course list, or slides up a note
 * panel when the server answers 400. Tapping the starting node either opens a player screen or
 * reports it as studied and may open a web page. Every return from a started activity, and every
 * successful status update, reloads the whole route through toConnect.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLearningrouteBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.ErrorMessage;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.LearningRouteAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered as the click listener on both adapters, so onItemClick receives nodes from the left
 * and the right list alike.
 */
public class LearningrouteActivity extends BaseActivity implements LearningRouteAdapter.OnItemStudyClickListener {
    private ActivityLearningrouteBinding bding;
    private LearningRouteAdapter leftadapter;
    private LearningRouteAdapter rightadapter;
    /**
     * Backing lists handed to the adapters when they are built; toConnect clears and refills these
     * same objects rather than replacing them.
     */
    private List<SchoolMapResponse.SchoolMapItem> leftMaps;
    private List<SchoolMapResponse.SchoolMapItem> rightMaps;
    /**
     * One loading dialog for every request: created on first use, re-shown afterwards, and passed
     * to each EasyObserver.
     */
    private Dialog dialog;
    /**
     * Panel animations are loaded lazily on first need and then reused; the two out animations
     * carry listeners that hide their views when they finish.
     */
    Animation animationAlphaIn;
    Animation animationPushIn;
    Animation animationPushOut;
    Animation animationAlaphaOut;
    /**
     * Starting node from the latest fetch: the last item whose type is 0, 3 or 4. It is never
     * reset between fetches, so a response without such an item keeps the previous one. It is null
     * until the first such item arrives.
     */
    private SchoolMapResponse.SchoolMapItem firstMap;


    @Override
    protected String getDefaultPageName() {
        return "学习路线图";
    }

    @Override
    public void initView() {
        // init reads every view through bding, so the binding must be created before init runs.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_learningroute);
    }

    @Override
    public void init() {
        // Shows the loading dialog for the first fetch; later requests reuse the same instance.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        leftMaps = new ArrayList<>();
        rightMaps = new ArrayList<>();
        leftadapter = new LearningRouteAdapter(this, leftMaps);
        rightadapter = new LearningRouteAdapter(this, rightMaps);
        leftadapter.setmOnItemClickListener(this);
        rightadapter.setmOnItemClickListener(this);

        // reverseLayout is true, so item 0 sits at the bottom of each list and the route reads
        // upward; the view is scrolled to the bottom after each load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        bding.leftListview.setLayoutManager(layoutManager);
        bding.leftListview.setNestedScrollingEnabled(false);
        bding.leftListview.setHasFixedSize(false);
        bding.leftListview.setAdapter(leftadapter);

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        bding.rightListview.setLayoutManager(rightLayoutManager);
        bding.rightListview.setNestedScrollingEnabled(false);
        bding.rightListview.setHasFixedSize(false);
        bding.rightListview.setAdapter(rightadapter);

        bding.firstmapImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing happens before a fetch has produced a starting node.
                if (firstMap == null) {
                    return;
                }
                // Type 4 opens the player screen with the whole item. Its result, request 2013,
                // triggers a reload in onActivityResult.
                if (firstMap.type == 4) {
                    Intent inte = new Intent(LearningrouteActivity.this, LearningPlayActivity.class);
                    inte.putExtra("SchoolMapItem", firstMap);
                    startActivityForResult(inte, 2013);
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                } else {
                    // Any other type first reports status 2, unless the node already has it. That
                    // request runs asynchronously and reloads the route on success, so the web
                    // page below opens without waiting for it. Type 0 does only this step.
                    if (firstMap.status != 2) {
                        toStudy(2);
                    }
                    if (firstMap.type == 3) {
                        Intent intent = new Intent(LearningrouteActivity.this, X5WebviewActivity.class);
                        if (firstMap.url.startsWith("http")) {
                            intent.putExtra("web_url", firstMap.url);
                        } else {
                            intent.putExtra("web_url", "http://" + firstMap.url);
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        bding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both out animations are built once, on the first close. Their end listeners hide
                // the background layout and the note panel, undoing what showNoPermissions made
                // visible.
                if (animationPushOut == null) {
                    animationPushOut = AnimationUtils.loadAnimation(LearningrouteActivity.this, R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.noteActionLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                if (animationAlaphaOut == null) {
                    animationAlaphaOut = AnimationUtils.loadAnimation(LearningrouteActivity.this, R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.backLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                // The background fades while the panel slides down. Each view is set GONE only
                // when its own animation ends, so it stays on screen while animating.
                bding.backLayout.startAnimation(animationAlaphaOut);
                bding.noteActionLayout.startAnimation(animationPushOut);
            }
        });
        // Initial load; it runs again after every activity result and every successful status
        // update.
        toConnect();
    }

    @Override
    public void toConnect() {
        // Fetches the full route. The result is delivered on the main thread because the handler
        // changes views and the lists the adapters hold.
        addSubscription(RetrofitProvider.getHomeService().GetSchoolMap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SchoolMapResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<SchoolMapResponse> debitMainResponse) {
                        // Stops when the helper rejects the response, which leaves the lists and
                        // the display from the previous load untouched.
                        if (!handleResponseAndShowError(debitMainResponse)) {
                            return;
                        }
                        List<SchoolMapResponse.SchoolMapItem> maps = debitMainResponse.getData().mapList;
                        // A missing list also leaves the current display as it is.
                        if (maps == null) {
                            return;
                        }
                        // The shared lists are emptied here and rebuilt below, then passed back
                        // through setEventItemList.
                        if (leftMaps != null)
                            leftMaps.clear();
                        if (rightMaps != null)
                            rightMaps.clear();
                        List<SchoolMapResponse.SchoolMapItem> newLeftMaps = new ArrayList<>();
                        List<SchoolMapResponse.SchoolMapItem> newRightMaps = new ArrayList<>();
                        // Sorts items by type: 0, 3 and 4 become the starting node (the last one
                        // wins), 1 goes to the left list and 2 to the right list. Any other type
                        // is dropped.
                        for (SchoolMapResponse.SchoolMapItem map : maps) {
                            if (map.type == 0 || map.type == 3 || map.type == 4) {
                                firstMap = map;
                            } else {
                                if (map.type == 1) {
                                    newLeftMaps.add(map);
                                } else if (map.type == 2) {
                                    newRightMaps.add(map);
                                }
                            }
                        }

                        if (firstMap != null) {
                            // Status picks the starting image: 0 gives study_start, 1 gives
                            // study_ing, and any other value gives study_end.
                            bding.firstmapImg.setImageResource(firstMap.status == 0 ? R.mipmap.study_start : firstMap.status == 1 ? R.mipmap.study_ing : R.mipmap.study_end);
                            bding.firstmapTxt.setText(firstMap.mapName);
                        }
                        // Pads the left side to five nodes with placeholders of status 0 and mapId
                        // "-1". For example, two real items get three placeholders appended after
                        // them. Lists of five or more items are not padded.
                        if (newLeftMaps.size() < 5) {
                            int num = 5 - newLeftMaps.size();
                            for (int i = 0; i < num; i++) {
                                SchoolMapResponse.SchoolMapItem map = new SchoolMapResponse.SchoolMapItem();
                                map.type = 1;
                                map.status = 0;
                                map.mapId = "-1";
                                newLeftMaps.add(map);
                            }
                        }
                        // Same padding for the right side, up to three nodes.
                        if (newRightMaps.size() < 3) {
                            int num = 3 - newRightMaps.size();
                            for (int i = 0; i < num; i++) {
                                SchoolMapResponse.SchoolMapItem map = new SchoolMapResponse.SchoolMapItem();
                                map.type = 2;
                                map.status = 0;
                                map.mapId = "-1";
                                newRightMaps.add(map);
                            }
                        }
                        // Each node is preceded by a connector-line row, so leftMaps ends with two
                        // rows per node. Only indexes 0 to 4 have a layout here, so a left node
                        // past the fifth is not added.
                        int leftSize = newLeftMaps.size();
                        for (int i = 0; i < leftSize; i++) {
                            SchoolMapResponse.SchoolMapItem map = newLeftMaps.get(i);
                            // Margins and text sides are fixed per index. The line image name
                            // comes from the index and the node status: index 1 with status 1
                            // gives left_line2_green, and any node with status 0 gives a gray
                            // name. getIdentifier returns 0 when no resource of that name exists.
                            if (i == 0) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.032f;
                                String lineName = "left_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                leftMaps.add(itme);
                                map.margin = 0.784f;
                                map.txtpostion = 1;
                                leftMaps.add(map);
                            } else if (i == 1) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.58666664f;
                                String lineName = "left_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                leftMaps.add(itme);
                                map.margin = 0.53333336f;
                                map.txtpostion = 0;
                                leftMaps.add(map);
                            } else if (i == 2) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.6346667f;
                                String lineName = "left_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                leftMaps.add(itme);
                                map.margin = 0.8f;
                                map.txtpostion = 1;
                                leftMaps.add(map);
                            } else if (i == 3) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.23466666f;
                                String lineName = "left_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                leftMaps.add(itme);
                                map.margin = 0.053333335f;
                                map.txtpostion = 0;
                                leftMaps.add(map);
                            } else if (i == 4) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.25066668f;
                                String lineName = "left_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                leftMaps.add(itme);
                                map.margin = 0.8f;
                                map.txtpostion = 1;
                                leftMaps.add(map);
                            }
                        }
                        // Passes back the rebuilt list, the same object the adapter was built
                        // with.
                        leftadapter.setEventItemList(leftMaps);
                        int rightSize = newRightMaps.size();
                        // The right side uses the same two-rows-per-node scheme with its own fixed
                        // values. Only indexes 0 to 2 are laid out, so right nodes past the third
                        // are dropped.
                        for (int i = 0; i < rightSize; i++) {
                            SchoolMapResponse.SchoolMapItem map = newRightMaps.get(i);
                            if (i == 0) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.032f;
                                String lineName = "right_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                rightMaps.add(itme);
                                map.margin = 0.53333336f;
                                map.txtpostion = 0;
                                rightMaps.add(map);
                            } else if (i == 1) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.6613333f;
                                String lineName = "right_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                rightMaps.add(itme);
                                map.margin = 0.45f;
                                map.txtpostion = 1;
                                rightMaps.add(map);
                            } else if (i == 2) {
                                SchoolMapResponse.SchoolMapItem itme = new SchoolMapResponse.SchoolMapItem();
                                itme.type = map.type;
                                itme.isLine = true;
                                itme.margin = 0.096f;
                                String lineName = "right_line" + (i + 1) + "_" + (map.status == 0 ? "gray" : "green");
                                itme.lineRes = LearningrouteActivity.this.getResources().getIdentifier(lineName, "mipmap", LearningrouteActivity.this.getPackageName());
                                rightMaps.add(itme);
                                map.margin = 0.45f;
                                map.txtpostion = 1;
                                rightMaps.add(map);
                            }
                        }
                        rightadapter.setEventItemList(rightMaps);
                        // The delay gives the lists time to lay out their new rows before
                        // scrolling. With reversed layouts, the bottom is where each list's first
                        // node sits.
                        bding.assetsScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bding.assetsScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }, 150);

                    }

                    @Override
                    public void monError(Throwable e) {
                        // Returns early when handleError reports false; otherwise a generic
                        // failure message is shown.
                        if (!handleError(e)) {
                            return;
                        }
                        RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                    }
                })
        );
    }

    @Override
    public void onItemClick(SchoolMapResponse.SchoolMapItem item) {
        // mapId is passed on without any check here; padding nodes hold "-1".
        getClassList(item.mapId);
    }

    /**
     * 获取资格证课程列表
     *
     * @param id
     */
    private void getClassList(String id) {
        // Reuses the shared loading dialog, re-showing it if it already exists.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getHomeService().GetClassList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ClassListResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<ClassListResponse> debitMainResponse) {
                        if (!handleResponseAndShowError(debitMainResponse)) {
                            return;
                        }
                        // Opens the course list with the whole response plus its id and name. Its
                        // result, request 2012, reloads the route.
                        ClassListResponse response = debitMainResponse.getData();
                        Intent intent = new Intent(LearningrouteActivity.this, CourselistActivity.class);
                        intent.putExtra("classListResponse", response);
                        intent.putExtra("mapId", response.id);
                        intent.putExtra("mapName", response.name);
                        startActivityForResult(intent, 2012);
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (!handleError(e)) {
                            return;
                        }
                        // Only a 400 status is handled further; other codes end here after
                        // handleError.
                        HttpException httpException = (HttpException) e;
                        if (httpException.code() == 400) {
                            // msg stays empty unless the error body parses to a JSON object. The
                            // note panel is shown in every 400 case, with empty text if parsing
                            // fails.
                            String msg = "";
                            ResponseBody body = httpException.response().errorBody();
                            if (body != null) {
                                try {
                                    // An OkHttp response body can be read only once, so the text
                                    // is kept in str and used for both parsing passes.
                                    String str = body.string();
                                    if (!TextUtils.isEmpty(str)) {
                                        JsonParser jsonParser = new JsonParser();
                                        JsonElement jsonElement = jsonParser.parse(str);
                                        LogUtils.loge("httpException", str);
                                        // A body that is JSON but not an object, such as an array
                                        // or a bare string, keeps msg empty.
                                        if (jsonElement.isJsonObject()) {
                                            ErrorMessage errorMessage = RetrofitProvider.getGson().fromJson(str, new TypeToken<ErrorMessage>() {
                                            }.getType());
                                            if (errorMessage != null) {
                                                msg = errorMessage.message;
                                            }
                                        }

                                    }
                                } catch (Exception e1) {
                                    // Read and parse failures are only logged, and msg keeps its
                                    // current value.
                                    e1.printStackTrace();
                                }
                            }
                            bding.txtNote.setText(msg);
                            showNoPermissions();
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any returning activity, whatever the request or result code, so the nodes
        // reflect progress made in the player or the course list.
        super.onActivityResult(requestCode, resultCode, data);
        toConnect();
    }


    /**
     * 设置地图学习状态
     *
     * @param status
     */
    private void toStudy(int status) {
        // The body holds the starting node's id and the new status. firstMap must be non-null
        // here, which the click handler checks before calling.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mapId", firstMap.mapId);
        map.put("LearnningStatus", status);
        addSubscription(RetrofitProvider.getHomeService().SetMapLearningStatus(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<DeleteMomentResponse> debitMainResponse) {
                        if (!handleResponseAndShowError(debitMainResponse)) {
                            return;
                        }
                        DeleteMomentResponse momentResponse = debitMainResponse.getData();
                        // Reloads only when the response carries data; a null payload leaves the
                        // screen as it is.
                        if (momentResponse == null) {
                            return;
                        }
                        toConnect();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (!handleError(e)) {
                            return;
                        }
                        RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                    }
                }));
    }

    /**
     * Counterpart of the close button: makes the background layout and note panel visible, then
     * fades and slides them in. The in-animations are loaded once and reused, and the caller sets
     * txtNote before calling.
     */
    public void showNoPermissions() {
        if (animationPushIn == null) {
            animationPushIn = AnimationUtils.loadAnimation(LearningrouteActivity.this, R.anim.push_bottom_in);
        }
        if (animationAlphaIn == null) {
            animationAlphaIn = AnimationUtils.loadAnimation(LearningrouteActivity.this, R.anim.alpha_in);
        }
        bding.backLayout.setVisibility(View.VISIBLE);
        bding.backLayout.startAnimation(animationAlphaIn);
        bding.noteActionLayout.setVisibility(View.VISIBLE);
        bding.noteActionLayout.startAnimation(animationPushIn);
    }

}
