package client;

import android.os.Parcelable;

/**
 * An ad response; it is written into request parcels as a Parcelable.
 */
public interface AdResponse extends Parcelable {}
