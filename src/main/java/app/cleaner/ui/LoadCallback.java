/*
 * Exposes Glide's DataFetcher data callback under a local interface name, adding nothing.
 */
package app.cleaner.ui;

import com.bumptech.glide.load.data.DataFetcher;

public interface LoadCallback<D> extends DataFetcher.DataCallback<D> {
}
