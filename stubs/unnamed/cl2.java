// Stand-in for Compose Role (obfuscated cl2; library internal merged into app code).
package unnamed;

public final class cl2 {
    public final int value;

    public cl2(int value) {
        this.value = value;
    }
}
