/*
 * Runs activation on the current selection taken from the command event. It collects the URIs of
 * the selected analytical resources. It then either activates a package or root folder in
 * quick-launch mode, or activates the selected objects together with the inactive objects they
 * use. The repository used for the dependency lookup and handed to ActivateAction comes from the
 * first selected resource. The URI list, the repository and the quick-launch flag are fields that
 * are reset at the start of each execute.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ActivationHandler extends AbstractHandler {

	private List<URI> listOfURIs = new ArrayList<URI>();
	private IWorkbenchWindow fWindow;
	private ArrayList<URI> analyticalObjectsResources = new ArrayList<URI>();
	private INewDBRepository repo;
	private boolean quickLaunch = false;
	/**
	 * Nothing in this class changes this flag, so ActivateAction always receives false here.
	 */
	private boolean redeploy = false;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection) {

			List<Object> objects = ((IStructuredSelection) selection).toList();
			repo = null;
			quickLaunch = false;
			analyticalObjectsResources.clear();

			Iterator<Object> iterator = objects.iterator();

			while (iterator.hasNext()) {
				Object object = iterator.next();

				if (!(object instanceof IAnalyticalObjectsResource)) {
					continue;
				}

				// A package or root folder ends the scan. Its URI is appended after any resources
				// already collected, quick-launch mode is set, and items selected after it are not
				// looked at.
				if (object instanceof IPackage
						|| object instanceof IAnalyticalObjectsRootFolder) {
					if (repo == null)
						repo = (INewDBRepository) ((IAnalyticalObjectsResource) object)
								.getRepository();

					analyticalObjectsResources
							.add(((IAnalyticalObjectsResource) object).getURI());
					quickLaunch = true;
					break;
				}

				// Only the first resource's repository is kept; later items do not change it.
				if (repo == null)
					repo = (INewDBRepository) ((IAnalyticalObjectsResource) object)
							.getRepository();

				analyticalObjectsResources
						.add(((IAnalyticalObjectsResource) object).getURI());

			}

			if (analyticalObjectsResources.size() == 0) {
				return null;
			}

			URI uri = null;
			try {
				// If the first URI is invalid, the error is logged and uri stays null.
				uri = URIToolKit.getSystemURI(analyticalObjectsResources.get(0));
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}

			// Quick-launch hands ActivateAction only the system URI of the first entry, not the
			// collected list, and skips the dependency lookup.
			if (quickLaunch) {
				ActivateAction activateAction = new ActivateAction(uri,
						quickLaunch, redeploy);
				activateAction.setRepository(repo);
				activateAction.run(null);
				return null;
			} else {
				analyticalObjectsResources = fetchDependentObjects(analyticalObjectsResources);

				ActivateAction activateAction = new ActivateAction(
						analyticalObjectsResources, quickLaunch, redeploy);
				activateAction.setRepository(repo);
				activateAction.run(null);
				return null;
			}
		}

		else {
			return null;
		}
	}

	/**
	 * Works like the ActivateHandler version, but it excludes only external database tables and
	 * uses the repo that execute has already set. Inactive used objects are inserted right after
	 * the entry that uses them, and duplicates are skipped.
	 */
	private ArrayList<URI> fetchDependentObjects(ArrayList<URI> analyticalObjects) {
		ListIterator<URI> iterator = analyticalObjects.listIterator();

		while (iterator.hasNext()) {

			URI repoURI = iterator.next();

			List<URI> relatedFiles = repo.getRelatedFiles(repoURI,
					RelationType.USES);

			for (URI uri : relatedFiles) {
				ResourceType type;
				try {

					type = URIToolKit.getResourceTypeFromURI(uri);
					if (type != null) {
						String resourceType = URIToolKit
								.getResourceTypeFromURI(uri).getName();

						if (!"EXTERNAL_DATABASE_TABLE"
								.equalsIgnoreCase(resourceType)) {

							IRepositoryFile repositoryFile = repo
									.getFile(uri);

							if (!((INewDBRepositoryFile) repositoryFile)
									.isActive()
									&& !analyticalObjects.contains(repositoryFile.getUri())) {
								// The inserted URI sits before the cursor, so next() does not
								// return it and its own dependencies are not scanned.
								iterator.add(repositoryFile.getUri());
							}
						}
					}

				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage());
				} catch (FileDoesNotExistException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage());
				}

			}
		}
		return analyticalObjects;
	}

	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}

	/**
	 * The first active window found is cached and returned on every later call.
	 */
	protected final IWorkbenchWindow getWorkbenchWindow() {
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}

}
