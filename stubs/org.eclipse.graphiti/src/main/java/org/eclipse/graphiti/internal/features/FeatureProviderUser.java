/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): what features and patterns share. */
package org.eclipse.graphiti.internal.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * What features and patterns share: their feature provider, and helpers that go through it.
 */
public abstract class FeatureProviderUser {

	private IFeatureProvider featureProvider;

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	protected FeatureProviderUser(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	/**
	 * @return the feature provider
	 */
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	/**
	 * @return the diagram
	 */
	protected Diagram getDiagram() {
		return getFeatureProvider().getDiagramTypeProvider().getDiagram();
	}

	/**
	 * @return the behavior of the editor showing the diagram
	 */
	protected DiagramBehavior getDiagramBehavior() {
		return getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior();
	}

	/**
	 * @param pe
	 *            the element
	 * @return its first business object, or null
	 */
	protected Object getBusinessObjectForPictogramElement(PictogramElement pe) {
		return getFeatureProvider().getBusinessObjectForPictogramElement(pe);
	}

	/**
	 * @param pe
	 *            the element
	 * @return all its business objects
	 */
	protected Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe) {
		return getFeatureProvider().getAllBusinessObjectsForPictogramElement(pe);
	}

	/**
	 * @param pe
	 *            the element
	 * @param businessObject
	 *            what it shows
	 */
	protected void link(PictogramElement pe, Object businessObject) {
		getFeatureProvider().link(pe, businessObject);
	}

	/**
	 * @param pe
	 *            the element
	 * @param businessObjects
	 *            what it shows
	 */
	protected void link(PictogramElement pe, Object[] businessObjects) {
		getFeatureProvider().link(pe, businessObjects);
	}

	/**
	 * @param pe
	 *            the element
	 * @return whether it was laid out
	 */
	protected boolean layoutPictogramElement(PictogramElement pe) {
		IReason reason = getFeatureProvider().layoutIfPossible(new LayoutContext(pe));
		return reason.toBoolean();
	}

	/**
	 * @param pe
	 *            the element
	 * @return whether it was updated
	 */
	protected boolean updatePictogramElement(PictogramElement pe) {
		IReason reason = getFeatureProvider().updateIfPossible(new UpdateContext(pe));
		return reason.toBoolean();
	}

	/**
	 * Adds the representation of a business object at the area's location and container.
	 * 
	 * @param context
	 *            where
	 * @param newObject
	 *            what
	 * @return the new element, or null
	 */
	protected PictogramElement addGraphicalRepresentation(IAreaContext context, Object newObject) {
		return getFeatureProvider().addIfPossible(new AddContext(context, newObject));
	}

	/**
	 * @param red
	 *            red
	 * @param green
	 *            green
	 * @param blue
	 *            blue
	 * @return the diagram's color of that value
	 */
	protected Color manageColor(int red, int green, int blue) {
		return Graphiti.getGaService().manageColor(getDiagram(), red, green, blue);
	}

	/**
	 * @param color
	 *            the color value
	 * @return the diagram's color of that value
	 */
	protected Color manageColor(IColorConstant color) {
		return Graphiti.getGaService().manageColor(getDiagram(), color);
	}
}
