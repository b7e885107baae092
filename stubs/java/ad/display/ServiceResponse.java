// Stand-in for a myTarget SDK internal (renamed in this tree): the answer of a request.
package ad.display;

public final class ServiceResponse {
    public boolean success;
    public Object body;
}
