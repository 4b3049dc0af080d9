/*
 * Auto-complete text field meant to sit inside a TextInputLayout. It takes its hint from the
 * nearest enclosing layout and, under an AT_MOST width, widens itself to fit the widest of up to
 * 15 adapter items. It also keeps a second, modal ListPopupWindow fed with the same adapter, which
 * replaces the default drop-down only while touch exploration is on. Clicks on that popup go to
 * PopupItemClickListener, and static forwarders expose the popup and setTextFromItem.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class TextInputAutoCompleteView extends AppCompatAutoCompleteTextView {
    /**
     * Caps how many adapter items onMeasure measures, which keeps the cost bounded for long lists.
     */
    private static final int MAX_ITEMS_MEASURED = 15;
    @NonNull
    public final Rect popupPadding = new Rect();
    @Nullable
    public final AccessibilityManager accessibilityManager;
    @NonNull
    public final ListPopupWindow listPopupWindow;

    public TextInputAutoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // ThemeOverlayHelper wraps the context before it reaches the superclass, and getContext
        // then returns the wrapped context, so the local is reassigned to it.
        super(ThemeOverlayHelper.wrap(context, attrs,
                R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        context = getContext();
        TypedArray a = StyleReader.obtainStyledAttributes(context, attrs,
                R.styleable.MaterialAutoCompleteTextView,
                R.attr.autoCompleteTextViewStyle,
                R.style.Widget_AppCompat_AutoCompleteTextView);
        // An inputType of 0 (TYPE_NULL) removes the key listener, so the field takes no typed
        // input; without the attribute, the listener stays as it is.
        if (a.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)) {
            int inputType = a.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, 0);
            if (inputType == 0) {
                setKeyListener(null);
            }
        }
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The popup is modal, anchored to this view and does not need the input method; it starts
        // with whatever adapter is set at this point, and setAdapter keeps it in step afterwards.
        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        listPopupWindow.setAdapter(getAdapter());
        listPopupWindow.setOnItemClickListener(new PopupItemClickListener(this));
        a.recycle();
    }

    public static ListPopupWindow getListPopupWindow(TextInputAutoCompleteView view) {
        return view.listPopupWindow;
    }

    @Nullable
    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = findTextInputLayout();
        // When the enclosing layout's j() returns true, its hint takes precedence; with no
        // enclosing layout, the view's own hint is used.
        if (textInputLayout != null && textInputLayout.j()) {
            return textInputLayout.getHint();
        } else {
            return super.getHint();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = findTextInputLayout();
        if (textInputLayout != null
                && textInputLayout.j()
                && super.getHint() == null) {
            // For one device maker, matched by lowercasing Build.MANUFACTURER with Locale.ENGLISH
            // so the result does not depend on the device locale, an empty hint replaces the null
            // one.
            if ("meizu".equals(Build.MANUFACTURER.toLowerCase(Locale.ENGLISH))) {
                setHint("");
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an AT_MOST width is widened; EXACTLY and UNSPECIFIED keep the superclass result.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = findTextInputLayout();
            int maxWidth = 0;
            if (adapter != null && textInputLayout != null) {
                int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                // The measured window ends up to 15 items past the selection. With 40 items and
                // selection 30, end is 40 and start is 25; with no selection (-1 clamps to 0) and
                // 10 items, all 10 are measured.
                int selectedItemPosition = Math.max(0, listPopupWindow.getSelectedItemPosition());
                int end = Math.min(adapter.getCount(), selectedItemPosition + MAX_ITEMS_MEASURED);
                int start = Math.max(0, end - MAX_ITEMS_MEASURED);
                // Item views are only reused between items of the same view type.
                int itemType = 0;
                View itemView = null;
                for (int i = start; i < end; i++) {
                    int positionType = adapter.getItemViewType(i);
                    if (positionType != itemType) {
                        itemType = positionType;
                        itemView = null;
                    }
                    itemView = adapter.getView(i, itemView, textInputLayout);
                    // An adapter may return a view without layout params, so WRAP_CONTENT in both
                    // directions is supplied before measuring.
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    itemView.measure(widthSpec, heightSpec);
                    maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
                }

                Drawable popupBackground = listPopupWindow.getBackground();
                if (popupBackground != null) {
                    // The padding of the popup background is added so that the widest item still
                    // fits inside it.
                    popupBackground.getPadding(popupPadding);
                    maxWidth += popupPadding.left + popupPadding.right;
                }
                // Add the width of the end icon.
                maxWidth += textInputLayout.getEndIconView().getMeasuredWidth();
            }
            // The final width is the larger of the normal width and the content width, capped by
            // the spec: measured 300, content 420 and a limit of 400 give 400.
            setMeasuredDimension(
                    Math.min(Math.max(measuredWidth, maxWidth), MeasureSpec.getSize(widthMeasureSpec)),
                    getMeasuredHeight());
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(@Nullable T adapter) {
        super.setAdapter(adapter);
        listPopupWindow.setAdapter(getAdapter());
    }


    @Override
    public void showDropDown() {
        // With touch exploration on, the modal popup is shown instead of the built-in drop-down; a
        // null AccessibilityManager always falls back to the built-in one.
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            listPopupWindow.show();
        } else {
            super.showDropDown();
        }
    }

    public static void applySelection(TextInputAutoCompleteView view, Object item) {
        view.setTextFromItem(item);
    }

    @Nullable
    public final TextInputLayout findTextInputLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public final <T extends ListAdapter & Filterable> void setTextFromItem(Object item) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Passing false stops setText from starting a filter pass, so choosing an item does not
        // filter the list again.
        setText(convertSelectionToString(item), false);
    }
}
