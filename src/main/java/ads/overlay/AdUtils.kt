/*
 * Gathers unrelated helpers behind one class. Static helpers turn a game's move list into runs of
 * same-colour moves, hash a serial descriptor, fill nested a0_2 builders, read a timestamp from a
 * z1.q_2 buffer, merge z3.f_2 attributes, resume continuations, map credential error types to
 * exceptions and open an ad overlay. An AdUtils instance also serves as an Evaluator: it copies a
 * checkers position into Engine's global fields and an engine array, then returns the score from
 * Engine.search, while its other interface callbacks do nothing. The companion fields and
 * Engine.settings and Engine.level are process-wide state, rewritten on every evaluate call.
 */
package ads.overlay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.tables.Board
import app.tables.CheckersBoard
import app.tables.Evaluator
import app.tables.Game
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.zzbcl
import com.google.android.gms.internal.ads.zzdrw
import engine.Engine
import hg.a0_2
import hg.u_2
import hg.z_2
import app.model.PieceColor
import sf.j_2
import xa.m_2
import xa.n_2
import java.util.Arrays
import java.util.concurrent.Executor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.Continuation

/**
 * Scales by densityDpi / 160 and truncates toward zero: 10 at 480 dpi gives 30, while 1 at 120 dpi
 * gives 0 because 0.75 is truncated.
 */
fun Int.dpToPx(): Int {
    val metrics = fh.d_2.i.c.displayMetrics
    return (metrics.densityDpi / 160f * this).toInt()
}

class AdUtils : ya.o_2, hc.u2_2, Evaluator {
    companion object {
        @JvmField
        var primaryAdListener: m_2? = null

        @JvmField
        var secondaryAdListener: m_2? = null

        @JvmField
        var tertiaryAdListener: m_2? = null

        @JvmField
        var adListener: n_2? = null

        @JvmField
        var adExecutor: Executor? = null

        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            // Checks identity first, then calls equals only when a is non-null, so two nulls are
            // equal and null never equals a non-null value.
            return a === b || a != null && a == b
        }

        @JvmStatic
        fun collectRuns(game: Game?, count: Int): ArrayList<String>? {
            if (null == game) {
                return null
            }
            val moves = game.moves as List<app.tables.Move>
            val moveCount = moves.size
            if (0 == moveCount || moves[0].color != PieceColor.WHITE) {
                return null
            }
            val runs = ArrayList<String>()
            var start: String? = null
            var end: String? = null
            var inWhite = false
            var i = 0
            while (i < moveCount && runs.size < count) {
                val move = moves[i]
                val color = move.color
                val from = move.from
                if (color == PieceColor.WHITE) {
                    // A colour change flushes the open run before a new one starts; further moves
                    // of the same colour only push end forward.
                    if (!inWhite) {
                        if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(start)) {
                            runs.add(start.toString() + end)
                            start = null
                        }
                        inWhite = true
                    }
                    if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(start)) {
                        start = from.toString()
                        end = move.to.toString()
                    } else {
                        end = move.to.toString()
                    }
                } else {
                    // Mirrors the white branch: switching to black flushes the pending white run.
                    if (inWhite) {
                        if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(start)) {
                            runs.add(start.toString() + end)
                            start = null
                        }
                        inWhite = false
                    }
                    if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(start)) {
                        start = from.toString()
                        end = move.to.toString()
                    } else {
                        end = move.to.toString()
                    }
                }
                i++
            }
            // last run
            if (moveCount <= i + 1) {
                // The pending run is added only while fewer than count runs exist, and the loop
                // adds at most one per pass, so the list never holds more than count entries.
                if (runs.size < count && !com.google.android.gms.common.api.internal.StringUtils.isEmpty(start)) {
                    runs.add(start.toString() + end)
                }
                return runs
            }
            return null
        }

        /**
         * The runs of the first count turns: GameController's name for collectRuns.
         */
        @JvmStatic
        fun firstMoves(game: Game?, count: Int): ArrayList<String>? {
            return collectRuns(game, count)
        }

        /**
         * Folds in serialName, the parameter array, then the serialName and kind of every element
         * from index 0 to elementsCount - 1. Null names or kinds count as 0.
         */
        @JvmStatic
        fun hashTypeSignature(type: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            val result = 31 * type.serialName.hashCode() + Arrays.hashCode(typeParams)
            var namesHash = 1
            // The countdown i only counts passes; index still runs from 0 up to elementsCount - 1,
            // so the fold depends on element order.
            var i = type.elementsCount
            while (i > 0) {
                val index: Int = type.elementsCount - i
                i--
                val name = type.getElementDescriptor(index).serialName
                namesHash = 31 * namesHash + (name?.hashCode() ?: 0)
            }
            var kindsHash = 1
            i = type.elementsCount
            while (i > 0) {
                val index: Int = type.elementsCount - i
                i--
                val kind = type.getElementDescriptor(index).kind
                kindsHash = 31 * kindsHash + (kind?.hashCode() ?: 0)
            }
            // With no elements both partial hashes stay 1, giving (31 * result + 1) * 31 + 1.
            return (31 * result + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun putBooleanValue(builder: a0_2, key: String, value: Boolean?) {
            // The value is wrapped in u_2 with false as its second argument before it is stored
            // under key; putNumberValue does the same for numbers.
            builder.a(key, u_2(value, false))
        }

        @JvmStatic
        fun putNumberValue(builder: a0_2, key: String, value: Number?) {
            builder.a(key, u_2(value, false))
        }

        @JvmStatic
        fun putObjectValue(builder: a0_2, key: String, result: (a0_2) -> Unit) {
            // The lambda fills a fresh child builder first, so the parent receives the finished
            // childBuilder.a wrapped in z_2.
            val childBuilder = a0_2()
            result(childBuilder)
            builder.a(key, z_2(childBuilder.a))
        }

        /**
         * Returns -9223372036854775807 (Long.MIN_VALUE + 1) whenever a check fails: buffer.a() is
         * 4 or less, header bit 0x800000 is set, header bits 8 to 20 differ from adaptationSetId,
         * or the 0x20 and 0x10 flag and length tests do not pass.
         */
        @JvmStatic
        fun parseAdTimestamp(buffer: z1.q_2, limit: Int, adaptationSetId: Int): Long {
            buffer.F(limit)
            if (buffer.a() <= 4) {
                return -9223372036854775807L
            }

            val packetHeader: Int = buffer.g()
            if (packetHeader and 0x800000 != 0) {
                return -9223372036854775807L
            }
            if (packetHeader and 0x1fff00 shr 8 != adaptationSetId) {
                return -9223372036854775807L
            }

            if (packetHeader and 0x20 != 0
                && buffer.t() >= 7
                && buffer.a() >= 7
            ) {
                if (buffer.t() and 0x10 == 16) {
                    val adTsPacketBytes = ByteArray(6)
                    buffer.e(0, adTsPacketBytes, 6)

                    // Builds a 33-bit value: bytes 0 to 3 fill bits 32 down to 1 and the top bit
                    // of byte 4 fills bit 0. Masking with 0xFF stops sign extension. For example,
                    // bytes 00 00 00 01 80 give 3.
                    return (((adTsPacketBytes[0].toLong() and 0xFF) shl 25)
                            or ((adTsPacketBytes[1].toLong() and 0xFF) shl 17)
                            or ((adTsPacketBytes[2].toLong() and 0xFF) shl 9)
                            or ((adTsPacketBytes[3].toLong() and 0xFF) shl 1)
                            or ((adTsPacketBytes[4].toLong() and 0xFF) shr 7))
                }
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun mergeByKeys(
            attribute: z3.f_2?,
            keys: Array<String>?,
            attributeMap: Map<String, z3.f_2>
        ): z3.f_2? {
            // Without an attribute, a null or empty keys array gives null, one key returns the map
            // entry itself (null if absent), and several keys build a new z3.f_2 that takes each
            // entry through a. With an attribute, each keyed entry is fed into it in place and the
            // same object is returned, untouched when keys is null or empty.
            if (attribute == null) {
                return if (keys == null) {
                    null
                } else when {
                    keys.size == 1 -> {
                        attributeMap[keys[0]]
                    }
                    keys.size > 1 -> {
                        val newAttribute = z3.f_2()
                        for (key in keys) {
                            newAttribute.a(attributeMap[key])
                        }
                        newAttribute
                    }
                    else -> {
                        return null
                    }
                }
            } else if (keys != null) {
                if (keys.size == 1) {
                    attribute.a(attributeMap[keys[0]])
                } else if (keys.size > 1) {
                    for (key in keys) {
                        attribute.a(attributeMap[key])
                    }
                }
            }
            return attribute
        }

        @JvmStatic
        fun <T> dispatchResume(cont: j_2<T>, continuation: Continuation<T>, useMode: Boolean) {
            // Rebuilds the result from cont's saved state: a non-null exception from cont.d
            // becomes a failure; otherwise cont.f supplies the success value.
            val state = j_2.h.get(cont)
            val exception = cont.d(state)
            val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(cont.f(state))
            // In this mode the continuation must be an xf.i_2, or the cast throws; its delegate is
            // resumed inside the context set up by xf.a0_2.b.
            if (useMode) {
                val dispatched = continuation as xf.i_2<T>
                val delegate = dispatched.f
                val countOrElement = dispatched.h
                val context = delegate.context
                val oldValue = xf.a0_2.b(context, countOrElement)
                // Only an undispatched completion that asks for it keeps the thread context
                val undispatched = if (oldValue !== xf.a0_2.a_5) sf.w_2.c(delegate, context, oldValue) else null
                try {
                    delegate.resumeWith(result)
                } finally {
                    if (undispatched == null || undispatched.m0()) {
                        xf.a0_2.a(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun createCredentialException(
            message: CharSequence?,
            errorType: String,
        ): t0.h {
            // Each listed type string maps to its own t0 subclass carrying message. Matching is
            // exact, so any variant string drops to the else branch.
            return when (errorType) {
                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> t0.m_2(message)
                "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> t0.f_2(message)
                "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> t0.i_2(message)
                "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
                    t0.j_2(message)
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" ->
                    t0.l_2(message)
                "android.credentials.GetCredentialException.TYPE_UNKNOWN" ->
                    t0.k_2(message)
                else -> {
                    // Types that start with the DOM exception name are parsed by v0.b_2. A
                    // w0.a_2 failure yields t0.g_2 with the message text.
                    if (errorType.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                        val text = message?.toString()
                        return try {
                            if (!errorType.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                                throw w0.a_2()
                            }
                            v0.b_2.a_2.a(errorType, text)
                        } catch (e: w0.a_2) {
                            t0.g_2(text, errorType)
                        }
                    }
                    // Reached only for types outside the list that lack the DOM-exception prefix;
                    // t0.g_2 keeps the raw type string.
                    t0.g_2(message, errorType)
                }
            }
        }

        @JvmStatic
        fun launchOverlay(
            calleeContext: Context?,
            adOverlay: AdOverlayInfoParcel,
            shouldCallOnOverlayOpened: Boolean,
            listener: zzdrw?,
        ) {
            // When adOverlay.l is 4 and adOverlay.d is null, the click and event listeners fire
            // and control passes to t6.a_2.b instead of starting AdActivity.
            if (adOverlay.l == 4 && adOverlay.d == null) {
                val adClickListener = adOverlay.c
                adClickListener?.onAdClicked()
                val adEventListener = adOverlay.v
                adEventListener?.zzdd()
                val activity = adOverlay.e.zzi()
                var callerContext: Context? = calleeContext
                // The activity from adOverlay.e replaces the caller context only when b is set,
                // b.k is true and an activity exists.
                if (adOverlay.b != null
                    && adOverlay.b!!.k
                    && activity != null
                ) {
                    callerContext = activity
                }
                t6.a_2.b(callerContext, adOverlay.b, adOverlay.j, if (adOverlay.b != null) adOverlay.b!!.j else null, listener, adOverlay.r)
                return
            }
            val intent = Intent()
            // From here calleeContext must be non-null; otherwise the !! throws.
            intent.setClassName(calleeContext!!, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlay.n.e)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            // The parcel is placed in a one-entry Bundle, which is stored under the same key as
            // the extra.
            val data = Bundle(1)
            data.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlay)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", data)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (calleeContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The value read through r6.u_2.d.c.zza chooses the start path: u6.i1_2.r also
            // receives the listener and adOverlay.r, while u6.i1_2.p receives only the context and
            // intent.
            if (r6.u_2.d.c.zza(zzbcl.zzmU) as Boolean) {
                u6.i1_2.r(calleeContext, intent, listener, adOverlay.r)
                return
            }
            u6.i1_2.p(calleeContext, intent)
        }
    }

    /**
     * These interface callbacks a, b, d and e have empty bodies.
     */
    override fun a(item: hc.r1_2, code: Int, extra: Int, flags: Int, message: String) {}

    override fun b(event: f0.f_2) {}

    override fun evaluate(board: Board, color: PieceColor, level: Int, searchDepth: Int, searchLimit: Int): Int {
        // Any Board that is not a CheckersBoard makes this cast throw ClassCastException. The
        // piece counts go into Engine.settings slots 5, 6, 9 and 10, global state shared with
        // every other Engine caller.
        val checkersBoard = board as CheckersBoard
        val whiteKings = checkersBoard.whiteKings
        val whiteMen = checkersBoard.whiteMen
        val blackKings = checkersBoard.blackKings
        val blackMen = checkersBoard.blackMen
        val settings = Engine.settings
        settings[5] = whiteMen
        settings[6] = whiteKings
        settings[9] = blackMen
        settings[10] = blackKings
        Engine.level = level
        // Engine layout: 1 white, 2 black, bit 8 marks a king
        val position = IntArray(46)
        // square counts only dark squares, those where row + column is odd, in row-major order,
        // and squareIndex maps that count to a slot of the 46-entry array. On an 8-wide board, row
        // 0 column 1 is square 0 and row 1 column 0 is square 4.
        var square = 0
        var row = 0
        while (row < checkersBoard.size) {
            var column = 0
            while (column < checkersBoard.size) {
                if ((row + column) % 2 == 1) {
                    val piece = checkersBoard.cells[row][column].piece
                    if (piece != null) {
                        val target = CheckersBoard.squareIndex[square]
                        if (piece.color == PieceColor.WHITE) {
                            position[target] = 1
                        } else {
                            position[target] = 2
                        }
                        // Or-ing in 8 turns a white king into 9 and a black king into 10.
                        if (piece.king) {
                            position[target] = position[target] or 8
                        }
                    }
                    square++
                }
                column++
            }
            row++
        }
        // Side code 2 searches for black; every other colour uses 1.
        if (color == PieceColor.BLACK) {
            return Engine.search(position, 2, searchDepth, searchLimit)
        }
        return Engine.search(position, 1, searchDepth, searchLimit)
    }

    override fun d(error: ya.a_2) {}

    override fun e(item: hc.k4_2, code: Int, extra: Int, message: String) {}
}
