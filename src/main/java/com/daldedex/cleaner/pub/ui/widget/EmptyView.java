/*
 * Builds its layout in code rather than from XML: a vertical column, centred in both directions,
 * holding an ImageView and, 12dp below it, a grey 14sp centred TextView. Callers fill the two
 * views through setIcon and setTitle and can read the text back with getTitle.
 */
package com.daldedex.cleaner.pub.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows while it has no rows: an icon over a line of text, in the middle.
 */
public class EmptyView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;

    public EmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Matching the parent in both directions lets the CENTER gravity place the icon and text
        // in the middle of the area the list would use.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#FF999999"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // applyDimension turns 12dp into pixels for this screen; at density 2.0 that is 24 px, and
        // the cast drops any fraction.
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        addView(title, params);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Reads back the text setTitle last put on the view.
     */
    public String getTitle() {
        return title.getText().toString();
    }
}
