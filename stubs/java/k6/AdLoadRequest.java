// Stand-in for Google Mobile Ads' AdRequest under its shrunk name: an empty request made from its Builder.
package k6;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
