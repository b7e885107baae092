// Stand-in for Play Games v2 app-shortcuts request: a type only.
package com.google.android.gms.games.internal.v2.appshortcuts;

public class zzr {
}
