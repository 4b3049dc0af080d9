/*
 * Abstract base whose subclasses free their resources in release(). The nested guard throws
 * IllegalStateException when its released flag is already true.
 */
package app.cleaner.ui;

/**
 * 资源持有抽象类
 */
public abstract class ReleasableResource {
    public abstract void release();

    private static class ReleaseGuard extends ReleasableResource {
        public volatile boolean released = false;

        public ReleaseGuard() {
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
