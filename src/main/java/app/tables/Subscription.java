/*
 * unsubscribe removes a stored channel registration and clears it, so repeat calls do nothing;
 * subclasses receive change events through deliver.
 */
package app.tables;

public abstract class Subscription {

  public Object subscription = null;

  public void unsubscribe() {
    if (subscription != null) {
      events.EventChannel ds = (events.EventChannel)subscription;
      ds.remove(new database.ListenerAdapter(ds.owner, this, new keys.TopicKey(ds.topic, ds.filter)));
      subscription = null;
    }
  }

  public abstract void deliver(events.ChangeEvent item);

  public void onCleared() {}
}
