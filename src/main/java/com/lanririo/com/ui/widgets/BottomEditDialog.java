/*
 * Builds a full-width dialog pinned to the bottom of the screen, holding an AtEditText for typing
 * a reply. Builder gathers the context, hint, callback and cancel and shadow flags, then create
 * applies the theme and window layout and inflates the content. Pressing the keyboard's action key
 * hands the text and the edit text's service id to the callback. Mention requests open
 * ChooseUserActivity from the Activity passed to create. The host Activity must pass its
 * onActivityResult on to the dialog so the chosen contacts reach the edit text.
 */
package com.lanririo.com.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanririo.com.R;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.widgets.at.AtEditText;

public class BottomEditDialog extends Dialog{

    /**
     * Set by create to the Builder that made this dialog.
     */
    public Builder builder;

    /**
     * Values collected by Builder and read in create; succesReplay must be set before the user
     * presses the action key, because the listener calls it directly.
     */
    public static class Params
    {
        private Context context;
        private String hint;
        private SuccesReplay succesReplay;
    }

    /**
     * Receives the typed text and the service id that AtEditText reports for the mentions in it.
     */
    public interface SuccesReplay
    {
        void replay(String content,String x);

    }

    /**
     * The same callback under the names some screens use; each passes its call on to replay.
     */
    public interface OnSuccesReplay extends SuccesReplay
    {
        void onSuccesReplay(String content,String x);

        default void replay(String content,String x) {
            onSuccesReplay(content, x);
        }
    }

    public interface IsuccesReplay extends SuccesReplay
    {
        void succesReplay(String content,String x);

        default void replay(String content,String x) {
            succesReplay(content, x);
        }
    }
    public BottomEditDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder
    {
        private final Params p;
        private boolean canCancel = true;
        private boolean shadow = true;
        public Builder(Context context)
        {
            p = new Params();
            p.context = context;
        }
        public Builder setCanCancel(boolean b)
        {
            canCancel = b;
            return this;
        }
        public Builder setShadow(boolean b)
        {
            shadow = b;
            return this;
        }
        public Builder setSuccesReplay(SuccesReplay replay)
        {
            p.succesReplay = replay;
            return this;
        }
        public Builder setTxtHint(String hint)
        {
            p.hint = hint;
            return this;
        }
        /**
         * The dialog and its layout use the Builder's context, while the chooser is started from
         * the given Activity so that the result returns there. Window settings are applied before
         * setContentView.
         */
        public BottomEditDialog create(final Activity context) {
            // With shadow set to true the dialog uses Theme_Light_NoTitle_Dialog, otherwise the
            // no-shadow variant.
            BottomEditDialog dialog = new BottomEditDialog(p.context, shadow?R.style.Theme_Light_NoTitle_Dialog:R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            View layout = LayoutInflater.from(p.context).inflate(R.layout.dialog_bottom_edit, null);
            final AtEditText editText = (AtEditText) layout.findViewById(R.id.coment_edit);
            editText.setAtTextSize(12);
            editText.setAtTextColor(R.color.c_63);
            editText.setHint(p.hint);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 4 is EditorInfo.IME_ACTION_SEND. Returning true consumes it, and other
                    // actions fall through to default handling. The text is not cleared here.
                    if (actionId == 4) {
                        String serviceId = editText.getServiceId();
                        p.succesReplay.replay(v.getText().toString(),serviceId);
                        return true;
                    }
                    return false;
                }
            });
            editText.setOnJumpListener(new AtEditText.OnJumpListener() {
                @Override
                public void goToChooseContact(int type, int requestCode) {
                    // The requestCode given by AtEditText is sent as the MAX_COUNT extra, while
                    // the Activity request code is always 6. The type argument is unused.
                    Intent toChooseContact = new Intent(context, ChooseUserActivity.class);
                    toChooseContact.putExtra("MAX_COUNT", requestCode);
                    context.startActivityForResult(toChooseContact, 6);
                }
            });
            dialog.setContentView(layout);

            // A single flag controls both back-key and outside-touch dismissal.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            dialog.builder = this;
            return dialog;
        }


        /**
         * 获取导航栏高度，没有导航栏时返回0
         */
        public int getNavBarHeight(Context context) {
            // Returns 0 when the device reports a permanent menu key or a hardware back key.
            // Otherwise it reads the system dimen: in landscape, tablets use
            // navigation_bar_height_landscape and phones use navigation_bar_width. A resourceId of
            // 0 means the dimen was not found, so 0 is returned.
            int result = 0;
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            if (!hasMenuKey && !hasBackKey) {
                Resources resources = context.getResources();
                int orientation = context.getResources().getConfiguration().orientation;
                //获取NavigationBar的高度
                int resourceId = isTablet(context) ? resources
                        .getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android")
                        : resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
                if (resourceId > 0) {
                    result = context.getResources().getDimensionPixelSize(resourceId);
                }
            }
            return result;
        }



        /**
         * 判断是否为平板
         */
        private boolean isTablet(Context context) {
            // Screen size classes LARGE and XLARGE count as a tablet.
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
    }
    /**
     * Clears the text so the same dialog can be reused for another reply target. It finds the view
     * by id, so it only works after create has set the content.
     */
    public void refreshHint(String text)
    {
        AtEditText editText = (AtEditText) this.findViewById(R.id.coment_edit);
        editText.setText("");
        editText.setHint(text);
    }

    /**
     * The host Activity must call this from its own onActivityResult so that AtEditText can apply
     * the contacts chosen in ChooseUserActivity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AtEditText editText = (AtEditText) this.findViewById(R.id.coment_edit);
        editText.handleResult(requestCode, resultCode, data);
    }
}
