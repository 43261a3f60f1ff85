// Stand-in for Tink's MutableSerializationRegistry (library internal merged into app code).
package unnamed;

public final class SerializerRegistry {
}
