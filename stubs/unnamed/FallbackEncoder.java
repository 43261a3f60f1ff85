// Stand-in for firebase-encoders' fallback ObjectEncoder (library internal merged into app code).
package unnamed;

public interface FallbackEncoder extends ObjectEncoder {
}
