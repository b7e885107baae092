// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class ps {
    public static void b(ps target, g9_2 value) {
    }
}
