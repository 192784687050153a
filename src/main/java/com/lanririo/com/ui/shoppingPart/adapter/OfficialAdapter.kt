/*
 * Drives a staggered-grid list that puts one header row before the album items held by the parent
 * ChoiceAdapter, so every adapter position is one past its list index. The header (view type 2)
 * shows a slider banner, a scrolling news ticker, up to four shortcut icons and a row of label
 * tabs, all read from the OfficialPageModel and LabelListResponse given through the two setData
 * overloads. Rows of type 1 are album cards, and the last position keeps the parent's view type
 * and binding. Clearing menuTabLayout in setData(LabelListResponse) is what lets the next header
 * bind rebuild the tabs. Picking a different tab updates tabIndex and selectLabelId before
 * TabListener.onSelect is called.
 */
package com.lanririo.com.ui.shoppingPart.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayerview.utils.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.lanririo.com.R
import com.lanririo.com.databinding.LayoutChoiceItemBinding
import com.lanririo.com.service.retrofit.model.OfficialPageModel
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.LabelListResponse
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BannerImageLoader
import com.lanririo.com.ui.findPart.NutritionCoachActivity
import com.lanririo.com.ui.homePart.MyEventActivity
import com.lanririo.com.ui.homePart.VideoListActivity
import com.lanririo.com.ui.live.LiveActivity
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.utils.ViewFindUtils
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.load
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.extension.toPx
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * Needs baseActivity because jump starts screens from it rather than from a row's view context.
 */
class OfficialAdapter(private val baseActivity: BaseActivity) : ChoiceAdapter() {

    /**
     * Header content; while null, the header keeps only its banner size and click wiring.
     */
    private var model: OfficialPageModel? = null
    /**
     * Source of the tab labels and of the label id stored when a tab index is picked.
     */
    private var labelList: LabelListResponse? = null

    /**
     * Index of the highlighted tab, read while tabs are built and overwritten on each new
     * selection.
     */
    var tabIndex = 0
    /**
     * Told after the user picks a tab other than the current one.
     */
    private var tabListener: TabListener? = null

    /**
     * Rebinds every row but leaves menuTabLayout set, so existing tabs are not rebuilt by this
     * call.
     */
    fun setData(model: OfficialPageModel) {
        this.model = model
        notifyDataSetChanged()
    }

    fun setTabListener(tabListener: TabListener) {
        this.tabListener = tabListener
    }

    /**
     * Id of the chosen label, or empty when none; kept across label reloads so the same label
     * stays chosen.
     */
    var selectLabelId = ""

    /**
     * Maps the kept id onto the new list: with id "b" and labels [a, b, c], tabIndex becomes 1; if
     * "b" is gone, indexOfFirst gives -1, so tabIndex falls to 0 and the id is cleared. With no
     * kept id, the first label's id is taken (empty for an empty list) and tabIndex is left
     * unchanged.
     */
    fun setData(labelList: LabelListResponse) {
        this.labelList = labelList
        if (selectLabelId.isNotEmpty()) {
            tabIndex = labelList.labelList.indexOfFirst { it.labelId == selectLabelId }
            if (tabIndex < 0) {
                tabIndex = 0
                selectLabelId = ""
            }
        } else {
            selectLabelId = labelList.labelList.firstOrNull()?.labelId ?: ""
        }
        // A null menuTabLayout is the signal for the next header bind to rebuild the tabs.
        menuTabLayout = null
        notifyDataSetChanged()
    }

    /**
     * Type 2 gets the header layout; every other type is inflated by the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when (viewType) {
            2 -> {
                ViewHolderHelper.createViewHolder(parent, R.layout.layout_official_header)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * On a staggered grid the header and the last row span all columns, while the rows between
     * fill single columns.
     */
    override fun handleLayoutIfStaggeredGridLayout(holder: ViewHolderHelper, position: Int) {
        // 首尾两项占满整行
        if (position == itemCount - 1 || position == 0) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                true
        }
    }

    /**
     * Position 0 is tested first, so when the count is 1 the only row is the header. With a count
     * of 6, position 0 is the header, 1 to 4 are cards and 5 takes the parent's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 2
            itemCount - 1 -> {
                super.getItemViewType(position)
            }
            else -> 1
        }
    }

    /**
     * The extra row is the header, which is why card binding reads list[position - 1].
     */
    override fun getItemCount(): Int {
        // 顶部添加头部view
        return super.getItemCount() + 1
    }

    /**
     * Dispatches on the holder's view type, which getItemViewType chose from the position.
     */
    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val view = holder.itemView
                val binding = holder.dataBinding as LayoutChoiceItemBinding
                // Card at adapter position 3 shows list element 2.
                val item: AlbumListResponse.AlbumItem = list[position - 1]
                binding.moment = item
                // Tapping the like area hands the binding, the tapped view and the item to
                // dianzan.
                view.findViewById<LinearLayout>(R.id.layoutLike).setOnClickListener {
                    dianzan(binding, it, item)
                }
                // The play badge appears only when the item has a video id.
                binding.ivVideoPlayer.visibility =
                    if (item.videoId.isNullOrEmpty()) View.GONE else View.VISIBLE

                //点击条目，跳转晒场详情
                view.setOnClickListener {
                    // Category 1 items open picLinkUrl in the web view screen; any other category
                    // opens moment detail.
                    if (item.category == 1) {
                        val url: String = item.picLinkUrl
                        val intent = Intent(view.context, X5WebviewActivity::class.java)
                        intent.putExtra("web_url", url)
                        view.context.startActivity(intent)
                    } else {
                        // Only the first non-web tap handled by this adapter constructs an
                        // AliyunVodPlayer; any exception is printed and the detail screen still
                        // opens.
                        if (isFirst) {
                            isFirst = false
                            try {
                                AliyunVodPlayer(view.context)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val intent = Intent(view.context, MomentDetailActivity::class.java)
                        // Video extras are sent only for video items, and the cover falls back to
                        // showPhoto when momentCover is empty.
                        if (!item.videoId.isNullOrEmpty()) {
                            intent.putExtra("videoId", item.videoId)
                            intent.putExtra(
                                "videoCover",
                                if (TextUtils.isEmpty(item.momentCover)) item.showPhoto else item.momentCover
                            )
                        }
                        // Started for a result with Request_MomentDetail; if the context is not an
                        // Activity, nothing is started.
                        intent.putExtra("isTop", item.isTop)
                        intent.putExtra("momentId", item.momentId)
                        // The value sent is the adapter position, which is the list index plus
                        // one.
                        intent.putExtra("postion", position)
                        (view.context as? Activity)?.startActivityForResult(
                            intent,
                            MomentDetailActivity.Request_MomentDetail
                        )
                    }
                }
            }
            2 -> {
                val view = holder.itemView

                // 处理宽高
                val banner: Banner = view.findViewById(R.id.banner)
                // Banner height is derived from screen width rather than taken from the layout.
                val lp = banner.layoutParams
                // Example: if the screen is 1080 px and 32.toPx() gives 96, adWith is (1080 - 96)
                // / 2 = 492; if 24.toPx() gives 72, the banner is 564 tall.
                val adWith: Int = (ScreenUtils.getWidth(view.context) - 32.toPx()) / 2
                val height: Int = adWith + 24.toPx()
                lp.height = height
                banner.layoutParams = lp

                // Each slide is inflated from layout_official_banner_item; its image loads the
                // Slider's pictureUrl and is sized to adWith, which leaves 24.toPx() of banner
                // height below the picture.
                view.findViewById<Banner>(R.id.banner)?.setImageLoader(object : BannerImageLoader() {
                    override fun createImageView(context: Context): View {
                        return LayoutInflater.from(context)
                            .inflate(R.layout.layout_official_banner_item, null)
                    }

                    override fun displayImage(context: Context, path: Any?, view: View?) {
                        if (view is View) {
                            val imageView: ImageView? = view.findViewById(R.id.ivBanner)
                            if (imageView != null) {
                                val item: OfficialPageModel.Slider? =
                                    path as? OfficialPageModel.Slider
                                imageView.load(item?.pictureUrl)

                                val lp = imageView.layoutParams
                                lp.height = adWith
                                imageView.layoutParams = lp
                            }
                        }
                    }
                })

                // Slides advance on their own every 5000 ms.
                view.findViewById<Banner>(R.id.banner)?.setDelayTime(5_000)?.isAutoPlay(true)
                    ?.setOnBannerListener(object : OnBannerListener {
                        override fun OnBannerClick(position: Int) {
                            // The banner position indexes sliderList, the same list given to
                            // update below; only slides with pictureType "2" and a non-empty link
                            // react to taps.
                            val item = model?.sliderList?.get(position)
                            if (item != null) {
                                if (item.pictureType == "2") {
                                    if (!TextUtils.isEmpty(item.pictureLinkUrl)) {
                                        val intent =
                                            Intent(
                                                view.context,
                                                X5WebviewActivity::class.java
                                            )
                                        if (item.pictureLinkUrl.startsWith("http")) {
                                            intent.putExtra("web_url", item.pictureLinkUrl)
                                        } else {
                                            intent.putExtra(
                                                "web_url",
                                                "http://" + item.pictureLinkUrl
                                            )
                                        }
                                        // Links on either shop host get needParment and
                                        // show_shopping set to true; other links get neither
                                        // extra.
                                        if (item.pictureLinkUrl.toLowerCase()
                                                .contains("shop-one.example") == true
                                        ) {
                                            intent.putExtra(
                                                "needParment",
                                                true
                                            )//网页需要参与游客login,购物车角标等功能
                                            intent.putExtra(
                                                "show_shopping",
                                                true
                                            )
                                        } else if (item.pictureLinkUrl.toLowerCase()
                                                .contains("shop-two.example") == true
                                        ) {
                                            intent.putExtra(
                                                "needParment",
                                                true
                                            )//网页需要参与游客login,购物车角标等功能
                                            intent.putExtra(
                                                "show_shopping",
                                                true
                                            )
                                        }
                                        view.context.startActivity(intent)
                                    }
                                }
                            }
                        }
                    })

                // Everything below runs only once header content has arrived.
                model?.let { _model ->
                    view.findViewById<Banner>(R.id.banner)?.update(_model.sliderList)

                    view.findViewById<TextView>(R.id.tvofficialTitle)?.text = "阳光快讯"
                    // 处理广播栏
                    ViewFindUtils.hold<View>(view, R.id.middle_placeholder).visibility = View.GONE
                    // The ticker replaces the placeholder and lists the title of each sunshine
                    // message.
                    val marqueeView = ViewFindUtils.hold<MarqueeView>(view, R.id.marqueeView)
                    marqueeView.visibility = View.VISIBLE
                    val mInfos = ArrayList<String>()
                    _model.sunshineMsgList.forEach {
                        mInfos.add(it.title)
                    }
                    // The second call supplies the same titles with bottom-in and top-out
                    // animations.
                    marqueeView.startWithList(mInfos)
                    // 在代码里设置自己的动画
                    marqueeView.startWithList(mInfos, R.anim.anim_bottom_in, R.anim.anim_top_out)

                    marqueeView.setOnItemClickListener(object :
                        MarqueeView.OnItemClickListener {
                        // The ticker position matches sunshineMsgList order because mInfos was
                        // filled from it; only linkType 2 with a non-empty link opens the web
                        // view.
                        override fun onItemClick(position: Int, textView: TextView) {
                            val item = _model.sunshineMsgList[position]
                            if (item.linkType == 2) {
                                if (!TextUtils.isEmpty(item.linkUrl)) {
                                    val intent = Intent(view.context, X5WebviewActivity::class.java)
                                    intent.putExtra("web_url", item.linkUrl)
                                    view?.context?.startActivity(intent)
                                }
                            }
                        }
                    })

                    // 处理四个按钮
                    view.findViewById<FrameLayout>(R.id.layoutIcon1).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.layoutIcon2).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.layoutIcon3).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.layoutIcon4).visibility = View.GONE
                    // All four slots are hidden above and shown again per icon. Indices 0 to 2
                    // fill slots 1 to 3, and every icon from index 3 on rewrites slot 4, so with
                    // six icons slot 4 ends up showing the sixth.
                    _model.iconList.forEachIndexed { index, icon ->
                        when (index) {
                            0 -> {
                                view.findViewById<FrameLayout>(R.id.layoutIcon1).visibility =
                                    View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivIcon1).load(icon.imgUrl)
                                view.findViewById<TextView>(R.id.tvIcon1).text = icon.name
                                view.findViewById<FrameLayout>(R.id.layoutIcon1).setOnSingleClickListener {
                                    // 点击跳转
                                    jump(icon)
                                }
                            }
                            1 -> {
                                view.findViewById<FrameLayout>(R.id.layoutIcon2).visibility =
                                    View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivIcon2).load(icon.imgUrl)
                                view.findViewById<TextView>(R.id.tvIcon2).text = icon.name
                                view.findViewById<FrameLayout>(R.id.layoutIcon2).setOnSingleClickListener {
                                    // 点击跳转
                                    jump(icon)
                                }
                            }
                            2 -> {
                                view.findViewById<FrameLayout>(R.id.layoutIcon3).visibility =
                                    View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivIcon3).load(icon.imgUrl)
                                view.findViewById<TextView>(R.id.tvIcon3).text = icon.name
                                view.findViewById<FrameLayout>(R.id.layoutIcon3).setOnSingleClickListener {
                                    // 点击跳转
                                    jump(icon)
                                }
                            }
                            else -> {
                                view.findViewById<FrameLayout>(R.id.layoutIcon4).visibility =
                                    View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivIcon4).load(icon.imgUrl)
                                view.findViewById<TextView>(R.id.tvIcon4).text = icon.name
                                view.findViewById<FrameLayout>(R.id.layoutIcon4).setOnSingleClickListener {
                                    // 点击跳转
                                    jump(icon)
                                }
                            }
                        }
                    }

                    // 处理label，仅处理一次
                    if (menuTabLayout == null) {
                        // Storing the layout first means later binds skip this block until
                        // setData(LabelListResponse) clears it; if labelList is still null here,
                        // no tabs are added and the block is still skipped afterwards.
                        menuTabLayout = view.findViewById(R.id.tabLayout)
                        // Old tabs are removed so a rebuild does not append to them.
                        view.findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
                        labelList?.labelList?.forEachIndexed { index, item ->
                            // 添加新标签
                            val tab = view.findViewById<TabLayout>(R.id.tabLayout).newTab()
                            tab.setCustomView(R.layout.official_tab_item_label)
                            val mTextView =
                                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                            // Every tab starts with tab_text_sel text, and only the tabIndex tab
                            // gets the highlighted stroke.
                            mTextView?.setTextColor(mTextView.context.resources.getColor(R.color.tab_text_sel))

                            if (index == tabIndex) {
                                mTextView?.setBackgroundResource(R.drawable.bg_label_hl_stroke_r4)
                            } else {
                                mTextView?.setBackgroundResource(R.drawable.bg_label_stroke_r4)
                            }

                            mTextView?.text = item?.labelName
                            // The tabIndex tab is selected while being added, before the listener
                            // below is attached, so a rebuild does not call onSelect.
                            view.findViewById<TabLayout>(R.id.tabLayout).addTab(tab, index == tabIndex)
                        }

                        // setOnTabSelectedListener replaces any listener set by an earlier build.
                        view.findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // A null tab counts as index 0, and choosing the current index
                                // changes nothing and notifies no one.
                                val mIndex = tab?.position ?: 0
                                if (tabIndex == mIndex) {
                                    return
                                }

                                tab?.let {
                                    val textView =
                                        tab.customView?.findViewById<TextView>(R.id.tvTitle)
                                    textView?.setBackgroundResource(R.drawable.bg_label_hl_stroke_r4)
                                    // A newly chosen tab gets the highlighted stroke and text1
                                    // color.
                                    textView?.setTextColor(textView.context.resources.getColor(R.color.text1))
                                }
                                tabIndex = mIndex
                                // An index outside labelList leaves selectLabelId empty.
                                selectLabelId =
                                    labelList?.labelList?.getOrNull(mIndex)?.labelId ?: ""
                                // Called after tabIndex and selectLabelId are updated, so the
                                // listener can read the new values.
                                tabListener?.onSelect()

                            }

                            // Back to the plain stroke; the text stays text1, not the tab_text_sel
                            // color used at build time.
                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                // 取消选中时恢复普通样式
                                tab?.let {
                                    val textView =
                                        tab.customView?.findViewById<TextView>(R.id.tvTitle)
                                    textView?.setBackgroundResource(R.drawable.bg_label_stroke_r4)
                                    textView?.setTextColor(textView.context.resources.getColor(R.color.text1))
                                }
                            }

                            // Tapping the current tab again does nothing.
                            override fun onTabReselected(tab: TabLayout.Tab?) {

                            }
                        })
                    }
                }
            }
            else -> {
                // The last row is bound by the parent with the unshifted position.
                super.onBindViewHolder(holder, position)
            }
        }

    }

    /**
     * linkType 2 opens linkUrl in the web view when it is non-empty. Any other link type treats
     * linkUrl as a screen key: "live", "eventList" (fromType 0), "coach" or "video". Any other key
     * does nothing.
     */
    fun jump(item: OfficialPageModel.Icon) {
        if (item.linkType == 2) {
            if (!TextUtils.isEmpty(item.linkUrl)) {
                val intent = Intent(baseActivity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", item.linkUrl)
                baseActivity.startActivity(intent)
            }
        } else {
            when (item.linkUrl) {
                "live" -> {
                    val intent = Intent(baseActivity, LiveActivity::class.java)
                    baseActivity.startActivity(intent)
                }
                "eventList" -> {
                    val intent = Intent(baseActivity, MyEventActivity::class.java)
                    intent.putExtra("fromType", 0)
                    baseActivity.startActivity(intent)
                }
                "coach" -> {
                    val intent = Intent(baseActivity, NutritionCoachActivity::class.java)
                    baseActivity.startActivity(intent)
                }
                "video" -> {
                    val intent = Intent(baseActivity, VideoListActivity::class.java)
                    baseActivity.startActivity(intent)
                }
            }
        }

    }

    /**
     * The tab layout the tabs were last built into; null means the next header bind rebuilds them.
     */
    private var menuTabLayout: TabLayout? = null

    /**
     * Takes no arguments; the owner reads tabIndex and selectLabelId from the adapter.
     */
    interface TabListener {
        fun onSelect()
    }
}
