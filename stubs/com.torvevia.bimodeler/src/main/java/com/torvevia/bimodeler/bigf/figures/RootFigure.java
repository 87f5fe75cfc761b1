/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the scalable top figure of a diagram. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.Viewport;

/**
 * The top figure of a diagram: a free-form, scalable pane that holds the table, comment and join
 * figures at the positions they are given. It is the contents of the viewer's canvas.
 */
public class RootFigure extends ScalableFreeformLayeredPane {

	private final FigureCanvas canvas;

	private final double[] availableScaleValues;

	/**
	 * @param canvas
	 *            the canvas that shows the diagram
	 * @param availableScaleValues
	 *            the zoom levels offered for the diagram
	 */
	public RootFigure(FigureCanvas canvas, double[] availableScaleValues) {
		super();
		this.canvas = canvas;
		this.availableScaleValues = availableScaleValues != null ? availableScaleValues.clone() : new double[] { 1.0 };
		// Children keep the bounds they are given; the free-form layout only computes the extent.
		setLayoutManager(new FreeformLayout());
	}

	/**
	 * @return the viewer of the canvas, <code>null</code> when the canvas is not a viewer canvas
	 */
	public AbstractViewer<?, ?> getViewer() {
		if (canvas instanceof AbstractViewerCanvas) {
			return ((AbstractViewerCanvas<?, ?>) canvas).getViewer();
		}
		return null;
	}

	/**
	 * @return the viewport that scrolls the diagram
	 */
	public Viewport getViewport() {
		return canvas != null ? canvas.getViewport() : null;
	}

	/**
	 * Sets the zoom of the diagram. A value outside the range of the available scale values is
	 * brought back into that range.
	 */
	@Override
	public void setScale(double scale) {
		double smallest = availableScaleValues[0];
		double largest = availableScaleValues[0];
		for (double value : availableScaleValues) {
			smallest = Math.min(smallest, value);
			largest = Math.max(largest, value);
		}
		super.setScale(Math.max(smallest, Math.min(largest, scale)));
	}
}
