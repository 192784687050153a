/*
 * Builds a bottom-anchored menu dialog whose content is a white vertical column of centered text
 * rows, followed by a grey gap and a cancel row. Builder collects either fixed entries through
 * addMenu, used by create, or a list of response items. For a list, each item's display name and
 * selected flag are pulled into parallel lists and rendered by fillItems. Every build path goes
 * through newDialog, then a row-building step, then finish, which adds the cancel row and sizes
 * the window. The dialog keeps its Builder so the refresh methods can rebuild the rows inside the
 * same dialog.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanririo.com.service.retrofit.response.DiaryTabResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.ICFriendProposalListResponse;
import com.lanririo.com.service.retrofit.response.LabelListResponse;
import com.orhanobut.simplelistview.SimpleListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单：一列菜单项加"取消"。create() 用 addMenu 加入的菜单；createList* 用数据列表，
 * 每行显示一项的名称（已选中的项用主题色），点击回调 OnItemClickListener。
 */
public class BottomMenuDialog extends Dialog {

    /**
     * Row text colors: DEFAULT_COLOR for ordinary rows and the cancel row, SELECTED_COLOR for list
     * rows whose selected flag is true.
     */
    private static final int DEFAULT_COLOR = 0xff333333;
    private static final int SELECTED_COLOR = 0xff007f6e;

    /**
     * Set by Builder.newDialog; the refresh methods rebuild rows through it, so they reuse the
     * same cancel text, cancel action and item listener.
     */
    private Builder builder;

    public BottomMenuDialog(Context context) {
        super(context);
    }

    /** 用新的列表重建菜单行（对话框保持同一个） */
    public void refreshDataBySmart(List<HealthInformationResponse> list) {
        // fillBySmart builds a fresh row column and calls setContentView on this dialog, so the
        // old rows are replaced rather than appended to.
        builder.fillBySmart(this, list);
    }

    /** 同上，标签列表（名称 labelName） */
    public void refreshData(List<LabelListResponse.LabelItem> list) {
        // rowNames and selected run parallel to list: index i of each describes list item i, and
        // fillItems reads all three by that index.
        List<String> rowNames = new ArrayList<>();
        List<Boolean> selected = new ArrayList<>();
        for (LabelListResponse.LabelItem item : list) {
            rowNames.add(item.labelName);
            selected.add(item.isSelected);
        }
        // The items are copied into a List<Object> so one shared fill routine can hand the
        // original item back to the click listener.
        builder.fillItems(this, new ArrayList<Object>(list), rowNames, selected);
    }

    /** 同上，个人相册的标签列表（名称 tabName） */
    public void refreshDataBypersonal(List<DiaryTabResponse.LabelItem> list) {
        // Same mapping as refreshData, reading tabName instead of labelName.
        List<String> rowNames = new ArrayList<>();
        List<Boolean> selected = new ArrayList<>();
        for (DiaryTabResponse.LabelItem item : list) {
            rowNames.add(item.tabName);
            selected.add(item.isSelected);
        }
        builder.fillItems(this, new ArrayList<Object>(list), rowNames, selected);
    }

    public static class Builder {
        private final Context context;
        /**
         * names, colors and listeners are parallel lists: each addMenu call appends one entry to
         * all three, and create reads them by the same index.
         */
        private final List<String> names = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();
        private String cancelText = "取消";
        /**
         * When null, the cancel row just dismisses the dialog; see finish.
         */
        private View.OnClickListener cancelListener;
        /**
         * Used only by rows built from data lists; rows from addMenu use their own
         * View.OnClickListener.
         */
        private SimpleListView.OnItemClickListener onItemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addMenu(String name, View.OnClickListener listener) {
            // Entries added this way are drawn in DEFAULT_COLOR.
            return addMenu(name, DEFAULT_COLOR, listener);
        }

        public Builder addMenu(String name, int color, View.OnClickListener listener) {
            names.add(name);
            colors.add(color);
            listeners.add(listener);
            return this;
        }

        /** 替换底部"取消"的文字与点击动作（默认关闭菜单） */
        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder OnItemClickListener(SimpleListView.OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        /**
         * Rows appear in the order addMenu was called; with no entries the dialog still shows the
         * gap and the cancel row.
         */
        public BottomMenuDialog create() {
            BottomMenuDialog dialog = newDialog();
            LinearLayout root = root();
            for (int i = 0; i < names.size(); i++) {
                TextView row = row(names.get(i), colors.get(i));
                // Clicking a row runs only its own listener; nothing here dismisses the dialog, so
                // the listener must do that if needed.
                row.setOnClickListener(listeners.get(i));
                root.addView(row);
            }
            return finish(dialog, root);
        }

        public BottomMenuDialog createList(List<LabelListResponse.LabelItem> list) {
            List<String> rowNames = new ArrayList<>();
            List<Boolean> selected = new ArrayList<>();
            for (LabelListResponse.LabelItem item : list) {
                rowNames.add(item.labelName);
                selected.add(item.isSelected);
            }
            return createItems(new ArrayList<Object>(list), rowNames, selected);
        }

        public BottomMenuDialog createListBypersonal(List<DiaryTabResponse.LabelItem> list) {
            List<String> rowNames = new ArrayList<>();
            List<Boolean> selected = new ArrayList<>();
            for (DiaryTabResponse.LabelItem item : list) {
                rowNames.add(item.tabName);
                selected.add(item.isSelected);
            }
            return createItems(new ArrayList<Object>(list), rowNames, selected);
        }

        /**
         * Proposal items carry no selection flag, so every row uses DEFAULT_COLOR; a null list
         * yields a dialog with only the gap and the cancel row.
         */
        public BottomMenuDialog createListByProposal(List<ICFriendProposalListResponse.ListBean> list) {
            List<String> rowNames = new ArrayList<>();
            List<Boolean> selected = new ArrayList<>();
            if (list != null) {
                for (ICFriendProposalListResponse.ListBean item : list) {
                    rowNames.add(item.getName());
                    selected.add(false);
                }
            }
            return createItems(list == null ? new ArrayList<>() : new ArrayList<Object>(list), rowNames, selected);
        }

        public BottomMenuDialog createListBySmart(List<HealthInformationResponse> list) {
            return fillBySmart(newDialog(), list);
        }

        /**
         * Shared by createListBySmart, with a new dialog, and refreshDataBySmart, with an existing
         * one; rows show showName.
         */
        private BottomMenuDialog fillBySmart(BottomMenuDialog dialog, List<HealthInformationResponse> list) {
            List<String> rowNames = new ArrayList<>();
            List<Boolean> selected = new ArrayList<>();
            for (HealthInformationResponse item : list) {
                rowNames.add(item.showName);
                selected.add(item.isSelected);
            }
            return fillItems(dialog, new ArrayList<Object>(list), rowNames, selected);
        }

        private BottomMenuDialog createItems(final List<Object> items, List<String> rowNames, List<Boolean> selected) {
            return fillItems(newDialog(), items, rowNames, selected);
        }

        /**
         * Builds one row per item, colored by its selected flag, then hands the column to finish.
         * The click lambda reads onItemClickListener when the click happens, so a listener set
         * after the dialog was built still receives clicks; with none set, a click does nothing.
         * position is a final copy of i so each row reports its own index.
         */
        private BottomMenuDialog fillItems(BottomMenuDialog dialog, final List<Object> items, List<String> rowNames, List<Boolean> selected) {
            LinearLayout root = root();
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                TextView row = row(rowNames.get(i), selected.get(i) ? SELECTED_COLOR : DEFAULT_COLOR);
                row.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(items.get(position), v, position);
                });
                root.addView(row);
            }
            return finish(dialog, root);
        }

        /**
         * Every dialog gets a back-reference to this Builder. requestWindowFeature has to run
         * before setContentView, which happens later in finish.
         */
        private BottomMenuDialog newDialog() {
            BottomMenuDialog dialog = new BottomMenuDialog(context);
            dialog.builder = this;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        private LinearLayout root() {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            return root;
        }

        private TextView row(String text, int color) {
            TextView row = new TextView(context);
            // 15dp of padding converted to pixels; at density 3.0 this is 45px on each side.
            int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(color);
            row.setText(text);
            return row;
        }

        /**
         * Appends an 8dp grey gap and the cancel row, sets the column as the dialog content, then
         * pins the window to the bottom at full width.
         */
        private BottomMenuDialog finish(final BottomMenuDialog dialog, LinearLayout root) {
            View gap = new View(context);
            gap.setBackgroundColor(0xfff2f2f2);
            root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (8 * context.getResources().getDisplayMetrics().density)));
            TextView cancel = row(cancelText, DEFAULT_COLOR);
            // A custom cancel listener replaces dismissal entirely, so it has to dismiss the
            // dialog itself if that is wanted.
            cancel.setOnClickListener(cancelListener != null ? cancelListener : v -> dialog.dismiss());
            root.addView(cancel);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background and zero decor padding let the white column
                // reach the screen edges. MATCH_PARENT width with WRAP_CONTENT height makes the
                // sheet only as tall as its rows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
            return dialog;
        }
    }
}
