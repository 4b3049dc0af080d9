package app.cleaner.ui;

/**
 * A view that holds an EffectAnimButton and posts a ButtonEffectRunner for it.
 */
public interface EffectButtonHost {
}
