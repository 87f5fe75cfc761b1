/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the end decorations of joins. */
package com.torvevia.bimodeler.bigf.figures.utilitary;

import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * A figure whose ends carry decorations. {@link JoinDecorators} holds the decorations of join
 * connections: the cardinality marks and the outer-join mark.
 */
public interface IDecorable {

	/**
	 * The decorations drawn at the ends of a join. Each is a rotatable polygon that follows the
	 * direction of the join's end segment.
	 */
	class JoinDecorators {

		private JoinDecorators() {
		}

		/**
		 * A decoration that shows the cardinality at one end of a join.
		 */
		public interface ICardinalityDecorator {
		}

		/**
		 * A decoration that shows that one end of a join is an outer end.
		 */
		public interface IOuterDecorator {
		}

		/**
		 * A decoration with a tooltip of its own.
		 */
		public interface ITooltipProvider {

			/**
			 * @return the tooltip figure of the decoration
			 */
			IFigure getToolTip();
		}

		/**
		 * Base of the join decorations: a polygon that draws with the transparency and antialiasing
		 * of the shared context of the join it belongs to.
		 */
		public static class CardinalityDecoration extends PolygonDecoration implements ICardinalityDecorator {

			/** Opacity of the decoration, 0 (transparent) to 255 (opaque). */
			protected int opacity = 255;

			/**
			 * Creates an empty decoration; subclasses set its template and scale.
			 */
			public CardinalityDecoration() {
				super();
			}

			/**
			 * Sets the look shared by the join decorations: the outline takes the colour of the join
			 * it is added to, and is thicker and larger when the join is selected.
			 */
			protected void init(JoinFigure join, boolean isSelected, PointList template, double scaleX, double scaleY) {
				setTemplate(template);
				if (isSelected) {
					setLineWidth(2);
					setScale(scaleX * 1.2, scaleY * 1.2);
				} else {
					setLineWidth(1);
					setScale(scaleX, scaleY);
				}
			}

			/**
			 * @return the shared context of the join holding the decoration, <code>null</code> if
			 *         none
			 */
			protected SharedContext findSharedContext() {
				if (getParent() instanceof SharedContext.ISharedContextSupport) {
					return ((SharedContext.ISharedContextSupport) getParent()).getSharedContext();
				}
				return null;
			}

			@Override
			public void paintFigure(Graphics graphics) {
				SharedContext sharedContext = findSharedContext();
				graphics.pushState();
				if (sharedContext != null && sharedContext.getDrawingContext().supportsAlpha()) {
					graphics.setAlpha(opacity);
				}
				if (sharedContext != null && sharedContext.getDrawingContext().supportsPaintAntialiasing()) {
					graphics.setAntialias(SWT.ON);
				}
				super.paintFigure(graphics);
				graphics.popState();
			}
		}

		/**
		 * Filled diamond: the "many" side of a join.
		 */
		public static class LosangeDecoration extends CardinalityDecoration {

			/**
			 * @param join
			 *            the join the decoration belongs to
			 * @param isSelected
			 *            whether the join is selected
			 */
			public LosangeDecoration(JoinFigure join, boolean isSelected) {
				// Without a background colour of its own, the polygon is filled with its outline colour.
				init(join, isSelected, diamond(), 6, 4);
			}
		}

		/**
		 * Hollow diamond: the "many" side of an outer join.
		 */
		public static class OuterLosangeDecoration extends CardinalityDecoration {

			/**
			 * @param join
			 *            the join the decoration belongs to
			 * @param isSelected
			 *            whether the join is selected
			 */
			public OuterLosangeDecoration(JoinFigure join, boolean isSelected) {
				init(join, isSelected, diamond(), 6, 4);
				setBackgroundColor(ColorConstants.white);
			}
		}

		/**
		 * Small hollow circle-like mark set back from the end: the outer side of an outer join.
		 */
		public static class OuterDecoration extends CardinalityDecoration implements IOuterDecorator {

			/**
			 * @param join
			 *            the join the decoration belongs to
			 * @param isSelected
			 *            whether the join is selected
			 */
			public OuterDecoration(JoinFigure join, boolean isSelected) {
				PointList octagon = new PointList();
				octagon.addPoint(-3, 0);
				octagon.addPoint(-3, 1);
				octagon.addPoint(-4, 2);
				octagon.addPoint(-5, 2);
				octagon.addPoint(-6, 1);
				octagon.addPoint(-6, 0);
				octagon.addPoint(-5, -1);
				octagon.addPoint(-4, -1);
				init(join, isSelected, octagon, 3, 3);
				setBackgroundColor(ColorConstants.white);
			}
		}

		/**
		 * Hollow square with a question mark: an end whose cardinality is not known.
		 */
		public static class UnknownDecorator extends CardinalityDecoration {

			private static final String MARK = "?"; //$NON-NLS-1$

			/**
			 * @param join
			 *            the join the decoration belongs to
			 * @param target
			 *            whether the decoration is at the target end (otherwise the source end)
			 * @param isSelected
			 *            whether the join is selected
			 */
			public UnknownDecorator(JoinFigure join, boolean target, boolean isSelected) {
				PointList square = new PointList();
				square.addPoint(0, -1);
				square.addPoint(0, 1);
				square.addPoint(-2, 1);
				square.addPoint(-2, -1);
				init(join, isSelected, square, 5, 5);
				setBackgroundColor(ColorConstants.white);
			}

			@Override
			public void paintFigure(Graphics graphics) {
				super.paintFigure(graphics);
				Rectangle box = getBounds();
				Dimension extent = FigureUtilities.getTextExtents(MARK, Fonts.getDefaultFont());
				graphics.pushState();
				graphics.setFont(Fonts.getDefaultFont());
				graphics.setForegroundColor(getForegroundColor());
				graphics.drawText(MARK, box.x + (box.width - extent.width) / 2, box.y + (box.height - extent.height) / 2);
				graphics.popState();
			}
		}

		/**
		 * A diamond whose tip is at the end of the join.
		 */
		private static PointList diamond() {
			PointList points = new PointList();
			points.addPoint(0, 0);
			points.addPoint(-1, 1);
			points.addPoint(-2, 0);
			points.addPoint(-1, -1);
			return points;
		}
	}
}
