/*
 * Shows a QR code for the invite link and the user's avatar, both taken from intent extras set by
 * the invite screen, plus a shortcut to the friends list.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityInvitingFriendsEwmBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.ZXingUtils;

public class InvitingFriendsEwmActivity extends BaseActivity {
    ActivityInvitingFriendsEwmBinding binding;
    private String customerIcon;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inviting_friends_ewm);
    }

    @Override
    public void init() {
        String shareUrl = getIntent().getStringExtra("shareUrl");
        customerIcon = getIntent().getStringExtra("customerIcon");
        // Encodes shareUrl into a square bitmap of 80dp per side with a fixed dark ARGB colour; if
        // createQRImage returns null, the view keeps whatever image its layout gives it.
        Bitmap bmp = ZXingUtils.createQRImage(shareUrl, 0xff574e5f,
                AppUtils.dp2px(80.0F), AppUtils.dp2px(80.0F));
        if (bmp != null) {
            binding.erweimImg.setImageBitmap(bmp);
        }

        // Loads the avatar as a bitmap with full disk caching, and shows the default avatar both
        // while loading and on failure.
        Glide.with(this)
                .load(customerIcon)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(binding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        binding.profileImage.setImageBitmap(resource);
                    }
                });
        binding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(InvitingFriendsEwmActivity.this, FinrendsListActivity.class));
            }
        });
    }

    @Override
    protected String getDefaultPageName() {
        return "邀请好友-二维码";
    }
}
