/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): queries about the state of a figure in its viewer. */
package com.torvevia.bimodeler.bigf.figures.helpers;

import com.torvevia.bimodeler.bigf.figures.RootFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import org.eclipse.draw2d.IFigure;

/**
 * Answers questions about a figure that depend on the viewer showing it.
 */
public final class FiguresHelper {

	private FiguresHelper() {
	}

	/**
	 * @param figure
	 *            a figure of a diagram
	 * @return whether the element the figure shows is selected in its viewer; <code>false</code>
	 *         for a figure that is not (yet) in a viewer
	 */
	public static boolean isSelected(IFigure figure) {
		IFigure ancestor = figure;
		while (ancestor != null && !(ancestor instanceof RootFigure)) {
			ancestor = ancestor.getParent();
		}
		if (ancestor == null) {
			return false;
		}
		AbstractViewer<?, ?> viewer = ((RootFigure) ancestor).getViewer();
		if (viewer == null) {
			return false;
		}
		Object element = viewer.getFigureProvider().getElement(figure);
		return element != null && viewer.getSelection().toList().contains(element);
	}
}
