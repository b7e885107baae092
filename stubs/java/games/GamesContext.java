// Stand-in for Play Games v2's client context: a type only.
package games;

public class GamesContext {
}
