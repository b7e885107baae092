// Stand-in for the slot ad SDK's click info passed to AdLoader.Listener.onClick (never made here).
package app.media;

public final class ClickInfo {
}
