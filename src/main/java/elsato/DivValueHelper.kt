/*
 * One object implements parser error logging, value and list validation, value mapping, listener
 * dispatch, transition notification and FLAC extractor lookup. The variant is fixed at
 * construction and changes only the results of the two isValid methods. The two secondary
 * constructors ignore their arguments and select variants 3 and 2. The companion holds static bit
 * helpers that do not touch any instance.
 */
package elsato

import analytics.PlaybackListener

import com.yandex.div.internal.parser.JsonParsers
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingErrorLogger

import extractor.ExtractorFactory
import extractor.StreamExtractor

import java.lang.reflect.Constructor

import mapping.ValueMapper

import mediautil.ListenerRegistry

import transition.ViewTransition

import valuebox.ValueBox

import yads.ListenerAction
import yads.ListenerNotifier
import yads.ResultListener

/**
 * Shared implementation of several callbacks; [variant] selects the behaviour where they differ.
 */
class DivValueHelper(@JvmField val variant: Int) : ParsingErrorLogger, ListenerRegistry.Event, ValueValidator<Any>,
    ListValidator<Any>, ValueMapper, ListenerAction, ViewTransition.Notification,
    ExtractorFactory.ExtensionLoader.ConstructorSupplier {

    /**
     * eventInfo and flag are not stored; this differs from the primary constructor only in the
     * variant number it passes.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, flag: Boolean) : this(3)

    constructor(eventInfo: PlaybackListener.EventInfo, flag: Boolean, extra: Int) : this(2)

    override fun supplyConstructor(): Constructor<*>? {
        // Reflection avoids any compile-time link to the FLAC classes. If FlacLibrary.isAvailable
        // reports true, this returns FlacExtractor's constructor taking one int, otherwise null. A
        // missing class makes Class.forName throw instead of returning null.
        if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor::class.java)
                .getConstructor(Integer.TYPE)
        }
        return null
    }

    override fun accept(value: Any?) {
        // Dispatches code 3 to ListenerNotifier; a value that is not a ResultListener makes the
        // cast throw.
        ListenerNotifier.dispatch(3, value as ResultListener)
    }

    override fun apply(value: Any?): Any? {
        return (value as ValueBox).value
    }

    override fun notifyListener(listener: ViewTransition.Listener, transition: ViewTransition, reverse: Boolean) {
        listener.onTransitionResume(transition)
    }

    override fun invoke(listener: Any?) {
        // Neither variant reacts to the event beyond requiring a listener.
        when (variant) {
            2 -> listener as PlaybackListener
            else -> listener as PlaybackListener
        }
    }

    /**
     * Variants 4 to 6 accept any Long of zero or more, while 11, 13 and 14 require a positive
     * Long; so 0 passes variant 4 but fails variant 11. Variant 7 requires a Double between 0.0
     * and 1.0 inclusive. Every other variant hands the value to JsonParsers.d.
     */
    override fun isValid(value: Any): Boolean = when (variant) {
        4 -> (value as Long) >= 0L
        5 -> (value as Long) >= 0L
        6 -> (value as Long) >= 0L
        7 -> {
            val doubleValue = value as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        11 -> (value as Long) > 0L
        13 -> (value as Long) > 0L
        14 -> (value as Long) > 0L
        else -> JsonParsers.d(value)
    }

    override fun logError(e: Exception) {
        ParsingErrors.logDebugException(e)
    }

    override fun logTemplateError(e: Exception, templateId: String) {
        ParsingErrors.logParsingError(this, e, templateId)
    }

    /**
     * Variant 8 needs at least two items and every other variant at least one, so an empty list
     * always fails.
     */
    override fun isValid(list: List<Any>): Boolean = when (variant) {
        8 -> list.size >= 2
        9 -> list.size >= 1
        10 -> list.size >= 1
        else -> list.size >= 1
    }

    companion object {
        @JvmStatic
        fun isExtendedType(typeBits: Int, extendedSupported: Boolean): Boolean {
            // Keeps only the low three bits. typeBits 0x0C gives 4, which counts as extended; 0x0B
            // gives 3, which counts only when extendedSupported is true.
            val type = typeBits and 7
            return type == 4 || extendedSupported && type == 3
        }

        @JvmStatic
        fun combineFlags(sizeBits: Int, dictBits: Int, windowBits: Int, typeBits: Int): Int {
            // The parts are ORed together, so overlapping bits merge, and bit 0x80 is always set;
            // all zero inputs give 0x80.
            return sizeBits or dictBits or windowBits or 0x80 or typeBits
        }

        @JvmStatic
        fun requireNonZero(size: Int) {
            // Zero is reported as NullPointerException; any other value, negative ones included,
            // passes.
            if (size == 0) throw NullPointerException()
        }
    }
}
