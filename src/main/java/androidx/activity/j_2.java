/*
 * Acts as a lifecycle observer whose kind picks its reaction. Kind 0 forwards each event with both
 * stored objects to ComponentActivity.a, and any other kind treats them as a menu registry and
 * source.
 */
package androidx.activity;

import androidx.lifecycle.h;
import androidx.lifecycle.k_2;
import androidx.lifecycle.m_2;

import menus.MenuRegistry;
import menus.MenuSource;

public final class j_2
    implements k_2 {

    public final int b;
    public final Object c;
    public final Object d;

    public j_2(int kind, Object target, Object argument) {
      this.b = kind;
      this.c = target;
      this.d = argument;
    }

    @Override
    public final void b(m_2 source, h.a_2 event) {
      switch (this.b) {
        case 0:
          ComponentActivity.a((OnBackPressedDispatcher) this.c, (ComponentActivity) this.d, source, event);
          return;          default:          MenuRegistry registry = (MenuRegistry)this.c;
          MenuSource menuSource = (MenuSource)this.d;
          // The source is removed only on ON_DESTROY; every other event leaves the registry as is.
          if (event == h.a_2.ON_DESTROY) {
            registry.remove(menuSource);
          } else {
            registry.getClass();
          }
        }
    }
}
