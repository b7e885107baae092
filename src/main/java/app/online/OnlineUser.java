/*
 * Mutable account record; the constructor sets only id and display name, so e-mail and photo
 * address start as null.
 */
package app.online;

/**
 * The signed-in account: id, display name, e-mail and photo address.
 */
public final class OnlineUser {
    public String id;
    public String displayName;
    public String email;
    public String photoUrl;

    public OnlineUser(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
