// Stand-in (offline) for the store update service: holds its one component.
package update;

import androidx.appcompat.widget.f4_2;

public final class UpdateManagerFactory {
    public static f4_2 instance;
}
