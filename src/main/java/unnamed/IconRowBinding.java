package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The change-icon row binding (kind 14: root, ivIcon, tvIconName). The same class also carries a
 * device selection payload, styled attributes (obtain/getDrawable/recycle) and serialized key
 * parameters (create: typeUrl, outputPrefixType, value).
 */
public final class IconRowBinding implements Provider2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object root;
    public Object ivIcon;
    public Object tvIconName;
    public Object payload;
    public Object typeUrl;
    public Object outputPrefixType;
    public Object value;
    public TypedArray typedArray;

    public IconRowBinding(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        if (kind == 14) {
            this.root = first;
            this.ivIcon = second;
            this.tvIconName = third;
        }
    }

    public static IconRowBinding create(String typeUrl, Object outputPrefixType, Object value) {
        IconRowBinding serialization = new IconRowBinding(value, outputPrefixType, typeUrl, (byte) 0);
        serialization.typeUrl = typeUrl;
        serialization.outputPrefixType = outputPrefixType;
        serialization.value = value;
        return serialization;
    }

    public static IconRowBinding obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        IconRowBinding attributes = new IconRowBinding(context, null, null, (byte) 1);
        attributes.typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        return attributes;
    }

    public Drawable getDrawable(int index) {
        return typedArray.getDrawable(index);
    }

    public void recycle() {
        typedArray.recycle();
    }

    public void schedule(Object unit, int attempt, boolean force) {
    }

    @Override
    public Object get() {
        return this.first;
    }
}
