/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a context menu entry. */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

/**
 * An entry of the diagram's context menu: runs a feature, or opens a submenu.
 */
public interface IContextMenuEntry {

	/**
	 * @return the feature, or null for a plain submenu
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
	 * @return the description
	 */
	String getDescription();

	/**
	 * @return the icon id, or null
	 */
	String getIconId();

	/**
	 * @return whether the entry opens a submenu of its children
	 */
	boolean isSubmenu();

	/**
	 * @return the children
	 */
	IContextMenuEntry[] getChildren();
}
