// Stand-in for Firebase App Check's InteropAppCheckTokenProvider.
package com.google.firebase.appcheck.interop;

public class InteropAppCheckTokenProvider {
}
