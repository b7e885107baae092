// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class lh3 {
    public static void a(lh3 target) {
    }
}
