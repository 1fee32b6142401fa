package androidx.activity;

import android.content.Intent;

/**
 * An activity that starts another one for a result.
 */
public interface l_2 {
    void startActivityForResult(Intent intent, int requestCode);
}
