/*
 * Multi-role holder: the kind byte selects a role and value holds that role's object, such as a
 * web profile store, font resolver, region, pointer snapshot map, fling physics, spring motions,
 * autofill manager, install receiver, device action-mode binding or buffer pool. Each interface
 * method casts value to the type its role needs and delegates to it, so calling a method on a
 * holder built for another role throws ClassCastException. Most constructors fix the kind; the
 * (byte) and (Object, byte) forms take it from the caller.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class MultiHolder implements ActionModeCallback, InstallResultCallback, Splitter, FileEncoder, VectorSpec {
    /**
     * Role tag; getEntry switches on kinds 26 and 27, and the byte constructor branches on 2, 13
     * and 25.
     */
    public final byte kind;
    /**
     * Set only by the constructors shown, but the objects it points to, such as the LongMap used
     * by mergeRecords, are mutated later.
     */
    public Object value;

    /**
     * Kind 7: the three maps are passed to Checks.checkNotNull and not kept, and only the method
     * table is stored for unwrap.
     */
    public MultiHolder(HashMap symbolTable, HashMap constantTable, HashMap typeTable, TableProvider methodTable) {
        this.kind = 7;
        Checks.checkNotNull(symbolTable);
        Checks.checkNotNull(constantTable);
        Checks.checkNotNull(typeTable);
        this.value = methodTable;
    }

    public MultiHolder(ByteBlob blob) {
        this.kind = 22;
        // getClass() throws NullPointerException for a null blob before it is stored.
        blob.getClass();
        this.value = blob;
    }

    /**
     * Value must be a ProfileStoreBoundaryInterface; if multi-profile is unsupported, the
     * WebViewFeatures exception is thrown, otherwise the get-or-create result for the name is cast
     * and wrapped.
     */
    public final WebProfile createProfile(String str) {
        if (!WebViewFeatures.multiProfile.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        return new WebProfile((ProfileBoundaryInterface) BoundaryUtil.castTo(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) this.value).getOrCreateProfile(str)));
    }

    /**
     * Kind 2 starts an empty LongMap, 13 an empty Region, and 25 leaves value null; every other
     * kind gets ModernFontResolver from API 28 or FontResolver2 below it.
     */
    public MultiHolder(byte b) {
        this.kind = b;
        if (b != 2) {
            if (b != 13) {
                if (b != 25) {
                    this.value = Build.VERSION.SDK_INT >= 28 ? new ModernFontResolver() : new FontResolver2((byte) 7);
                    return;
                }
                return;
            } else {
                this.value = new Region();
                return;
            }
        }
        this.value = new LongMap(null);
    }

    public static MultiHolder defaultInstance = null;

    public MultiHolder(SideSheetBehavior sideSheetBehavior) {
        this.kind = 14;
        this.value = sideSheetBehavior;
        new RunnableTask(this, (byte) 3);
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at runtime, so checked
     * exceptions pass through methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public MultiHolder(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    /**
     * Kind 18: coefficient = density × 386.0878 × 160 × 0.84, so density 2.0 gives about
     * 103,780.4; friction comes from FlingDefaults.
     */
    public MultiHolder(TransformContext transformContext) {
        this.kind = 18;
        float friction = FlingDefaults.friction;
        FlingPhysics physics = new FlingPhysics(0);
        physics.friction = friction;
        physics.coefficient = transformContext.getDensity() * 386.0878f * 160.0f * 0.84f;
        this.value = physics;
    }

    /**
     * Kind 17 uses ViewHelperApi30 from API 30, also assigning its view field, and ViewHelperBase
     * below that.
     */
    public MultiHolder(View view) {
        this.kind = (byte) 17;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHelperApi30 helper = new ViewHelperApi30(view, (byte) 1);
            helper.view = view;
            this.value = helper;
            return;
        }
        this.value = new ViewHelperBase(view, (byte) 1);
    }

    /**
     * Kind 29 wraps a spring holder in a DbDevicesBinding of kind 27: kind 26 with one spring per
     * region entry when a CacheRegion is given, otherwise kind 27 with a single spring.
     */
    public MultiHolder(float f, float f2, CacheRegion cacheRegion) {
        this.kind = (byte) 29;
        int[] table = AnimationTables.table;
        MultiHolder multiHolder;
        if (cacheRegion != null) {
            multiHolder = new MultiHolder(cacheRegion, f, f2);
        } else {
            multiHolder = new MultiHolder(f, f2);
        }
        this.value = new DbDevicesBinding(multiHolder, (byte) 27);
    }

    /**
     * The four vector methods require kind 29, whose value is a DbDevicesBinding.
     */
    @Override
    public final CacheRegion evaluate(long j, CacheRegion cacheRegion, CacheRegion cacheRegion2, CacheRegion cacheRegion3) {
        return ((DbDevicesBinding) this.value).evaluate(j, cacheRegion, cacheRegion2, cacheRegion3);
    }

    @Override
    public final CacheRegion evaluateVelocity(long j, CacheRegion cacheRegion, CacheRegion cacheRegion2, CacheRegion cacheRegion3) {
        return ((DbDevicesBinding) this.value).evaluateVelocity(j, cacheRegion, cacheRegion2, cacheRegion3);
    }

    @Override
    public final CacheRegion endVelocity(CacheRegion cacheRegion, CacheRegion cacheRegion2, CacheRegion cacheRegion3) {
        return ((DbDevicesBinding) this.value).endVelocity(cacheRegion, cacheRegion2, cacheRegion3);
    }

    /**
     * Does nothing below API 27; from 27 on, value must be an AutofillManager.
     */
    public final void notifyAutofill(View view, int virtualId, boolean visible) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.notifyVisibilityChanged(view, (AutofillManager) this.value, virtualId, visible);
        }
    }

    /**
     * Each spring takes the region entry at its index as third argument; an empty region gives an
     * empty array.
     */
    public MultiHolder(CacheRegion cacheRegion, float f, float f2) {
        this.kind = (byte) 26;
        int count = cacheRegion.size();
        DampedSpring[] springs = new DampedSpring[count];
        for (int i = 0; i < count; i++) {
            springs[i] = new DampedSpring(f, f2, cacheRegion.get(i));
        }
        this.value = springs;
    }

    /**
     * One spring with third argument 0.01, which getEntry returns for every index.
     */
    public MultiHolder(float f, float f2) {
        this.kind = (byte) 27;
        this.value = new DampedSpring(f, f2, 0.01f);
    }

    @Override
    public final void onDestroyActionMode(SelectableMenu selectableMenu) {
    }

    /**
     * Only the result code reaches the receiver; for codes 6, 7 and 8 the payload is cast to
     * Throwable, which throws if it is anything else.
     */
    @Override
    public final void setResult(int resultCode, Serializable e) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            e = (Throwable) e;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }

    /**
     * Returns a SplitIterator over the sequence that receives both this holder and the given
     * splitter.
     */
    @Override
    public final Iterator iterator(MultiHolder splitter, CharSequence sequence) {
        return new SplitIterator(this, splitter, sequence);
    }

    /**
     * Returns the kind-7 method table only when TableLookup is requested; any other class gets
     * null.
     */
    public final Object unwrap(Class type) {
        if (type.equals(TableLookup.class)) {
            return type.cast((TableProvider) this.value);
        }
        return null;
    }

    /**
     * Kind 2: turns a batch of PointerData into PointerChange records keyed by pointer id, pairing
     * each with the stored snapshot. Without a snapshot, the previous uptime and position equal
     * the current ones and the previous down state is false.
     */
    public final AnimatedValue mergeRecords(AnimatedValue event, HostView host) {
        LongMap previous = (LongMap) this.value;
        ArrayList list = (ArrayList) event.first;
        int i = 0;
        LongMap changes = new LongMap(list.size());
        int size = list.size();
        while (i < size) {
            PointerData data = (PointerData) list.get(i);
            int count = size;
            long id = data.id;
            PointerSnapshot last = (PointerSnapshot) previous.get(id);
            long lastUptime = last == null ? data.uptime : last.uptime;
            boolean lastDown = last == null ? false : last.down;
            // Snapshots keep screen positions, which are converted through host.screenToLocal; new
            // pointers reuse the current local position.
            long lastPosition = last == null ? data.position : host.screenToLocal(last.screenPosition);
            int index = i;
            PointerChange change = new PointerChange(id, data.uptime, data.position, data.down, data.pressure, lastUptime, lastPosition, lastDown, data.type, data.history, data.scrollDelta, data.originalPosition);
            boolean down = data.down;
            changes.put(id, change);
            // Pressed pointers store a fresh snapshot and released ones are dropped, so the map
            // tracks only pointers that are down.
            if (down) {
                previous.put(id, new PointerSnapshot(data.uptime, data.screenPosition, down));
            } else {
                previous.remove(id);
            }
            i = index + 1;
            size = count;
        }
        return new AnimatedValue(changes, event, (byte) 2);
    }

    /**
     * Kind 16 copies the array into a new LongList, or creates an empty list of capacity 16 when
     * the array is null.
     */
    public MultiHolder(long[] values) {
        this.kind = 16;
        LongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            // Elements are inserted at the current size, which is 0 for a new list; a negative
            // size goes to failIndex.
            int start = list.size;
            if (start < 0) {
                ErrorReporter.failIndex("");
                throw null;
            }
            if (copy.length != 0) {
                int length = copy.length + start;
                long[] storage = list.values;
                if (storage.length < length) {
                    // Capacity grows to the larger of the needed length and 1.5× the old one; for
                    // example, capacity 4 needing 10 becomes 10, and needing 5 becomes 6.
                    storage = Arrays.copyOf(storage, Math.max(length, (storage.length * 3) / 2));
                    list.values = storage;
                }
                int end = list.size;
                // Existing elements shift right to open a gap; this is skipped when appending at
                // the end.
                if (start != end) {
                    ArrayUtils.copyInto(storage, storage, copy.length + start, start, end);
                }
                ArrayUtils.copyInto(copy, storage, start, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.value = list;
    }

    /**
     * Value is an IconRowBinding whose payload carries the adapter, device and context; returns
     * false when the payload is null or the item is none of the three actions.
     */
    @Override
    public final boolean onActionItemClicked(SelectableMenu selectableMenu, MenuItem menuItem) {
        DeviceSelection selection = (DeviceSelection) ((IconRowBinding) this.value).payload;
        if (selection != null) {
            DeviceAdapter deviceAdapter = (DeviceAdapter) selection.adapter;
            DeviceObj deviceObj = (DeviceObj) selection.device;
            AppCompatActivity adapterContext = (AppCompatActivity) selection.context;
            int itemId = menuItem.getItemId();
            boolean handled = true;
            if (itemId == R.id.action_select_all) {
                deviceAdapter.startSelection(deviceObj);
            } else {
                if (itemId == R.id.action_open) {
                    Handler handler = AdManager.mainHandler;
                    // The interstitial check runs before the details activity is launched with the
                    // device as an extra.
                    AdManager.maybeShowInterstitial(ObjectUtils.asActivity(adapterContext));
                    Intent intent = new Intent(adapterContext, (Class<?>) DeviceDetailsActivity.class);
                    intent.putExtra("device_object", deviceObj);
                    ((ActivityResultLauncher) deviceAdapter.extra).launch(intent, null);
                } else if (itemId == R.id.action_delete) {
                    DeleteDeviceDialogFragment deleteDeviceDialogFragment = new DeleteDeviceDialogFragment();
                    // The dialog gets the current selection count and the device as arguments and
                    // is shown under the tag delete_device.
                    int selectedCount = deviceAdapter.countSelected();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selected_items", selectedCount);
                    bundle.putParcelable("device_object", deviceObj);
                    deleteDeviceDialogFragment.setArguments(bundle);
                    ListUtils.showDialog(adapterContext, deleteDeviceDialogFragment, "delete_device");
                } else {
                    handled = false;
                }
            }
            return handled;
        }
        return false;
    }

    /**
     * Kind 26 indexes the spring array and kind 27 ignores the index; other kinds cast value to
     * FloatMotion.
     */
    public final FloatMotion getEntry(int i) {
        switch (this.kind) {
            case 26:
                return ((DampedSpring[]) this.value)[i];
            case 27:
                return (DampedSpring) this.value;
            default:
                return (FloatMotion) this.value;
        }
    }

    /**
     * Reports non-empty for every kind.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final long integrate(CacheRegion cacheRegion, CacheRegion cacheRegion2, CacheRegion cacheRegion3) {
        return ((DbDevicesBinding) this.value).integrate(cacheRegion, cacheRegion2, cacheRegion3);
    }

    /**
     * Copies the InputStream to the file through a 64 KiB pooled buffer, returning true on success
     * and false on IOException.
     */
    @Override
    public final boolean writeStream(Object data, File file, EncodeOptions options) {
        try {
            InputStream inputStream = (InputStream) data;
            BufferPool pool = (BufferPool) this.value;
            byte[] buffer = (byte[]) pool.get(65536, byte[].class);
            boolean written = false;
            FileOutputStream fileOutputStream = null;
            try {
                try {
                    fileOutputStream = new FileOutputStream(file);
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.close();
                    return true;
                } catch (IOException e) {
                    Log.isLoggable("StreamEncoder", 3);
                    return written;
                }
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // Runs on every path, so the stream is closed and the buffer goes back to the pool
                // even after a failure.
                pool.put(buffer);
            }
        } catch (Throwable th) {
            // Any other Throwable is rethrown unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }
}
