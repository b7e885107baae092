// Stand-in for Firebase Auth's InternalAuthProvider (shrunk name).
package va;

public class b_2 {
}
