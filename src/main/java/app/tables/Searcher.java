/*
 * Returns the move chain chosen by searching to a given depth.
 */
package app.tables;

public interface Searcher {
    MovePath search(int depth) throws Exception;
}
