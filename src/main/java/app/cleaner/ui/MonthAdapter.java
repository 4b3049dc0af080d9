/*
 * A RecyclerView adapter that pages through the months of a DateRange: position p shows
 * range.first plus p months, with range.count pages and stable ids from each month's calendar
 * time. Each page has a title and a MaterialCalendarGridView backed by a DayGridAdapter, which is
 * replaced when the month changes and otherwise refreshed in place for old and new selections. In
 * landscape, pages get a fixed height and a visible title.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Collection;

public class MonthAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The page height in pixels, applied only to landscape pages. It is cellPadding times the day
     * height, plus one more day height when the constructing context is landscape; for example,
     * with cellPadding 6 and a day height of 48, that gives 6*48+48 = 336.
     */
    public final int cellHeight;
    @NonNull
    public final DateRange range;
    public final DateSelector<?> selector;
    public final DateUnit.DaySelectedListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView monthTitle;
        public final MaterialCalendarGridView monthGrid;

        public ViewHolder(@NonNull LinearLayout monthView, boolean titleVisible) {
            super(monthView);
            monthTitle = (TextView) monthView.findViewById(R.id.month_title);
            ViewCompat.setAccessibilityHeading(monthTitle, true);
            monthGrid = (MaterialCalendarGridView) monthView.findViewById(R.id.month_grid);
            if (!titleVisible) {
                monthTitle.setVisibility(View.GONE);
            }
        }
    }

    public MonthAdapter(@NonNull Context context, DateSelector<?> selector, @NonNull DateRange range,
                        DateUnit.DaySelectedListener listener) {
        Month firstPage = range.first;
        Month lastPage = range.last;
        Month currentPage = range.current;
        // Enforces first ≤ current ≤ last using compareTo and throws IllegalArgumentException
        // otherwise. Beyond this check, current is not used.
        if (firstPage.compareTo(currentPage) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (currentPage.compareTo(lastPage) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        int dayHeight =
                DayGridAdapter.cellPadding * DateUnit.getDayHeight(context);
        int labelHeight =
                LayoutUtils.isLandscape(context) ? DateUnit.getDayHeight(context) : 0;
        this.context = context;
        this.cellHeight = dayHeight + labelHeight;
        this.range = range;
        this.selector = selector;
        this.listener = listener;
        // Stable ids need getItemId to differ per position; each month's calendar time in
        // milliseconds provides that.
        setHasStableIds(true);
    }

    @NonNull
    public Month getPageAt(int position) {
        // Pairs with getPositionOf, which counts months from range.first back to a position.
        return range.first.plusMonths(position);
    }

    @Override
    public int getItemCount() {
        return range.count;
    }

    @Override
    public long getItemId(int position) {
        return range.first.plusMonths(position).calendar.getTimeInMillis();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Month month = range.first.plusMonths(position);
        holder.monthTitle.setText(month.formatTitle(holder.itemView.getContext()));
        // A view's findViewById returns the view itself when its own id matches, so this yields
        // holder.monthGrid.
        MaterialCalendarGridView monthGrid = (MaterialCalendarGridView) holder.monthGrid.findViewById(R.id.month_grid);
        // A new DayGridAdapter is built only when there is none or it shows a different month.
        // Binding the same month again keeps the adapter and only redraws.
        if (monthGrid.getAdapter() == null || !month.equals(monthGrid.getAdapter().month)) {
            DayGridAdapter adapter = new DayGridAdapter(month, selector, range);
            monthGrid.setNumColumns(month.columns);
            monthGrid.setAdapter(adapter);
        } else {
            monthGrid.invalidate();
            DayGridAdapter dayGridAdapter = monthGrid.getAdapter();
            // Calls updateDay first for the days selected at the last bind, then for the
            // selector's current days, and then stores the current set. This way, days that left
            // the selection and days that joined it are both refreshed without rebuilding the
            // grid.
            for (long dayTime : dayGridAdapter.selectedDays) {
                dayGridAdapter.updateDay(monthGrid, dayTime);
            }
            DateSelector<?> dateSelector = dayGridAdapter.selector;
            if (dateSelector != null) {
                for (long dayTime : (Collection<Long>) dateSelector.getSelectedDays()) {
                    dayGridAdapter.updateDay(monthGrid, dayTime);
                }
                dayGridAdapter.selectedDays = dayGridAdapter.selector.getSelectedDays();
            }
        }
        // A fresh click listener is set on each bind, so clicks go to this adapter and the grid
        // just bound.
        monthGrid.setOnItemClickListener(new DayClickListener(this, monthGrid));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout monthView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mtrl_calendar_month_labeled, parent, false);
        // Only landscape pages get the fixed cellHeight and a visible title. Portrait pages keep
        // the inflated layout params and hide the title.
        if (LayoutUtils.isLandscape(parent.getContext())) {
            monthView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, cellHeight));
            return new ViewHolder(monthView, true);
        } else {
            return new ViewHolder(monthView, false);
        }
    }

    public int getPositionOf(@NonNull Month month) {
        return range.first.monthsUntil(month);
    }

}
