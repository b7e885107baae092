// Stand-in for kotlinx.serialization's KSerializer under a shrunk name: a type only.
package serialization;

public interface a_2 {
}
