// Stand-in for the browser library's ICustomTabsService.Stub (library internal merged into app code).
package unnamed;

public final class TabsServiceStub {
    public static int stubId;
}
