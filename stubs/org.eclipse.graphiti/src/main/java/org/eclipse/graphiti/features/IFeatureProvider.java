/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the feature provider. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Gives the features of a diagram type for each kind of operation and context; a null feature
 * means the operation is not possible.
 */
public interface IFeatureProvider extends IMappingProvider {

	/**
	 * @param context
	 *            what to add
	 * @return the add feature, or null
	 */
	IAddFeature getAddFeature(IAddContext context);

	/**
	 * Adds the representation if an add feature can.
	 * 
	 * @param context
	 *            what to add
	 * @return the new element, or null
	 */
	PictogramElement addIfPossible(IAddContext context);

	/**
	 * @return the features of the palette's object tools
	 */
	ICreateFeature[] getCreateFeatures();

	/**
	 * @return the features of the palette's connection tools
	 */
	ICreateConnectionFeature[] getCreateConnectionFeatures();

	/**
	 * @param context
	 *            the element
	 * @return the update feature, or null
	 */
	IUpdateFeature getUpdateFeature(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether an update is possible, and why
	 */
	IReason canUpdate(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether the element is out of date with its business objects, and why
	 */
	IReason updateNeeded(IUpdateContext context);

	/**
	 * Updates the element if an update feature can.
	 * 
	 * @param context
	 *            the element
	 * @return whether it was updated
	 */
	IReason updateIfPossible(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return the layout feature, or null
	 */
	ILayoutFeature getLayoutFeature(ILayoutContext context);

	/**
	 * Lays out the element if a layout feature can.
	 * 
	 * @param context
	 *            the element
	 * @return whether it was laid out
	 */
	IReason layoutIfPossible(ILayoutContext context);

	/**
	 * @param context
	 *            the move
	 * @return the move feature, or null
	 */
	IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context);

	/**
	 * @param context
	 *            the resize
	 * @return the resize feature, or null
	 */
	IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context);

	/**
	 * @param context
	 *            the element
	 * @return the remove feature, or null
	 */
	IRemoveFeature getRemoveFeature(IRemoveContext context);

	/**
	 * @param context
	 *            the element
	 * @return the delete feature, or null
	 */
	IDeleteFeature getDeleteFeature(IDeleteContext context);

	/**
	 * @param context
	 *            the selection
	 * @return the custom features, never null
	 */
	ICustomFeature[] getCustomFeatures(ICustomContext context);

	/**
	 * @param context
	 *            the element and text
	 * @return the direct editing feature, or null
	 */
	IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context);

	/**
	 * @return the state of in-place editing to start after a feature
	 */
	IDirectEditingInfo getDirectEditingInfo();

	/**
	 * @param context
	 *            the reconnection
	 * @return the reconnection feature, or null
	 */
	IReconnectionFeature getReconnectionFeature(IReconnectionContext context);

	/**
	 * @param context
	 *            the bendpoint
	 * @return the feature, or null
	 */
	IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context);

	/**
	 * @param context
	 *            the bendpoint
	 * @return the feature, or null
	 */
	IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context);

	/**
	 * @param context
	 *            the selection
	 * @return the copy feature, or null
	 */
	ICopyFeature getCopyFeature(ICopyContext context);

	/**
	 * @param context
	 *            the selection and location
	 * @return the paste feature, or null
	 */
	IPasteFeature getPasteFeature(IPasteContext context);

	/**
	 * @return the print feature, or null
	 */
	IPrintFeature getPrintFeature();

	/**
	 * @param context
	 *            the element dragged from
	 * @return the features a drag from the element may run
	 */
	IFeature[] getDragAndDropFeatures(IPictogramElementContext context);
}
