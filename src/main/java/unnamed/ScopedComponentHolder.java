/*
 * Holds one component that the factory creates on attach and that is disposed of on release;
 * refresh does nothing.
 */
package unnamed;

public final class ScopedComponentHolder implements ScopedLifecycle {
    public final ComponentFactory factory;
    public ScopeHandle component;

    public ScopedComponentHolder(ComponentFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void attach() {
        ComponentFactory componentFactory = this.factory;
        this.component = (ScopeHandle) componentFactory.invoke(ObjectUtils.SHARED);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void release() {
        ScopeHandle handle = this.component;
        if (handle != null) {
            handle.dispose();
        }
        // Cleared even when already null, so a second release call does nothing.
        this.component = null;
    }
}
