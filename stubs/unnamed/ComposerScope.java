// Stand-in for Compose runtime's ComposerImpl (library internal merged into app code).
package unnamed;

public interface ComposerScope extends UiComposer {
    ComposerScope startRestartGroup(int key);

    RestartScope endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getSkipping();

    Object consume(Object key);

    boolean changedInt(int value);

    boolean changedInstance(Object value);

    /** The scope to rerun on recomposition; null when nothing was read. */
    final class RestartScope {
        public Object updateScope;
    }
}
