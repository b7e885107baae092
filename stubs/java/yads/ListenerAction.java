// Stand-in for a Yandex Mobile Ads listener action type.
package yads;

public interface ListenerAction {
    void accept(Object value);
}
