// Stand-in for Google DataTransport's Priority: a type only.
package transport;

public final class TransportPriority {
}
