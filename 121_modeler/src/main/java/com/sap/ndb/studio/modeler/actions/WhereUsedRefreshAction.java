/*
 * Refreshes the where-used view for the object last shown there. It reads the last file URI and
 * repository from the shared `WhereUsedDetailsHelper`, converts the file URI to its object URI,
 * and removes that object's entry from the helper's where-used map. If the where-used view is
 * open, it then runs a new `WhereUsedHandler` job on the UI thread. `run()` delegates to
 * `run(null)`, and the workbench callbacks do nothing.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.bi.whereused.helper.WhereUsedDetailsHelper;
import com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * This action class handles the where used refresh action
 * in the where used view
 */
public class WhereUsedRefreshAction extends Action implements IObjectActionDelegate {

	private URI uri ;
	private IRepository iRepository ;
	/**
	 * Captured by the runnable, so it holds the URI of the latest call when the runnable runs.
	 */
	private URI objectURI;

	@Override
	public void run() {
		run(null);
	}

	@Override
	public void run(final IAction action) {
		uri = WhereUsedDetailsHelper.getInstance().getFileURI();
		iRepository = WhereUsedDetailsHelper.getInstance().getRepository();
		// Without a stored file URI, nothing is removed or rerun.
		if (uri != null) {
			objectURI = getObjectURI(uri);
			// The cached entry is removed before the handler reruns for the same object URI.
			WhereUsedDetailsHelper.getInstance().getWhereUsedMap().remove(objectURI);
			// `asyncExec` returns at once, and the view lookup and job start happen later on the
			// UI thread.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					IViewPart whereUsedView = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().findView(DocableView.WHERE_USED_VIEW_ID);
					// If the view is closed, the cache entry is still removed but no job runs.
					if(whereUsedView != null){
						WhereUsedHandler handler = new WhereUsedHandler(objectURI,iRepository);
						handler.runWhereusedJob();
					}
				}
			});
		}
	}

	@Override
	public void selectionChanged(final IAction action, final ISelection selection) {
	}

	@Override
	public void setActivePart(final IAction action, final IWorkbenchPart targetPart) {
	}

	/**
	 * Returns the object URI based on the file URI specified in parameter
	 * @param fileURI
	 * @return URI
	 */
	private URI getObjectURI(final URI fileURI) {
		
		try {
			URI packageURI = URIToolKit.getPackageURI(fileURI);
			ResourceType resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
			String resourceName = URIToolKit.getObjectNameFromURI(fileURI);
			URI objectURI = URIToolKit.getObjectURI(packageURI, resourceType, resourceName, true);
			return objectURI;
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		return null;
	}

}
