// Stand-in for AndroidX Activity's ActivityResultContracts.RequestPermission (shrunk name): the
// input is a permission name, the result a Boolean "granted".
package e;

public class c_2 {
}
