package app.cleaner.ui;

/**
 * A row that can be bound (ItemViewHolder); no members.
 */
public interface ItemBindable {
}
