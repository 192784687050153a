/*
 * Lets the user report either a moment or another member. A caller passes a type and an id through
 * launch, and init reads them and loads the list of report reasons; the user then picks one
 * reason, types text and submits. Both loading and submitting choose between two service endpoints
 * by type: 1 means a moment, and any other value means a member. The data list is shared by the
 * adapter, the item click handler and the submit handler. One loading dialog is created lazily,
 * reused, and handed to each EasyObserver.
 */
package com.lanririo.com.ui.report

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.ReportTypeBean
import com.lanririo.com.service.retrofit.model.ReportTypeListBean
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_report.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReportActivity : BaseActivity() {

    private lateinit var adapter: ReportTypeAdapter
    /**
     * Created by the first request that needs it and reused after that, so repeated loads or
     * submits don't stack new dialogs.
     */
    var dialog: Dialog? = null
    /**
     * 1 selects the moment endpoints and the momentId key; any other value selects the member
     * endpoints and the userCustomerCode key.
     */
    var type = 1
    /**
     * The moment id or customer code being reported; it is empty when the extra is missing.
     */
    var reportedId = ""
    /**
     * Owned by the activity and given to ReportTypeAdapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    val data = ArrayList<ReportTypeBean>()

    companion object {
        // The extra keys "type" and "id" must match the ones init reads.
        fun launch(context: Context, type: Int, id: String) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_report)
    }

    override fun init() {
        // A missing type defaults to 1, which means reporting a moment.
        type = intent.getIntExtra("type", 1)
        reportedId = intent.getStringExtra("id") ?: ""
        adapter = ReportTypeAdapter(data)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START//左对齐

        // Reasons are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
        // Selection is single-choice by name. The tapped entry, and any other entry with the same
        // name, become checked; every other entry is cleared, and then the whole list is redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!!
            for (d in data) {
                d.isChecked = d.name == item.name
            }
            adapter.notifyDataSetChanged()
        }
        btn_submit.setOnClickListener {
            // If several entries are checked, the loop keeps the last one. The click handler
            // leaves at most one checked unless names repeat.
            var selectBean: ReportTypeBean? = null
            for (d in data) {
                if (d.isChecked) {
                    selectBean = d
                }
            }
            // Both checks stop the submit with a toast before any dialog or request. Only isEmpty
            // is tested, so text made only of spaces passes.
            if (selectBean == null) {
                ToastUtil.showBottomtoast("请选择举报类型")
                return@setOnClickListener
            }
            val content = et_input.text.toString()
            if (content.isEmpty()) {
                ToastUtil.showBottomtoast("请输入举报内容")
                return@setOnClickListener
            }
            if (dialog == null) {
                dialog = LoadingDialog.show(this)
            } else {
                dialog!!.show()
            }
            // Both branches send the same reportType and reportContent; only the endpoint and the
            // key used for the id differ.
            if (type == 1){
                val params = ArrayMap<String, Any?>()
                params["momentId"] = reportedId
                params["reportType"] = selectBean.name
                params["reportContent"] = content
                addSubscription(RetrofitProvider.getHomeService()
                        .ReportMoment(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :EasyObserver<Response<DeleteMomentResponse>>(this,dialog){
                            override fun monError(e: Throwable) {
                                // A failure message is shown only when handleError returns true
                                // for this throwable.
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", this@ReportActivity)
                                }
                            }

                            override fun onNext(objectResponse: Response<DeleteMomentResponse>?) {
                                // The activity closes only when the response passes
                                // handleResponseAndShowError, has data, and data.result is true. A
                                // false result keeps the form open for a retry, and null data does
                                // nothing.
                                if (handleResponseAndShowError(objectResponse)) {
                                    if (objectResponse?.data != null) {
                                        if (objectResponse.data!!.result) {
                                            ToastUtil.showCentertoast("已成功举报")
                                            finish()
                                        } else {
                                            ToastUtil.showCentertoast("举报失败，请重试")
                                        }
                                    }
                                }
                            }


                        }))
            }else{
                val params = ArrayMap<String, Any?>()
                // Member reports send the id under userCustomerCode instead of momentId.
                params["userCustomerCode"] = reportedId
                params["reportType"] = selectBean.name
                params["reportContent"] = content
                addSubscription(RetrofitProvider.getHomeService()
                        .ReportCustomerCode(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :EasyObserver<Response<DeleteMomentResponse>>(this,dialog){
                            override fun monError(e: Throwable) {
                                // Errors are handled the same way as in the moment branch.
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", this@ReportActivity)
                                }
                            }

                            override fun onNext(objectResponse: Response<DeleteMomentResponse>?) {
                                // The outcome is handled the same way as in the moment branch: it
                                // closes only on a true result.
                                if (handleResponseAndShowError(objectResponse)) {
                                    if (objectResponse?.data != null) {
                                        if (objectResponse.data!!.result) {
                                            ToastUtil.showCentertoast("已成功举报")
                                            finish()
                                        } else {
                                            ToastUtil.showCentertoast("举报失败，请重试")
                                        }
                                    }
                                }
                            }


                        }))
            }

        }
        // Reasons are fetched right after the handlers are wired, so taps and submits only find
        // entries once this load fills data.
        toConnect()
    }

    /**
     * Shows the shared dialog, then loads the reason list for the current type into data.
     */
    override fun toConnect() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this)
        } else {
            dialog!!.show()
        }
        if (type == 1) {
            addSubscription(RetrofitProvider.getHomeService()
                .GetMomentReportType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : EasyObserver<Response<ReportTypeListBean>>(this, dialog) {
                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取举报类型失败", this@ReportActivity)
                        }
                    }

                    override fun onNext(objectResponse: Response<ReportTypeListBean>?) {
                        if (handleResponseAndShowError(objectResponse)) {
                            if (objectResponse?.data != null) {
                                // The list is cleared only after a response with data arrives, so
                                // a failed load leaves the earlier entries and their checked
                                // states in place.
                                data.clear()
                                objectResponse?.data?.list?.forEach {
                                    data.add(it!!)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }))
        } else {
            // Member reasons come from a separate endpoint, but they fill the same list in the
            // same way.
            addSubscription(RetrofitProvider.getHomeService()
                .GetMemberReportType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : EasyObserver<Response<ReportTypeListBean>>(this, dialog) {
                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取举报类型失败", this@ReportActivity)
                        }
                    }

                    override fun onNext(objectResponse: Response<ReportTypeListBean>?) {
                        if (handleResponseAndShowError(objectResponse)) {
                            if (objectResponse?.data != null) {
                                data.clear()
                                objectResponse?.data?.list?.forEach {
                                    data.add(it!!)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }))
        }

    }
}
