/*
 * The value is not final, so code can change it at run time.
 */
package constants;

/**
 * Rating constants of online matchmaking: the lowest rating a challenge is counted with.
 */
public final class AppConstants {
    public static int baseRating = 1487;
}
