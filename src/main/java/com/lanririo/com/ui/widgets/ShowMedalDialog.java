/*
 * Builds a full-screen popup that shows one medal's icon, name and description, with a close
 * button and a link to that medal's detail screen. The Builder stores the medal, and create()
 * inflates the layout, wires both buttons to cancel() and loads the icon, so both buttons end in
 * the dialog's cancel listener.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MedalDetailResponse;
import com.lanririo.com.ui.personalPart.MedalDetailActivity;
import com.lanririo.com.utils.SystemUtil;

public class ShowMedalDialog extends Dialog {
    public ShowMedalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * setData must come before create(), which reads the medal's icon, name and description
     * immediately.
     */
    public static class Builder {
        private Context context;
        private MedalDetailResponse response;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(MedalDetailResponse response) {
            this.response = response;
            return this;
        }

        public ShowMedalDialog create() {
            final ShowMedalDialog medalDialog = new ShowMedalDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            Window window = medalDialog.getWindow();
            // The decor padding is removed and both dimensions are set to MATCH_PARENT so the
            // layout covers the screen, anchored at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_medal_show, null);
            dialogView.findViewById(R.id.img_cancel).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    medalDialog.cancel();
                }
            });
            // Opens MedalDetailActivity with the medal's key, then cancels, so
            // ShowMedalDialogUtil's cancel listener still moves on to the next medal.
            dialogView.findViewById(R.id.tv_seeDetail).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, MedalDetailActivity.class);
                    intent.putExtra("MedalKey", response.getKey());
                    context.startActivity(intent);
                    medalDialog.cancel();
                }
            });
            ImageView imageView = dialogView.findViewById(R.id.img_medal);
            // The king mipmap is shown while the icon loads and if loading fails;
            // SystemUtil.getDefaultImgUrl prepares the URL first.
            Glide.with(context)
                    .load(SystemUtil.getDefaultImgUrl(response.getIcon()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.king)
                    .error(R.mipmap.king)
                    .crossFade()
                    .into(imageView);
            ((TextView) dialogView.findViewById(R.id.tv_medalName)).setText(response.getName());
            ((TextView) dialogView.findViewById(R.id.tv_desc)).setText(response.getDesc());
            medalDialog.setContentView(dialogView);
            // Outside taps are ignored; the back key still cancels.
            medalDialog.setCanceledOnTouchOutside(false);
            medalDialog.setCancelable(true);
            return medalDialog;
        }
    }

}
