// Stand-in for the ads SDK: the listener told when the ads SDK has started.
package callback;

/** Initialization listener; it declares no method. */
public interface ItemListener {
}
