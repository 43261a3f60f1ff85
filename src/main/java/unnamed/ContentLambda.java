/*
 * Captured-argument callback that calls InitCallback.invokeContent with the values it was built
 * with, plus the composer passed to invoke. The constructor stores two int arguments as booleans,
 * and invoke turns them back into 1 or 0. Both change-flag ints pass through
 * ThemeUtils.normalizeChangedFlags on every call.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda implements uy0 {
   public final boolean $animated;
   public final boolean $clipToBounds;
   public final boolean $enabled;
   public final ComponentFactory $exitContent;
   public final int $flags;
   public final int $retryCount;
   public final Combinable $state;
   public final boolean $visible;
   public final gf $scope;
   public final ComponentFactory $content;
   public final m83 $animation;
   public final ku0 $transition;
   public final Map $values;
   public final int $tag;

   public ContentLambda(
      Combinable state,
      gf scope,
      ComponentFactory content,
      boolean enabled,
      Map values,
      m83 animation,
      int clipToBounds,
      boolean visible,
      int tag,
      int animated,
      ku0 transition,
      ComponentFactory exitContent,
      int flags,
      int retryCount
   ) {
      this.$state = state;
      this.$scope = scope;
      this.$content = content;
      this.$enabled = enabled;
      this.$values = values;
      this.$animation = animation;
      // Any nonzero int becomes true, so for example 2 and 1 both come back as 1 in invoke.
      this.$clipToBounds = clipToBounds != 0;
      this.$visible = visible;
      this.$tag = tag;
      this.$animated = animated != 0;
      this.$transition = transition;
      this.$exitContent = exitContent;
      this.$flags = flags;
      this.$retryCount = retryCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      z10 composer = (z10)composerArg;
      // The lowest bit is forced on before the first value is normalized, while the second is
      // normalized as stored. For example, stored flags 6 reach normalizeChangedFlags as 7.
      int flags = ThemeUtils.normalizeChangedFlags(this.$flags | 1);
      int retryCount = ThemeUtils.normalizeChangedFlags(this.$retryCount);
      InitCallback.invokeContent(this.$state, this.$scope, this.$content, this.$enabled, this.$values, this.$animation, this.$clipToBounds ? 1 : 0, this.$visible, this.$tag, this.$animated ? 1 : 0, this.$transition, this.$exitContent, composer, flags, retryCount);
      // The call's own result is discarded, and cf3.a is returned every time.
      return cf3.a;
   }
}
