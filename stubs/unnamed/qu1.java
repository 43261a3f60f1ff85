// Stand-in for Compose background modifier (obfuscated qu1; library internal merged into app code).
package unnamed;

public final class qu1 {
    public static ku1 g(Object modifier, long color, su2 shape) {
        return modifier instanceof ku1 ? (ku1) modifier : new ku1();
    }
}
