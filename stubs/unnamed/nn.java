// Stand-in for a dynamicanimation end listener of Material's progress indicator (obfuscated, library internal merged into app code).
package unnamed;

public final class nn {
    public qn a;
}
