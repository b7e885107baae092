// Stand-in for a myTarget SDK internal (renamed in this tree): the source of a request.
package ad.display;

public final class RequestSource {
    public interface Listener {
    }
}
