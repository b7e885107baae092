/*
 * data holds the raw bytes and is null until something sets it.
 */
package cloud;

/**
 * The player's record as kept in the Play Games cloud save "Snapshot-MyInfo".
 */
public final class PlayerSnapshot {
    public byte[] data;
}
