// Stand-in for an AppMetrica internal; does nothing here.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {
    }
}
