// Stand-in for a Yandex Mobile Ads internal: a type only.
package yads;

public class s62 {
}
