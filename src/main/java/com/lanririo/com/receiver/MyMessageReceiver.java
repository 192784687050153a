/*
 * Handles Alibaba push callbacks. Apart from logging received notifications, only the two click
 * callbacks act: they turn the extra JSON into a page launch plus a read receipt sent to the
 * server. A click is dispatched in two steps, first by push kind (web or native) and then, for
 * native pushes, by a page code mapped to an integer index. Activity pages need a server lookup
 * first, so GetActivetyDetail picks and opens the page later on the main thread. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK because the Context given to a receiver is not an Activity.
 */
package com.lanririo.com.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.findPart.ProgramDetailsActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.message.AllMessageActivity;
import com.lanririo.com.ui.personalPart.MeetingQualification;
import com.lanririo.com.utils.GsonUtils;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Push receiver. Both click handlers read pushType, pushId, pushParam and messageId from the extra
 * JSON in extraMap and map them onto pages.
 */
public class MyMessageReceiver extends MessageReceiver {

    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    /**
     * Only logs the arrival, including the whole extras map; no page opens and no read receipt is
     * sent.
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.loge("MyMessageReceiver", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);

    }

    /**
     * Messages delivered through this callback are dropped without any handling.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

    }

    /**
     * new Handler() binds to the Looper of the thread that builds the receiver; only the
     * opened-click path posts to it, for its delayed notice launches.
     */
    private Handler handler = new Handler();

    /**
     * 处理推送的点击事件
     */
    @Override
    public void onNotificationOpened(final Context context, String title, String summary, String extraMap) {
        // extraMap is the extra-parameters JSON. Empty input is ignored, and text that is not a JSON
        // object is caught below and only printed.
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                // A parse failure here skips both the read receipt and any launch.
                final JSONObject jsonObject1 = new JSONObject(extraMap);
                // optString returns an empty string when pushType is missing, so the String switch
                // below never receives null.
                String pushType = jsonObject1.optString("pushType");
                // Dispatch happens in two steps: pushType "100" means a web page and "200" a
                // native page. Any other value leaves pushKind at -1, so the click does nothing,
                // not even a read receipt.
                int pushKind = -1;
                // A String switch compares with equals, so matching is exact; a numeric pushType
                // is turned into text by optString, so 100 and "100" both reach the first case.
                switch (pushType) {
                    // 100 网页推送
                    case "100":
                        pushKind = 0;
                        break;
                    // 200 原生应用推送
                    case "200":
                        pushKind = 1;
                        break;
                }
                switch (pushKind) {
                    case 0:
                        // The receipt is sent before the page opens, without waiting for a reply;
                        // a missing messageId still sends a list holding an empty string.
                        readMessage(jsonObject1.optString("messageId",""));
                        Intent intent = new Intent(context, X5WebviewActivity.class);
                        intent.putExtra("fromPush", true);
                        // For web pushes pushId carries the page address; the fixed fallback
                        // address is used only when the key is absent.
                        intent.putExtra("web_url", jsonObject1.optString("pushId","http://www.company.example/"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                        break;
                    case 1:

                        readMessage(jsonObject1.optString("messageId",""));

                        // index stays -1 for any pushId not listed below, so such a native push
                        // still sends its receipt but opens nothing.
                        int index = -1;
                        String pushId = jsonObject1.optString("pushId");
                        // Here pushId is a page code, not an address, and matching is
                        // case-sensitive, so "videolibrary" matches no case.
                        switch (pushId) {
                            //资格证
                            case "ticket":
                                index = 0;
                                break;
                            //提案
                            case "proposal":
                                index = 1;
                                break;
                            //课程
                            case "Videolibrary":
                                index = 2;
                                break;
                            //活动
                            case "eventList":
                                index = 3;
                                break;
                            //直播
                            case "Livechannel":
                                index = 4;
                                break;
                            //答案
                            case "AnswerActivety":
                                index = 5;
                                break;
                            //年龄逆转
                            case "ReverseAge":
                                index = 6;
                                break;
                            //点赞回复
                            case "LikeActivety":
                                index = 7;
                                break;
                            //开通圈子的
                            case "notice_fans":
                                index = 8;
                                break;
                            //有人@的
                            case "notice_at":
                                index = 9;
                                break;
                            //评论圈子文章的
                            case "notice_comment":
                                index = 10;
                                break;
                            //点赞的
                            case "notice_praise":
                                index = 11;
                                break;
                        }
                        // Cases 5, 6 and 7 fall through to one shared branch; cases 8 to 11 open
                        // the message list after a delay.
                        switch (index) {
                            // 资格证
                            case 0:
                                // pushParam is a JSON string nested inside the extras; pages that
                                // need it are skipped when it is empty or missing.
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    // With Object as the value type, Gson gives numbers back as
                                    // Double and nested objects as maps.
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    Intent intent1 = new Intent(context, MeetingQualification.class);
                                    // Both fromCustomerName and eventName must be present in
                                    // pushParam, since each value is read with toString.
                                    intent1.putExtra("fromCustomerName", map.get("fromCustomerName").toString());
                                    intent1.putExtra("eventName", map.get("eventName").toString());
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }
                                break;
                            // 提案
                            case 1:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    Intent intent1 = new Intent(context, ProgramDetailsActivity.class);
                                    // Gson reads a numeric Id as a Double, so an Id of 12 reaches
                                    // SystemUtil.parseInt as the text "12.0".
                                    intent1.putExtra("ProposalId", SystemUtil.parseInt(map.get("Id").toString()));
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }
                                break;
                            // 课程
                            case 2:
                                // The course, event and live pages need no pushParam and open at
                                // once.
                                Intent intent1 = new Intent(context, VideoListActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                                break;
                            // 活动
                            case 3:
                                Intent intent2 = new Intent(context, MyEventActivity.class);
                                intent2.putExtra("fromType", 1);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            break;
                            // 直播
                            case 4:
                                Intent liveIntent = new Intent(context, LivestreamActivity.class);
                                liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(liveIntent);
                                break;
                            // 答案
                            case 5:
                            // 年龄逆转
                            case 6:
                            // 点赞回复
                            case 7:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    // Without activetyId nothing opens; the actual page is chosen
                                    // later from the server's reply.
                                    if (map.containsKey("activetyId")) {
                                        // activetyId also goes through Gson, so a numeric id such
                                        // as 5 arrives as 5.0 and is passed on as "5"; a string id
                                        // is passed on unchanged.
                                        String activetyId = GsonUtils.idParam(map.get("activetyId"));
                                        // The page opens only when the detail request returns,
                                        // which is after this callback has finished.
                                        GetActivetyDetail(activetyId, context);
                                    }
                                }

                                break;
                            // Notice codes 8 to 11 all open AllMessageActivity and differ only in
                            // notice_index: notice_praise 1, notice_fans 2, notice_comment 3,
                            // notice_at 4.
                            case 8:
                                // The launch is posted with a 2000 ms delay on the receiver's
                                // Handler, and the Runnable keeps the final context until it runs.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(context, AllMessageActivity.class);
                                        i.putExtra("notice_index", 2);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(i);
                                    }
                                }, 2000);

                            break;
                            case 9:
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(context, AllMessageActivity.class);
                                        i.putExtra("notice_index", 4);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(i);
                                    }
                                }, 2000);

                                break;
                            case 10:
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(context, AllMessageActivity.class);
                                        i.putExtra("notice_index", 3);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(i);
                                    }
                                }, 2000);

                                break;
                            case 11:
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(context, AllMessageActivity.class);
                                        i.putExtra("notice_index", 1);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(i);
                                    }
                                }, 2000);
                                break;
                        }
                        break;

                }
            } catch (JSONException e) {
                // Only a failure to parse extraMap ends up here; the stack trace is printed and
                // the click has no further effect.
                e.printStackTrace();
            }

        }
    }

    /**
     * 处理无动作的推送点击事件
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Follows onNotificationOpened with three differences. The web receipt is sent after the
        // page starts. The notice_* codes are not mapped, so those pushes only send a receipt.
        // ReverseAge and LikeActivety get swapped indexes.
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject jsonObject1 = new JSONObject(extraMap);


                String pushType = jsonObject1.optString("pushType");

                int pushKind = -1;
                switch (pushType) {
                    // 100 网页推送
                    case "100":
                        pushKind = 0;
                        break;
                    // 200 原生应用推送
                    case "200":
                        pushKind = 1;
                        break;
                }
                switch (pushKind) {
                    case 0:
                        Intent intent = new Intent(context, X5WebviewActivity.class);
                        intent.putExtra("fromPush", true);
                        intent.putExtra("web_url", jsonObject1.optString("pushId","http://www.company.example/"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Here the receipt is sent after the launch instead of before it.
                        readMessage(jsonObject1.optString("messageId",""));

                        break;
                    case 1:

                        int index = -1;
                        String pushId = jsonObject1.optString("pushId");
                        // No notice_* codes are listed here, so those pushes keep index -1.
                        switch (pushId) {
                            //资格证
                            case "ticket":
                                index = 0;
                                break;
                            //提案
                            case "proposal":
                                index = 1;
                                break;
                            //课程
                            case "Videolibrary":
                                index = 2;
                                break;
                            //活动
                            case "eventList":
                                index = 3;
                                break;
                            //直播
                            case "Livechannel":
                                index = 4;
                                break;
                            //答案
                            case "AnswerActivety":
                                index = 5;
                                break;
                            //年龄逆转
                            case "ReverseAge":
                                // ReverseAge and LikeActivety take 7 and 6, the reverse of the
                                // opened path; cases 6 and 7 both do the same activity lookup, so
                                // the swap does not change the result.
                                index = 7;
                                break;
                            //点赞回复
                            case "LikeActivety":
                                index = 6;
                                break;
                        }
                        // Sent for every native push, including one whose pushId matched no case.
                        readMessage(jsonObject1.optString("messageId",""));
                        switch (index) {
                            // 资格证
                            case 0:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    Intent intent1 = new Intent(context, MeetingQualification.class);
                                    intent1.putExtra("fromCustomerName", map.get("fromCustomerName").toString());
                                    intent1.putExtra("eventName", map.get("eventName").toString());
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }
                                break;
                            // 提案
                            case 1:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    Intent intent1 = new Intent(context, ProgramDetailsActivity.class);
                                    intent1.putExtra("ProposalId", SystemUtil.parseInt(map.get("Id").toString()));
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }

                                break;
                            // 课程
                            case 2:
                            Intent intent1 = new Intent(context, VideoListActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                            // 活动
                            case 3:
                            Intent intent2 = new Intent(context, MyEventActivity.class);
                            intent2.putExtra("fromType", 1);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                            break;
                            // 直播
                            case 4:
                            Intent liveIntent = new Intent(context, LivestreamActivity.class);
                            liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(liveIntent);
                            break;
                            // 答案
                            case 5:
                                // Cases 5, 6 and 7 each repeat the activetyId lookup that the
                                // merged case in onNotificationOpened performs once.
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    if (map.containsKey("activetyId")) {
                                        String activetyId  = GsonUtils.idParam(map.get("activetyId"));
                                        GetActivetyDetail(activetyId,context);
                                    }
                                }
                            break;
                            // 点赞回复
                            case 6:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    if (map.containsKey("activetyId")) {
                                        String activetyId  = GsonUtils.idParam(map.get("activetyId"));
                                        GetActivetyDetail(activetyId,context);
                                    }
                                }
                            break;
                            // 年龄逆转
                            case 7:
                                if (!TextUtils.isEmpty(jsonObject1.optString("pushParam"))) {
                                    Gson gson = new Gson();
                                    Map<String, Object> map = gson.fromJson(jsonObject1.optString("pushParam"), new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    if (map.containsKey("activetyId")) {

                                        String activetyId  = GsonUtils.idParam(map.get("activetyId"));
                                        GetActivetyDetail(activetyId,context);
                                    }
                                }
                            break;
                        }


                        break;
                }
            } catch (JSONException e) {
                // As in the opened path, only a failure to parse extraMap lands here, and the
                // click then has no effect.
                e.printStackTrace();
            }

        }
    }

    /**
     * 公告消息
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    /**
     * 通知删除
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    /**
     * Posts a read receipt for one message id. The request runs on an IO thread, and both the
     * reply and any error are ignored, so a failed receipt is not retried.
     */
    public void readMessage(String messageId){
        ArrayMap<String, Object> map = new ArrayMap<>();

        // messageIdList holds a one-element list with this id; an empty id is sent as a list with
        // one empty string.
        map.put("messageIdList", Arrays.asList(messageId));
        RetrofitProvider.getHomeService().ReadMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>() {
                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {

                    }

                    @Override
                    public void monError(Throwable e) {

                    }
                });
    }

    /**
     * Fetches one activity by id and opens its page on the main thread when the reply arrives.
     * Type 3 goes to CompetitionActivity, which also gets the name as its title; every other type
     * goes to X5WebviewActivity. An unsuccessful reply shows its message as a centred toast when
     * that message is non-empty. A null response or a network error does nothing.
     */
    private void GetActivetyDetail(String activetyId, final Context context) {
        RetrofitProvider.getHomeService().GetActivetyDetail(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse.ActivityItem>>() {
                    @Override
                    public void monCompleted() {

                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> responses) {
                        if (responses != null) {
                            if (responses.isSuccessful()) {
                                SunshineModuleResponse.ActivityItem data = responses.getData();
                                // getData is used without a null check, so a successful reply must
                                // carry the activity.
                                if (data.type == 3) {
                                    Intent intent = new Intent(context, CompetitionActivity.class);
                                    intent.putExtra("web_url",data.linkUrl);
                                    intent.putExtra("show_btn",true);
                                    intent.putExtra("activetyId",data.id);
                                    intent.putExtra("activetyType",data.type);
                                    intent.putExtra("myApplyStatus",data.myApplyStatus);
                                    intent.putExtra("activityStatus",data.status);
                                    intent.putExtra("title", data.name);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, X5WebviewActivity.class);
                                    intent.putExtra("web_url",data.linkUrl);
                                    intent.putExtra("show_btn",true);
                                    intent.putExtra("activetyId",data.id);
                                    intent.putExtra("activetyType",data.type);
                                    intent.putExtra("myApplyStatus",data.myApplyStatus);
                                    intent.putExtra("activityStatus",data.status);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            } else {
                                // Only a non-empty server message is shown; otherwise the failure
                                // passes silently.
                                String message = responses.getMessage();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showCentertoast(message);
                                }
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable e) {

                    }
                });
    }

}
