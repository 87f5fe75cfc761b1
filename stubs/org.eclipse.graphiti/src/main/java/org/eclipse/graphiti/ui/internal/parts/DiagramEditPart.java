/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram edit part. */
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * The edit part of the diagram: a freeform layer holding the top-level shapes; moves snap to the
 * diagram's grid when it asks for it.
 */
public class DiagramEditPart extends ContainerShapeEditPart {

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public DiagramEditPart(IConfigurationProviderInternal configurationProvider) {
		super(configurationProvider);
	}

	@Override
	protected IFigure createFigure() {
		FreeformLayer layer = new FreeformLayer() {
			@Override
			protected void paintFigure(Graphics graphics) {
				super.paintFigure(graphics);
				GraphicsAlgorithm ga = ((Diagram) getModel()).getGraphicsAlgorithm();
				if (ga != null) {
					GaRenderer.paint(graphics, ga, 0, 0, getProviderId());
				}
			}
		};
		layer.setLayoutManager(new FreeformLayout());
		layer.setBorder(new MarginBorder(5));
		return layer;
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class key) {
		if (key == SnapToHelper.class
				&& Boolean.TRUE.equals(getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED))) {
			return new SnapToGrid(this);
		}
		return super.getAdapter(key);
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	protected void refreshVisuals() {
		getFigure().repaint();
	}
}
