// Stand-in for firebase-encoders' FieldDescriptor (library internal merged into app code).
package unnamed;

public final class LogFieldName {
    public final String name;

    public LogFieldName(String name) {
        this.name = name;
    }
}
