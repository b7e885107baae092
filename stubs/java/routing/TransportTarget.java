// Stand-in for Google DataTransport's TransportContext: holds what it is given.
package routing;

import transport.TransportPriority;

public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportTarget(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
