// Stand-in for Google UMP's ConsentRequestParameters: an empty set of parameters made by its Builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
