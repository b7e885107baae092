// Stand-in for Firebase Storage's StorageTask: only its snapshot type a_2.
package com.google.firebase.storage;

public class w_2 {
    public static class a_2 {
    }
}
