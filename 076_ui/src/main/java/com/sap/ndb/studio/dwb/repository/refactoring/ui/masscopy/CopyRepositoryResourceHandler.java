/*
 * Handles the copy command for repository resources by putting the selected items on the SWT
 * clipboard. When the first selected object is an Eclipse IResource, the selection is converted to
 * resources and placed on the clipboard as resource and text transfers. When it is an adaptable
 * repository browser node, each node is adapted to a repository location, the locations are
 * checked out under a progress dialog to get Eclipse resource handles, and those handles are
 * placed on the clipboard with LocalTransfer. The resources field keeps the result of the last
 * copy. setEnabled turns the handler off whenever the selection touches a workspace node or a
 * workspace that is not a client location, and getResources reads the LocalTransfer contents back.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.CreateResourceHandleRunnable;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ltk.internal.ui.refactoring.actions.AbstractResourcesHandler;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISources;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.ResourceTransfer;

public class CopyRepositoryResourceHandler extends AbstractResourcesHandler {

    /**
     * the variable IResource[] containes the selected resources
     */
    private IResource[] resources;

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ltk.internal.ui.refactoring.actions.AbstractResourcesHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    @Override
    public IResource[] execute(final ExecutionEvent event) throws ExecutionException {
        final ISelection sel= HandlerUtil.getCurrentSelection(event);
        // Empty or unstructured selections copy nothing and leave the clipboard unchanged.
        if (sel instanceof IStructuredSelection && !sel.isEmpty()) {
            // The type of the first element alone decides which copy path the whole selection
            // takes.
            final Object firstObject = ((IStructuredSelection)sel).toList().get(0);
            IStructuredSelection selection= ((IStructuredSelection)sel);

            // Copy from the CNF virtual file, selection object is  instance of IResource
            if (firstObject instanceof IResource) {
                resources= getSelectedResources(selection);
                final Clipboard clipboard = new Clipboard(Display.getDefault());
                // The clipboard is only written when at least one resource was found, so an empty
                // result leaves the earlier clipboard contents in place.
                if (resources.length > 0) {
                    // set the cliboard
                    clipboard.setContents(new Object[] {resources, resources.toString()}, 
                            new Transfer[] {ResourceTransfer.getInstance(), TextTransfer.getInstance()});
                }
            } else if (firstObject instanceof IAdaptable) {
                // Copy from the browser, the selection holds adaptable repository nodes
                resources=getEclipseResourceHandlesFromRepositoryNodes(selection);
                final Clipboard clipBoard= new Clipboard(Display.getDefault());
                if(resources.length!=0) {
                    // The handles go out only through LocalTransfer, so they can be read back by
                    // code that asks for that transfer, as getResources does.
                    clipBoard.setContents(resources,new Transfer[] {LocalTransfer.getInstance()});
                }
            }
        }
        // The command result is always null; the copied resources reach other code through the
        // clipboard and the resources field.
        return null;
    }

    /**
     * Get the resource handles from the Reposioty farmework for the selected nodes in Repository
     * Browser. These resource handles can be used later to check for Authorization.
     * 
     * @param selection {@link IStructuredSelection}
     * @return array of {@link IResource}
     */
    public IResource[] getEclipseResourceHandlesFromRepositoryNodes(final IStructuredSelection selection) {

        IRepositoryResourceLocation repositoryLocation = null;
        List<IRepositoryResourceLocation> repoLocations = new ArrayList<IRepositoryResourceLocation>();
        // Each selected object is looked at in selection order. Objects that are not
        // RepositoryBrowserResourceNode are not adapted.
        for (final Object selectedObject : selection.toList()) {

            // get the repoistory Location
            if (selectedObject instanceof RepositoryBrowserResourceNode) {
                // getAdapter can return null, and the null check below keeps such a value out of
                // the list.
                repositoryLocation = (IRepositoryResourceLocation) ((RepositoryBrowserResourceNode)selectedObject)
                        .getAdapter(IRepositoryResourceLocation.class);
            }
            if (repositoryLocation != null) {
                repoLocations.add(repositoryLocation);
            }
        }
        // get the resource handles, checking the objects out with a progress dialog
        final Map<IResource, RepositoryResourceId> eclipseResourceHandles = checkOutDisplayingProgressBar(repoLocations);

        // Convert the Map to IResource[]
        final List<IResource> list = new ArrayList<IResource>();
        // Only the map keys are kept; the RepositoryResourceId values are dropped, and the order
        // of the array follows the map's iteration order.
        for (final IResource resource : eclipseResourceHandles.keySet()) {
            list.add(resource);
        }
        // The array is sized from the map, so its length equals the number of resources the
        // runnable returned.
        return list.toArray(new IResource[eclipseResourceHandles.size()]);
    }

    /**
     * Checks out the list of objects while a progress dialog is displayed to the user
     * 
     * @param repoLocations
     * @return {@link Map<IResource, RepositoryResourceId>}
     */
    private Map<IResource, RepositoryResourceId> checkOutDisplayingProgressBar(final List<IRepositoryResourceLocation> repoLocations) {

        CreateResourceHandleRunnable checkoutRunnable=null;
        checkoutRunnable=new CreateResourceHandleRunnable(repoLocations);

        final Display display = Display.getDefault();
        try {
            // Passing true for fork runs the checkout outside the UI thread while the dialog stays
            // open, and true for cancelable lets the user stop it. The call returns once the
            // runnable has finished.
            new ProgressMonitorDialog(display.getActiveShell()).run(true, true, checkoutRunnable);
        } catch (InvocationTargetException e) {
            // We ignore the exception
        } catch (InterruptedException e) {
            // We ignore the exception
        }
        // Both exceptions are ignored, so the map is read from the runnable even after a failure
        // or cancellation. The caller gets whatever the runnable reports.
        return checkoutRunnable.getCheckedOutResources();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.handlers.IHandler#setEnabled(java.lang.Object)
     */
    public void setEnabled(final Object evaluationContext) {
        // Any other kind of evaluation context leaves the enabled state as it was.
        if (evaluationContext instanceof IEvaluationContext) {
            final Object variable = ((IEvaluationContext)evaluationContext).getVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME);
            if (variable instanceof IStructuredSelection) {
                IStructuredSelection sel = (IStructuredSelection)variable;
                for (final Object node : sel.toArray()) {
                    // A workspace node anywhere in the selection disables the handler at once,
                    // whatever the other elements are.
                    if (node instanceof RepositoryBrowserWorkspaceNode) {
                        setBaseEnabled(false);
                        return;
                    }
                    if ((node instanceof RepositoryBrowserPackageNode) || (node instanceof RepositoryBrowserFileNode)) {
                        // Package and file nodes are cast to RepositoryBrowserResourceNode so that
                        // their owning workspace node can be reached.
                        final RepositoryBrowserWorkspaceNode workspaceNode = ((RepositoryBrowserResourceNode)node)
                                .getWorkspaceNode();
                        final IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
                        // Only workspaces whose location is an IRepositoryWorkspaceClientLocation
                        // allow copying. The first package or file in any other workspace disables
                        // the handler and ends the check.
                        if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
                            setBaseEnabled(false);
                            return;
                        }
                        setBaseEnabled(true);
                    } else {
                        // Elements of other types enable the handler, but a later element in the
                        // loop can still disable it.
                        setBaseEnabled(true);
                    }
                }
                // After the loop, the first element is checked again and decides the final state
                // when it is a resource node. For example, in the selection [client-workspace
                // file, client-workspace package] the loop enables twice and this check enables
                // again. For an empty selection neither the loop nor this check sets anything.
                final Object firstElement = sel.getFirstElement();
                if (firstElement instanceof RepositoryBrowserResourceNode) {
                    final RepositoryBrowserWorkspaceNode workspaceNode = ((RepositoryBrowserResourceNode)firstElement).getWorkspaceNode();
                    final IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
                    if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
                        setBaseEnabled(true);
                    } else {
                        setBaseEnabled(false);
                    }
                }
            }
        }
    }

    
    /**
     * Reads the LocalTransfer contents back as one IResource and returns them in a one-element
     * array. When the clipboard holds no data for that transfer, SWT returns null and the array's
     * only element is null.
     */
    public IResource[] getResources(){
        final Clipboard clipBoard= new Clipboard(Display.getDefault());
        final LocalTransfer instance=LocalTransfer.getInstance();
        final IResource clipboardData = (IResource)clipBoard.getContents(instance);
        ArrayList<IResource> clipboardDataResources=new ArrayList<IResource>();
        clipboardDataResources.add(clipboardData);
        final IResource[] res=new IResource[clipboardDataResources.size()];
        return clipboardDataResources.toArray(res);
    }

}
