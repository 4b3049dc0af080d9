package app.cleaner.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.similar.SimilarDetailsRecyclerAdapter;

/**
 * A click on a picture of a similar group ticks or unticks it, as its checkbox does.
 */
public final class ChildClickListener implements View.OnClickListener {
    public final SimilarDetailsRecyclerAdapter adapter;

    public ChildClickListener(SimilarDetailsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * toggle goes through setChecked, so the checkbox's change listener runs as if the box itself
     * were tapped.
     */
    @Override
    public void onClick(View view) {
        ((CompoundButton) view.findViewById(R.id.similar_details_common_checkbox)).toggle();
    }
}
