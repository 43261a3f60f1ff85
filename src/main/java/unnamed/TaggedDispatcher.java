/*
 * Routes many unrelated callback interfaces through one class. Each instance holds one untyped
 * target and a kind byte, and each method casts target to the type that role needs. The
 * constructor used fixes kind and target, so callers must invoke only the methods that match how
 * the instance was built. The roles are WebView boundary adapters and startup plumbing,
 * current-location requests, a cached service-availability lookup, a 2D velocity calculation, a
 * length-delimited message writer and opening a file channel. Preferences are shared by every
 * instance through one lazily created static.
 */
package unnamed;

import activities.AdActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.WorkSource;
import android.util.SparseIntArray;
import android.webkit.WebView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedDispatcher
		implements
		WebMessageListenerBoundaryInterface,
		WebViewFactoryBridge,
		WebViewStartUpCallbackBoundaryInterface,
		WebViewStartUpConfigBoundaryInterface,
		ResultSink,
		ConnectionListener,
		ConnectionFailureListener,
		ClientCall,
		ParamsHandler,
		Trigger,
		Provider2,
		OnCompleteListener,
		ChannelOpener {
	/**
	 * Role-specific object whose runtime type depends on the constructor and kind. onPostMessage
	 * assigns it directly on port wrappers built with kind 3.
	 */
	public Object target;

	/**
	 * Filled once by getPreferences. It is volatile so that double-checked locking hands a fully
	 * created instance to other threads.
	 */
	public static volatile SharedPreferences sharedPreferences;
	/**
	 * Selects behaviour in accept, onLocationResult, fire and openChannel; the other methods do
	 * not read it.
	 */
	public final byte kind;

	/**
	 * Writes endTime under a per-package key; for example, packageName "a.b" gives the key
	 * ha_end_time_for_package_a.b. Target must be an AdActivity here. apply() saves to disk
	 * asynchronously, but reads in this process see the new value at once.
	 */
	public final void storeEndTime(final long endTime, final String packageName) {
		final String s = "ha_end_time_for_package_".concat(packageName);
		final SharedPreferences.Editor edit = getPreferences((AdActivity) target).edit();
		edit.putLong(s, endTime);
		edit.apply();
	}

	/* Lazily opens the preference file named after the application package. */
	public static SharedPreferences getPreferences(final Context context) {
		// The first check avoids locking once the instance exists. The second check, inside the
		// lock, stops two threads from both creating it. The first caller's context decides the
		// file, and later contexts are ignored.
		if (sharedPreferences == null) {
			synchronized (SharedPreferences.class) {
				if (sharedPreferences == null) {
					// Mode 0 is the private mode. The file is named after the application package,
					// so every context of the app opens the same file.
					sharedPreferences = context.getSharedPreferences(context.getApplicationContext().getPackageName(),
							0);
				}
			}
		}

		return sharedPreferences;
	}

	/**
	 * Kind 12 links target and encoder.writer to each other. writeMessage depends on target being
	 * this encoder.
	 */
	public TaggedDispatcher(final OutputEncoder target) {
		this.kind = 12;
		byte[] bytes = ProtoBytes.BYTES;
		this.target = target;
		target.writer = this;
	}

	/**
	 * Same linking as the other OutputEncoder constructor but with kind 18. The byte argument only
	 * selects this overload and is not stored.
	 */
	public TaggedDispatcher(final OutputEncoder target, final byte b) {
		this.kind = 18;
		byte[] bytes = LiteBytes.BYTES;
		this.target = target;
		target.writer = this;
	}

	/**
	 * Kind 10 keeps only the binding as target; module and marker are not stored.
	 */
	public TaggedDispatcher(final DependencyModule module, final DependencyBinding target, final Marker marker) {
		super();
		this.kind = 10;
		this.target = target;
	}

	/**
	 * Caller supplies both target and kind, for example kind 7 with a StartUpConfig or kind 27
	 * with a TaskSource.
	 */
	public TaggedDispatcher(final Object target, final byte b) {
		this.kind = b;
		this.target = target;
	}

	/**
	 * Target depends on b. Kind 3 leaves it null so onPostMessage can set it. Kind 16 creates the
	 * cache for resolveServiceVersion. Every other value builds a tracker with one tracker per
	 * axis for calculateVelocity.
	 */
	public TaggedDispatcher(final byte b) {
		this.kind = b;
		switch (b) {
			case 3: {
				return;
			}
			case 16: {
				Object lock = ServicesAvailability.lockObject;
				this.target = new SparseIntArray();
				return;
			}
			default: {
				final VelocityTracker2D tracker = new VelocityTracker2D();
				tracker.xTracker = new AxisVelocityTracker();
				tracker.yTracker = new AxisVelocityTracker();
				this.target = tracker;
				return;
			}
		}
	}

	@Override
	public final void accept(final Object o, final Object o2) {
		// Any throwable, checked ones included, is passed to rethrow and thrown unchanged rather
		// than wrapped.
		try {
			final byte kind = this.kind;
			switch (kind) {
				case 17: {
					final TaskSource taskSource = (TaskSource) o2;
					final ParcelService service = (ParcelService) ((ServiceClient) o).getService();
					final RequestParcel obj = (RequestParcel) target;
					final Parcel obtain = Parcel.obtain();
					obtain.writeInterfaceToken(((RemoteStub) service).descriptor);
					int flag = ParcelSupport.FLAG;
					// A leading int says whether a parcelable follows: 0 for null, or 1 followed
					// by the object's own fields.
					if (obj == null) {
						obtain.writeInt(0);
					} else {
						obtain.writeInt(1);
						obj.writeToParcel(obtain, 0);
					}

					// Transact flag 1 is FLAG_ONEWAY, so no reply parcel is passed. The finally
					// block recycles the request parcel even if transact throws.
					try {
						((RemoteStub) service).remote.transact(1, obtain, (Parcel) null, 1);
					} finally {
						obtain.recycle();
					}
					// The task completes with null as soon as the one-way call is sent.
					taskSource.task.completeWith((Object) null);
					return;
				}

				// Every other kind treats target as a LocationQuery and tries two callback-based
				// service calls before falling back to a one-shot listener.
				default: {
					final TaskSource taskSource = (TaskSource) o2;
					final LocationClient client = (LocationClient) o;
					final LocationQuery query = (LocationQuery) target;

					/* Preferred path: the service accepts a callback for the current location. */
					final ApiFeature[] availableFeatures = client.getAvailableFeatures();
					// First choice: location_updates_with_callback at version 1 or higher sends
					// code 92 with the query and a registration that wraps a binder completing
					// taskSource. For example, version 0 skips this step. A null feature list
					// skips it too.
					if (availableFeatures != null) {
						ApiFeature feature = null;
						for (int i = 0; i < availableFeatures.length; ++i) {
							if ("location_updates_with_callback".equals(availableFeatures[i].name)) {
								feature = availableFeatures[i];
								break;
							}
						}
						if (feature != null && feature.getVersion() >= 1L) {
							final RemoteStub service = (LocationService) client.getService();
							final TaskCallbackBinder callbackBinder = new TaskCallbackBinder(taskSource);
							final ListenerRegistration registration = new ListenerRegistration(4, null, callbackBinder,
									null, null);
							final Parcel data = Parcel.obtain();
							data.writeInterfaceToken(service.descriptor);
							ParcelWriter.writeTyped(data, query);
							ParcelWriter.writeTyped(data, registration);
							final Parcel reply = service.callForReply(92, data);
							final IBinder binder = reply.readStrongBinder();
							int tokenFlag = CancelTokenSupport.FLAG;
							if (binder != null) {
								binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
							}
							reply.recycle();
							return;
						}
					}

					// Second choice needs get_current_location at version 2 or higher. It sends
					// code 87 with the callback binder written directly instead of inside a
					// registration.
					final ApiFeature[] availableFeatures1 = client.getAvailableFeatures();
					if (availableFeatures1 != null) {
						ApiFeature feature = null;
						for (int i = 0; i < availableFeatures1.length; ++i) {
							if ("get_current_location".equals(availableFeatures1[i].name)) {
								feature = availableFeatures1[i];
								break;
							}
						}
						if (feature != null && feature.getVersion() >= 2L) {
							final RemoteStub service = (LocationService) client.getService();
							final TaskCallbackBinder callbackBinder = new TaskCallbackBinder(taskSource);
							final Parcel data = Parcel.obtain();
							data.writeInterfaceToken(service.descriptor);
							ParcelWriter.writeTyped(data, query);
							data.writeStrongBinder(callbackBinder);
							final Parcel reply = service.callForReply(87, data);
							final IBinder binder = reply.readStrongBinder();
							int tokenFlag = CancelTokenSupport.FLAG;
							if (binder != null) {
								binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
							}
							reply.recycle();
							return;
						}
					}

					/* Fallback: request a single update and stop listening after the first result. */
					final TaskBridge locationBridge = new TaskBridge(client, taskSource, (byte) 15, false);
					final ListenerHandle handle = new ListenerHandle();
					Cam16Matrices.checkNotEmpty("GetCurrentLocation");
					handle.key = new ListenerKey(locationBridge);
					Objects.requireNonNull(handle.key);
					final TaskBridge resultBridge = new TaskBridge(handle, taskSource, (byte) 16);
					// Completes when the service acknowledges the registration. The kind-27
					// listener added at the end forwards its failure to taskSource.
					final TaskSource registrationSource = new TaskSource();
					final int priority = query.priority;
					Cam16Matrices.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
					// A granularity or throttle behaviour outside 0 to 2 throws
					// IllegalArgumentException. All of these checks run before any listener is
					// touched.
					Priorities.checkPriority(priority);
					final long durationMillis = query.durationMillis;
					Cam16Matrices.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
					final int granularity = query.granularity;
					final Object[] granularityArgs = { granularity };
					if (granularity != 0 && granularity != 1 && granularity != 2) {
						final String s = String.format("granularity %d must be a Granularity.GRANULARITY_* constant",
								granularityArgs);
						throw new IllegalArgumentException(s);
					}
					final long maxUpdateAgeMillis = query.maxUpdateAgeMillis;
					Cam16Matrices.checkArgument(
							"maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
							maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L);
					final boolean bypass = query.bypass;
					final int throttleBehavior = query.throttleBehavior;
					final Object[] throttleArgs = { throttleBehavior };
					if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
						final String s = String.format(
								"throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleArgs);
						throw new IllegalArgumentException(s);
					}
					final WorkSource workSource = query.workSource;
					// -1, the IMPLICIT_MAX_UPDATE_AGE case in the message above, is sent as 0; for
					// example, 5000 stays 5000 and -1 becomes 0.
					final long maxAge = maxUpdateAgeMillis == -1L ? 0L : maxUpdateAgeMillis;
					// Builds a separate WorkSource from the query's, so the request does not hold
					// the query's instance.
					final WorkSource source = new WorkSource(workSource);
					final LocationRequest request = new LocationRequest.Builder(priority, 0L).setMinUpdateIntervalMillis(0L)
							.setDurationMillis(durationMillis).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(maxAge)
							.setGranularity(granularity).zzc(source).build();
					final ListenerKey key = handle.key;
					Objects.requireNonNull(key);

					// Checked again only to pick the registration call below. A missing feature or
					// version 0 selects the code 59 path.
					final ApiFeature[] availableFeatures2 = client.getAvailableFeatures();
					boolean supportsCallbacks = false;
					if (availableFeatures2 != null) {
						ApiFeature feature = null;
						for (int i = 0; i < availableFeatures2.length; ++i) {
							if ("location_updates_with_callback".equals(availableFeatures2[i].name)) {
								feature = availableFeatures2[i];
								break;
							}
						}
						if (feature != null && feature.getVersion() >= 1L) {
							supportsCallbacks = true;
						}
					}

					// Lookup and insertion share one lock on the listener map. Without callback
					// support, an existing entry for the same key throws IllegalStateException.
					// With callback support, the existing transport goes into the registration and
					// the new one replaces it.
					synchronized (client.listeners) {
						final ListenerTransport existing = (ListenerTransport) client.listeners.get(key);
						if (existing != null && !supportsCallbacks) {
							Objects.requireNonNull(existing.bridge);
							throw new IllegalStateException();
						}
						final ListenerTransport transport = new ListenerTransport(resultBridge);
						client.listeners.put(key, transport);
						// Callback path: code 88 with the registration, the request and a status
						// binder that completes registrationSource.
						if (supportsCallbacks) {
							final RemoteStub service = (LocationService) client.getService();
							final String tag = key.describe();
							final ListenerRegistration registration = new ListenerRegistration(2, existing, transport,
									null, tag);
							final StatusCallbackBinder statusBinder = new StatusCallbackBinder(null,
									registrationSource);
							final Parcel data = Parcel.obtain();
							data.writeInterfaceToken(service.descriptor);
							ParcelWriter.writeTyped(data, registration);
							ParcelWriter.writeTyped(data, request);
							data.writeStrongBinder(statusBinder);
							service.call(88, data);
						} else {
							// Other path: code 59 with the request wrapped in
							// LocationRequestWrapper and LocationUpdateParams, whose
							// RegistrationCallback completes registrationSource.
							final RemoteStub service = (LocationService) client.getService();
							final LocationRequestWrapper wrapper = new LocationRequestWrapper(request, null, false,
									false, false, false, Long.MAX_VALUE);
							final RegistrationCallback callback = new RegistrationCallback(registrationSource,
									transport);
							final String tag = key.describe();
							final LocationUpdateParams params = new LocationUpdateParams(1, wrapper, null, transport,
									null, callback, tag);
							final Parcel data = Parcel.obtain();
							data.writeInterfaceToken(service.descriptor);
							ParcelWriter.writeTyped(data, params);
							service.call(59, data);
						}
					}
					// Only failure is forwarded. After a successful registration, taskSource stays
					// open until a result comes through the transport.
					registrationSource.task.addCompletionListener(new TaggedDispatcher(taskSource, (byte) 27));
					return;
				}
			}
		} catch (Throwable t2) {
			// Checked exceptions such as RemoteException from transact leave accept unwrapped.
			throw rethrow(t2);
		}
	}

	/**
	 * Each call overwrites any value stored earlier.
	 */
	@Override
	public final void onResult(final ResultValue value) {
		((AtomicReference) target).set(value);
	}

	/**
	 * Returns the wrapped factory's feature list, unlike getSupportedFeatures, which returns a
	 * fixed list.
	 */
	@Override
	public final String[] getFactoryFeatures() {
		return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
	}

	@Override
	public final WebViewProviderBoundaryInterface createWebView(final WebView view) {
		return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
	}

	/**
	 * Ignores params and runs the PendingAction target.
	 */
	@Override
	public final void onConsume(final ConsumeParams params) {
		((PendingAction) target).run();
	}

	/**
	 * maximumVelocity packs an x limit and a y limit into one long. Each axis tracker computes
	 * against its own limit, and the results are packed back the same way. A component that is not
	 * above 0, NaN included, is reported; for example, limits (0, 100) are reported because x is
	 * 0.
	 */
	public final long calculateVelocity(final long maximumVelocity) {
		final VelocityTracker2D tracker = (VelocityTracker2D) target;
		if (!(PackedVelocity.getX(maximumVelocity) > 0.0f) || !(PackedVelocity.getY(maximumVelocity) > 0.0f)) {
			final String s = "maximumVelocity should be a positive value. You specified=";
			InvalidArguments.report(s + PackedVelocity.describe(maximumVelocity));
		}

		return ObjectsUtil.pack(((AxisVelocityTracker) tracker.xTracker).computeVelocity(PackedVelocity.getX(maximumVelocity)),
				((AxisVelocityTracker) tracker.yTracker).computeVelocity(PackedVelocity.getY(maximumVelocity)));
	}

	/**
	 * With kind 24, the task gets the last location in the list (index 2 when there are three), or
	 * null when the list is empty. The updates registered under this bridge are then removed, and
	 * a RemoteException during removal is swallowed.
	 */
	public final void onLocationResult(final TaskBridge bridge) {
		final byte kind = this.kind;
		Location location = null;
		switch (kind) {
			case 24: {
				final LocationResult result = (LocationResult) target;
				final TaskSource taskSource = (TaskSource) bridge.primary;
				final List locations = result.getLocations();
				int size = locations.size();
				if (size != 0) {
					size--;
					location = (Location) locations.get(size);
				}

				// The result is set before removal, so a failure while unregistering cannot stop
				// the task from completing.
				taskSource.setResult(location);

				/* Only one location is wanted, so stop listening. */
				try {
					if (false) {
						throw (RemoteException) null;
					}
					((LocationClient) bridge.secondary).removeUpdates(new ListenerKey(bridge), new TaskSource());
				} catch (RemoteException ex) {}
				return;
			}

			// Other kinds read the task from the transport's bridge and complete it with null.
			default: {
				((TaskSource) ((ListenerTransport) target).bridge.secondary).setResult(null);
				return;
			}
		}
	}

	/**
	 * These getters read straight from the StartUpConfig target that startUp wraps with kind 7.
	 */
	@Override
	public final Executor getBackgroundExecutor() {
		return ((StartUpConfig) target).backgroundExecutor;
	}

	@Override
	public final Set getProfileNamesToLoad() {
		return ((StartUpConfig) target).profileNamesToLoad;
	}

	@Override
	public final ProfileStoreBoundaryInterface getProfileStore() {
		return (ProfileStoreBoundaryInterface) BoundaryProxies.castTo(ProfileStoreBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).getProfileStore());
	}

	@Override
	public final StaticsBoundaryInterface getStatics() {
		return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).getStatics());
	}

	/**
	 * Fixed list that does not depend on target.
	 */
	@Override
	public final String[] getSupportedFeatures() {
		return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
	}

	@Override
	public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
		return (WebkitToCompatConverterBoundaryInterface) BoundaryProxies.castTo(
				WebkitToCompatConverterBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
	}

	@Override
	public final void fire() {
		// Kind 23 closes the UploadExecutor target. Otherwise onResponseStarted fires only if the
		// request state changes atomically from 1 to 4, so a second fire, or a request in any
		// other state, gets no callback.
		switch (kind) {
			case 23: {
				((UploadExecutor) target).close();
				return;
			}
			default: {
				final RequestCallbackRunner runner = (RequestCallbackRunner) target;
				final UploadListener request = runner.request;
				if (request.state.compareAndSet(1, 4)) {
					runner.callback.onResponseStarted(request, request.responseInfo);
				}
				return;
			}
		}
	}

	@Override
	public final void startUp(final StartUpConfig config, final StartUpCallback callback) {
		// Config goes to a kind-7 dispatcher, and the callback goes through a MultiTaskHandler to
		// a kind-6 dispatcher. Both are wrapped in BoundaryInvocationHandlers so the factory calls
		// back into this class, into the config getters and into onSuccess.
		final WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.target;
		final TaggedDispatcher configDispatcher = new TaggedDispatcher(config, (byte) 7);
		final BoundaryInvocationHandler configHandler = new BoundaryInvocationHandler(configDispatcher);
		final TaggedDispatcher callbackDispatcher = new TaggedDispatcher(new MultiTaskHandler(callback, (byte) 24),
				(byte) 6);
		factory.startUpWebView(configHandler, new BoundaryInvocationHandler(callbackDispatcher));
	}

	@Override
	public final Object get() {
		// Builds a new ServiceHandle on every call from the ServiceSource target and the default
		// context, which must not be null.
		final ServiceContext context = ServiceContexts.DEFAULT;
		Checks.requireNonNull(context);
		return new ServiceHandle((ServiceSource) this.target, context);
	}

	@Override
	public final void startUpAsync(final StartUpConfig config, final StartUpListener listener) {
		((WebViewProviderFactoryBoundaryInterface) target).startUpWebView(new ScanCallback(config, (byte) 6),
				new ResultForwarder(listener, (byte) 0), new ResultForwarder(listener, (byte) 1));
	}

	public void disableFavicons() {
		((WebSettingsBoundaryInterface) target).setDownloadFaviconsEnabled(false);
	}

	/**
	 * Results are cached by minimum APK version in the kind-16 SparseIntArray, and -1 means a
	 * miss, so a stored -1 is computed again next time. For example, with the cache holding {20:
	 * 0}, a request for 15 returns 0 without a check. A request for 25 calls checkAvailability and
	 * stores the result under 25.
	 */
	public final int resolveServiceVersion(final Context context, final VersionedApi api) {
		Cam16Matrices.checkNotNull(context);
		Cam16Matrices.checkNotNull(api);
		final int minApkVersion = api.getMinApkVersion();

		final SparseIntArray sparseIntArray = (SparseIntArray) this.target;
		int cached;
		synchronized (sparseIntArray) {
			cached = sparseIntArray.get(minApkVersion, -1);
		}

		if (cached != -1) {
			return cached;
		}

		final SparseIntArray sparseIntArray2 = (SparseIntArray) this.target;
		synchronized (sparseIntArray2) {
			/* A higher version already known to be available means this one is available too. */
			int result = -1;
			for (int i = 0; i < sparseIntArray2.size(); ++i) {
				final int key = sparseIntArray2.keyAt(i);
				if (key > minApkVersion && sparseIntArray2.get(key) == 0) {
					result = 0;
					break;
				}
			}
			if (result == -1) {
				result = ServicesAvailability.instance.checkAvailability(context, minApkVersion);
			}
			sparseIntArray2.put(minApkVersion, result);
			return result;
		}
	}

	/**
	 * Kind 28 opens the File target for reading. Otherwise target is a ParcelFileDescriptor. A
	 * stat size of -1 means it is not a regular file: it is closed and reported, and null is
	 * returned if the report returns. A regular file's descriptor is owned by the
	 * AutoCloseInputStream and closes with it.
	 */
	public final FileChannel openChannel() throws IOException {
		switch (kind) {
			case 28:
				return new FileInputStream((File) this.target).getChannel();
			default: {
				final ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
				FileChannel channel;
				if (descriptor.getStatSize() != -1L) {
					channel = new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
				} else {
					descriptor.close();
					ErrorReporter.reportFileError("Not a file: ".concat(String.valueOf(descriptor)));
					channel = null;
				}
				return channel;
			}
		}
	}

	/**
	 * Writes a length-delimited field in the protobuf wire format: the tag with wire type 2, the
	 * size as a varint, then the body through this writer. For example, field 3 gives tag byte
	 * (3<<3)|2 = 26. The size must match what schema.writeTo writes.
	 */
	public final void writeMessage(final int fieldNumber, final Object value, final MessageSchema schema) {
		final OutputEncoder encoder = (OutputEncoder) this.target;
		final SerializableMessage message = (SerializableMessage) value;
		encoder.writeTag(fieldNumber, 2);
		encoder.writeVarint(message.getSerializedSize(schema));
		schema.writeTo(message, this);
	}

	@Override
	public final void onComplete(final Task task) {
		// Used as the kind-27 completion listener. Successful tasks are ignored, and a failed task
		// with no exception throws NullPointerException.
		if (!task.isSuccessful()) {
			final TaskSource taskSource = (TaskSource) target;
			final Exception b = task.getException();
			Objects.requireNonNull(b);
			taskSource.setException(b);
		}
	}

	/**
	 * The connection callbacks delegate to target, which must be a ConnectionObserver, or a
	 * FailureObserver for failures.
	 */
	@Override
	public final void onConnected() {
		((ConnectionObserver) target).onConnected();
	}

	@Override
	public final void onConnectionFailed(final ConnectionFailureInfo outcome) {
		((FailureObserver) target).onConnectionFailed(outcome);
	}

	@Override
	public final void onConnectionSuspended(final int n) {
		((ConnectionObserver) target).onConnectionSuspended(n);
	}

	@Override
	public final void onPostMessage(final WebView webView, final InvocationHandler content,
			final Uri sourceOrigin, final boolean isMainFrame,
			final InvocationHandler invocationHandler) {
		final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxies
				.castTo(WebMessageBoundaryInterface.class, content);
		final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
		final TaggedDispatcher[] array = new TaggedDispatcher[ports.length];

		// Each port gets its own kind-3 dispatcher. That constructor leaves target unset, so the
		// port proxy is assigned here.
		for (int i = 0; i < ports.length; ++i) {
			final TaggedDispatcher portWrapper = new TaggedDispatcher((byte) 3);
			portWrapper.target = (WebMessagePortBoundaryInterface) BoundaryProxies
					.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
			array[i] = portWrapper;
		}

		MessagePayload content2;
		// Type 0 is read as a string and type 1 as an array buffer. Any other type leaves content2
		// null and the message is dropped. Without payload support, getData supplies the text.
		if (WebViewFeatures.WEB_MESSAGE_PAYLOAD.isSupported()) {
			final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryProxies
					.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
			final int type = webMessagePayloadBoundaryInterface.getType();
			if (type != 0) {
				if (type != 1) {
					content2 = null;
				} else {
					content2 = new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
				}
			} else {
				content2 = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString());
			}
		} else {
			content2 = new MessagePayload(webMessageBoundaryInterface.getData());
		}

		if (content2 != null) {
			final IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxies
					.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler);

			final ReplyProxy replyProxy = (ReplyProxy) isomorphicObjectBoundaryInterface
					.getOrCreatePeer(new PeerFactory(isomorphicObjectBoundaryInterface, (byte) 3));
			final ads_mobile_sdk.MessageBridge bridge = (ads_mobile_sdk.MessageBridge) ((ads_mobile_sdk.ListenerHolder) this.target).bridge;
			// Only string messages are dispatched. An array-buffer payload throws
			// IllegalStateException.
			if (content2.isBinary) {
				throw new IllegalStateException(PrefsUtils.concat(new StringBuilder("Wrong data accessor type detected. "),
						content2.isBinary ? (!content2.isBinary ? "Unknown" : "ArrayBuffer") : "String",
						" expected, but got String"));
			}

			final String text = content2.text;

			/* Messages arrive as {"method": ..., "data": {...}}; malformed ones are ignored. */
			try {
				final JSONObject jsonObject = new JSONObject(text);
				// getString and getJSONObject throw JSONException when a key is missing or has the
				// wrong type. For example, {"method":"x"} with no data is dropped.
				final String string = jsonObject.getString("method");
				final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
				((JsMethodDispatcher) bridge.dispatcher).dispatch(string, jsonObject2);
				return;
			} catch (JSONException ex) {
				return;
			}
		}
	}

	@Override
	public final void onSuccess(final InvocationHandler invocationHandler) {
		// Converts each blocking startup location, and the async ones when that feature is
		// supported, into a StartUpLocation, then passes the result to the MultiTaskHandler
		// target. The async list is null when the feature is unsupported.
		final WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) BoundaryProxies
				.castTo(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
		Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
		final List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
		final ArrayList list = new ArrayList();

		for (final Throwable t : blockingStartUpLocations) {
			list.add(new StartUpLocation(t, (byte) 0));
		}

		ArrayList<StartUpLocation> list2;
		if (WebViewFeatures.ASYNC_STARTUP_LOCATIONS.isSupported()) {
			final List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
			list2 = new ArrayList<StartUpLocation>();
			final Iterator<Throwable> iterator2 = asyncStartUpLocations.iterator();

			while (iterator2.hasNext()) {
				list2.add(new StartUpLocation(iterator2.next(), (byte) 0));
			}
		} else {
			list2 = null;
		}

		final StartUpResult startUpResult = new StartUpResult((List) list,
				(List) list2,
				webViewStartUpResultBoundaryInterface);
		((MultiTaskHandler) target).onSuccess(startUpResult);
	}

	@Override
	public final boolean shouldRunUiThreadStartUpTasks() {
		// Read by the factory through the kind-7 config dispatcher.
		return ((StartUpConfig) target).runUiThreadTasks;
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable leaves as it is. The
	 * RuntimeException return type lets callers write throw rethrow(t), and the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
	}
}
