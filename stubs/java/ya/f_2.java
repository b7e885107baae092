// Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated name): b = getInstance,
// c() = getReference(), a() = ensureRepo.
package ya;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    public final database.Repo repo = new database.Repo();

    public static f_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public d_2 c() {
        return new d_2(repo, new database.Path(""));
    }
}
