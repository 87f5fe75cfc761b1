/*
 * Links the navigator tree and open modeler editors in both directions. An editor input is mapped
 * to a URI and then to a navigator element, which is expanded and returned as the selection. A
 * selected analytical object is mapped to an editor input, and any open editor matching that input
 * is brought to the front. Both directions rely on ModelerBaseActivator's common navigator viewer.
 */
package com.sap.ndb.studio.modeler.base.helper;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.net.URI;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

/*
 *  Link Editor with the Navigator 
 *  
 *  Provides methods for finding an IStructuredSelection for an IEditorInput 
 *  and vice versa. These methods will be provided to the link 
 *  with editor action ("Sync with Editor" button in navigator)
 */
public class InformationModelLinkHelper implements ILinkHelper {

	/**
	 * Find Selection based on editor input
	 * 
	 * @return IStructuredSelection
	 */
	public IStructuredSelection findSelection(IEditorInput anInput) {

		URI uri = null;

		// These checks are not chained with else, so if an input matches more than one type, the
		// later check wins and its URI is used.
		if (anInput instanceof ModelerEditorInput) {
			uri = ((ModelerEditorInput) anInput).getURI();
		}
		if (anInput instanceof PrivilegeEditorInput) {
			uri = ((PrivilegeEditorInput) anInput).getURI();
		}
		if (anInput instanceof ViewEditorInput) {
			uri = ((ViewEditorInput) anInput).getObjectUri();
		}

		// The lookup runs before uri is tested for null. Its result is used only when both uri and
		// element are non-null; otherwise the empty selection is returned.
		Object element = ModelerBaseActivator.getCommonViewerElement(uri);

		if (uri != null && element != null) {
			ModelerBaseActivator.getCommonNavigatorViewer()
					.expandToLevel(element, AbstractTreeViewer.ALL_LEVELS);
			ModelerBaseActivator.getCommonNavigatorViewer()
					.expandToLevel(element, AbstractTreeViewer.ALL_LEVELS);
			return new StructuredSelection(element);
		}

		/* nothing found */
		return StructuredSelection.EMPTY;
	}

	/**
	 * Activate Editor - based on selection
	 * 
	 */
	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection) {

		IEditorInput input = null;
		IEditorPart editor = null;
        
		// Only the first selected element is considered, and only if it is an analytical object
		// resource; anything else leaves input null and nothing happens.
		if (aSelection != null && !aSelection.isEmpty()) {
			/* try to find editor */
			if (aSelection.getFirstElement() instanceof IAnalyticalObjectsResource) {

				IAnalyticalObjectsResource selectedResource = ((IAnalyticalObjectsResource) aSelection.getFirstElement());

				ResourceType resourceType = selectedResource.getResourceType();

				// Privileges, the three view types and all other resource types each get a
				// different editor input class. findEditor matches by input, so the class chosen
				// here must equal the one the open editor was created with.
				if (resourceType != null && resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
					input = new PrivilegeEditorInput(selectedResource.getURI(),
							selectedResource.getName(), false, null, false);
				}

				else if (resourceType != null && (resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())
						|| resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))) {
					ViewEditorInput viewEditorInput = new ViewEditorInput(
							selectedResource.getURI(), new NewViewInfo(),
							selectedResource.getRepositoryInput().getLocale());
					viewEditorInput.setNewModel(false);
					input = viewEditorInput;
				} else {

					input = new ModelerEditorInput(selectedResource.getURI(),
							selectedResource.getName(), false, null, false);
				}
				// When no open editor matches, nothing is opened; only an editor that is already
				// open is raised.
				if ((editor = aPage.findEditor(input)) != null) {
					/* bring found editor to top */
					aPage.bringToTop(editor);

				}
			}
		}
	}
}
