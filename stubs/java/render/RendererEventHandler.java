// Stand-in for a Media3 internal (renamed in this tree): a renderer event holder.
package render;

import player.TrackSelector;

public class RendererEventHandler {
    public TrackSelector.Callback callback;
}
