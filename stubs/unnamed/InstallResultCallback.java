// Stand-in for profileinstaller's internal result callback (library code merged into app files by the release build).
package unnamed;

public interface InstallResultCallback {
    void setResult(int resultCode, java.io.Serializable extra);
}
