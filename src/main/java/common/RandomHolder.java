/*
 * One unseeded Random, created when the class loads and shared by every caller.
 */
package common;

import java.util.Random;

/**
 * The random source the app shares (the computer's opening picks, cross promotion).
 */
public final class RandomHolder {
    public static final Random random = new Random();
}
