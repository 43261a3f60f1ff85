/*
 * Function object that receives a y82 layout scope and passes it to qq.d. Along with it go the
 * captured layout state and density, the owner's layout direction, the width and height, and the a
 * field of the tq config. It then returns cf3.a.
 */
package unnamed;

public final class PanelLayoutAction implements gy0 {
    public final z82 layoutState;
    public final mr1 density;
    public final do1 owner;
    public final int width;
    public final int height;
    public final tq config;

    public PanelLayoutAction(z82 layoutState, mr1 density, do1 owner, int width, int height, tq keyframe) {
        this.layoutState = layoutState;
        this.density = density;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.config = keyframe;
    }

    @Override
    public final Object invoke(Object obj) {
        y82 layoutScope = (y82) obj;
        // The layout direction is read from the owner on every call rather than captured at
        // construction.
        qq.d(layoutScope, this.layoutState, this.density, this.owner.getLayoutDirection(), this.width, this.height, this.config.a);
        return cf3.a;
    }
}
