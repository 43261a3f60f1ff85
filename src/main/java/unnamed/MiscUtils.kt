/*
 * Collects unrelated static helpers in the companion of an abstract class: parsing of ad value
 * fields, suspending helpers for channels, jobs and database transactions, small list builders,
 * MAC address, version and JSON parsing, hex and bit-mixing helpers, priority checks and a lookup
 * of a shared class loader thread. The suspending helpers are hand-written state machines. Each
 * one reuses a frame object whose label records the step to resume at, and returns
 * COROUTINE_SUSPENDED when it has to wait. In this class, the only mutable shared state is the two
 * dynamite cache fields, and only getDynamiteClassLoader writes them. The abstract instance
 * members are a separate contract for subclasses.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.inputmethod.EditorInfo
import java.io.IOException
import java.io.StringReader
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern

abstract class MiscUtils {
    companion object {
        /**
         * Cache for getDynamiteClassLoader. It stays null until a loader is found, so a null
         * result is looked up again on the next call.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader getDynamiteClassLoader reads. It is stored even when
         * the lookup gave null, so a later call searches again.
         */
        @JvmField
        var dynamiteLoaderThread: Thread? = null

        @JvmField
        val codedEntry = CodedEntry(-51699941, false, CodedEntryValue())

        /**
         * Lowercase digits indexed by a nibble value from 0 to 15. bytesToHex depends on this
         * order.
         */
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val holderFactory = HolderFactory(2.toByte())

        @JvmField
        val emptyFactory = EmptyFactory()

        @JvmField
        val typeRegistry = TypeRegistry(
            RegisteredType::class.java,
            RegisteredImpl::class.java,
            RegistryBinder(24.toByte())
        )

        @JvmField
        val sharedHandler = SharedHandler(27.toByte())

        /**
         * Reads type, precision and currency as strings and value as a number, then maps the
         * strings to enum and precision codes. Any unrecognised type becomes UNKNOWN, and any
         * unrecognised precision becomes 1.
         */
        @JvmStatic
        fun parseMoneyFields(oc: JsonObjectNode): ads_mobile_sdk.kd {
            val typeName = ads_mobile_sdk.pv1.a(oc, "type", "")
            val precisionName = ads_mobile_sdk.pv1.a(oc, "precision", "")
            val currency = ads_mobile_sdk.pv1.a(oc, "currency", "")
            var value = ads_mobile_sdk.pv1.g(oc, "value")
            val type = when (typeName) {
                "ONE_PIXEL" -> {
                    // Only ONE_PIXEL values are scaled down, using integer division, so 2500
                    // becomes 2 and 999 becomes 0.
                    value /= 1000L
                    ads_mobile_sdk.md.ONE_PIXEL
                }
                "CPM" -> ads_mobile_sdk.md.CPM
                "CPC" -> ads_mobile_sdk.md.CPC
                else -> ads_mobile_sdk.md.UNKNOWN
            }
            // String precision names map to the same codes that parseAdValue produces from
            // precision_num 1, 2 and 3.
            val precision = when (precisionName) {
                "PUBLISHER_PROVIDED" -> 3
                "PRECISE" -> 4
                "ESTIMATED" -> 2
                else -> 1
            }
            return ads_mobile_sdk.kd(type, value, precision, currency)
        }

        /**
         * Reads numeric fields instead of names. Any failure, such as a missing member or a wrong
         * type, is recorded and gives null rather than an exception.
         */
        @JvmStatic
        fun parseAdValue(oc: JsonObjectNode): ads_mobile_sdk.kd? {
            val parser = ads_mobile_sdk.pv1.a
            try {
                val typesByNumber = ads_mobile_sdk.md.c
                val type = BaseSpec.adTypeFromNumber(oc.getMember("type_num").asInt())
                val value = oc.getMember("value").asLong()
                // Number n in the range 1 to 3 becomes n + 1, so 1 gives 2 (the ESTIMATED code in
                // parseMoneyFields). Zero, negatives and larger values fall back to 1.
                val precision = when (oc.getMember("precision_num").asInt()) {
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 1
                }
                val currency = oc.getMember("currency").asString()
                return ads_mobile_sdk.kd(type, value, precision, currency)
            } catch (e: Exception) {
                // The exception message is recorded, or the exception class name when the message
                // is null, so there is always an entry.
                val messages = ResponseCodeUtil.recordOf(e).messages
                val message = e.message
                messages.add(message ?: e.javaClass.name)
                return null
            }
        }

        /**
         * Wraps the delay and block in a DelayedTask with default mode and standard resume mode,
         * then hands it to the scheduler. The block must really be a SuspendBlock, or the cast
         * throws ClassCastException.
         */
        @JvmStatic
        fun scheduleAfterDelay(scheduler: DelayedScheduler, delay: Long, block: ComponentFactory) {
            val delayValue = DelayValue(delay)
            val mode = DelayMode.DEFAULT
            BlockingRunner.checkArity(3, mode)
            val resumeMode = ResumeMode.STANDARD
            val task = DelayedTask(scheduler, delayValue, mode, resumeMode, TaskDefaults.NONE, block as SuspendBlock, null)
            val flags = DelayedScheduler.flags
            scheduler.schedule(task, false)
        }

        /**
         * Returns the nested bundle stored under key. A missing value, or a value of another type,
         * goes to the error reporter.
         */
        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle? {
            val saved = bundle.getBundle(key)
            if (saved != null) {
                return saved
            }
            ErrorReporter.illegalArgument(
                ResponseCodeUtil.concat(
                    "No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
            // Reached only if the reporter call returns instead of throwing.
            return null
        }

        @JvmStatic
        fun createDefaultBuffer(): BuilderList {
            return BuilderList(10)
        }

        /**
         * Suspends until the handler's channel closes, then runs onClose. onClose runs exactly
         * once: after the close, or before rethrowing any failure in setup or on resumption.
         */
        @JvmStatic
        fun awaitClose(handler: ChannelHandler, onClose: CloseAction, continuation: ResumableContinuation): Any? {
            // A marked frame of this call is reused when the call is resumed
            val frame = if (continuation is AwaitCloseFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                // Clearing the high bit leaves the plain step number in label.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AwaitCloseFrame(continuation)
            }
            val result = frame.result
            var action = onClose
            if (frame.label != 0) {
                if (frame.label != 1) {
                    ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // onClose is read back from the frame, because the local argument is not kept
                // across suspension.
                action = frame.onClose
                try {
                    ResultChecks.checkResult(result)
                } catch (th: Throwable) {
                    // A failed resumption, such as a cancellation, still runs the cleanup before
                    // it propagates.
                    action.invoke()
                    throw th
                }
            } else {
                ResultChecks.checkResult(result)
                // The job in the caller's context must be this handler itself. Any other caller is
                // rejected before anything is registered.
                if (frame.context.get(ContextKeys.job) !== handler) {
                    ErrorReporter.illegalState("awaitClose() can only be invoked from the producer context")
                    return null
                }
                val outcome: Any?
                try {
                    // State is saved before registering, so a close that arrives at once resumes
                    // into step 1 with onClose available.
                    frame.onClose = action
                    frame.label = 1
                    val resume = CancellableResume(1, BaseSpec.interceptContinuation(frame))
                    resume.initCancellability()
                    // The close callback resumes the cancellable continuation. If the channel is
                    // already closed, resultOrSuspend may return without suspending, and the code
                    // falls through to run onClose.
                    handler.invokeOnClose(ResumeHandler(resume, 2.toByte()))
                    outcome = resume.resultOrSuspend()
                } catch (th: Throwable) {
                    action.invoke()
                    throw th
                }
                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            // Shared exit for a close that needs no suspension and for a resumed step 1 that
            // succeeded.
            action.invoke()
            return UnitValue.VALUE
        }

        /**
         * Joins every BackgroundJob in the list in order, one at a time. An empty list returns
         * Unit at once, and an element of another type throws ClassCastException.
         */
        @JvmStatic
        fun forEachSuspending(list: List<*>, continuation: ResumableContinuation): Any? {
            // A marked frame of this call is reused when the call is resumed
            val frame = if (continuation is JoinAllFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                JoinAllFrame(continuation)
            }
            val result = frame.result
            val iterator: Iterator<*>
            if (frame.label != 0) {
                if (frame.label != 1) {
                    ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                iterator = frame.iterator as Iterator<*>
                ResultChecks.checkResult(result)
            } else {
                ResultChecks.checkResult(result)
                iterator = list.iterator()
            }
            while (iterator.hasNext()) {
                val job = iterator.next() as BackgroundJob
                // The iterator is saved before each join, so a resumed call carries on with the
                // next element instead of starting over.
                frame.iterator = iterator
                frame.label = 1
                val outcome = job.join(frame)
                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            return UnitValue.VALUE
        }

        /**
         * Empty input gives a fresh empty list. Otherwise the new ArrayList is filled from a view
         * over the vararg array.
         */
        @JvmStatic
        fun arrayListOf(vararg items: Any?): ArrayList<Any?> {
            if (items.size == 0) {
                return ArrayList<Any?>()
            }
            return ArrayList<Any?>(ArrayCollectionView(items, true))
        }

        /**
         * Gives -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * The result is typed as MutableList, but Collections.singletonList is immutable, so add,
         * remove or set throw UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> singletonListOf(t: T?): MutableList<T?> {
            val singletonList = Collections.singletonList(t)
            return singletonList
        }

        /**
         * Whole days since first install. For example, 3 days and 5 hours gives 3, because the
         * division truncates.
         */
        @JvmStatic
        fun getDaysSinceInstall(context: Context): Int {
            return try {
                // 86400000 is the number of milliseconds in a day. Math.toIntExact throws
                // ArithmeticException if the result does not fit in an Int.
                Math.toIntExact((System.currentTimeMillis() - context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).firstInstallTime) / 86400000L)
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package info cannot be found, the stored app_used_days count is used
                // instead, with a default of 0.
                DeviceRepository.getPreferences(
                    context.applicationContext
                ).getInt("app_used_days", 0)
            }
        }

        @JvmStatic
        fun arrayListOfAll(vararg items: Any?): ArrayList<Any?> {
            if (items.size == 0) {
                return ArrayList<Any?>()
            }
            return ArrayList<Any?>(ArrayCollectionView(items, true))
        }

        /**
         * Starts every task and suspends until the shared state resumes the continuation. An empty
         * list returns EMPTY at once without suspending.
         */
        @JvmStatic
        fun awaitAll(list: ArrayList<out DeferredTask>, continuation: ResumableContinuation): Any? {
            if (list.isEmpty()) {
                return EmptyListHolder.EMPTY
            }
            val tasks = list.toTypedArray()
            val state = AwaitAllState(tasks)
            val resume = CancellableResume(1, BaseSpec.interceptContinuation(continuation))
            resume.initCancellability()
            val length = tasks.size
            val nodes = arrayOfNulls<AwaitNode>(length)
            for (index in 0 until length) {
                val task: BackgroundJob = tasks[index]
                // Each task is started before its node is attached, and each node shares the one
                // state and continuation.
                task.start()
                val node = AwaitNode(state, resume)
                node.handle = JobHandlers.attachHandler(task, true, node)
                nodes[index] = node
            }
            // The disposer is built only after every node exists, because it needs the full array.
            // Each node then gets it through the volatile write below.
            val disposer = DisposeHandlers(nodes)
            // Each node gets the shared disposer through a volatile write
            for (node in nodes) {
                UnsafeAccess.unsafe.putObjectVolatile(node, AwaitNode.disposerOffset, disposer)
            }
            // If the continuation already finished while the handlers were being attached, every
            // handler is disposed at once. Otherwise disposal is tied to cancellation of the
            // waiting caller.
            if (resume.currentState() !is IncompleteState) {
                disposer.disposeAll()
            } else {
                resume.invokeOnCancellation(disposer)
            }
            // Returns the collected result directly, or COROUTINE_SUSPENDED if it is still
            // waiting.
            return resume.resultOrSuspend()
        }

        /**
         * Accepts only text that passes the format check, has six colon-separated parts, and has a
         * two-character first octet whose bit 1 is set and bit 0 is clear.
         */
        @JvmStatic
        fun isValidMacAddress(address: String): Boolean {
            val result: Boolean
            if (!AddressUtils.hasMacFormat(address)) {
                return false
            }
            // Trailing empty parts are dropped, so a trailing colon does not add a seventh part.
            val parts = address.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size != 6) {
                return false
            }
            val firstOctet = parts[0]
            if (firstOctet.length != 2) {
                return false
            }
            try {
                val parseInt = Integer.parseInt(firstOctet, 16)
                // For example, 02 gives true, while 00 (bit 1 clear) and 03 (bit 0 set) give
                // false. Non-hex text is caught below and gives false.
                if ((parseInt and 2) == 0 || (parseInt and 1) != 0) {
                    result = false
                } else {
                    result = true
                }
                return result
            } catch (e: NumberFormatException) {
                return false
            }
        }

        /**
         * Runs the block blocking on the current thread, which must not be the main thread, with
         * the read-only and transaction flags passed through.
         */
        @JvmStatic
        fun runDatabaseBlock(database: LocalDatabase, readOnly: Boolean, inTransaction: Boolean, block: ComponentFactory): Any? {
            database.assertNotMainThread()
            // In compatibility mode, a thread that is outside a transaction but still carries a
            // suspending transaction id is refused rather than allowed to reach the database.
            if (database.isCompatibilityMode() && !database.inTransaction() && database.suspendingTransactionId.get() != null) {
                ErrorReporter.illegalState("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                return null
            }
            return BlockingRunner.runBlockingTask(BlockingPerformLambda(null, block, database, readOnly, inTransaction))
        }

        /**
         * Empty input gives the shared EMPTY list, and one element gives a new singleton. Any
         * larger list comes back as the same instance.
         */
        @JvmStatic
        fun simplifyList(list: List<Any?>): List<Any?> {
            val size = list.size
            if (size == 0) {
                return EmptyListHolder.EMPTY
            }
            return if (size != 1) list else singletonListOf<Any?>(list.get(0))
        }

        /**
         * Step 0 chooses the path. Steps 1 and 3 only check and return the result of the direct or
         * scoped run, and step 2 resumes after the scope lookup.
         */
        @JvmStatic
        fun runSuspendingTransaction(
            continuation: TaskContinuation,
            database: LocalDatabase,
            block: TransactionBlock,
            inTransaction: Boolean
        ): Any? {
            // A marked frame of this call is reused when the call is resumed
            val frame = if (continuation is PerformSuspendingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                PerformSuspendingFrame(continuation)
            }
            var result: Any? = frame.result
            var currentDatabase = database
            var currentBlock = block
            var currentInTransaction = inTransaction
            when (frame.label) {
                0 -> {
                    ResultChecks.checkResult(result)
                    // An open compatibility-mode database already inside a transaction runs the
                    // block directly through perform, without switching context.
                    if (currentDatabase.isCompatibilityMode() && currentDatabase.isOpen() && currentDatabase.inTransaction()) {
                        val direct = DirectPerformLambda(null, currentDatabase, currentBlock, currentInTransaction)
                        frame.label = 1
                        return currentDatabase.perform(currentInTransaction, direct, frame)
                    }
                    // The arguments are stored in the frame so that step 2 can restore them after
                    // a suspension.
                    frame.database = currentDatabase
                    frame.block = currentBlock
                    frame.inTransaction = currentInTransaction
                    frame.label = 2
                    // This lookup returns a context directly, but the result is still compared
                    // with the suspension marker, as every step of the state machine is.
                    result = getTransactionScope(currentDatabase, frame)
                    if (result === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    ResultChecks.checkResult(result)
                    return result
                }
                2 -> {
                    currentInTransaction = frame.inTransaction
                    currentBlock = frame.block
                    currentDatabase = frame.database
                    ResultChecks.checkResult(result)
                }
                3 -> {
                    ResultChecks.checkResult(result)
                    return result
                }
                else -> {
                    ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val context = result as TaskContext
            val scoped = ScopedPerformLambda(null, currentDatabase, currentBlock, currentInTransaction)
            // References to the database and block are cleared from the frame before the context
            // switch, so the frame does not keep them alive during the run.
            frame.database = null
            frame.block = null
            frame.label = 3
            return ContextSwitcher.runInContext(context, scoped, frame)
        }

        /**
         * Returns the context of the database's coroutineScope. If that scope was never set, it
         * reports an uninitialized property and throws.
         */
        @JvmStatic
        fun getTransactionScope(database: LocalDatabase, continuation: TaskContinuation): TaskContext {
            val context: TaskContext
            if (database.isCompatibilityMode()) {
                val transactionElement = continuation.context.get(TransactionElement.KEY) as TransactionElement?
                val scope = database.coroutineScope
                if (scope == null) {
                    // If the reporter call returns, the NullPointerException below makes sure no
                    // context is produced.
                    LateinitErrors.throwUninitialized("coroutineScope")
                    throw NullPointerException()
                }
                context = scope.context
            } else {
                val scope = database.coroutineScope
                if (scope == null) {
                    LateinitErrors.throwUninitialized("coroutineScope")
                    throw NullPointerException()
                }
                context = scope.context
            }
            return context
        }

        /**
         * Freezes the list and returns it, or returns the shared EMPTY list if it has no elements.
         */
        @JvmStatic
        fun checkNonEmpty(list: BuilderList): BuilderList {
            list.checkMutable()
            // The list is marked read-only even when EMPTY is returned in its place.
            list.readOnly = true
            if (list.length > 0) {
                return list
            }
            return BuilderList.EMPTY
        }

        /**
         * Stores surrounding text and selection bounds in the editor extras under the
         * EditorInfoCompat keys, and creates the extras bundle first if it is missing.
         */
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, charSequence: CharSequence?, head: Int, end: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, which keeps its spans. Null text
            // is stored as null and clears any earlier value.
            val spannableStringBuilder =
                if (charSequence != null) SpannableStringBuilder(charSequence) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableStringBuilder
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                head
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                end
            )
        }

        /**
         * Only 100, 102, 104 and 105 are accepted. Any other value throws IllegalArgumentException
         * with that value in the message.
         */
        @JvmStatic
        fun checkPriority(i: Int) {
            if (i == 100 || i == 102 || i == 104 || i == 105) {
                return
            }
            throw IllegalArgumentException(
                String.format(
                    "priority %d must be a Priority.PRIORITY_* constant",
                    *arrayOf<Any?>(Integer.valueOf(i))
                )
            )
        }

        /**
         * Maps the same four values as checkPriority to names. Any other value is reported as an
         * unexpected case, and then null is returned.
         */
        @JvmStatic
        fun priorityName(i: Int): String? {
            return when (i) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> {
                    ErrorReporter.unexpectedCase()
                    null
                }
            }
        }

        /**
         * Multiplies, rotates left by 15 bits and multiplies again, with Int overflow wrapping.
         * hashMix(0) is 0.
         */
        @JvmStatic
        fun hashMix(i: Int): Int {
            return java.lang.Integer.rotateLeft(i * -862048943, 15) * 461845907
        }

        /**
         * Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For example, 3 gives 1 xor -1 = -2, and 4 gives 2
         * xor 0 = 2.
         */
        @JvmStatic
        fun decodeZigZag(n: Int): Int {
            return (n ushr 1) xor -(n and 1)
        }

        /**
         * For example, mask 6 keeps the given context but uses capacity -3 and SUSPEND, and mask 0
         * passes all three arguments unchanged.
         */
        @JvmStatic
        fun fuseWithDefaults(
            source: FusibleSource,
            context: FlowContext?,
            capacity: Int,
            overflow: OverflowPolicy?,
            defaultsMask: Int
        ): FlowSource {
            // Each set bit of defaultsMask replaces the matching argument with its default
            return source.fuse(
                if ((defaultsMask and 1) != 0) EmptyFlowContext.INSTANCE else context,
                if ((defaultsMask and 2) != 0) -3 else capacity,
                if ((defaultsMask and 4) != 0) OverflowPolicy.SUSPEND else overflow
            )
        }

        /**
         * A non-empty result is Arrays.asList, which is fixed-size and backed by the vararg array,
         * so add and remove throw. Empty input gives the shared EMPTY list.
         */
        @JvmStatic
        fun asListOrEmpty(vararg items: Any?): List<Any?> {
            if (items.size > 0) {
                return Arrays.asList(*items)
            }
            return EmptyListHolder.EMPTY
        }

        /**
         * The output has two lowercase characters per byte, so the text is twice as long as the
         * input. An empty array gives an empty string.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val chars = CharArray(bytes.size shl 1)
            var i = 0
            for (index in bytes.indices) {
                val b = bytes[index].toInt()
                val digits = hexDigits
                // Masking with 0xff before the shift keeps negative bytes correct. For example,
                // byte -81 (0xaf) gives the high nibble 10, which is 'a', and the low nibble 15,
                // which is 'f', so the text is "af".
                chars[i] = digits[(b and 0xff) ushr 4]
                chars[i + 1] = digits[b and 0xf]
                i += 2
            }
            return String(chars)
        }

        /**
         * Synchronized so that the cache fields are checked and filled by one caller at a time.
         * Once a loader is cached, it is returned without any thread lookup.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            var classLoader = dynamiteClassLoader
            if (classLoader == null) {
                var thread = dynamiteLoaderThread
                if (thread == null) {
                    // The search starts in the thread group of the main looper's thread. If that
                    // group is null, no thread is found and the result stays null.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        synchronized(Void::class.java) {
                            try {
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                for (index in 0 until activeGroupCount) {
                                    val candidate = groups[index]!!
                                    if ("dynamiteLoader" == candidate.name) {
                                        group = candidate
                                        break
                                    }
                                }
                                // The named group is reused if it exists, and otherwise created
                                // under the main thread's group.
                                val loaderGroup = group ?: ThreadGroup(threadGroup, "dynamiteLoader")
                                val activeCount = loaderGroup.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                loaderGroup.enumerate(threads)
                                for (index in 0 until activeCount) {
                                    val candidate = threads[index]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                if (thread == null) {
                                    try {
                                        // A new loader thread starts with a null context class
                                        // loader. A SecurityException here leaves thread null.
                                        val created = DynamiteThread(loaderGroup, "GmsDynamite")
                                        thread = created
                                        created.setContextClassLoader(null)
                                        created.start()
                                    } catch (e: SecurityException) {
                                        // the message buffer is sized but never used
                                        StringBuilder(e.message.toString().length + 39)
                                    }
                                }
                            } catch (e: SecurityException) {
                                thread = null
                                // the message buffer is sized but never used
                                StringBuilder(e.message.toString().length + 39)
                            }
                        }
                    }
                    // The found or created thread is remembered, so later calls skip the group
                    // search.
                    dynamiteLoaderThread = thread
                }
                val loaderThread = thread
                if (loaderThread != null) {
                    // The context class loader is read while holding the thread's lock.
                    synchronized(loaderThread) {
                        try {
                            classLoader = dynamiteLoaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            // the message buffer is sized but never used
                            StringBuilder(e.message.toString().length + 41)
                        }
                    }
                }
                // A null loader is cached as null, which means the next call tries again.
                dynamiteClassLoader = classLoader
            }
            return classLoader
        }

        /**
         * Needs exactly major.minor.patch, with an optional suffix after a dash. Null, blank or
         * non-matching text gives null.
         */
        @JvmStatic
        fun parseVersion(text: String?): VersionInfo? {
            if (text == null || TextChecks.isBlank(text)) {
                return null
            }
            // Minor and patch are required by the pattern, so "1.2" does not match. "1.2.3-beta"
            // gives 1, 2, 3 and "beta".
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text)
            if (!matcher.matches()) {
                return null
            }
            val majorGroup = matcher.group(1)
            if (majorGroup == null) {
                return null
            }
            // Digit runs too long for an Int, such as 12345678901, make toInt throw
            // NumberFormatException.
            val major = majorGroup.toInt()
            val minorGroup = matcher.group(2)
            if (minorGroup == null) {
                return null
            }
            val minor = minorGroup.toInt()
            val patchGroup = matcher.group(3)
            if (patchGroup == null) {
                return null
            }
            val patch = patchGroup.toInt()
            // A version without a dash gets an empty suffix, never null.
            val suffix = if (matcher.group(4) != null) matcher.group(4) else ""
            return VersionInfo(major, minor, patch, suffix)
        }

        /**
         * The Nothing return type lets callers use these throws in expression position.
         */
        @JvmStatic
        fun throwCountOverflow(): Nothing {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Parses one element, lowering strictness 2 to 1 only for the duration of the parse.
         */
        @JvmStatic
        fun readJsonElement(reader: JsonTokenReader): JsonNode {
            val strictness = reader.strictness
            if (strictness == 2) {
                reader.strictness = 1
            }
            try {
                return JsonNodeParser.parse(reader)
            } catch (e: StackOverflowError) {
                throw JsonParseError("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseError("Failed parsing JSON source: $reader to Json", e)
            } finally {
                // The caller's original strictness is restored on every exit, including after an
                // error.
                reader.setStrictness(strictness)
            }
        }

        /**
         * Parses a whole string. Apart from a null result, anything left over after the first
         * element is rejected.
         */
        @JvmStatic
        fun parseJson(json: String): JsonNode {
            val reader = StringReader(json)
            try {
                val tokenReader = JsonTokenReader(reader)
                val node = readJsonElement(tokenReader)
                // token 10 marks the end of the document
                if (node !is JsonNullNode && tokenReader.peekToken() != 10) {
                    throw JsonSyntaxError("Did not consume the entire document.")
                }
                return node
            } catch (e: MalformedJsonError) {
                throw JsonSyntaxError(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxError(e)
            } catch (e: IOException) {
                throw JsonIoError(e)
            }
        }
    }

    /**
     * Subclasses must implement these four abstract members. Only getImmediateResult has a
     * default.
     */
    abstract fun parseActivityResult(intent: Intent?, resultCode: Int): Any?

    abstract fun withFactory(key: String, factory: ComponentFactory): MiscUtils

    abstract fun defaultValue(): Any?

    abstract fun createIntent(context: Context, intent: Any): Intent?

    open fun getImmediateResult(context: Context, input: Any?): ImmediateResult? {
        // By default there is never an immediate result. Subclasses override this to supply one.
        return null
    }
}
