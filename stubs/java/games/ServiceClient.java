// Stand-in for Play Games v2's client: its service.
package games;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
