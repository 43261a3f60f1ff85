/*
 * Describes a pointer-input modifier by two keys and a handler. create builds a fresh
 * PointerInputNode from them, and update copies them onto an existing node. The node's pointer
 * input is reset when either key stops being equal or the handler's class changes. The handler is
 * assigned after that check either way.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends NodeElement {

    public final Object key;

    public final Object keyOther;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object obj, CrossPromoHelper obj2, PointerInputEventHandler pointerInputEventHandler, int mask) {
        // Bit 1 of mask drops the second key: with mask 2, keyOther is null even when obj2 is
        // given.
        CrossPromoHelper obj3 = (mask & 2) != 0 ? null : obj2;
        this.key = obj;
        this.keyOther = obj3;
        this.handler = pointerInputEventHandler;
    }

    @Override
    public final BaseNode create() {
        return new PointerInputNode(this.key, this.keyOther, this.handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement pointerInputElement = (PointerInputElement) obj;
        if (!this.key.equals(pointerInputElement.key)) {
            return false;
        }
        // Handlers are compared by reference here, while update compares only their classes. A new
        // handler of the same class therefore makes elements unequal but, with equal keys, leaves
        // the node unreset.
        return ObjectUtils.areEqual(this.keyOther, pointerInputElement.keyOther) && this.handler == pointerInputElement.handler;
    }

    @Override
    public final void update(BaseNode baseNode) {
        PointerInputNode node = (PointerInputNode) baseNode;
        boolean unchanged = ObjectUtils.areEqual(node.key1, this.key);
        node.key1 = this.key;
        Object oldOther = node.key2;
        Object newOther = this.keyOther;
        if (unchanged) {
            unchanged = ObjectUtils.areEqual(oldOther, newOther);
        }
        node.key2 = newOther;
        if (node.handler.getClass() != this.handler.getClass()) {
            unchanged = false;
        }
        if (!unchanged) {
            node.resetPointerInput();
        }
        node.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        Object obj = this.keyOther;
        // The hash is handler hash + 961 × (31 × key hash + other hash); for example, key hash 1,
        // other 2 and handler 3 give 3 + 961 × 33 = 31716.
        return this.handler.hashCode() + ((keyHash + (obj != null ? obj.hashCode() : 0)) * 961);
    }
}
