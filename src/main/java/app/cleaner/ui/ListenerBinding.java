/*
 * Pairs a host with one of its listeners as a registry listener; it adds only these two fields.
 */
package app.cleaner.ui;

public class ListenerBinding implements ListenerHost.ListenerRegistry.RegistryListener {
    public final ListenerHost owner;
    public final ListenerHost.HostListener listener;

    public ListenerBinding(ListenerHost owner, ListenerHost.HostListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
