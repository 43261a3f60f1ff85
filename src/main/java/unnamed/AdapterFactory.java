package unnamed;

public interface AdapterFactory {
    ValueAdapter create(JsonMapper jsonMapper, TypeHolder typeHolder);
}
