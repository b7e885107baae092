// Stand-in for a Media3 player event: a type only.
package player;

public class PlayerEvent {
}
