// Stand-in for CircleDialog (not served by Maven Central): a list dialog of items with a negative
// button, built on android.app.AlertDialog.
package com.mylhyl.circledialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;

public class CircleDialog {

    public static class Builder {
        private final Activity activity;
        private final DialogParams params = new DialogParams();
        private Object[] items = new Object[0];
        private AdapterView.OnItemClickListener itemListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(params);
            return this;
        }

        public Builder setItems(Object[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The dialog here is a plain AlertDialog rather than the DialogFragment that CircleDialog
         * builds on, so the fragment manager does not bring it back when the activity is
         * recreated.
         */
        public AlertDialog show() {
            ListView list = new ListView(activity);
            list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(list);
            if (negativeText != null) builder.setNegativeButton(negativeText, null);
            final AlertDialog dialog = builder.create();
            list.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                if (itemListener != null) itemListener.onItemClick(parent, view, position, id);
            });
            dialog.show();
            if (negativeText != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    dialog.dismiss();
                    if (negativeListener != null) negativeListener.onClick(v);
                });
            }
            if (params.animStyle != 0) dialog.getWindow().setWindowAnimations(params.animStyle);
            return dialog;
        }
    }
}
