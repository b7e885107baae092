package app.ads;

import android.content.Context;

import ad.display.ResultHolder;
import common.AppState;
import common.DialogCallback;
import adloader.AdLoader;
import sdk.SdkInitializer;

/**
 * Process-wide singleton. getInstance is not synchronized, so it should be called from one thread.
 */
public final class AdManager {
   public static AdManager instance;

   public Context context;
   public AdLoader loader;
   public AppState policy;   // Политика показа рекламы
   public boolean visible;  // '!true' означает, что загрузка адов не запущена или не готова
   public boolean paused;
   public int slot;   // Номер рекламного блока
   public DialogCallback callback;

   private AdManager() {
      this.context = null;
      this.loader = null;
      this.visible = false;
      this.paused = false;
      this.slot = 0;
      this.callback = null;
      this.policy = AppState.DEFAULT;
   }

   /** Получаем объект класса. */
   public static AdManager getInstance() {
      if (instance == null) instance = new AdManager();
      return instance;
   }

   public void start(int slot, Context context) {
      this.context = context;
      this.slot = slot;
      // Set before SDK init, and even when the policy has ads disabled.
      ResultHolder.cachedBoolean = true;

      SdkInitializer.init(context);
      // With ads disabled, the SDK is still initialized, but no loader is created.
      if (policy.isDisabled()) return;

      // Загрузчик создаётся один раз, его слушатель — AdStateListener
      if (loader == null) {
         loader = new AdLoader(slot, this.context);
         loader.listener = new AdStateListener(this);
      }
      paused = false;
      loader.load();
   }

   /** Пытается показать полученную загрузкой рекламу,
    * вызывая слушателя для состояния диалога после (не)удачи.
    */
   public void showIfAllowed(long delay, DialogCallback callback) {
      if (
         // Показ рекламы не отключён
         !policy.isDisabled() &&
         // Загрузчик создан
         loader != null &&
         // Реклама готова к показу
         visible &&
         // Разрешено показывать рекламу сейчас
         AppState.isAllowed(context, delay * 1000) &&
         !policy.isBlocked() &&
         policy.getElapsed() >= delay * 1000
      ) {
         // Kept so that onDismiss or onFailure in AdStateListener can answer it.
         this.callback = callback;
         loader.show();
      } else if (callback != null){
         // When any check fails, the caller gets null at once instead of waiting.
         callback.onResult(null);
      }
   }
}
