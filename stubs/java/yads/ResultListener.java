// Stand-in for a Yandex Mobile Ads result listener: a type only.
package yads;

public interface ResultListener {
}
