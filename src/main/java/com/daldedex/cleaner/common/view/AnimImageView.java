package com.daldedex.cleaner.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image that the cleaning pages animate (the heat bar, the scan light): a plain ImageView,
 * moved and shown by the pages' animators.
 */
public class AnimImageView extends AppCompatImageView {
    public AnimImageView(Context context) {
        super(context);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
