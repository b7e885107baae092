// Stand-in for Google Play Games Services v2's AchievementsClient: unlocked achievement ids are
// recorded in `unlocked`.
package com.google.android.gms.games;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AchievementsClient {
    public static final List<String> unlocked = new CopyOnWriteArrayList<>();

    public void unlock(String id) {
        unlocked.add(id);
    }
}
