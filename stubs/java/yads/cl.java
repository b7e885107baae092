// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class cl {
    public void d(Exception error) {
    }
}
