/*
 * Searches one customer's moments by keyword and shows the results in a list. The customerCode
 * comes from the launching intent. Pressing the keyboard search action calls goSearch, which
 * requests up to 10 matching moments and writes them into momentList. The DynamicAdapter inside
 * the LoadMoreWrapper shows that same list. Any result with a videoId but no cover starts its own
 * video lookup, which fills in Video and momentCover and then refreshes the list. Tapping an item
 * opens the moment detail screen for a video, or the image pager for photos. init must run before
 * any search, because it creates the adapter and the wrapper.
 */
package com.lanririo.com.ui.mine.search

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.interceptors.CommonInterceptor
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.ALErrorMsg
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.service.retrofit.response.UserMomentTotalResponse
import com.lanririo.com.service.retrofit.response.VideoInfo
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseFragmentActivity
import com.lanririo.com.ui.base.ImagePagerActivity
import com.lanririo.com.ui.shoppingPart.adapter.DynamicAdapter
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.ui.widgets.LoadMoreWrapper
import com.lanririo.com.ui.widgets.OnItemTagClickListener
import com.lanririo.com.utils.LogUtils
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener

import java.io.IOException
import java.io.Serializable

import kotlinx.android.synthetic.main.activity_moment_search.*

import retrofit2.adapter.rxjava.HttpException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MomentSearchActivity : BaseFragmentActivity(), OnItemTagClickListener{

    /**
     * Wraps the adapter and keeps a numeric state that the search callbacks set through setSates
     * after each success or failure.
     */
    private var mLoadMoreWrapper: LoadMoreWrapper<*>? = null

    private var userMomentTotalResponse: UserMomentTotalResponse? = null

    private var customerCode: String? = null

    /**
     * The adapter gets this exact list object in init. That is why every callback changes it in
     * place and then notifies the wrapper, and never replaces it.
     */
    private val momentList: ArrayList<AlbumListResponse.AlbumItem> = ArrayList()

    private var adapter: DynamicAdapter? = null

    /**
     * requestTime and direction go unchanged into every search request; only the keyword differs
     * between calls.
     */
    private val requestTime = ""
    private val direction = -1

    /**
     * Set after each successful response: true only when the page held at least the requested 10
     * items.
     */
    private var hasNextPage = true

    private var lastTime = ""

    private var isRefesh = true




    override fun init() {
        // If the extra is missing this is null, and it is still passed as is into every search
        // request.
        customerCode = intent.getStringExtra("customerCode")
        setContentView(R.layout.activity_moment_search)
        userMomentTotalResponse = UserMomentTotalResponse()
        // The adapter is built over momentList, so a change to the list shows on screen only after
        // a wrapper notify call.
        adapter = DynamicAdapter(this, momentList, false);
        adapter!!.setmOnItemClickListener(this)
        adapter!!.setShowMarketLabelValue(false)
        // The wrapper is given a freshly constructed, empty UserMomentTotalResponse along with the
        // adapter.
        mLoadMoreWrapper = LoadMoreWrapper<Any>(this, userMomentTotalResponse, adapter)
        mLoadMoreWrapper!!.setHasHeader(false)
        mLoadMoreWrapper!!.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper!!.setOnItemTagClickListener(this);
        // recyclerView and the other synthetic views are only available after setContentView, so
        // this setup has to come after the layout call.
        recyclerView.adapter = mLoadMoreWrapper



        txt_cancel.setOnSingleClickListener {
            finish()
        }

        edit_content.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                Log.e("search", actionId.toString())
                // Returning false in every case leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only a truly empty field is refused with a toast. Text made only of spaces
                    // is not empty by this check and is searched.
                    if (TextUtils.isEmpty(v!!.text.toString())) {
                        ToastUtil.showCentertoast("请输入关键字")
                        return false
                    }
                    goSearch(v.text.toString())
                }
                return false;
            }
        })


    }

    /**
     * Each call sends a new request with page size 10 and the given keyword. While isRefesh is
     * set, a successful result replaces the whole list instead of adding to it.
     */
    fun goSearch(txt:String){
        showLoading()
        addSubscription(RetrofitProvider.getHomeService().GetUserMomentList(customerCode, requestTime, direction, 10,txt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<AlbumListResponse>>(this@MomentSearchActivity, mloadingDialog) {
                    override fun monError(e: Throwable) {
                        // The error message appears only when handleError approves it. The wrapper
                        // state is still set and the last wrapper position is still redrawn in
                        // every case.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", activity)
                        }
                        if (isRefesh) {
                            mLoadMoreWrapper!!.setSates(3)
                        } else {
                            mLoadMoreWrapper!!.setSates(4)
                        }
                        mLoadMoreWrapper!!.notifyItemChanged(mLoadMoreWrapper!!.getItemCount() - 1)
                    }

                    override fun onNext(objectResponse: Response<AlbumListResponse>?) {
                        // A missing body or data returns early, so the wrapper state and the list
                        // stay exactly as they were.
                        if (objectResponse == null || objectResponse.data == null) {
                            return
                        }

                        if (handleResponseAndShowError(objectResponse)) {
                            var data = objectResponse!!.data
                            // A null momentList counts as an empty page, so the steps below never
                            // see null.
                            var pageItems = if (data!!.momentList == null) ArrayList<AlbumListResponse.AlbumItem>() else data!!.momentList!!

                            // Example: 10 items give hasNextPage true and state 0. 7 items give
                            // false and state 2. An empty page during a refresh clears the list
                            // and then overrides the state with -1.
                            hasNextPage = pageItems.size >= 10
                            mLoadMoreWrapper!!.setSates(if (!hasNextPage) 2 else 0)
                            if (pageItems.isEmpty()) {
                                if (isRefesh) {
                                    momentList.clear()
                                    mLoadMoreWrapper!!.setSates(-1)
                                    mLoadMoreWrapper!!.notifyDataSetChanged()
                                } else {
                                    mLoadMoreWrapper!!.notifyItemChanged(mLoadMoreWrapper!!.getItemCount() - 1)
                                }
                            } else {
                                if (isRefesh) {
                                    momentList.clear()
                                }
                                momentList.addAll(pageItems)
                                // Records the momentTime of the last item in the whole list, not
                                // just in this page.
                                lastTime = momentList[(momentList.size  - 1)].momentTime
                                mLoadMoreWrapper!!.notifyDataSetChanged()

                            }


                            // Only items from this page are checked. Each item with a videoId and
                            // an empty cover starts its own request, so two items sharing a
                            // videoId cause two lookups.
                            for (albumItem in pageItems) {
                                if (!TextUtils.isEmpty(albumItem.videoId) && TextUtils.isEmpty(albumItem.momentCover)) {
                                    getViedeoInfo(albumItem.videoId)

                                }

                            }

                        }
                    }
                }))
    }


    /**
     * 获取视频信息
     * @param id
     */
    fun getViedeoInfo(id: String) {
        val map = HashMap<String, String>()
        map.put("VideoId", id)
        map.put("Action", "GetVideoInfo")
        // The sign is built from the VideoId and Action entries in the map, and it is the only
        // argument sent to GetVideoInfo.
        val sign = CommonInterceptor.getSign(map)
        this.addSubscription(RetrofitProvider.getAliVideoService().GetVideoInfo(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<VideoInfo>(this) {
                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            var errorMsg: String
                            // Reads the HTTP error body as text. If it parses as a JSON object,
                            // its ALErrorMsg Message is shown. A null or empty body, non-object
                            // JSON, a null parse result, or an IO or JSON parse exception all lead
                            // to the same generic toast.
                            val httpException = e as HttpException
                            val code = httpException.code()
                            try {
                                val string = httpException.response()?.errorBody()?.string();
                                if (string != null) {
                                    LogUtils.loge("httpException", code.toString() + "---" + string!!)
                                    val jsonParser = JsonParser()
                                    if (!TextUtils.isEmpty(string)) {
                                        val element = jsonParser.parse(string)
                                        if (element.isJsonObject) {
                                            val alErrorMsg = MyApplication.getContext().gson.fromJson<ALErrorMsg>(string, object : TypeToken<ALErrorMsg>() {
                                            }.getType())
                                            if (alErrorMsg != null) {
                                                errorMsg = alErrorMsg!!.Message
                                            } else {
                                                errorMsg = "请求数据异常"
                                            }

                                        } else {
                                            errorMsg = "请求数据异常"
                                        }
                                    } else {
                                        errorMsg = "请求数据异常"
                                    }
                                } else {
                                    errorMsg = "请求数据异常"
                                }

                            } catch (e1: IOException) {
                                e1.printStackTrace()
                                errorMsg = "请求数据异常"
                            } catch (e1: JsonParseException) {
                                e1.printStackTrace()
                                errorMsg = "请求数据异常"
                            }

                            ToastUtil.showCentertoast(errorMsg)


                        }
                    }

                    override fun onNext(videoInfo: VideoInfo?) {

                        // A null result is ignored, and no refresh happens.
                        if (videoInfo == null)
                            return

                        // Every loaded item with the matching videoId gets the same Video and
                        // cover. Setting momentCover here means the check in goSearch skips these
                        // items later.
                        for (i in momentList.indices) {
                            val albumItem = momentList.get(i)
                            if (!TextUtils.isEmpty(albumItem.videoId) && albumItem.videoId == videoInfo.Video.VideoId) {
                                // Video.id is copied from VideoId before the Video is attached to
                                // the item.
                                videoInfo!!.Video.id = videoInfo!!.Video.VideoId
                                albumItem.Video = videoInfo!!.Video
                                albumItem.momentCover = albumItem.Video!!.CoverURL

                            }
                        }
                        // A full refresh runs once after the loop, even when no item in the list
                        // matched the returned VideoId.
                        mLoadMoreWrapper!!.notifyDataSetChanged()

                    }
                }))
    }



    override fun initView() {

    }

    /**
     * Only type 0 is handled; other click types do nothing.
     */
    override fun onItemClick(v: View?, position: Int, type: Int) {

        if (type == 0) {
            val item = momentList.get(position)
            // Items with a videoId open the detail screen for a result, with the list position
            // sent along. Items without one open their photo URLs in the pager, starting at the
            // first image.
            if (!TextUtils.isEmpty(item.videoId)) {
                val intent = Intent(this, MomentDetailActivity::class.java)
                intent.putExtra("videoId", item.videoId)
                intent.putExtra("momentId", item.momentId)
                intent.putExtra("postion", position)
                // Falls back to showPhoto when the item has no momentCover yet, for example while
                // its video lookup is still in progress.
                intent.putExtra("videoCover", if (!TextUtils.isEmpty(item.momentCover)) item.momentCover else item.showPhoto)
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail)
            } else {
                val urls = ArrayList<String>()
                for (momentPhoto in item.momentPhotoList) {
                    urls.add(momentPhoto.momentPhotoUrl);
                }
                imageBrower(0, urls)
            }
        }

    }


    protected fun imageBrower(position: Int, urls2: ArrayList<String>) {
        val intent = Intent(this, ImagePagerActivity::class.java)
        // The URL list is passed as a Serializable under image_urls, with the start index under
        // image_index. The zoom transition is set right after startActivity so it applies to this
        // launch.
        intent.putExtra("image_urls", urls2 as Serializable)
        intent.putExtra("image_index", position)
        startActivity(intent)
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)

    }

}
