/*
 * Event type constants, each carrying its string value, such as "event_1" for EVENT_1.
 */
package app.cleaner.ui;

public interface EventContract {
    enum EventType {
        EVENT_1("event_1"),
        EVENT_2("event_2");

        public String value;

        EventType(String value) {
            this.value = value;
        }
    }
}
