/*
 * Abstract okio Sink base class that adds no members of its own.
 */
package app.cleaner.ui;

import okio.Sink;

public abstract class AbstractSink implements Sink {
}
