// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class LocaleHolder {
    public final Object lock = new LocaleLock();
    public Object cachedList;
    public android.os.LocaleList cachedLocales;
}
