/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of property sections. */
package org.eclipse.graphiti.ui.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramContainer;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * Base of property sections for diagram selections: gives the diagram container, diagram type
 * provider and diagram of the part the selection comes from.
 */
public abstract class GFPropertySection extends AbstractPropertySection {

	/**
	 * @return the diagram container of the selection's part, or null
	 */
	protected IDiagramContainer getDiagramContainer() {
		IWorkbenchPart part = getPart();
		if (part instanceof IDiagramContainer) {
			return (IDiagramContainer) part;
		}
		if (part != null) {
			Object adapted = part.getAdapter(IDiagramContainerUI.class);
			if (adapted instanceof IDiagramContainer) {
				return (IDiagramContainer) adapted;
			}
		}
		return null;
	}

	/**
	 * @return the diagram type provider of the container, or null
	 */
	protected IDiagramTypeProvider getDiagramTypeProvider() {
		IDiagramContainer container = getDiagramContainer();
		return container == null ? null : container.getDiagramTypeProvider();
	}

	/**
	 * @return the diagram, or null
	 */
	protected Diagram getDiagram() {
		IDiagramTypeProvider dtp = getDiagramTypeProvider();
		return dtp == null ? null : dtp.getDiagram();
	}

}
