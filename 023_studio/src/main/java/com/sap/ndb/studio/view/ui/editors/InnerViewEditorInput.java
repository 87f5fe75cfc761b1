/*
 * A Graphiti diagram editor input built from a diagram URI and provider id, with no behaviour of
 * its own.
 */
package com.sap.ndb.studio.view.ui.editors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.graphiti.ui.editor.DiagramEditorInput;

public class InnerViewEditorInput extends DiagramEditorInput {

	public InnerViewEditorInput(URI diagramUri, String providerId) {
		super(diagramUri, providerId);
	}

}
