// Stand-in for Firebase Auth's GenericIdpActivity: only the static field GameCallbacks reads.
package com.google.firebase.auth.internal;

public class GenericIdpActivity {
    public static int k;
}
