/*
 * Binds the suggestion card row. The views are looked up on each bind and kept in timeView and
 * buttonView, which always refer to the most recently bound holder. The text depends on
 * CounterHolder.counter: zero shows the empty-state content with the scan button; any other value
 * formats the count into the content, colours its digits, and shows the danger button. The click
 * listener is set on every bind, and getItemType returns the layout resource as the view type.
 */
package app.cleaner.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;

public class SuggestCardItem extends ItemProvider2 {

    public TextView timeView;
    public TextView buttonView;
    public String label;

    public SuggestCardItem(String label) {
        this.label = label;
    }

    @Override
    public void bindItem(
            RecyclerView.ViewHolder holder,
            int index,
            ItemData data,
            MainCommonItem item
    ) {
        TextView titleView = (TextView) holder.itemView.findViewById(R.id.tv_item_title);

        timeView = (TextView) holder.itemView.findViewById(R.id.tv_item_content);
        buttonView = (TextView) holder.itemView.findViewById(R.id.btn_go_task);

        // With null data the text views keep whatever the recycled holder showed before; only the
        // click listener is reset.
        if (data != null) {
            String dateContent;
            if (CounterHolder.counter == 0) {
                dateContent = AppUtils.getStringById(R.string.main_suggest_card_chip_content_empty);
                timeView.setText(dateContent);
                buttonView.setText(AppUtils.getStringById(R.string.main_suggest_card_chip_button_scan));
            } else {
                dateContent = AppUtils.getFormattedString(R.string.main_suggest_card_chip_content, CounterHolder.counter);
                // The span covers the counter's digits on the assumption that they start at index
                // 9 of the formatted text; for example, a counter of 45 colours characters 9 to
                // 11.
                int contentIndex = String.valueOf(CounterHolder.counter).length();

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(timeView.getContext(), R.color.tabBottomTintColor));
                SpannableString spannable = new SpannableString(dateContent);
                spannable.setSpan(colorSpan, 9, contentIndex + 9, 18);
                timeView.setText(spannable);
                buttonView.setText(AppUtils.getStringById(R.string.main_suggest_card_chip_button_danger));
            }
        }

        holder.itemView.setOnClickListener(new MainItemClickListener(this, holder, item));
    }

    @Override
    public int getItemType() {
        return R.layout.item_main_garbage;
    }
}
