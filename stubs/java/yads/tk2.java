// Stand-in for a Yandex Mobile Ads internal; its calls do nothing here.
package yads;

public class tk2 {
    public static void b(tk2 target) {
    }

    public static void c(tk2 target) {
    }
}
