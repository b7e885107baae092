// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class q62 {
    public static void a(s62 target) {
    }
}
