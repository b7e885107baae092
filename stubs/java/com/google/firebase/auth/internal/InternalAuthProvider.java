// Stand-in for Firebase Auth's InternalAuthProvider.
package com.google.firebase.auth.internal;

public class InternalAuthProvider {
}
