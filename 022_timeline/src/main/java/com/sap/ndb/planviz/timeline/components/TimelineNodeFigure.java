/*
 * Paints one timeline bar as a fill at alpha 220 in its background color, outlined in its
 * foreground color, which follows selection. Colors come from the given color or, when that is
 * null, from scheme entries keyed by the bar type. The type is "Pop" for an operator's single bar
 * or the entry's timeline type for a chunk. "Sleep" bars are drawn thinner and without side lines.
 */
package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class TimelineNodeFigure extends Figure {
    private final static boolean DISABLE_SLEEP_LEFT_RIGHT_BORDER = true;
    private final static boolean USE_SMALL_RECT_FOR_SLEEP = true;
    private final static int SLEEP_MARGIN = 2;
    
	private final IOperator operator;

	private LineBorder lineBorder;
	private final ColorScheme colorScheme;
	private String type;
	private final Color color;

	/**
	 * The figure is not opaque, so paint draws the translucent fill itself.
	 */
	public TimelineNodeFigure(IOperator operator, Color color) {
		colorScheme = ColorSchemeFactory.getDefaultColorScheme();

		this.operator = operator;
		this.color = color;

		setOpaque(false);
		type = "Pop";
		setSelected(false);

		if (color != null) {
			setBackgroundColor(color);
		} else {
			setBackgroundColor(colorScheme.getColor(type + "_unselected"));
		}
	}

	/**
	 * Repeats the selection and background setup once the type is known, because the constructor
	 * it delegates to used the "Pop" keys.
	 */
	public TimelineNodeFigure(IOperator operator, Color color, ExecutionTimestamp executionTimestamp) {
		this(operator, color);
		this.type = executionTimestamp.getTimelineType();

		setSelected(false);

		if (color != null) {
			setBackgroundColor(color);
		} else {
			setBackgroundColor(colorScheme.getColor(type + "_unselected"));
		}
	}

	public IOperator getOperator() {
		return operator;
	}

	public void setBorderWidth(int borderWidth) {
		lineBorder.setWidth(borderWidth);
	}

	@Override
	public void paint(Graphics graphics) {
		super.paint(graphics);

		graphics.pushState();
		graphics.setAlpha(220);

		// A copy is used so the figure's own bounds stay the same; Sleep bars shrink by
		// SLEEP_MARGIN at top and bottom, so y 41 with height 8 becomes y 43 with height 4.
		Rectangle bounds = this.getBounds().getCopy();
		if (USE_SMALL_RECT_FOR_SLEEP && "Sleep".equals(this.type)) {
		    bounds.y += SLEEP_MARGIN;
		    bounds.height -= SLEEP_MARGIN * 2;
		}
		
		graphics.fillRectangle(bounds);
		
		// sleep chunks get no left and right border
		if (DISABLE_SLEEP_LEFT_RIGHT_BORDER && "Sleep".equals(this.type)) {
		} else {
	        // Side lines sit on the first and last pixel columns; the lines are drawn in the
	        // foreground color that setSelected chose.
	        graphics.drawLine(bounds.x, bounds.y, bounds.x, bounds.y + bounds.height);
	        graphics.drawLine(bounds.x + bounds.width - 1, bounds.y, bounds.x + bounds.width - 1, bounds.y
	                + bounds.height);
		}

        graphics.drawLine(bounds.x, bounds.y, bounds.x + bounds.width - 1, bounds.y);
        graphics.drawLine(bounds.x, bounds.y + bounds.height - 1, bounds.x + bounds.width - 1, bounds.y
                + bounds.height - 1);

        graphics.popState();
	}

	/**
	 * A selected bar gets a white outline; otherwise the outline is the given color scaled by 0.8,
	 * or the scheme's type_border entry when no color was given.
	 */
	public void setSelected(boolean enable) {
		if (enable) {
			setForegroundColor(colorScheme.getColor("white"));
		} else {
		    if (this.color != null) {
		        setForegroundColor(ColorUtil.getScaledColor(this.color, 0.8));
		    } else {
		        setForegroundColor(colorScheme.getColor(type + "_border"));
		    }
		}
	}

}
