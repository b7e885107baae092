// Stand-in for Firebase Storage's TaskListenerImpl: only its OnRaise callback type a_2.
package com.google.firebase.storage;

public final class c0_2 {
    public interface a_2 {
        void b(Object listener, Object snapshot);
    }
}
