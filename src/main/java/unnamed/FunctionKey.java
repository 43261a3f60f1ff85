/*
 * Identity for a function reference. Receiver, owning class, name, signature, arity, vararg flag
 * and shifted flags together decide equality and hashing. toString renders the reference through
 * the Kotlin reflection helper.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class FunctionKey implements FunctionBase, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isVararg;
    public final byte arity;
    public final int flags;

    public FunctionKey(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isVararg = false;
        this.arity = (byte) arity;
        // Only the bits above the lowest one are kept. For example, flags 5 becomes 2, so two
        // inputs that differ only in bit 0 compare equal.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionKey)) {
            return false;
        }
        FunctionKey other = (FunctionKey) obj;
        // The primitive fields are compared first. The four object fields are then compared with
        // equals.
        return this.isVararg == other.isVararg && this.arity == other.arity && this.flags == other.flags && this.receiver.equals(other.receiver) && this.owner.equals(other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based combination over every field that equals compares, so equal keys hash
        // equally. 1231 and 1237 are the Boolean.hashCode values for true and false.
        int receiverHash = this.receiver.hashCode() * 31;
        return ((PrefsUtils.mixHash(PrefsUtils.mixHash((this.owner.hashCode() + receiverHash) * 31, this.name, 31), this.signature, 31) + (this.isVararg ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
