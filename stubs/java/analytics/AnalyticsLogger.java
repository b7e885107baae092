// Stand-in for the Google Mobile Ads SDK's internal latency logger: its client gets the timings.
package analytics;

public class AnalyticsLogger {
    public Client client;

    public static class Client {
        public void zzd(int i, long millis) {
        }

        public void zze(int i, long millis, String str) {
        }
    }
}
