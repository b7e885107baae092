// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class b43 {
    public static void a(c43 target) {
    }
}
