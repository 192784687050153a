/*
 * Renders a comparison table of ReleaseStoryHealth entries. Each row shows a name, the old and new
 * value with the unit appended, and an old and new result. Rows are inflated through
 * DataBindingUtil, and the holder only exposes the generated binding, so onBindViewHolder sets
 * each text view directly.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ItemStoryHealthBinding;
import com.lanririo.com.service.retrofit.model.ReleaseStory;

import java.util.List;

public class StoryHealthAdapter

    extends RecyclerView.Adapter<StoryHealthAdapter.StoryHealthHolder> {

  private Context context;
  private List<ReleaseStory.ReleaseStoryHealth> list;

  public StoryHealthAdapter(Context context, List<ReleaseStory.ReleaseStoryHealth> list) {
    this.context = context;
    this.list = list;
  }

  @Override
  public StoryHealthHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return new StoryHealthHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_story_health, parent,
            false));
  }

  @Override public void onBindViewHolder(StoryHealthHolder holder, int position) {

    ReleaseStory.ReleaseStoryHealth item = list.get(position);
    holder.binding.tvKey.setText(item.getName());
    String unit = item.getUnit();
    // A missing or empty unit becomes an empty suffix, so a value of 120 with no unit shows as
    // "120" rather than "120null".
    if (TextUtils.isEmpty(unit)) unit = "";
    // Value and unit are joined without a space; for example, 120 and "mmHg" give "120mmHg".
    holder.binding.tvOld.setText(String.format("%s%s", item.getOldValue(), unit));

    holder.binding.tvNew.setText(String.format("%s%s", item.getNewValue(), unit));

    // A null or empty result is replaced by a spaced dash so the result column is never blank.
    if (!TextUtils.isEmpty(item.getNewResult())) {
      holder.binding.tvNewResult.setText(item.getNewResult());
    } else {
      holder.binding.tvNewResult.setText("  -  ");
    }

    if (!TextUtils.isEmpty(item.getOldResult())) {
      holder.binding.tvOldResult.setText(item.getOldResult());
    } else {
      holder.binding.tvOldResult.setText("  -  ");
    }
  }

  @Override public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  /**
   * Non-static inner holder that keeps the generated binding so onBindViewHolder can reach each
   * text view without findViewById.
   */
  class StoryHealthHolder extends RecyclerView.ViewHolder {
    ItemStoryHealthBinding binding;

    public StoryHealthHolder(ItemStoryHealthBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
