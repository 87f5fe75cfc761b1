/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IDirectEditingFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDirectEditingContext;

/**
 * Edits a text of an element in place.
 */
public interface IDirectEditingFeature extends IFeature {

	/** No in-place editing. */
	int TYPE_NONE = 0;

	/** Editing in a one-line text field. */
	int TYPE_TEXT = 1;

	/**
	 * @return how the value is edited, e.g. {@link #TYPE_TEXT}
	 */
	int getEditingType();

	/**
	 * @param context the element and text
	 * @return whether it can be edited
	 */
	boolean canDirectEdit(IDirectEditingContext context);

	/**
	 * @param context the element and text
	 * @return the text to start editing with
	 */
	String getInitialValue(IDirectEditingContext context);

	/**
	 * @param value the edited value
	 * @param context the element and text
	 * @return an error message, or null when the value is valid
	 */
	String checkValueValid(String value, IDirectEditingContext context);

	/**
	 * @param value the edited value
	 * @param context the element and text
	 */
	void setValue(String value, IDirectEditingContext context);
}
