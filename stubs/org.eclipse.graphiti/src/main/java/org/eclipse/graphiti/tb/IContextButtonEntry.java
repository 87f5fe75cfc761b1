/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a context button entry. */
package org.eclipse.graphiti.tb;

import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

/**
 * A button of the pad shown next to a hovered shape: click runs the feature, drag runs the drag
 * and drop features (e.g. to create a connection).
 */
public interface IContextButtonEntry {

	/**
	 * @return the feature, or null
	 */
	IFeature getFeature();

	/**
	 * @return the context the feature runs with
	 */
	IContext getContext();

	/**
	 * @return the text
	 */
	String getText();

	/**
	 * @param text
	 *            the text
	 */
	void setText(String text);

	/**
	 * @return the description
	 */
	String getDescription();

	/**
	 * @param description
	 *            the description
	 */
	void setDescription(String description);

	/**
	 * @return the icon id
	 */
	String getIconId();

	/**
	 * @param iconId
	 *            the icon id
	 */
	void setIconId(String iconId);

	/**
	 * @return the features a drag from the button may run
	 */
	List<IFeature> getDragAndDropFeatures();
}
