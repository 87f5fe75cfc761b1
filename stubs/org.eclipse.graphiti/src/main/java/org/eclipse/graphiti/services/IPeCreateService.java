/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): creating pictogram elements. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Creates diagrams, shapes, anchors and connections in place.
 */
public interface IPeCreateService {

	/**
	 * @param diagramTypeId
	 *            the diagram type id
	 * @param name
	 *            the diagram name
	 * @param snapToGrid
	 *            whether shapes snap to the grid
	 * @return a new diagram with a grid of 10
	 */
	Diagram createDiagram(String diagramTypeId, String name, boolean snapToGrid);

	/**
	 * @param diagramTypeId
	 *            the diagram type id
	 * @param name
	 *            the diagram name
	 * @param gridUnit
	 *            the grid size, 0 for none
	 * @param snapToGrid
	 *            whether shapes snap to the grid
	 * @return a new diagram
	 */
	Diagram createDiagram(String diagramTypeId, String name, int gridUnit, boolean snapToGrid);

	/**
	 * @param parent
	 *            the container
	 * @param active
	 *            whether it can be selected on its own
	 * @return a new shape in the container
	 */
	Shape createShape(ContainerShape parent, boolean active);

	/**
	 * @param parent
	 *            the container
	 * @param active
	 *            whether it can be selected on its own
	 * @return a new container shape in the container
	 */
	ContainerShape createContainerShape(ContainerShape parent, boolean active);

	/**
	 * @param parent
	 *            the shape
	 * @return a new anchor whose connections end at the border of the shape's figure
	 */
	Anchor createChopboxAnchor(AnchorContainer parent);

	/**
	 * @param parent
	 *            the shape
	 * @return a new box-relative anchor at the top left
	 */
	BoxRelativeAnchor createBoxRelativeAnchor(AnchorContainer parent);

	/**
	 * @param diagram
	 *            the diagram
	 * @return a new free-form connection in the diagram
	 */
	Connection createFreeFormConnection(Diagram diagram);

	/**
	 * @param connection
	 *            the connection
	 * @param active
	 *            whether it can be selected on its own
	 * @param location
	 *            where along the connection
	 * @param isRelative
	 *            whether the location is a fraction of the length
	 * @return a new decorator of the connection
	 */
	ConnectionDecorator createConnectionDecorator(Connection connection, boolean active, double location,
			boolean isRelative);
}
