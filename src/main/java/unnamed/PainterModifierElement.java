/*
 * Describes a painter modifier: it creates PainterModifier nodes and updates existing nodes with
 * the same settings. Sizing to intrinsics, the alignment and an alpha of 1 are fixed. Only the
 * painter, the content scale and the color filter vary between elements, and those three plus the
 * fixed constants feed equality and hashing.
 */
package unnamed;

final class PainterModifierElement extends NodeElement {
    public final rh3 painter;
    public final y40 contentScale;
    public final ColorFilterHolder colorFilter;

    public PainterModifierElement(rh3 painter, y40 contentScale, ColorFilterHolder colorFilter) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    @Override
    public final BaseNode create() {
        // Alignment always comes from ComposeKeys.defaultAlignment; the element carries none of
        // its own.
        yo alignment = ComposeKeys.defaultAlignment;
        PainterModifier painterModifier = new PainterModifier();
        painterModifier.painter = this.painter;
        painterModifier.sizeToIntrinsics = true;
        painterModifier.alignment = alignment;
        painterModifier.contentScale = this.contentScale;
        painterModifier.alpha = 1.0f;
        painterModifier.colorFilter = this.colorFilter;
        return painterModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterModifierElement)) {
            return false;
        }
        PainterModifierElement other = (PainterModifierElement) obj;
        // Painters are compared by identity, not equals, so two distinct painter objects make the
        // elements unequal.
        if (this.painter != other.painter) {
            return false;
        }
        yo alignment = ComposeKeys.defaultAlignment;
        return alignment.equals(alignment) && this.contentScale.equals(other.contentScale) && ba1.o(this.colorFilter, other.colorFilter);
    }

    @Override
    public final void update(BaseNode baseNode) {
        PainterModifier painterModifier = (PainterModifier) baseNode;
        boolean invalidate = true;
        // Must be computed before painter is overwritten, because it reads b() from the old
        // painter and the new one. Measurement is kept only when the node already sized to
        // intrinsics and PackedSize.isSame holds for the two values.
        boolean sameSize = painterModifier.sizeToIntrinsics && PackedSize.isSame(painterModifier.painter.b(), this.painter.b());
        painterModifier.painter = this.painter;
        painterModifier.sizeToIntrinsics = true;
        painterModifier.alignment = ComposeKeys.defaultAlignment;
        painterModifier.contentScale = this.contentScale;
        painterModifier.alpha = 1.0f;
        painterModifier.colorFilter = this.colorFilter;
        if (sameSize) {
            invalidate = false;
        }
        if (invalidate) {
            AnimationRunner.invalidateMeasurement(painterModifier);
        }
        // Drawing is invalidated on every update, even when measurement is kept.
        ComposeTypes.invalidateDraw(painterModifier);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode of true and stands for sizeToIntrinsics. The constant alpha
        // enters through Float.hashCode(1.0f) below.
        int painterHash = (this.painter.hashCode() * 31 + 1231) * 31;
        int hashCode = ((this.contentScale.hashCode() + painterHash * 31) * 31 + Float.hashCode(1.0f)) * 31;
        ColorFilterHolder colorFilterHolder = this.colorFilter;
        // A null color filter contributes 0 to the hash.
        return hashCode + (colorFilterHolder != null ? colorFilterHolder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        rh3 painter = this.painter;
        y40 contentScale = this.contentScale;
        ColorFilterHolder colorFilterHolder = this.colorFilter;
        StringBuilder sb = new StringBuilder("PainterElement(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=true, alignment=");
        sb.append(ComposeKeys.defaultAlignment);
        sb.append(", contentScale=");
        sb.append(contentScale);
        sb.append(", alpha=1.0, colorFilter=");
        sb.append(colorFilterHolder);
        sb.append(")");
        return sb.toString();
    }
}
