// Stand-in for a Firebase Storage task listener; does nothing here.
package com.google.firebase.storage;

public class g_2 {
    public void a() {
    }
}
