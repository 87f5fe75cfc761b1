/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram container of the user interface. */
package org.eclipse.graphiti.ui.editor;

import java.util.List;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.platform.IDiagramContainer;

/**
 * A workbench part showing a diagram with a graphical viewer: what the diagram behavior needs of
 * its editor.
 */
public interface IDiagramContainerUI extends IDiagramContainer {

	/**
	 * @return the behavior
	 */
	DiagramBehavior getDiagramBehavior();

	/**
	 * @return the graphical viewer, or null before the control exists
	 */
	GraphicalViewer getGraphicalViewer();

	/**
	 * @param viewer
	 *            the graphical viewer
	 */
	void setGraphicalViewer(GraphicalViewer viewer);

	/**
	 * Connects the viewer to the part's selection.
	 */
	void hookGraphicalViewer();

	/**
	 * @return the action registry
	 */
	ActionRegistry getActionRegistry();

	/**
	 * @return the ids of the actions that follow the selection
	 */
	@SuppressWarnings("rawtypes")
	List getSelectionActions();

	/**
	 * @return the edit domain
	 */
	DefaultEditDomain getEditDomain();

	/**
	 * Tells the workbench the dirty state may have changed.
	 */
	void updateDirtyState();
}
