/*
 * Data holder for one skin, with the drawable id of its preview.
 */
package elmelio.ui.games;

/** A skin as the settings dialog lists it: previewImage is its picture. */
public class SkinEntry {
    public int previewImage;
}
