// Stand-in for a Yandex Mobile Ads internal; does nothing here.
package yads;

public class ok0 {
    public void a(pk0 value) {
    }

    public void c(pk0 value) {
    }
}
