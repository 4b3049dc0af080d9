package app.cleaner.ui;

/** The requester on whose behalf PermissionHelper starts a request and hands on its results. */
public interface PermissionInterceptor {
}
