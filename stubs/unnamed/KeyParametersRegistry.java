// Stand-in for Tink's ParametersSerializer entry (library internal merged into app code).
package unnamed;

public final class KeyParametersRegistry {
    public final Class parametersClass;
    public final Object serializer;

    public KeyParametersRegistry(Class parametersClass, Object serializer) {
        this.parametersClass = parametersClass;
        this.serializer = serializer;
    }
}
