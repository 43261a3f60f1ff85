/*
 * Gathers unrelated helpers in one singleton object: coroutine timeouts, a lazily created
 * telemetry instance, two Compose UI functions, reverse DNS (PTR) lookups, serialization of Tink
 * XAES-GCM keys and parameters, color packing, DER checks and small view, future and activity
 * utilities. The DNS path starts in buildDnsQuery, sends the query through queryOverUdp or
 * queryOverTcp, and parses the reply in parseDnsResponse. That parser calls parseRecords,
 * skipDnsName, readDomainName and readUint16 and collects names through addUniqueName and
 * mergeInto. The key methods convert between SharedAeadParameters/SharedAeadKey and their proto
 * forms under TINK_XAES_KEY_TYPE_URL. Shared mutable state is limited to telemetryInstance, which
 * only getOrCreateTelemetry writes under the class lock, and the @Volatile fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SharedUtils {
	/**
	 * Written only inside getOrCreateTelemetry while holding the SharedUtils class lock, so at
	 * most one instance gets stored even when threads race on the first call.
	 */
	@JvmField
	var telemetryInstance: PlatformUtils? = null

	@JvmField
	val ratio = 0.38f

	@Volatile
	@JvmField
	var shortInterval = 3000L

	@Volatile
	@JvmField
	var longInterval = 30000L

	@Volatile
	@JvmField
	var maxAttempts = 3

	@Volatile
	@JvmField
	var isEnabled = true

	@Volatile
	@JvmField
	var isActive = true

	@Volatile
	@JvmField
	var isPrepared = false

	/**
	 * parseXAesGcmParameters and parseXAesGcmKey compare incoming type URLs against this exact
	 * string, and serializeParameters and serializeXAesGcmKey write it out, so changing it breaks
	 * reading keys serialized earlier.
	 */
	const val TINK_XAES_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.XAesGcmKey"

	@JvmField
	val byteRegistry: ByteRegistry = ByteRegistry(1)

	@JvmField
	val serializerRegistry: SerializerRegistry = SerializerRegistry()

	@JvmField
	val keyParametersRegistry: KeyParametersRegistry = KeyParametersRegistry(SharedAeadParameters::class.java, ConverterHolder(25))

	@JvmField
	val tinkKeyTypeRegistry: TinkKeyTypeRegistry = TinkKeyTypeRegistry(TINK_XAES_KEY_TYPE_URL, ConverterHolder(26))

	@JvmField
	val keyTypeRegistry: TypeAdapterEntry2 = TypeAdapterEntry2(SharedAeadKey::class.java, ConverterHolder(27))

	@JvmField
	val keySerializerRegistry: KeyParserEntry = KeyParserEntry(TINK_XAES_KEY_TYPE_URL, ConverterHolder(28))

	@JvmField
	val keyParserRegistry: KeyParserRegistry = KeyParserRegistry(28)

	/**
	 * Unlike withTimeoutOrNull, a timeout ends this call with an exception rather than null, and a
	 * non-positive remaining time fails before block ever starts.
	 */
	suspend fun withTimeout(timeout: Long, block: InvokeBlock): Any? {
		val remainingTime = TextUtils2.remainingTime(timeout)
		// TextUtils2.remainingTime decides how much of timeout is left; zero or less throws i93 at
		// once instead of scheduling anything.
		if (remainingTime <= 0L) throw i93("Timed out immediately", null)
		return suspendCoroutineUninterceptedOrReturn { uCont ->
			runWithTimeoutInternal(j93(remainingTime, uCont), block)
		}
	}

	/**
	 * Returns the shared instance, creating it on first use under the class lock. Callers may be
	 * on any thread.
	 */
	fun getOrCreateTelemetry(context: Context, source: CronetSource): PlatformUtils {
		return synchronized(SharedUtils::class.java) {
			if (telemetryInstance == null) {
				// On API 30 and above a shared preference can switch telemetry on. It defaults to
				// on only for the platform and Play Services sources, and a failing constructor is
				// swallowed.
				if (Build.VERSION.SDK_INT >= 30) {
					val defaultOn =
						source == CronetSource.CRONET_SOURCE_PLATFORM || source == CronetSource.CRONET_SOURCE_PLAY_SERVICES
					val prefKey = "android.net.http.EnableTelemetry"
					val enabled = PrefsHelper.sharedPreferences(context).getBoolean(prefKey, defaultOn)
					if (enabled) {
						try {
							telemetryInstance = DefaultTelemetry()
						} catch (e: Exception) {
							"cn_".plus("ak4")
						}
					}
				}
			}
			// Whatever the preference said, a DefaultTelemetry is created and stored here when
			// none exists yet, so this method never returns null.
			telemetryInstance
				?: DefaultTelemetry().also { telemetryInstance = it }
		}
	}

	/**
	 * Follows the Compose restart-group protocol. Defaults are resolved once, the shape-dependent
	 * StateHolder and its callback are remembered, the surface is rendered, and LabelUpdate is
	 * registered so the runtime can recompose with the same arguments.
	 */
	fun DisplayLabeledContent(
		modifier: ModifierSpec,
		content: ComposableBlock,
		leading: ComposableBlock,
		middle: ComposableBlock,
		trailing: ComposableBlock,
		mode: Int,
		containerColor: Long,
		contentColor: Long,
		shapes: ShapePair,
		footer: ComposableBlock,
		z: ComposerScope,
		changed: Int
	) {
		// These parameters are rebound as vars because the defaults branch overwrites them, and
		// the restart lambda at the end must capture the resolved values.
		var mode = mode
		var containerColor = containerColor
		var contentColor = contentColor
		z.startRestartGroup(-1211482744)
		val dirty = changed or 0x24b6d86
		val currentModifier: ModifierSpec
		val currentLeading: ComposableBlock
		val currentMiddle: ComposableBlock
		val currentTrailing: ComposableBlock
		val currentShapes: ShapePair
		// shouldExecute decides between running the body and skipping to the group end. When it
		// skips, the caller's arguments are passed through to the restart scope unchanged.
		if (z.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
			z.startDefaults()
			// Bit 0 of changed set outside a skipping pass means defaults are already resolved.
			// Otherwise every slot, both colors, the shapes, the modifier and mode are replaced by
			// defaults, with mode becoming 2.
			if ((changed and 1) != 0 && !z.skipping) {
				z.skipToGroupEnd()
				currentModifier = modifier
				currentLeading = leading
				currentMiddle = middle
				currentTrailing = trailing
				currentShapes = shapes
			} else {
				currentLeading = ComposableDefaults.firstSlot
				currentMiddle = ComposableDefaults.secondSlot
				currentTrailing = ComposableDefaults.thirdSlot
				// contentColor is derived from the consumed containerColor, so containerColor must
				// be assigned first.
				containerColor = (z.consume(TypographyKey.local) as uy).n
				contentColor = TypographyKey.resolve(containerColor, z)
				currentShapes = ShapePair(CoreUtils.stylesOf(z).primary, CoreUtils.stylesOf(z).secondary)
				currentModifier = EmptyValue.INSTANCE
				mode = 2
			}
			z.endDefaults()
			// StateHolder is rebuilt only when currentShapes changes, or on first composition when
			// the slot still holds the ComposerSentinel marker.
			val shapesChanged = z.changed(currentShapes)
			var holder = z.rememberedValue()
			val empty = ComposerSentinel.value
			if (shapesChanged || holder === empty) {
				holder = StateHolder(currentShapes)
				z.updateRememberedValue(holder)
			}
			val stateHolder = holder as StateHolder
			// The callback captures both the holder and the shapes, so a change to either rebuilds
			// it. Remembered slots are read by position, so these rememberedValue calls must keep
			// their order.
			val callbackChanged = z.changed(stateHolder) or z.changed(currentShapes)
			var callback = z.rememberedValue()
			if (callbackChanged || callback === empty) {
				callback = HolderCallback(stateHolder, currentShapes, 16.toByte())
				z.updateRememberedValue(callback)
			}
			MaterialSurface.render(
				ListUtils.withCallback(currentModifier, callback as ComponentFactory),
				containerColor,
				contentColor,
				Lambdas.composableLambda(
					848889571,
					ContentBlock(mode, content, footer, currentMiddle, currentTrailing, stateHolder, currentLeading),
					z
				),
				z,
				12582912,
				114
			)
		} else {
			z.skipToGroupEnd()
			currentModifier = modifier
			currentLeading = leading
			currentMiddle = middle
			currentTrailing = trailing
			currentShapes = shapes
		}
		// endRestartGroup returns null when nothing can trigger a recomposition; otherwise
		// LabelUpdate replays this call with the resolved values and the original changed flags.
		val h0 = z.endRestartGroup()
		if (h0 != null) {
			h0.updateScope =
				LabelUpdate(currentModifier, content, currentLeading, currentMiddle, currentTrailing, mode, containerColor, contentColor, currentShapes, footer, changed)
		}
	}

	/**
	 * Each composable argument is wrapped once into a remembered ComposableBlock. SwipeBody, which
	 * combines them with swipeState, index and a remembered SwipeHolder, is handed to
	 * ComposeTypes.layout.
	 */
	fun ShowSwipeLayout(
		index: Int,
		backgroundEnd: ComposableBlock,
		onDismissed: ComposableBlock,
		thresholdIndicator: ComposableBlock,
		dismissContent: ComposableBlock,
		swipeState: SwipeState,
		onSwipeAction: ComposableBlock,
		z: ComposerScope,
		changed: Int
	) {
		z.startRestartGroup(-280287501)
		// Each parameter gets its own 3-bit field in dirty, set to "changed" (4 << shift) or
		// "same" (2 << shift). For example, a changed index contributes 4 and an unchanged one 2,
		// and a changed backgroundEnd contributes 32.
		val dirty = changed or (if (z.changedInt(index)) 4 else 2) or
				(if (z.changedInstance(backgroundEnd)) 32 else 16) or
				(if (z.changedInstance(onDismissed)) 256 else 128) or
				(if (z.changedInstance(thresholdIndicator)) 2048 else 1024) or
				(if (z.changedInstance(dismissContent)) 16384 else 8192) or
				(if (z.changed(swipeState)) 131072 else 65536) or
				(if (z.changedInstance(onSwipeAction)) 1048576 else 524288)
		// The mask keeps the "changed" bit of each parameter's field. Equality with the constant
		// means every parameter reported "same", which lets the body be skipped.
		if (z.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
			var qp = z.rememberedValue()
			val empty = ComposerSentinel.value
			// SwipeHolder is created once per position in the composition and never rebuilt, so
			// its state outlives argument changes.
			if (qp === empty) {
				qp = SwipeHolder()
				z.updateRememberedValue(qp)
			}
			val qp2 = qp as SwipeHolder
			// Each wrapper is rebuilt only when its own argument's field reads "changed", for
			// example (dirty and 112) == 32 for backgroundEnd. The rememberedValue calls are
			// positional, so this sequence must not be reordered.
			val m = (dirty and 112) == 32
			var m2 = z.rememberedValue()
			if (m || m2 === empty) {
				val invokeBlock = ComposeThunk(backgroundEnd, 3.toByte())
				m2 = ComposableBlock(605195056, true, invokeBlock)
				z.updateRememberedValue(m2)
			}
			val endContent = m2 as InvokeBlock
			val m4 = (dirty and 7168) == 2048
			var m5 = z.rememberedValue()
			if (m4 || m5 === empty) {
				val invokeBlock = ComposeThunk(thresholdIndicator, 2.toByte())
				m5 = ComposableBlock(418899191, true, invokeBlock)
				z.updateRememberedValue(m5)
			}
			val indicatorContent = m5 as InvokeBlock
			val m7 = (dirty and 57344) == 16384
			var m8 = z.rememberedValue()
			if (m7 || m8 === empty) {
				val invokeBlock = ComposeThunk(dismissContent, 1.toByte())
				m8 = ComposableBlock(338600263, true, invokeBlock)
				z.updateRememberedValue(m8)
			}
			val dismissBlock = m8 as InvokeBlock
			val m10 = (dirty and 896) == 256
			var m11 = z.rememberedValue()
			if (m10 || m11 === empty) {
				val jr = ThunkBlock(onDismissed, qp2)
				m11 = ComposableBlock(-1776388365, true, jr)
				z.updateRememberedValue(m11)
			}
			val dismissedContent = m11 as InvokeBlock
			val m12 = (dirty and 3670016) == 1048576
			var m13 = z.rememberedValue()
			if (m12 || m13 === empty) {
				val invokeBlock = ComposeThunk(onSwipeAction, 0.toByte())
				m13 = ComposableBlock(-1731662488, true, invokeBlock)
				z.updateRememberedValue(m13)
			}
			val actionContent = m13 as InvokeBlock
			// SwipeBody is rebuilt when swipeState changed (field value 131072), index changed
			// ((dirty and 0xe) == 4), or any wrapper built above is a new instance.
			val m15 = ((dirty and 0x70000) == 131072) or z.changed(endContent) or z.changed(indicatorContent) or
					z.changed(dismissBlock) or ((dirty and 0xe) == 4) or z.changed(actionContent) or
					z.changed(dismissedContent)
			var m16 = z.rememberedValue()
			if (m15 || m16 === empty) {
				val lp = SwipeBody(
					swipeState,
					endContent,
					indicatorContent,
					dismissBlock,
					index,
					actionContent,
					qp2,
					dismissedContent
				)
				z.updateRememberedValue(lp)
				m16 = lp
			}
			// The remembered SwipeBody is the only block handed to layout, so every input reaches
			// the UI through it.
			ComposeTypes.layout(null, m16 as InvokeBlock, z, 0)
		} else {
			z.skipToGroupEnd()
		}
		val k = z.endRestartGroup()
		if (k != null) {
			k.updateScope =
				ShowUpdate(index, backgroundEnd, onDismissed, thresholdIndicator, dismissContent, swipeState, onSwipeAction, changed)
		}
	}

	/**
	 * Returns true only when the string parses to a URI with scheme omid-native and
	 * IpUtils.handleOmid completes. Parse or handler exceptions are swallowed and yield false, and
	 * a null input returns false.
	 */
	fun handleOmidNativeUrl(s: String?): Boolean {
		if (s != null && s.startsWith("omid-native")) {
			try {
				val uri = Uri.parse(s)
				if ("omid-native" == uri.scheme) {
					IpUtils.handleOmid(uri)
					return true
				}
			} catch (e: Exception) {
			}
		}
		return false
	}

	/**
	 * colorHex is decoded as Base64 image bytes, not as a color. The image is tiled at the display
	 * density as the layout background.
	 */
	@JvmStatic
	fun setBase64Background(context: Context, layout: FrameLayout, colorHex: String) {
		// These two flags are cleared even when the string is empty or undecodable, so the layout
		// always ends up non-interactive.
		layout.isClickable = false
		layout.isFocusable = false

		if (!TextUtils.isEmpty(colorHex)) {
			val applicationContext = context.applicationContext
			val res = (if (applicationContext != null) applicationContext else context).resources
			if (res != null) {
				val metrics = res.displayMetrics
				if (metrics != null) {
					val imageData: ByteArray
					try {
						// Invalid Base64 raises IllegalArgumentException, and the method then
						// returns leaving the existing background in place.
						imageData = Base64.decode(colorHex, Base64.DEFAULT)
					} catch (ignored: IllegalArgumentException) {
						return
					}

					val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
					val bitmapDrawable = BitmapDrawable(res, bitmap)
					bitmapDrawable.setTargetDensity(metrics.densityDpi)
					// REPEAT on both axes tiles the bitmap over the whole layout instead of
					// stretching it.
					bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
					layout.background = bitmapDrawable
				}
			}
		}
	}

	/**
	 * Merges one parsed response into an accumulated result. Names are unioned case-insensitively
	 * through addUniqueName, and the authoritative and truncated flags are ORed, so a flag stays
	 * set once any response sets it.
	 */
	@JvmStatic
	fun mergeInto(target: DnsResult, source: DnsResult) {
		for (n in source.entries) addUniqueName(target, n)
		// A negative code in source means no accepted header, so it never overwrites a code
		// already merged.
		if (source.responseCode >= 0) target.responseCode = source.responseCode
		target.authoritative = target.authoritative or source.authoritative
		target.truncated = target.truncated or source.truncated
	}

	/**
	 * Parses a DNS reply to a PTR query for ip and returns the PTR target names that hang off the
	 * reverse name, following CNAME chains. Any malformed part stops parsing and returns whatever
	 * was gathered so far.
	 */
	@JvmStatic
	fun parseDnsResponse(ip: String, prefix: String, buf: ByteArray, len: Int, id: Int): DnsResult {
		val r = DnsResult()
		r.name = ip
		r.server = prefix
		// len may exceed the buffer; every later bound check uses end, so reads stay inside buf.
		val end = Math.min(len, buf.size)
		var pos = 12
		// Replies shorter than the 12-byte header, or with the wrong id, come back with only name
		// and server set.
		if (end >= 12) {
			val responseId = readUint16(0, buf)
			val flags = readUint16(2, buf)
			// Only responses (QR bit set) carrying the query's id are accepted.
			if (responseId == id && (flags and 0x8000) != 0) {
				// Header bits: 0x0400 is AA, 0x0200 is TC, and the low four bits are the RCODE.
				// The counts at offsets 4, 6, 8 and 10 are QD, AN, NS and AR.
				r.authoritative = (flags and 0x0400) != 0
				r.truncated = (flags and 0x0200) != 0
				r.responseCode = flags and 0x000F
				val qdcount = readUint16(4, buf)
				val ancount = readUint16(6, buf)
				val nscount = readUint16(8, buf)
				val arcount = readUint16(10, buf)

				var ok = true
				var i = 0
				// Each question is a name followed by 4 bytes of type and class; a name that
				// cannot be skipped or a short tail stops all parsing.
				while (i < qdcount && ok) {
					pos = skipDnsName(buf, end, pos)
					ok = pos >= 0 && pos + 4 <= end
					if (ok) pos += 4
					i++
				}

				val totalRrCount = ancount + nscount + arcount
				val seen = HashSet<String>()
				try {
					// seen starts with the lowercase reverse name. A non-numeric octet makes
					// Integer.parseInt throw NumberFormatException, an IllegalArgumentException,
					// which stops all record parsing.
					seen.add(toReverseLookupName(ip)!!.lowercase(Locale.ROOT))
				} catch (ignored: IllegalArgumentException) {
					ok = false
				}

				// Collect CNAME targets until no new names turn up.
				var rounds = 0
				// Each round scans every answer, authority and additional record from the same
				// start and adds CNAME targets whose owner is already in seen. At most 21 rounds
				// run, which bounds long or looping chains.
				while (rounds <= 20 && ok) {
					val before = seen.size
					var scanPos = pos
					var i2 = 0
					var scanning = true
					while (i2 < totalRrCount && scanning) {
						scanPos = parseRecords(r, buf, end, scanPos, seen, false)
						i2++
						scanning = scanPos >= 0
					}

					// Stop as soon as a full scan adds no name, meaning the chain is complete.
					if (seen.size == before) break
					rounds++
				}

				// The final pass sets needA, so parseRecords only adds PTR targets owned by a name
				// in seen. A malformed record ends the pass early.
				var i3 = 0
				while (i3 < totalRrCount && ok) {
					pos = parseRecords(r, buf, end, pos, seen, true)
					ok = pos >= 0
					i3++
				}
			}
		}
		return r
	}

	/**
	 * Sends the query with the 2-byte length prefix that DNS over TCP uses. Connect and reads
	 * share one 1.5-second deadline. Any IOException, including timeouts and EOF, returns the
	 * result with only name and server set.
	 */
	@JvmStatic
	fun queryOverTcp(ip: String, prefix: String, server: InetAddress, id: Int, req: ByteArray): DnsResult {
		var r = DnsResult()
		r.name = ip
		r.server = prefix
		try {
			Socket().use { s ->
				val deadline = System.nanoTime() + 1500000000L
				s.connect(InetSocketAddress(server, 53), remainingTimeoutMillis(deadline))
				s.soTimeout = 1500
				val out = DataOutputStream(s.getOutputStream())
				// writeShort puts the request length big-endian in front of the message.
				out.writeShort(req.size)
				out.write(req)
				out.flush()
				val input = s.getInputStream()
				val lenb = ByteArray(2)
				readFully(s, input, lenb, deadline)
				val rlen = readUint16(0, lenb)
				// A declared length under 12 cannot hold a header and is not read or parsed.
				if (rlen >= 12) {
					val resp = ByteArray(rlen)
					readFully(s, input, resp, deadline)
					r = parseDnsResponse(ip, prefix, resp, rlen, id)
				}
			}
		} catch (ignored: IOException) {
		}
		return r
	}

	@JvmStatic
	fun queryOverUdp(ip: String, prefix: String, server: InetAddress, id: Int, req: ByteArray): DnsResult {
		val r = DnsResult()
		r.name = ip
		r.server = prefix
		DatagramSocket().use { s ->
			s.soTimeout = 1500
			s.send(DatagramPacket(req, req.size, server, 53))
			val deadline = System.nanoTime() + 1500000000L
			// The loop ends once a reply with a valid header has been merged (responseCode no
			// longer negative) or the deadline passes.
			while (r.responseCode < 0 && System.nanoTime() < deadline) {
				val rbuf = ByteArray(4096)
				val pkt = DatagramPacket(rbuf, 4096)
				s.receive(pkt)
				// Packets from any other address or port are ignored, but the time spent receiving
				// them still counts against the deadline.
				if (pkt.address == server && pkt.port == 53) {
					mergeInto(r, parseDnsResponse(ip, prefix, pkt.data, pkt.length, id))
				}
				// Shrinks the receive timeout to what remains, so a stream of ignored packets
				// cannot extend the wait past the deadline.
				if (r.responseCode < 0) s.soTimeout = remainingTimeoutMillis(deadline)
			}
		}
		return r
	}

	/**
	 * Reads one resource record at start and returns the offset just past its RDATA, or -1 when it
	 * is malformed. With needA false it adds CNAME targets to names; with needA true it adds PTR
	 * targets to r. In both cases the owner must already be in names.
	 */
	fun parseRecords(r: DnsResult, buf: ByteArray, len: Int, start: Int, names: HashSet<String>, needA: Boolean): Int {
		val name = readDomainName(len, start, 0, buf)
		val pos = skipDnsName(buf, len, start)
		// The 10 fixed bytes after the owner name are type (2), class (2), TTL (4) and RDLENGTH
		// (2).
		if (pos < 0 || pos + 10 > len) return -1
		val dataStart = pos + 10
		val type = readUint16(pos, buf)
		val clazz = readUint16(pos + 2, buf)
		val rdlen = readUint16(pos + 8, buf)
		// An unreadable owner name or RDATA running past len rejects the record, which also stops
		// the caller's scan.
		if (name == null || rdlen > len - dataStart) return -1
		val isParent = names.contains(name.lowercase(Locale.ROOT))

		// Type 12 is PTR, type 5 is CNAME; class 1 is IN.
		if ((type == 12 || type == 5) && (clazz and 0x7FFF) == 1 && rdlen > 0 && isParent) {
			val endPos = dataStart + rdlen
			// The RDATA must be exactly one name ending at endPos. Compression pointers inside it
			// are then resolved against the whole message, so len is passed instead of endPos.
			val rdName = if (skipDnsName(buf, endPos, dataStart) == endPos) readDomainName(len, dataStart, 0, buf) else null
			if (!rdName.isNullOrEmpty()) {
				// CNAMEs are collected only in the scanning passes and PTRs only in the final
				// pass, so every PTR owner reached through a CNAME is known before any PTR is
				// added.
				if (type == 5 && !needA) {
					names.add(rdName.lowercase(Locale.ROOT))
				} else if (type == 12 && needA) {
					addUniqueName(r, rdName)
				}
			}
		}
		return dataStart + rdlen
	}

	/**
	 * Schedules coroutine as a timeout callback with the object TextUtils2.delayOf returns for the
	 * caller's context. It wraps the returned handle in CallbackCancellation so that completion
	 * disposes it, then starts block undispatched inside coroutine.
	 */
	fun runWithTimeoutInternal(coroutine: j93, block: InvokeBlock): Any? {
		val disposable = TextUtils2.delayOf(coroutine.d.context).invokeOnTimeout(coroutine.e, coroutine, coroutine.c)
		ListUtils.invokeOnCompletion(coroutine, true, CallbackCancellation(disposable))
		return SnapshotLock.startUndispatched(coroutine, false, coroutine, block)
	}

	/**
	 * A future that is already done is returned as is. Otherwise a FutureCallbackHolder delegating
	 * to it is returned, and its listener runs on SameThreadExecutor in whichever thread completes
	 * the future.
	 */
	fun wrapFuture(future: Future1): Future2 {
		if (future.isDone) return future
		val iz = FutureCallbackHolder()
		iz.delegate = future
		future.addListener(iz, SameThreadExecutor.INSTANCE)
		return iz
	}

	@JvmStatic
	fun finishIfAlive(activity: Activity?) {
		if (isActivityAlive(activity)) {
			activity?.finish()
		}
	}

	/**
	 * Decodes a possibly compressed name at startPos into dotted form, or returns null on any
	 * malformed input. Each label byte becomes one char (Latin-1). depth counts pointer hops, and
	 * more than 20 returns null, which stops pointer loops.
	 */
	fun readDomainName(dataLen: Int, startPos: Int, depth: Int, buf: ByteArray): String? {
		var pos = startPos
		// A pointer to an offset outside the data is caught here on the recursive call.
		if (pos < 0 || pos >= dataLen || depth > 20) return null
		val sb = StringBuilder()
		while (pos < dataLen) {
			val b = buf[pos].toInt()
			val len = b and 0xFF
			if (len == 0) return sb.toString()
			// A compression pointer continues the name at another offset.
			if ((b and 0xC0) == 0xC0) {
				if (++pos >= dataLen) return null
				// The pointer offset is 14 bits: the low six bits of the first byte, then the next
				// byte. For example, C0 0C points to offset 12, just past the header. The
				// pointed-to suffix always ends the name.
				val offset = ((b and 0x3F) shl 8) or (buf[pos].toInt() and 0xFF)
				return readDomainName(dataLen, offset, depth + 1, buf)?.let { suffix ->
					if (sb.isNotEmpty() && suffix.isNotEmpty()) sb.append('.')
					sb.append(suffix).toString()
				}
			}
			// Label types 0x40 and 0x80 are rejected; only plain labels and pointers are accepted.
			if ((b and 0xC0) != 0x00) return null
			pos++
			if (pos + len > dataLen) return null
			if (sb.isNotEmpty()) sb.append('.')
			// Characters are appended without escaping, so a label containing '.' cannot be told
			// apart from two labels.
			for (i in 0 until len) sb.append((buf[pos + i].toInt() and 0xFF).toChar())
			pos += len
		}
		return null
	}

	/**
	 * Returns the offset just past the name at start without decoding it, or -1 if it is malformed
	 * or runs past dataLen. For example, 03 'w' 'w' 'w' 00 at 0 gives 5, and a pointer C0 0C at 7
	 * gives 9.
	 */
	fun skipDnsName(buf: ByteArray, dataLen: Int, start: Int): Int {
		var pos = start
		var good = pos >= 0
		while (good && pos < dataLen) {
			val len = buf[pos].toInt() and 0xFF
			if (len == 0) return pos + 1
			if ((buf[pos].toInt() and 0xC0) == 0xC0) return if (pos + 1 < dataLen) pos + 2 else -1
			if ((buf[pos].toInt() and 0xC0) != 0x00 || pos + 1 + len > dataLen) {
				good = false
				break
			}
			pos += 1 + len
		}
		return -1
	}

	/**
	 * Big-endian read of two bytes. Callers must make sure offset + 1 is inside buf.
	 */
	fun readUint16(offset: Int, buf: ByteArray): Int {
		return ((buf[offset].toInt() and 0xFF) shl 8) or (buf[offset + 1].toInt() and 0xFF)
	}

	/**
	 * Converts the nanosecond time left before deadline into a socket timeout in milliseconds. It
	 * throws SocketTimeoutException once the deadline has passed.
	 */
	fun remainingTimeoutMillis(deadline: Long): Int {
		val remaining = deadline - System.nanoTime()
		if (remaining <= 0) throw SocketTimeoutException("DNS deadline exceeded")
		// At least 1 ms is returned because a socket timeout of 0 means wait forever. For example,
		// 400,000 ns left becomes 1 rather than 0.
		return Math.min(Integer.MAX_VALUE.toLong(), Math.max(1L, remaining / 1000000L)).toInt()
	}

	/**
	 * Fills buf completely from input. A stream that ends early throws EOFException, and the
	 * deadline is enforced around each read.
	 */
	fun readFully(s: Socket, input: InputStream, buf: ByteArray, deadline: Long) {
		var pos = 0
		while (pos < buf.size) {
			// The timeout is recomputed before every read, so many partial reads cannot add up to
			// more than the overall deadline.
			s.soTimeout = remainingTimeoutMillis(deadline)
			val n = input.read(buf, pos, buf.size - pos)
			if (n < 0) throw EOFException("Incomplete DNS response")
			pos += n
		}
		// A final check throws if the deadline passed during the last read, even though the buffer
		// is full.
		remainingTimeoutMillis(deadline)
	}

	/**
	 * Builds a PTR query for the reverse name of ip. It returns null if the address or a label is
	 * invalid, since the !! and parse failures land in the catch.
	 */
	@JvmStatic
	fun buildDnsQuery(ip: String, invMask: Boolean, id: Int): ByteArray? {
		try {
			val qname = encodeDnsName(toReverseLookupName(ip)!!)
			val pkt = ByteArray(12 + qname!!.size + 4)
			// The id is written big-endian in bytes 0 and 1; parseDnsResponse later accepts only
			// replies carrying the same id.
			pkt[0] = ((id shr 8) and 0xFF).toByte()
			pkt[1] = (id and 0xFF).toByte()
			// Bit 0 of flags byte 2 is RD (recursion desired). It is set only when invMask is
			// true, and all other header bits stay zero.
			pkt[2] = (if (invMask) 0x01 else 0).toByte()
			// QDCOUNT is 1; the answer, authority and additional counts stay zero.
			pkt[5] = 0x01
			System.arraycopy(qname, 0, pkt, 12, qname.size)
			val tp = 12 + qname.size
			// QTYPE 0x000C is PTR and QCLASS 0x0001 is IN.
			pkt[tp] = 0; pkt[tp + 1] = 0x0C; pkt[tp + 2] = 0; pkt[tp + 3] = 0x01
			return pkt
		} catch (ignored: Exception) {
			return null
		}

	}

	/**
	 * Encodes a dotted name as length-prefixed labels plus a terminating zero. For example, "a.bc"
	 * gives 01 'a' 02 'b' 'c' 00, six bytes, matching 1 + (1+1) + (1+2).
	 */
	fun encodeDnsName(name: String): ByteArray? {
		val labels = Pattern.compile("\\.").split(name)
		// Pattern.split drops trailing empty strings, so a trailing dot is tolerated while "a..b"
		// still yields an empty label and is rejected.
		val out = ByteArray(1 + labels.sumOf { 1 + it.length })
		var p = 0
		for (label in labels) {
			if (label.isEmpty() || label.length > 63) {
				ErrorReporter.error("Invalid DNS label: ".plus(label))
				return null
			}
			var i = p + 1
			out[p] = label.length.toByte()
			// Each char is truncated to its low byte, so the 63 limit is checked in chars and
			// assumes ASCII labels.
			for (ch in label.toCharArray()) out[i++] = ch.code.toByte()
			p = i
		}
		out[p] = 0
		return out
	}

	/**
	 * Checks for exactly four decimal octets in 0..255, reporting and returning null otherwise. A
	 * non-numeric part throws NumberFormatException out of this method.
	 */
	fun toReverseLookupName(ip: String): String? {
		val parts = Pattern.compile("\\.").split(ip)
		if (parts.size != 4) {
			ErrorReporter.error("Invalid IPv4: ".plus(ip))
			return null
		}
		for (p in parts) {
			val value = Integer.parseInt(p)
			if (value < 0 || value > 255) {
				ErrorReporter.error("Invalid IPv4: ".plus(ip))
				return null
			}
		}
		return PrefsUtils.reverseName(
			StringBuilder().append(parts[3]).append(".").append(parts[2]).append(".").append(parts[1]).append("."), parts[0], ".in-addr.arpa"
		)
	}

	/**
	 * Strips one trailing dot and appends name unless an entry matches ignoring case. Empty names
	 * are dropped, so "Host.Example." is not added next to "host.example".
	 */
	fun addUniqueName(result: DnsResult, name: String) {
		val list = result.entries
		var name = name
		if (name.endsWith(".")) name = name.substring(0, name.length - 1)
		var exists = false
		for (e in list) if (e.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
			exists = true
		}
		if (!exists && name.isNotEmpty()) list.add(name)
	}

	fun throwInstantiationError(modelClass: Class<*>, e: ReflectiveOperationException): Nothing {
		throw RuntimeException("Unable to instantiate GlideModule implementation for ".plus(modelClass), e)
	}

	fun instantiateGlideModule(className: String) {
		val clazz: Class<*> = try {
			Class.forName(className)
		} catch (e: ClassNotFoundException) {
			throw IllegalArgumentException("Unable to find GlideModule implementation", e)
		}
		val module: Any = try {
			clazz.getDeclaredConstructor().newInstance()
		} catch (e: InstantiationException) {
			throwInstantiationError(clazz, e)
		} catch (e: IllegalAccessException) {
			throwInstantiationError(clazz, e)
		} catch (e: NoSuchMethodException) {
			throwInstantiationError(clazz, e)
		} catch (e: InvocationTargetException) {
			throwInstantiationError(clazz, e)
		}
		throw RuntimeException("Expected instanceof GlideModule, but found: $module")
	}

	/**
	 * Runs block on receiver. Anything it throws is wrapped in a HandlerException and handed to
	 * IpUtils.deliverError with the given context instead of propagating.
	 */
	@JvmStatic
	fun invokeWithErrorHandler(
		block: ComponentFactory,
		receiver: Any?,
		uncaptured: kotlin.coroutines.CoroutineContext
	) {
		val handlerException = invokeHandlerSafely(block, receiver, null)
		if (handlerException != null) {
			IpUtils.deliverError(uncaptured, handlerException)
		}
	}

	/**
	 * Returns handlerException unchanged when block succeeds. On failure, a non-null earlier
	 * exception gets the new throwable added as suppressed; otherwise a new HandlerException wraps
	 * it.
	 */
	fun invokeHandlerSafely(
		block: ComponentFactory,
		receiver: Any?,
		handlerException: HandlerException?
	): HandlerException? {
		return try {
			block.invoke(receiver)
			handlerException
		} catch (throwable: Throwable) {
			// Skips suppressing a throwable that is already the cause of the accumulated
			// exception, so the same error is not recorded twice.
			if (handlerException != null && handlerException.cause !== throwable) {
				Lambdas.addSuppressed(handlerException, throwable)
				handlerException
			} else {
				HandlerException("Exception in undelivered element handler for ".plus(receiver), throwable)
			}
		}
	}

	/**
	 * Moves value into the upper 32 bits; its upper 32 bits are lost.
	 */
	fun longToHighBits(value: Long): Long =
		value shl 32

	/**
	 * Takes the upper 32 bits of the converted value, the half where packArgb and the sRGB branch
	 * of packHalfFloatColor keep 8-bit ARGB.
	 */
	fun toArgbInt(colorValue: Long): Int {
		return (ColorOps.convert(colorValue, zy.e) ushr 32).toInt()
	}

	/**
	 * Anonymous classes have an empty simple name, so their full binary name is used. The identity
	 * hash is zero-padded to at least seven hex digits, for example Foo@00a1b2c.
	 */
	fun identityToString(o: Any): String {
		val s = if (o.javaClass.isAnonymousClass) o.javaClass.name else o.javaClass.simpleName
		return StringBuilder(s).append('@')
			.append(String.format("%07x", System.identityHashCode(o))).toString()
	}

	/**
	 * The sign extension of toLong is shifted out, so -1 becomes 0xFFFFFFFF00000000 with the low
	 * half zero.
	 */
	fun intToHighBits(value: Int): Long =
		value.toLong() shl 32

	/**
	 * Converts the parameters into a proto binding under the XAES type URL. Variant TINK_24 maps
	 * to prefix TINK_21, NO_PREFIX_24 maps to RAW_21, and any other variant throws
	 * GeneralSecurityException.
	 */
	@JvmStatic
	fun serializeParameters(parameters: SharedAeadParameters): IconRowBinding {
		val protoVariant: ConsumeParams
		val variant = parameters.a
		if (variant != ConsumeParams.TINK_24) {
			if (variant != ConsumeParams.NO_PREFIX_24) {
				throw GeneralSecurityException("Unable to serialize variant: ".plus(variant))
			}
			protoVariant = ConsumeParams.RAW_21
		} else {
			protoVariant = ConsumeParams.TINK_21
		}
		val paramsPb = VersionedParams2.newBuilder()
		val paramsProto = ParamsMessage.newBuilder()
		val iv = parameters.b
		// Setters write straight into the builder's instance, so ensureMutable is called before
		// each write.
		paramsProto.ensureMutable()
		(paramsProto.instance as ParamsMessage).setIvSize(iv)
		val params = paramsProto.build() as ParamsMessage
		paramsPb.ensureMutable()
		(paramsPb.instance as VersionedParams2).setParams(params)
		return IconRowBinding.create(TINK_XAES_KEY_TYPE_URL, protoVariant, (paramsPb.build() as VersionedParams2).toByteString())
	}

	/**
	 * The inverse of serializeParameters. A wrong type URL or a non-zero version is reported and
	 * gives null, while unparsable bytes or an unsupported prefix type throw
	 * GeneralSecurityException.
	 */
	@JvmStatic
	fun parseXAesGcmParameters(
		permissionParameters: IconRowBinding
	): SharedAeadParameters? {
		val typeUrl = permissionParameters.typeUrl as String
		if (typeUrl != TINK_XAES_KEY_TYPE_URL) {
			ErrorReporter.error(PrefsUtils.concat("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ", typeUrl))
			return null
		}
		val paramsProto: VersionedParams2
		try {
			paramsProto = VersionedParams2.parseFrom(permissionParameters.value as ByteSource, jq0.a())
		} catch (e: ProtoParseException) {
			throw GeneralSecurityException("Parsing XAesGcmParameters failed: ", e)
		}
		// Only version 0 is accepted, and it is rejected with null rather than an exception,
		// unlike the key parser.
		if (paramsProto.version != 0) {
			ErrorReporter.warn("Only version 0 parameters are accepted")
			return null
		}
		val variant: ConsumeParams
		val protoPrefix = permissionParameters.outputPrefixType as ConsumeParams
		if (protoPrefix == ConsumeParams.TINK_21) {
			variant = ConsumeParams.TINK_24
		} else {
			if (protoPrefix != ConsumeParams.RAW_21) {
				throw GeneralSecurityException("Unable to parse OutputPrefixType: ".plus(protoPrefix))
			}
			variant = ConsumeParams.NO_PREFIX_24
		}
		return SharedAeadParameters.b(paramsProto.params.ivSize, variant)
	}

	/**
	 * Parses stored key data into a SharedAeadKey. A wrong type URL or unparsable bytes give null.
	 * A non-zero version, a key that is not 32 bytes, or an unsupported prefix type throw
	 * GeneralSecurityException, which the catch below does not intercept.
	 */
	@JvmStatic
	fun parseXAesGcmKey(keyData: Dispatcher2): SharedAeadKey? {
		if ((keyData.typeUrl as String) != TINK_XAES_KEY_TYPE_URL) {
			ErrorReporter.error("Wrong type URL in call to XAesGcmProtoSerialization.parseKey")
			return null
		}
		try {
			val protoKey = XAesGcmKeyProto.parseFrom(keyData.value as ByteSource, jq0.a())
			if (protoKey.version != 0) {
				throw GeneralSecurityException("Only version 0 keys are accepted")
			}
			// For example, a 16-byte key value fails here even when everything else is valid.
			if (protoKey.keyValue.size() != 32) {
				throw GeneralSecurityException("Only 32 byte key size is accepted")
			}

			val prefixType = keyData.outputPrefixType as ConsumeParams
			val variant = if (prefixType == ConsumeParams.TINK_21) {
				ConsumeParams.TINK_24
			} else if (prefixType == ConsumeParams.RAW_21) {
				ConsumeParams.NO_PREFIX_24
			} else {
				throw GeneralSecurityException("Unable to parse OutputPrefixType: ".plus(prefixType))
			}
			val params = SharedAeadParameters.b(protoKey.params.ivSize, variant)
			val keyValueBytes = protoKey.keyValue.toByteArray()
			return SharedAeadKey.M(params, MultiHolder(ByteSequence.fromBytes(keyValueBytes), 12.toByte()), keyData.idRequirement as Int?)
		} catch (e: ProtoParseException) {
			ErrorReporter.warn("Parsing XAesGcmKey failed")
			return null
		}

	}

	/**
	 * Serializes key bytes and IV size into an XAesGcmKeyProto and maps the variant to a prefix
	 * type as serializeParameters does. The result is tagged SYMMETRIC_20, with wq.p passed as the
	 * last argument.
	 */
	@JvmStatic
	fun serializeXAesGcmKey(wq: SharedAeadKey): Dispatcher2 {
		val keyPb = XAesGcmKeyProto.newBuilder()
		val keyMaterialValue = wq.n.value as ByteSequence
		val keyArray = keyMaterialValue.toByteArray()
		val byteString = ByteSource.copyFrom(keyArray, 0, keyArray.size)
		keyPb.ensureMutable()
		(keyPb.instance as XAesGcmKeyProto).setKeyValue(byteString)

		val pb = ParamsMessage.newBuilder()
		val m = wq.m
		val mValue = m.b
		pb.ensureMutable()
		(pb.instance as ParamsMessage).setIvSize(mValue)

		val br = (pb.build() as ParamsMessage)
		keyPb.ensureMutable()
		(keyPb.instance as XAesGcmKeyProto).setParams(br)
		val serialized = (keyPb.build() as XAesGcmKeyProto).toByteString()
		val variant = m.a
		val prefixType: ConsumeParams
		if (variant != ConsumeParams.TINK_24) {
			if (variant != ConsumeParams.NO_PREFIX_24) {
				throw GeneralSecurityException("Unable to serialize variant: ".plus(variant))
			}
			prefixType = ConsumeParams.RAW_21
		} else {
			prefixType = ConsumeParams.TINK_21
		}
		// An unknown variant throws before anything is returned, so no partial key data escapes.
		return Dispatcher2.create(TINK_XAES_KEY_TYPE_URL, serialized, ConsumeParams.SYMMETRIC_20, prefixType, wq.p)
	}

	/**
	 * Exact inverse of toKeyMaterialKind. Any other kind throws GeneralSecurityException.
	 */
	fun toProtoKeyMaterialType(md: KeyMaterialKind): ConsumeParams {
		when (md) {
			KeyMaterialKind.UNKNOWN_KEYMATERIAL -> return ConsumeParams.UNKNOWN_KEYMATERIAL_20
			KeyMaterialKind.SYMMETRIC -> return ConsumeParams.SYMMETRIC_20
			KeyMaterialKind.ASYMMETRIC_PRIVATE -> return ConsumeParams.ASYMMETRIC_PRIVATE_20
			KeyMaterialKind.ASYMMETRIC_PUBLIC -> return ConsumeParams.ASYMMETRIC_PUBLIC_20
			KeyMaterialKind.REMOTE -> return ConsumeParams.REMOTE_20
			else -> throw GeneralSecurityException("Unknown KeyMaterialType: ".plus(md))
		}
	}

	fun toKeyMaterialKind(type: ConsumeParams): KeyMaterialKind {
		if (type == ConsumeParams.UNKNOWN_KEYMATERIAL_20) return KeyMaterialKind.UNKNOWN_KEYMATERIAL
		if (type == ConsumeParams.SYMMETRIC_20) return KeyMaterialKind.SYMMETRIC
		if (type == ConsumeParams.ASYMMETRIC_PRIVATE_20) return KeyMaterialKind.ASYMMETRIC_PRIVATE
		if (type == ConsumeParams.ASYMMETRIC_PUBLIC_20) return KeyMaterialKind.ASYMMETRIC_PUBLIC
		if (type == ConsumeParams.REMOTE_20) return KeyMaterialKind.REMOTE
		throw GeneralSecurityException("Unknown KeyMaterialType: ".plus(type))
	}

	/**
	 * Returns the value of a future that must already be done; a future that is not done is
	 * reported through ErrorReporter.wtf and gives null. An exception thrown by get is rethrown
	 * after the interrupt flag is restored.
	 */
	fun getUninterruptibly(future: Future<*>): Any? {
		if (future.isDone) {
			var interrupted = false
			while (true) {
				val result = try {
					future.get()
				} catch (e: InterruptedException) {
					interrupted = true
					// Because the future is done, retrying get after an interrupt does not block.
					// The interrupt is remembered and re-raised before returning or throwing.
					continue
				} catch (e: Throwable) {
					if (interrupted) {
						Thread.currentThread().interrupt()
					}
					throw e
				}
				if (interrupted) {
					Thread.currentThread().interrupt()
				}
				return result
			}
		} else {
			ErrorReporter.wtf(PrefsHelper.format("Future was expected to be done: %s", future))
			return null
		}
	}

	// Converts a float to IEEE half-precision bits.
	private fun floatToHalf(value: Float): Short {
		// Splits the float into sign, an 8-bit exponent and a 23-bit mantissa. For example, 1.0f
		// (0x3F800000) has exponent 127 and mantissa 0, and ends up as half 0x3C00.
		val bits = java.lang.Float.floatToRawIntBits(value)
		val sign = bits ushr 31
		var exponent = (bits ushr 23) and 0xff
		val mantissa = bits and 0x7fffff
		val outMantissa: Int
		// Exponent 255 means infinity or NaN. NaN keeps a non-zero mantissa (512) so it stays NaN,
		// and infinity gets mantissa 0.
		if (exponent == 255) {
			outMantissa = if (mantissa != 0) 512 else 0
			exponent = 31
		} else {
			// Subtracting 112 (127 - 15) rebiases from float to half: exponent 127 becomes 15.
			exponent -= 112
			if (exponent >= 31) {
				outMantissa = 0
				exponent = 49
			} else if (exponent <= 0) {
				// Results too small for a normal half become subnormals. The implicit leading 1 is
				// restored, the value is shifted right, and it is rounded by adding half a unit
				// when bit 12 is set. Values below about 2^-24 become zero.
				if (exponent >= -10) {
					val shifted = (mantissa or 0x800000) shr (1 - exponent)
					outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
				} else {
					outMantissa = 0
				}
				exponent = 0
			} else {
				// The mantissa keeps its top 10 bits. When bit 12 of the input is set, 1 is added
				// to the packed exponent and mantissa, and a carry can raise the exponent.
				outMantissa = mantissa shr 13
				if ((bits and 0x1000) != 0) {
					return ((((exponent shl 10) or outMantissa) + 1) or (sign shl 15)).toShort()
				}
			}
		}
		return ((sign shl 15) or (exponent shl 10) or outMantissa).toShort()
	}

	/**
	 * sRGB colors are packed as 8-bit ARGB in the upper 32 bits. Other spaces use three 16-bit
	 * halves, a 10-bit alpha and a 6-bit color space id, with each channel first clamped to the
	 * space's range.
	 */
	fun packHalfFloatColor(r: Float, g: Float, b: Float, a: Float, space: ColorSpaceInfo): Long {
		if (space.isSrgb) {
			val alpha = a.coerceIn(0.0f, 1.0f)
			val red = r.coerceIn(0.0f, 1.0f)
			val green = g.coerceIn(0.0f, 1.0f)
			val blue = b.coerceIn(0.0f, 1.0f)
			// Each channel is rounded to nearest. For example, r=1, g=0.5, b=0, a=1 gives 0xFF8000
			// with alpha 0xFF, that is 0xFFFF8000 shifted up 32 bits.
			return (((alpha * 255.0f + 0.5f).toInt() shl 24 or
					((red * 255.0f + 0.5f).toInt() shl 16) or
					((green * 255.0f + 0.5f).toInt() shl 8) or
					(blue * 255.0f + 0.5f).toInt()).toLong() shl 32)
		}
		val id = space.id
		if (id == -1) {
			ColorChecks.fail("Unknown color space, please use a color space in ColorSpaces")
		}
		val dataR = floatToHalf(r.coerceAtLeast(space.minValue(0)).coerceAtMost(space.maxValue(0)))
		val dataG = floatToHalf(g.coerceAtLeast(space.minValue(1)).coerceAtMost(space.maxValue(1)))
		val dataB = floatToHalf(b.coerceAtLeast(space.minValue(2)).coerceAtMost(space.maxValue(2)))
		val clampedA = a.coerceIn(0.0f, 1.0f)
		// Layout from high to low: R at bits 48–63, G at 32–47, B at 16–31, alpha at 6–15 (1.0
		// gives 1023) and id at 0–5, so ids must fit in 0..63.
		return (((dataR.toLong() and 0xFFFF) shl 48) or
				((dataG.toLong() and 0xFFFF) shl 32) or
				((dataB.toLong() and 0xFFFF) shl 16) or
				(((clampedA * 1023.0f + 0.5f).toInt().toLong() and 0x3FFL) shl 6) or
				(id.toLong() and 0x3FL))
	}

	/**
	 * Alpha is always forced to 0xFF. For example, (255, 0, 0) gives 0xFFFF0000 in the upper 32
	 * bits.
	 */
	fun packArgb(r: Int, g: Int, b: Int): Long {
		return intToHighBits(-0x1000000 or ((r and 0xFF) shl 16) or ((g and 0xFF) shl 8) or (b and 0xFF))
	}

	/**
	 * Same layout as packHalfFloatColor, but only alpha in the half-float branch is clamped.
	 * Callers must pass channels already in range, and sRGB values outside 0..1 spill into
	 * neighbouring bytes.
	 */
	fun packHalfFloatColorClamped(r: Float, g: Float, b: Float, a: Float, space: ColorSpaceInfo): Long {
		if (space.isSrgb) {
			val rr = (r * 255.0f + 0.5f).toInt()
			val gg = (g * 255.0f + 0.5f).toInt()
			val bb = (b * 255.0f + 0.5f).toInt()
			val aa = (a * 255.0f + 0.5f).toInt()
			return (((aa shl 24) or (rr shl 16) or (gg shl 8) or bb).toLong() shl 32)
		}
		val dataR = floatToHalf(r)
		val dataG = floatToHalf(g)
		val dataB = floatToHalf(b)
		return (((dataR.toLong() and 0xFFFF) shl 48) or
				((dataG.toLong() and 0xFFFF) shl 32) or
				((dataB.toLong() and 0xFFFF) shl 16) or
				(((Math.max(0.0f, Math.min(a, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3FFL) shl 6) or
				((space.id.toLong()) and 0x3FL))
	}

	/**
	 * Walks the subtree at at in preorder and appends each leaf's value to list. Subtree sizes
	 * count the node itself, so a node of size 3 with two leaf children visits indices 1 and 2,
	 * and the loop stops at 3.
	 */
	fun collectLeafValues(wx: SlotTree, list: ArrayList<Any?>, at: Int) {
		val leaf = wx.isLeaf(at)
		val nodes = wx.nodes
		if (leaf) {
			list.add(wx.valueAt(at))
			return
		}
		// Each node takes five ints; the fourth holds the subtree size.
		val end = nodes[at * 5 + 3] + at
		// Adding each child's subtree size jumps to the next sibling, so only direct children are
		// visited here and deeper nodes are reached by recursion.
		var i = at + 1
		while (i < end) {
			collectLeafValues(wx, list, i)
			i += nodes[i * 5 + 3]
		}
	}

	@JvmStatic
	fun isActivityAlive(obj: Activity?): Boolean {
		return obj != null && (!obj.isFinishing && !obj.isDestroyed)
	}

	/**
	 * Encodes null as 1, true as 2 and false as 3.
	 */
	fun booleanToTriState(b: Boolean?): Int {
		if (b == null) return 1
		return if (b) 2 else 3
	}

	/**
	 * Checks strict DER for SEQUENCE { INTEGER r, INTEGER s }. Lengths must match exactly, both
	 * integers must be non-empty and positive, and no unneeded leading zero is allowed. For
	 * example, 30 06 02 01 01 02 01 01 passes.
	 */
	fun isWellFormedDerSignature(buf: ByteArray): Boolean {
		if (buf.size < 8) return false
		if (buf[0].toInt() != 0x30) return false
		var start = buf[1].toInt() and 0xFF
		val header: Int
		// 0x81 is the one long length form accepted, and only for lengths of 128 or more; shorter
		// ones must use the single-byte form.
		if (start == 0x81) {
			start = buf[2].toInt() and 0xFF
			if (start < 0x80) return false
			header = 2
		} else if (start == 0x80 || start > 0x81) {
			return false
		} else {
			header = 1
		}
		// The declared sequence length must cover exactly the rest of the buffer, so trailing
		// bytes are rejected.
		if (start != buf.size - 1 - header) return false
		if (buf[header + 1].toInt() != 0x02) return false
		val rlen = buf[header + 2].toInt() and 0xFF
		// Checks that after r there is still room for the tag and length of s.
		if (header + 2 + 1 + rlen + 1 >= buf.size) return false
		if (rlen == 0) return false
		if ((buf[header + 3].toInt() and 0xFF) >= 0x80) return false
		// A leading 00 is allowed only when the next byte has its high bit set, which is exactly
		// when the zero is needed to keep the value positive.
		if (rlen > 1 && buf[header + 3].toInt() == 0x00 && (buf[header + 4].toInt() and 0xFF) < 0x80) return false
		val sLenOffset = header + 2 + 1 + rlen
		if (buf[sLenOffset].toInt() != 0x02) return false
		val slen = buf[sLenOffset + 1].toInt() and 0xFF
		if (sLenOffset + 2 + slen != buf.size) return false
		if (slen == 0) return false
		if ((buf[sLenOffset + 2].toInt() and 0xFF) >= 0x80) return false
		if (slen > 1 && buf[sLenOffset + 2].toInt() == 0x00 && (buf[sLenOffset + 3].toInt() and 0xFF) < 0x80) return false
		return true
	}

	/**
	 * Clears the slot before comparing, so it ends up holding ComposerSentinel.value even when the
	 * check fails. The comparison uses identity, not equals.
	 */
	fun clearSlotChecked(executionState: ExecutionState, at: Int, expected: Any?) {
		val slotIndex = executionState.slotIndex(at)
		val slots = executionState.slots
		val actual = slots[slotIndex]
		slots[slotIndex] = ComposerSentinel.value
		if (expected === actual) return
		ComposerChecks.fail("Slot table is out of sync (expected $expected, got $actual)")
	}

	/**
	 * entries must be sorted by time. Starting at the position found for operationId, entries
	 * whose time is below cutoffTime are removed until one at or above it is reached.
	 */
	fun removeEntriesBefore(entries: ArrayList<TimedEntry>, operationId: Int, cutoffTime: Int) {
		var index = binarySearchByTime(operationId, entries)
		if (index < 0) {
			index = index.inv()
		}
		// With duplicate times the search may land on any of them, so equal entries before the
		// found index are not examined.
		while (index < entries.size && entries[index].time < cutoffTime) {
			entries.removeAt(index)
		}
	}

	/**
	 * Standard binary search over times sorted ascending. For example, times [10, 20, 30] searched
	 * for 25 returns -3, whose inv() is the insertion index 2.
	 */
	fun binarySearchByTime(time: Int, entries: ArrayList<TimedEntry>): Int {
		var high = entries.size - 1
		var low = 0
		while (low <= high) {
			val mid = (low + high) ushr 1
			val cmp = compareValues(entries[mid].time, time)
			if (cmp < 0) {
				low = mid + 1
				continue
			}
			if (cmp <= 0) {
				return mid
			}
			high = mid - 1
		}
		// The negative encoding keeps a not-found result apart from index 0.
		return -(low + 1)
	}

	fun toOutputPrefixType(j: ConsumeParams): OutputPrefixKind {
		if (j == ConsumeParams.UNKNOWN_PREFIX_21) return OutputPrefixKind.UNKNOWN_PREFIX
		if (j == ConsumeParams.TINK_21) return OutputPrefixKind.TINK
		if (j == ConsumeParams.LEGACY_21) return OutputPrefixKind.LEGACY
		if (j == ConsumeParams.RAW_21) return OutputPrefixKind.RAW
		if (j == ConsumeParams.CRUNCHY_21) return OutputPrefixKind.CRUNCHY
		if (j == ConsumeParams.WITH_ID_REQUIREMENT_21) return OutputPrefixKind.WITH_ID_REQUIREMENT
		throw GeneralSecurityException("Unknown OutputPrefixType: ".plus(j))
	}

	/**
	 * Maps by ordinal, so the declaration order of OutputPrefixKind must stay UNKNOWN_PREFIX,
	 * TINK, LEGACY, RAW, CRUNCHY, WITH_ID_REQUIREMENT to mirror toOutputPrefixType.
	 */
	fun toProtoOutputPrefixType(kind: OutputPrefixKind): ConsumeParams {
		when (kind.ordinal) {
			0 -> return ConsumeParams.UNKNOWN_PREFIX_21
			1 -> return ConsumeParams.TINK_21
			2 -> return ConsumeParams.LEGACY_21
			3 -> return ConsumeParams.RAW_21
			4 -> return ConsumeParams.CRUNCHY_21
			5 -> return ConsumeParams.WITH_ID_REQUIREMENT_21
			else -> throw GeneralSecurityException("Unknown OutputPrefixType: ".plus(kind))
		}
	}

	fun getCurveSpec(sl: CurveKind): ECParameterSpec {
		when (sl) {
			CurveKind.FIRST -> return EcCurves.FIRST
			CurveKind.SECOND -> return EcCurves.SECOND
			CurveKind.THIRD -> return EcCurves.THIRD
			else -> throw NoSuchAlgorithmException("curve not implemented:".plus(sl))
		}
	}

	/**
	 * RAW must have no id requirement and gets an empty prefix; RAW with an id is reported and
	 * gives null. Every other accepted type needs an id: TINK uses tinkPrefix, and LEGACY and
	 * CRUNCHY share legacyPrefix.
	 */
	fun outputPrefixFor(type: ConsumeParams, idRequirement: Int?): ByteSequence? {
		if (type == ConsumeParams.RAW_21) {
			if (idRequirement == null) {
				return OutputPrefixes.EMPTY
			}
			ErrorReporter.warn("RAW output prefix type cannot have an id requirement")
			return null
		}
		if (idRequirement == null) {
			throw GeneralSecurityException(StringParts.join("idRequirement must be non-null for ", type.toString(), " type"))
		}
		if (type == ConsumeParams.TINK_21) {
			return OutputPrefixes.tinkPrefix(idRequirement)
		}
		// UNKNOWN_PREFIX_21 and WITH_ID_REQUIREMENT_21 end up here and throw.
		if (type != ConsumeParams.LEGACY_21 && type != ConsumeParams.CRUNCHY_21) {
			throw GeneralSecurityException("Unknown OutputPrefixType: ".plus(type))
		}
		return OutputPrefixes.legacyPrefix(idRequirement)
	}

	fun withNode(modifier: ModifierSpec, node: LayoutNodeSpec): ModifierSpec {
		return modifier.then(NodeElement(node))
	}

	/**
	 * Every null maps to the shared ABSENT value, while any non-null value gets a new wrapper.
	 */
	fun optionalOf(o: Any?): OptionalValue {
		if (o == null) {
			return OptionalValue.ABSENT
		}
		return OptionalValue(o)
	}

	/**
	 * The task is returned after being handed to executor; with an executor that runs inline it
	 * has already finished by then.
	 */
	fun executeCallable(callable: Callable<*>, executor: Executor): CallableTask {
		val task = CallableTask(callable)
		executor.execute(task)
		return task
	}

	// Drops leading zero bytes and prepends a zero byte when the high bit is set.
	fun toDerIntegerBytes(bytes: ByteArray): ByteArray {
		// Example: 00 00 80 skips two zeros, and its high bit then needs a pad byte, giving 00 80.
		// An all-zero input keeps its last byte, so 00 00 gives 00. An empty array is not
		// supported.
		var pad = 0
		var start = 0
		while (start < bytes.size && bytes[start].toInt() == 0) start++
		if (start == bytes.size) {
			start = bytes.size - 1
		}
		if ((bytes[start].toInt() and 0x80) == 128) {
			pad = 1
		}
		val out = ByteArray(bytes.size - start + pad)
		System.arraycopy(bytes, start, out, pad, bytes.size - start)
		return out
	}

	/**
	 * Searches only the descendants of view, not view itself, and returns the first match in child
	 * order. A non-ViewGroup always gives null.
	 */
	@JvmStatic
	fun findInChildren(view: View, id: Int): View? {
		if (view !is ViewGroup) {
			return null
		}
		val childCount = view.childCount
		for (i in 0 until childCount) {
			val found = view.getChildAt(i).findViewById<View>(id)
			if (found != null) {
				return found
			}
		}
		return null
	}

	// Callers name the same lookup findChildViewById and findChildById.
	@JvmStatic
	fun findChildViewById(view: View, id: Int): View? = findInChildren(view, id)

	@JvmStatic
	fun findChildById(view: View, id: Int): View? = findInChildren(view, id)

	/**
	 * Returns null on this call's own timeout instead of throwing. A non-positive time returns
	 * null without running block at all.
	 */
	suspend fun withTimeoutOrNull(time: Long, block: InvokeBlock): Any? {
		if (time <= 0L) return null
		val waitingChain = TimeoutJobHolder()
		return try {
			suspendCoroutineUninterceptedOrReturn { uCont ->
				val timeoutCoroutine = j93(time, uCont)
				waitingChain.coroutine = timeoutCoroutine
				runWithTimeoutInternal(timeoutCoroutine, block)
			}
		} catch (e: i93) {
			// A timeout raised for a different coroutine, such as an enclosing one, is rethrown so
			// that it reaches the call that owns it.
			if (e.a !== waitingChain.coroutine) throw e
			null
		}
	}

}
