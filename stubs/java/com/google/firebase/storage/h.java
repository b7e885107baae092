// Stand-in for Firebase Storage's StorageException: b = error code (-13010 = object not found).
package com.google.firebase.storage;

public class h extends Exception {
    public final int b;

    public h(int errorCode) {
        super("StorageException " + errorCode);
        this.b = errorCode;
    }
}
