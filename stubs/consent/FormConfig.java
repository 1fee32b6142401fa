// Stand-in (offline) for the consent service: a consent form's description.
package consent;

public final class FormConfig {
}
