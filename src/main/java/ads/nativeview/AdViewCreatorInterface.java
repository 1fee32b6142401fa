/*
 * Marker binder interface that adds no methods of its own. NativeAdViewCreatorProxy implements it.
 */
package ads.nativeview;

import android.os.IInterface;

public interface AdViewCreatorInterface extends IInterface {}
