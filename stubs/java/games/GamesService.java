// Stand-in for Play Games v2's service binder proxy.
package games;

public class GamesService extends com.google.android.gms.internal.games_v2.zza {
}
