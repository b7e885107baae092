// Stand-in for AppMetrica AppMetricaConfig.
package io.appmetrica.analytics;

public class AppMetricaConfig {
}
