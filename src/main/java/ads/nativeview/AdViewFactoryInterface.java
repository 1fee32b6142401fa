/*
 * Marker binder interface that adds no methods to IInterface.
 */
package ads.nativeview;

import android.os.IInterface;

public interface AdViewFactoryInterface extends IInterface {}
