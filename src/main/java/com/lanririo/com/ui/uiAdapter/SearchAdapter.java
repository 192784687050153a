/*
 * Shows a list of Baidu map PoiInfo search results in a RecyclerView, with one data-bound row per
 * place. onCreateViewHolder inflates a holder and onBindViewHolder pushes the PoiInfo into that
 * row's binding. When a listener is registered, onBindViewHolder also wires the row's click area
 * to report the clicked position. setEventItemList swaps in a new list and redraws every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lanririo.com.databinding.SearchItemBinding;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mcontext;
  private LayoutInflater mLayoutInflater;
  private OnItemTagClickListener mOnItemClickListener;
  /**
   * Backing list, which may be null; in that case the adapter reports zero rows.
   */
  private List<PoiInfo> eventItemList;

  public SearchAdapter(Context context, List<PoiInfo> bundleAssetItemList) {
    mcontext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
    this.eventItemList = bundleAssetItemList;
  }

  @Override
  public int getItemCount() {
    return eventItemList == null ? 0 : eventItemList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return HomeEventHolder.create(mLayoutInflater, parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final PoiInfo bundleAssetItem = eventItemList.get(position);
    HomeEventHolder mholder = (HomeEventHolder) holder;
    mholder.bindTo(bundleAssetItem);

    // The click handler is attached only if a listener was set before this bind, so
    // setmOnItemClickListener should be called before rows are bound.
    if (mOnItemClickListener != null) {
      View view = mholder.mBinding.itemClickLayout;
      // The position is stored on the view and read back in the click handler. It is rewritten on
      // every bind, so a recycled row reports the position it currently shows, not the one it was
      // first bound to.
      view.setTag(position);
      view.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          int pos = (int) v.getTag();
          if (mOnItemClickListener != null) {
            // This adapter always passes 2 as the third argument, so a shared listener can tell
            // these clicks from the other adapters' clicks, which pass 1 and 0.
            mOnItemClickListener.onItemClick(v, pos, 2);
          }
        }
      });
    }
  }

  public void setEventItemList(List<PoiInfo> bundleAssetItem) {
    this.eventItemList = bundleAssetItem;
    notifyDataSetChanged();
  }

  public static class HomeEventHolder extends RecyclerView.ViewHolder {

    public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
      SearchItemBinding binding = SearchItemBinding.inflate(inflater, parent, false);
      return new HomeEventHolder(binding);
    }

    private SearchItemBinding mBinding;

    private HomeEventHolder(SearchItemBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
    }

    public void bindTo(PoiInfo bundleAssetItem) {
      this.mBinding.setDetail(bundleAssetItem);
      // Applies the new PoiInfo to the views at once instead of on the next frame, so a recycled
      // row does not show its old place.
      this.mBinding.executePendingBindings();
    }
  }

  public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }
}
