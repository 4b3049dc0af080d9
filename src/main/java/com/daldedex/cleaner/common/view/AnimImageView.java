package com.daldedex.cleaner.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image the scan pages animate (the virus scan's heat glow): the pages only show and hide it
 * and run View animations on it, so it is a plain ImageView.
 */
public class AnimImageView extends AppCompatImageView {
    public AnimImageView(Context context) {
        super(context);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only pass through, so the view inflates from XML and takes styles
     * just as an AppCompat ImageView does.
     */
    public AnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
