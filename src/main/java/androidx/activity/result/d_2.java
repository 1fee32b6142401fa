package androidx.activity.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x0_2;

/**
 * Gives a screen its view model: {@code new d_2(owner).j(Cls)}.
 */
public class d_2 extends ViewModelProvider {

    public d_2(x0_2 owner) {
        super(owner);
    }

    public final <T extends ViewModel> T j(Class<T> modelClass) {
        return get(modelClass);
    }
}
