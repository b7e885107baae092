// Stand-in for a Yandex Mobile Ads payload: a type only.
package ads;

public class AdPayload {
}
