// Stand-in for KProgressHUD's progress dialog (com.kaopiz.kprogresshud.KProgressHUD), written from its callers.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinner, a label and, in the determinate style, the percentage. */
public class KProgressHUD {
    /** Spinner only, or spinner and percentage. */
    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    /** The dialog: a spinner, the label and the percentage. */
    public static class ProgressDialog extends Dialog {
        /** The label text, shown by show(). */
        public String mLabel;
        /** The label view. */
        public final TextView mLabelText;
        /** The percentage view. */
        public final TextView mPercentText;

        ProgressDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCancelable(false);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(context));
            mLabelText = new TextView(context);
            layout.addView(mLabelText);
            mPercentText = new TextView(context);
            layout.addView(mPercentText);
            setContentView(layout);
        }
    }

    public final ProgressDialog mProgressDialog;
    /** The progress that makes 100%. */
    public int mMaxProgress = 100;

    public KProgressHUD(Context context) {
        mProgressDialog = new ProgressDialog(context);
        setStyle(Style.SPIN_INDETERMINATE);
        setProgress(0);
    }

    public KProgressHUD setStyle(Style style) {
        mProgressDialog.mPercentText.setVisibility(style == Style.ANNULAR_DETERMINATE ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shows the dialog with the label mLabel. */
    public KProgressHUD show() {
        mProgressDialog.mLabelText.setText(mProgressDialog.mLabel);
        mProgressDialog.show();
        return this;
    }

    public void dismiss() {
        mProgressDialog.dismiss();
    }

    /** Sets the progress out of mMaxProgress: shows the percentage, or none while unknown (-1). */
    public void setProgress(int progress) {
        mProgressDialog.mPercentText.setText(progress < 0 ? "" : progress * 100 / mMaxProgress + "%");
    }
}
