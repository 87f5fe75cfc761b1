package com.sap.ndb.planviz.statistics.common.components;

import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Legend is a figure used for displaying a group.
 * 
 */
public class Legend extends Figure {
	private final Figure colorBox;
	private final Label titleLabel;

	public Legend(final String title, final Color color) {
		titleLabel = new Label(title);
		titleLabel.setFont(ResourceRegistry.Singleton.INSTANCE.getSingleton().getSystemFont());
		// The tooltip holds the full title, because the visible label is capped at 110 pixels.
		titleLabel.setToolTip(new Label(title));

		// Calculate the actual size for the label and set the figure's size.
		final Dimension size = titleLabel.getPreferredSize();
		// 12 is the left offset of the label.
		titleLabel.setLocation(new Point(12, 0));
		// 110 is the maximum label width.
		size.width = Math.min(size.width, 110);
		titleLabel.setSize(size);
		add(titleLabel);

		// Calculate the size for the color box.

		// colorBox's size is fixed!
		final int width = 3;
		final int length = 10;
		// 5 is the left margin for colorbox
		final int leftMargin = 5;
		// 4 is the right spacing of the figure
		final int or = 4;
		// Centres the 10-pixel box on the label; a 16-pixel label gives 3, drawn at y 4 after the
		// one-pixel shift.
		final int topMargin = (size.height - length) / 2;

		colorBox = new Figure();
		colorBox.setOpaque(true);
		colorBox.setBackgroundColor(color);
		colorBox.setLocation(new Point(leftMargin, topMargin + 1));
		colorBox.setSize(width, length);
		add(colorBox);

		// Width is 3 + label + 5 + 4, so a 110-pixel label gives 122; height adds the pixel the
		// box is shifted down.
		setSize(width + size.width + leftMargin + or, size.height + 1);
	}

	public Legend(final IStatisticsGroup chartGroup) {
		// The group's colour must be an SWT Color, or the cast fails.
		this(chartGroup.getName(), (Color) chartGroup.getColor());
	}

	public Font getLabelFont() {
		return titleLabel.getFont();
	}

	public void setLabelFont(final Font font) {
		titleLabel.setFont(font);
		// The label takes its full preferred size for the new font; the legend's own size stays as
		// it was.
		titleLabel.setSize(titleLabel.getPreferredSize());
	}

	public Label getLabel() {
		return titleLabel;
	}
}
