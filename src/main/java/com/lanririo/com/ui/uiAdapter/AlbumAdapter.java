/*
 * Binds a list of album moments to RecyclerView rows, each inflated through
 * AlbumItemMeaaageBinding and held by HomeEventHolder. onBindViewHolder first pushes the item and
 * the isFragment flag through data binding. It then sets views directly: the avatar through Glide,
 * the timestamps, the collapsible message with its read-all toggle, the like and comment counts, a
 * photo grid laid out by photo count, and the follow button. Taps read the row position back from
 * view tags and go to the OnItemTagClickListener with an integer code per view; photo taps go to
 * the OnItemParentTagClickListener through PhotoIconAdapter. Expand state is kept on the items'
 * isMore and isShowRead fields, so it survives view recycling.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.AlbumItemMeaaageBinding;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

/**
 * 生命照适配器
 */

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context mcontext;
	private LayoutInflater mLayoutInflater;
	/**
	 * Held by reference, not copied: setEventItemList clears and refills this same list object,
	 * and the overflow and read-all listeners write expand state into its items.
	 */
	private List<AlbumListResponse.AlbumItem> eventItemList;
	/**
	 * Read when a row is bound: the action-bar listeners are attached only if this is non-null at
	 * that time, so set it before rows are bound.
	 */
	private OnItemTagClickListener mOnItemClickListener;
	/**
	 * Passed unchanged to every PhotoIconAdapter created during binding, together with the row
	 * position.
	 */
	private OnItemParentTagClickListener OnItemParentTagClickListener;

	/**
	 * When false, the market label is set to GONE on each bound row.
	 */
	private boolean showMarketLabelValue = true;
	/**
	 * Enables the top line on the row at position 0 only.
	 */
	private boolean showTop;
	private boolean isFragment;
	/**
	 * Copied into each PhotoIconAdapter built in onBindViewHolder, so a change takes effect only
	 * on rows bound afterwards.
	 */
	private String Watermark;
	/**
	 * Defaults to true; when false the follow button is hidden on every row, including the user's
	 * own moments.
	 */
	private boolean isShowFollow = true;
	public void setShowMarketLabelValue(boolean showMarketLabelValue) {
		this.showMarketLabelValue = showMarketLabelValue;
	}

	public AlbumAdapter(Context context, List<AlbumListResponse.AlbumItem> eventItemList) {
		mcontext = context;
		mLayoutInflater = LayoutInflater.from(mcontext);
		this.eventItemList = eventItemList;
	}
	/**
	 * Same as the two-argument constructor, but also lets the caller turn off the follow button.
	 */
	public AlbumAdapter(Context context, List<AlbumListResponse.AlbumItem> eventItemList, boolean isShowFollow) {
		mcontext = context;
		mLayoutInflater = LayoutInflater.from(mcontext);
		this.eventItemList = eventItemList;
		this.isShowFollow = isShowFollow;
	}

	public boolean isShowTop() {
		return showTop;
	}

	public void setShowTop(boolean showTop) {
		this.showTop = showTop;
	}

	public boolean isFragment() {
		return isFragment;
	}

	public void setFragment(boolean fragment) {
		isFragment = fragment;
	}

	public String getWatermark() {
		return Watermark;
	}

	public void setWatermark(String watermark) {
		Watermark = watermark;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so no rows are created.
		return eventItemList == null ? 0 : eventItemList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// The adapter has a single view type, so viewType is ignored.
		return HomeEventHolder.create(mLayoutInflater, parent);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final AlbumListResponse.AlbumItem itemData = eventItemList.get(position);
		final HomeEventHolder mholder = (HomeEventHolder) holder;
		// The fragment flag is set before the item so that executePendingBindings in bindTo(item)
		// applies both. The direct view changes below then override whatever the layout's binding
		// expressions set.
		mholder.bindTo(isFragment());
		mholder.bindTo(itemData);
		if (!showMarketLabelValue) {
			mholder.mBinding.tvMarketLabelValue.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.tvMarketLabelValue, View.GONE);
		}
		// The plain tag is compared with this item's icon URL. When they differ, the recycled view
		// is reset to the default avatar so an earlier row's picture does not show while Glide
		// loads.
		String tag = (String) mholder.mBinding.profileImage.getTag();
		if (!TextUtils.equals(itemData.momentCustomerIcon, tag)) {
			mholder.mBinding.profileImage.setImageResource(R.mipmap.img_touxiang);
		}
		if (position == 0 && isShowTop()) {
			mholder.mBinding.lineTop.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.VISIBLE);
		} else {
			mholder.mBinding.lineTop.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.GONE);
		}
		// A flag of 1 colours the name with the item's own color string; any other value uses the
		// fixed grey.
		if(itemData.flag == 1){
			mholder.mBinding.albumItemUsername.setTextColor(Color.parseColor(itemData.color));
		}else{
			mholder.mBinding.albumItemUsername.setTextColor(Color.parseColor("#606060"));
		}
		// The custom target only sets the loaded bitmap on the image view. Placeholder and error
		// both use the default avatar, and both original and resized images are cached on disk.
		Glide.with(mcontext).load(itemData.momentCustomerIcon)
				.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.mipmap.img_touxiang)
				.error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(mholder.mBinding.profileImage) {
			@Override
			protected void setResource(Bitmap resource) {
				mholder.mBinding.profileImage.setImageBitmap(resource);
			}
		});
		// The last row (position == count - 1) has no divider below it; every other row shows it,
		// which resets recycled views.
		if (position == getItemCount() - 1) {
			mholder.mBinding.diverLine.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.diverLine, View.GONE);
		} else {
			mholder.mBinding.diverLine.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.diverLine, View.VISIBLE);
		}

		DataBindingHelper.getDate_pengq(mholder.mBinding.itemTime, itemData.momentTime, itemData.timeStamp);
		// With an empty editTime the text is cleared, so a recycled row never keeps another item's
		// update time.
		if(!TextUtils.isEmpty(itemData.editTime)){
			mholder.mBinding.itemEditTime.setText("更新于 " + DataBindingHelper.getDateStrFormat(itemData.editTime));
		}else{
			mholder.mBinding.itemEditTime.setText("");
		}
		// With isMore set, isShowRead 1 shows the whole message with the collapse label, and
		// isShowRead 0 cuts it to 3 lines with the show-all label. Otherwise the toggle is hidden.
		if (!itemData.isMore) {
			mholder.mBinding.readAll.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.readAll, View.GONE);
		} else {
			mholder.mBinding.readAll.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.readAll, View.VISIBLE);
			if (itemData.isShowRead == 1) {
				mholder.mBinding.collapsibleText.displayAll();
				mholder.mBinding.readAll.setText("收起");
			} else {
				mholder.mBinding.collapsibleText.hide(3);
				mholder.mBinding.readAll.setText("显示全文");
			}
		}
		// The position is stored on the view so the click and overflow listeners read the current
		// row at callback time.
		mholder.mBinding.collapsibleText.setTag(position);
		mholder.mBinding.collapsibleText.setText(itemData.momentMsg);
		if(TextUtils.isEmpty(itemData.momentMsg)){
			mholder.mBinding.momentMsgLayout.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.momentMsgLayout, View.GONE);
		}else{
			mholder.mBinding.momentMsgLayout.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.momentMsgLayout, View.VISIBLE);
		}
		// Tapping the message and tapping the header both send code 2 for this row.
		mholder.mBinding.collapsibleText.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Integer location = (Integer) v.getTag();
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, location, 2);
				}
			}
		});
		mholder.mBinding.headTopLayout.setTag(position);
		mholder.mBinding.headTopLayout.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Integer location = (Integer) v.getTag();
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, location, 2);
				}
			}
		});
		// The position goes under the R.id.tag_postion key, which leaves the plain tag read as a
		// String above untouched. Avatar and username taps send code -3.
		mholder.mBinding.profileImage.setTag(R.id.tag_postion, position);
		mholder.mBinding.profileImage.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Integer location = (Integer) v.getTag(R.id.tag_postion);
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, location, -3);
				}
			}
		});
		mholder.mBinding.usernameLayout.setTag(position);
		mholder.mBinding.usernameLayout.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Integer location = (Integer) v.getTag();
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, location, -3);
				}
			}
		});

		// This acts only while the item is still collapsed (isShowRead 0). If the text overflows,
		// it marks the item isMore, shows the show-all label found through the view's parent and
		// cuts the text to 3 lines, so later binds restore that state from the item.
		mholder.mBinding.collapsibleText.setOnOverLineChangedListener(new CheckOverSizeTextView.OnOverSizeChangedListener() {
			@Override
			public void onChanged(CheckOverSizeTextView view, boolean isOverSize) {
				int index = (int)view.getTag();
				if(index < eventItemList.size()){
					if(eventItemList.get(index).isShowRead == 0){
						LinearLayout mLinearLayout = (LinearLayout) view.getParent();
						TextView readAllText = (TextView) mLinearLayout.findViewById(R.id.read_all);
						if(isOverSize){
							eventItemList.get(index).isMore = true;
							eventItemList.get(index).isShowRead = 0;
							readAllText.setVisibility(View.VISIBLE);
							VdsAgent.onSetViewVisibility(readAllText, View.VISIBLE);
							view.hide(3);
							readAllText.setText("显示全文");
						}
					}
				}
			}
		});
		mholder.mBinding.readAllLayout.setTag(position);
		// This toggles between full text and 3 lines and flips isShowRead between 1 and 0; it
		// returns at once when the item is not marked isMore. The text view is looked up through
		// this layout's parent.
		mholder.mBinding.readAllLayout.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Integer pos = (Integer) v.getTag();
				if (!eventItemList.get(pos).isMore) {
					return;
				}
				LinearLayout readAllLayout = (LinearLayout) v.getParent();
				CheckOverSizeTextView collapsibleText = (CheckOverSizeTextView) readAllLayout.findViewById(R.id.collapsibleText);
				TextView readAllText = (TextView) v.findViewById(R.id.read_all);
				if (eventItemList.get(pos).isShowRead == 0) {
					collapsibleText.displayAll();
					readAllText.setText("收起");
					if (pos < eventItemList.size()) {
						eventItemList.get(pos).isShowRead = 1;
					}
				} else {
					collapsibleText.hide(3);
					readAllText.setText("显示全文");
					if (pos < eventItemList.size()) {
						eventItemList.get(pos).isShowRead = 0;
					}
				}

			}
		});

		// momentGood picks the filled or outline like icon; the counts are set as text as they
		// come.
		if (itemData.momentGood) {
			mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_liveed);
		} else {
			mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_live);
		}
		mholder.mBinding.txtDianzan.setText(itemData.momentGoodCount);
		mholder.mBinding.txtPinlun.setText(itemData.momentCommentCount);

		/*图片显示*/
		mholder.mBinding.photoFirstGridview.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility(mholder.mBinding.photoFirstGridview, View.GONE);
		// The second grid was hidden just above, so only a five-photo item shows it and recycled
		// rows do not keep it.
		List<AlbumListResponse.AlbumItem.MomentPhotoItem> mPictureList = itemData.momentPhotoList;
		if (mPictureList != null && !mPictureList.isEmpty()) {
			mholder.mBinding.photoGridview.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.photoGridview, View.VISIBLE);
			// Example: 1 photo gives gridType 1 and 1 column; 2 or 4 give 2 columns; 3, or 6 and
			// more, keep gridType 3 with 3 columns; 5 is split in the branch below.
			int mSize = mPictureList.size();
			int gridType = 3;
			if (mSize == 1) {
				gridType = 1;
			} else if (mSize == 2 || mSize == 4) {
				gridType = 2;
			}
			PhotoIconAdapter adapter = new PhotoIconAdapter(mcontext, itemData, mPictureList, gridType);
			adapter.setWatermark(Watermark);
			if (mSize == 1) {
				mholder.mBinding.photoGridview.setNumColumns(1);
			} else if (mSize == 2 || mSize == 4) {
				mholder.mBinding.photoGridview.setNumColumns(2);
			} else if (mSize == 5) {
				// five photos: two on top, three below
				adapter = new PhotoIconAdapter(mcontext, itemData, mPictureList.subList(0, 2), 5);
				// The adapter built before the branch is replaced by one over photos 0 and 1 with
				// type 5 in a 2-column grid.
				adapter.setWatermark(Watermark);
				mholder.mBinding.photoGridview.setNumColumns(2);
				mholder.mBinding.photoFirstGridview.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(mholder.mBinding.photoFirstGridview, View.VISIBLE);
				mholder.mBinding.photoFirstGridview.setNumColumns(3);
				// Photos 2 to 4 (subList end 5 is exclusive) go into the second grid with type 4
				// and 3 columns, with the same listener, watermark and fragment flag.
				PhotoIconAdapter secondadapter = new PhotoIconAdapter(mcontext, itemData, mPictureList.subList(2, 5), 4);
				secondadapter.setmOnItemClickListener(OnItemParentTagClickListener, position);
				secondadapter.setWatermark(Watermark);
				secondadapter.setFragment(isFragment());
				mholder.mBinding.photoFirstGridview.setAdapter(secondadapter);
			} else {
				mholder.mBinding.photoGridview.setNumColumns(3);
			}
			// For every photo count, the main grid's adapter gets the parent-tag listener with
			// this row's position.
			adapter.setmOnItemClickListener(OnItemParentTagClickListener, position);
			adapter.setFragment(isFragment());
			mholder.mBinding.photoGridview.setAdapter(adapter);
		} else {
			mholder.mBinding.photoGridview.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mholder.mBinding.photoGridview, View.GONE);
		}
		// The like, comment, forward, more and follow handlers are attached only when a listener
		// exists at bind time. Like, comment and forward report with the bottom action layout as
		// the view, using codes 1, 2 and -2.
		if (mOnItemClickListener != null) {
			final View imgDianzan = mholder.mBinding.imgDianzan;
			imgDianzan.setTag(position);
			imgDianzan.setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					int location = (Integer) v.getTag();
					if (mOnItemClickListener != null)
						mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, location, 1);
				}
			});
			final View imgpinlun = mholder.mBinding.imgPinlun;
			imgpinlun.setTag(position);
			imgpinlun.setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					int location = (Integer) v.getTag();
					if (mOnItemClickListener != null)
						mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, location, 2);
				}
			});
			View imgzhufa = mholder.mBinding.imgZhufa;
			imgzhufa.setTag(position);
			imgzhufa.setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					int location = (Integer) v.getTag();
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, location, -2);
					}
				}
			});
			// The more icon reports through onFollow with code -1 and also passes the follow
			// button, so the receiver can update it.
			View imgMore = mholder.mBinding.imgMore;
			imgMore.setTag(position);
			imgMore.setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					int location = (Integer) v.getTag();
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onFollow(v, location, -1,mholder.mBinding.tvFollowBtn);
					}
				}
			});
			// The follow button is hidden on the current user's own moments (matching customer
			// code) and whenever isShowFollow is false. Its tap calls onFollow with code 3.
			if(isShowFollow){
				if(itemData.momentCustomerCode.equals(MyApplication.getContext().mUser.getUserCode())){
					mholder.mBinding.tvFollowBtn.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(mholder.mBinding.tvFollowBtn, View.GONE);
				}else{
					mholder.mBinding.tvFollowBtn.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(mholder.mBinding.tvFollowBtn, View.VISIBLE);
				}
			}else{
				mholder.mBinding.tvFollowBtn.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(mholder.mBinding.tvFollowBtn, View.GONE);
			}
			mholder.mBinding.tvFollowBtn.setTag(position);
			mholder.mBinding.tvFollowBtn.setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					int location = (Integer) v.getTag();
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onFollow(v, location, 3,mholder.mBinding.tvFollowBtn);
					}
				}
			});
		}
	}

	/**
	 * This replaces the contents of the list given to the constructor and rebinds every row. The
	 * new list's items are added, not copied.
	 */
	public void setEventItemList(List<AlbumListResponse.AlbumItem> list) {
		eventItemList.clear();
		eventItemList.addAll(list);
		notifyDataSetChanged();
	}

	public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	public void setOnItemParentTagClickListener(com.lanririo.com.ui.widgets.OnItemParentTagClickListener onItemParentTagClickListener) {
		OnItemParentTagClickListener = onItemParentTagClickListener;
	}

	/**
	 * Holds the generated binding so onBindViewHolder can reach the row's views directly.
	 */
	public static class HomeEventHolder extends RecyclerView.ViewHolder {
		private AlbumItemMeaaageBinding mBinding;

		public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
			AlbumItemMeaaageBinding mBinding = AlbumItemMeaaageBinding.inflate(inflater, parent, false);
			return new HomeEventHolder(mBinding);
		}

		private HomeEventHolder(AlbumItemMeaaageBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		/**
		 * executePendingBindings applies the binding at once instead of on the next frame, so the
		 * direct view changes the adapter makes afterwards are not overwritten later.
		 */
		public void bindTo(AlbumListResponse.AlbumItem object) {
			mBinding.setDetail(object);
			mBinding.executePendingBindings();
		}

		/**
		 * This only queues the value; it is applied when bindTo(item) flushes the pending
		 * bindings.
		 */
		public void bindTo(boolean isFragment) {
			mBinding.setIsFragment(isFragment);
		}
	}
}
