/*
 * Chains every constructor to the three-argument one, which builds the EditText and then hands its
 * attributes and style to ViewUtil.injectTypeface.
 */
package com.allevex.android.allevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.allevex.android.allevex.utility.ViewUtil;

/**
 * An EditText that takes its font from the TextViewEx attributes.
 */
public class EditTextEx extends EditText
{
    public EditTextEx(Context context)
    {
        this(context, null);
    }

    public EditTextEx(Context context, AttributeSet attrs)
    {
        // Falling back to editTextStyle keeps the platform's EditText look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextEx(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Runs after super so the typeface is set on a fully built view.
        ViewUtil.injectTypeface(context, attrs, defStyle, 0, this);
    }
}
