// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class if_ {
    public static void a(ads.AdPayload payload) {
    }
}
