/*
 * Builds a full-width dialog pinned to the bottom of the screen that shows one row of share or
 * action entries and sends each tap either to that entry's own listener or to a shared item-click
 * callback. The Builder collects BottomShareMenu entries into a list in the order they are added.
 * create() inflates the layout, sizes the grid's columns from the screen width, and hands that
 * same list to ShareItemAdapter, which binds one cell per entry. When the Builder was given a
 * ShareItem, create() installs a callback that dismisses the dialog and shares the item's link to
 * the tapped entry's platform through the social SDK's ShareAction.
 */
package com.lanririo.com.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.shoppingPart.momentDetail.ShareItem;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class BottomShareDialog extends Dialog {
    public BottomShareDialog(Context context,int theme) {
        super(context, theme);
    }

    /**
     * Lets callers pass a PopupWindow-style listener; the Dialog argument is dropped and only
     * onDismiss() is forwarded.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(dialog -> listener.onDismiss());
    }

    public static class Builder {
        private Context context;
        /**
         * Picks one of two dialog themes in create(); it stays true unless setShadow(false) is
         * called.
         */
        private boolean shadow;
        /**
         * Insertion order is column order in the grid, left to right.
         */
        private List<BottomShareMenu> menuList;
        private ShreItemOnClick shreItemOnClick;
        private OnDeleteListener onDeleteListener;
        /**
         * When non-null, create() replaces any callback from setShreItemOnClick with its own
         * sharing callback.
         */
        private ShareItem shareItem;

        public Builder(Context context) {
            this.context = context;
            this.shadow = true;
            this.menuList = new ArrayList<>(6);
        }

        /**
         * A sheet of the five platforms that shares item's link (title, thumb, targetUrl) to the
         * one tapped; context must be an Activity.
         */
        public Builder(Context context, ShareItem item) {
            this(context);
            addMenu("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                    .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .addMenu("新浪微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                    .addMenu("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                    .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE);
            // The five platform entries are added before this field is set, so any later addMenu
            // calls add columns after them.
            this.shareItem = item;
        }

        /** An entry of the app's own (no platform): a tap runs listener. */
        public Builder addMenu(String funname, int resid, OnDoubleClickListener listener) {
            // Passing null as the platform and setting listener makes the adapter call listener
            // instead of the item-click callback.
            BottomShareMenu bottomShareMenu = new BottomShareMenu(funname, resid, null);
            bottomShareMenu.listener = listener;
            this.menuList.add(bottomShareMenu);
            return this;
        }

        public Builder setOnDeleteListener(OnDeleteListener listener) {
            this.onDeleteListener = listener;
            return this;
        }

        public Builder setShadow(boolean shadow){
            this.shadow = shadow;

            return this;
        }

        /**
         * A platform entry leaves listener null, so a tap on it goes to the item-click callback
         * with this entry.
         */
        public Builder addMenu(String funname,int resid,SHARE_MEDIA shareMedia){
            BottomShareMenu bottomShareMenu = new BottomShareMenu(funname,resid,shareMedia);
            this.menuList.add(bottomShareMenu);

        return this;
        }

        /**
         * Has no effect when the Builder was made with a ShareItem, because create() overwrites
         * this field.
         */
        public Builder setShreItemOnClick(ShreItemOnClick itemOnClick){
            this.shreItemOnClick = itemOnClick;

            return this;
        }


        public BottomShareDialog create(){
            final BottomShareDialog bottomShareDialog = new BottomShareDialog(context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            if (shareItem != null) {
                // Dismisses first, then shares; the cast throws ClassCastException if the
                // builder's context is not an Activity.
                shreItemOnClick = menu -> {
                    bottomShareDialog.dismiss();
                    UMWeb web = new UMWeb(shareItem.targetUrl);
                    web.setTitle(shareItem.title);
                    // The thumbnail is only attached when the item has a non-empty thumb string;
                    // otherwise the link is shared with a title only.
                    if (!TextUtils.isEmpty(shareItem.thumb)) {
                        web.setThumb(new UMImage(context, shareItem.thumb));
                    }
                    new ShareAction((Activity) context).withMedia(web).setPlatform(menu.shareMedia).share();
                };
            }
            Window dialogWindow = bottomShareDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Clearing the decor padding, together with MATCH_PARENT width, lets the sheet reach
            // both screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_share, null);
            TextView btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    bottomShareDialog.dismiss();
                }
            });
            int menuSize = menuList.size();
            LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.child_layout);
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)linearLayout.getLayoutParams();
            NoScrollGridView gridView = layout.findViewById(R.id.child_gridview);
            int itemWidth;
            int gridWidth;
            // With six or more entries each column is a fifth and a half of the screen, so the row
            // overflows: for a 1080 px screen and 7 entries, itemWidth is 196 and gridWidth is
            // 1372. With fewer entries each column is a fifth, so 4 entries take 864 of 1080 px.
            if(menuSize >= 6){
                itemWidth = (int) (SystemUtil.getScreenWidth()/5.5);
                gridWidth = itemWidth * menuSize;
            } else {
                itemWidth = SystemUtil.getScreenWidth()/5;
                gridWidth = SystemUtil.getScreenWidth();
                // The params object is changed in place; it takes effect on the next layout
                // without being set again.
                frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;


            }

            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(gridWidth,  ViewGroup.LayoutParams.WRAP_CONTENT);
            // One column per entry keeps every entry on a single row.
            gridView.setNumColumns(menuSize);
            gridView.setStretchMode(GridView.NO_STRETCH);

            gridView.setColumnWidth(itemWidth); // 设置列表项宽
            gridView.setVerticalSpacing(0); // 设置列表项垂直间距
            gridView.setLayoutParams(linearLayoutParams); // 设置GirdView布局参数,横向布局的关键
            // The adapter holds the builder's list itself, so entries added after create() are not
            // reflected until the adapter is told its data changed.
            gridView.setAdapter(new ShareItemAdapter(context,shreItemOnClick,menuList,itemWidth));
            bottomShareDialog.setContentView(layout);
            bottomShareDialog.setCanceledOnTouchOutside(true);
            bottomShareDialog.setCancelable(true);
            return bottomShareDialog;
        }
    }


    /**
     * One grid cell: its label, icon resource, target platform (null for non-sharing entries) and
     * an optional direct tap listener.
     */
    public static class BottomShareMenu {
        public String funName;
        public int resId;
        public SHARE_MEDIA shareMedia;
        public View.OnClickListener listener;

        public BottomShareMenu(String funName, int resId, SHARE_MEDIA shareMedia) {
            this.funName = funName;
            this.resId = resId;
            this.shareMedia = shareMedia;
        }
    }

    /**
     * Called for a tapped entry that has no listener of its own.
     */
    public interface ShreItemOnClick{
        void onItemClick(BottomShareMenu bottomShareMenu);
    }

    public interface OnDeleteListener {
        void onDelete();
    }

  private static class ShareItemAdapter extends BaseAdapter{
       private List<BottomShareMenu> menuList;
       private ShreItemOnClick shreItemOnClick;
       private Context mcontext;
       private int imgW;

        public ShareItemAdapter(Context context,ShreItemOnClick shreItemOnClick,List<BottomShareMenu> menuList,int itemWith) {
            this.mcontext = context;
            this.shreItemOnClick = shreItemOnClick;
            this.menuList = menuList;
            this.imgW = itemWith;
        }

        @Override
        public int getCount() {
            // A null list shows an empty grid.
            return menuList == null ? 0 : menuList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused; every field below is rebound each time, so no old label,
            // icon or listener survives.
            if(convertView == null){
                convertView = View.inflate(mcontext, R.layout.share_item_layout, null);
            }
            final BottomShareMenu item = menuList.get(position);
            ImageView imageView = ViewFindUtils.hold(convertView,R.id.share_img);
            LinearLayout itemClickLayout = ViewFindUtils.hold(convertView,R.id.item_click_layout);
            imageView.setImageResource(item.resId);
            TextView shareTxt = ViewFindUtils.hold(convertView,R.id.share_txt);
            shareTxt.setText(item.funName);
            // The listener is set again on each bind so a recycled cell acts for its current
            // entry.
            itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // An entry's own listener wins; the shared callback only runs when it is null,
                    // and nothing happens when both are null.
                    if (item.listener != null) {
                        item.listener.onClick(view);
                    } else if(shreItemOnClick != null){
                        shreItemOnClick.onItemClick(item);
                    }
                }
            });
            return convertView;
        }


    }
}
