/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a connection edit part. */
package org.eclipse.graphiti.ui.internal.parts;

/**
 * An edit part showing a connection of the diagram.
 */
public interface IConnectionEditPart extends org.eclipse.gef.ConnectionEditPart {
}
