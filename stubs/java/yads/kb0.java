// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class kb0 {
    public void d() {
    }
}
