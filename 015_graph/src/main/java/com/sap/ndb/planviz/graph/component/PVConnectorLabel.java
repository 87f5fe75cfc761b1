/*
 * Renders an edge label as a column of text lines, drawn 13 px apart in the medium font, or bold
 * while its connector is highlighted or hovered. The label sizes itself to the widest line plus 6
 * px and the sum of the line heights. Lines ending in " - Network" are drawn in red. When linked
 * to a connector figure, visibility is derived from the relationship, the destination container's
 * plan type, the figure's visibility and the zoom level. Borders are never drawn.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class PVConnectorLabel extends Label {
	/**
	 * One measured size per line, with the array length fixed by the constructor's array.
	 */
	private final Dimension[] dimensions;

	private boolean bold = false;
	private PVConnectorFigure connectorFigure;
	private String[] cardinalities;

	public PVConnectorLabel(String[] cardinalities) {
		// The superclass gets the first line as its text, or an empty string when there are no
		// lines.
		super(cardinalities.length > 0 ? cardinalities[0] : "");
		this.cardinalities = cardinalities;
		dimensions = new Dimension[cardinalities.length];
		updateSize();
	}

	private void updateSize() {

		// If every entry is null, the width stays Integer.MIN_VALUE and the height stays 0.
		int maxWidth = Integer.MIN_VALUE;
		int sumHeight = 0;
		for (int i = 0; i < cardinalities.length; i++) {

			final String cardinality = cardinalities[i];
			if (cardinality != null) {
				dimensions[i] = FigureUtilities.getTextExtents(
						cardinality,
						bold ? FontManager.getInstance().getFont(
								FontSize.MEDIUM, SWT.BOLD)
								: FontManager.getInstance().getFont(
										FontSize.MEDIUM));
				// 6 px covers the 3 px left inset used in drawText plus 3 px on the right.
				dimensions[i].width += 6;
				sumHeight += dimensions[i].height;
				maxWidth = Math.max(maxWidth, dimensions[i].width);
			}
		}
		setSize(maxWidth, sumHeight);

	}

	@Override
	public void paint(Graphics graphics) {
		super.paint(graphics);

	}

	@Override
	protected void paintFigure(Graphics graphics) {

		Rectangle bounds = getBounds();

		if (bold) {
			graphics.setFont(FontManager.getInstance().getFont(
					FontSize.MEDIUM, SWT.BOLD));
		}

		graphics.setBackgroundColor(getBackgroundColor());
		graphics.fillRectangle(getBounds());
		graphics.translate(bounds.x, bounds.y);

		// remember color set from caller
		Color defaultColor = graphics.getForegroundColor();
		for (int i = 0; i < cardinalities.length; i++) {

			// TODO: A better way that avoids string pattern matching?
			if (cardinalities[i].endsWith(" - Network")) {
				graphics.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("red"));
			}
			graphics.drawText(cardinalities[i], 3, 13 * i);
			if (cardinalities[i].endsWith(" - Network")) {
				graphics.setForegroundColor(defaultColor);
			}
		}

		// Undoes the translation so that painting after this figure is not shifted.
		graphics.translate(-bounds.x, -bounds.y);

		// Re-measures after painting, so a bold change from setBold takes effect on the next
		// paint.
		updateSize();
	}

	public PVConnectorFigure getConnectorFigure() {
		return connectorFigure;
	}

	public void setConnectorFigure(PVConnectorFigure connectorFigure) {
		this.connectorFigure = connectorFigure;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	@Override
	public void setBorder(Border border) {
		// avoid border being drawn on label
	}

	@Override
	public boolean isVisible() {
		if (connectorFigure != null) {
			PVConnector pvConnector = connectorFigure.getConnector();
			if (pvConnector == null) {
				return false;
			}
			IRelationship rel = pvConnector.getRelationship();
			if (rel == null) {
				return false;
			}

			final IOperator dest = rel instanceof ParentChildRelationship ? ((ParentChildRelationship) rel)
					.getUnderlyingDest() : rel.getDest();

			final ContainerOperator destContainer = dest == null ? null : dest.getContainer();
			if (destContainer == null) {
				return false;
			}

			if (destContainer.getPlanType() == PlanType.Enumeration) {
				return false;
			}

			if (!connectorFigure.isVisible())
				return false;

			if (pvConnector != null && pvConnector.getCanvas() != null) {
				if (pvConnector.getCanvas().getZoomScale() <= 0.1)
					return false;
			}
			return true;
		} else {
			return super.isVisible();
		}
	}

	/**
	 * Stores the new lines only; their size is recomputed on the next paintFigure.
	 */
	public void setCardinalities(String[] cardinalities) {
		this.cardinalities = cardinalities;
	}
}
