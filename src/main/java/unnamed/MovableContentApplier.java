/*
 * Moves movable content into the slot writer by resolving its state, copying the state's slot
 * table in at the writer's current position, and passing the resulting anchors and destination.c
 * to xn4.e. The writer's t, i and j fields are saved first and restored afterwards, so the copy
 * leaves the caller's position unchanged.
 */
package unnamed;

import java.util.List;

public final class MovableContentApplier extends u42 {
    public static final MovableContentApplier DEFAULT_INSTANCE = new MovableContentApplier(0, 4, 1);

    @Override
    public final void a(yx arguments, xi applier, ay2 writer, ci2 rememberManager, v42 context) {
        ov1 source = (ov1) arguments.e(2);
        ov1 destination = (ov1) arguments.e(3);
        d20 composition = (d20) arguments.e(1);
        nv1 state = (nv1) arguments.e(0);
        // State comes from argument 0, or else is looked up from the composition by source; if
        // neither gives one, b00 is thrown.
        if (state == null) {
            state = composition.p(source);
            if (state == null) {
                a20.b("Could not resolve state for movable content");
                throw new b00();
            }
        }

        xx2 table = state.a;
        if (writer.n > 0 || writer.t(writer.t + 1) != 1) {
            a20.a("Check failed");
        }

        int savedT = writer.t;
        int savedI = writer.i;
        int savedJ = writer.j;
        writer.a(1);
        writer.Q();
        writer.d();
        ay2 tableWriter = table.e();

        List anchors;
        try {
            anchors = lr1.x(tableWriter, 2, writer, false, true, true);
        } catch (Throwable e) {
            tableWriter.e(false);
            throw e;
        }

        tableWriter.e(true);
        writer.j();
        writer.i();
        writer.t = savedT;
        writer.i = savedI;
        writer.j = savedJ;
        xn4.e(writer, anchors, destination.c);
    }

    public MovableContentApplier(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
