// Stand-in for Tink's ParametersSerializer registration entry (library internal merged into app code).
package unnamed;

public final class ParamsSerializerEntry {
    public final Class parametersClass;
    public final Object serializer;

    public ParamsSerializerEntry(Class parametersClass, Object serializer) {
        this.parametersClass = parametersClass;
        this.serializer = serializer;
    }
}
