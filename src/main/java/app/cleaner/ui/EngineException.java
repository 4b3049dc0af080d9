/*
 * Checked exception that carries only a message string and no cause.
 */
package app.cleaner.ui;

/**
 * Engine 的异常
 */
public class EngineException extends Exception {

    public EngineException(String msg) {
        super(msg);
    }
}
