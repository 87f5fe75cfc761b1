package com.sap.ndb.planviz.timeline.components.border;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Color;

/**
 * This class is used to draw a underline as border of the given figure.
 */
public class UnderlineBorder extends AbstractBorder {

   private Color borderColor;

   public UnderlineBorder() {}

   /**
    * Constructor of <code>UnderlineBorder</code>.
    * 
    * @param borderColor, color to draw the border
    */
   public UnderlineBorder(Color borderColor) {
      this.borderColor = borderColor;

   }

   /**
    * Zero insets, shared by all instances: the underline takes no space and overlays the figure's
    * content.
    */
   static final Insets insets = new Insets(0, 0, 0, 0);

   public Insets getInsets(IFigure figure) {

      return insets;
   }

   public void paint(IFigure figure, Graphics graphics, Insets insets) {
      if (borderColor != null)
         graphics.setForegroundColor(borderColor);
      // The line sits at y + height - 1, the bottom pixel row that still lies inside the figure's
      // bounds.
      graphics.drawLine(figure.getBounds().x,
              figure.getBounds().y + figure.getBounds().height - 1,
              figure.getBounds().x + figure.getBounds().width,
              figure.getBounds().y + figure.getBounds().height - 1);
   }

   /**
    * Set the border color of the line
    * @param color
    */
   public void setBorderColor(Color color) {
      // The new color is used from the next paint; null keeps the Graphics' current foreground
      // color.
      borderColor = color;
   }
}
