/*
 * Runs a "show in" command. It reads the target view id from the command parameter and opens that
 * view. If the view adapts to IShowInTarget, it is passed a ShowInContext built from the active
 * editor input and the context-menu selection. When the first selected element is a repository
 * browser file, package or workspace node, the selection is replaced by a workspace resource
 * mapped to that repository id, walking up to the nearest existing parent when the mapped one is
 * gone. updateElement copies the target view's icon, label and description onto the menu item, and
 * setEnabled requires a selection of exactly one element.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.sync.HanaSynchronizeParticipant;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.team.ui.synchronize.ISynchronizeView;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.views.IViewDescriptor;
import org.eclipse.ui.views.IViewRegistry;

/**
 * Handler that executes a show in action for the selected file, package or workspace.
 */
public class RepositoryShowInHandler extends Handler implements IElementUpdater {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// The target view id comes from the standard show-in parameter; without it there is no
		// view to open, so execution fails with an ExecutionException instead of doing nothing.
		String targetId = event.getParameter(IWorkbenchCommandConstants.NAVIGATE_SHOW_IN_PARM_TARGET);
		if(targetId == null || targetId.isEmpty()){
			throw new ExecutionException("Missing target id." +
					" Specifiy target id " + IWorkbenchCommandConstants.NAVIGATE_SHOW_IN_PARM_TARGET);	
		}
		
		// The checked variant throws ExecutionException when there is no active workbench window,
		// so window is non-null below.
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
		IWorkbenchPage page = window.getActivePage();
		
		try {
			// The selection comes from the context menu the command was invoked from and may be
			// null; a null selection skips the mapping block and is passed into the context
			// unchanged.
			ISelection selection = HandlerUtil.getActiveMenuSelection(event);
			// showView opens or activates the view; a PartInitException is wrapped in the
			// ExecutionException thrown below.
			IViewPart view = page.showView(targetId);
			// A view that does not adapt to IShowInTarget is still opened, but nothing is shown in
			// it.
			IShowInTarget target = (IShowInTarget) view.getAdapter(IShowInTarget.class);
			if (target != null) {
				// Only the first element is used, so with a multi-selection the remaining elements
				// are ignored.
				if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					IResource resource = null;
					if(element instanceof RepositoryBrowserFileNode){
						RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode)element;
						IRepositoryFile file = fileNode.getFile();
						// The node's own workspace location scopes the lookup, so the same file id
						// in another workspace is not matched.
						resource = findShortestResource(file.getId(), fileNode.getWorkspaceNode().getWorkspaceLocation());
					}else if(element instanceof RepositoryBrowserPackageNode){
						RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode)element;
						IRepositoryPackage repoPackage = packageNode.getPackage();
						resource = findShortestResource(repoPackage.getId(), packageNode.getWorkspaceNode().getWorkspaceLocation());
					}else if(element instanceof RepositoryBrowserWorkspaceNode){
						RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode)element;
						// A workspace node maps the repository root package, so the resource is
						// whatever that root is mapped to in this location.
						resource = findShortestResource(RepositoryPackageId.ROOT, workspaceNode.getWorkspaceLocation());
					}
					// When nothing is mapped, or the element is of another type, the original
					// selection is passed on unchanged.
					if(resource != null){
						selection = new StructuredSelection(resource);
					}
				} 

				// The editor input may be null when no editor is active; ShowInContext then
				// carries only the selection.
				Object input = HandlerUtil.getActiveEditorInput(event);
				ShowInContext context = new ShowInContext(input, selection);
				show(target, context);
			}
		} catch (PartInitException ex) {
			throw new ExecutionException("Show in failed with exception", ex);
		}
		return null;
	}

	/**
	 * Synchronize views first display the HANA participant, so the context is shown in that
	 * participant's page. A CoreException is only logged, so the command itself still returns
	 * normally.
	 */
	protected void show(IShowInTarget target, ShowInContext context) {
		try{
			if(target instanceof ISynchronizeView){
				ISynchronizeView synchView = (ISynchronizeView)target;
				synchView.display(HanaSynchronizeParticipant.getInstance());
			}
			target.show(context);
		} catch (CoreException e) {
			DwbTeamUiPlugin.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * If the parameter is missing, the menu item keeps its default icon and text and only a log
	 * entry is written.
	 */
	public void updateElement(UIElement element, Map parameters) {
		String targetId = (String)parameters.get(IWorkbenchCommandConstants.NAVIGATE_SHOW_IN_PARM_TARGET);
		if(targetId == null || targetId.isEmpty()){
			DwbTeamUiPlugin.getLogger().log("Missing target id." +
				" Specifiy target id " + IWorkbenchCommandConstants.NAVIGATE_SHOW_IN_PARM_TARGET);
			return;	
		}
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
        if (viewRegistry != null){
        	IViewDescriptor viewDescriptor = viewRegistry.find(targetId);
        	// An unknown view id leaves the element unchanged.
        	if(viewDescriptor != null){
        		element.setIcon(viewDescriptor.getImageDescriptor());
	            element.setText(viewDescriptor.getLabel());
	            element.setTooltip(viewDescriptor.getDescription());
	        }
        }
	}

	/**
	 * Browser nodes are checked first, then repository resources; either source with exactly one
	 * element enables the command. For example, two selected nodes fall through to the resource
	 * check, and two resources there disable it.
	 */
	public void setEnabled(Object evaluationContext) {
		
		Set<RepositoryBrowserResourceNode> selectedNodes = getBrowserResourceNodesFromContext(evaluationContext);
		if (selectedNodes != null && selectedNodes.size() == 1) {
			setBaseEnabled(true);
			return;
		}
		
		RepositoryResourceSet<RepositoryResourceId> selectedResources = getRepositoryResourcesFromContext(evaluationContext);
		if (selectedResources != null && selectedResources.size() == 1) {
			setBaseEnabled(true);
			return;
		}
		
		setBaseEnabled(false);
	}
	
	/**
	 * Checks whether resources are mapped and returns the shortest path resource.
	 * If no resources are mapped then returns the closest existing parent.
	 * 
	 * @param resourceId the repository resource ID selected in the repository browser
	 * @param workspaceLocation the workspace location 
	 * @return IResource
	 */
	protected IResource findShortestResource(RepositoryResourceId resourceId, IRepositoryWorkspaceLocation workspaceLocation) {
		// Several workspace resources may map to the same repository id, and one of them is picked
		// from that set.
		Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(resourceId, workspaceLocation);
		IResource resource = HanaTeamProviderUtil.findResourceWithShortestPath(mappedResources);
		// A null pick stays null, which leaves the caller's selection unchanged.
		return findExistingResource(resource);
	}
	
	/**
	 * Gets the closest existing parent of resource or self if resource exists.
	 * 
	 * @param resource the resource to start from
	 * @return IResource
	 */
	protected IResource findExistingResource(IResource resource){
		// This climbs parent by parent. For example, if /proj/a/b.txt and /proj/a are missing but
		// /proj exists, the result is /proj.
		if (resource != null && !resource.exists()) {
			return findExistingResource(resource.getParent());
		}
		return resource;
	}
}
