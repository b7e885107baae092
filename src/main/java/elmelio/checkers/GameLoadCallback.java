/*
 * Carries the menu handler into the load-game dialog as that dialog's callback object.
 */
package elmelio.checkers;

public final class GameLoadCallback
{
    public final MenuClickHandler handler;

    public GameLoadCallback(MenuClickHandler handler)
    {
        this.handler = handler;
    } // GameLoadCallback
}
