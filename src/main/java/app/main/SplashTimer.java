/*
 * Counts down 3000 ms for SplashActivity with 1000 ms ticks that do nothing. When it finishes, it
 * starts MainActivity from the base context and finishes the splash activity so that it leaves the
 * back stack.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.milalio.android.MainActivity;
import com.milalio.android.SplashActivity;

public final class SplashTimer extends CountDownTimer {

        public final SplashActivity activity;

        public SplashTimer(SplashActivity activity){
            super(3000, 1000);
            this.activity = activity;
        }

            @Override
            public final void onFinish() {
                Context baseContext = activity.getBaseContext();
                activity.startActivity(new Intent(baseContext, MainActivity.class));
                activity.finish();
            }

            @Override
            public final void onTick(long millisUntilFinished) {
            }
}
