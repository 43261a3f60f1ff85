/*
 * Builds shared animation specs once in the static initializer: a tween from two u9 easing values
 * and three springs that share their first two arguments. The factories wrap a given spec in a
 * FadeTransition inside cb3.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
   public static final rc3 defaultTween;
   public static final g03 fadeSpec;
   public static final g03 slideSpec;
   public static final g03 scaleSpec;

   static {
      u9 startEasing = u9.s;
      u9 endEasing = u9.t;
      defaultTween = new rc3(startEasing, endEasing);
      fadeSpec = ObjectUtils.createSpring(0.0F, 400.0F, null, 5);
      ObjectUtils.createSpring(0.0F, 400.0F, null, 5);
      Map thresholds = dl3.a;
      slideSpec = ObjectUtils.createSpring(0.0F, 400.0F, new g91(4294967297L), 1);
      scaleSpec = ObjectUtils.createSpring(0.0F, 400.0F, new n91(4294967297L), 1);
   }

   public static po0 createFadeProcessor(as0 spec) {
      FadeTransition fade = new FadeTransition(spec);
      return new po0(new cb3(fade, null, null, 126));
   }

   /**
    * Builds the same FadeTransition and cb3 wrapper as createFadeProcessor; only the spec type and
    * the returned wrapper type differ.
    */
   public static hq0 createScaleProcessor(pc3 spec) {
      FadeTransition fade = new FadeTransition(spec);
      return new hq0(new cb3(fade, null, null, 126));
   }
}
