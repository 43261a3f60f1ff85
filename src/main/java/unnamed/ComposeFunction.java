/*
 * Compose-style content lambdas invoked with a composer and a change mask. Kinds 0 to 3 run
 * identical steps on the ComposableBlock held in arg. Any other kind takes the content of a
 * LazyBlock and builds its policy with RememberHelper.create instead. Each call emits one layout
 * node: it starts the node, creates or reuses it, sets policy, locals, key hash and modifier, runs
 * the content and ends the node; when shouldCompose declines, the group is skipped. Every branch
 * returns CoroutineSingletons.instance.
 */
package unnamed;

public final class ComposeFunction implements Function2 {
    public final byte kind;
    public final Object arg;

    public ComposeFunction(Object obj, byte b) {
        this.kind = b;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                // The mask arrives boxed as a Number and is unboxed to read its low bits.
                int intValue = ((Number) obj2).intValue();
                // Bit 0 is passed on, and the second argument is false only when bits 0 and 1
                // together equal 2. Example: mask 2 gives (0, false), and mask 3 gives (1, true).
                if (composerScope.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ComposableBlock block = (ComposableBlock) this.arg;
                    // The policy is looked up again on every call from ComposeKeys.boxKey with
                    // false.
                    RememberedValue policy = RememberUtils.forKey(ComposeKeys.boxKey, false);
                    // The key hash is folded to an int with Long.hashCode, which XORs the upper
                    // and lower 32 bits.
                    int hashCode = Long.hashCode(composerScope.keyHash);
                    CompositionLocals locals = composerScope.currentLocals();
                    // The modifier is EmptyValue wrapped by CrossPromoHelper together with this
                    // composer.
                    Combinable modifier = CrossPromoHelper.wrapWithCompositionLocalRemembered(composerScope, EmptyValue.instance);
                    ComposeModifiers.companion.getClass();
                    NodeFactory slot = ComposeSlots.nodeFactory;
                    composerScope.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and the setters below update it.
                    if (composerScope.inserting) {
                        composerScope.createNode(slot);
                    } else {
                        composerScope.reuseNode();
                    }
                    // Policy, locals and modifier go through setIfChanged, while the key hash is
                    // handled separately below.
                    ApkSigningUtils.setIfChanged(composerScope, ComposeSlots.setPolicy, policy);
                    ApkSigningUtils.setIfChanged(composerScope, ComposeSlots.setLocals, locals);
                    ComposeSlot groupSlot = ComposeSlots.setKeyHash;
                    // The key hash is stored whenever the composer is inserting or the next slot
                    // doesn't match it, and it is then applied to the node through setKeyHash.
                    if (composerScope.inserting || !ObjectUtils.matches(composerScope.nextSlot(), hashCode)) {
                        composerScope.updateSlot(hashCode);
                        composerScope.apply(groupSlot, hashCode);
                    }
                    ApkSigningUtils.setIfChanged(composerScope, ComposeSlots.setModifier, modifier);
                    // Content runs after the node's properties are set and before endNode(true)
                    // closes the node.
                    block.invoke(composerScope, 0);
                    composerScope.endNode(true);
                } else {
                    // When shouldCompose returns false, no node work happens and the group is
                    // skipped.
                    composerScope.skipGroup();
                }
                return CoroutineSingletons.instance;
            // Kinds 1 to 3 run exactly the steps of kind 0 on their own block.
            case 1:
                ComposerScope composerScope2 = (ComposerScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composerScope2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposableBlock block2 = (ComposableBlock) this.arg;
                    RememberedValue policy2 = RememberUtils.forKey(ComposeKeys.boxKey, false);
                    int hashCode2 = Long.hashCode(composerScope2.keyHash);
                    CompositionLocals locals2 = composerScope2.currentLocals();
                    Combinable modifier2 = CrossPromoHelper.wrapWithCompositionLocalRemembered(composerScope2, EmptyValue.instance);
                    ComposeModifiers.companion.getClass();
                    NodeFactory slot2 = ComposeSlots.nodeFactory;
                    composerScope2.startNode();
                    if (composerScope2.inserting) {
                        composerScope2.createNode(slot2);
                    } else {
                        composerScope2.reuseNode();
                    }
                    ApkSigningUtils.setIfChanged(composerScope2, ComposeSlots.setPolicy, policy2);
                    ApkSigningUtils.setIfChanged(composerScope2, ComposeSlots.setLocals, locals2);
                    ComposeSlot groupSlot2 = ComposeSlots.setKeyHash;
                    if (composerScope2.inserting || !ObjectUtils.matches(composerScope2.nextSlot(), hashCode2)) {
                        composerScope2.updateSlot(hashCode2);
                        composerScope2.apply(groupSlot2, hashCode2);
                    }
                    ApkSigningUtils.setIfChanged(composerScope2, ComposeSlots.setModifier, modifier2);
                    block2.invoke(composerScope2, 0);
                    composerScope2.endNode(true);
                } else {
                    composerScope2.skipGroup();
                }
                return CoroutineSingletons.instance;
            case 2:
                ComposerScope composerScope3 = (ComposerScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composerScope3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ComposableBlock block3 = (ComposableBlock) this.arg;
                    RememberedValue policy3 = RememberUtils.forKey(ComposeKeys.boxKey, false);
                    int hashCode3 = Long.hashCode(composerScope3.keyHash);
                    CompositionLocals locals3 = composerScope3.currentLocals();
                    Combinable modifier3 = CrossPromoHelper.wrapWithCompositionLocalRemembered(composerScope3, EmptyValue.instance);
                    ComposeModifiers.companion.getClass();
                    NodeFactory slot3 = ComposeSlots.nodeFactory;
                    composerScope3.startNode();
                    if (composerScope3.inserting) {
                        composerScope3.createNode(slot3);
                    } else {
                        composerScope3.reuseNode();
                    }
                    ApkSigningUtils.setIfChanged(composerScope3, ComposeSlots.setPolicy, policy3);
                    ApkSigningUtils.setIfChanged(composerScope3, ComposeSlots.setLocals, locals3);
                    ComposeSlot groupSlot3 = ComposeSlots.setKeyHash;
                    if (composerScope3.inserting || !ObjectUtils.matches(composerScope3.nextSlot(), hashCode3)) {
                        composerScope3.updateSlot(hashCode3);
                        composerScope3.apply(groupSlot3, hashCode3);
                    }
                    ApkSigningUtils.setIfChanged(composerScope3, ComposeSlots.setModifier, modifier3);
                    block3.invoke(composerScope3, 0);
                    composerScope3.endNode(true);
                } else {
                    composerScope3.skipGroup();
                }
                return CoroutineSingletons.instance;
            case 3:
                ComposerScope composerScope4 = (ComposerScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composerScope4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ComposableBlock block4 = (ComposableBlock) this.arg;
                    RememberedValue policy4 = RememberUtils.forKey(ComposeKeys.boxKey, false);
                    int hashCode4 = Long.hashCode(composerScope4.keyHash);
                    CompositionLocals locals4 = composerScope4.currentLocals();
                    Combinable modifier4 = CrossPromoHelper.wrapWithCompositionLocalRemembered(composerScope4, EmptyValue.instance);
                    ComposeModifiers.companion.getClass();
                    NodeFactory slot4 = ComposeSlots.nodeFactory;
                    composerScope4.startNode();
                    if (composerScope4.inserting) {
                        composerScope4.createNode(slot4);
                    } else {
                        composerScope4.reuseNode();
                    }
                    ApkSigningUtils.setIfChanged(composerScope4, ComposeSlots.setPolicy, policy4);
                    ApkSigningUtils.setIfChanged(composerScope4, ComposeSlots.setLocals, locals4);
                    ComposeSlot groupSlot4 = ComposeSlots.setKeyHash;
                    if (composerScope4.inserting || !ObjectUtils.matches(composerScope4.nextSlot(), hashCode4)) {
                        composerScope4.updateSlot(hashCode4);
                        composerScope4.apply(groupSlot4, hashCode4);
                    }
                    ApkSigningUtils.setIfChanged(composerScope4, ComposeSlots.setModifier, modifier4);
                    block4.invoke(composerScope4, 0);
                    composerScope4.endNode(true);
                } else {
                    composerScope4.skipGroup();
                }
                return CoroutineSingletons.instance;
            // The fallback kind expects a LazyBlock in arg and composes its content field.
            default:
                ComposerScope composerScope5 = (ComposerScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composerScope5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ComposeType type = ComposeTypes.defaultType;
                    ComposeKey key = ComposeKeys.rowKey;
                    ComposableBlock block5 = ((LazyBlock) this.arg).content;
                    // The policy here comes from RememberHelper.create with the default type, the
                    // row key and the value 54, rather than from RememberUtils.forKey.
                    ComposableHolder holder = RememberHelper.create(type, key, composerScope5, 54);
                    int hashCode5 = Long.hashCode(composerScope5.keyHash);
                    CompositionLocals locals5 = composerScope5.currentLocals();
                    Combinable modifier5 = CrossPromoHelper.wrapWithCompositionLocalRemembered(composerScope5, EmptyValue.instance);
                    ComposeModifiers.companion.getClass();
                    NodeFactory slot5 = ComposeSlots.nodeFactory;
                    composerScope5.startNode();
                    if (composerScope5.inserting) {
                        composerScope5.createNode(slot5);
                    } else {
                        composerScope5.reuseNode();
                    }
                    // The holder from RememberHelper fills the policy slot in place of a forKey
                    // value.
                    ApkSigningUtils.setIfChanged(composerScope5, ComposeSlots.setPolicy, holder);
                    ApkSigningUtils.setIfChanged(composerScope5, ComposeSlots.setLocals, locals5);
                    ComposeSlot groupSlot5 = ComposeSlots.setKeyHash;
                    if (composerScope5.inserting || !ObjectUtils.matches(composerScope5.nextSlot(), hashCode5)) {
                        composerScope5.updateSlot(hashCode5);
                        composerScope5.apply(groupSlot5, hashCode5);
                    }
                    ApkSigningUtils.setIfChanged(composerScope5, ComposeSlots.setModifier, modifier5);
                    // Unlike kinds 0 to 3, the content receives ComposeHost.instance as an extra
                    // first argument and 6 as its last.
                    block5.invoke(ComposeHost.instance, composerScope5, 6);
                    composerScope5.endNode(true);
                } else {
                    composerScope5.skipGroup();
                }
                return CoroutineSingletons.instance;
        }
    }
}
