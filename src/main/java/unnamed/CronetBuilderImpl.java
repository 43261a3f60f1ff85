/*
 * Cronet engine builder that stores each setting in fields inherited from EngineBuilderBase and
 * returns itself so calls can be chained. build fills in a default user agent when none was given.
 * It then hands the builder, together with the uptime at which build began, to a new
 * CronetUrlRequestContext. A few options are accepted but ignored: SDCH, the library loader and
 * thread priority. A static class-loader check decides once whether the engine is reported as
 * statically linked or supplied through Play Services.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;
import org.chromium.net.VersionSafeProxyOptions;
import org.chromium.net.impl.CronetUrlRequestContext;

public class CronetBuilderImpl extends EngineBuilderBase
{

    /**
     * Holds the first nonzero id handed out for logging Cronet initialization; 0 means not yet
     * set.
     */
    public static final AtomicLong logCronetInitRef = new AtomicLong(0);
    public static final EngineSource cronetSource;

    static
    {
        // This loader is compared with the loader of ExperimentalCronetEngine below.
        ClassLoader classLoader = EngineBuilderBase.class.getClassLoader();

        // Cronet is statically linked when it shares the class loader with this builder
        if (!ExperimentalCronetEngine.class.getClassLoader().equals(classLoader)) {
            cronetSource = EngineSource.CRONET_SOURCE_PLAY_SERVICES;
        } else {
            cronetSource = EngineSource.CRONET_SOURCE_STATICALLY_LINKED;
        }
    }

    @Override
    public final ICronetEngineBuilder addPublicKeyPins(String host, Set pinsSha256, boolean includeSubdomains, Date expirationDate)
    {
        registerPublicKeyPins(host, pinsSha256, includeSubdomains, expirationDate);
        return this;
    }

    @Override
    public final ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort)
    {
        // The arguments are reordered: registerQuicHint takes the port before the host.
        registerQuicHint(port, host, alternatePort);
        return this;
    }

    @Override
    public final ExperimentalCronetEngine build()
    {
        // The time is taken before the default user agent is computed, so that work counts toward
        // the start time passed on.
        long startTime = SystemClock.uptimeMillis();
        if (userAgent == null) {
            userAgent = getDefaultUserAgent();
        }

        return new CronetUrlRequestContext(this, startTime);
    }

    @Override
    public final ICronetEngineBuilder enableBrotli(boolean enable)
    {
        brotliEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttp2(boolean enable)
    {
        http2Enabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize)
    {
        configureHttpCache(cacheMode, maxSize);
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableNetworkQualityEstimator(boolean enable)
    {
        qualityEstimatorEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean enable)
    {
        pinningBypassEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableQuic(boolean enable)
    {
        quicEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableSdch(boolean enable)
    {
        // The flag is ignored.
        return this;
    }

    @Override
    public final long getLogCronetInitializationRef()
    {
        // A new id is drawn on every call, but compareAndSet stores it only while the slot is
        // still 0. The first call wins and later calls return that same value. If nextId returns
        // 0, the slot stays unset and a later call tries again.
        long id = idGenerator.nextId();
        logCronetInitRef.compareAndSet(0, id);
        return logCronetInitRef.get();
    }

    public CronetBuilderImpl(Context context, EngineSource source)
    {
        super(context, source);
    }

    @Override
    public final ICronetEngineBuilder setExperimentalOptions(String options)
    {
        experimentalOptions = options;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader loader)
    {
        // The loader argument is dropped.
        return this;
    }

    @Override
    public final ICronetEngineBuilder setProxyOptionsV2(ProxyOptions options)
    {
        // Wrapped so the proxy options are read through the version-safe adapter.
        proxyOptions = new VersionSafeProxyOptions(options);
        return this;
    }

    @Override
    public final ICronetEngineBuilder setStoragePath(String storagePath)
    {
        // Only an existing directory is accepted. A missing path or a plain file goes to
        // ErrorReporter.fail, and if that returns, the method yields null instead of the builder.
        if (new File(storagePath).isDirectory())
        {
            this.storagePath = storagePath;
            return this;
        }
        ErrorReporter.fail("Storage path must be set to existing directory");
        return null;
    }

    @Override
    public final ICronetEngineBuilder setThreadPriority(int priority)
    {
        // The priority is not applied.
        return this;
    }

    @Override
    public final ICronetEngineBuilder setUserAgent(String agent)
    {
        // Passing null here makes build fall back to the default user agent.
        userAgent = agent;
        return this;
    }

}
