// Stand-in for an unidentified SDK scope: only its Entry type.
package scopes;

public class Scope {
    public static class Entry {
    }
}
