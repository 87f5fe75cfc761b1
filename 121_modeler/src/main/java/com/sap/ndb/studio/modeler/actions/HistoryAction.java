/*
 * Opens the History view for one repository object and refreshes the view with a
 * HistoryObjectWrapper built from the object's URI and repository. The URI and repository can come
 * from a constructor, from setDetails or from selectionChanged. Both run methods act on whichever
 * pair was stored last. run(IAction) does nothing until both values are set.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.views.HistoryView;
import com.sap.ndb.studio.modeler.wrappers.HistoryObjectWrapper;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class HistoryAction extends Action implements IObjectActionDelegate {

	private URI uri;
	private IRepository repository;

	public HistoryAction() {
		super();
	}

	public HistoryAction(URI uriIn, IRepository repositoryIn) {
		this.uri = uriIn;
		this.repository = repositoryIn;
	}

	/**
	 * Any object that is not an IAnalyticalObjectsResource leaves both fields null, so running the
	 * action then has no effect.
	 */
	public HistoryAction(Object selectedObject) {
		if (selectedObject instanceof IAnalyticalObjectsResource) {
			IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) selectedObject;
			this.uri = resource.getURI();
			this.repository = resource.getRepository();
		}
	}

	@Override
	public void run() {
		run(null);
	}

	@Override
	public void run(IAction action) {
		if (repository == null || uri == null) {
			return;
		}

		HistoryObjectWrapper wrapper = new HistoryObjectWrapper(uri, repository);
		// The wrapper's objects are requested before the view is shown and refreshed with the
		// wrapper.
		wrapper.getObjects();

		try {
			// showView opens the view on the active page or brings it to the front; a
			// PartInitException is only logged, and nothing is refreshed.
			IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(HistoryView.HISTORY_VIEW_ID);
			HistoryView historyView = (HistoryView) view;
			historyView.refresh(wrapper);
		} catch (PartInitException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {

		// A selection that is not structured keeps the previously stored URI and repository.
		if (!(selection instanceof IStructuredSelection)) {
			return;
		}
		IStructuredSelection currentSelection = (IStructuredSelection) selection;
		// The last non-folder resource in the selection wins: for [resA, folder, resB] the action
		// targets resB. A selection with no such resource keeps the old values.
		for (Object obj : currentSelection.toArray()) {
			if ((obj instanceof IAnalyticalObjectsResource) && !(obj instanceof IAnalyticalObjectsFolder)) {
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) obj;
				this.uri = resource.getURI();
				this.repository = resource.getRepository();
			}
		}

	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void setDetails(URI uriIn, IRepository repositoryIn) {
		this.uri = uriIn;
		this.repository = repositoryIn;
	}
}
