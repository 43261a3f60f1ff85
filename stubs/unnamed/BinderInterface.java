// Stand-in for the AIDL interface of BinderProxy (library internal merged into app code).
package unnamed;

public interface BinderInterface {
}
