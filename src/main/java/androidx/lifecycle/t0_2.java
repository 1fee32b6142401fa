package androidx.lifecycle;

/**
 * Base of the price lists' search view models.
 */
public class t0_2 extends ViewModel {
}
