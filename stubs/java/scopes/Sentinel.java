// Stand-in for an unidentified SDK marker: a type only.
package scopes;

public class Sentinel {
}
