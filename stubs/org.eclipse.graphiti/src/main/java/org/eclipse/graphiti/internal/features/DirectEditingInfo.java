/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): direct editing info. */
package org.eclipse.graphiti.internal.features;

import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The direct editing info of a feature provider.
 */
public class DirectEditingInfo implements IDirectEditingInfo {

	private PictogramElement mainPictogramElement;
	private PictogramElement pictogramElement;
	private GraphicsAlgorithm graphicsAlgorithm;
	private boolean active;

	@Override
	public PictogramElement getMainPictogramElement() {
		return mainPictogramElement;
	}

	@Override
	public void setMainPictogramElement(PictogramElement pe) {
		this.mainPictogramElement = pe;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return pictogramElement;
	}

	@Override
	public void setPictogramElement(PictogramElement pe) {
		this.pictogramElement = pe;
	}

	@Override
	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return graphicsAlgorithm;
	}

	@Override
	public void setGraphicsAlgorithm(GraphicsAlgorithm ga) {
		this.graphicsAlgorithm = ga;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public void reset() {
		mainPictogramElement = null;
		pictogramElement = null;
		graphicsAlgorithm = null;
		active = false;
	}
}
