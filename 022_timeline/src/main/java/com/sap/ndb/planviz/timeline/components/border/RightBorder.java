package com.sap.ndb.planviz.timeline.components.border;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Color;

/**
 * This class is used to draw a Right line as border of the given figure.
 */
public class RightBorder extends AbstractBorder {

   private Color borderColor;

   public RightBorder() {}

   /**
    * Constructor of <code>RightBorder</code>.
    * 
    * @param borderColor, color to draw the border
    */
   public RightBorder(Color borderColor) {
      this.borderColor = borderColor;

   }

   /**
    * Zero insets, shared by all instances: the border reserves no space and is drawn over the
    * figure's own area.
    */
   static final Insets insets = new Insets(0, 0, 0, 0);

   public Insets getInsets(IFigure figure) {

      return insets;
   }

   public void paint(IFigure figure, Graphics graphics, Insets insets) {
      // With no color set, the line uses whatever foreground color the Graphics already holds.
      if (borderColor != null)
         graphics.setForegroundColor(borderColor);
      // Drawn at x + width - 1, the last pixel column inside the bounds; at x + width it would
      // fall outside the figure and be clipped.
      graphics.drawLine(figure.getBounds().x + figure.getBounds().width - 1,
              figure.getBounds().y,
              figure.getBounds().x + figure.getBounds().width - 1,
              figure.getBounds().y + figure.getBounds().height);
   }

}
