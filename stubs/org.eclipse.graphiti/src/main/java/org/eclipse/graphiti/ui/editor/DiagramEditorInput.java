/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram editor input. */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of a diagram editor, by URI and diagram type provider id.
 */
public class DiagramEditorInput implements IDiagramEditorInput {

	private final URI uri;
	private final String providerId;

	/**
	 * @param diagramUri
	 *            the URI of the diagram
	 * @param providerId
	 *            the id of the diagram type provider, or null
	 */
	public DiagramEditorInput(URI diagramUri, String providerId) {
		this.uri = diagramUri;
		this.providerId = providerId;
	}

	@Override
	public URI getUri() {
		return uri;
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	@Override
	public boolean exists() {
		return uri != null;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		if (uri == null) {
			return ""; //$NON-NLS-1$
		}
		String segment = uri.trimFragment().lastSegment();
		return segment == null ? uri.toString() : URI.decode(segment);
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return uri == null ? "" : uri.trimFragment().toString(); //$NON-NLS-1$
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DiagramEditorInput)) {
			return false;
		}
		DiagramEditorInput other = (DiagramEditorInput) obj;
		return uri == null ? other.uri == null : uri.equals(other.uri);
	}

	@Override
	public int hashCode() {
		return uri == null ? 0 : uri.hashCode();
	}
}
