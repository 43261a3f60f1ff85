/*
 * A List view over one of two sources, chosen by constructor. Kind 0 exposes the groups of a regex
 * Matcher held in an IconRowBinding: group 0 comes first and unmatched groups appear as empty
 * strings. Kind 1 is a reversed, read-through view of another list. Search methods and iterators
 * branch on the kind and fall back to the base class's generic implementations.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends AbstractListBase {
    public final byte kind;
    public final Object source;

    public MatchGroupList(IconRowBinding iconRowBinding) {
        super(0);
        this.kind = (byte) 0;
        this.source = iconRowBinding;
    }

    public MatchGroupList(List list) {
        super(0);
        this.kind = (byte) 1;
        // getClass rejects a null list with NullPointerException.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // groupCount excludes group 0, the whole match, hence the +1; for a pattern such
                // as (a)(b) the size is 3.
                return ((Matcher) ((IconRowBinding) source).matcher).groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Match groups hold only strings, so any other type is reported as absent without
                // a scan; the switch falls through to the base search for strings.
                if (!(obj instanceof String)) {
                    return false;
                }
        }
        return super.contains(obj);
    }

    @Override
    public final Object get(int i) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                String group = ((Matcher) ((IconRowBinding) source).matcher).group(i);
                // A group that did not take part in the match returns null from Matcher and is
                // shown here as "".
                return group == null ? "" : group;
            default:
                List list = (List) source;
                // Valid indices run from 0 to lastIndex; otherwise the message shows the index and
                // the allowed range.
                if (i < 0 || i > MacAddressUtils.lastIndex(this)) {
                    throw new IndexOutOfBoundsException(ResponseCodeMapper.joinWithInt("Element index ", i, " must be in range [").append(new IntProgressionRange(0, MacAddressUtils.lastIndex(this), 1)).append("].").toString());
                }
                // Indices are mirrored: with 4 elements, index 0 reads element 3 of the backing
                // list and index 3 reads element 0.
                return list.get(MacAddressUtils.lastIndex(this) - i);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
        }
        return super.indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 1:
                // The reversed view gets its own iterator, starting at position 0 of the reversed
                // order.
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
