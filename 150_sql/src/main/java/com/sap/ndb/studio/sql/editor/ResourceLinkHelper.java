/*
 * Links navigator selections to editors opened on connection resources, in both directions.
 * findSelection maps a ResourceEditorInput back to its resource. activateEditor builds a matching
 * input from the first selected IConnectionResource and brings an already open editor to the
 * front.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

public class ResourceLinkHelper implements ILinkHelper
{

	@Override
	public IStructuredSelection findSelection(IEditorInput anInput)
	{
		if (anInput instanceof ResourceEditorInput)
		{
			return new StructuredSelection(((ResourceEditorInput) anInput).getResource());
		}
		// Any other input gives an empty selection rather than null.
		return StructuredSelection.EMPTY;
	}

	@Override
	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection)
	{
		IEditorPart editor;
		IEditorInput input;

		if (aSelection == null || aSelection.isEmpty())
		{
			return;
		}

		if (aSelection.getFirstElement() instanceof IConnectionResource)
		{
			input = new ResourceEditorInput((IConnectionResource) aSelection.getFirstElement());
			// findEditor matches open editors by input equality, and no editor is opened when none
			// matches.
			if ((editor = aPage.findEditor(input)) != null)
			{
				aPage.bringToTop(editor);
			}
		}
	}
}
