// Stand-in for the AIDL service interface of BinderProxy2 (library internal merged into app code).
package unnamed;

public interface ServiceInterface {
}
