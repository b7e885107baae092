// Stand-in for Firebase Realtime Database's ChildEventRegistration (obfuscated name).
package db;

public class a_2 extends database.ListenerAdapter {
    public a_2(database.Repo repo, app.tables.Subscription subscription, events.ListenerContext query) {
        super(repo, subscription, query);
    }
}
