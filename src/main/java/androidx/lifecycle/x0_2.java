package androidx.lifecycle;

/**
 * A view-model store owner, as the screens cast themselves.
 */
public interface x0_2 extends ViewModelStoreOwner {
}
