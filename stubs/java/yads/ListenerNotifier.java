// Stand-in for a Yandex Mobile Ads listener notifier; notifies nobody here.
package yads;

public final class ListenerNotifier {
    public static void dispatch(int event, ResultListener listener) {
    }
}
