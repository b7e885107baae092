// Stand-in for an AppMetrica internal; its calls do nothing here.
package io.appmetrica.analytics.impl;

public class u1_2 {
    public void e() {
    }

    public static void a(Object[] args) {
    }

    public void b(android.content.Context context, io.appmetrica.analytics.AppMetricaConfig config) {
    }
}
