// Stand-in (offline) for the store update service: install-state listener. Offline the install state never changes, so it is never called.
package z4;

public interface b_2 {
}
