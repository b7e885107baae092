// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): unwraps a wrapped object.
package dynamic;

public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    public static Object unwrap(Object wrapper) {
        return wrapper instanceof ViewWrapper ? ((ViewWrapper) wrapper).view : wrapper;
    }
}
