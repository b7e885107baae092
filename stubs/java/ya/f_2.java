// Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated name): b = getInstance,
// c() = getReference(), a() = ensureRepo, field c = repo.
package ya;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    public final database.Repo c = new database.Repo();

    public static f_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public d_2 c() {
        return new d_2(c, new database.Path(""));
    }
}
