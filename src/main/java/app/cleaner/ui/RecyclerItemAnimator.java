package app.cleaner.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The optimisation list's item animator: a removed app fades out, over the remove duration the
 * page sets.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
}
