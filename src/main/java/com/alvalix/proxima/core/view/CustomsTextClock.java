package com.alvalix.proxima.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * A clock that tells a listener each time its time changes, so the date shown beside it can follow.
 */
public class CustomsTextClock extends TextClock {
    public OnTimeChangeListener listener;

    public interface OnTimeChangeListener {
        /** The clock shows a new time; time is now, in epoch milliseconds. */
        void onTimeChanged(long time);
    }

    public CustomsTextClock(Context context) {
        super(context);
    }

    public CustomsTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener and tells it the current time at once. */
    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
        // Called at once so the date shows before the first tick. A null listener is not accepted
        // here.
        listener.onTimeChanged(System.currentTimeMillis());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor already sets text, which runs this before any listener is set.
        if (listener != null) {
            listener.onTimeChanged(System.currentTimeMillis());
        }
    }
}
