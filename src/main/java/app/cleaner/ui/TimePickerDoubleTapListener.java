/*
 * Double-tap listener for a TimePickerView: it keeps the default gesture result, passes the picker
 * to TimePickerView.c, and then returns that result.
 */
package app.cleaner.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView picker;

    public TimePickerDoubleTapListener(TimePickerView view) {
        super();
        picker = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionevent) {
        // The superclass result is returned unchanged, so this listener adds behaviour without
        // changing whether the event is consumed.
        boolean flag = super.onDoubleTap(motionevent);
        TimePickerView.c(picker);
        return flag;
    }
}
