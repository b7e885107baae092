// Stand-in for a shrunk holder class (q_2) used by the myTarget ad view pieces: b holds the ad state.
package com.google.firebase.storage;

public final class q_2 {
    public Object b;
}
