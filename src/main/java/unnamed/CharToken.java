/*
 * Immutable token that holds text with a kind, a state and a base. The three-argument constructor
 * sets base to -1.
 */
package unnamed;

public final class CharToken {
    public final String text;

    public final char kind;

    public final byte state;

    public final int base;

    public CharToken(int kind, int state, int base, String text) {
        this.text = text;
        this.kind = (char) kind;
        // The byte cast keeps only the low eight bits, so a state of 200 is stored as -56.
        this.state = (byte) state;
        this.base = base;
    }

    public CharToken(int kind, String text, int state) {
        this.text = text;
        this.kind = (char) kind;
        this.state = (byte) state;
        base = -1;
    }
}
