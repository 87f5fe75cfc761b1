/*
 * Runs activation of repository objects from the workbench: it finds which objects to activate,
 * saves modified editors first, and then schedules either an activation job or a redeploy job for
 * them. From an object contribution, run(IAction) reads the current user's inactive workspace
 * files, lets the user choose in a DeploymentDialog and hands over to workspaceActivationPopup.
 * From an editor, run() and the dropdown menu call singleObjectActivationFromEditor, which adds
 * production-system warnings and change-tracking lookup. All paths share the mutable fields
 * selectedNodes, selectedDeletedNodes, bypassValidation, activationMode and changeInfo, which must
 * be filled before runActivateJob reads them. The repository is looked up once and cached for
 * every later step.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.dialog.CustomProductionSystemWarningDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.activate.ActivateJob;
import com.sap.ndb.studio.modeler.job.type.activate.DeploymentDialog;
import com.sap.ndb.studio.modeler.monitor.ActivateActionProgressMonitor;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Action used for activate.
 */

public class ActivateAction extends Action implements IObjectActionDelegate, IMenuCreator {

    /** the selected object name */
    public String          objectName;
    /**
     * URIs to activate or redeploy. Constructors seed it with the context URI or list, dialogs
     * replace its contents, and runActivateJob and runRedeployJob read it through
     * getSelectedNodes.
     */
    private List<URI>      selectedNodes               = new ArrayList<URI>();
    /**
     * URIs of deleted objects the user chose in a deployment dialog; when it is non-empty,
     * runActivateJob uses the factory overload that also takes this list.
     */
    private List<URI>      selectedDeletedNodes        = new ArrayList<URI>();
    /**
     * Modified editor URIs that saveModels collects when two or more nodes are selected;
     * createListDialog shows them as the choices to save.
     */
    private final List<URI> list                       = new ArrayList<URI>();

    /** the resource uri */
    protected URI          uri;

    /**
     * When true, run(IAction) first saves modified editors, skips the inactive-file lookup and
     * opens the cascade form of the deployment dialog.
     */
    private boolean        isCascadeActivate           = false;

    /** the resource */
    protected IResourceController resource;

    /**
     * Set to true when an editor save reports an ERROR status; workspaceActivationPopup overwrites
     * it with the cancel state of its progress monitor.
     */
    private boolean        isSaveFailed                = false;

    /**
     * Passed to DeploymentDialog; in run(IAction) it picks the dialog built around the single
     * context URI.
     */
    private boolean        quickLaunch;

    /**
     * Passed to DeploymentDialog; in singleObjectActivationFromEditor a true value skips the
     * production prompt and the change-tracking lookup.
     */
    private boolean        reDeploy;

    /**
     * Cached repository, filled lazily by getRepository or set ahead of time by setRepository;
     * every later repository call reuses it.
     */
    private IRepository    repository;
    /**
     * Marks the single-resource path of workspaceActivationPopup: set to true there when a
     * resource exists and reset to false on the other path.
     */
    private boolean        editor                      = false;
    /**
     * Inactive files of the current user's workspace as last read by getInactiveFiles; their count
     * decides whether a deployment dialog is shown.
     */
    private List<IRepositoryFile> inaFiles;
    /**
     * Dropdown menu built by getMenu; each call disposes and replaces it, and dispose releases it.
     */
    private Menu           menu;
    /**
     * Editor whose dirty content is saved through a progress monitor before activation and which
     * receives focus around the activation.
     */
    private IEditorPart    editorPart                  = null;

    /**
     * With CLOSINGBRACKET and DOT, builds list labels of the form name(system.package).
     */
    private static final String OPENINGBRACKET         = "("; //$NON-NLS-1$
    private static final String CLOSINGBRACKET         = ")"; //$NON-NLS-1$
    private static final String DOT                    = "."; //$NON-NLS-1$

    /**
     * Related-file type that fetchDependentObjects compares case-insensitively and does not look
     * up as a dependency.
     */
    private static final String EXTERNAL_DATABASE_TABLE = "EXTERNAL_DATABASE_TABLE"; //$NON-NLS-1$

    /**
     * Activation options read from a deployment dialog or reset by the single-object path;
     * runActivateJob passes them to the job.
     */
    private boolean             bypassValidation        = false;
    private INewDBRepository.ActivationMode activationMode  = null;
    private IChangeInfo         changeInfo              = null;
    /**
     * Default constructor
     */
    public ActivateAction() {
        // do nothing
    }

    /**
     * Constructor
     * 
     * @param listOfURIs
     *            The list of URIs to activate.
     * @param quickLaunch
     *            true if if the action is launched with quickLaunch.
     * @param reDeploy
     *            if true then redeploy action has to be performed
     */
    public ActivateAction(List<URI> listOfURIs, boolean quickLaunch, boolean reDeploy) {
        // The list must be non-empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list; its first URI becomes the context from which the system URI and repository are
        // derived.
        selectedNodes.addAll(listOfURIs);
        this.uri = listOfURIs.get(0);
        this.quickLaunch = quickLaunch;
        this.reDeploy = reDeploy;
    }

    /**
     * Constructor
     * 
     * @param contextURI
     *            The URI of the object to activate.
     * @param quickLaunch
     *            true if if the action is launched with quickLaunch.
     * @param reDeploy
     *            if true then redeploy action has to be performed
     */
    public ActivateAction(URI contextURI, boolean quickLaunch, boolean reDeploy) {
        this.uri = contextURI;
        this.quickLaunch = quickLaunch;
        this.reDeploy = reDeploy;
        selectedNodes.add(contextURI);
    }

    /**
     * Constructor
     * 
     * @param resource
     *            The resource to activate.
     */
    public ActivateAction(IResourceController resource) {
        this.resource = resource;
        this.uri = resource.getURI();
        selectedNodes.add(uri);
        // Registering itself as menu creator turns the action into a dropdown whose entries come
        // from getMenu(Control); only the two resource constructors do this.
        setMenuCreator(this);
    }

    /**
     * Constructor
     * 
     * @param contextURI
     *            The URI of the object to activate.
     * @param isCascadeActivate
     *            if true then Cascade action has to be performed
     */
    public ActivateAction(URI contextURI, boolean isCascadeActivate) {
        this.uri = contextURI;
        this.isCascadeActivate = isCascadeActivate;
        selectedNodes.add(contextURI);
    }

    /**
     * Constructor
     * 
     * @param resource
     *            The resource to activate.
     * @param editorPart
     *            The editor showing the resource.
     */
    public ActivateAction(IResourceController resource, IEditorPart editorPart) {
        this.resource = resource;
        this.editorPart = editorPart;
        this.uri = resource.getURI();
        selectedNodes.add(uri);
        setMenuCreator(this);
    }

    /**
     * Returns the URI of the resource the action works on.
     * 
     * @return the resource URI.
     */
    protected URI getURI() {
        return uri;
    }

    /**
     * Returns the list of URIs (repository resources) that are to be activated.
     * 
     * @return the list of URI.
     */
    protected List<URI> getSelectedNodes() {
        return selectedNodes;
    }

    /**
     * Returns the list of URIs of deleted resources that are to be activated.
     * 
     * @return the list of URI.
     */
    protected List<URI> getSelectedDeletedNodes() {
        return selectedDeletedNodes;
    }

    /**
     * Shows every collected URI in a checked list, all preselected, and on OK saves each
     * ModelerEditor from list1 whose URI the user left checked; cancelling saves nothing.
     */
    public void createListDialog(final List<IEditorPart> list1) {
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        LabelProvider labelProvider = new LabelProvider() {
            @Override
            public Image getImage(Object element) {
                // Falls back to the generic document icon when the type cannot be derived from the
                // URI or lacks an icon path or bundle name; otherwise a new image is created from
                // the type's plugin bundle.
                ResourceType resType = null;
                try {
                    resType = URIToolKit.getResourceTypeFromURI((URI) element);
                } catch (InvalidURIException e) {
                    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                }
                if ((resType == null) || (resType.getIconPath() == null) || resType.getIconPath().isEmpty() || (resType.getBundleName() == null) || resType.getBundleName().isEmpty()){
                     return FrameworkIcons.Small.getDocument(true);
                } else {
                    return AbstractUIPlugin.imageDescriptorFromPlugin(resType.getBundleName(),resType.getIconPath()).createImage();
                }

            }

            @Override
            public String getText(Object element) {
                // For an object SALES in package a.b on system S1 the label is SALES(S1.a.b); if
                // any part of the URI is invalid the error is logged and the label stays null.
                String displayText = null;
                try {
                    displayText = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI((URI) element)))
                            .append(OPENINGBRACKET).append(URIToolKit.getSystemIdFromURI((URI) element))
                            .append(DOT).append(URIToolKit.getPackageNameFromURI((URI) element))
                            .append(CLOSINGBRACKET).toString();
                } catch (InvalidURIException e) {
                    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                }
                return displayText;
            }
        };

        ListSelectionDialog listDialog = new ListSelectionDialog(shell, list, new ArrayContentProvider(),
                labelProvider, Messages.SAVE_RESOURCE_BEFORE_ACTIVATION_XMSG);
        // All entries start checked, so pressing OK without changes saves every collected editor.
        listDialog.setInitialSelections(list.toArray());
        listDialog.setTitle(Messages.SAVE_RESOURCE_XTIT);
        int result = listDialog.open();
        // Cancel leaves all editors unsaved and ends here.
        if (result == Window.CANCEL) {
            return;
        }
        for (IEditorPart editorpart : list1) {
            if (editorpart instanceof ModelerEditor) {
                ModelerEditor editor = (ModelerEditor) editorpart;
                // getResult holds the checked URIs; an editor is saved once for each checked entry
                // equal to its URI.
                for (Object selectModels : listDialog.getResult()) {
                    if (editor.getURI().equals(selectModels)) {
                        editor.save();
                    }
                }
            }
        }

    }

    /**
     * Runs an activation action.
     */
    public void run(IAction action) {
        // Cascade activation saves modified editors for the selected nodes before any dialog
        // opens.
        if (isCascadeActivate) {
            saveModels();
        }
        DeploymentDialog deploymentDialogDropdown= null;
        if (!isCascadeActivate) {
            // A null result means the repository could not be reached, and an authorization error
            // has already been shown to the user; an empty list means there is nothing to
            // activate.
            inaFiles = getInactiveFiles();
            if(inaFiles == null){
                return;
            }else if (inaFiles.size() == 0){
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.ACTIVATE_XTIT,
                        Messages.THERE_NO_INACTIVE_OBJECTS_INYOUR_WORKSPACE_ACTIVATED_YINF);
                return;
            }
        }

        // Picks the dialog: quick launch is built around the context URI; normal launch with at
        // most one inactive file skips the dialog and goes straight to workspaceActivationPopup;
        // otherwise the dialog lists the selected nodes; cascade uses the cascade constructor.
        if (quickLaunch && !isCascadeActivate) {
            deploymentDialogDropdown = new DeploymentDialog(Display.getDefault().getActiveShell(), uri,
                    quickLaunch, reDeploy, inaFiles);
        } else if (!quickLaunch && !isCascadeActivate) {
            if (inaFiles.size() <= 1) {
                workspaceActivationPopup();
                return;
            } else {
                deploymentDialogDropdown = new DeploymentDialog(Display.getDefault().getActiveShell(),
                        selectedNodes, quickLaunch, reDeploy, inaFiles);
            }
        } else {
            deploymentDialogDropdown = new DeploymentDialog(Display.getDefault().getActiveShell(), uri,
                    isCascadeActivate);
        }

        // Only OK continues. The dialog's choices replace both selection lists, and entries that
        // are folders or are not IAnalyticalObjectsResource are skipped, so only object resources
        // contribute URIs.
        if (deploymentDialogDropdown.open() == Window.OK) {
            selectedNodes.clear();
            IStructuredSelection selectedObjects = deploymentDialogDropdown
                    .getSelectionOfObjectsForActivation();
            for (Object obj : selectedObjects.toArray()) {
                if (obj instanceof IAnalyticalObjectsResource
                        && !(obj instanceof IAnalyticalObjectsFolder)) {
                    selectedNodes.add(((IAnalyticalObjectsResource) obj).getURI());
                }
            }
            selectedDeletedNodes.clear();
            IStructuredSelection selectedDeletedObjects = deploymentDialogDropdown
                    .getSelectionOfDeletedObjectsForActivation();
            for (Object obj : selectedDeletedObjects.toArray()) {
                if (obj instanceof IAnalyticalObjectsResource
                        && !(obj instanceof IAnalyticalObjectsFolder)) {
                    selectedDeletedNodes.add(((IAnalyticalObjectsResource) obj).getURI());
                }
            }
            if (deploymentDialogDropdown != null) {
                // Copies the options chosen in the dialog so that runActivateJob passes them to
                // the job.
                bypassValidation = deploymentDialogDropdown.getBypassValidationSelection();
                activationMode   = deploymentDialogDropdown.getActivationMode();
                changeInfo       = deploymentDialogDropdown.getChangeInfo();
            }
            // With no resource and the editor flag unset, workspaceActivationPopup goes on to
            // runActivateJob with the selections gathered above unless the editorPart save was
            // cancelled.
            workspaceActivationPopup();
            return;
        }

    }

    /**
     * Runs an activation action from an editor or for single object in the workspace.
     */
    public void run() {
        // syncExec runs the activation on the display thread and blocks the caller until it
        // returns, so the dialogs it opens have a UI thread.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                singleObjectActivationFromEditor();
            }
        });
    }

    /**
     * Finds open ModelerEditors whose modified resource matches a selected node. For a single
     * selection it asks the user and saves on yes; for two or more it collects them and shows one
     * list dialog at the end. getEditor(false) does not restore editors that are not yet loaded,
     * so those are skipped.
     */
    private void saveModels() {
        IWorkbench workbench = PlatformUI.getWorkbench();
        List<IEditorPart> list1 = new ArrayList<IEditorPart>();
        if (workbench != null) {
            IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
            if (workbenchWindow != null) {
                IWorkbenchPage activePage = workbenchWindow.getActivePage();
                if (activePage != null) {
                    IEditorReference[] editorReferences = activePage.getEditorReferences();
                    for (IEditorReference editorReference : editorReferences) {
                        if (editorReference.getEditor(false) instanceof ModelerEditor) {
                            ModelerEditor editor = (ModelerEditor) editorReference.getEditor(false);
                            for (URI selsectedNode : selectedNodes) {
                                if ((selsectedNode.equals(editor.getURI()))
                                        && editor.getResource().isModified()) {
                                    list1.add(editor);
                                    // Two or more selected nodes are gathered for the combined
                                    // list dialog instead of one question per editor.
                                    if (selectedNodes.size() >= 2) {
                                        list.add(selsectedNode);
                                    } else {
                                        boolean value = MessageDialog.openQuestion(PlatformUI.getWorkbench()
                                                .getActiveWorkbenchWindow().getShell(),
                                                Messages.SAVE_RESOURCE_XTIT,
                                                Messages.SAVE_RESOURCE_BEFORE_ACTIVATION_XMSG);
                                        if (value) {
                                            try {
                                                editor.save();
                                            } catch (UnsupportedOperationException  e) {
                                                MessageDialog messageBox = new MessageDialog(null,
                                                        Messages.SAVE_FAILED_XTIT, null,
                                                        Messages.SAVE_FAILED_XMSG,
                                                        MessageDialog.ERROR,
                                                        new String[] { IDialogConstants.OK_LABEL }, 0);
                                                messageBox.open();
                                                // A failed save stops the whole scan, so later
                                                // editors are neither asked about nor listed.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The list dialog opens only when at least one editor was collected.
                    if (list.size() > 0) {
                        createListDialog(list1);
                    }
                }
            }
        }
    }

    /**
     * Complete the activation operation by creating an activation job that will activate the selected resources.
     */
    protected void runActivateJob() {
        // The system URI comes from the context URI; if that URI is invalid the error is logged
        // and a null system URI is passed to the factory.
        URI systemURI = null;

        try {
            systemURI = URIToolKit.getSystemURI(getURI());
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }

        ModelerJob activateJob = null;
        // The overload taking deleted nodes is used only when the dialog chose at least one
        // deleted object.
        if (selectedDeletedNodes != null && selectedDeletedNodes.size() > 0) {
            activateJob = ModelerJobFactory.getInstance().createActivateJob(
                    JobType.ACTIVATION_TYPE.getDisplayName(), systemURI, getSelectedNodes(),
                    getSelectedDeletedNodes(), changeInfo);
        } else {
            activateJob = ModelerJobFactory.getInstance().createActivateJob(
                    JobType.ACTIVATION_TYPE.getDisplayName(), systemURI, getSelectedNodes(),changeInfo);
        }
        // Bypass and mode are applied only when the factory returns an ActivateJob.
        if (activateJob instanceof ActivateJob) {
            ((ActivateJob) activateJob).setBypassValidation(bypassValidation);
            ((ActivateJob) activateJob).setActivationMode(activationMode);
        }
        // schedule queues the Eclipse job to run in the background, so this method returns before
        // activation finishes.
        activateJob.schedule();

    }

    /**
     * Schedules a redeploy job for the selected resources.
     */
    protected void runRedeployJob() {
        // Redeploy uses only the selected nodes, with no deleted nodes, change info or activation
        // options.
        URI systemURI = null;

        try {
            systemURI = URIToolKit.getSystemURI(getURI());
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }

        ModelerJob redeployJob = ModelerJobFactory.getInstance().createRedeployJob(
                JobType.REDEPLOYMENT_TYPE.getDisplayName(), systemURI, getSelectedNodes());
        redeployJob.schedule();

    }

    /**
     * Remembers the URI of the first selected object resource.
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // Only the context URI is updated, from the first selected element; selectedNodes keeps
        // whatever the constructor put there.
        if (selection instanceof IStructuredSelection) {
            IStructuredSelection iss = (IStructuredSelection) selection;
            Object selectedObject = iss.getFirstElement();
            if (selectedObject instanceof IAnalyticalObjectsResource) {
                uri = ((IAnalyticalObjectsResource) selectedObject).getURI();
            }
        }
    }

    /**
     * Adds the inactive objects used by the selected objects to the selection.
     * 
     * @param selectedNodes
     *            the selected URIs
     * @return the extended list, or null if the repository could not be accessed
     */
    private List<URI> fetchDependentObjects(List<URI> selectedNodes) {
        // Inserting through the ListIterator puts a dependency right after the current element
        // without the loop visiting it, so only direct dependencies of the original nodes are
        // added. For example, [A] where A uses an inactive B becomes [A, B], and B's own
        // dependencies are not scanned.
        ListIterator<URI> it = selectedNodes.listIterator();
        URI repoURI;
        List<ResourceType> listResourceTypes = new ArrayList<ResourceType>();
        List<IRepositoryFile> fileList = new ArrayList<IRepositoryFile>();
        while (it.hasNext()) {
            repoURI = it.next();
            try {
                INewDBRepository repo = null;
                try {
                    // An authorization failure is logged and the whole method returns null instead
                    // of a partial list.
                    repo = (INewDBRepository) getRepository();
                } catch (AuthorizationException e) {
                    ModelerBaseActivator.getLogger().log(e.getMessage(), e);
                    return null;
                }
                // Each selected URI is expanded by the files it USES according to the repository.
                List<URI> uris = repo.getRelatedFiles(repoURI, RelationType.USES);
                for (URI uri : uris) {
                    ResourceType resourceTypefromURI = URIToolKit.getResourceTypeFromURI(uri);
                    if (resourceTypefromURI != null) {
                        String type = resourceTypefromURI.getName();
                        // The type list grows across every related file and selected node, so each
                        // findFiles call searches all types gathered so far; catalog object types
                        // are never added to it.
                        if (!type.equals("__DT_CATALOG_OBJECT__")) {
                            listResourceTypes.add(resourceTypefromURI);
                        }
                        // External and catalog tables are not searched for, so they never join the
                        // selection.
                        if (!(EXTERNAL_DATABASE_TABLE.equalsIgnoreCase(type) || "__RT_CATALOG_TABLE__"
                                .equalsIgnoreCase(type))) {
                            fileList = repository.findFiles(listResourceTypes,
                                    URIToolKit.getObjectNameFromURI(uri),
                                    URIToolKit.getPackageNameFromURI(uri));
                            // Only the first match counts, and it is added only if it is inactive
                            // and not already selected, which keeps the list free of duplicates.
                            if (fileList.size() > 0) {
                                IRepositoryFile repositoryFile = fileList.get(0);
                                if (!((INewDBRepositoryFile) repositoryFile).isActive()
                                        && !selectedNodes.contains(repositoryFile.getUri())) {
                                    it.add(repositoryFile.getUri());
                                }
                            }
                        }
                    }
                }
            } catch (InvalidURIException e) {
                // Because the try wraps the whole iteration, an invalid URI skips the remaining
                // related files of the current node; the loop then moves on to the next node.
                ModelerEditorActivator.getLogger().log(e.getMessage());
            }
        }
        return selectedNodes;
    }

    /**
     * Required by IObjectActionDelegate; the target part plays no role in activation.
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {

    }

    /**
     * Set cascade activate
     * 
     * @param isCascadeActivate
     *            if cascade activate
     */
    public void setCascadeActivate(boolean isCascadeActivate) {
        this.isCascadeActivate = isCascadeActivate;
    }

    /**
     * Presetting the repository means getRepository skips its lookup from the system URI.
     */
    public void setRepository(INewDBRepository repo) {
        this.repository = repo;
    }

    /**
     * Resolves the repository from the context URI's system on first use. An invalid URI is logged
     * and null is returned, while an AuthorizationException from the factory reaches the caller.
     */
    private IRepository getRepository() throws AuthorizationException {
        if (repository == null) {
            try {
				repository = ModelerFactory.getRepositoryInstance(URIToolKit.getSystemURI(getURI()));
			} catch (InvalidURIException e) {
                ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
        }
        return repository;
    }

    /**
     * Lists the inactive files in the workspace of the repository input's user. It returns null
     * after showing the root cause of an authorization failure, and also when no repository was
     * found.
     */
    private List<IRepositoryFile> getInactiveFiles() {
        List<IRepositoryFile> inaFiles = null;
        INewDBRepository repo = null;
        try {
            repo = (INewDBRepository) getRepository();
        } catch (AuthorizationException e) {
            String rootcauseMsg = getRootCause(e).getMessage();
            showActivationDetailsErorDialog(rootcauseMsg);
            return null;
        }
        if (repo != null) {
            inaFiles = repo.getFiles(new Workspace(repo.getRepositoryInput().getUser()));
        }
        return inaFiles;
    }

    /**
     * Releases the dropdown menu; a later getMenu call builds a new one.
     */
    public void dispose() {
        if (menu != null) {
            menu.dispose();
            menu = null;
        }
    }

    /**
     * Each call throws away the previous menu and returns null while the action is disabled. The
     * first entry activates the current object; the second runs the workspace popup.
     */
    public Menu getMenu(Control parent) {
        if (menu != null) {
            menu.dispose();
        }

        if (!isEnabled()) {
            return null;
        }

        menu = new Menu(parent);

        Action saveActivate = new Action(Messages.MODELEREDITOR_SAVE_ACTIVATE_XMIT) {

            @Override
            public void run() {
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        singleObjectActivationFromEditor();
                    }
                });

            }
        };

        Action saveActivateAll = new Action(Messages.MODELEREDITOR_SAVE_ACTIVATE_ALL_XMIT) {

            @Override
            public void run() {
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        workspaceActivationPopup();
                    }
                });
            }

        };

        addActionToMenu(menu, saveActivate);
        addActionToMenu(menu, saveActivateAll);

        return menu;
    }

    /**
     * Index -1 appends the item after any existing entries in the menu.
     */
    protected void addActionToMenu(Menu parent, Action action) {
        ActionContributionItem item = new ActionContributionItem(action);
        item.fill(parent, -1);
    }

    /**
     * No cascading submenu is offered.
     */
    public Menu getMenu(Menu parent) {
        return null;
    }

    /**
     * Saves the active editor and editorPart, then activates only the resource with cascade
     * two-phase mode and validation on. If the resource has no inactive version, the user is
     * offered a redeploy instead; when redeploy is off, production prompts and change tracking
     * come before the job.
     */
    protected void singleObjectActivationFromEditor() {
        IEditorPart editor1 = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
                .getActiveEditor();
        IStatusMessage saveStatus = null;
        // Actions built only from URIs have no resource, so nothing happens on this path.
        if (resource == null) {
            return;
        }
        if (editor1 instanceof ModelerEditor && resource.isModified()) {
            saveStatus = ((ModelerEditor) editor1).save();
            // A save that reports ERROR stops activation so the unsaved state is not activated.
            if (saveStatus != null && saveStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
                isSaveFailed = true;
                return;
            }
        }
        ActivateActionProgressMonitor progMonitor = new ActivateActionProgressMonitor();

        if(editorPart!= null){
        	editorPart.setFocus();
        }
        if (editorPart != null && editorPart.isDirty()) {
            editorPart.doSave(progMonitor);
        }
        // Cancelling the editorPart save in the monitor skips the whole activation.
        boolean isCanceled = progMonitor.isCanceled();

        if (!isCanceled) {

            // The selection, validation and mode are reset so that values from earlier dialogs do
            // not affect this single-object activation.
            selectedNodes.clear();
            selectedNodes.add(resource.getURI());
            bypassValidation = false;
            activationMode = INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES;
            INewDBRepository repo = null;

            try {
                try {
                    repo = (INewDBRepository) getRepository();
                } catch (AuthorizationException e) {
                    String rootcauseMsg = getRootCause(e).getMessage();
                    showActivationDetailsErorDialog(rootcauseMsg);
                    return;
                }
                INewDBRepositoryFile file = (INewDBRepositoryFile) repo.getFile(resource.getURI());
                boolean isAProductionsystem = false;
                isAProductionsystem = SystemUsageUtil.isProductionSystem(resource.getURI());

                // Without an inactive version there is nothing to activate, so every branch here
                // ends in an optional redeploy. Non-production and production without the warning
                // use showActivationWarningDialog; production with the warning enabled asks
                // through the custom dialog. Button index 0 means redeploy.
                if (!file.versionExists(IActivable.ObjectVersion.Inactive)) {
                    if (!isAProductionsystem) {
                        int btnIndex = showActivationWarningDialog();
                        if (btnIndex == 0) {
                            runRedeployJob();
                        }
                        return;
                    }
                    CustomProductionSystemWarningDialog cusDialog = new CustomProductionSystemWarningDialog(
                            Messages.ACTIVATE_XTIT, Messages.INACTIVE_VERSION_NOT_FOUND_XMSG);
                    cusDialog.setActionID(resource.getURI(), "redeploy");
                    if (cusDialog.isShowProductionWarningMessage()) {
                        int index = cusDialog.open();
                        if (index == 0) {
                            runRedeployJob();
                        }
                        return;
                    }
                    int btnIndex = showActivationWarningDialog();
                    if (btnIndex == 0) {
                        runRedeployJob();
                    }
                    return;
                }
                // With reDeploy set, the prompt and change tracking are skipped and the code goes
                // straight to runActivateJob.
                if (!reDeploy) {
                    if (isAProductionsystem) {
                        CustomProductionSystemWarningDialog cusDialog = new CustomProductionSystemWarningDialog(
                                Messages.ACTIVATE_XTIT, Messages.CONTINUE_ACTIVATION_XMSG);
                        cusDialog.setActionID(resource.getURI(), "activate");
                        if (cusDialog.isShowProductionWarningMessage()) {
                            int index = cusDialog.open();
                            // Only the first button continues; when the production warning is
                            // turned off, activation goes ahead without asking.
                            if (index != 0) {
                                return;
                            }
                        }
                    }
                    com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();

                    // The set holds one file id built from package, object name and file suffix;
                    // if the URI is invalid the set stays empty and the system URI stays null.
                    Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
                    IDestination destination = null;
                    com.sap.ndb.studio.dwb.repository.cts.IChangeInfo info = null;

                    URI systemURI = null;
                    try {
                        set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(resource.getURI()),
                                URIToolKit.getObjectNameFromURI(resource.getURI()), URIToolKit
                                        .deriveFileSuffix(resource.getURI())));
                        systemURI = URIToolKit.getSystemURI(resource.getURI());
                    } catch (InvalidURIException e) {
                        // Should not happen
                    }

                    // Without a registered provider no change info is requested, and changeInfo
                    // keeps its earlier value.
                    if (changeTrackingProvider != null) {
                        try {
                            destination = (IDestination) new SapSystemDestinationAdapterFactory().getAdapter(
                                    ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
                       } catch (InvalidURIException e) {
                                 //Should not happen
                        }
                        info = changeTrackingProvider.getChangeInfo(set, destination, PlatformUI.getWorkbench()
                                .getActiveWorkbenchWindow().getShell().getShell());
                    }
                    if (info != null) {
                        // An ERROR or CANCEL status with a message is shown and ends the
                        // activation; otherwise the change id and description are wrapped in an
                        // EmptyChangeInfo for the job.
                        if ((info.getStatus().getCode() == IStatus.ERROR || info.getStatus().getCode() == IStatus.CANCEL)
                                && !info.getStatus().getMessage().isEmpty()) {
                            ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench()
                                    .getActiveWorkbenchWindow().getShell().getShell(),
                                    Messages.CHANGE_TRACKING_XMSG,
                                    Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(),
                                    info.getStatus().getSeverity());
                            if (err.open() == IDialogConstants.OK_ID) {
                                err.close();
                            }
                            return;
                        } else {
                            changeInfo = new EmptyChangeInfo(info.getChangeId(), info.getDescription());
                        }
                    }
                }

                runActivateJob();
            } catch (FileDoesNotExistException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
       
        	// Focus goes back to the editor once the job is scheduled; the job itself keeps
        	// running in the background.
        	if(editorPart!= null){
        		editorPart.setFocus();
        	}
        }
        return;
    }

    /**
     * get Change Tracking Provider
     * 
     * @return change tracking provider
     */
    protected synchronized com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider getChangeTrackingProvider() {
        // Asks the workbench service locator, which returns null when no provider is registered;
        // callers check for that.
        return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(IChangeTrackingProvider.class);
    }

    /**
     * Returns the pressed button, where Yes is 0 and No is 1 with No as the default. On a
     * production system whose warning is enabled, the custom dialog's index is returned instead,
     * and callers redeploy only on index 0.
     */
    protected int showActivationWarningDialog() {
        int buttonIndex = 0;
        MessageDialog msgDialog;
        boolean isAProductionsystem = false;
        isAProductionsystem = SystemUsageUtil.isProductionSystem(resource.getURI());
        if (!isAProductionsystem) {
            String[] dialogButtonLabels = { Messages.YES_XBUT, Messages.NO_XBUT };
            msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.ACTIVATE_XTIT, null,
                    Messages.INACTIVE_VERSION_NOT_FOUND_XMSG, MessageDialog.QUESTION, dialogButtonLabels, 1);
            buttonIndex = msgDialog.open();

        } else {
            CustomProductionSystemWarningDialog cusDialog = new CustomProductionSystemWarningDialog(
                    Messages.ACTIVATE_XTIT, Messages.INACTIVE_VERSION_NOT_FOUND_XMSG);
            cusDialog.setActionID(resource.getURI(), "redeploy");
            if (cusDialog.isShowProductionWarningMessage()) {
                buttonIndex = cusDialog.open();
            } else {
                String[] dialogButtonLabels = { Messages.YES_XBUT, Messages.NO_XBUT };
                msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.ACTIVATE_XTIT,
                        null, Messages.INACTIVE_VERSION_NOT_FOUND_XMSG, MessageDialog.QUESTION,
                        dialogButtonLabels, 1);
                buttonIndex = msgDialog.open();
            }
        }
        return buttonIndex;
    }

    /**
     * Shows an error dialog with the given message as detail.
     * 
     * @param errorMessage
     *            the detail message
     * @return the index of the pressed button
     */
    protected int showActivationDetailsErorDialog(String errorMessage) {
        // The parent status carries the generic connection-error text and the child carries the
        // given detail, so the dialog shows the cause in its details area.
        MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", IStatus.ERROR,
                Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null);
        Status stat = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage);
        multiStatus.add(stat);

        int buttonIndex = 0;
        ErrorDialog dialog = ActivateAction.getErrorDialogWithOk(Display.getDefault().getActiveShell(),
                Messages.ACTIVATE_XTIT, null, multiStatus);
        buttonIndex = dialog.open();
        return buttonIndex;

    }

    /**
     * The mask OK|INFO|WARNING|ERROR lets a status of any of these severities be shown. create()
     * opens the details area at once, and getShellStyle adds one extra bit to the default shell
     * style.
     */
    public static ErrorDialog getErrorDialogWithOk(Shell shell, String title, String dialogMessage,
            IStatus displayStatus) {
        ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.OK
                | IStatus.INFO | IStatus.WARNING | IStatus.ERROR) {
            @Override
            protected int getShellStyle() {
                return super.getShellStyle() | 0x10000000;
            }

            @Override
            public void create() {
                super.create();
                showDetailsArea();
            }
        };
        return dialog;
    }

    /**
     * Follows the cause chain to its end; an AuthorizationException wrapping an IOException that
     * wraps a SocketException yields the SocketException. Its message may be null.
     */
    private Throwable getRootCause(Throwable e) {
        if (e.getCause() != null) {
            return getRootCause(e.getCause());
        } else {
            return e;
        }
    }

    /**
     * With a resource, the active editor is saved and the selection becomes the resource plus its
     * direct inactive dependencies. A deployment dialog opens only when the workspace holds more
     * than one inactive file. Without a resource, runActivateJob runs with the current selections.
     */
    protected void workspaceActivationPopup() {
        DeploymentDialog deploymentDialog = null;
        IStatusMessage saveStatus = null;
        IEditorPart editor2 = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
                .getActiveEditor();
        if (resource != null) {
            // Sets the editor flag so the single-resource branch below runs.
            editor = true;
            if (editor2 instanceof ModelerEditor && resource.isModified()) {
                saveStatus = ((ModelerEditor) editor2).save();
                if (saveStatus != null && saveStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
                    isSaveFailed = true;
                    return;
                }
            }
        } else {
            // saveModels runs here only if the editor flag is already set and this is not a
            // cascade activation.
            if (!isCascadeActivate && editor) {
                saveModels();
            }
        }

        ActivateActionProgressMonitor progMonitor = new ActivateActionProgressMonitor();

        if (editorPart != null && editorPart.isDirty()) {
            editorPart.doSave(progMonitor);
        }
        // Overwrites any earlier save failure with the monitor's cancel state, so only a cancelled
        // editorPart save stops the steps below.
        isSaveFailed = progMonitor.isCanceled();

        if (!isSaveFailed) {
            if (editor) {
                selectedNodes.clear();
                selectedNodes.add(resource.getURI());
                INewDBRepository repo = null;
                try {
                    try {
                        repo = (INewDBRepository) getRepository();
                    } catch (AuthorizationException e) {
                        String rootcauseMsg = getRootCause(e).getMessage();
                        showActivationDetailsErorDialog(rootcauseMsg);
                        return;
                    }

                    INewDBRepositoryFile file = (INewDBRepositoryFile) repo.getFile(resource.getURI());
                    // As on the single-object path, a missing inactive version turns the request
                    // into an optional redeploy of the resource.
                    if (!file.versionExists(IActivable.ObjectVersion.Inactive)) {
                        int btnIndex = showActivationWarningDialog();
                        if (btnIndex == 0) {
                            runRedeployJob();
                        }
                        return;
                    }

                } catch (FileDoesNotExistException e) {
                    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                }
                // fetchDependentObjects returns the same list, now extended with directly used
                // inactive objects.
                selectedNodes = fetchDependentObjects(selectedNodes);

                inaFiles = getInactiveFiles();

                // With more than one inactive file the user confirms in a dialog whose choices and
                // options replace the current ones, and Cancel activates nothing. Otherwise
                // activation runs at once with the current bypass, mode and change info values.
                if (inaFiles.size() > 1) {
                    deploymentDialog = new DeploymentDialog(Display.getDefault().getActiveShell(),
                            selectedNodes, quickLaunch, reDeploy, inaFiles);
                    if (deploymentDialog.open() == Window.OK) {
                        selectedNodes.clear();
                        IStructuredSelection selectedObjects = deploymentDialog
                                .getSelectionOfObjectsForActivation();
                        for (Object obj : selectedObjects.toArray()) {
                            if (obj instanceof IAnalyticalObjectsResource
                                    && !(obj instanceof IAnalyticalObjectsFolder)) {
                                selectedNodes.add(((IAnalyticalObjectsResource) obj).getURI());
                            }
                        }
                        selectedDeletedNodes.clear();
                        IStructuredSelection selectedDeletedObjects = deploymentDialog.getSelectionOfDeletedObjectsForActivation();
                        for (Object obj : selectedDeletedObjects.toArray()) {
                            if (obj instanceof IAnalyticalObjectsResource && !(obj instanceof IAnalyticalObjectsFolder)) {
                                selectedDeletedNodes.add(((IAnalyticalObjectsResource)obj).getURI()); 
                            }
                        }
                        bypassValidation = deploymentDialog.getBypassValidationSelection();
                        activationMode   = deploymentDialog.getActivationMode();
                        changeInfo       = deploymentDialog.getChangeInfo();
                        runActivateJob();
                        return;
                    }
                } else {
                    runActivateJob();
                }

            } else {
                // The flag is cleared so the next call does not take the single-resource branch.
                editor = false;
                runActivateJob();
            }
        }
    }

}
