/*
 * A node holding one 64-bit word, used in one of two ways set by the constructor. With kind 0 it
 * is a growable bit sequence: bits holds positions 0 to 63, and next points to another node for
 * positions 64 and up, so index methods subtract 64 and recurse. With kind 1, next holds an
 * Orientation and bits holds two floats packed into its high and low 32 bits, which moveWithLimit
 * accumulates. Each method casts next to its own kind's type, so calling it on the other kind
 * throws ClassCastException.
 */
package unnamed;

public final class PackedBitSet {
    public long bits;
    /**
     * Holds either the next node of the chain (kind 0) or the Orientation (kind 1). Null means
     * there are no more words, or no orientation.
     */
    public Object next;
    public byte kind;

    public PackedBitSet() {
        this.kind = (byte) 0;
        this.bits = 0L;
    }

    public PackedBitSet(Orientation orientation) {
        this.kind = (byte) 1;
        this.next = orientation;
        this.bits = 0L;
    }

    /**
     * Adds xy and velocity, then folds the sum into bits with addClamped. It returns an offset
     * only once the accumulated value reaches limit. bits keeps the full total, because only this
     * first step assigns it.
     */
    public final long moveWithLimit(float limit, long xy, long velocity) {
        long newBits = PackedFloatUtil.sumPacked(xy, velocity);
        this.bits = PackedFloatUtil.addClamped(this.bits, newBits);

        // 无方向时取模长，有方向时取该方向上的分量
        float magnitude;
        if ((Orientation) this.next == null) {
            magnitude = PackedFloatUtil.magnitudeOf(this.bits);
        } else {
            magnitude = Math.abs(toFloatComponent(bits));
        }

        // Written as a negated >= so that a NaN magnitude also takes the not-reached return.
        if (!(magnitude >= limit)) {
            return 9205357640488583168L; // 两个分量均为 NaN：尚未达到 limit
        }

        // 无方向：按模长归一后缩放到 limit
        if ((Orientation) this.next == null) {
            float s = PackedFloatUtil.magnitudeOf(this.bits);
            float nx = Float.intBitsToFloat((int)(bits >> 32)) / s;
            float ny = Float.intBitsToFloat((int)(bits & 0xFFFFFFFFL)) / s;

            long normalized = ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL);
            long scaled = PackedFloatUtil.scaleTo(limit, normalized);
            // XOR with 0x8000000080000000 flips the sign bit of both packed floats, so this sum
            // subtracts the scaled vector from bits.
            return PackedFloatUtil.sumPacked(bits, scaled ^ 0x8000000080000000L);
        }

        // 有方向：该方向分量减去同号的 limit，另一分量保持不变
        float currentVal = toFloatComponent(bits) - (Math.signum(toFloatComponent(this.bits)) * limit);
        long same = this.bits;

        // original is the other half of the word: the low half when the chosen component is the
        // high half, and the reverse otherwise. It is written back unchanged beside currentVal.
        long original;
        if ((Orientation) this.next == Orientation.Horizontal) {
            original = same & 0xFFFFFFFFL;
        } else {
            original = same >> 32;
        }

        long clamped;
        if ((Orientation) this.next == Orientation.Horizontal) {
             clamped = (((long) Float.floatToRawIntBits(currentVal)) << 32)
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int)original)) & 0xFFFFFFFFL);
        } else {
             clamped = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int)original))) << 32)
                    | (Float.floatToRawIntBits(currentVal) & 0xFFFFFFFFL);
        }
        return clamped;
    }

    /**
     * Unlike the other index methods, an index past the chain is ignored rather than creating
     * nodes, since a missing node holds no set bits.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            PackedBitSet afterNext = (PackedBitSet) this.next;
            if (afterNext != null) {
                afterNext.clearBit(index - 64);
            }
        } else {
            this.bits &= ~(1L << index); // 利用位运算置0
        }
    }

    /**
     * Counts set bits at positions below i across the chain. For example, bits 0b1011 with i 2 is
     * masked with 0b11 and returns 2. For i of 64 or more, the whole word is counted and next is
     * asked for i - 64.
     */
    public final int countBitsBelow(int i) {
        if(this.next == null) {
            if(i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }

        if(i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            return ((PackedBitSet)(this.next)).countBitsBelow(i - 64) + Long.bitCount(this.bits);
        }
    }


    public final void ensureNext() {
        if ((PackedBitSet) this.next == null) {
            this.next = new PackedBitSet();
        }
    }

    /**
     * Reading past the end calls ensureNext, so even a query grows the chain with empty nodes,
     * each of which returns false.
     */
    public final boolean getBit(int index) {
        if (index >= 64) {
            ensureNext();
            return ((PackedBitSet) this.next).getBit(index - 64);
        } else {
            // 位运算提取指定位置的 0 或 1
            return (this.bits & (1L << index)) != 0L;
        }
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            ((PackedBitSet) this.next).insertBit(index - 64, value);
            return;
        }

        // 【1】 记下当前最高位，插入后它会被挤出
        boolean overflow = (this.bits & 0x8000000000000000L) != 0L;

        // 【2】 拆分低位与高位
        long mask = (1L << index) - 1L;
        // For example, bits 0b101, index 1 and value true: mask 0b1 keeps 1 on the right, and
        // 0b100 shifts to 0b1000, giving 0b1001. setBit(1) then gives 0b1011.
        long rightSide = this.bits & mask;
        long leftSide = this.bits & ~mask;

        // 把左侧的数向左推一位，右侧保留原位，形成新 bits
        this.bits = (leftSide << 1) | rightSide;

        // 【3】 写入我们想要插入的新数
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }

        // 【4】 有溢出或已存在 next 时，把溢出位插入 next 的第 0 位
        if (overflow || this.next != null) {
            // Inserting even a false overflow into an existing next shifts every later word up one
            // position, so the chain stays one continuous sequence.
            ensureNext();
            ((PackedBitSet) this.next).insertBit(0, overflow);
        }
    }


    public final float toFloatComponent(long packed) {
        // Horizontal reads the high 32 bits, and any other next reads the low 32 bits.
        boolean horizontal = this.next == Orientation.Horizontal;

        if (horizontal) {
            return Float.intBitsToFloat((int)(packed >> 32));
        } else {
            return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
        }
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureNext();
            return ((PackedBitSet) this.next).removeBit(index - 64);
        }

        // 【1】 目标比特的掩码
        long mask = 1L << index;
        // For example, bits 0b1011 with index 1: the bit is set, and clearing it gives 0b1001. The
        // part above, 0b1000, rotates to 0b100 and joins the kept low bit, giving 0b101.
        boolean wasSet = (this.bits & mask) != 0L;

        // 【2】 清除该比特
        this.bits = this.bits & (mask ^ -1L);

        // 【3】 高位部分整体循环右移一位，低位部分保持不动
        // mask - 1L 为低位全 1
        long leftMask = mask - 1L;
        long leftSide = this.bits & (leftMask ^ -1L);

        // The rotation cannot wrap a 1 into bit 63, because bit 0 of leftSide is either below
        // index and masked off, or the target just cleared. Bit 63 is therefore free to be filled
        // from next.
        long leftFilled = Long.rotateRight(leftSide, 1);
        this.bits = (this.bits & leftMask) | leftFilled;

        // 【4】 存在 next 时，把它的第 0 位移到本节点的第 63 位
        PackedBitSet afterNext = (PackedBitSet) this.next;
        if (afterNext != null) {
            boolean overflowBit = afterNext.getBit(0);
            if (overflowBit) {
                setBit(63);
            }
            // Removing next's bit 0 in turn pulls the following word down, so the whole chain
            // shifts by one.
            afterNext.removeBit(0);
        }

        return wasSet;
    }


    /**
     * Zeros every word but keeps the nodes, so the chain length is unchanged.
     */
    public final void clearAll() {
        this.bits = 0;

        PackedBitSet afterNext = (PackedBitSet) this.next;
        if(afterNext != null) {
            afterNext.clearAll();
        }
    }


    /**
     * Setting a position past the end grows the chain through ensureNext, one node per 64
     * positions.
     */
    public final void setBit(int i) {
        if(i >= 64) {
            ensureNext();
            ((PackedBitSet)this.next).setBit(i - 64);
        } else {
            // 低位运算赋予 1
            this.bits = this.bits | (1L << i);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // 高位节点在前
                if (this.next == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words print first, joined by xx. toBinaryString drops leading zeros, so
                // word width is not fixed and only xx marks each boundary.
                return ((PackedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);

            // kind 1 nodes fall back to Object.toString.
            default:
                return super.toString();
        }
    }

}
