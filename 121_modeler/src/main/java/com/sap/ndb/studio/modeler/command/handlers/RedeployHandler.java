/*
 * Redeploys the navigator resources in the current selection through RedeployAction. execute
 * collects the URIs of the selected resources and takes the repository from the first resource.
 * Selecting a package or root folder stops the collection and switches to quick launch, which
 * calls run(null) instead of run(). setEnabled reads RegisterActions' registry of actions per
 * resource type and disables for resources that are missing or inactive or whose type entry lacks
 * a "redeploy" action.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.RedeployAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public class RedeployHandler extends AbstractHandler implements IHandler {
	/**
	 * URIs handed to RedeployAction; recreated and cleared on each execute.
	 */
	private ArrayList<URI> analyticalObjectsResources;
	private INewDBRepository repo;
	/**
	 * Set when the selection holds a package or root folder; picks which run method the action
	 * gets.
	 */
	private boolean quicklaunch = false;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		analyticalObjectsResources = new ArrayList<URI>();
		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if (selection instanceof IStructuredSelection) {
			List<Object> objects = ((IStructuredSelection) selection).toList();
			repo = null;
			quicklaunch = false;
			analyticalObjectsResources.clear();

			for (Object object : objects) {
				// The repository comes from the first resource in the selection and is cast to
				// INewDBRepository.
				if (repo == null && object instanceof IAnalyticalObjectsResource) {
					repo = (INewDBRepository) ((IAnalyticalObjectsResource) object).getRepository();
				}
				if (object instanceof IAnalyticalObjectsResource) {
					// A package or root folder ends the loop after adding its own URI, so elements
					// after it are dropped: [viewA, package P, viewB] yields [A, P] with
					// quicklaunch true.
					if (object instanceof IPackage || object instanceof IAnalyticalObjectsRootFolder) {
						analyticalObjectsResources.add(((IAnalyticalObjectsResource) object).getURI());
						quicklaunch = true;
						break;
					} else {
						analyticalObjectsResources.add(((IAnalyticalObjectsResource) object).getURI());
					}
				}
			}
			// An empty list, e.g. when nothing selected is a resource, runs no action.
			if (analyticalObjectsResources != null && analyticalObjectsResources.size() == 0) {

			} else if (!quicklaunch) {

				RedeployAction action = new RedeployAction(analyticalObjectsResources, quicklaunch, true, repo);
				action.run();
			} else {
				RedeployAction action = new RedeployAction(analyticalObjectsResources, quicklaunch, true, repo);
				// The quick launch path calls run(null) where the plain path calls run().
				action.run(null);
			}
		}
		return null;
	}
	@Override
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		Object selectedObj = null;
		URI objectURI = null;
		INewDBRepositoryFile repoFile;
		ResourceType resType = null;
		Object regAction = null;
		// Maps a resource type name to a map of action keys; the cast further down expects each
		// value to be a HashMap.
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// With no registered actions at all, the handler is disabled.
		if (regActions==null || regActions.entrySet().size() == 0)
		{
			setBaseEnabled(false);
			return;
		}
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (treeObject instanceof List) {		
				List<?> objects = (List) treeObject;
				for(Object obj: objects){		
					// Packages and non-resource elements are skipped and never affect enablement.
					if (obj instanceof IAnalyticalObjectsResource && !(obj instanceof IPackage)) {
						selectedObj = obj;
						objectURI = ((IAnalyticalObjectsResource) selectedObj).getURI();
						repoFile = null;
						try {
							if(((IAnalyticalObjectsResource) selectedObj).getRepository() != null){
								repoFile = (INewDBRepositoryFile) ((IAnalyticalObjectsResource) selectedObj)
										.getRepository().getFile(objectURI);
							}
						} catch (FileDoesNotExistException e) {
							// A resource whose file does not exist in the repository disables the
							// command.
							setBaseEnabled(false);
							return;
						}
						// A file that is not active disables the command.
						if (repoFile != null && !repoFile.isActive()) {
							setBaseEnabled(false);
							return;
						} else {
							try {
								resType = URIToolKit.getResourceTypeFromURI(objectURI);
							} catch (InvalidURIException exp) {
								ModelerEditorActivator.getLogger().log(exp.getMessage(), exp);
							}
							regAction = null;
							if (resType != null) {
								regAction = regActions.get(resType.getName());
							}
							// A type with no registry entry enables at once, and the remaining
							// elements are not checked.
							if (regAction == null) {
								setBaseEnabled(true);
								return;
							} else {
								// A type entry without a "redeploy" key disables; one with it
								// moves on to the next element.
								Object action = ((HashMap) regAction).get("redeploy");
								if(action == null){
									setBaseEnabled(false);
									return;
								}
								continue;
							}
						}
					}
				}
				// Reached when every checked element passed, or when no element qualified, e.g. a
				// selection of packages only.
				setBaseEnabled(true);
				return;
			}
		}
	}
}
