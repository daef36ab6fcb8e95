// Stand-in for the consent SDK's request parameters; the one made without arguments is the builder.
package support;

public final class RequestParameters {
    public boolean tagForUnderAge;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        this.tagForUnderAge = builder.tagForUnderAge;
    }
}
