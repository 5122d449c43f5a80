/*
 * A DialogFragment base that reports how it closed: each dismiss path ends in dismiss(), which
 * hands the stored result to the DialogFragmentListener before closing. onViewCreated binds the
 * optional action bar, title and positive and negative buttons, applies any title set earlier and
 * routes button taps to listeners that subclasses set. Titles and listeners may be set before the
 * view exists, since they are stored in fields and read later.
 */
package com.allevex.android.allevex.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.nico.Event;

public class BaseDialogFragment extends DialogFragment {

    @InjectView(R.id.actionbar) @Optional ViewGroup mActionBar;
    @InjectView(android.R.id.title) @Optional TextView mActionBarTitle;
    @InjectView(R.id.positive) @Optional Button mPositiveButton;
    @InjectView(R.id.negative) @Optional Button mNegativeButton;

    /**
     * Defaults to success, so a plain dismiss() with no earlier setDialogResult reports
     * RESULT_SUCCESS.
     */
    private int mDialogResult = RESULT_SUCCESS;
    private DialogFragmentListener mDialogListener;
    private OnClickListener mOnPositiveClickListener;
    private OnClickListener mOnNegativeClickListener;

    /**
     * Holds a String, Integer string resource id or CharSequence, kept so a title set before the
     * view exists is applied in onViewCreated.
     */
    private Object mTitle;

    public void setDialogListener(DialogFragmentListener dialogListener) {
        this.mDialogListener = dialogListener;
    }

    public void setOnPositiveClickListener(OnClickListener listener) {
        this.mOnPositiveClickListener = listener;
    }

    public void setOnNegativeClickListener(OnClickListener listener) {
        this.mOnNegativeClickListener = listener;
    }

    public int getDialogResult() {
        return mDialogResult;
    }

    public void setDialogResult(int result) {
        this.mDialogResult = result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Event.UI.onAttach(this).log();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        if(mActionBarTitle != null && mTitle != null) {
            if(mTitle instanceof String) {
                mActionBarTitle.setText((String) mTitle);
            } else if(mTitle instanceof Integer) {
                mActionBarTitle.setText((int) mTitle);
            } else if(mTitle instanceof CharSequence) {
                mActionBarTitle.setText((CharSequence) mTitle);
            }
        }

        if(mPositiveButton != null) {
            // The field is read at click time, so a listener set after the view was created still
            // takes effect.
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnPositiveClickListener != null)
                        mOnPositiveClickListener.onClick(BaseDialogFragment.this);
                }
            });
        }

        if(mNegativeButton != null) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnNegativeClickListener != null)
                        mOnNegativeClickListener.onClick(BaseDialogFragment.this);
                }
            });
        }
    }

    @OnClick(R.id.back)
    protected void onBackPressed() {

        setDialogResult(RESULT_CANCELLED);
        dismiss();
    }

    /**
     * Sets the result first so the listener called in dismiss() sees it.
     */
    public void dismiss(int dialogResult) {
        setDialogResult(dialogResult);
        dismiss();
    }

    @Override
    public void dismiss() {

        // The listener is told before the fragment closes, so it can still read state such as
        // selections.
        if(mDialogListener != null) { mDialogListener.onDismissed(this, mDialogResult); }
        super.dismiss();
    }

    /**
     * mActionBar is optional, so these need a created view whose layout contains R.id.actionbar.
     */
    public void showActionBar() {
        mActionBar.setVisibility(View.VISIBLE);
    }

    public void hideActionBar() {
        mActionBar.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mTitle = title;

        // Before onViewCreated the title view is null and the value is only stored.
        if(mActionBarTitle != null) {
            mActionBarTitle.setText((String) mTitle);
        }
    }

    public void setTitle(int resourceId) {
        mTitle = resourceId;

        if(mActionBarTitle != null) {
            mActionBarTitle.setText((int) mTitle);
        }
    }

    public void setTitle(CharSequence title) {
        mTitle = title;

        if(mActionBarTitle != null) {
            mActionBarTitle.setText((CharSequence) mTitle);
        }
    }

    public interface OnClickListener {
        void onClick(BaseDialogFragment dialogFragment);
    }

    public interface DialogFragmentListener {
        void onDismissed(BaseDialogFragment dialogFragment, int dialogResult);
    }

    /**
     * Same values as Activity.RESULT_OK and Activity.RESULT_CANCELED.
     */
    public static final int RESULT_SUCCESS = -1;
    public static final int RESULT_CANCELLED = 0;
}
