/*
 * Full-screen image viewer that shows one image from a drawable resource, a PhotoItem or a URL,
 * chosen by which argument the factory method stored. initView binds the inflated layout, reads
 * the arguments, attaches PhotoViewAttacher for zooming and loads the bitmap with Glide. Once the
 * bitmap arrives, the attacher is refreshed. A tap on the photo, outside it or on the outer layout
 * finishes the host activity, and onDestroyView releases the attacher.
 */
package com.lanririo.com.ui.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentImageDetailBinding;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.utils.SystemUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends BaseFragment{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private PhotoViewAttacher mAttacher;
    private FragmentImageDetailBinding bding;
    private String mImageUrl;
    private PhotoItem photoItem;
    private int resId;
    /**
     * Each factory stores exactly one of the keys url, PhotoItem or resId. initView reads all
     * three, and the missing ones come back as null or -1.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }
    public static ImageDetailFragment newInstance(PhotoItem item) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putParcelable("PhotoItem", item);
        f.setArguments(args);

        return f;
    }
    public static ImageDetailFragment newInstance(int res) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putInt("resId", res);
        f.setArguments(args);

        return f;
    }


    private String mParam1;
    private String mParam2;

    @Override
    public void initView() {

         // getView is available here because BaseFragment calls initView from onActivityCreated,
         // after the view has been created.
         bding= DataBindingUtil.bind(getView());
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        photoItem = getArguments() != null ?getArguments().getParcelable("PhotoItem") : null;
        // -1 marks "no resource", so newInstance(-1) behaves like an instance without a resource
        // id.
        resId=getArguments() != null ?getArguments().getInt("resId",-1) : -1;
        mAttacher = new PhotoViewAttacher(bding.image);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                getActivity().finish();
            }

            public void onOutsidePhotoTap() {
                getActivity().finish();

            }
        });
        bding.imgAllLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            getActivity().finish();
        });
        // Width is capped at the screen width and height at three screen heights; for example, a
        // screen 1920 pixels tall allows up to 5760 pixels.
        bding.image.setMaxWidth(SystemUtil.getScreenWidth());
        bding.image.setMaxHeight(SystemUtil.getScreenHeight()*3);
        // Source priority: a resource id wins; otherwise a null or empty URL means the PhotoItem's
        // uri is loaded; otherwise the URL is loaded. Example: newInstance(item) leaves url null,
        // so the second branch loads item.getUri().
        if (resId != -1){
            Glide.with(this).load(resId).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.loading).into(new BitmapImageViewTarget(bding.image){
                @Override
                protected void setResource(Bitmap resource) {
                    bding.image.setImageBitmap(resource);
                }
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    super.onResourceReady(resource, glideAnimation);
                    // update makes the attacher recompute its scaling for the bitmap that was just
                    // set, rather than for the drawable shown before.
                    mAttacher.update();
                }
            });
        }else if (TextUtils.isEmpty(mImageUrl))
            Glide.with(this).load(photoItem.getUri()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.loading).into(new BitmapImageViewTarget(bding.image){
                @Override
                protected void setResource(Bitmap resource) {
                    bding.image.setImageBitmap(resource);
                }
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    super.onResourceReady(resource, glideAnimation);
                    mAttacher.update();
                }
            });
        else
        Glide.with(this).load(mImageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.loading).into(new BitmapImageViewTarget(bding.image){
            @Override
            protected void setResource(Bitmap resource) {
                bding.image.setImageBitmap(resource);
            }
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                mAttacher.update();
            }
        });



    }
    /**
     * Returns the drawable the image view currently shows; valid only after initView has set the
     * binding.
     */
    public Drawable getDrawblwe(){
        return bding.image.getDrawable();

    }

    @Override
    public void onDestroyView() {
        // cleanup releases the attacher's hold on the image view before the view is torn down; the
        // attacher is null if initView never ran.
        if (mAttacher != null) {
            mAttacher.cleanup();
        }
        super.onDestroyView();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_image_detail;
    }
}
