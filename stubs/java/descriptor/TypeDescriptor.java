// Stand-in for kotlinx.serialization's SerialDescriptor (renamed): a type only.
package descriptor;

public interface TypeDescriptor {
}
