// Stand-in for a Yandex Mobile Ads internal; its calls do nothing here.
package yads;

public class ut1 {
    public static void a(l00 target) {
    }

    public static void a(ut1 target) {
    }
}
