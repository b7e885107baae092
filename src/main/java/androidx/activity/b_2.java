/*
 * Uses an int mode b to pick its behaviour as a bundle factory, a listener callback and a value
 * validator. The same instance also maps cursor rows to TransportTarget objects, checks that lists
 * are non-empty and rejects every frame, and none of those three read the mode. Static helpers
 * convert letters to integer codes and back, and append values to a StringBuilder.
 */
package androidx.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import analytics.PlaybackListener;

import codes.Codes;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.TemplateParsingEnvironment;

import events.PlayerEvent;

import mapping.PriorityCodes;

import media.ListenerRegistry;
import media.LogTags;

import metadata.TagDecoder;

import persistence.EventStore;

import routing.TransportTarget;

import transport.TransportPriority;

import widgets.ColorSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import yads.bf0;
import yads.cm1;
import yads.h73;
import yads.n83;
import yads.p63;
import yads.ql2;
import yads.tl1;
import yads.wq;
import yads.xq;

public final class b_2 implements
    EventStore.Function,
    ListenerRegistry.Callback,
    ValueValidator,
    ListValidator,
    TagDecoder.FramePredicate,
    TemplateParsingEnvironment.TemplateFactory,
    wq
{
  public final int b;

  public b_2(int mode) {
    this.b = mode;
  }

  /**
   * Maps a letter to its code; any other char, lowercase letters included, gives 1.
   */
  public static int b(char symbol) {
    switch (symbol) {
      case 'A': return 9;
      case 'B': return 14;
      case 'C': return 2;
      case 'D': return 13;
      case 'E': return 11;
      case 'F': return 15;
      case 'J': return 18;
      case 'L': return 12;
      case 'M': return 3;
      case 'N': return 17;
      case 'O': return 10;
      case 'P': return 8;
      case 'R': return 7;
      case 'S': return 4;
      case 'T': return 6;
      case 'V': return 5;
      case 'W': return 16;
      case 'X': return 19;
      default: return 1;
    }
  }

  /**
   * Looks up through Codes.ordinalOf, where each letter sits at one less than the value b gives
   * it: b('C') is 2 and ordinal 1 yields 'C'. Unlisted ordinals give 'U', which b maps to 1.
   */
  public static final char c(int code) {
    switch (Codes.ordinalOf(code)) {
      case 1: return 'C';
      case 2: return 'M';
      case 3: return 'S';
      case 4: return 'V';
      case 5: return 'T';
      case 6: return 'R';
      case 7: return 'P';
      case 8: return 'A';
      case 9: return 'O';
      case 10: return 'E';
      case 11: return 'L';
      case 12: return 'D';
      case 13: return 'B';
      case 14: return 'F';
      case 15: return 'W';
      case 16: return 'N';
      case 17: return 'J';
      case 18: return 'X';
      default: return 'U';
    }
  }

  /**
   * Returns the whole buffer, earlier content kept: a builder holding "x" with 12 and 'M' gives
   * "x12M".
   */
  public static String d(StringBuilder builder, int code, char symbol) {
    builder.append(code);
    builder.append(symbol);
    return builder.toString();
  }

  public static String e(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder.toString();
  }

  public static void f(int code1, int code2, int code3, int code4, int code5) {
    LogTags.check(code1);
    LogTags.check(code2);
    LogTags.check(code3);
    LogTags.check(code4);
    LogTags.check(code5);
  }

  public static void g(androidx.media3.common.a_2.a_3 builder, ColorSpinnerAdapter dispatcher) {
    dispatcher.submit(new androidx.media3.common.a_2(builder));
  }

  @Override
  public boolean a(int i, int i2, int i3, int i4, int i5) {
    return false;
  }

  /**
   * Reads each remaining cursor row: column 1 is the backend name, column 2 an int turned into a
   * TransportPriority by PriorityCodes.fromValue, and column 3 optional extras decoded with
   * Base64.DEFAULT (a null column leaves them null). A null name throws and discards the targets
   * built so far, and an empty cursor yields an empty list.
   */
  @Override
  public Object apply(Object obj) {
    Cursor cursor = (Cursor)obj;
    ArrayList list = new ArrayList();
    while (cursor.moveToNext()) {
      String backendName = cursor.getString(1);
      if (backendName != null) {
        byte[] extras = null;
        TransportPriority priority = PriorityCodes.fromValue(cursor.getInt(2));
        String encodedExtras = cursor.getString(3);
        if (encodedExtras != null) {
          extras = Base64.decode(encodedExtras, 0);
        }
        list.add(new TransportTarget(backendName, extras, priority));
      } else {
        throw new NullPointerException("Null backendName");
      }
    }
    return list;
  }

  @Override
  public xq fromBundle(Bundle bundle) {
    // Modes 22 to 27 each choose their own parser; every other mode, 3 and 4 included, uses tl1.
    switch (this.b) {
      case 22: return bf0.a(bundle);
      case 23: return cm1.a(bundle);
      case 24: return h73.a(bundle);
      case 25: return n83.a(bundle);
      case 26: return p63.a(bundle);
      case 27: return ql2.a(bundle);
      default: return tl1.a(bundle);
    }
  }

  @Override public void invoke(Object arg) {   int mode = this.b;
    PlaybackListener listener = (PlaybackListener)arg;
    switch (mode) {
      case 3:
        listener.getClass();
        return;
      default:
        listener.getClass();
        return;
    } }

  /**
   * Longs must be non-negative in modes 5, 6, 7, 12, 13 and 15 and positive in mode 10, so 0L
   * passes mode 5 but fails mode 10. Every other mode needs a Double from 0.0 to 1.0 inclusive,
   * and the wrong boxed type throws ClassCastException.
   */
  @Override public boolean isValid(Object value) {
    switch (this.b) {
      case 5:
        return ((Long)value).longValue() >= 0;
      case 6:
        return ((Long)value).longValue() >= 0;
      case 7:
        return ((Long)value).longValue() >= 0;
      case 8: {
        double value2 = ((Double)value).doubleValue();
        return value2 >= 0.0d && value2 <= 1.0d;
      }
      case 9: {
        double value2 = ((Double)value).doubleValue();
        return value2 >= 0.0d && value2 <= 1.0d;
      }
      case 10:
        return ((Long)value).longValue() > 0;
      case 11: {
        double value2 = ((Double)value).doubleValue();
        return value2 >= 0.0d && value2 <= 1.0d;
      }
      case 12:
        return ((Long)value).longValue() >= 0;
      case 13:
        return ((Long)value).longValue() >= 0;
      case 15:
        return ((Long)value).longValue() >= 0;
      default: {
        double value2 = ((Double)value).doubleValue();
        return value2 >= 0.0d && value2 <= 1.0d;
      }
    }
  }

  @Override
  public boolean isValid(List list) {
    return list.size() >= 1;
  }

  /**
   * Fixes the mode at 4, so invoke takes its default branch and isValid its Double range check.
   */
  public b_2(PlaybackListener.EventInfo handler, PlayerEvent stopSource) {
    this.b = 4;
  }

  /**
   * Fixes the mode at 3, the case invoke lists explicitly.
   */
  public b_2(PlaybackListener.EventInfo getter, String propertyName, long first, long second) {
    this.b = 3;
  }
}
