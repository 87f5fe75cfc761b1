/*
 * Handles the activate command for objects selected in the navigator view. execute collects the
 * URIs of the selected analytical resources, adds inactive objects that those resources use, and
 * passes the whole list to an ActivateAction. setEnabled decides from the evaluation context
 * whether the command is offered, using the per-type action maps from RegisterActions and the
 * active state of each selected file. The URI list and the repository are instance fields that
 * execute resets and refills on each run, so one run's results do not carry into the next.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ActivateHandler extends AbstractHandler {

	/**
	 * Holds the selected URIs plus their collected dependencies; it is cleared at the start of
	 * each execute and then replaced by the list that fetchDependentObjects returns.
	 */
	private List<URI> listOfURIs = new ArrayList<URI>();
	/**
	 * Active window, looked up once on first use and reused by later calls.
	 */
	private IWorkbenchWindow fWindow;
	private IRepository repository;

	private final static String VIEWID = "com.sap.ndb.studio.navigator.view"; //$NON-NLS-N$

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		WorkbenchUtil.getViewPart(VIEWID).setFocus();
		// The selection is read from the window's selection service after the navigator view gets
		// focus, not from the event; a null result is not a structured selection and ends at the
		// final return.
		ISelection selection = getSelection();

		if (selection instanceof IStructuredSelection) {

			// Set when any selected resource has no parent or no resource type, and passed to
			// ActivateAction as its second argument.
			boolean quickLaunch = false;

			List<Object> objects = ((IStructuredSelection) selection).toList();

			listOfURIs.clear();

			Iterator<Object> iterator = objects.iterator();

			while (iterator.hasNext()) {
				Object object = iterator.next();
				// Objects of other types are ignored, so a selection with no analytical resources
				// leaves the list empty and nothing is activated.
				if (object instanceof IAnalyticalObjectsResource) {
					if (((IAnalyticalObjectsResource) object).getParent() == null
							|| ((IAnalyticalObjectsResource) object).getResourceType() == null) {
						quickLaunch = true;
					}
					listOfURIs.add(((IAnalyticalObjectsResource) object).getURI());

				}
			}

			if (listOfURIs.isEmpty()) {
				return null;
			}

			listOfURIs = fetchDependentObjects(listOfURIs);

			ActivateAction activateAction = new ActivateAction(listOfURIs,
					quickLaunch, false);
			activateAction.run(null);
			return null;
		}

		else {
			return null;
		}
	}

	/**
	 * Returns null when there is no active workbench window.
	 */
	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}

	protected final IWorkbenchWindow getWorkbenchWindow() {
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}

	/**
	 * Appends the inactive objects that each listed URI uses and returns the same list. For
	 * example, with [A, B] where A and B both use an inactive C, the result is [A, C, B]: C is
	 * inserted after A, and when B is reached C is already present, so it is skipped.
	 */
	private List<URI> fetchDependentObjects(List<URI> analyticalObjectUriList) {

		try {
			repository = null;
			// All URIs are looked up in the repository resolved from the system part of the first
			// URI. If that URI is invalid, the error is logged, repository stays null and the list
			// is returned unchanged.
			repository = getRepository(URIToolKit.getSystemURI(analyticalObjectUriList.get(0)));

		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage());
		}

		ListIterator<URI> iterator = analyticalObjectUriList.listIterator();

		if (repository != null) {
			// Elements added through the ListIterator go just before the cursor, so this loop
			// never visits them. Only objects used directly by the original entries are collected.
			while (iterator.hasNext()) {

				URI repoURI = iterator.next();

				List<URI> relatedFiles = repository.getRelatedFiles(repoURI,
						RelationType.USES);

				for (URI uri : relatedFiles) {
					ResourceType type;
					try {

						type = URIToolKit.getResourceTypeFromURI(uri);
						if (type != null) {
							String resourceType = URIToolKit.getResourceTypeFromURI(uri).getName();
							// External database tables, catalog tables and catalog objects are
							// never added for activation.
							if (!"EXTERNAL_DATABASE_TABLE".equalsIgnoreCase(resourceType)
									&& !"__RT_CATALOG_TABLE__"
											.equalsIgnoreCase(resourceType)
									&& !"__RT_CATALOG_OBJECT__".equalsIgnoreCase(resourceType)) {

								IRepositoryFile repositoryFile = repository
										.getFile(uri);

								// The contains check keeps each URI in the list once, even when
								// several entries use the same object.
								if (!((INewDBRepositoryFile) repositoryFile)
										.isActive()
										&& !analyticalObjectUriList.contains(repositoryFile.getUri())) {
									iterator.add(repositoryFile.getUri());
								}
									
							} 
						}

					} catch (InvalidURIException e) {
						// A failure on one related file is logged, and the remaining related files
						// are still processed.
						ModelerEditorActivator.getLogger().log(e.getMessage());
					} catch (FileDoesNotExistException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage());
					}
				}
			}

			return analyticalObjectUriList;

		} else {
			return analyticalObjectUriList;
		}
	}

	/**
	 * Stores the result in the repository field as well as returning it.
	 */
	private IRepository getRepository(URI uri) {
		IRepository repository = ModelerFactory.getRepository(uri);
		this.repository = repository;
		return repository;
	}

	/**
	 * Enables the command only when every selected non-package resource is inactive and its type
	 * either has no registered action map or has an activate entry. If no actions are registered
	 * at all, the command is disabled. If the context is not an IEvaluationContext, the enabled
	 * state is left unchanged.
	 */
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		URI objectURI = null;
		ResourceType resType = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		if (regActions == null || regActions.entrySet().size() == 0) {
			setBaseEnabled(false);
			return;
		}

		// derive the variable from context
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext)
					.getDefaultVariable();

			if (treeObject instanceof List) {
				List<?> objects = (List<?>) treeObject;
				for (Object selectedObj : objects) {
					if (selectedObj instanceof IAnalyticalObjectsResource
							&& !(selectedObj instanceof IPackage)) {
						objectURI = ((IAnalyticalObjectsResource) selectedObj)
								.getURI();
						INewDBRepositoryFile repoFile = null;
						try {
							if (((IAnalyticalObjectsResource) selectedObj)
									.getRepository() != null) {
								repoFile = (INewDBRepositoryFile) ((IAnalyticalObjectsResource) selectedObj)
										.getRepository().getFile(objectURI);
							}
						} catch (FileDoesNotExistException e) {
							// A selected file that is missing from its repository disables the
							// command.
							setBaseEnabled(false);
							return;
						}
						if (repoFile != null && repoFile.isActive()) {
							setBaseEnabled(false);
							return;
						} else {
							try {
								resType = URIToolKit
										.getResourceTypeFromURI(objectURI);
							} catch (InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(
										e.getMessage());
							}
							Object regAction = null;
							if (resType != null) {
								regAction = regActions.get(resType.getName());
							}
							// A type with no registered action map enables the command
							// immediately, and the remaining selected items are not checked.
							if (regAction == null) {
								setBaseEnabled(true);
								return;
							} else {
								if (((HashMap) regAction).get("activate") != null) { //$NON-NLS-N$
									continue;
								}
								setBaseEnabled(false);
								return;
							}
						}
					}
				}
				// Reached when every checked item passed, or when the selection held no
				// non-package resources.
				setBaseEnabled(true);
			}
		} else
			return;
	}
}
