/*
 * Binds the WeChat suggestion card in the main list, choosing the danger or safe title and button
 * text from the cool-down data, and attaches a WechatCardClickListener that gets this item, the
 * list item and the holder.
 */
package app.cleaner.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;

public class WechatCleanCardItem extends ItemProvider2 {
    public ImageView icon;
    public TextView titleView;
    public TextView contentView;
    public TextView actionView;
    public String cardKey;

    public WechatCleanCardItem(String cardKey) {
        super();
        this.cardKey = cardKey;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position,
            ItemData coolDownData, MainCommonItem item) {
        // Views are looked up on every bind and stored in fields, so the fields always refer to
        // the most recently bound holder.
        icon = holder.itemView.findViewById(R.id.iv_item_icon);
        titleView = holder.itemView.findViewById(R.id.tv_item_title);
        contentView = holder.itemView.findViewById(R.id.tv_item_content);
        actionView = holder.itemView.findViewById(R.id.btn_go_task);

        // The content text and icon do not change; only the title and button depend on state.
        contentView.setText(AppUtils.getStringById(
                R.string.main_suggest_card_wechat_content));
        icon.setBackground(AppContext.getContext()
                .getResources()
                .getDrawable(R.drawable.home_item_wx_pic_icon));
        // Null cool-down data is treated the same as data that does not need cleaning, so the card
        // shows the safe texts.
        if (coolDownData != null && coolDownData.needsClean()) {
            titleView.setText(AppUtils.getStringById(
                    R.string.main_suggest_card_wechat_title_danger));
            actionView.setText(AppUtils.getStringById(
                    R.string.main_suggest_card_wechat_button_danger));
        } else {
            titleView.setText(AppUtils.getStringById(
                    R.string.main_suggest_card_wechat_title_safe));
            actionView.setText(
                    AppUtils.getStringById(
                            R.string.main_suggest_card_wechat_button_safe));
        }

        // Set on click listener
        holder.itemView.setOnClickListener(
                new WechatCardClickListener(this, item,
                        holder));
    }

    @Override
    public int getItemType() {
        // The card reuses the virus item layout, and that layout id doubles as its view type.
        return R.layout.item_main_virus;
    }

}
