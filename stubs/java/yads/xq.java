// Stand-in for Yandex Mobile Ads' Bundleable: a type only.
package yads;

public interface xq {
}
