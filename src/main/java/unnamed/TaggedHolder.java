/*
 * A multipurpose holder whose byte kind tag and two untyped slots, primary and secondary, carry
 * the state for many unrelated roles. Each constructor fills the slots for one role, and each
 * method casts them to the types that role expects, so a method only works on a holder built for
 * its role; otherwise the casts throw ClassCastException. The roles include forwarding fragment
 * lifecycle events up a manager chain, reading IPv4 settings from Wi-Fi or the active network,
 * checking an ECDSA private value against its public point, and choosing a reflective instance
 * constructor for a type. Others wrap seek bar drawables, drive emoji-aware text editing and
 * action modes, and count keyed lock holders. toString and loadAttributes branch on kind directly;
 * the rest rely on the slot contents.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Implements three interfaces at once, so the same object can be handed out as a file encoder, a
 * state observer or a character-sequence matcher, depending on which constructor built it.
 */
public class TaggedHolder implements ResourceFileEncoder, StateObserver, CharSequenceMatcher {

	public static final Object sharedLock = new Object();
	/**
	 * loadAttributes reads these two attributes in this order: index 0 gives the indeterminate
	 * drawable and index 1 the progress drawable.
	 */
	public static final int[] drawableAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
	/**
	 * Set once by each constructor; toString and loadAttributes switch on it, while the other
	 * methods rely on the slot types instead.
	 */
	public final byte kind;
	/**
	 * Untyped slot whose meaning depends on the role; several roles fill it lazily or replace it
	 * later (matches, getIpInfo's child holders, setKeySize).
	 */
	public Object primary;
	public Object secondary;

	/**
	 * Generic constructor for roles that need nothing beyond the two slots, for example the
	 * key-parameter builder read by buildParams or the pair used by record.
	 */
	public TaggedHolder(Object obj, Object obj2, byte b) {
		this.kind = b;
		this.primary = obj;
		this.secondary = obj2;
	}

	/**
	 * Expects primary to be a FragmentHostManager and secondary the CopyOnWriteArrayList of
	 * CallbackEntry made by the kind 27 constructor. The event first climbs to the parent
	 * fragment's manager, and then this manager's own entries are walked.
	 */
	public final void onStart(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		// A top-level manager has no parent fragment, so the upward forwarding stops there.
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			// Passing true makes each ancestor take the branch that only null-checks its entries,
			// so only the manager the event started in ever reads entry.callback; the ancestor
			// still forwards further up.
			parent.getParentManager().lifecycleCallbacks.onStart(fragment, true);
		}
		// Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed during
		// dispatch do not disturb this loop.
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		// getClass is called only to throw NullPointerException early if the iterator is null.
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same upward forwarding and entry walk as onStart, applied to the destroy-view event.
	 */
	public final void onDestroyView(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onDestroyView(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the destroy event.
	 */
	public final void onDestroy(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onDestroy(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the attach event.
	 */
	public final void onAttach(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onAttach(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the create event; the host's adapter context is read first, so
	 * a manager without a host fails here before anything is forwarded.
	 */
	public final void onCreate(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		FragmentHostManager manager = (FragmentHostManager) this.primary;
		// Reading manager.host throws NullPointerException when the host is null, before any
		// forwarding happens.
		AppCompatActivity withAdapterContext = manager.host.adapterContext;
		ScreenFragment parent = manager.parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onCreate(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the pause event.
	 */
	public final void onPause(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onPause(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the resume event.
	 */
	public final void onResume(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onResume(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the activity-created event.
	 */
	public final void onActivityCreated(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onActivityCreated(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the post-detach event.
	 */
	public final void onPostDetach(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onPostDetach(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the pre-detach event.
	 */
	public final void onPreDetach(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onPreDetach(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the detach event.
	 */
	public final void onDetach(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onDetach(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart, carrying the bundle unchanged to every ancestor manager.
	 */
	public final void onSaveInstanceState(ScreenFragment fragment, Bundle bundle, boolean z) {
		TaggedHolder callback;
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onSaveInstanceState(fragment, bundle, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Same dispatch as onStart for the stop event; like onCreate, it dereferences the manager's
	 * host first.
	 */
	public final void onStop(ScreenFragment fragment, boolean z) {
		TaggedHolder callback;
		FragmentHostManager manager = (FragmentHostManager) this.primary;
		AppCompatActivity withAdapterContext = manager.host.adapterContext;
		ScreenFragment parent = manager.parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onStop(fragment, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * The only lifecycle method whose entries do real work. With a false flag, each entry whose
	 * callback holder (kind 28) was built for this fragment is removed from the manager's list,
	 * and the new view is placed in that holder's FrameLayout.
	 */
	public final void onViewCreated(ScreenFragment fragment, View view, boolean z) {
		TaggedHolder callback;
		// Throws NullPointerException at once for a null view, before any forwarding.
		view.getClass();
		ScreenFragment parent = ((FragmentHostManager) this.primary).parentFragment;
		if (parent != null) {
			parent.getParentManager().lifecycleCallbacks.onViewCreated(fragment, view, true);
		}
		Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
		it.getClass();
		while (it.hasNext()) {
			CallbackEntry entry = (CallbackEntry) it.next();
			if (!z) {
				callback = entry.callback;
				FragmentHostManager manager = (FragmentHostManager) this.primary;
				// The kind 28 holder keeps the fragment in primary and the FrameLayout in
				// secondary, so a reference comparison picks out the callbacks registered for
				// exactly this fragment instance.
				if (fragment == (ScreenFragment) callback.primary) {
					// One-shot callback: unregister it and attach the created view to its container
					TaggedHolder tagManager = (TaggedHolder) manager.lifecycleCallbacks;
					tagManager.getClass();
					// Locks the list so its size and indices cannot change between reading them;
					// only the first entry holding this callback is removed, and the snapshot
					// iterator above keeps running over the old contents.
					synchronized (((CopyOnWriteArrayList) tagManager.secondary)) {
						int size = ((CopyOnWriteArrayList) tagManager.secondary).size();
						for (int i = 0; i < size; i++) {
							if (((CallbackEntry) ((CopyOnWriteArrayList) tagManager.secondary).get(i)).callback == callback) {
								((CopyOnWriteArrayList) tagManager.secondary).remove(i);
								break;
							}
						}
					}
					// Runs after unregistering, so the same callback cannot attach the view a
					// second time on a later onViewCreated.
					PagerFragmentAdapter.addViewToContainer(view, (FrameLayout) callback.secondary);
				}
			} else {
				entry.getClass();
			}
		}
	}

	/**
	 * Clears a pending job and asks the owner to refresh; with nothing pending, nothing happens
	 * and no refresh is triggered.
	 */
	public final void cancelPending() {
		if (((PendingJob) this.secondary) != null) {
			this.secondary = null;
			((StateOwner) this.primary).refresh(true);
		}
	}

	/**
	 * Routes a font load outcome to the callback through the executor; result code 0 posts the
	 * typeface, and any other code posts that code as a failure.
	 */
	public final void deliverFontResult(FontResult fontResult) {
		CallbackExecutor executor = (CallbackExecutor) this.secondary;
		MultiHolder callback = (MultiHolder) this.primary;
		int resultCode = fontResult.resultCode;
		if (resultCode == 0) {
			Typeface typeface = fontResult.typeface;
			executor.execute(new CallbackTask(callback, typeface, (byte) 3));
		} else {
			executor.execute(new IntCallbackTask((byte) 0, resultCode, callback));
		}
	}

	/**
	 * Stores the application context on the connector before binding, so the connector does not
	 * keep the caller's context; the binding flags are passed as the literal 33.
	 */
	public static void bindCustomTabsService(Context context, String str, CustomTabsConnector connector) {
		connector.setApplicationContext(context.getApplicationContext());
		Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
		// A null or empty package leaves the intent without a package, so any service that handles
		// the action may be bound.
		if (!TextUtils.isEmpty(str))
			intent.setPackage(str);
		context.bindService(intent, connector, 33);
	}

	/**
	 * Adds an image span over the range i to i2 for each matched entry and always returns true.
	 * The spannable is created on the first match that needs a span, so getResult stays null when
	 * no span was added.
	 */
	@Override
	public final boolean matches(CharSequence charSequence, int i, int i2, EmojiEntry entry) {
		// Entries with flag bit 4 set count as matched but get no span.
		if ((entry.flags & 4) > 0) {
			return true;
		}
		if (((WrappedSpannable) this.primary) == null) {
			// Text that is already Spannable is wrapped in place; other text is copied into a
			// SpannableString, so spans then land on the copy and not on the caller's object.
			this.primary = new WrappedSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
		}
		((ComposeType) this.secondary).getClass();
		EmojiImageSpan span = new EmojiImageSpan(entry);
		((WrappedSpannable) this.primary).setSpan(span, i, i2, 33);
		return true;
	}

	/**
	 * Tries the delegate in primary first. A missing delegate, a null result or an IGNORED result
	 * all end with the change appended to the log's pending list and SCHEDULED returned; any other
	 * result from the delegate is passed back unchanged.
	 */
	@Override
	public final RecordResult record(StateKey key, Object obj) {
		StateRecorder recorder;
		RecordResult result;
		StateRecorder delegate = (StateRecorder) this.primary;
		if (delegate == null) {
			recorder = null;
		} else {
			recorder = delegate;
		}
		RecordResult ignored = RecordResult.IGNORED;
		if (recorder == null || (result = recorder.record(key, obj)) == null) {
			result = ignored;
		}
		if (result == ignored) {
			// Not handled by the delegate: queue the change for later
			StateLog log = (StateLog) this.secondary;
			// pending is replaced with a new collection holding the old items plus this key/value
			// pair, so earlier changes keep their order ahead of the new one.
			log.pending = CollectionUtils.plus((Collection) log.pending, new Pair2(key, obj));
			return RecordResult.SCHEDULED;
		}
		return result;
	}

	@Override
	public final void clear() {
	}

	@Override
	public final void accept(Object obj) {
	}

	public static String intToIpString(int i) {
		return (i & 255) + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + ((i >> 24) & 255);
	}

	/**
	 * Expects primary and secondary to be the child holders built by the kind 17 constructor: each
	 * keeps a Context in primary and lazily caches a system service in secondary. Wi-Fi DHCP data
	 * is tried first, then the active network's link properties; null comes back when neither
	 * yields a valid IPv4 address, gateway and netmask.
	 */
	public final IpInfo getIpInfo() {
		TaggedHolder wifiHolder = (TaggedHolder) this.primary;
		IpInfo wifiInfo = new IpInfo();
		WifiManager wifiManager = (WifiManager) wifiHolder.secondary;
		if (wifiManager == null) {
			Context context = (Context) wifiHolder.primary;
			if (context != null) {
				// The WifiManager is cached in the child holder, so only the first call looks it
				// up.
				wifiManager = (WifiManager) context.getSystemService("wifi");
				wifiHolder.secondary = wifiManager;
			}
		}
		if (!(wifiManager == null || wifiManager == null)) {
			DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
			if (dhcpInfo != null) {
				String ipAddress = intToIpString(dhcpInfo.ipAddress);
				String netmask = intToIpString(dhcpInfo.netmask);
				String gateway = intToIpString(dhcpInfo.gateway);
				String dns1 = intToIpString(dhcpInfo.dns1);
				String dns2 = intToIpString(dhcpInfo.dns2);
				// When DHCP reports no usable address, the first IPv4 address of an up,
				// non-loopback interface is used instead; if none is found, or enumeration throws,
				// the address becomes empty.
				if (!AddressUtils.isValidIpv4(ipAddress)) {
					// Look for the first IPv4 address of an active non-loopback interface
					findAddress: {
						try {
							Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
							while (true) {
								if (it.hasNext()) {
									NetworkInterface networkInterface = (NetworkInterface) it.next();
									if (networkInterface.isUp() && !networkInterface.isLoopback()) {
										Iterator it2 = Collections.list(networkInterface.getInetAddresses()).iterator();
										while (true) {
											if (it2.hasNext()) {
												InetAddress inetAddress = (InetAddress) it2.next();
												if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && !inetAddress.isMulticastAddress()) {
													String hostAddress = inetAddress.getHostAddress();
													Objects.requireNonNull(hostAddress);
													// A dot in the host text separates IPv4 from IPv6
													// addresses here.
													if (hostAddress.contains(".")) {
														ipAddress = inetAddress.getHostAddress();
														// Leaving the labelled block skips the assignment of
														// the empty string below.
														break findAddress;
													}
												}
											} else {
												break;
											}
										}
									}
								} else {
									break;
								}
							}
						} catch (Exception e) {
						}
						ipAddress = "";
					}
				}
				// Without a valid DHCP netmask, it is rebuilt from the prefix length of the
				// interface that owns the address.
				if (!AddressUtils.isValidIpv4(netmask)) {
					try {
						computeMask: {
							if (AddressUtils.isValidIpv4(ipAddress)) {
								InetAddress byName = InetAddress.getByName(ipAddress);
								NetworkInterface byInetAddress = NetworkInterface.getByInetAddress(byName);
								if (byInetAddress != null && !byInetAddress.getInterfaceAddresses().isEmpty()) {
									Iterator<InterfaceAddress> it3 = byInetAddress.getInterfaceAddresses().iterator();
									netmask = "";
									while (it3.hasNext()) {
										InterfaceAddress interfaceAddress = it3.next();
										if (interfaceAddress != null && interfaceAddress.getAddress().equals(byName)) {
											// Sets the top prefix bits. Example: prefix 24 gives
											// -1 << 8 = 0xFFFFFF00, which splits into the bytes
											// 255.255.255.0.
											int mask = -1 << 32 - interfaceAddress.getNetworkPrefixLength();
											byte[] maskBytes = {(byte) (mask >>> 24), (byte) (mask >> 16 & 0xff),
													(byte) (mask >> 8 & 0xff), (byte) (mask & 0xff)};
											try {
												netmask = InetAddress.getByAddress(maskBytes).getHostAddress();
											} catch (UnknownHostException e) {
												netmask = "";
											}
										}
									}
									// The mask was reset to empty and filled in from each
									// interface address equal to ours, so the last match wins and
									// no match leaves it empty.
									break computeMask;
								}
							}
							netmask = "";
						}
					} catch (NullPointerException | UnknownHostException |
							SocketException e2) {
						// Fall back to the classful mask of the address
						if (AddressUtils.isValidIpv4(ipAddress)) {
							String firstOctet = ipAddress.split("\\.")[0];
							int parseInt = Integer.parseInt(firstOctet);
							if (parseInt <= 0 || parseInt >= 224) {
								netmask = "";
							} else if (parseInt < 128) {
								netmask = "255.0.0.0";
							} else if (parseInt < 192) {
								netmask = "255.255.0.0";
							} else {
								netmask = "255.255.255.0";
							}
						} else {
							netmask = "";
						}
					}
				}
				if (!AddressUtils.isValidIpv4(gateway)) {
					// A missing DHCP gateway is replaced by the DHCP server address.
					gateway = intToIpString(dhcpInfo.serverAddress);
				}
				wifiInfo.ipAddress = ipAddress;
				wifiInfo.netmask = netmask;
				wifiInfo.gateway = gateway;
				wifiInfo.dns1 = dns1;
				wifiInfo.dns2 = dns2;
			}
		}
		wifiInfo.toString();
		wifiInfo.toString();
		// All three fields must be valid IPv4 for the Wi-Fi result to be used; DNS entries are not
		// checked.
		if (AddressUtils.isValidIpv4(wifiInfo.ipAddress) && AddressUtils.isValidIpv4(wifiInfo.gateway) && AddressUtils.isValidIpv4(wifiInfo.netmask)) {
			return wifiInfo;
		}
		// Wi-Fi data incomplete: read the active network's link properties instead
		TaggedHolder connectivityHolder = (TaggedHolder) this.secondary;
		IpInfo linkInfo = new IpInfo();
		// Same lazy lookup and caching as for the WifiManager, this time for the
		// ConnectivityManager.
		ConnectivityManager connectivityManager = (ConnectivityManager) connectivityHolder.secondary;
		if (connectivityManager == null) {
			Context context2 = (Context) connectivityHolder.primary;
			if (context2 != null) {
				connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
				connectivityHolder.secondary = connectivityManager;
			}
		}
		if (!(connectivityManager == null || connectivityManager == null)) {
			Network activeNetwork = connectivityManager.getActiveNetwork();
			if (!(activeNetwork == null || activeNetwork == null)) {
				LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
				if (linkProperties != null) {
					List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
					if (!linkAddresses.isEmpty()) {
						// Keeps the first IPv4 address with its mask and the first IPv6 address,
						// and stops once all three are set. A mask is taken only from a link
						// address that is itself IPv4.
						for (int i = 0; i < linkAddresses.size(); i++) {
							LinkAddress linkAddress = linkAddresses.get(i);
							String mask = "";
							if (linkAddress.getPrefixLength() > 0 && linkAddress.getPrefixLength() <= 32) {
								int maskBits = -1;
								for (int shift = 0; shift < 32 - linkAddress.getPrefixLength(); shift++) {
									maskBits <<= 1;
								}
								mask = String.format(Locale.getDefault(), "%d.%d.%d.%d", Integer.valueOf((maskBits >> 24) & 255), Integer.valueOf((maskBits >> 16) & 255), Integer.valueOf((maskBits >> 8) & 255), Integer.valueOf(maskBits & 255));
							}
							String hostAddress = linkAddress.getAddress().getHostAddress();
							if (AddressUtils.isValidIpv4(hostAddress)) {
								if (AddressUtils.isValidIpv4(mask) && TextUtils2.isBlank(linkInfo.netmask)) {
									linkInfo.netmask = mask;
								}
								if (AddressUtils.isValidIpv4(hostAddress) && TextUtils2.isBlank(linkInfo.ipAddress)) {
									linkInfo.ipAddress = hostAddress;
								}
							}
							if (AddressUtils.isValidIpv6(hostAddress) && TextUtils2.isBlank(linkInfo.ipv6Address)) {
								linkInfo.ipv6Address = hostAddress;
							}
							if (AddressUtils.isValidIpv4(linkInfo.netmask) && AddressUtils.isValidIpv4(linkInfo.ipAddress) && AddressUtils.isValidIpv6(linkInfo.ipv6Address)) {
								break;
							}
						}
					}
					List<InetAddress> dnsServers = linkProperties.getDnsServers();
					if (!dnsServers.isEmpty()) {
						// Position matters: only server 0 can fill dns1 and only server 1 can fill
						// dns2, so an IPv6 first server leaves dns1 blank even if later servers
						// are IPv4.
						for (int i = 0; i < dnsServers.size(); i++) {
							String dnsAddress = dnsServers.get(i).getHostAddress();
							if (AddressUtils.isValidIpv4(dnsAddress)) {
								if (i == 0 && TextUtils2.isBlank(linkInfo.dns1)) {
									linkInfo.dns1 = dnsAddress;
								}
								if (i == 1 && TextUtils2.isBlank(linkInfo.dns2)) {
									linkInfo.dns2 = dnsAddress;
								}
							}
							if (AddressUtils.isValidIpv4(linkInfo.dns1) && AddressUtils.isValidIpv4(linkInfo.dns2)) {
								break;
							}
						}
					}
					List<RouteInfo> routes = linkProperties.getRoutes();
					if (!routes.isEmpty()) {
						Iterator<RouteInfo> routeIterator = routes.iterator();
						while (true) {
							// Takes the gateway of the first route that has an IPv4 gateway.
							if (routeIterator.hasNext()) {
								RouteInfo route = routeIterator.next();
								if (route != null) {
									InetAddress routeGateway = route.getGateway();
									if (routeGateway != null) {
										String gatewayAddress = routeGateway.getHostAddress();
										if (AddressUtils.isValidIpv4(gatewayAddress) && TextUtils2.isBlank(linkInfo.gateway)) {
											linkInfo.gateway = gatewayAddress;
										}
									}
								}
								if (AddressUtils.isValidIpv4(linkInfo.gateway)) {
									break;
								}
							} else {
								break;
							}
						}
					}
				}
			}
		}
		linkInfo.toString();
		linkInfo.toString();
		// Same acceptance rule as for the Wi-Fi result; if it fails too, the caller gets null.
		if (AddressUtils.isValidIpv4(linkInfo.ipAddress) && AddressUtils.isValidIpv4(linkInfo.gateway) && AddressUtils.isValidIpv4(linkInfo.netmask)) {
			return linkInfo;
		}
		return null;
	}

	/**
	 * Finds the default handler for plain http view intents, then returns its package only if that
	 * package also resolves the custom tabs service action; otherwise the result is null.
	 */
	public static String findCustomTabsPackage(Context context) {
		PackageManager packageManager = context.getPackageManager();
		List arrayList = new ArrayList();
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
		ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
		if (resolveInfo != null) {
			String str = resolveInfo.activityInfo.packageName;
			// The candidate list never holds more than this one default package.
			arrayList = new ArrayList(arrayList.size() + 1);
			arrayList.add(str);
		}
		Intent intent2 = new Intent("android.support.customtabs.action.CustomTabsService");
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			String str2 = (String) it.next();
			intent2.setPackage(str2);
			if (packageManager.resolveService(intent2, 0) != null) {
				return str2;
			}
		}
		return null;
	}

	/**
	 * Needs the key size stored by setKeySize and the parameters in secondary; if either is
	 * missing, ErrorReporter.illegalState is called and null is returned.
	 */
	public final KeyParameters buildParams() {
		Integer num = (Integer) this.primary;
		if (num == null) {
			ErrorReporter.illegalState("Key size is not set");
			return null;
		}
		ConsumeParams consumeParams = (ConsumeParams) this.secondary;
		if (consumeParams == null) {
			ErrorReporter.illegalState("Variant is not set");
			return null;
		}
		return new KeyParameters(num, consumeParams);
	}

	/**
	 * Returns the constant strategy code 2 whatever the options are.
	 */
	@Override
	public final int getEncodeStrategy(RequestOptions options) {
		return 2;
	}

	/**
	 * Unwraps the bitmap from the drawable resource, wraps it with the bitmap cache from primary,
	 * and hands it to the bitmap encoder in secondary, whose result is returned.
	 */
	@Override
	public final boolean encode(Object obj, File file, RequestOptions options) {
		ResourceHolder resource = (ResourceHolder) obj;
		BitmapFileEncoder encoder = (BitmapFileEncoder) this.secondary;
		Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
		BitmapCache cache = (BitmapCache) this.primary;
		return encoder.encode(new BitmapResource(cache, bitmap), file, options);
	}

	/**
	 * Passes numeric and already-wrapped listeners through unchanged, maps null to null, and wraps
	 * every other listener once; a null listener fails both instanceof tests and reaches the
	 * explicit null check.
	 */
	public final KeyListener wrapKeyListener(KeyListener keyListener) {
		if (keyListener instanceof NumberKeyListener) {
			return keyListener;
		}
		if (keyListener instanceof KeyListenerWrapper) {
			return keyListener;
		}
		if (keyListener == null) {
			return null;
		}
		if (keyListener instanceof NumberKeyListener) {
			return keyListener;
		}
		return new KeyListenerWrapper(keyListener);
	}

	/**
	 * Picks how to create instances of the given type, in this order: registered creators, enum
	 * collections, a declared no-argument constructor, default collection and map types, then an
	 * error holder or the fallback built from the class. Error cases return a ConsumeParams
	 * holding the message, so the failure surfaces when an instance is requested, not here.
	 */
	public final InstanceConstructor getConstructor(TypeHolder ce, boolean z) {
		Type type = ce.type;
		Class cls = ce.rawType;
		Map map = (Map) this.primary;
		Object creator = map.get(type);
		DefaultCollectionConstructor collectionConstructor = null;
		// A creator registered for the exact type, or below for the raw class, leads to
		// ErrorReporter.unreachable and null.
		if (creator != null) {
			ErrorReporter.unreachable();
			return null;
		}
		if (map.get(cls) != null) {
			ErrorReporter.unreachable();
			return null;
		}
		EnumCollectionConstructor constructorConstructor;
		// EnumSet subtypes and EnumMap need the element type from the full type, so they get their
		// own constructor holder built from type.
		if (EnumSet.class.isAssignableFrom(cls)) {
			constructorConstructor = new EnumCollectionConstructor(type, (byte) 1);
		} else if (cls == EnumMap.class) {
			constructorConstructor = new EnumCollectionConstructor(type, (byte) 0);
		} else {
			constructorConstructor = null;
		}
		if (constructorConstructor != null) {
			return constructorConstructor;
		}
		AccessFilters.check((List) this.secondary);
		InstanceConstructor noArgsConstructor = null;
		// Interfaces report as abstract, so both interfaces and abstract classes skip the
		// no-argument constructor lookup.
		if (!Modifier.isAbstract(cls.getModifiers())) {
			Constructor declaredConstructor = null;
			try {
				declaredConstructor = cls.getDeclaredConstructor((Class[]) null);
			} catch (NoSuchMethodException e) {
			}
			if (declaredConstructor != null) {
				ReflectionAccessor accessor = ReflectionUtils.accessor;
				String str;
				try {
					declaredConstructor.setAccessible(true);
					str = null;
				} catch (Exception e) {
					// When setAccessible throws, the message is stored instead of failing now.
					str = "Failed making constructor '" + ReflectionUtils.describeConstructor(declaredConstructor)
							+ "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
							+ e.getMessage() + ReflectionUtils.troubleshootingNote(e);
				}
				if (str != null) {
					noArgsConstructor = new ConsumeParams(str, (byte) 27);
				} else {
					noArgsConstructor = new MultiTaskHandler(declaredConstructor, (byte) 2);
				}
			}
		}
		if (noArgsConstructor != null) {
			return noArgsConstructor;
		}
		if (Collection.class.isAssignableFrom(cls)) {
			// isAssignableFrom runs from the requested type toward the default class. Example: a
			// requested List or Collection accepts ArrayList and stops there, while a Set rejects
			// ArrayList and gets LinkedHashSet; the branch order sets precedence.
			if (cls.isAssignableFrom(ArrayList.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 10);
			} else if (cls.isAssignableFrom(LinkedHashSet.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 11);
			} else if (cls.isAssignableFrom(TreeSet.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 12);
			} else if (cls.isAssignableFrom(ArrayDeque.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 13);
			}
		} else if (Map.class.isAssignableFrom(cls)) {
			// Same order-based choice for maps: a plain Map gets LinkedHashMap, and narrower
			// sorted or concurrent map types fall through to the later branches.
			if (cls.isAssignableFrom(LinkedHashMap.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 14);
			} else if (cls.isAssignableFrom(TreeMap.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 15);
			} else if (cls.isAssignableFrom(ConcurrentHashMap.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 16);
			} else if (cls.isAssignableFrom(ConcurrentSkipListMap.class)) {
				collectionConstructor = new DefaultCollectionConstructor((byte) 17);
			}
		}
		if (collectionConstructor != null) {
			return collectionConstructor;
		}
		String str2 = instantiationError(cls);
		if (str2 != null) {
			return new ConsumeParams(str2, (byte) 27);
		}
		// With a false flag, types that reach this point get an error holder instead of the
		// fallback built from the class.
		if (!z) {
			return new ConsumeParams("Unable to create instance of " + cls + "; Register an InstanceCreator or a TypeAdapter for this type.", (byte) 27);
		}
		return new MultiTaskHandler(cls, (byte) 3);
	}

	/**
	 * Builds the private key only if the private value k is in 1..order-1, the curve is NIST
	 * P-256, P-384 or P-521, and k times the generator equals the stored public point; any failure
	 * calls ErrorReporter.illegalState and returns null.
	 */
	public final EcdsaPrivateKey buildKey() {
		EcdsaPublicKey publicKey = (EcdsaPublicKey) this.primary;
		if (publicKey == null) {
			ErrorReporter.illegalState("Cannot build without a ecdsa public key");
			return null;
		}
		MultiHolder privateValue = (MultiHolder) this.secondary;
		if (privateValue == null) {
			ErrorReporter.illegalState("Cannot build without a private value");
			return null;
		}
		BigInteger k = (BigInteger) privateValue.value;
		ECPoint publicPoint = publicKey.publicPoint;
		CurveParameters curveParameters = publicKey.parameters.curve;
		BigInteger order = curveParameters.spec.getOrder();
		if (k.signum() <= 0 || k.compareTo(order) >= 0) {
			ErrorReporter.illegalState("Invalid private value");
			return null;
		}
		ECParameterSpec spec = curveParameters.spec;
		if (!EcUtils.specsEqual(spec, EcUtils.NIST_P256) && !EcUtils.specsEqual(spec, EcUtils.NIST_P384) && !EcUtils.specsEqual(spec, EcUtils.NIST_P521)) {
			ErrorReporter.illegalState("spec must be NIST P256, P384 or P521");
			return null;
		}
		if (k.signum() != 1) {
			ErrorReporter.illegalState("k must be positive");
			return null;
		}
		if (k.compareTo(spec.getOrder()) >= 0) {
			ErrorReporter.illegalState("k must be smaller than the order of the generator");
			return null;
		}
		// Derive k * G with a Montgomery ladder in projective coordinates and compare it with the public point
		EllipticCurve curve = spec.getCurve();
		ECPoint generator = spec.getGenerator();
		EcUtils.checkPointOnCurve(generator, curve);
		BigInteger curveA = spec.getCurve().getA();
		BigInteger modulus = EcUtils.getModulus(curve);
		ProjectivePoint result = EcUtils.toProjective(ECPoint.POINT_INFINITY, modulus);
		ProjectivePoint addend = EcUtils.toProjective(generator, modulus);
		// Montgomery ladder: addend always equals result plus the generator. A 1 bit adds into
		// result and doubles addend, and a 0 bit does the reverse. The loop starts at bitLength,
		// which is always 0 for positive k, so its first step only moves the generator into
		// addend.
		for (int bit = k.bitLength(); bit >= 0; bit--) {
			if (k.testBit(bit)) {
				result = EcUtils.addPoints(result, addend, curveA, modulus);
				addend = EcUtils.doublePoint(addend, curveA, modulus);
			} else {
				addend = EcUtils.addPoints(result, addend, curveA, modulus);
				result = EcUtils.doublePoint(result, curveA, modulus);
			}
		}
		ECPoint point;
		// Z equal to zero marks the point at infinity; otherwise the affine point is x = X/Z² and
		// y = Y/Z³ modulo the field prime.
		if (result.z.equals(BigInteger.ZERO)) {
			point = ECPoint.POINT_INFINITY;
		} else {
			BigInteger zInverse = result.z.modInverse(modulus);
			BigInteger zInverseSquared = zInverse.multiply(zInverse).mod(modulus);
			point = new ECPoint(result.x.multiply(zInverseSquared).mod(modulus),
					result.y.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus));
		}
		EcUtils.checkPointOnCurve(point, curve);
		// A value that produces a different public point is rejected with the same message as an
		// out-of-range value.
		if (!point.equals(publicPoint)) {
			ErrorReporter.illegalState("Invalid private value");
			return null;
		}
		return new EcdsaPrivateKey((EcdsaPublicKey) this.primary, (MultiHolder) this.secondary);
	}

	/**
	 * Returns an explanatory message for interfaces and abstract classes and null for concrete
	 * classes; getConstructor wraps a non-null message in an error holder.
	 */
	public static String instantiationError(Class cls) {
		int modifiers = cls.getModifiers();
		if (Modifier.isInterface(modifiers)) {
			return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
		}
		if (Modifier.isAbstract(modifiers)) {
			return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
		}
		return null;
	}

	/**
	 * Kind 0 treats primary as a seek bar and replaces its drawables with tiled copies. Every
	 * other kind treats primary as an EditText, reads boolean attribute index 14 (default true)
	 * and passes it to setEnabledState.
	 */
	public void loadAttributes(AttributeSet attributeSet, int i) {
		byte b = this.kind;
		if (b == 0) {
			AbsSeekBar seekBar = (AbsSeekBar) this.primary;
			Context context = seekBar.getContext();
			IconRowBinding attributes = IconRowBinding.obtain(context, attributeSet, drawableAttrs, i);
			Drawable indeterminateDrawable = attributes.getDrawable(0);
			if (indeterminateDrawable != null) {
				// Animation frames are rebuilt one by one so each frame is tiled and clipped;
				// level 10000 is the top of the drawable level range, so each clipped frame shows
				// in full.
				if (indeterminateDrawable instanceof AnimationDrawable) {
					AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
					int numberOfFrames = animationDrawable.getNumberOfFrames();
					AnimationDrawable animationDrawable2 = new AnimationDrawable();
					animationDrawable2.setOneShot(animationDrawable.isOneShot());
					for (int i2 = 0; i2 < numberOfFrames; i2++) {
						Drawable frame = wrapDrawable(animationDrawable.getFrame(i2), true);
						frame.setLevel(10000);
						animationDrawable2.addFrame(frame, animationDrawable.getDuration(i2));
					}
					animationDrawable2.setLevel(10000);
					indeterminateDrawable = animationDrawable2;
				}
				seekBar.setIndeterminateDrawable(indeterminateDrawable);
			}
			Drawable progressDrawable = attributes.getDrawable(1);
			if (progressDrawable != null) {
				seekBar.setProgressDrawable(wrapDrawable(progressDrawable, false));
			}
			// Recycled after both drawables are read, because recycling releases the attribute
			// storage.
			attributes.recycle();
			return;
		}
		boolean z = true;
		TypedArray typedArray = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.editTextAttrs, i, 0);
		try {
			// When the attribute is absent, the default of true is kept.
			if (typedArray.hasValue(14)) {
				z = typedArray.getBoolean(14, true);
			}
		} finally {
			typedArray.recycle();
		}
		setEnabledState(z);
	}

	/**
	 * Rebuilds layer drawables recursively, clipping only the layers with the progress and
	 * secondaryProgress ids. A bitmap becomes a rounded shape tiled with that bitmap and keeping
	 * its colour filter; every other drawable is returned unchanged.
	 */
	public final Drawable wrapDrawable(Drawable drawable, boolean z) {
		if (drawable instanceof LayerDrawable) {
			LayerDrawable layerDrawable = (LayerDrawable) drawable;
			int numberOfLayers = layerDrawable.getNumberOfLayers();
			Drawable[] drawableArr = new Drawable[numberOfLayers];
			for (int i = 0; i < numberOfLayers; i++) {
				int id = layerDrawable.getId(i);
				drawableArr[i] = wrapDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
			}
			LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
			// Ids, gravity, size and insets are copied so the rebuilt layers keep the original
			// layout.
			for (int i2 = 0; i2 < numberOfLayers; i2++) {
				layerDrawable2.setId(i2, layerDrawable.getId(i2));
				layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
				layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
				layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
				layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
				layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
				layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
				layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
				layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
				layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
			}
			return layerDrawable2;
		}
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			Bitmap bitmap = bitmapDrawable.getBitmap();
			// Only the first bitmap seen is kept in secondary; later bitmaps do not replace it.
			if (((Bitmap) this.secondary) == null) {
				this.secondary = bitmap;
			}
			// Eight radii give an x and y radius of 5 for each of the four corners.
			ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
			// The shader repeats the bitmap horizontally and stretches its edge pixels vertically.
			shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
			shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
			return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
		}
		return drawable;
	}

	/**
	 * Reaches the text watcher through the helper's holder, which the kind 24 constructor set up.
	 * A change of state first removes the watcher's pending init callback from the shared registry
	 * under its write lock; when enabling, the existing text is processed again at the registry's
	 * current load state. A call with the current state does nothing.
	 */
	public final void setEnabledState(boolean z) {
		EmojiTextWatcher watcher = (EmojiTextWatcher) ((TaggedHolder) ((EmojiEditTextHelper) this.secondary).holder).secondary;
		if (watcher.enabled != z) {
			if (watcher.initCallback != null) {
				EmojiRegistry registry = EmojiRegistry.get();
				InitCallback initCallback = watcher.initCallback;
				registry.getClass();
				IpUtils.checkNotNull(initCallback, "initCallback cannot be null");
				ReentrantReadWriteLock reentrantReadWriteLock = registry.lock;
				reentrantReadWriteLock.writeLock().lock();
				try {
					registry.callbacks.remove(initCallback);
				} finally {
					reentrantReadWriteLock.writeLock().unlock();
				}
			}
			watcher.enabled = z;
			if (z) {
				EmojiTextWatcher.process(watcher.editText, EmojiRegistry.get().getLoadState());
			}
		}
	}

	/**
	 * Notifies the client callback before local teardown. Then it cancels a queued popup show,
	 * starts a fade-out of the mode view with a listener attached, drops the mode reference,
	 * requests fresh insets, and finally reports that the mode has finished.
	 */
	public final void destroyActionMode(ActionModeBase mode) {
		DbDevicesBinding dbDevicesBinding = (DbDevicesBinding) this.primary;
		((ActionMode.Callback) dbDevicesBinding.callback).onDestroyActionMode(dbDevicesBinding.getActionModeWrapper(mode));
		ActionBarDelegate delegate = (ActionBarDelegate) this.secondary;
		if (delegate.actionModePopup != null) {
			delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
		}
		if (delegate.actionModeView != null) {
			ViewPropertyAnimation fadeAnim = delegate.fadeAnim;
			// A running fade is cancelled first so the new fade-out is not overlapped by the old
			// one.
			if (fadeAnim != null) {
				fadeAnim.cancel();
			}
			ViewPropertyAnimation animation = ViewCompatUtils.animate(delegate.actionModeView);
			animation.alpha(0.0f);
			delegate.fadeAnim = animation;
			animation.setListener(new ViewAnimatorListener(this, (byte) 2));
		}
		delegate.actionMode = null;
		View view = delegate.subDecor;
		WeakHashMap weakHashMap = ViewCompatUtils.tagMap;
		view.requestApplyInsets();
		delegate.onActionModeFinished();
	}

	/**
	 * Menus are wrapped once per SelectableMenu and cached, so repeated prepares hand the callback
	 * the same Menu object.
	 */
	public final boolean prepareActionMode(ActionModeBase mode, SelectableMenu ts) {
		View view = ((ActionBarDelegate) this.secondary).subDecor;
		WeakHashMap weakHashMap = ViewCompatUtils.tagMap;
		view.requestApplyInsets();
		DbDevicesBinding dbDevicesBinding = (DbDevicesBinding) this.primary;
		ActionMode.Callback callback = (ActionMode.Callback) dbDevicesBinding.callback;
		ActionModeWrapper wrapper = dbDevicesBinding.getActionModeWrapper(mode);
		MenuCache menus = (MenuCache) dbDevicesBinding.menus;
		Menu menu = (Menu) menus.get(ts);
		if (menu == null) {
			menu = new MenuWrapper((Context) dbDevicesBinding.context, ts);
			menus.put(ts, menu);
		}
		return callback.onPrepareActionMode(wrapper, menu);
	}

	/**
	 * Pairs with tryBlock: each successful tryBlock must be matched by exactly one unblock, and a
	 * count below zero throws. Both run while holding this object's lock.
	 */
	public final void unblock() {
		synchronized (this) {
			((AtomicInteger) this.primary).decrementAndGet();
			if (((AtomicInteger) this.primary).get() < 0) {
				throw new IllegalStateException("Unbalanced call to unblock() detected.");
			}
		}
	}

	/**
	 * Reference-counts a keyed lock. The entry is recycled into a pool capped at 10 only when its
	 * last interested thread releases it. Example: with two interested threads, the first release
	 * leaves a count of 1 and keeps the entry mapped; the second removes it. An unknown key fails
	 * the not-null check.
	 */
	public final void releaseLock(String str) {
		LockEntry entry;
		synchronized (this) {
			entry = (LockEntry) ((HashMap) this.primary).get(str);
			Checks.notNull(entry, "Argument must not be null");
			int i = entry.interestedThreads;
			if (i < 1) {
				throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + entry.interestedThreads);
			}
			entry.interestedThreads = i - 1;
			if (i - 1 == 0) {
				LockEntry removed = (LockEntry) ((HashMap) this.primary).remove(str);
				if (!removed.equals(entry)) {
					throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + str);
				}
				// Recycle the entry into the bounded pool
				LockPool lockPool = (LockPool) this.secondary;
				// The pool has its own lock because other code can take entries from it outside
				// this holder's lock.
				synchronized (lockPool.pool) {
					if (lockPool.pool.size() < 10) {
						lockPool.pool.offer(removed);
					}
				}
			}
		}
		// The real unlock happens after the bookkeeping and outside this holder's monitor, so a
		// thread waiting on the entry's lock does not also block this holder.
		entry.lock.unlock();
	}

	/**
	 * Only 16 and 32 are accepted; the value is stored in primary, where buildParams reads it.
	 */
	public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
		if (i != 16 && i != 32) {
			throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
		}
		this.primary = Integer.valueOf(i);
	}

	/**
	 * Returns null until matches has added a span.
	 */
	@Override
	public final Object getResult() {
		return (WrappedSpannable) this.primary;
	}

	/**
	 * Refuses while the flag in secondary is set; otherwise it raises the counter, and the caller
	 * must later call unblock once.
	 */
	public final boolean tryBlock() {
		synchronized (this) {
			if (((AtomicBoolean) this.secondary).get()) {
				return false;
			}
			((AtomicInteger) this.primary).incrementAndGet();
			return true;
		}
	}

	/**
	 * A null connection stays null. Any other connection is wrapped once for the EditText held by
	 * the helper's holder, and one that is already an EmojiInputConnection is returned as it is.
	 */
	public final EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
		InputConnection inputConnection2;
		EmojiEditTextHelper helper = (EmojiEditTextHelper) this.secondary;
		if (inputConnection == null) {
			inputConnection2 = null;
		} else {
			TaggedHolder holder = (TaggedHolder) helper.holder;
			if (!(inputConnection instanceof EmojiInputConnection)) {
				inputConnection = new EmojiInputConnection(editorInfo, inputConnection, (EditText) holder.primary);
			}
			inputConnection2 = inputConnection;
		}
		return (EmojiInputConnection) inputConnection2;
	}

	@Override
	public final String toString() {
		// Only kinds 4 and 15 have their own text; every other kind falls back to Object.toString.
		switch (this.kind) {
			case 4:
				return "AnimationResult(endReason=" + ((AnimationEndReason) this.secondary) + ", endState=" + ((AnimationState) this.primary) + ")";
			case 15:
				return ((Map) this.primary).toString();
			default:
				return super.toString();
		}
	}

	public TaggedHolder(byte b, boolean z) {
		this.kind = b;
	}

	public TaggedHolder(Object obj, byte b) {
		this.kind = b;
		this.primary = obj;
	}

	/**
	 * Kind 17 builds the pair of child holders that getIpInfo expects, each holding the base
	 * context; their service slots stay empty until first use. Other kinds that are not 18 or 19
	 * hold a new list and the application context.
	 */
	public TaggedHolder(Context context, byte b) {
		this.kind = b;
		switch (b) {
			case 17:
				this.primary = new TaggedHolder(context, (byte) 18);
				this.secondary = new TaggedHolder(context, (byte) 19);
				break;
			case 18:
				this.primary = ObjectUtils.getBaseContext(context);
				break;
			case 19:
				this.primary = ObjectUtils.getBaseContext(context);
				break;
			default:
				this.primary = new ArrayList();
				this.secondary = context.getApplicationContext();
				break;
		}
	}

	public TaggedHolder(ActionBarDelegate delegate, DbDevicesBinding dbDevicesBinding) {
		this.kind = (byte) 6;
		this.secondary = delegate;
		this.primary = dbDevicesBinding;
	}

	/**
	 * Kind 24 registers a text watcher on the field and installs the shared editable factory; the
	 * watcher is kept in secondary, where setEnabledState later finds it. Other kinds store the
	 * field with a new EmojiEditTextHelper.
	 */
	public TaggedHolder(EditText editText, byte b) {
		this.kind = b;
		switch (b) {
			case 24:
				this.primary = editText;
				EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
				this.secondary = watcher;
				editText.addTextChangedListener(watcher);
				// Lazily create the shared editable factory
				if (EmojiEditableFactory.instance == null) {
					Object obj = EmojiEditableFactory.lock;
					synchronized (obj) {
						if (EmojiEditableFactory.instance == null) {
							EmojiEditableFactory factory = new EmojiEditableFactory();
							try {
								// The watcher class is looked up without initialising it, and a
								// failed lookup is ignored, so the factory is still installed
								// without it.
								EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
							} catch (Throwable th) {
							}
							EmojiEditableFactory.instance = factory;
						}
					}
				}
				editText.setEditableFactory(EmojiEditableFactory.instance);
				break;
			default:
				this.primary = editText;
				this.secondary = new EmojiEditTextHelper(editText);
				break;
		}
	}

	/**
	 * Kind 21 sets up the key-to-entry map and lock pool used by releaseLock. Other kinds capture
	 * the Choreographer and the Looper of the calling thread; Looper.myLooper returns null on a
	 * thread without a looper.
	 */
	public TaggedHolder(byte b) {
		this.kind = b;
		switch (b) {
			case 21:
				this.primary = new HashMap();
				this.secondary = new LockPool((byte) 1);
				break;
			default:
				this.primary = Choreographer.getInstance();
				this.secondary = Looper.myLooper();
				break;
		}
	}

	/**
	 * The animator is placed in a new AnimatorSet held in secondary, with primary left null.
	 */
	public TaggedHolder(Animator animator) {
		this.kind = (byte) 26;
		this.primary = null;
		AnimatorSet animatorSet = new AnimatorSet();
		this.secondary = animatorSet;
		animatorSet.play(animator);
	}

	public TaggedHolder(String str, BaseSpec b, SpecOptions options) {
		this.kind = (byte) 5;
		this.secondary = str;
		this.primary = b;
	}

	/**
	 * Kind 27 holds the fragment manager and an empty CopyOnWriteArrayList of callback entries
	 * that the lifecycle methods walk.
	 */
	public TaggedHolder(FragmentHostManager manager) {
		this.kind = (byte) 27;
		this.primary = manager;
		this.secondary = new CopyOnWriteArrayList();
	}

	/**
	 * Kind 28 keeps the fragment and the container that onViewCreated matches on and fills; the
	 * adapter argument is not stored.
	 */
	public TaggedHolder(PagerFragmentAdapter adapter, ScreenFragment fragment, FrameLayout frameLayout) {
		this.kind = (byte) 28;
		this.primary = fragment;
		this.secondary = frameLayout;
	}

	public TaggedHolder(Animation animation) {
		this.kind = (byte) 26;
		this.primary = animation;
		this.secondary = null;
	}

	/**
	 * Kind 12 starts with a counter of zero and a cleared flag, as tryBlock and unblock expect.
	 */
	public TaggedHolder(BlockingOwner owner) {
		this.kind = (byte) 12;
		this.primary = new AtomicInteger(0);
		this.secondary = new AtomicBoolean(false);
	}

	/**
	 * Only the image view and the second button are stored; the scroll view and first button are
	 * not kept.
	 */
	public TaggedHolder(ScrollView scrollView, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2) {
		this.kind = (byte) 20;
		this.primary = imageView;
		this.secondary = materialButton2;
	}
}
