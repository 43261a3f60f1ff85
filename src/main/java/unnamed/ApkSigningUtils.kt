/*
 * Groups unrelated static helpers in one object. The largest part checks an APK's v2 signature.
 * readApkSignerCertificatesFromPath opens the file and readApkSignerCertificates finds the ZIP
 * end-of-central-directory record and reads the signing block before the central directory. Each
 * signer is checked through verifySignerBlock, and computeChunkedDigests then recomputes the file
 * digests and compares them with what the signers recorded. The rest cover locale-record
 * persistence guarded by the shared LOCK, path and ellipse hit tests, window sizing, work
 * cancellation, executor wrappers, composer updates and small config builders. Apart from LOCK and
 * NULL_MARKER, the methods keep no shared state between calls.
 */
package unnamed

import ads_mobile_sdk.ByteBufferSection
import ads_mobile_sdk.CollectorAction
import ads_mobile_sdk.EncodedX509Certificate
import ads_mobile_sdk.FlagSource
import ads_mobile_sdk.IdentifierParts
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Path
import android.graphics.RectF
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.util.Xml
import android.view.View
import androidx.work.impl.WorkDatabase
import org.chromium.net.ApiVersion
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.security.DigestException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext

object ApkSigningUtils {
    const val DEFAULT_INT_VALUE: Int = 15

    /**
     * This entry binds Ed25519ParamsModel to the SerializationLambda built with tag 5 in init.
     */
    @JvmField
    val ed25519PrivateKeyType: ParamsSerializerEntry
    @JvmField
    val ed25519PrivateKeyUrlType: ParamsParserEntry
    /**
     * This entry binds Ed25519PublicKeyModel to the serializer with tag 7; the entry at
     * ed25519PublicKeyParams binds Ed25519PrivateKeyModel with tag 9.
     */
    @JvmField
    val ed25519PrivateKeyParams: KeySerializerEntry
    @JvmField
    val ed25519PublicKeyType: KeyParserEntry
    /**
     * Holds the Ed25519PrivateKeyModel serializer, tag 9.
     */
    @JvmField
    val ed25519PublicKeyParams: KeySerializerEntry
    @JvmField
    val ed25519PublicKeyUrlType: KeyParserEntry
    /**
     * Monitor shared by storeAppLocales and loadAppLocales, so a write and a read of the locale
     * record file through these two methods don't overlap.
     */
    @JvmField
    val LOCK: Any
    /**
     * Sentinel identity object: a SparseTable slot holding it reads as absent in getSparseValue,
     * which returns null for it just as for a missing key.
     */
    @JvmField
    val NULL_MARKER: Any
    @JvmField
    val defaultConfigA: TaggedOperation
    @JvmField
    val defaultConfigB: TaggedAction

    /**
     * Builds every field once when the object is first touched. Each of the six registry entries
     * gets its own SerializationLambda, tagged 5 through 10 in order.
     */
    init {
        LOCK = Any()
        val paramsSerializer = SerializationLambda(5.toByte())
        ed25519PrivateKeyType = ParamsSerializerEntry(Ed25519ParamsModel::class.java, paramsSerializer)
        val paramsParser = SerializationLambda(6.toByte())
        // This parser entry and ed25519PublicKeyUrlType carry the same private-key type URL
        // string, with parser tags 6 and 10 respectively.
        ed25519PrivateKeyUrlType = ParamsParserEntry("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", paramsParser)
        val publicKeySerializer = SerializationLambda(7.toByte())
        ed25519PrivateKeyParams = KeySerializerEntry(Ed25519PublicKeyModel::class.java, publicKeySerializer)
        val publicKeyParser = SerializationLambda(8.toByte())
        ed25519PublicKeyType = KeyParserEntry("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", publicKeyParser)
        val privateKeySerializer = SerializationLambda(9.toByte())
        ed25519PublicKeyParams = KeySerializerEntry(Ed25519PrivateKeyModel::class.java, privateKeySerializer)
        val privateKeyParser = SerializationLambda(10.toByte())
        ed25519PublicKeyUrlType = KeyParserEntry("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", privateKeyParser)
        NULL_MARKER = Any()
        defaultConfigA = TaggedOperation(15.toByte())
        defaultConfigB = TaggedAction(10.toByte())
    }

    /**
     * Tests whether the path touches a 0.01 by 0.01 square centred on (x, y). It builds that
     * square as a second path, intersects the two with Path.Op.INTERSECT and reports a non-empty
     * intersection as a hit. Example: x = 10, y = 20 gives the square from (9.995, 19.995) to
     * (10.005, 20.005).
     */
    @JvmStatic
    fun pathIntersectsRect(path: PathWrapper?, x: Float, y: Float): Boolean {
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f
        val rect = PathFactory.create()
        // A NaN in any edge is passed to PathFactory.reportError before the rectangle is used.
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            PathFactory.reportError("Invalid rectangle, make sure no value is NaN")
        }
        // The RectF is created only when the wrapper has none and is stored on it, so a wrapper
        // that already has one keeps using that instance.
        var bounds = rect.rectF
        if (bounds == null) {
            bounds = RectF()
            rect.rectF = bounds
        }
        bounds.set(left, top, right, bottom)
        rect.path.addRect(rect.rectF!!, Path.Direction.CCW)
        val result = PathFactory.create()
        val op = Path.Op.INTERSECT
        val resultPath = result.path
        // A null path also lands in the else branch, because null is not a PathWrapper.
        if (path is PathWrapper) {
            if (rect != null) {
                resultPath.op(path.path, rect.path, op)
            } else {
                FailureHelper.unsupported("Unable to obtain android.graphics.Path")
            }
        } else {
            FailureHelper.unsupported("Unable to obtain android.graphics.Path")
        }
        // Emptiness must be read before reset, since reset clears the result path.
        val isEmpty = result.path.isEmpty
        result.reset()
        rect.reset()
        return !isEmpty
    }

    /**
     * Tests (x, y) against an axis-aligned ellipse using (dx/rx)² + (dy/ry)² ≤ 1. Example: centre
     * (0, 0) with radii 2 and 1 and point (1, 0.5) gives 0.25 + 0.25 = 0.5, so the point is
     * inside. A zero radius makes that term infinite or NaN, so the test returns false.
     */
    @JvmStatic
    fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        // radii packs two Float bit patterns in one Long: the X radius in the high 32 bits and the
        // Y radius in the low 32.
        val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
        val radiusY = java.lang.Float.intBitsToFloat((radii and 0xffffffffL).toInt())
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
    }

    @JvmStatic
    fun wrapShape(b: ShapeSpec): Combinable {
        return ShapeModifier(b)
    }

    /**
     * Appends a PaddingSpec of 16 on all four sides to the existing chain.
     */
    @JvmStatic
    fun withRoundedCorners16(ku: Combinable): Combinable {
        return ku.combine(PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f))
    }

    // Bits 1 and 4 of the mask select the default (0) for start and end.
    @JvmStatic
    fun withPaddingDefaults(ku: Combinable, start: Float, end: Float, defaultsMask: Int): Combinable {
        // Example: mask 5 zeroes both sides, giving PaddingSpec(0, 0, 0, 0), while mask 4 keeps
        // start and gives PaddingSpec(start, 0, 0, 0). The second and fourth arguments are always
        // 0.
        val resolvedStart = if ((defaultsMask and 1) != 0) 0.0f else start
        val resolvedEnd = if ((defaultsMask and 4) != 0) 0.0f else end
        return ku.combine(PaddingSpec(resolvedStart, 0.0f, resolvedEnd, 0.0f))
    }

    /**
     * Writes the locale string as one XML element, locales, with an application_locales attribute,
     * into app-private storage. An empty string deletes the record instead, so a later
     * loadAppLocales returns empty. Open, write and close failures are caught and dropped, so the
     * caller gets no signal of failure.
     */
    @JvmStatic
    fun storeAppLocales(context: Context, appLocales: String) {
        synchronized(LOCK) {
            if (!appLocales.isEmpty()) {
                try {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces an existing record rather
                    // than appending to it.
                    val openFileOutput: FileOutputStream = context.openFileOutput(
                        "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                        0
                    )
                    val newSerializer: XmlSerializer = Xml.newSerializer()
                    try {
                        newSerializer.setOutput(openFileOutput, null)
                        newSerializer.startDocument("UTF-8", true)
                        newSerializer.startTag(null, "locales")
                        newSerializer.attribute(
                            null,
                            "application_locales",
                            appLocales
                        )
                        newSerializer.endTag(null, "locales")
                        newSerializer.endDocument()
                    } catch (unused: Exception) {
                    } finally {
                        try {
                            openFileOutput.close()
                        } catch (unused2: IOException) {
                        }
                    }
                } catch (unused3: FileNotFoundException) {
                }
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
        }
    }

    /**
     * Reads back the record from storeAppLocales. It returns the application_locales attribute of
     * the first locales start tag it meets. It returns an empty string when the file is missing,
     * cannot be parsed or lacks that tag.
     */
    @JvmStatic
    fun loadAppLocales(context: Context): String {
        var appLocales: String
        synchronized(LOCK) {
            appLocales = ""
            val openFileInput: FileInputStream = try {
                context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } catch (unused: FileNotFoundException) {
                return ""
            }
            try {
                val newPullParser = Xml.newPullParser()
                newPullParser.setInput(openFileInput, "UTF-8")
                val depth = newPullParser.depth
                while (true) {
                    val eventType = newPullParser.next()
                    // Event 1 is END_DOCUMENT and 3 is END_TAG in XmlPullParser. Stopping at an
                    // end tag at or above the starting depth ends the scan when the enclosing
                    // element closes.
                    if (eventType == 1 || (eventType == 3 && newPullParser.depth <= depth)) {
                        break
                    }
                    // Skips end tags and text (4); for the remaining events, the name check lets
                    // only a start tag named locales through.
                    if (eventType == 3 || eventType == 4 || newPullParser.name != "locales") {
                        continue
                    }
                    appLocales = newPullParser.getAttributeValue(null, "application_locales")
                    break
                }
            } catch (unused2: XmlPullParserException) {
            } catch (unused3: IOException) {
            } finally {
                try {
                    openFileInput.close()
                } catch (unused4: IOException) {
                }
            }
            // An empty result also deletes the file, so the next call fails to open it and returns
            // "" straight away.
            if (appLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
        }
        return appLocales
    }

    @JvmStatic
    fun observeOnce(composer: UiComposer, gy: Block) {
        composer.apply(BlockInvoker(gy, 16.toByte()), Unit)
    }

    /**
     * SameThreadExecutor.INSTANCE is returned unchanged; any other executor is wrapped in
     * RejectionPropagatingExecutor together with nt.
     */
    @JvmStatic
    fun serialExecutor(executor: Executor, nt: AbstractCancellable): Executor {
        return if (executor === SameThreadExecutor.INSTANCE) executor else RejectionPropagatingExecutor(executor, nt)
    }

    /**
     * Creates a new single-thread executor on every call. The executor is passed into the
     * ExecutorTask along with the runnable.
     */
    @JvmStatic
    fun runOnSingleThread(runnable: Runnable) {
        val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
        newSingleThreadExecutor.execute(ExecutorTask(runnable, newSingleThreadExecutor, 0.toByte()))
    }

    /**
     * The first runnable is run on a fresh single-thread executor. The task also receives a
     * Handler on the main looper, the second runnable and the executor itself.
     */
    @JvmStatic
    fun runThenPostToMain(runnable: Runnable, runnable2: Runnable) {
        val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        newSingleThreadExecutor.execute(TaskRunnable3(runnable, handler, runnable2, newSingleThreadExecutor, 5.toByte()))
    }

    // Settings for the MAC resolver's ping rounds (MacResolver.resolveMacs).
    @JvmStatic
    fun getResolverSettings(): ResolverSettings = ResolverSettings()

    /**
     * Same arrangement as runThenPostToMain, but with a Callable and a Consumer and tag 4 instead
     * of 5.
     */
    @JvmStatic
    fun callThenPostToMain(callable: Callable<*>, consumer: Consumer<*>) {
        val handler = Handler(Looper.getMainLooper())
        val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
        newSingleThreadExecutor.execute(TaskRunnable3(callable, handler, consumer, newSingleThreadExecutor, 4.toByte()))
    }

    /**
     * The update is skipped only when the composer is not inserting and the remembered value
     * equals the new one. While inserting, the value is always stored and applied. The comparison
     * uses equals, so null matches null.
     */
    @JvmStatic
    fun setIfChanged(composer: UiComposer, uy: UpdateBlock, value: Any?) {
        if (!composer.inserting && composer.rememberedValue() == value) {
            return
        }
        composer.updateValue(value)
        composer.apply(uy, value)
    }

    /**
     * Maps each of the four in-memory variants to its wire counterpart, with NO_PREFIX_10 mapping
     * to RAW_21; parseOutputPrefix is the inverse. Matching is by identity, and any other constant
     * throws GeneralSecurityException.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun serializeOutputPrefix(j: ConsumeParams): ConsumeParams {
        val q2: ConsumeParams
        if (j === ConsumeParams.TINK_10) {
            q2 = ConsumeParams.TINK_21
        } else if (j === ConsumeParams.CRUNCHY_10) {
            q2 = ConsumeParams.CRUNCHY_21
        } else if (j === ConsumeParams.NO_PREFIX_10) {
            q2 = ConsumeParams.RAW_21
        } else if (j === ConsumeParams.LEGACY_10) {
            q2 = ConsumeParams.LEGACY_21
        } else {
            throw GeneralSecurityException("Unable to serialize variant: " + j)
        }
        return q2
    }

    /**
     * Inverse of serializeOutputPrefix: RAW_21 maps back to NO_PREFIX_10, and unknown values throw
     * with the constant's name in the message.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseOutputPrefix(j: ConsumeParams): ConsumeParams {
        val q2: ConsumeParams
        if (j === ConsumeParams.TINK_21) {
            q2 = ConsumeParams.TINK_10
        } else if (j === ConsumeParams.CRUNCHY_21) {
            q2 = ConsumeParams.CRUNCHY_10
        } else if (j === ConsumeParams.RAW_21) {
            q2 = ConsumeParams.NO_PREFIX_10
        } else if (j === ConsumeParams.LEGACY_21) {
            q2 = ConsumeParams.LEGACY_10
        } else {
            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + j.name)
        }
        return q2
    }

    /**
     * Puts '+' only between items: appending a and then b to an empty builder yields a+b, never a
     * leading '+'.
     */
    @JvmStatic
    fun appendSeparator(sb: StringBuilder, text: String) {
        if (sb.length > 0) {
            sb.append('+')
        }
        sb.append(text)
    }

    /**
     * Looks up a FrameContextElement in the calling coroutine's context. When there is none, the
     * block goes to the frame clock that RuntimeHelpers finds for that context. Otherwise the
     * element awaits a FrameCallbackTask that wraps the block.
     */
    @JvmStatic
    suspend fun withCoroutineContext(gy: Block): Any? {
        val element = coroutineContext[ComposeKeys.frameElementKey] as FrameContextElement?
        if (element == null) {
            return RuntimeHelpers.frameClock(coroutineContext).withFrame(gy)
        }
        return element.awaitResult(FrameCallbackTask(gy, null, 0.toByte()))
    }

    /**
     * Takes the text before the first dot of the Cronet version string as the major version and
     * returns 3 below 59 and 49 from 59 up. Example: "58.0.1" gives 3 and "100.2" gives 49. A
     * non-numeric major part throws NumberFormatException.
     */
    @JvmStatic
    fun cronetSdkLevel(): Int {
        return if (Integer.parseInt(
                ApiVersion.getCronetVersion().split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0])
            < 59
        ) 3 else 49
    }

    /**
     * Wraps the list that RuntimeHelpers.parseList makes from input; toStringArray reads the
     * values back out of this holder type.
     */
    @JvmStatic
    fun newDb(input: String): StringListHolder {
        return StringListHolder(RuntimeHelpers.parseList(input))
    }

    /**
     * Ranks two signature algorithm IDs by their digest family from getDigestAlgorithm, with
     * family 2 above family 1 and equal families returning 0. Example: 514 vs 513 gives 1 and 257
     * vs 260 gives -1. An unknown family on either side goes to ErrorReporter.throwArgument; the
     * final return 0 is reached only if that call returns.
     */
    @JvmStatic
    fun compareDigestAlgorithms(i: Int, i2: Int): Int {
        val digestAlgorithm = getDigestAlgorithm(i)
        val digestAlgorithm2 = getDigestAlgorithm(i2)
        if (digestAlgorithm != 1) {
            if (digestAlgorithm != 2) {
                ErrorReporter.throwArgument(
                    Cam16Matrices.prefixed(digestAlgorithm, "Unknown digestAlgorithm1: ")
                )
            } else if (digestAlgorithm2 != 1) {
                if (digestAlgorithm2 != 2) {
                    ErrorReporter.throwArgument(
                        Cam16Matrices.prefixed(digestAlgorithm2, "Unknown digestAlgorithm2: ")
                    )
                } else {
                    return 0
                }
            } else {
                return 1
            }
        } else if (digestAlgorithm2 != 1) {
            if (digestAlgorithm2 == 2) {
                return -1
            }
            ErrorReporter.throwArgument(
                Cam16Matrices.prefixed(digestAlgorithm2, "Unknown digestAlgorithm2: ")
            )
        } else {
            return 0
        }
        return 0
    }

    @JvmStatic
    fun getIntegerValue(source: FlagSource, key: String?, defaultValue: Int): Int? {
        return defaultValue
    }

    /**
     * Maps digest family 1 to "SHA-256" and 2 to "SHA-512", names MessageDigest.getInstance
     * accepts. Any other value is reported and yields null.
     */
    @JvmStatic
    fun getContentDigestAlgorithm(i: Int): String? {
        return if (i != 1) {
            if (i != 2) {
                ErrorReporter.throwArgument(
                    Cam16Matrices.prefixed(i, "Unknown content digest algorthm: ")
                )
                null
            } else {
                "SHA-512"
            }
        } else {
            "SHA-256"
        }
    }

    /**
     * Builds a dotted name from base, a numeric code and the truncated timestamp. When the suffix
     * is non-empty it adds the suffix, then the port if one is given; without a suffix the port is
     * ignored.
     */
    @JvmStatic
    fun buildSignerName(
        parts: IdentifierParts?,
        kind: Int,
        timestamp: Long,
        localPort: Int?
    ): String {
        // kind 0 throws even when parts is null, because this check runs before the null-parts
        // check.
        if (kind == 0) {
            throw NullPointerException()
        }
        if (parts == null) {
            return ""
        }
        val suffix = parts.suffix
        val base = parts.base
        // Kinds 1 to 7 map to kind − 1, and 8 and 9 keep their own value, so code 7 never appears.
        // Example: kind 3 gives code 2 and kind 8 gives 8. Any kind above 9 or below 0 throws
        // NullPointerException.
        val code = when (kind) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            8 -> 8
            9 -> 9
            else -> throw NullPointerException()
        }
        val converted = TimeConversions.truncate(timestamp)
        var name = StringBuilder(base).append(".").append(code).append(".").append(converted).toString()
        // The suffix is attached through ResponseCodeUtil.join with "." as separator.
        if (suffix.length > 0) {
            name = ResponseCodeUtil.join(name, ".", suffix)
            if (localPort != null) {
                return StringBuilder(name).append(".").append(localPort).toString()
            }
        }
        return name
    }

    /**
     * Reads a 4-byte length in the buffer's own byte order and returns a slice over that many
     * following bytes, advancing the source past them. Example: a little-endian buffer holding 03
     * 00 00 00 then three bytes yields a 3-byte slice, and the source position ends 7 bytes on.
     * Fewer than 4 bytes left, or a length beyond what remains, throws IOException; a negative
     * length goes to ErrorReporter.throwArgument.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLengthPrefixedBuffer(byteBuffer: ByteBuffer): ByteBuffer? {
        if (byteBuffer.remaining() < 4) {
            throw IOException(
                "Remaining buffer too short to contain length of length-prefixed field. Remaining: " + byteBuffer.remaining()
            )
        }
        val length = byteBuffer.getInt()
        if (length >= 0) {
            if (length > byteBuffer.remaining()) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(
                    ResponseCodeMapper.joinWithInt(
                        "Length-prefixed field longer than remaining buffer. Field length: ",
                        length, ", remaining: "
                    )
                )
                stringBuilder.append(byteBuffer.remaining())
                throw IOException(stringBuilder.toString())
            }
            return sliceBuffer(byteBuffer, length)
        }
        ErrorReporter.throwArgument("Negative length")
        return null
    }

    /**
     * Returns a view of the next size bytes that shares content with the source and advances the
     * source past them. end < position catches Int overflow of size + position. A negative size is
     * reported through ErrorReporter.throwArgument.
     */
    @JvmStatic
    fun sliceBuffer(byteBuffer: ByteBuffer, size: Int): ByteBuffer? {
        if (size >= 0) {
            val limit = byteBuffer.limit()
            val position = byteBuffer.position()
            val end = size + position
            if (end < position || end > limit) {
                throw BufferUnderflowException()
            }
            (byteBuffer as Buffer).limit(end)
            // ByteBuffer.slice always starts big-endian, so the source order is copied onto it.
            // The narrowed limit is restored in finally, so the source keeps its original limit
            // even if slicing throws.
            return try {
                val slice = byteBuffer.slice()
                slice.order(byteBuffer.order())
                (byteBuffer as Buffer).position(end)
                slice
            } finally {
                (byteBuffer as Buffer).limit(limit)
            }
        }
        ErrorReporter.throwArgument(Cam16Matrices.prefixed(size, "size: "))
        return null
    }

    /**
     * Writes value into bytes[1..4], least significant byte first, leaving bytes[0] for the
     * caller's lead byte. Example: 1048576 (0x00100000) writes 00 00 10 00.
     */
    @JvmStatic
    fun setLittleEndianInt(value: Int, bytes: ByteArray) {
        bytes[1] = (value and 255).toByte()
        bytes[2] = (value ushr 8 and 255).toByte()
        bytes[3] = (value ushr 16 and 255).toByte()
        bytes[4] = (value ushr 24 and 255).toByte()
    }

    /**
     * Verifies one signer record and returns its certificate chain. The record holds three
     * length-prefixed fields in order: signed data, signatures, and the X.509-encoded public key.
     * It checks the strongest supported signature over the whole signed data and then reads
     * digests and certificates out of that signed data. The signer's content digest goes into map
     * under its digest family, so every later signer in the same call must report the same value.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun verifySignerBlock(
        byteBuffer: ByteBuffer,
        map: HashMap<Int, ByteArray?>,
        certificateFactory: CertificateFactory
    ): Array<X509Certificate>? {
        val signedData = readLengthPrefixedBuffer(byteBuffer)!!
        val signatures = readLengthPrefixedBuffer(byteBuffer)!!
        // Kept as a raw array because, besides building the key, it is compared byte for byte with
        // the first certificate's key at the end.
        val publicKeyBytes = readLengthPrefixedBytes(byteBuffer)
        val signatureAlgorithms = ArrayList<Int>()
        var contentDigest: ByteArray? = null
        var signatureCount = 0
        var bestAlgorithm = -1
        var bestSignature: ByteArray? = null
        // Every algorithm ID is recorded, supported or not, so the list can be matched against the
        // digest record IDs later.
        while (signatures.hasRemaining()) {
            signatureCount++
            try {
                val record = readLengthPrefixedBuffer(signatures)!!
                if (record.remaining() < 8) {
                    throw SecurityException("Signature record too short")
                }
                val algorithm = record.getInt()
                signatureAlgorithms.add(algorithm)
                // The supported IDs are exactly those handled below: EC (513, 514), DSA (769) and
                // RSA (257 to 260).
                val supported = algorithm == 513 || algorithm == 514 || algorithm == 769 || algorithm in 257..260
                if (!supported) {
                    continue
                }
                // A later signature replaces the kept one only when compareDigestAlgorithms ranks
                // it strictly higher. Example: 513 then 514 keeps 514, while 259 then 257 keeps
                // 259 because they tie.
                if (bestAlgorithm != -1 && compareDigestAlgorithms(algorithm, bestAlgorithm) <= 0) {
                    continue
                }
                bestSignature = readLengthPrefixedBytes(record)
                bestAlgorithm = algorithm
            } catch (e: IOException) {
                throw SecurityException(Cam16Matrices.prefixed(signatureCount, "Failed to parse signature record #"), e)
            } catch (e: BufferUnderflowException) {
                throw SecurityException(Cam16Matrices.prefixed(signatureCount, "Failed to parse signature record #"), e)
            }
        }
        // Distinguishes an empty signature list from one holding only unsupported IDs.
        if (bestAlgorithm == -1) {
            if (signatureCount == 0) {
                throw SecurityException("No signatures found")
            }
            throw SecurityException("No supported signatures found")
        }
        // The key algorithm for KeyFactory depends only on the ID family; the Signature name and
        // any parameters are chosen separately below.
        val keyAlgorithm: String
        if (bestAlgorithm != 513 && bestAlgorithm != 514) {
            if (bestAlgorithm != 769) {
                when (bestAlgorithm) {
                    257, 258, 259, 260 -> keyAlgorithm = "RSA"
                    else -> {
                        FailureHelper.invalidValue(
                            java.lang.Long.toHexString(bestAlgorithm.toLong()),
                            "Unknown signature algorithm: 0x"
                        )
                        return null
                    }
                }
            } else {
                keyAlgorithm = "DSA"
            }
        } else {
            keyAlgorithm = "EC"
        }
        val pair: Pair<String, AlgorithmParameterSpec?> = when (bestAlgorithm) {
            513 -> Pair.create<String, AlgorithmParameterSpec?>("SHA256withECDSA", null)
            514 -> Pair.create<String, AlgorithmParameterSpec?>("SHA512withECDSA", null)
            769 -> Pair.create<String, AlgorithmParameterSpec?>("SHA256withDSA", null)
            // RSA-PSS with MGF1 over the same hash, a salt as long as the hash (32 or 64 bytes),
            // and trailer field 1.
            257 -> Pair.create<String, AlgorithmParameterSpec?>(
                "SHA256withRSA/PSS",
                PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
            )
            258 -> Pair.create<String, AlgorithmParameterSpec?>(
                "SHA512withRSA/PSS",
                PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1)
            )
            259 -> Pair.create<String, AlgorithmParameterSpec?>("SHA256withRSA", null)
            260 -> Pair.create<String, AlgorithmParameterSpec?>("SHA512withRSA", null)
            else -> {
                FailureHelper.invalidValue(
                    java.lang.Long.toHexString(bestAlgorithm.toLong()),
                    "Unknown signature algorithm: 0x"
                )
                return null
            }
        }
        val signatureAlgorithmName = pair.first
        val parameterSpec = pair.second
        // Any provider failure, such as bad key bytes, a missing algorithm or rejected parameters,
        // becomes a SecurityException naming the signature algorithm.
        val verified = try {
            val publicKey = KeyFactory.getInstance(keyAlgorithm)
                .generatePublic(X509EncodedKeySpec(publicKeyBytes!!))
            val instance = Signature.getInstance(signatureAlgorithmName)
            instance.initVerify(publicKey)
            if (parameterSpec != null) {
                instance.setParameter(parameterSpec)
            }
            instance.update(signedData)
            instance.verify(bestSignature)
        } catch (e: GeneralSecurityException) {
            throw SecurityException(ResponseCodeUtil.join("Failed to verify ", signatureAlgorithmName, " signature"), e)
        }
        if (!verified) {
            throw SecurityException("$signatureAlgorithmName signature did not verify")
        }
        (signedData as Buffer).clear()
        // Signature.update(ByteBuffer) moves signedData's position to its limit, so it is cleared
        // first and the digests field is read from its start.
        val digests = readLengthPrefixedBuffer(signedData)!!
        val digestAlgorithms = ArrayList<Int>()
        var digestCount = 0
        while (digests.hasRemaining()) {
            digestCount++
            try {
                val record = readLengthPrefixedBuffer(digests)!!
                if (record.remaining() < 8) {
                    throw IOException("Record too short")
                }
                val algorithm = record.getInt()
                digestAlgorithms.add(algorithm)
                // Only the digest whose ID equals the chosen signature algorithm is kept; if that
                // ID appears twice, the last one wins.
                if (algorithm == bestAlgorithm) {
                    contentDigest = readLengthPrefixedBytes(record)
                }
            } catch (e: IOException) {
                throw IOException(Cam16Matrices.prefixed(digestCount, "Failed to parse digest record #"), e)
            } catch (e: BufferUnderflowException) {
                throw IOException(Cam16Matrices.prefixed(digestCount, "Failed to parse digest record #"), e)
            }
        }
        // List equality requires the same IDs in the same order, so every signature record needs a
        // digest record at the same index.
        if (signatureAlgorithms != digestAlgorithms) {
            throw SecurityException("Signature algorithms don't match between digests and signatures records")
        }
        // Keyed by digest family rather than signature ID, so a signer using 513 and another using
        // 259 must agree on one SHA-256 content digest.
        val digestAlgorithm = getDigestAlgorithm(bestAlgorithm)
        val previousDigest = map.put(digestAlgorithm, contentDigest)
        if (previousDigest != null && !MessageDigest.isEqual(previousDigest, contentDigest)) {
            throw SecurityException(
                getContentDigestAlgorithm(digestAlgorithm) +
                    " contents digest does not match the digest specified by a preceding signer"
            )
        }
        val certificates = readLengthPrefixedBuffer(signedData)!!
        val certificateList = ArrayList<X509Certificate>()
        var certificateCount = 0
        while (certificates.hasRemaining()) {
            certificateCount++
            val encoded = readLengthPrefixedBytes(certificates)
            val certificate = try {
                certificateFactory.generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
            } catch (e: CertificateException) {
                throw SecurityException(Cam16Matrices.prefixed(certificateCount, "Failed to decode certificate #"), e)
            }
            certificateList.add(EncodedX509Certificate(certificate, encoded))
        }
        if (certificateList.isEmpty()) {
            throw SecurityException("No certificates listed")
        }
        // The signer's public key must equal the first certificate's key, compared on the X.509
        // encoding.
        if (!Arrays.equals(publicKeyBytes, certificateList[0].publicKey.encoded)) {
            throw SecurityException("Public key mismatch between certificate and signature record")
        }
        return certificateList.toTypedArray()
    }

    // Digests every section in 1 MiB chunks, then digests the concatenated chunk digests.
    @JvmStatic
    @Throws(DigestException::class)
    fun computeChunkedDigests(algorithms: IntArray, sections: Array<Sizable>): Array<ByteArray?>? {
        // Each section is rounded up to whole 1 MiB chunks: a 2,500,000-byte section counts 3 and
        // an empty section counts 0.
        var totalChunks = 0L
        for (section in sections) {
            totalChunks += (section.size() + 1048575L) / 1048576L
        }
        // Below this cap, chunkCount × 64 + 5 stays well within an Int array size.
        if (totalChunks >= 2097151L) {
            throw DigestException("Too many chunks: $totalChunks")
        }
        val chunkCount = totalChunks.toInt()
        val chunkDigests = arrayOfNulls<ByteArray>(algorithms.size)
        for (index in algorithms.indices) {
            val algorithm = algorithms[index]
            val digestLength: Int
            if (algorithm != 1) {
                if (algorithm != 2) {
                    ErrorReporter.throwArgument(
                        Cam16Matrices.prefixed(algorithm, "Unknown content digest algorthm: ")
                    )
                    return null
                }
                digestLength = 64
            } else {
                digestLength = 32
            }
            // Each output buffer holds a 5-byte header, a lead byte plus the little-endian chunk
            // count, followed by one digest per chunk. Example: 3 chunks of SHA-256 need 5 + 96 =
            // 101 bytes.
            val output = ByteArray(digestLength * chunkCount + 5)
            output[0] = 90
            setLittleEndianInt(chunkCount, output)
            chunkDigests[index] = output
        }
        // The per-chunk prefix is a lead byte followed by the chunk's byte length, rewritten
        // before each chunk.
        val chunkPrefix = ByteArray(5)
        chunkPrefix[0] = -91
        val length = algorithms.size
        val messageDigests = arrayOfNulls<MessageDigest>(length)
        var digestIndex = 0
        while (digestIndex < algorithms.size) {
            val name = getContentDigestAlgorithm(algorithms[digestIndex])
            try {
                messageDigests[digestIndex] = MessageDigest.getInstance(name)
                digestIndex++
            } catch (e: NoSuchAlgorithmException) {
                ErrorReporter.throwWithCause(name + " digest not supported", e)
                return null
            }
        }
        // chunkIndex keeps counting across sections, so chunk digests sit back to back in each
        // output buffer regardless of section boundaries; sectionIndex only feeds the error
        // message.
        var sectionIndex = 0
        var chunkIndex = 0
        for (section in sections) {
            var remaining = section.size()
            var offset = 0L
            while (remaining > 0L) {
                // Every chunk except the last of a section is exactly 1 MiB. Example: a
                // 2,500,000-byte section yields 1,048,576 + 1,048,576 + 402,848.
                val chunkSize = Math.min(remaining, 1048576L).toInt()
                setLittleEndianInt(chunkSize, chunkPrefix)
                // Every digest receives the same prefix before the chunk, and digestRange is
                // handed the whole digest array so all of them see the same bytes.
                for (k in 0 until length) {
                    messageDigests[k]!!.update(chunkPrefix)
                }
                try {
                    section.digestRange(messageDigests, offset, chunkSize)
                } catch (e: IOException) {
                    throw DigestException(
                        MessageFormatter.withTwoValues(chunkIndex, sectionIndex, "Failed to digest chunk #", " of section #"),
                        e
                    )
                }
                for (k in algorithms.indices) {
                    val algorithm = algorithms[k]
                    val output = chunkDigests[k]
                    val digestLength: Int
                    if (algorithm != 1) {
                        if (algorithm != 2) {
                            ErrorReporter.throwArgument(
                                Cam16Matrices.prefixed(algorithm, "Unknown content digest algorthm: ")
                            )
                            return null
                        }
                        digestLength = 64
                    } else {
                        digestLength = 32
                    }
                    val messageDigest = messageDigests[k]!!
                    // digest(buf, offset, len) finishes and resets the MessageDigest, so the next
                    // chunk starts fresh. The digest is written at 5 + chunkIndex × digestLength.
                    val written = messageDigest.digest(output, chunkIndex * digestLength + 5, digestLength)
                    if (written != digestLength) {
                        throw RuntimeException(
                            "Unexpected output size of " + messageDigest.algorithm + " digest: " + written
                        )
                    }
                }
                chunkIndex++
                offset += chunkSize.toLong()
                remaining -= chunkSize.toLong()
            }
            sectionIndex++
        }
        // Each algorithm's output buffer, header plus all chunk digests, is digested once more
        // with a fresh instance. This gives one top-level digest per algorithm, in the same order
        // as algorithms.
        val result = arrayOfNulls<ByteArray>(algorithms.size)
        for (index in algorithms.indices) {
            val algorithm = algorithms[index]
            val output = chunkDigests[index]
            val name = getContentDigestAlgorithm(algorithm)
            val instance = try {
                MessageDigest.getInstance(name)
            } catch (e: NoSuchAlgorithmException) {
                ErrorReporter.throwWithCause(name + " digest not supported", e)
                return null
            }
            result[index] = instance.digest(output)
        }
        return result
    }

    /**
     * Finds and checks the v2 signature of a ZIP-based APK and returns one certificate chain per
     * signer. It locates the EOCD, rejects ZIP64 and requires the central directory to sit right
     * before the EOCD. The 24-byte footer in front of the central directory leads to the signing
     * block, which is read and size-checked before its ID-value pairs are walked for the v2 ID.
     * Signers are verified one by one, then three file sections are digested and compared with the
     * signers' digests.
     */
    @JvmStatic
    @Throws(IOException::class, ApkParseException::class)
    fun readApkSignerCertificates(file: RandomAccessFile): Array<Array<X509Certificate>?>? {
        val length = file.length()
        var index = 0
        // LocalPort.findEndOfCentralDirectory is tried with 0 and then with 65535; files shorter
        // than 22 bytes skip the search and fail as not an APK.
        val eocd =
            if (length < 22) null else LocalPort.findEndOfCentralDirectory(file, 0)
                ?: LocalPort.findEndOfCentralDirectory(file, 65535)
        if (eocd == null) {
            throw ApkParseException("Not an APK file: ZIP End of Central Directory record not found in file with " + file.length() + " bytes")
        }
        val first = eocd.first as ByteBuffer
        val eocdOffset = eocd.second as Long
        // Reads the 4 bytes 20 bytes before the EOCD; a match with the value below is rejected as
        // ZIP64.
        val zip64LocatorOffset = eocdOffset - 20
        if (zip64LocatorOffset >= 0) {
            file.seek(zip64LocatorOffset)
            if (file.readInt() == 1347094023) {
                throw ApkParseException("ZIP64 APK not supported")
            }
        }
        if (first.order() != ByteOrder.LITTLE_ENDIAN) {
            ErrorReporter.throwArgument("ByteBuffer byte order must be little endian")
            return null
        }
        // Standard EOCD fields: the central directory offset at 16 and its size at 12, both
        // unsigned 32-bit, hence the 0xffffffff mask.
        val centralDirOffset = first.getInt(first.position() + 16).toLong() and 0xffffffffL
        if (centralDirOffset >= eocdOffset) {
            throw ApkParseException("ZIP Central Directory offset out of range: $centralDirOffset. ZIP End of Central Directory offset: $eocdOffset")
        }
        if (first.order() != ByteOrder.LITTLE_ENDIAN) {
            ErrorReporter.throwArgument("ByteBuffer byte order must be little endian")
            return null
        }
        // The central directory must end exactly where the EOCD starts; example: offset 1000 with
        // size 200 requires the EOCD at 1200.
        if (centralDirOffset + (first.getInt(first.position() + 12).toLong() and 0xffffffffL) != eocdOffset) {
            throw ApkParseException("ZIP Central Directory is not immediately followed by End of Central Directory")
        }
        // 32 bytes is the smallest block: an 8-byte size header plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw ApkParseException("APK too small for APK Signing Block. ZIP Central Directory offset: $centralDirOffset")
        }
        // The footer holds the block size at 0 and two 8-byte magic values at 8 and 16.
        val footer = ByteBuffer.allocate(24)
        footer.order(ByteOrder.LITTLE_ENDIAN)
        file.seek(centralDirOffset - footer.capacity())
        file.readFully(
            footer.array(),
            footer.arrayOffset(),
            footer.capacity()
        )
        // Signing block magic stored in the block's footer
        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw ApkParseException("No APK Signing Block before ZIP Central Directory")
        }
        val blockSizeInFooter = footer.getLong(0)
        // The footer size counts everything after the leading 8-byte size field, so totalSize adds
        // 8. Example: footer size 4096 means 4104 bytes starting at centralDirOffset − 4104. The
        // upper bound keeps that total within an Int allocation.
        if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > 2147483639L) {
            throw ApkParseException("APK Signing Block size out of range: $blockSizeInFooter")
        }
        val totalSize = (8L + blockSizeInFooter).toInt()
        val blockOffset = centralDirOffset - totalSize
        if (blockOffset < 0) {
            throw ApkParseException("APK Signing Block offset out of range: $blockOffset")
        }
        val block = ByteBuffer.allocate(totalSize)
        block.order(ByteOrder.LITTLE_ENDIAN)
        file.seek(blockOffset)
        file.readFully(
            block.array(),
            block.arrayOffset(),
            block.capacity()
        )
        // The same size must also appear in the block's first 8 bytes.
        val blockSizeInHeader = block.getLong(0)
        if (blockSizeInHeader != blockSizeInFooter) {
            throw ApkParseException("APK Signing Block sizes in header and footer do not match: $blockSizeInHeader vs $blockSizeInFooter")
        }
        val create = Pair.create(block, blockOffset)
        val signingBlock = create.first
        val signingBlockOffset = create.second
        if (signingBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            ErrorReporter.throwArgument("ByteBuffer byte order must be little endian")
            return null
        }
        // The pairs lie between the 8-byte header and the 24-byte footer; for a 4104-byte block
        // that is offsets 8 to 4080.
        val end = signingBlock.capacity() - 24
        if (end < 8) {
            ErrorReporter.throwArgument(TextFormatter.surround("end < start: ", end, " < 8"))
            return null
        }
        val capacity = signingBlock.capacity()
        if (end > signingBlock.capacity()) {
            ErrorReporter.throwArgument(MessageFormatter.withTwoValues(end, capacity, "end > capacity: ", " > "))
            return null
        }
        val limit = signingBlock.limit()
        val position = signingBlock.position()
        // Position and limit are moved only to take the slice and are restored in finally, leaving
        // signingBlock as it was.
        val pairs = try {
            (signingBlock as Buffer).position(0)
            (signingBlock as Buffer).limit(end)
            (signingBlock as Buffer).position(8)
            val slice = signingBlock.slice()
            slice.order(signingBlock.order())
            slice
        } finally {
            (signingBlock as Buffer).position(0)
            (signingBlock as Buffer).limit(limit)
            (signingBlock as Buffer).position(position)
        }
        var entryCount = 0
        // Each pair is an 8-byte length followed by that many bytes of 4-byte ID plus value. The
        // length must cover at least the ID and fit in what remains.
        while (pairs.hasRemaining()) {
            entryCount++
            if (pairs.remaining() < 8) {
                throw ApkParseException(Cam16Matrices.prefixed(entryCount, "Insufficient data to read size of APK Signing Block entry #"))
            }
            val entrySize = pairs.getLong()
            if (entrySize < 4 || entrySize > 2147483647L) {
                throw ApkParseException("APK Signing Block entry #$entryCount size out of range: $entrySize")
            }
            var entryLength = entrySize.toInt()
            // The next pair's position is computed before the ID is read, so skipping a non-v2
            // pair jumps exactly to the following one.
            val nextEntryPosition = pairs.position() + entryLength
            if (entryLength > pairs.remaining()) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(
                    ResponseCodeMapper.joinAll(
                        "APK Signing Block entry #",
                        entryCount, " size out of range: ", entryLength, ", available: "
                    )
                )
                stringBuilder.append(pairs.remaining())
                throw ApkParseException(stringBuilder.toString())
            }
            // APK Signature Scheme v2 block ID
            if (pairs.getInt() == 1896449818) {
                // The value is the pair minus its ID. Only the first v2 pair found is examined,
                // and its outcome ends the method.
                entryLength -= 4
                val signatureBlock = sliceBuffer(pairs, entryLength)!!
                val channel: FileChannel = file.channel
                // Digests gathered across signers, keyed by digest family; verifySignerBlock fills
                // this map and cross-checks each new signer against it.
                val contentDigests = HashMap<Int, ByteArray?>()
                val signers = ArrayList<Array<X509Certificate>?>()
                val certificateFactory = try {
                    CertificateFactory.getInstance("X.509")
                } catch (e: CertificateException) {
                    ErrorReporter.throwWithCause("Failed to obtain X.509 CertificateFactory", e)
                    return null
                }
                val signerList = try {
                    readLengthPrefixedBuffer(signatureBlock)!!
                } catch (e: IOException) {
                    throw SecurityException("Failed to read list of signers", e)
                }
                var signerCount = 0
                // Parse errors, underflows and failed verifications of a signer are all rethrown
                // as SecurityException, with the signer numbered from 1.
                while (signerList.hasRemaining()) {
                    signerCount++
                    try {
                        signers.add(verifySignerBlock(readLengthPrefixedBuffer(signerList)!!, contentDigests, certificateFactory))
                    } catch (e: IOException) {
                        throw SecurityException(TextFormatter.surround("Failed to parse/verify signer #", signerCount, " block"), e)
                    } catch (e: BufferUnderflowException) {
                        throw SecurityException(TextFormatter.surround("Failed to parse/verify signer #", signerCount, " block"), e)
                    } catch (e: SecurityException) {
                        throw SecurityException(TextFormatter.surround("Failed to parse/verify signer #", signerCount, " block"), e)
                    }
                }
                // signerCount counts list entries, so this fires only for an empty signer list.
                if (signerCount < 1) {
                    throw SecurityException("No signers found")
                }
                if (contentDigests.isEmpty()) {
                    throw SecurityException("No content digests found")
                }
                if (contentDigests.isEmpty()) {
                    throw SecurityException("No digests provided")
                }
                // The digested sections are the bytes before the signing block, the central
                // directory and a copy of the EOCD; the signing block itself is excluded.
                val beforeSigningBlock = FileChannelSection(channel, 0L, signingBlockOffset)
                val centralDirectory = FileChannelSection(channel, centralDirOffset, eocdOffset - centralDirOffset)
                // The digested EOCD points at the signing block instead of the central directory
                val modifiedEocd = first.duplicate()
                modifiedEocd.order(ByteOrder.LITTLE_ENDIAN)
                if (modifiedEocd.order() != ByteOrder.LITTLE_ENDIAN) {
                    ErrorReporter.throwArgument("ByteBuffer byte order must be little endian")
                    return null
                }
                val offsetFieldPosition = modifiedEocd.position() + 16
                // The replacement offset must fit the EOCD's unsigned 32-bit field.
                if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
                    throw IllegalArgumentException("uint32 value of out range: $signingBlockOffset")
                }
                modifiedEocd.putInt(modifiedEocd.position() + offsetFieldPosition, signingBlockOffset.toInt())
                val eocdSection = ByteBufferSection(modifiedEocd)
                // The algorithm order comes from the map's key iteration. actualDigests follows
                // that same order, so index i pairs the same algorithm on both sides.
                val size = contentDigests.size
                val digestAlgorithms = IntArray(size)
                val iterator = contentDigests.keys.iterator()
                var keyIndex = 0
                while (iterator.hasNext()) {
                    digestAlgorithms[keyIndex] = iterator.next()
                    keyIndex++
                }
                val actualDigests = try {
                    computeChunkedDigests(digestAlgorithms, arrayOf<Sizable>(beforeSigningBlock, centralDirectory, eocdSection))
                } catch (e: DigestException) {
                    throw SecurityException("Failed to compute digest(s) of contents", e)
                }
                // index starts at 0 from its declaration at the top. Every stored digest must
                // equal the recomputed one, compared through MessageDigest.isEqual.
                while (index < size) {
                    val digestAlgorithm = digestAlgorithms[index]
                    if (!MessageDigest.isEqual(contentDigests[digestAlgorithm], actualDigests!![index])) {
                        throw SecurityException(getContentDigestAlgorithm(digestAlgorithm) + " digest of contents did not verify")
                    }
                    index++
                }
                return signers.toTypedArray()
            }
            (pairs as Buffer).position(nextEntryPosition)
        }
        // Reached when the pairs run out without a v2 ID.
        throw ApkParseException("No APK Signature Scheme v2 block in APK Signing Block")
    }

    /**
     * Opens the file read-only and delegates. The close in finally also runs when parsing throws,
     * and any IOException from that close is ignored.
     */
    @JvmStatic
    @Throws(IOException::class, ApkParseException::class)
    fun readApkSignerCertificatesFromPath(path: String): Array<Array<X509Certificate>?>? {
        val randomAccessFile = RandomAccessFile(path, "r")
        return try {
            val certificates = readApkSignerCertificates(randomAccessFile)
            randomAccessFile.close()
            certificates
        } finally {
            try {
                randomAccessFile.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Shoelace formula over the first three (x, y) pairs, with the absolute value taken so the
     * winding order doesn't change the sign. Fewer than six floats gives 0. Example: (0,0), (4,0),
     * (0,3) gives 12 × 0.5 = 6.
     */
    @JvmStatic
    fun triangleArea(points: FloatArray): Float {
        val area: Float
        if (points.size < 6) {
            return 0.0f
        }
        val x1 = points[0]
        val y1 = points[1]
        val x2 = points[2]
        val y2 = points[3]
        val x3 = points[4]
        val y3 = points[5]
        area = ((x2 * y3) + ((y1 * x3) + (x1 * y2)) - (y2 * x3) - (y1 * x2) - (x1 * y3)) * 0.5f
        if (area < 0.0f) {
            return -area
        }
        return area
    }

    /**
     * Maps signature algorithm IDs to a digest family. 513, 257, 259 and 769 give 1 (SHA-256), and
     * 514, 258 and 260 give 2 (SHA-512). Other IDs are reported through FailureHelper.invalidValue
     * and give 0, which compareDigestAlgorithms and getContentDigestAlgorithm treat as unknown.
     */
    @JvmStatic
    fun getDigestAlgorithm(i: Int): Int {
        return if (i != 513) {
            if (i != 514) {
                if (i == 769) {
                    return 1
                }
                when (i) {
                    257, 259 -> return 1
                    258, 260 -> return 2
                    else -> {
                        FailureHelper.invalidValue(
                            java.lang.Long.toHexString(i.toLong()),
                            "Unknown signature algorithm: 0x"
                        )
                        return 0
                    }
                }
            } else {
                2
            }
        } else 1
    }

    /**
     * Copying counterpart of readLengthPrefixedBuffer: the same 4-byte length, but it returns a
     * new array. With fewer than 4 bytes left, getInt throws BufferUnderflowException, which the
     * loops in verifySignerBlock catch.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLengthPrefixedBytes(byteBuffer: ByteBuffer): ByteArray? {
        val length = byteBuffer.getInt()
        if (length >= 0) {
            if (length > byteBuffer.remaining()) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(
                    ResponseCodeMapper.joinWithInt(
                        "Underflow while reading length-prefixed value. Length: ", length,
                        ", available: "
                    )
                )
                stringBuilder.append(byteBuffer.remaining())
                throw IOException(stringBuilder.toString())
            }
            val bytes = ByteArray(length)
            byteBuffer.get(bytes)
            return bytes
        }
        FailureHelper.invalidArgument("Negative length")
        return null
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, InputMethodService or
     * Application. When one is found, the pixel bounds come from the metrics calculator for the
     * running API level and are converted to dp. Otherwise the configuration's screen size in dp
     * is converted to pixels.
     */
    @JvmStatic
    fun getWindowSize(view: View): WindowDimensions {
        val context = view.context
        var baseContext: Context? = context
        while (true) {
            if (baseContext is ContextWrapper) {
                if (baseContext is Activity || baseContext is InputMethodService || baseContext is Application) {
                    break
                }
                val contextWrapper: ContextWrapper = baseContext
                if (contextWrapper.baseContext != null) {
                    baseContext = contextWrapper.baseContext
                    continue
                }
            }
            // A context that is not a wrapper, or a wrapper whose base is null, ends the search
            // with no result.
            baseContext = null
            break
        }
        if (baseContext != null) {
            val settings = WindowInfoDefaults.defaultSettings
            val contextWrapper = baseContext as ContextWrapper
            val sdkInt = Build.VERSION.SDK_INT
            // API 34 and up and API 30 and up each get their own calculator; older levels use the
            // legacy one from ComposeKeys.
            val calculator = if (sdkInt >= 34) {
                Api34MetricsCalculator.INSTANCE
            } else if (sdkInt >= 30) {
                Api30MetricsCalculator.INSTANCE
            } else {
                ComposeKeys.legacyMetricsCalculator
            }
            val metrics = calculator.computeCurrentMetrics(contextWrapper, settings.metricsOptions).metrics
            // Packs width into the high 32 bits and height into the low 32; example: 1080 × 2400
            // packs as (1080 shl 32) or 2400.
            val packedSize = (metrics.bounds().width().toLong() shl 32) or
                (metrics.bounds().height().toLong() and 0xffffffffL)
            val dpSize = DensityFactory.of(baseContext).toDpSize(IpUtils.toFloatSize(packedSize))
            return WindowDimensions(packedSize, dpSize)
        }
        // Fallback path for contexts with no Activity, InputMethodService or Application in their
        // wrapper chain.
        val configuration = context.resources.configuration
        val densityConverter = DensityFactory.of(context)
        val dpSize = SizePacking.pack(configuration.screenWidthDp, configuration.screenHeightDp)
        val pixelSize = densityConverter.toPixelSize(dpSize)
        // The pixel size comes back as two Float bit patterns. Each is decoded and truncated
        // toward zero before packing, so 1079.6 becomes 1079.
        val packedSize =
            (java.lang.Float.intBitsToFloat((pixelSize shr 32).toInt()).toInt().toLong() shl 32) or
                (java.lang.Float.intBitsToFloat((pixelSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
        return WindowDimensions(packedSize, dpSize)
    }

    /**
     * Cancels a work item and everything depending on it. It gathers the ID plus its dependents
     * and runs a StateUpdateTask for each one not yet finished. Under the processor lock it
     * records workId as cancelled and removes its worker, then interrupts that worker and asks
     * every scheduler to cancel workId. Dependents are handled only through the state update, not
     * through the processor or the schedulers.
     */
    @JvmStatic
    fun cancelWorkChain(gp: WorkManagerHandle, workId: String) {
        val workDatabase: WorkDatabase = gp.workDatabase
        val vp = workDatabase.workSpecDao()
        val uc = workDatabase.dependencyDao()
        val arrayList = MacAddressUtils.toMutableList(arrayOf(workId))
        arrayList.addAll(DependencyQueries.dependentsOf(uc, workId) as Collection<String>)
        val arrayList2 = ArrayList<String>()
        val size = arrayList.size
        var i = 0
        while (i < size) {
            val id = arrayList[i]
            i++
            val state = vp.getState(id)
            // Unknown or finished IDs are skipped, so completed work keeps its final state.
            if (state != null && !state.isFinished) {
                arrayList2.add(id)
            }
        }
        val vp2 = gp.workDatabase
        val size2 = arrayList2.size
        var i2 = 0
        while (i2 < size2) {
            val id = arrayList2[i2]
            i2++
            MacAddressUtils.performBlocking(vp2, false, true, StateUpdateTask(id, 10.toByte()))
        }
        val processor = gp.processor
        // The cancelled-set update and the worker removal happen together under processor.lock;
        // the interrupt below runs after the lock is released.
        val workerHandle = synchronized(processor.lock) {
            androidx.work.Logger.get()
            processor.cancelledIds.add(workId)
            processor.removeWorker(workId)
        }
        WorkContext.interrupt(workerHandle, 1)
        for (scheduler in gp.schedulers as List<WorkScheduler>) {
            scheduler.cancel(workId)
        }
    }

    /**
     * Looks key up with ThemeUtils.binarySearch over the first size keys and counts a non-negative
     * result as found. A miss and a slot holding NULL_MARKER both return null, so callers cannot
     * tell them apart.
     */
    @JvmStatic
    fun getSparseValue(sparse: SparseTable, key: Int): Any? {
        val keys = sparse.keys
        val n = ThemeUtils.binarySearch(sparse.size, key, keys)
        if (n >= 0) {
            val obj = sparse.values[n]
            if (obj !== NULL_MARKER) {
                return obj
            }
        }
        return null
    }

    /**
     * Baseline settings: both channels off at level 0, mode 4, enabled, 300/500/1000 ms timings
     * per channel and 300 ms trailing. The other builders start from this and override only mode,
     * the active flags and the levels.
     */
    @JvmStatic
    fun createDefaultConfig(): DualChannelConfig {
        val config = DualChannelConfig()
        config.firstActive = false
        config.secondActive = false
        config.firstLevel = 0
        config.secondLevel = 0
        config.mode = 4
        config.enabled = true
        config.firstShortMs = 300
        config.firstLongMs = 1000
        config.firstMediumMs = 500
        config.secondShortMs = 300
        config.secondLongMs = 1000
        config.secondMediumMs = 500
        config.trailingMs = 300
        return config
    }

    /**
     * Returns index unchanged when the key is null, the list is empty, or the key already sits at
     * index. Otherwise it looks the key up in keyIndex and falls back to index on a miss. Example:
     * index 2 with the key at 5 returns 5, and an absent key returns 2.
     */
    @JvmStatic
    fun indexOfItem(index: Int, items: KeyedItemList, key: Any?): Int {
        return if (key == null || items.size() == 0 || index < items.size() && key == items.keyAt(index)) {
            index
        } else {
            val found: Int = items.keyIndex.indexOf(key)
            if (found != -1) found else index
        }
    }

    /**
     * Casts to StringListHolder, so any other StringSource throws ClassCastException.
     */
    @JvmStatic
    fun toStringArray(source: StringSource): Array<String> {
        return ((source as StringListHolder).values as Collection<String>).toTypedArray()
    }

    /**
     * Mode 2 with the first channel active at level 3 and the second off; timings stay as in
     * createDefaultConfig.
     */
    @JvmStatic
    fun createAlternateConfig(): DualChannelConfig {
        val config = createDefaultConfig()
        config.mode = 2
        config.firstActive = true
        config.secondActive = false
        config.firstLevel = 3
        config.secondLevel = 0
        Objects.toString(config)
        return config
    }

    /**
     * Chooses by whether each input equals 2. Both equal to 2 gives mode 4 with both channels off,
     * and only first gives mode 3 with the second channel active at level 3. Only second returns
     * createAlternateConfig, and neither gives mode 1 with both channels active at level 2.
     */
    @JvmStatic
    fun createConfigForPair(
        first: Int,
        second: Int
    ): DualChannelConfig {
        if (first == 2) {
            if (second == 2) {
                val config = createDefaultConfig()
                config.mode = 4
                config.firstActive = false
                config.secondActive = false
                config.firstLevel = 0
                config.secondLevel = 0
                Objects.toString(config)
                return config
            }
            val config = createDefaultConfig()
            config.mode = 3
            config.firstActive = false
            config.secondActive = true
            config.firstLevel = 0
            config.secondLevel = 3
            Objects.toString(config)
            return config
        }
        if (second == 2) {
            return createAlternateConfig()
        }
        val config = createDefaultConfig()
        config.mode = 1
        config.firstActive = true
        config.secondActive = true
        config.firstLevel = 2
        config.secondLevel = 2
        Objects.toString(config)
        return config
    }

    /**
     * Copies the model's key bytes into a ByteString and sets it on a fresh proto builder.
     * copyOnWrite runs first, so the field is written to the builder's own instance before build.
     */
    @JvmStatic
    fun buildKeyProto(bl: Ed25519PublicKeyModel): Ed25519PublicKeyProto {
        val builder = Ed25519PublicKeyProto.newBuilder()
        val bytes = bl.keyBytes.toByteArray()
        val byteString = ByteStringFactory.copyFrom(bytes, 0, bytes.size)
        builder.copyOnWrite()
        (builder.instance as Ed25519PublicKeyProto).setKeyValue(byteString)
        return builder.build() as Ed25519PublicKeyProto
    }

    /**
     * Applies only while the composer is inserting and stores nothing in the composer; unlike
     * setIfChanged, a later change of value is never applied.
     */
    @JvmStatic
    fun setIfStateActive(composer: UiComposer, value: Int?, uy: UpdateBlock) {
        if (composer.inserting) {
            composer.apply(uy, value)
        }
    }

    /**
     * Runs the action with the collector and cause, and on failure rethrows the action's exception
     * with the original cause attached as suppressed, so neither is lost.
     */
    @JvmStatic
    suspend fun resumeWithSuspension(collector: ValueCollector, action: CollectorAction, cause: Throwable?) {
        try {
            action.invoke(collector, cause)
        } catch (e: Throwable) {
            // The identity check is needed because Throwable.addSuppressed throws
            // IllegalArgumentException when given the exception itself, which happens if the
            // action rethrows cause.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }
}
