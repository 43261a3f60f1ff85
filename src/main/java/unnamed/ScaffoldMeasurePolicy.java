/*
 * Measures and places a scaffold-style layout. It measures the top bar, snackbar, floating action
 * button and bottom bar slots in that order, computes their vertical offsets and the content
 * padding, and only then measures the main content slot. The FAB position and whether the bottom
 * bar is empty decide where the FAB and snackbar sit. The padding is stored in measureState before
 * the main content is measured, and np2 receives every measured piece and offset to place them
 * within the full width and height.
 */
package unnamed;

public final class ScaffoldMeasurePolicy implements uy0 {
   public final wm3 insets;
   public final uy0 bottomBarSlot;
   public final byte fabPosition;
   public final uy0 fabSlot;
   public final qp2 measureState;
   public final uy0 snackbarSlot;
   public final uy0 topBarSlot;
   public final uy0 mainContentSlot;

   public ScaffoldMeasurePolicy(
      wm3 insets,
      uy0 topBarSlot,
      uy0 snackbarSlot,
      uy0 fabSlot,
      int fabPosition,
      uy0 bottomBarSlot,
      qp2 measureState,
      uy0 mainContentSlot
   ) {
      this.insets = insets;
      this.topBarSlot = topBarSlot;
      this.snackbarSlot = snackbarSlot;
      this.fabSlot = fabSlot;
      this.fabPosition = (byte)fabPosition;
      this.bottomBarSlot = bottomBarSlot;
      this.measureState = measureState;
      this.mainContentSlot = mainContentSlot;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      b33 scope = (b33)o1;
      t30 constraints = (t30)o2;
      int layoutWidth = t30.h(constraints.a);
      int layoutHeight = t30.g(constraints.a);
      // Top bar, bottom bar and main content use these constraints, while snackbar and FAB get
      // them shifted by the insets.
      long looseConstraints = t30.a(constraints.a, 0, 0, 0, 0, 10);
      gf1 layoutDirection = scope.getLayoutDirection();
      wm3 insets = this.insets;
      int leftInset = insets.c(scope, layoutDirection);
      int rightInset = insets.b(scope, scope.getLayoutDirection());
      int bottomInset = insets.d(scope);
      rp2 topBarKey = rp2.TopBar;
      z82 topBarPlaceable = ((mr1) jy.X(scope.y(this.topBarSlot, topBarKey))).c(looseConstraints);
      rp2 snackbarKey = rp2.Snackbar;
      mr1 snackbarMeasurable = (mr1) jy.X(scope.y(this.snackbarSlot, snackbarKey));
      // The offsets are the negated left+right insets and the negated bottom inset; insets 8, 8
      // and 24 give -16 and -24.
      int horizontalOffset = -leftInset - rightInset;
      int verticalOffset = -bottomInset;
      z82 snackbarPlaceable = snackbarMeasurable.c(u30.h(horizontalOffset, looseConstraints, verticalOffset));
      rp2 fabKey = rp2.Fab;
      z82 fabPlaceable = ((mr1) jy.X(scope.y(this.fabSlot, fabKey))).c(u30.h(horizontalOffset, looseConstraints, verticalOffset));
      int fabWidth = fabPlaceable.a;
      gf1 ltr = gf1.Ltr;
      byte fabPosition = this.fabPosition;
      Integer bottomBarHeight = null;
      vq0 fabPlacement;
      // A FAB measured as 0x0 counts as absent: fabPlacement stays null and no FAB offset is
      // computed.
      if (fabWidth == 0 && fabPlaceable.b == 0) {
         fabPlacement = null;
      } else {
         int fabHeight = fabPlaceable.b;
         int fabLeft;
         // Position 0 puts the FAB a scope.F(16.0F) margin from the start edge (left in Ltr, right
         // otherwise), positions 2 and 3 put it at the end edge, and any other value centers it
         // between the insets. With width 400, FAB 56, margin 48 and no insets, the end position
         // gives 400-48-56 = 296 and the center gives (400-56)/2 = 172.
         if (fabPosition == 0) {
            if (scope.getLayoutDirection() != ltr) {
               fabLeft = layoutWidth - scope.F(16.0F) - fabWidth - rightInset;
            } else {
               fabLeft = scope.F(16.0F) + leftInset;
            }
         } else if (fabPosition != 2 && fabPosition != 3) {
            fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
         } else if (scope.getLayoutDirection() == ltr) {
            fabLeft = layoutWidth - scope.F(16.0F) - fabWidth - rightInset;
         } else {
            fabLeft = scope.F(16.0F) + leftInset;
         }

         fabPlacement = new vq0(fabLeft, fabHeight);
      }

      rp2 bottomBarKey = rp2.BottomBar;
      z82 bottomBarPlaceable = ((mr1) jy.X(scope.y(this.bottomBarSlot, bottomBarKey))).c(looseConstraints);
      int bottomBarEmpty;
      // The bottom bar counts as empty only when both its width and height measured 0.
      if (bottomBarPlaceable.a == 0 && bottomBarPlaceable.b == 0) {
         bottomBarEmpty = 1;
      } else {
         bottomBarEmpty = 0;
      }

      Integer fabOffsetFromBottom;
      if (fabPlacement != null) {
         int fabPlacementHeight = fabPlacement.c;
         int offset;
         int spacing;
         // With a bottom bar and any position but 3, the FAB sits a margin above the bar;
         // otherwise it sits a margin above the bottom inset. With bar 80, FAB 56 and margin 48
         // the offset is 184; with no bar and bottom inset 24 it is 48+56+24 = 128.
         if (bottomBarEmpty == 0 && fabPosition != 3) {
            offset = bottomBarPlaceable.b + fabPlacementHeight;
            spacing = scope.F(16.0F);
         } else {
            offset = scope.F(16.0F) + fabPlacementHeight;
            spacing = insets.d(scope);
         }

         fabOffsetFromBottom = spacing + offset;
      } else {
         fabOffsetFromBottom = null;
      }

      int snackbarHeight = snackbarPlaceable.b;
      int snackbarOffsetFromBottom;
      // The snackbar stacks above the FAB if there is one, else above a non-empty bottom bar, else
      // above the bottom inset, and its own height is added. A 48-high snackbar over a FAB offset
      // of 184 gives 232, and a zero-height snackbar gives 0.
      if (snackbarHeight != 0) {
         int baseOffset;
         if (fabOffsetFromBottom != null) {
            baseOffset = fabOffsetFromBottom;
         } else {
            Integer measuredBottomBarHeight = bottomBarPlaceable.b;
            if (bottomBarEmpty == 0) {
               bottomBarHeight = measuredBottomBarHeight;
            }

            baseOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.d(scope);
         }

         snackbarOffsetFromBottom = baseOffset + snackbarHeight;
      } else {
         snackbarOffsetFromBottom = 0;
      }

      float topPadding;
      // Top padding comes from the top bar height, or from the top inset when the top bar measured
      // 0x0.
      if (topBarPlaceable.a == 0 && topBarPlaceable.b == 0) {
         topPadding = scope.Y(insets.a(scope));
      } else {
         topPadding = scope.Y(topBarPlaceable.b);
      }

      float bottomPadding;
      if (bottomBarEmpty != 0) {
         bottomPadding = scope.Y(insets.d(scope));
      } else {
         bottomPadding = scope.Y(bottomBarPlaceable.b);
      }

      gf1 startDirection = scope.getLayoutDirection();
      float startPadding;
      // Start and end padding take insets.c or insets.b by direction: in Ltr start uses c and end
      // uses b, and otherwise they swap.
      if (startDirection == ltr) {
         startPadding = scope.Y(insets.c(scope, startDirection));
      } else {
         startPadding = scope.Y(insets.b(scope, startDirection));
      }

      gf1 endDirection = scope.getLayoutDirection();
      float endPadding;
      if (endDirection == ltr) {
         endPadding = scope.Y(insets.b(scope, endDirection));
      } else {
         endPadding = scope.Y(insets.c(scope, endDirection));
      }

      d62 contentPadding = new d62(startPadding, topPadding, endPadding, bottomPadding);
      // Stored before the main content slot is measured below.
      this.measureState.a.setValue(contentPadding);
      rp2 mainContentKey = rp2.MainContent;
      z82 mainContentPlaceable = ((mr1)jy.X(scope.y(this.mainContentSlot, mainContentKey))).c(looseConstraints);
      np2 placement = new np2(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
      return scope.S(layoutWidth, layoutHeight, bn0.a, placement);
   }
}
