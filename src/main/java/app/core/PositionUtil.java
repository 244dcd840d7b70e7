/*
 * Reports whether a marker that is visible and has an active owner maps, through the context's
 * mapper, to the same x and y as the current selection point. A hidden marker or an inactive owner
 * gives false without mapping.
 */
package app.core;

import analysis.types.GridPoint;
import analysis.types.Marker;
import analysis.types.ResolveContext;

public abstract class PositionUtil {

   public static boolean isSamePosition(ResolveContext context, Marker value) {
      GridPoint vertex = context.view.model.selection.point;
      if (!value.visible || !value.owner().isActive()) {
         return false;
      }
      GridPoint position = context.mapper.map((GridPoint) value.location);
      return vertex.x == position.x && vertex.y == position.y;
   }
}
