// Stand-in for Firebase Realtime Database's Repo (obfuscated name): the in-memory database.
package db;

public class a0_2 extends database.Repo {
}
