/*
 * A screen fetches a list of sections from the find service and rebuilds its container with one
 * RecyclerView per section. Style 0 sections become a vertical list and style 1 a two-column grid;
 * other style values add nothing. Tapping an item clears a red-dot flag tied to its position. If
 * the item's link type is 2 and it has a URL, the tap also opens X5WebviewActivity.
 * Pull-to-refresh, toRefresh and the first view setup all go through toConnect, and both
 * completion and error stop the spinner.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentIntelligentRetailTerminalBinding;
import com.lanririo.com.db.RedMessageDao;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.IntelligentRetailTerminalBean;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntelligentRetailTerminalFragment extends BaseFragment{

	private FragmentIntelligentRetailTerminalBinding bding;
	private Dialog dialog;

	/**
	 * Holds the data of the last successful response; initFunctions reads its sections.
	 */
	private IntelligentRetailTerminalBean appHomeResponse;

	@Override public void initView() {
		bding = DataBindingUtil.bind(getView());
		init();
	}



	private void init() {
		bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red,
				R.color.material_blue);
		bding.refresh.setOnRefreshListener(this::toConnect);

		// Loads data as soon as the view is bound, without waiting for a pull gesture.
		toConnect();
	}

	@Override
	public void toConnect() {
		// The request runs on the io scheduler, and callbacks come back on the main thread, where
		// the binding and views can be changed.
		addSubscription(RetrofitProvider.getFindService()
				.GetISIndex()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseActivity.EasyObserver<Response<IntelligentRetailTerminalBean>>(
								getBaseActivity(), dialog) {

							@Override public void monCompleted() {
								super.monCompleted();
								bding.setNoshowProgressBar(true);
								bding.refresh.setRefreshing(false);
							}

							@Override public void monError(Throwable e) {
								bding.setNoshowProgressBar(true);
								bding.refresh.setRefreshing(false);
								// handleError decides whether the failure also shows the message
								// through RetrofitProvider.showErrorMessage; the spinner is
								// stopped either way.
								if (handleError(e)) {
									RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
								}
							}

							@Override public void onNext(
									Response<IntelligentRetailTerminalBean> stringResponse) {

								// Only a response accepted by handleResponseAndShowError replaces
								// the data and rebuilds the views; otherwise the previous sections
								// stay on screen.
								if (handleResponseAndShowError(stringResponse)) {
									appHomeResponse = stringResponse.getData();
									initFunctions();
								}
							}
						}
				));
	}

	private void initFunctions() {
		// Clearing first keeps repeated refreshes from stacking duplicate sections under the old
		// ones.
		bding.rootView.removeAllViews();


		// Sections are added in the order the server lists them.
		for(IntelligentRetailTerminalBean.StyleFunctionListBean bean : appHomeResponse.getStyleFunctionList()) {
			if(bean.getStyleType() == 0) {
				RecyclerView recycleView = new RecyclerView(getActivity());
				recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

				List<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean> data = new ArrayList<>();
				IntelligentRetailTerminalListAdapter adapter = new IntelligentRetailTerminalListAdapter(data);
				recycleView.setAdapter(adapter);
				adapter.setOnItemClickListener((adapter1, view, position) -> {
					IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean bean1= (IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean) adapter1.getItem(position);
					// List positions 0, 1 and 2 clear is_customer, is_shareproduct and is_shop,
					// the same flags IntelligentRetailTerminalListAdapter reads. notifyItemChanged
					// rebinds the row so its dot is hidden.
					if(position == 0) {
						RedMessageDao.delThirdRed("discover","applets","is_customer");
						adapter.notifyItemChanged(position);
					}else if(position == 1) {
						RedMessageDao.delThirdRed("discover","applets","is_shareproduct");
						adapter.notifyItemChanged(position);
					}else if(position == 2) {
						RedMessageDao.delThirdRed("discover","applets","is_shop");
						adapter.notifyItemChanged(position);
					}

					// Only link type 2 navigates; taps on other link types just clear the flag.
					if(bean1.getLinkType() == 2) {
						if(!TextUtils.isEmpty(bean1.getLinkUrl())) {
							Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
							if(bean1.getLinkUrl().startsWith("http")) {
								intent.putExtra("web_url", bean1.getLinkUrl());
							}else {
								intent.putExtra("web_url", "http://"+bean1.getLinkUrl());
							}

							// A case-insensitive substring match on either host adds the two extra
							// boolean extras.
							if (bean1.getLinkUrl()
									.toLowerCase()
									.contains("www.shop-site.example") || bean1.getLinkUrl()
									.toLowerCase()
									.contains("app.store-site.example")) {
								//必须带shopping，表示拦截的是商城单独的webview
								intent.putExtra("needParment", true);
								intent.putExtra("show_shopping", true);
							}
							startActivity(intent);
						}
					}
				});
				LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

				// 16dp side margins for each section; the height wraps its rows.
				linearParams.setMargins(AppUtils.dp2px(16),0,AppUtils.dp2px(16),0);
				bding.rootView.addView(recycleView, linearParams);

				// The section's items go into the same list the adapter was built with, after the
				// view is added.
				data.clear();
				data.addAll(bean.getFunctionList());
			}else if(bean.getStyleType() == 1) {
				RecyclerView recycleView = new RecyclerView(getActivity());
				// Two columns, matching the even/odd inner margins in
				// IntelligentRetailTerminalGridAdapter.
				recycleView.setLayoutManager(new GridLayoutManager(getActivity(),2));

				List<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean> data = new ArrayList<>();
				IntelligentRetailTerminalGridAdapter adapter = new IntelligentRetailTerminalGridAdapter(data);
				recycleView.setAdapter(adapter);
				adapter.setOnItemClickListener((adapter1, view, position) -> {
					IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean bean1= (IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean) adapter1.getItem(position);

					// Grid positions 0 and 1 clear is_comingopen1 and is_comingopen2, as read by
					// the grid adapter. resetRed is then called on the host, which assumes the
					// activity is a MainActivity.
					if(position == 0) {
						RedMessageDao.delThirdRed("discover","applets","is_comingopen1");
						adapter.notifyItemChanged(position);
						((MainActivity)getActivity()).resetRed();
					}else if(position == 1) {
						RedMessageDao.delThirdRed("discover","applets","is_comingopen2");
						adapter.notifyItemChanged(position);
						((MainActivity)getActivity()).resetRed();
					}

					if(bean1.getLinkType() == 2) {
						if(!TextUtils.isEmpty(bean1.getLinkUrl())) {
							Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
							if(bean1.getLinkUrl().startsWith("http")) {
								intent.putExtra("web_url", bean1.getLinkUrl());
							}else {
								intent.putExtra("web_url", "http://" + bean1.getLinkUrl());
							}

							if (bean1.getLinkUrl()
									.toLowerCase()
									.contains("www.shop-site.example") || bean1.getLinkUrl()
									.toLowerCase()
									.contains("app.store-site.example")) {
								//必须带shopping，表示拦截的是商城单独的webview
								intent.putExtra("needParment", true);
								intent.putExtra("show_shopping", true);
							}
							startActivity(intent);
						}
					}
				});
				LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

				linearParams.setMargins(AppUtils.dp2px(16),0,AppUtils.dp2px(16),0);
				bding.rootView.addView(recycleView, linearParams);

				data.clear();
				data.addAll(bean.getFunctionList());
			}
		}

	}

	/**
	 * Same reload as pull-to-refresh.
	 */
	@Override
	public void toRefresh() {
		toConnect();
	}

	@Override
	public int bindLayout() {
		return R.layout.fragment_intelligent_retail_terminal;
	}
}
