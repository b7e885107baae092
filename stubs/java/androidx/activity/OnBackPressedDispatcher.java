// Stand-in for AndroidX Activity's OnBackPressedDispatcher: a type only.
package androidx.activity;

public class OnBackPressedDispatcher {
}
