// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class wg_2 {
    public static void a(vg_2 target) {
    }
}
