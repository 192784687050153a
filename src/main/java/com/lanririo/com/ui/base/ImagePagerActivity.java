/*
 * Shows a full-screen pager of images built from three intent extras (URL strings, drawable
 * resource ids and PhotoItems), with one ImageDetailFragment per image in that order and an
 * "n/total" indicator. The field currentPostion holds the visible page index. The page listener,
 * the delete button and the save button all share it, and they map it back to urls or resIds by
 * subtracting the URL count. Delete asks for confirmation, removes the page, posts an
 * ImagePagerDelEvent and closes the screen once no pages remain. Save draws the current page's
 * drawable into a JPEG in the public Pictures directory.
 */
package com.lanririo.com.ui.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityImagePagerBinding;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.ui.event.ImagePagerDelEvent;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImagePagerActivity extends BaseActivity {

    /**
     * Index of the page to show first; it defaults to 0 when absent.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    /**
     * URL pages come first in the pager.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    /**
     * Resource-id pages follow the URL pages.
     */
    public static final String EXTRA_IMAGE_ResIDS = "image_resIds";

    /**
     * PhotoItem pages come last, and their presence hides the save button.
     */
    public static final String EXTRA_IMAGE_URIS = "image_uris";

    private static final String STATE_POSITION = "STATE_POSITION";

    /**
     * Start page from the intent, replaced by the saved position after recreation.
     */
    private int pagerPosition;

    private ArrayList<PhotoItem> photoItems;

    /**
     * Kept so that delete and save can map a page index back to its source: index i below
     * urls.size() is urls.get(i), otherwise it is resIds.get(i - urls.size()). With 3 URLs and 2
     * ids, page 4 is resIds.get(1).
     */
    ArrayList<Integer> resIds;

    ArrayList<String> urls;

    /**
     * The adapter reads this list directly, so list index and page index are the same.
     */
    private List<Fragment> fragmentList;

    private ActivityImagePagerBinding bding;

    /**
     * Read from the "canDel" extra; it decides whether the delete button is shown.
     */
    private boolean canDel = false;

    /** The state this screen was created with, for the pager position after recreation. */
    private Bundle savedInstanceStateD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept so that init can prefer the restored pager position over the intent index.
        savedInstanceStateD = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setSwipeAnyWhere(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_image_pager);
    }

    @Override
    public void init() {
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        photoItems = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URIS);
        resIds = getIntent().getIntegerArrayListExtra(EXTRA_IMAGE_ResIDS);
        canDel = getIntent().getBooleanExtra("canDel", false);

        fragmentList = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                fragmentList.add(ImageDetailFragment.newInstance(url));
            }
        }

        if (resIds != null) {
            for (int i : resIds) {
                fragmentList.add(ImageDetailFragment.newInstance(i));
            }
        }

        // A PhotoItem with a Uri is shown from the Uri, otherwise from its imgUrl. Items with
        // neither are skipped, so PhotoItem pages can number fewer than photoItems.
        if (photoItems != null) {
            for (PhotoItem uri : photoItems) {
                if (uri.getUri() != null) {
                    fragmentList.add(ImageDetailFragment.newInstance(uri));
                } else {
                    if (!TextUtils.isEmpty(uri.getImgUrl())) {
                        fragmentList.add(ImageDetailFragment.newInstance(uri.getImgUrl()));
                    }
                }
            }
        }
        final ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        bding.pager.setAdapter(mAdapter);
        // Starts at "1/count"; the listener below rewrites it when the pager moves to another
        // page.
        bding.indicator.setText(String.format("%s/%s", 1, bding.pager.getAdapter().getCount()));
        bding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every other handler here reads this shared index.
                currentPostion = position;
                bding.indicator.setText(String.format("%s/%s", position + 1, bding.pager.getAdapter().getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A restored position takes priority over the index passed in the intent.
        if (savedInstanceStateD != null) {
            pagerPosition = savedInstanceStateD.getInt(STATE_POSITION);
        }
        // Set directly because onPageSelected is not called when the start page is already the
        // current item.
        currentPostion = pagerPosition;
        bding.pager.setCurrentItem(pagerPosition);


        // Save is hidden for PhotoItem lists because its filename logic only handles URL and
        // resource-id pages.
        if (photoItems != null) {
            bding.saveTxt.setVisibility(View.GONE);
        }

        if (canDel) {
            bding.delTxt.setVisibility(View.VISIBLE);
            bding.delTxt.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final WithdrawInfoDialog infoDialog = new WithdrawInfoDialog(ImagePagerActivity.this, R.layout.dialog_confirm);
                    infoDialog.show();
                    TextView content = infoDialog.dialog.findViewById(R.id.content);
                    content.setText("你确定要删除此图片吗?");
                    infoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            infoDialog.cancel();
                        }
                    });
                    infoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            infoDialog.cancel();
                            // The backing list is trimmed with the same index arithmetic as save.
                            // With 2 URLs and 3 ids, page 3 removes resIds index 1. PhotoItem
                            // pages match neither branch, so only the fragment is removed.
                            int urlCount = urls == null ? 0 : urls.size();
                            if (currentPostion < urlCount) {
                                urls.remove(currentPostion);
                            } else if (resIds != null && currentPostion - urlCount < resIds.size()) {
                                // The argument is an int, so this is List.remove(int), which
                                // removes by index rather than removing an Integer equal to the
                                // value.
                                resIds.remove(currentPostion - urlCount);
                            }
                            fragmentList.remove(currentPostion);
                            // The event carries the index the page had before it was removed.
                            EventBus.getDefault().post(new ImagePagerDelEvent(currentPostion));
                            if (fragmentList.size() == 0) {
                                finish();
                            } else {
                                // Because getItemPosition returns POSITION_NONE, this rebuilds
                                // every page rather than leaving the removed fragment in place.
                                mAdapter.notifyDataSetChanged();
                                // When the last page is deleted, the index steps back. With 3
                                // pages, deleting index 2 leaves size 2, index 1 and "2/2".
                                if (currentPostion == fragmentList.size()) {
                                    currentPostion--;
                                }
                                bding.indicator.setText(String.format("%s/%s", (currentPostion + 1), fragmentList.size()));
                            }


                        }
                    });
                }
            });
        } else {
            bding.delTxt.setVisibility(View.GONE);
        }
        bding.saveTxt.setOnClickListener(v -> {
            // The save only runs once the write permission is granted; 3 is passed as the request
            // code.
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
                @Override
                public void onGranted() {
                    boolean isexituss = false;
                    boolean saved = false;
                    File file = null;
                    try {
                        if (!isCanUseSD()) {
                            ToastUtil.showBottomtoast("该手机没有发现sd卡");
                            return;
                        }
                        //将图片保存到公共图片目录下，需处理创建目录失败的情况
                        String dcimPath = Environment.DIRECTORY_PICTURES;
                        File fileRoot = Environment.getExternalStoragePublicDirectory(dcimPath);
                        if (!fileRoot.exists()) {
                            if (!fileRoot.mkdirs()) {
                                ToastUtil.showBottomtoast("创建图片目录失败");
                                return;
                            }
                        }
                        String filename;
                        // Picks the filename from the same URL-then-resource index mapping used by
                        // delete.
                        int urlCount = urls == null ? 0 : urls.size();
                        if (currentPostion < urlCount) {
                            String url = urls.get(currentPostion);//获得图片url
                            // Drops the query string so the name is taken from the path alone.
                            if (url.indexOf("?") != -1) {
                                url = url.substring(0, url.indexOf("?"));
                            }
                            // Takes the text between the last separator and the last dot. For
                            // example, ".../a/photo.png?x=1" becomes "photo", and then
                            // "photo.jpg". The name is always given ".jpg", because the bitmap is
                            // written as JPEG.
                            filename = url.substring(url.lastIndexOf(File.separator) + 1, url.lastIndexOf("."));
                            filename += ".jpg";
                        } else {
                            // Resource pages are named "Res_" plus the id, with no extension.
                            filename = "Res_" + resIds.get(currentPostion - urlCount);//获得图片资源id
                        }
                        file = new File(fileRoot, filename);
                        // An existing file with the same name counts as already saved; the finally
                        // block then shows no location toast.
                        isexituss = file.exists();//判断是否已经存在该图片
                        if (isexituss) {
                            ToastUtil.showCentertoast("您已经保存过这张照片了");
                            return;
                        }
                        //存储图片
                        Drawable drawable = getCurrentDrawle();//获得想要保存的图片Drawable
                        if (drawable == null) {
                            return;
                        }
                        // An opaque drawable gets RGB_565, which uses half the memory per pixel;
                        // anything with transparency gets ARGB_8888.
                        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        drawable.draw(canvas);
                        if (bitmap != null) {
                            OutputStream outputStream = new FileOutputStream(file);//存储图片文件
                            // Quality 100 is the highest JPEG quality setting.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            saved = true;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {

                    } finally {
                        // The finally block also runs after the early returns; saved is still
                        // false then, so file, which may be null, is never read.
                        if (!isexituss) {//未保存过该照片时提示保存位置
                            if (saved) {
                                ToastUtil.showBottomtoastLong("照片成功保存至" + file.getAbsolutePath());
                            }
                        }

                        if (saved) {
                            // Asks the media scanner to index the new file so it appears in
                            // gallery apps.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,//更新图库
                                    Uri.parse("file://" + file.getPath())));
                        }
                    }
                }

                @Override
                public void onDenied() {

                }
            }, 3);

        });
    }

    /*
     *判断手机sd是否可用
     */
    public boolean isCanUseSD() {
        try {
            // Only the mounted state counts as usable; read-only and unmounted states return
            // false.
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shared page index, set by the page listener and by init, and lowered by delete.
     */
    int currentPostion;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pager's live item is saved rather than currentPostion, and it is read back in init
        // under the same key.
        outState.putInt(STATE_POSITION, bding.pager.getCurrentItem());
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {


        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 before init has built the list.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as changed, so after a delete the pager drops the old
            // fragments and fetches fresh ones from fragmentList.
            return POSITION_NONE;
        }

    }

    public Drawable getCurrentDrawle() {
        // Assumes every page is an ImageDetailFragment and that currentPostion is within
        // fragmentList.
        return ((ImageDetailFragment) fragmentList.get(currentPostion)).getDrawblwe();
    }

    @Override
    protected String getDefaultPageName() {
        return "图片查看";
    }
}
