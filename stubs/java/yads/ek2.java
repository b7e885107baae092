// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class ek2 {
    public void f() {
    }
}
