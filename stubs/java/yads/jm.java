// Stand-in for a Yandex Mobile Ads internal; its calls do nothing here.
package yads;

public class jm {
    public static void a(jm target) {
    }

    public static void b(jm target) {
    }

    public static void c(jm target) {
    }
}
