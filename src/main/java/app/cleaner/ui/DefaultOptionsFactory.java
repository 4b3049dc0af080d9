package app.cleaner.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * AdInitConfig's default request options factory: Glide's own defaults, a new RequestOptions.
 */
public final class DefaultOptionsFactory implements Glide.RequestOptionsFactory {
    public DefaultOptionsFactory(AdInitConfig config) {
    }

    @NonNull
    @Override
    public RequestOptions build() {
        // A new object on every call, so a caller changing it affects no other request.
        return new RequestOptions();
    }
}
