/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the configuration provider. */
package org.eclipse.graphiti.ui.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * What the parts of an open diagram editor reach each other through.
 */
public interface IConfigurationProvider {

	/**
	 * @return the editor behavior
	 */
	DiagramBehavior getDiagramBehavior();

	/**
	 * @return the diagram type provider
	 */
	IDiagramTypeProvider getDiagramTypeProvider();

	/**
	 * @return the diagram
	 */
	Diagram getDiagram();
}
