// Stand-in for AndroidX ProfileInstaller's DexProfileData: a type only.
package profiles;

public final class DexProfileEntry {
}
