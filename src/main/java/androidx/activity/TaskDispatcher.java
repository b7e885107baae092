/*
 * Collects several small callbacks and helpers behind one class whose kind field, fixed at
 * construction, picks the behaviour of each interface method. apply turns a subtitle cue into a
 * Bundle, or handles a player or a UI mode manager for kinds 18 and 5. isValid checks numbers,
 * strings and lists for the div parser's validators, and extract reports the device type. The
 * static helpers do arithmetic and build billing results. Instances hold no state besides kind.
 */
package androidx.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.storage.g_2;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.O7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import checks.MoveParser;
import subtitles.CheckedChangeListener;
import subtitles.RubyTextSpan;
import subtitles.SpanBundler;
import subtitles.SubtitleCue;
import subtitles.UprightTextSpan;

public final class TaskDispatcher implements com.google.firebase.storage.c0_2.a_2, registry.ListenerRegistry.Callback, FunctionWithThrowable, ListValidator, ValueValidator, versions.VersionExtractor, events.ListenerList.Event {

    /**
     * Selects the branch taken in apply, invoke and both isValid methods; a constructor sets it
     * once and it never changes.
     */
    public final int kind;

    public TaskDispatcher(final int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 3 so invoke takes its first case; the event time and value are not stored.
     */
    public TaskDispatcher(final analytics.PlaybackListener.EventTime eventTime, final float value) {
        this.kind = 3;
    }

    /**
     * Sets kind 4, which invoke handles through its default case; the arguments are not kept.
     */
    public TaskDispatcher(final analytics.PlaybackListener.EventTime eventTime, final int value, final long first, final long second) {
        this.kind = 4;
    }

    /**
     * Maps orientation 1, 2 and 3 to a row step of 1, 0 and -1; any other value throws a
     * NullPointerException through throw null.
     */
    public static int rowStep(final int orientation) {
        switch (orientation) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Multiplies before dividing so the fraction is not dropped early: value 7, multiplier 3,
     * divisor 2, offset 1 gives 21 / 2 = 10, then 11. Integer division truncates toward zero, a
     * zero divisor throws ArithmeticException, and a large product can overflow int before the
     * division.
     */
    public static int scaleAndOffset(final int value, final int multiplier, final int divisor, final int offset) {
        return value * multiplier / divisor + offset;
    }

    public static BillingResult buildBillingResult(final int responseCode, final String debugMessage) {
        final var builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Dispatches on kind: 5 passes the UiModeManager to O7.a, 18 reads the player's media items,
     * and every other kind expects a SubtitleCue and writes it into a Bundle.
     */
    @Override
    public Object apply(final Object item) {
        if (kind != 5) {
            if (kind != 18) {
                final var cue = (SubtitleCue) item;
                final var bitmap = cue.bitmap;
                final var bundle = new Bundle();
                final CharSequence charSequence = cue.text;
                // The text and its spans are written only when present, so a null text leaves both
                // the text key and the custom span list out of the bundle.
                if (charSequence != null) {
                    bundle.putCharSequence(SubtitleCue.KEY_TEXT, charSequence);
                    // Only Spanned text can carry spans; a plain CharSequence is stored as text
                    // alone.
                    if (charSequence instanceof Spanned) {
                        final var spannable = (Spanned) charSequence;
                        final var list = new ArrayList<Bundle>();
                        for (final RubyTextSpan span : spannable.getSpans(0, spannable.length(), RubyTextSpan.class)) {
                            span.getClass();
                            final var bundle1 = new Bundle();
                            bundle1.putString(RubyTextSpan.KEY_TEXT, span.rubyText);
                            bundle1.putInt(RubyTextSpan.KEY_POSITION, span.position);
                            // Each span is bundled with a type tag: 1 for ruby text, 2 for the
                            // mark spans below and 3 for upright text, which carries no extra
                            // bundle.
                            list.add(SpanBundler.bundleSpan(spannable, span, 1, bundle1));
                        }
                        for (final CheckedChangeListener checkedChangeListener : spannable.getSpans(0, spannable.length(), CheckedChangeListener.class)) {
                            checkedChangeListener.getClass();
                            final var bundle2 = new Bundle();
                            bundle2.putInt(CheckedChangeListener.KEY_MARK_SHAPE, checkedChangeListener.markShape);
                            bundle2.putInt(CheckedChangeListener.KEY_MARK_FILL, checkedChangeListener.markFill);
                            bundle2.putInt(CheckedChangeListener.KEY_POSITION, checkedChangeListener.position);
                            list.add(SpanBundler.bundleSpan(spannable, checkedChangeListener, 2, bundle2));
                        }
                        final var styleSpans = spannable.getSpans(0, spannable.length(), UprightTextSpan.class);
                        for (final var styleSpan : styleSpans) {
                            list.add(SpanBundler.bundleSpan(spannable, styleSpan, 3, null));
                        }
                        // The list is stored only when at least one span was found, so a cue
                        // without these span types has no custom-span key.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, list);
                        }
                    }
                }
                // These layout fields are written whatever their values, so a reader of the bundle
                // always finds these keys.
                bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                if (bitmap != null) {
                    final var byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 does not reduce image quality;
                    // the success flag from compress goes to MoveParser.checkState before the
                    // bytes are stored.
                    MoveParser.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            } else {
                final var manager = (playback.PlayerImpl) item;
                // The thread check runs before the media item list is read.
                manager.verifyApplicationThread();
                // Each media item is transformed by AnalyticsFunction(16) through a list view, and
                // the result of FrozenList.copyOf on that view is returned.
                return collections.FrozenList.copyOf(collections.ListViews.transform(manager.mediaState.items, new analytics.AnalyticsFunction(16)));
            }
        } else {
            return O7.a((UiModeManager) item);
        }
    }

    /**
     * Casts the listener and the snapshot, which throws ClassCastException on other types, then
     * calls the listener's a() with no arguments.
     */
    @Override
    public void b(final Object listener, final Object snapshot) {
        final var storageListener = (g_2) listener;
        final var taskSnapshot = (com.google.firebase.storage.w_2.a_2) snapshot;
        storageListener.a();
    }

    /**
     * Features are checked in a fixed order, so a device that reports several gets the first
     * match; television wins over watch.
     */
    @Override
    public String extract(Context context) {
        PackageManager manager = context.getPackageManager();
        int api = Build.VERSION.SDK_INT;
        if (manager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (manager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        } else if (api >= Build.VERSION_CODES.M && manager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        } else if (api >= Build.VERSION_CODES.O && manager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        }
        // An empty string means no listed device type matched.
        return "";
    }

    /**
     * Wraps decoding failures in ImageDecodeException; a parse failure gets a message with the
     * array length and the requested length, while an IOException is wrapped as it is.
     */
    public Bitmap decodeBitmap(final int length, final byte[] data) throws image.ImageDecodeException {
        try {
            return imaging.BitmapDecoding.decode(length, data);
        } catch (final media.MediaParseException e) {
            throw new image.ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (final IOException e) {
            throw new image.ImageDecodeException(e);
        }
    }

    @Override
    public void invoke(final Object value) {
        // Both cases only cast value and call getClass, so a null value throws
        // NullPointerException and a wrong type throws ClassCastException; no listener method is
        // called.
        switch (kind) {
            case 3:
                ((analytics.PlaybackListener) value).getClass();
                return;
            default:
                ((analytics.PlaybackListener) value).getClass();
        }
    }

    @Override
    public boolean isValid(Object value) {
        // The listed kinds take a Long that must be zero or more, kind 12 a Double in the closed
        // range 0 to 1, and the rest a String judged by JsonTopologicalSorting.a; a null numeric
        // value throws NullPointerException on unboxing.
        switch (kind) {
            case 7, 8, 16, 9, 17, 15, 11, 13:
                return (Long) value >= 0;
            case 12:
                final double doubleValue = (Double) value;
                return doubleValue >= 0 && doubleValue <= 1;
            default:
                return JsonTopologicalSorting.a((String) value);
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every kind requires at least one element, so an empty list is invalid.
        return switch (kind) {
            case 10 -> list.size() >= 1;
            case 6 -> list.size() >= 1;
            default -> list.size() >= 1;
        };
    }
}
