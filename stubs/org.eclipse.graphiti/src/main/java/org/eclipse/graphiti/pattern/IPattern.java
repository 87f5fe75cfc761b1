/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a pattern. */
package org.eclipse.graphiti.pattern;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Everything the diagram does with one kind of business object, in one place: the feature
 * provider with patterns turns each part into a feature.
 */
public interface IPattern {

	/**
	 * @return the feature provider
	 */
	IFeatureProvider getFeatureProvider();

	/**
	 * @param featureProvider
	 *            the feature provider the pattern is registered with
	 */
	void setFeatureProvider(IFeatureProvider featureProvider);

	/**
	 * @param mainBusinessObject
	 *            a business object
	 * @return whether this pattern shows it
	 */
	boolean isMainBusinessObjectApplicable(Object mainBusinessObject);

	/**
	 * @param context
	 *            what to add
	 * @return whether it can be added
	 */
	boolean canAdd(IAddContext context);

	/**
	 * @param context
	 *            what to add
	 * @return the new element
	 */
	PictogramElement add(IAddContext context);

	/**
	 * @return whether the pattern offers a palette tool
	 */
	boolean isPaletteApplicable();

	/**
	 * @param context
	 *            where
	 * @return whether an object can be created there
	 */
	boolean canCreate(ICreateContext context);

	/**
	 * @param context
	 *            where
	 * @return the created business objects
	 */
	Object[] create(ICreateContext context);

	/**
	 * @return the palette name
	 */
	String getCreateName();

	/**
	 * @return the palette description
	 */
	String getCreateDescription();

	/**
	 * @return the palette image id
	 */
	String getCreateImageId();

	/**
	 * @return the large palette image id
	 */
	String getCreateLargeImageId();

	/**
	 * @param context
	 *            the element
	 * @return whether the pattern updates it
	 */
	boolean canUpdate(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether it is out of date
	 */
	IReason updateNeeded(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether anything changed
	 */
	boolean update(IUpdateContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether the pattern lays it out
	 */
	boolean canLayout(ILayoutContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether anything changed
	 */
	boolean layout(ILayoutContext context);

	/**
	 * @param context
	 *            the move
	 * @return whether the shape may move
	 */
	boolean canMoveShape(IMoveShapeContext context);

	/**
	 * @param context
	 *            the move
	 */
	void moveShape(IMoveShapeContext context);

	/**
	 * @param context
	 *            the resize
	 * @return whether the shape may be resized
	 */
	boolean canResizeShape(IResizeShapeContext context);

	/**
	 * @param context
	 *            the resize
	 */
	void resizeShape(IResizeShapeContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether it may be removed
	 */
	boolean canRemove(IRemoveContext context);

	/**
	 * @param context
	 *            the element
	 */
	void remove(IRemoveContext context);

	/**
	 * @param context
	 *            the element
	 * @return whether it may be deleted
	 */
	boolean canDelete(IDeleteContext context);

	/**
	 * @param context
	 *            the element
	 */
	void delete(IDeleteContext context);

	/**
	 * @param context
	 *            the element and text
	 * @return whether the text can be edited in place
	 */
	boolean canDirectEdit(IDirectEditingContext context);

	/**
	 * @param context
	 *            the element and text
	 * @return the text to start with
	 */
	String getInitialValue(IDirectEditingContext context);

	/**
	 * @param value
	 *            the edited value
	 * @param context
	 *            the element and text
	 */
	void setValue(String value, IDirectEditingContext context);
}
