// Stand-in for Compose runtime's Composer (library internal merged into app code).
package unnamed;

public interface UiComposer {
    boolean getInserting();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void updateValue(Object value);

    void apply(Object block, Object value);

    boolean changed(Object value);

    boolean shouldExecute(int parametersChanged, boolean shouldExecute);

    void skipToGroupEnd();
}
