package app.ads;

import app.media.ClickInfo;
import adloader.AdLoader;
import common.DialogCallback;

/**
 * Passes AdLoader events back to the AdManager it was built with.
 */
public final class AdStateListener implements AdLoader.Listener {
   public final AdManager manager;

   public AdStateListener(AdManager manager) {
      this.manager = manager;
   }

   @Override
   public void onLoad() {
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onShow() {
      manager.policy.recordShown();
   }

   @Override
   public void onVisible() {
      manager.visible = true;
      // Ready to show again, which also clears the paused flag set by onClick.
      manager.paused = false;
   }

   @Override
   public void onDismiss() {
      // Запускаем загрузку следующей рекламы с прежними параметрами.
      manager.visible = false;
      // Reloads with the stored slot and context, so start must have run first.
      manager.start(manager.slot, manager.context);
      // The callback is answered once: a failure of this reload finds it cleared.
      DialogCallback callback = manager.callback;
      manager.callback = null;
      if (callback != null) callback.onResult(null);
   }

   @Override
   public void onClick(ClickInfo clickInfo) {
      manager.visible = false;
      manager.paused = true;
   }

   @Override
   public void onFailure() {
      manager.visible = false;
      // The callback still gets null, so the waiting dialog flow goes on; it is answered once.
      DialogCallback callback = manager.callback;
      manager.callback = null;
      if (callback != null) callback.onResult(null);
   }
}
