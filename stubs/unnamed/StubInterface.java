// Stand-in for an AIDL stub interface (library internal merged into app code).
package unnamed;

public interface StubInterface {
}
