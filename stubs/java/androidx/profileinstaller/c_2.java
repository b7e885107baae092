// Stand-in for AndroidX ProfileInstaller's ProfileInstaller: only its DiagnosticsCallback c_3.
package androidx.profileinstaller;

public final class c_2 {
    public interface c_3 {
        void a();

        void b(int code, Object data);
    }
}
