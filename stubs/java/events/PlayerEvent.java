// Stand-in for a Media3 player event type: a type only.
package events;

public final class PlayerEvent {
}
