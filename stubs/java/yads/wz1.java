// Stand-in for a Yandex Mobile Ads internal; its calls do nothing here.
package yads;

public class wz1 {
    public static void b(wz1 target) {
    }

    public static void c(wz1 target) {
    }
}
