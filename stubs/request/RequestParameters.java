// Stand-in (offline) for the consent service: the parameters of an information update, and their builder.
package request;

import debug.DebugSettings;

public final class RequestParameters {
    /** 0 for the builder; 1 for the parameters built from it. */
    public final int kind;
    public DebugSettings debugSettings;
    public boolean underAgeOfConsent;

    public RequestParameters(int kind) {
        this.kind = kind;
    }

    public RequestParameters(RequestParameters builder) {
        kind = 1;
        debugSettings = builder.debugSettings;
        underAgeOfConsent = builder.underAgeOfConsent;
    }
}
