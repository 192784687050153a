/*
 * Renders a list of comment items as RecyclerView rows, each showing the avatar, time and like
 * state, plus either an inline preview of replies or a coloured reply prefix on the message. Taps
 * on the avatar, username, like, comment area and go-back button all go to the single
 * OnItemTagClickListener with a row position and a negative action code: -3 for avatar or
 * username, -1 for like, -4 for comment, -5 for go-back. Taps on preview reply rows go to
 * ClickReplayListener instead. The fromType value is read during binding, so it must be set before
 * rows are bound; both listeners are read only when a tap happens.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.DetailItemMomentBinding;
import com.lanririo.com.service.retrofit.response.CommentListResponse.CommentListItem;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.ViewFindUtils;
import com.orhanobut.simplelistview.SimpleListView;

import java.util.ArrayList;
import java.util.List;

public class MomentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private List<CommentListItem> eventItemList;
    /**
     * 0 (the default) enables the reply preview, and 1 enables styling for the base item. With any
     * other value the reply list is hidden and the base styling is left alone.
     */
    private int fromType;

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * The list is stored as given and may be null, in which case getItemCount reports 0 rows.
     */
    public MomentDetailAdapter(Context mcontext, List<CommentListItem> eventItemList) {
        this.mcontext = mcontext;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so onBindViewHolder can cast unconditionally.
        return ChoiceMonmentHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentListItem item = eventItemList.get(position);
        final ChoiceMonmentHolder mholder = (ChoiceMonmentHolder) holder;
        // Data binding runs first; the code below then overrides individual views for this row.
        mholder.bindTo(item);
        // A null or empty icon shows the default avatar without starting a load; otherwise Glide
        // caches the image on disk and shows the default avatar both while loading and on error.
        if (TextUtils.isEmpty(item.customerIcon)) {
            mholder.mBinding.profileImage.setImageResource(R.mipmap.img_touxiang);
        } else {
            Glide.with(mcontext).load(item.customerIcon).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang)
                    .error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(mholder.mBinding.profileImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    mholder.mBinding.profileImage.setImageBitmap(resource);
                }
            });
        }

        // Only a flag of exactly 1 shows the border, logo and name image. Both branches are needed
        // because recycled holders keep the visibility from their previous row.
        if(item.healthFlag==1) {
            mholder.mBinding.viewHeadBorder.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.viewHeadBorder, View.VISIBLE);
            mholder.mBinding.ivHeadLogo.setVisibility(View.VISIBLE);
            mholder.mBinding.imgName.setVisibility(View.VISIBLE);
        }else {
            mholder.mBinding.viewHeadBorder.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.viewHeadBorder, View.GONE);
            mholder.mBinding.ivHeadLogo.setVisibility(View.GONE);
            mholder.mBinding.imgName.setVisibility(View.GONE);
        }

        DataBindingHelper.getDate_replay(mholder.mBinding.itemTime,
                item.createTime, "");

        // The position is stored as a tag under tag_postion so the click handler reads the row
        // index when the tap happens. The username and like views use the plain tag instead.
        mholder.mBinding.profileImage.setTag(R.id.tag_postion,position);
        mholder.mBinding.profileImage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int postion = (int) v.getTag(R.id.tag_postion);
                if (mOnItemClickListener != null) {
                    // Code -3 is shared with the username tap, so the receiver cannot tell these
                    // two sources apart by code.
                    mOnItemClickListener.onItemClick(v, postion, -3);
                }
            }
        });

        mholder.mBinding.usernameLayout.setTag(position);
        mholder.mBinding.usernameLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int postion = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, postion, -3);
                }
            }
        });
        // This block runs only when fromType is 1. The base item gets a white background and a
        // go-back button; every other item gets the grey background with the button hidden.
        if (fromType == 1) {
            if (item.isBase) {
                mholder.mBinding.allItemLayout.setBackgroundResource(R.color.white);
                ((ChoiceMonmentHolder) holder).mBinding.txtGoBack.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ChoiceMonmentHolder) holder).mBinding.txtGoBack, View.VISIBLE);
                ((ChoiceMonmentHolder) holder).mBinding.txtGoBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (mOnItemClickListener != null) {
                            // The go-back button always reports position 0 with code -5, whatever
                            // row it sits in.
                            mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, 0, -5);
                        }
                    }
                });
            } else {
                mholder.mBinding.allItemLayout.setBackgroundResource(R.color.c_fbfbfb);
                ((ChoiceMonmentHolder) holder).mBinding.txtGoBack.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ChoiceMonmentHolder) holder).mBinding.txtGoBack, View.GONE);
            }
        }
        // The highlighted heart is shown when myLikeStatus is true, and the plain heart otherwise.
        if (item.myLikeStatus) {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_comment_heart_hl);
        } else {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_comment_heart);
        }
        View viewDianzan = mholder.mBinding.imgDianzanLayout;
        viewDianzan.setTag(position);
        viewDianzan.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int postion = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    // The view passed on is bottomActionLayout, not the tapped view, so the
                    // receiver can work with the row's action area.
                    mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, postion, -1);
                }
            }
        });
        mholder.mBinding.layoutComment.setTag(position);
        mholder.mBinding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                int postion = (int) view.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, postion, -4);
                }
            }
        });
        // The preview is shown only when fromType is 0 and count is positive. For example, with
        // count 5 the preview holds the first two replies plus a blank item, which
        // RelayItemAdapter renders as "共5条回复>". With count 1 or 2, replyList is shown unchanged.
        if (fromType == 0 && item.count > 0) {
            SimpleListView replyListView = mholder.mBinding.replyList;
            replyListView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(replyListView, View.VISIBLE);
            List<CommentListItem> replayList = item.replyList;
            if (item.count > 2) {
                // This requires replyList to hold at least two entries whenever count exceeds 2.
                // The copy keeps the added blank item out of the item's own list.
                replayList = new ArrayList<>(item.replyList.subList(0, 2));
                // empty entry renders as the "total replies" row
                replayList.add(new CommentListItem());
            }
            RelayItemAdapter adapter = new RelayItemAdapter(replayList, item, position);
            mholder.mBinding.replyList.setAdapter(adapter);
        } else {
            // Without a preview, a non-empty replyName prefixes the message with a blue "回复" plus
            // that name. When replyName is empty, the message text is left as data binding set it.
            if (!TextUtils.isEmpty(item.replyName)) {
                mholder.mBinding.choiceitemMomentmsg.setText(Html.fromHtml("<font color=\"#507daf\">" + "回复" + item.replyName + "</font>：" + item.comment));
            }
            mholder.mBinding.replyList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.replyList, View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    /**
     * This swaps the list reference and redraws every row, because there is no per-item change
     * information.
     */
    public void setEventItemList(List<CommentListItem> eventItemList) {
        this.eventItemList = eventItemList;
        MomentDetailAdapter.this.notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private ClickReplayListener clickReplayListener;

    public void setClickReplayListener(ClickReplayListener clickReplayListener) {
        this.clickReplayListener = clickReplayListener;
    }

    /**
     * replayPosition is the index within the preview list, and parentPosition is the outer row
     * index of the comment that owns the replies.
     */
    public interface ClickReplayListener {
        void onClick(CommentListItem replayItem, int replayPosition, CommentListItem parentData, int parentPosition);
    }

    /**
     * Backs one row's SimpleListView. It holds the parent comment and its row position so taps can
     * report both.
     */
    private class RelayItemAdapter extends BaseAdapter {
        private List<CommentListItem> commentListItems;
        private CommentListItem parentData;
        private int parentPostion;

        public RelayItemAdapter(List<CommentListItem> commentListItems, CommentListItem parentData, int parentPostion) {
            this.commentListItems = commentListItems;
            this.parentData = parentData;
            this.parentPostion = parentPostion;
        }

        @Override
        public int getCount() {
            return commentListItems == null ? 0 : commentListItems.size();
        }

        @Override
        public Object getItem(int position) {
            return commentListItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A fresh row is inflated with no parent only when there is no view to reuse.
                convertView = View.inflate(mcontext, R.layout.replay_item, null);
            }
            CommentListItem item = commentListItems.get(position);
            TextView textView = ViewFindUtils.hold(convertView, R.id.replay_msg);
            // A non-empty commentId marks a real reply, shown in grey at 12sp with 7dp bottom
            // padding. An empty one is the summary row, shown in blue at 13sp with the parent's
            // total reply count.
            if (!TextUtils.isEmpty(item.commentId)) {
                textView.setTextColor(Color.parseColor("#636363"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setPadding(0, 0, 0, AppUtils.dp2px(7));
                textView.setText(Html.fromHtml("<font color=\"#507daf\">" + item.customerName + (TextUtils.isEmpty(item.replyName) ? "" : "回复" + item.replyName) + "</font>" + "：" + item.comment));
            } else {
                textView.setTextColor(Color.parseColor("#527fb0"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setText("共" + parentData.count + "条回复" + ">");
            }
            // The last row, which is the summary row whenever one was added, drops its bottom
            // padding so the list ends flush.
            if (position == getCount() - 1) {
                textView.setPadding(0, 0, 0, 0);
            }
            textView.setTag(position);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    int postion = (int) view.getTag();
                    if (clickReplayListener != null) {
                        // For the summary row the item passed is the blank entry, so the receiver
                        // can spot it by its empty commentId.
                        clickReplayListener.onClick((CommentListItem) getItem(postion), postion, parentData, parentPostion);
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Wraps the generated binding for one comment row and exposes it so the adapter can reach
     * individual views.
     */
    public static class ChoiceMonmentHolder extends RecyclerView.ViewHolder {

        public DetailItemMomentBinding mBinding;

        public static ChoiceMonmentHolder create(LayoutInflater inflater, ViewGroup parent) {
            DetailItemMomentBinding binding = DetailItemMomentBinding.inflate(inflater, parent, false);
            ChoiceMonmentHolder holder = new ChoiceMonmentHolder(binding);
            return holder;
        }

        private ChoiceMonmentHolder(DetailItemMomentBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the bound values immediately. They are therefore in place
         * before onBindViewHolder overwrites the avatar and other views, and a later deferred
         * binding cannot undo those overrides.
         */
        public void bindTo(CommentListItem data) {
            mBinding.setDetail(data);
            mBinding.executePendingBindings();
        }
    }
}
