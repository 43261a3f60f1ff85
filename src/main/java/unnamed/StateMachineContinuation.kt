/*
 * Runs one of many small suspend bodies, chosen by the kind byte, and each body uses this same
 * object as its own continuation. Every call to invoke builds a fresh copy through create or a
 * constructor, so each run starts with active cleared, except for kind 11, where active carries
 * the Boolean argument. It then calls invokeSuspend with Unit. Every body except kinds 5 and 11
 * sets active before starting a suspending operation, so when that operation resumes this object,
 * the second pass returns at once instead of repeating the work.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import ads_mobile_sdk.d74
import ads_mobile_sdk.eo0
import ads_mobile_sdk.et2
import ads_mobile_sdk.fr2
import ads_mobile_sdk.gf1
import ads_mobile_sdk.hj3
import ads_mobile_sdk.i90
import ads_mobile_sdk.io0
import ads_mobile_sdk.k21
import ads_mobile_sdk.kd0
import ads_mobile_sdk.lj3
import ads_mobile_sdk.nv
import ads_mobile_sdk.o20
import ads_mobile_sdk.q2
import ads_mobile_sdk.sh2
import ads_mobile_sdk.t41
import ads_mobile_sdk.vx2
import ads_mobile_sdk.yp3
import ads_mobile_sdk.z24

/**
 * Suspend lambda whose body is selected by [kind].
 * [captured] holds the value the lambda closes over; [active] marks that the body has already run once
 * (for kind 11 it carries the enabled flag instead).
 */
class StateMachineContinuation : SuspendLambdaBase, BinaryFunction {
    @JvmField
    var active = false

    /**
     * Kinds 0 through 28 have their own bodies in invokeSuspend; any other value falls to the
     * final branch, which casts captured to nv.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var captured: Any? = null

    /**
     * Used only for kind 5. Here captured stays null until create stores the invocation argument
     * in it as the scope.
     */
    constructor(arity: Int, completion: ContinuationHandle?) : super(arity, completion) {
        kind = 5
    }

    /**
     * Always passes arity 2 to the base. The value becomes captured and is carried into every copy
     * that create or invoke builds.
     */
    constructor(value: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        this.kind = kind
        captured = value
    }

    /**
     * Kind 5 stores the argument itself as captured. Kind 11 keeps captured and casts the argument
     * to Boolean for active, so a non-Boolean argument throws ClassCastException. Every other kind
     * ignores the argument and copies only captured.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (kind.toInt()) {
            5 -> {
                // Kind 5 keeps the scope it is invoked with
                val copy = StateMachineContinuation(2, completion)
                copy.captured = value
                copy
            }
            11 -> {
                val copy = StateMachineContinuation(captured, completion, 11)
                copy.active = value as Boolean
                copy
            }
            else -> StateMachineContinuation(captured, completion, kind)
        }
    }

    /**
     * Kinds 0–10 go through create, so kind 5 receives o as its scope. Kinds 12 and up build the
     * copy directly and discard o. Kind 11 returns Unit without passing on the body's result, and
     * that body never suspends anyway.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitMarker.INSTANCE
        val completion = o1 as ContinuationHandle?
        return when (kind.toInt()) {
            in 0..10 -> (create(completion, o) as StateMachineContinuation).invokeSuspend(unit)
            11 -> {
                val enabled = o as Boolean
                val copy = StateMachineContinuation(captured, completion, 11)
                copy.active = enabled
                copy.invokeSuspend(unit)
                unit
            }
            else -> StateMachineContinuation(captured, completion, kind).invokeSuspend(unit)
        }
    }

    /**
     * Runs first with Unit from invoke, and again with the callee's outcome when a suspended call
     * resumes this continuation; throwOnFailure rethrows if that outcome is a failure. Returning
     * suspended hands control back to the caller, and any other value completes the lambda.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return UnitMarker.INSTANCE
                }
                // The three fresh IntHolders and the owner are handed to a SuspendBlock, which is
                // executed on the owner's task runner.
                val counter = IntHolder()
                val value1 = IntHolder()
                val value2 = IntHolder()
                val owner = captured as HighlightDrawable
                val source = owner.taskSource.runner
                val block = SuspendBlock(1, counter, value1, value2, owner)
                active = true
                Dispatcher.execute(source, block, this)
                // Returns suspended even if the block has already finished, so this branch
                // completes only when something resumes this continuation. On that pass active is
                // set and Unit is returned.
                return suspended
            }
            1 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val flow = captured as FlowSource
                    active = true
                    // A result other than suspended means collection ended without pausing, and
                    // the branch falls through to return Unit.
                    val result = flow.collect(IgnoringCollector.INSTANCE, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            2 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val channel = captured as ChannelSource
                    active = true
                    // collectFlow gets null as its second argument and this object as the
                    // continuation; only a suspended result stops the fall-through to Unit.
                    if (NetworkUtils2.collectFlow(channel, null, this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            3 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val helper = captured as InvalidationTrackerHelper
                    active = true
                    if (helper.sync(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            4 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    // Animates the captured animatable toward 0 using the spring spec built below;
                    // if the animation is resumed, the pass returns Unit without restarting it.
                    val alphaValueAnimator = (captured as AnimatedValue).animatable as AnimatableValue
                    val target = 0.0f
                    val spec = ObjectUtils.springSpec(0.0f, 400.0f, 0.5f, 1)
                    active = true
                    if (AnimationRunner.animateTo(alphaValueAnimator, target, spec, Interpolator(10), this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            5 -> {
                // Both branches do the same two steps in a different order, and either way the
                // scope is read from captured, because the loop stores it there before each
                // suspension.
                val scope: ConfigProvider
                if (active) {
                    scope = captured as ConfigProvider
                    CoroutineSupport.throwOnFailure(o)
                } else {
                    CoroutineSupport.throwOnFailure(o)
                    scope = captured as ConfigProvider
                }
                // Repeats on every frame while the scope is still active
                while (true) {
                    // Checked at the top of every pass, including the first one after a resume, so
                    // cancelling the scope ends the loop with Unit at the next frame boundary.
                    if (!ListUtils.isActive(scope.currentContext())) {
                        return UnitMarker.INSTANCE
                    }
                    // A new TaggedFunction(17) is handed to the frame clock on every iteration;
                    // its return value is never read here.
                    val overlayViewHandler = TaggedFunction(17)
                    // Rewritten before each suspension so the resumed pass takes the active branch
                    // and gets the scope back from the field rather than from a local.
                    captured = scope
                    active = true
                    // If onNextFrame completes without suspending, the loop checks activity again
                    // and waits for the following frame. Otherwise the next frame resumes
                    // invokeSuspend, which enters this loop again.
                    if (CoroutineSupport.frameClockOf(getContext()).onNextFrame(overlayViewHandler, this) === suspended) {
                        return suspended
                    }
                }
            }
            6 -> {
                CoroutineSupport.throwOnFailure(o)
                // The value delivered on resume is whatever runScoped produced after suspending,
                // and it is returned unchanged as this lambda's result. Kinds 20, 23 and 25 follow
                // the same rule.
                if (active) {
                    return o
                }
                val requestState = (captured as FetchRequest).holder as RequestHolder
                active = true
                // If runScoped finishes without suspending, its value is returned directly; the
                // RequestBlock is built from the captured request's holder.
                return CoroutineBuilder.runScoped(RequestBlock(requestState, null, 8), this)
            }
            7 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val collector = captured as SuspendCollector
                    active = true
                    if (collector.process(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            8 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val task = captured as DelayedTask
                    active = true
                    if (task.await(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            9 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return UnitMarker.INSTANCE
                }
                val bus = captured as EventBus
                active = true
                val ref = ResultSlot()
                // Like kind 0, this hands an action to a runner and returns suspended
                // unconditionally. Here the action is a SubscribeAction holding an empty
                // ResultSlot, sent to the bus host's runner, and the lambda finishes only after
                // that action resumes this continuation.
                Dispatcher.execute(bus.host.runner, SubscribeAction(ref, bus, 2), this)
                return suspended
            }
            10 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val runnable = captured as SuspendRunnable
                    active = true
                    if (runnable.run(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            11 -> {
                // Not gated by active, which here holds the requested state. Every run passes that
                // flag to setComponentEnabled for RescheduleReceiver in the captured context's
                // package.
                CoroutineSupport.throwOnFailure(o)
                val restart = active
                val context = captured as Context
                val packageManager = context.packageManager
                val componentName = ComponentName(context, RescheduleReceiver::class.java)
                SettingsHolder.setComponentEnabled(packageManager, componentName, restart, DefaultFlags.DEFAULT)
                return UnitMarker.INSTANCE
            }
            12 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val checker = captured as ActivityWindowChecker
                    // Built before active is set and passed to report together with this
                    // continuation; the AdResponse is made from 3 and a fixed message.
                    val throwable = AdResponse(3, "Activity failed to start, platform generated window has no DecorView.")
                    active = true
                    if (checker.report(throwable, this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            13 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val source = captured as et2
                    active = true
                    if (et2.a(source, this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            14 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return UnitMarker.INSTANCE
                }
                val source = captured as d74
                active = true
                // x receives this continuation and its return value is ignored. The branch always
                // suspends and depends on x's side resuming it; kind 16 does the same with fr2.a.
                source.x(this)
                return suspended
            }
            15 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val source = captured as k21
                    active = true
                    val result = source.a.b(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            16 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return UnitMarker.INSTANCE
                }
                val source = captured as fr2
                active = true
                fr2.a(source, this)
                return suspended
            }
            17 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val source = captured as kd0
                    active = true
                    if (source.a(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            18 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val source = captured as io0
                    active = true
                    // Take the pending entries and reset the flag under the lock
                    val pending = synchronized(source) {
                        // The copy is taken before clear, so the loop below walks a snapshot that
                        // later additions to s cannot change.
                        val tempBuffer = CollectionUtils.copyOf(source.s)
                        source.s.clear()
                        // Reset in the same locked block as the clear, so code that synchronizes
                        // on source never sees an empty buffer with t still set.
                        source.t.set(false)
                        tempBuffer
                    }
                    // Each entry must hold two Strings, or ClassCastException stops the remaining
                    // launches. An empty snapshot launches nothing, and this branch never returns
                    // suspended because launching does not wait.
                    for (entry in pending as List<PairValue>) {
                        val adType = entry.first as String
                        val adResponse = entry.second as String
                        val sharedConfig = t41.f
                        val baseDispatcher = DefaultDispatcher.INSTANCE
                        // getContext() is this lambda's context. Each entry gets its own scope
                        // built from DefaultDispatcher plus that context, so no scope is shared
                        // between launches.
                        val coroutineContext = getContext()
                        // Launch each entry without the caller's job-related context elements
                        AnimationRunner.launch(
                            CoroutineBuilder.createScope(
                                ComponentFactory.combine(baseDispatcher, coroutineContext)
                                    .minusKey(z24.b)
                                    .minusKey(PolicyType.primaryKey)
                                    .minusKey(PolicyType.secondaryKey)
                            ),
                            null,
                            null,
                            eo0(null, source, adType, adResponse, 1),
                            3
                        )
                    }
                }
                return UnitMarker.INSTANCE
            }
            19 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    // Awaits the e field of the captured hj3; kind 22 does the same with lj3.
                    val gate = (captured as hj3).e
                    active = true
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            20 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return o
                }
                val task = captured as PendingTask
                active = true
                return PendingTask.start(task, this)
            }
            21 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    // Resolves the target through the captured object's f.a before setting active,
                    // so a failing lookup leaves active false.
                    val target = (captured as sh2).f.a
                    active = true
                    if (target.a(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            22 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val gate = (captured as lj3).e
                    active = true
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            23 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return o
                }
                // The loader is fetched through b() on the first pass only; after a resume, the
                // loaded value arrives as o.
                val loader = (captured as yp3).b()
                active = true
                return loader.load(this)
            }
            24 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val target = (captured as o20).c
                    active = true
                    if (vx2.b(target, this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            25 -> {
                CoroutineSupport.throwOnFailure(o)
                if (active) {
                    return o
                }
                val source = captured as q2
                active = true
                // Calls a with false as its first argument and returns its value directly, or on
                // resume returns the value delivered in o.
                return source.a(false, this)
            }
            26 -> {
                val unit = UnitMarker.INSTANCE
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val channel = captured as EventChannel
                    active = true
                    // Sends Unit into the channel; if the channel suspends the send, resumption
                    // returns Unit through the active branch.
                    if (channel.send(this, unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            27 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val holder = captured as ProviderHolder
                    active = true
                    // The provider is read with get() on every first pass and its result is cast
                    // to gf1 before v runs; a different type throws ClassCastException.
                    val result = (holder.a.get() as gf1).v(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            28 -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    val source = captured as i90
                    val reference = source.l
                    val adResponse = source.n
                    active = true
                    // Feeds the source's own l and n fields back into its a method, with null in
                    // the third position.
                    if (source.a(reference, adResponse, null, this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
            else -> {
                CoroutineSupport.throwOnFailure(o)
                if (!active) {
                    // Reached by any kind above 28; captured must be an nv, or the cast throws
                    // before active is set.
                    val block = captured as nv
                    active = true
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return UnitMarker.INSTANCE
            }
        }
    }
}
