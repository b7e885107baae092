package app.tables;

public interface Searcher {
    /**
     * Returns the chosen chain. The implementations shown throw for depth below 1.
     */
    Path2 search(int depth) throws Exception;
}
