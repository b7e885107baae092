// Stand-in for AndroidX Core's MenuProvider: a type only.
package menus;

public interface MenuSource {
}
