// Stand-in for a myTarget SDK internal (renamed in this tree): an image of an ad slot.
package app.media;

public final class ImageAsset {
}
