// Stand-in (offline) for the consent service: told when a consent form has loaded.
package e5;

public interface d_2 {
    void g(u3.k_2 form);
}
