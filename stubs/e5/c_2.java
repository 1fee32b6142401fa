// Stand-in (offline) for the consent service: failure listener (information update, form load).
package e5;

import consent.FormError;

public interface c_2 {
    void b(FormError error);
}
