/*
 * One adapter class serves both as a result callback and as a preference reader, depending on
 * which constructor built it. getValue reads a typed SharedPreferences value for a preference
 * entry. onResult sends an ad response to a remote binder as transaction code 3. Each method casts
 * source and target to the types it expects, so it only works on an instance built by the matching
 * constructor.
 */
package ads.nativeview;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;

import callback.OnResultCallback;
import client.AdResponse;
import request.AdRequestResult;

public final class AdBindingAdapter implements OnResultCallback, AdStateListener {
    /**
     * What these hold depends on the constructor. source holds the settings, the options or the
     * preference entry, and target holds the defaults, the remote proxy or the preferences.
     */
    public final Object source;
    public final Object target;

    public AdBindingAdapter(AdSettings settings) {
        AdDefaults defaults = AdDefaults.INSTANCE;
        source = settings;
        target = defaults;
    }

    public AdBindingAdapter(AdRemoteProxy remoteHandle, AdOptions options) {
        target = remoteHandle;
        source = options;
    }

    public AdBindingAdapter(AdPreferences preferences, AdPreferenceEntry entry) {
        target = preferences;
        source = entry;
    }

    /**
     * The entry's type code picks the getter: 0 is boolean, 1 int, 2 long, 3 float, and any other
     * value string. The default is cast to the same type, so for example type 1 with default 5
     * returns getInt(key, 5), while a default of another boxed type throws ClassCastException.
     */
    @Override
    public final Object getValue() {
        AdPreferences preferences = (AdPreferences) target;
        AdPreferenceEntry entry = (AdPreferenceEntry) source;
        SharedPreferences prefs = preferences.sharedPreferences;

        TypedPreferenceEntry typedEntry = (TypedPreferenceEntry) entry;
        int type = typedEntry.type;
        String key = typedEntry.key;
        Object defaultValue = typedEntry.defaultValue;
        switch (type) {
            case 0: {
                return prefs.getBoolean(key, (boolean) defaultValue);
            }
            case 1: {
                return prefs.getInt(key, ((int) defaultValue));
            }
            case 2: {
                return prefs.getLong(key, ((long) defaultValue));
            }
            case 3: {
                return prefs.getFloat(key, ((float) defaultValue));
            }
            default: {
                return prefs.getString(key, ((String) defaultValue));
            }
        }
    }


    // remote ad request
    @Override
    public final void onResult(AdRequestResult requestResult) {
        // The response is appended after the interface token that createRequestParcel writes.
        // transactAndRecycle then recycles both parcels. A RemoteException is logged with an empty
        // message and not rethrown.
        try {
            AdRemoteProxy handle = (AdRemoteProxy) target;
            AdResponse response = requestResult.getResponse();
            Parcel parcel = handle.createRequestParcel();
            ParcelHelper.writeParcelable(parcel, response);
            handle.transactAndRecycle(parcel, 3);
        }
        catch (RemoteException exception) {
            AdLogger.d("", exception);
        }
    }
}
