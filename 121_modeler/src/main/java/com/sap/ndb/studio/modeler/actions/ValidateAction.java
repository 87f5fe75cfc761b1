/*
 * Saves modified models and then schedules a modeler validation job, either for one resource
 * controller or for a list of URIs. The constructor used decides the path: when `resource` is set,
 * `run()` saves the active dirty editor and validates that controller; otherwise `saveModels`
 * finds open modeler editors on `listOfURIs`, asks the user about saving them (one question for a
 * single URI, or a checklist built by `createListDialog` for several), and validates the URI list.
 * `run(IAction)` is the menu path: it opens a validation dialog on the `uri` set by
 * `selectionChanged` and validates the URIs picked there. In every case the job targets the system
 * URI derived from `uri`, and `run()` ends by disposing the controllers that `getResources`
 * loaded.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.bi.integrity.ui.dialog.ValidationDialog;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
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

public class ValidateAction extends Action implements IObjectActionDelegate
{

    /**
     * Context URI; its system URI selects the system for the validation job. It is set by the
     * constructors or by `selectionChanged`.
     */
    private URI uri = null;

    /**
     * Controllers loaded by `getResources` or appended by `setResources`. The list is cleared by
     * `dispose` after each `run()`.
     */
    ArrayList<IResourceController> resources = new ArrayList();

    /**
     * Set only by `getResources`, once it has stored at least one entry. `dispose` calls
     * `dispose()` on the controllers only when this is true, so controllers added just through
     * `setResources` are cleared but not disposed.
     */
    private boolean resourcesLoaded = false;

    /**
     * When non-null, `run()` takes the single-resource path: it saves the active editor and builds
     * the job from this controller instead of from `listOfURIs`.
     */
    IResourceController resource = null;
    
    /**
     * URIs validated when no controller is set; `saveModels` also matches them against open
     * editors.
     */
    private List<URI> listOfURIs = new ArrayList<URI>();

    IEditorReference editors[];

    /**
     * Created lazily in `getResources` from the system URI of the first URI, then reused on later
     * calls.
     */
    IResourceManager resMgr;

    /**
     * Set when saving the active editor reports ERROR; `run()` then returns before any job is
     * scheduled.
     */
    private boolean isSaveFailed = false;
    
    /**
     * URIs of modified resources offered for saving before validation.
     */
    private final List<URI> list = new ArrayList<URI>();
    
    /**
     * Set to true whenever `run()` takes the single-resource path.
     */
    protected boolean editor= false;
    /**
     * Only the two-argument constructor sets this. `run()` focuses it and saves it with `doSave`
     * if it is still dirty.
     */
    private IEditorPart editorPart =  null;
    
    /**
     * Used by `getText` in `createListDialog` to build labels of the form name(system.package).
     */
    private static final String OPENINGBRACKET = "("; //$NON-NLS-1$
    private static final String CLOSINGBRACKET = ")"; //$NON-NLS-1$
    private static final String DOT = "."; //$NON-NLS-1$

    public ValidateAction()
    {

    }

	/**
	 * An empty list makes `listOfURIs.get(0)` throw `IndexOutOfBoundsException`. Otherwise the
	 * first URI becomes the context for the system lookup.
	 */
	public ValidateAction(final List<URI> listOfURIs) {
		this.resources = getResources(listOfURIs);
		this.uri = listOfURIs.get(0);
		this.listOfURIs.addAll(listOfURIs);
	}
    
    /**
     * The single URI is both the context and the only URI to validate.
     */
    public ValidateAction(URI contextURI)
    {
        uri = contextURI;
        listOfURIs.add(contextURI);
    }

    /**
     * `listOfURIs` stays empty here, so `run()` validates through the controller path.
     */
    public ValidateAction(IResourceController resource)
    {
        this.resource = resource;
        this.uri = resource.getURI();
    }
    
    /**
     * Constructor overloaded
     * 
     * @param resource
     * @param editorPart
     */
    public ValidateAction(IResourceController resource, IEditorPart editorPart) {
    	// The editor part is kept so that `run()` can focus it and save it.
    	this.resource = resource;
    	this.editorPart = editorPart;
    	this.uri = resource.getURI();
	}
    
	/**
	 * This method creates a list dialog for the unsaved resources
	 * and saves them, if permitted by the user.
	 * @param editorList - list of IEditorPart instance.
	 */
	public void createListDialog(final List<IEditorPart> editorList) {

		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// The dialog elements are the URIs in `list`, so both methods cast each element to `URI`.
		final LabelProvider labelProvider = new LabelProvider() {
			
			@Override
			public Image getImage(final Object element) {

				Image iconImage = null;
				ResourceType resType = null;

				try {
					// If the URI is invalid, `resType` stays null and the generic document icon is
					// used.
					resType = URIToolKit.getResourceTypeFromURI((URI) element);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				if (resType != null && resType.getIconPath() != null
						&& !resType.getIconPath().isEmpty() && resType.getBundleName() != null
						&& !resType.getBundleName().isEmpty()) {
					// The plugin icon is used only when the resource type names both a bundle and
					// an icon path, and neither is empty.
					iconImage = AbstractUIPlugin.imageDescriptorFromPlugin(
							resType.getBundleName(), resType.getIconPath()).createImage();
				} else {
					iconImage = FrameworkIcons.Small.getDocument(true);
				}

				return iconImage;
			}
			
			@Override
			public String getText(final Object element) {

				String name = null;
				try {
					// Example: object SALES in system HDB and package a.b gives "SALES(HDB.a.b)".
					// A null object name becomes "null" through `String.valueOf`, and an invalid
					// URI returns a null label.
					name = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI((URI) element)))
							.append(OPENINGBRACKET).append(URIToolKit.getSystemIdFromURI((URI) element))
							.append(DOT).append(URIToolKit.getPackageNameFromURI((URI) element))
							.append(CLOSINGBRACKET).toString();
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

				return name;
			}

		};
		
		// Lists the URIs that `saveModels` queued, with every entry checked at first.
		final ListSelectionDialog listDialog = new ListSelectionDialog(shell, list, new ArrayContentProvider(),
				labelProvider, Messages.SAVE_RESOURCE_BEFORE_VALIDATION_XMSG);
		listDialog.setInitialSelections(list.toArray());
		listDialog.setTitle(Messages.SAVE_RESOURCE_XTIT);
		int result = listDialog.open();
		
		// Cancel saves nothing; `run()` still goes on to validate the models unsaved.
		if (result == Window.CANCEL)
			return;
		
		// Saves each modeler editor whose URI the user left checked; editors whose URIs were
		// unchecked are not saved.
		for (IEditorPart editorPart : editorList) {
			if (editorPart instanceof ModelerEditor) {
				final ModelerEditor editor = (ModelerEditor) editorPart;
				for (Object selectModels : listDialog.getResult()) {
					if (editor.getURI().equals((URI)selectModels)) {
						editor.save();
					}
				}
			}
		}
	}
    
    /**
     * Menu entry point: the validation dialog starts from the `uri` stored by `selectionChanged`,
     * and Cancel schedules nothing.
     */
    @Override
	public void run(final IAction action)
    {
    	final ValidationDialog validationDialog = new ValidationDialog(new Shell(), uri);
    	if (validationDialog.open() == Window.OK) {
    	    final List<URI> URIs = validationDialog.getResourceURIs();
    	    // `syncExec` blocks until the job is scheduled, not until validation finishes.
    	    Display.getDefault().syncExec(new Runnable() {
    	            
    	    	ModelerJob validateJob = null;
    	        
    	            @Override
					public void run() {
    	                    URI systemURI = null;
    	                    try {
    	                            // If the URI is invalid, the error is logged and a null
    	                            // `systemURI` is passed to the job factory.
    	                            systemURI = URIToolKit.getSystemURI(ValidateAction.this.uri);
    	                    }
    	                    catch (InvalidURIException e) {
    	                            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    	                    }
    	                    validateJob = ModelerJobFactory.getInstance().createValidateJob(JobType.VALIDATION_TYPE.getDisplayName(), systemURI, URIs);
    	                    validateJob.schedule();
    	            }
    	       
    	    });
    	}
    }

    /**
     * Programmatic entry point: it saves models, schedules validation on the UI thread, and then
     * releases the loaded controllers.
     */
    public void run()
    {
        Display.getDefault().syncExec(new Runnable()
        {
        	IStatusMessage saveStatus = null;
        	ModelerJob validateJob = null;
            @Override

			public void run()
            {
            	IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
            	if (resource != null) {
                	ValidateAction.this.editor = true;	
                	if(activeEditor instanceof ModelerEditor) {
                		ModelerEditor activeModelerEditor = (ModelerEditor)activeEditor;
                		// Only a dirty modeler editor is saved. An ERROR status aborts before the
                		// job is created, although `dispose` still runs after `syncExec`.
                		if(activeModelerEditor.isDirty()) {
		            		saveStatus = activeModelerEditor.save();
		            		if (saveStatus != null	&& saveStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
								isSaveFailed = true;
								return;
							}
                		}
                	}
            	} else {
            		// List path: `saveModels` prompts for and saves the open editors on
            		// `listOfURIs`.
            		saveModels();
            	}

				if (editorPart != null)
					 editorPart.setFocus();
            	
            	// Saves `editorPart` separately, which covers the case where it is not the active
            	// editor.
            	if ( editorPart != null && editorPart.isDirty())
                    editorPart.doSave(new NullProgressMonitor());	
             	
                validateJob = null;
                URI systemURI = null;
                try
                {
                    systemURI = URIToolKit.getSystemURI(uri);
                }
                catch (InvalidURIException e)
                {
                    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                }
                
                // The controller takes precedence over `listOfURIs` when both could apply.
                if (resource != null)
                {
                    validateJob = ModelerJobFactory.getInstance().createValidateJob(JobType.VALIDATION_TYPE.getDisplayName(), systemURI, resource);
                } else {
                	validateJob = ModelerJobFactory.getInstance().createValidateJob(JobType.VALIDATION_TYPE.getDisplayName(), systemURI, listOfURIs);
                }
                validateJob.schedule();
                
            	if (editorPart != null)
					 editorPart.setFocus();
            }
        });
        // Runs after the job is scheduled, not after it completes.
        dispose();
    }

    /**
     * Resolves each URI to a controller through the lazily created manager and appends it to the
     * `resources` field, then returns that same list. The method returns null when no manager can
     * be made, for example when the list is empty. A failed lookup is logged and adds a null
     * entry.
     */
    private ArrayList<IResourceController> getResources(final List<URI> resourceURIs)
    {
        if (resMgr == null)
        {
            try
            {
            	if (!resourceURIs.isEmpty()) {	
            		resMgr = ModelerFactory.getResourceManager(URIToolKit.getSystemURI((resourceURIs.get(0))));
            	}
            }
            catch (InvalidURIException e)
            {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
        }
        if (resMgr == null)
            return null;

        // Reset first so that the flag ends up true only if at least one URI was processed.
        resourcesLoaded = false;
        URI uri = null;
        IResourceController iResource = null;
        for (Object uriObj : resourceURIs.toArray())
        {
            uri = (URI) uriObj;
            iResource = null;
            try
            {
                iResource = resMgr.get(uri);
            }
            catch (InformationModelException e)
            {
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
            resources.add(iResource);
            resourcesLoaded = true;
        }
        return resources;
    }

    /**
     * Uses only the first selected element. The action is enabled only when that resource has a
     * repository, and any other selection leaves `uri` and the enablement unchanged.
     */
    @Override
	public void selectionChanged(final IAction action, final ISelection selection)
    {
    	if (selection instanceof IStructuredSelection)
        {
            final Object firstElement = ((IStructuredSelection) selection).getFirstElement();
            if (firstElement instanceof IAnalyticalObjectsResource)
            {
                uri = ((IAnalyticalObjectsResource) firstElement).getURI();
                action.setEnabled(true);
                if (((IAnalyticalObjectsResource) firstElement).getRepository() == null)
                    action.setEnabled(false);
            }
        }
    }

    /**
     * Walks the active page's editors; `getEditor(false)` skips editors that are not yet restored.
     * Modified modeler editors on `listOfURIs` are collected. With a single URI the user answers a
     * yes/no question at once; with two or more, the URIs are queued in `list` for one checklist
     * dialog after the loop.
     */
    @SuppressWarnings("restriction")
	private void saveModels() {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final List<IEditorPart> editorList = new ArrayList<IEditorPart>();
		if (workbench != null) {
			final IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				final IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				if (activePage != null) {
					final IEditorReference[] editors = activePage.getEditorReferences();

					for (IEditorReference editorReference : editors) {
						if (editorReference.getEditor(false) instanceof ModelerEditor) {
							final ModelerEditor editor = (ModelerEditor) editorReference.getEditor(false);
							for (URI selsectedNode : listOfURIs) {
								if (selsectedNode.equals(editor.getURI())) {
									if (editor.getResource().isModified()) {
										editorList.add(editor);
										// Example: one URI asks directly, while three URIs (two of
										// them modified) queue those two URIs for the checklist.
										if (listOfURIs.size() < 2) {
											boolean value = MessageDialog.openQuestion(PlatformUI.getWorkbench()
													.getActiveWorkbenchWindow().getShell(),
													Messages.SAVE_RESOURCE_XTIT,
													Messages.SAVE_RESOURCE_BEFORE_VALIDATION_XMSG);
											if (value) {
												try{
													editor.save();
												}
												catch (UnsupportedOperationException e) {
													MessageDialog messageDialog = new MessageDialog(null,
															Messages.SAVE_FAILED_XTIT, null,
															Messages.SAVE_FAILED_YMSG, MessageDialog.ERROR,
															new String[] { IDialogConstants.OK_LABEL }, 0);
													messageDialog.open();
													// Returns after the error dialog, which skips the
													// checklist; `run()` still validates.
													return;
												}
											}
										} else {
											list.add(selsectedNode); // Add URI object to global value list for the unsaved resources.
										}
									}
								}
							}

						}
					}
					// The checklist opens only when at least one URI was queued.
					if (list.size() > 0) {
						createListDialog(editorList);
					}
				}
			}
		}
	}

    
    @Override
	public void setActivePart(final IAction action, final IWorkbenchPart targetPart)
    {

    }

    /**
     * Appends without setting `resourcesLoaded`, so `dispose` clears these controllers but does
     * not dispose them unless `getResources` also ran.
     */
    public void setResources(final ArrayList<IResourceController> checkedObjects)
    {
        resources.addAll(checkedObjects);
    }

    /**
     * Disposes the controllers only when `getResources` loaded them, then always empties the list.
     */
    private void dispose()
    {
        if (resourcesLoaded)
        {
            for (IResourceController iResource : resources)
            {

                iResource.dispose();
            }
        }
        resources.clear();
    }

}
