/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram editor input. */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.IEditorInput;

/**
 * The input of a diagram editor: where the diagram is, and which diagram type provider shows it.
 */
public interface IDiagramEditorInput extends IEditorInput {

	/**
	 * @return the URI of the diagram (resource, or resource and fragment)
	 */
	URI getUri();

	/**
	 * @return the id of the diagram type provider, or null to find it from the diagram's type
	 */
	String getProviderId();
}
