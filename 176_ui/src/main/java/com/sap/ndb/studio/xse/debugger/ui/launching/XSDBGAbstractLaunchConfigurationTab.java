/*
 * Provides a base for debugger launch configuration tabs that lets the user pick a workspace file
 * in a tree dialog, checks through XSDBGSystemComponentFeatureVersionStatusManager whether the
 * related system supports the debugger feature, and manages a group holding an SQL debugging check
 * box. The constructor registers both the tab and its single reused tree dialog as feature-status
 * listeners, and dispose removes both. When the manager reports an update, each listener posts
 * work to the UI thread that re-runs validation. getProjectsFilesDialog installs a validator that
 * turns the selected file's system and feature status into an IStatus through getStatus, and
 * isValid applies the same mapping to the configuration's "sapSystemName" attribute. Subclasses
 * supply the system, the tab image and the check-box handlers.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.xse.debugger.core.IDEErrorHandler;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.IXSDBGSystemComponentFeatureVersionListener;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersion;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatusManager;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Abstract debug launch configuration tab.
 */
public abstract class XSDBGAbstractLaunchConfigurationTab extends AbstractLaunchConfigurationTab implements IXSDBGSystemComponentFeatureVersionListener {
  
  /**
   * Defines a default image for the tab.
   */
  protected static final String generalTabPackageIconName = "com.sap.ndb.studio.xse.debugger.ui"; //$NON-NLS-1$
  /**
   * Together with the line above, this is a plugin id and a path inside that plugin, the same pair
   * of values that getImage expects from getImagePackageName and getImageIconName.
   */
  protected static final String generalTabIconName        = "icons/generalTab.gif";              //$NON-NLS-1$
  
  /**
   * The dialog for selecting workspace files
   */
  protected ExtendedElementTreeSelectionDialog treeDialog;

  /**
   * Check box created in addDebugLayerGroup and null before then; checkIntegratedDebuggingSupport
   * reads and overwrites its selection.
   */
  protected Button sqlDebugButton;
  /**
   * Created in addDebugLayerGroup; its enablement follows whether the "ATTACH TO SQL SESSION"
   * feature of "SYS.DEBUG" is reported as SUPPORTED.
   */
  Group            debugLayerParamsGroup; 
  
  /**
   * Called from the check box's widgetSelected before updateLaunchConfigurationDialog, so the
   * subclass's state change is in place before the dialog refreshes.
   */
  protected abstract void onSqlDebugButtonSelection(SelectionEvent e);
  protected abstract void onSqlDebugButtonDefaultSelected(SelectionEvent e);
  /**
   * If this or getImageIconName returns null, getImage returns null instead of loading an image.
   */
  protected abstract String getImagePackageName();
  protected abstract String getImageIconName();
  /**
   * Used by the feature listener; a null result makes the listener skip both the dialog refresh
   * and the group enablement.
   */
  protected abstract ISAPSystem getSapSystem();
  /**
   * When this returns false, isValid keeps the superclass result and does no feature-status check.
   */
  protected abstract boolean needToValidateTokenFeature();
  
  /**
   * Each constant carries a FieldDecorationRegistry id; createControlDecoration uses it to fetch
   * the matching standard decoration image.
   */
  public enum DecorationType {
    ContentProposal("DEC_CONTENT_PROPOSAL"), //$NON-NLS-1$
    Error("DEC_ERROR"), //$NON-NLS-1$
    ErrorQuickFix("DEC_ERRORQUICKFIX"), //$NON-NLS-1$
    Information("DEC_INFORMATION"), //$NON-NLS-1$
    Required("DEC_REQUIRED"), //$NON-NLS-1$
    Warning("DEC_WARNING"); //$NON-NLS-1$
    private final String _id;
    private DecorationType(String id) {
      _id = id;
    }
    public String getID() {
      return _id;
    }
  }
  
  /**
   * Class that extends the dialog for handling Element Tree Selection
   */
  private class ExtendedElementTreeSelectionDialog extends ElementTreeSelectionDialog implements IXSDBGSystemComponentFeatureVersionListener {
    /**
     * Tree selection dialog that also listens for feature updates, so a validation shown for the
     * selected file can change while the dialog is open.
     */
    public ExtendedElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
      super(parent, labelProvider, contentProvider);
    }
    
    public void notifyComponentFeatureVersionUpdate(final ISAPSystem listenerSAPSystem, final String component, final String feature) {
      final TreeViewer treeViewer = super.getTreeViewer();
      // The tree viewer exists only once the dialog area has been created, so notifications that
      // arrive before the dialog opens are ignored.
      if (treeViewer == null) {
        return;
      }

      if (feature.equals("DEBUGGER") && component.equals("XS")) { //$NON-NLS-1$ //$NON-NLS-2$
        Display.getDefault().asyncExec(new Runnable() {
          public void run() {
            // By the time the posted runnable runs, the dialog may have been closed, so the tree
            // is checked for disposal first.
            if ((treeViewer.getTree().isDisposed() == false) 
                && (getLaunchConfigurationDialog() != null)) {
                 
              TreeItem[] treeItems = treeViewer.getTree().getSelection();
              if ((treeItems != null) && (treeItems.length > 0)) {
                // Only the first selected item is looked at, and only when it is a file; a
                // selected project or folder causes no refresh.
                if (treeItems[0].getData() instanceof IFile) {
                  IFile selectionElement = (IFile) treeItems[0].getData();              
               
                  ISAPSystem sapSystem = getSapSystemByResource(selectionElement);
                  // Compares by identity: the selection is refreshed only when the notifying
                  // system is the same instance as the one resolved for the selected file.
                  if (listenerSAPSystem == sapSystem) {                
                    // Re-applies the current selection so that the dialog's selection handling
                    // runs the validator again and the OK button and message match the new status.
                    treeViewer.setSelection(treeViewer.getSelection(), true);
                  }
                }
              }
            }
          }
        });
      }    
    }
  }
  
  //--------------------------------------------------------------------------------
  
  /**
   * Construct a new empty configuration tab.
   */
  public XSDBGAbstractLaunchConfigurationTab() {
    // One dialog is built here and reused by every getProjectsFilesDialog call; it registers
    // itself as a listener in createTreeDialog and is removed in dispose.
    this.treeDialog = createTreeDialog();
    XSDBGSystemComponentFeatureVersionStatusManager.addSystemComponentFeatureVersionListeners(this);
  }

  /**
   * Uses standard workbench label and content providers, so the tree shows workspace resources
   * with their usual names and icons.
   */
  private ExtendedElementTreeSelectionDialog createTreeDialog() {
    ExtendedElementTreeSelectionDialog treeDialogTemp = new ExtendedElementTreeSelectionDialog(getShell(),
                                                                                               new WorkbenchLabelProvider(),
                                                                                               new BaseWorkbenchContentProvider());
    
    XSDBGSystemComponentFeatureVersionStatusManager.addSystemComponentFeatureVersionListeners(treeDialogTemp);
    return treeDialogTemp;
  }
   
  /**
   * Gets called for update on a system component  
   */
  public void notifyComponentFeatureVersionUpdate(final ISAPSystem listenerSAPSystem, final String component, final String feature) {
    // All widget work happens inside asyncExec on the UI thread; it is dropped if the tab's
    // control has not been created yet, has been disposed, or the tab has no system.
    Display.getDefault().asyncExec(new Runnable() {
      public void run() {
        if ((getControl() == null) || getControl().isDisposed()) {
          return;
        }
        
        ISAPSystem sapSystem = getSapSystem();
        if (sapSystem == null) {
          return;
        }        
         
        // Identity comparison; for a matching system and the "XS"/"DEBUGGER" feature,
        // updateLaunchConfigurationDialog makes the launch dialog re-run isValid, which then shows
        // the new status.
        if (sapSystem == listenerSAPSystem) {
          if (component.equals("XS") && feature.equals("DEBUGGER")) { //$NON-NLS-1$ //$NON-NLS-2$
            updateLaunchConfigurationDialog();
          }
        }
        
        // enable the debug layer group if "integrated debugging" is supported
        if (component.equals("SYS.DEBUG") && feature.equals("ATTACH TO SQL SESSION")) { //$NON-NLS-1$ //$NON-NLS-2$
          // This branch does not compare systems; it looks up the tab's own system and can only
          // enable the group, never disable it. Disabling happens in
          // checkIntegratedDebuggingSupport.
          XSDBGSystemComponentFeatureVersion status = 
            XSDBGSystemComponentFeatureVersionStatusManager.getSystemStatus(sapSystem, 
                                                                            "SYS.DEBUG",  //$NON-NLS-1$
                                                                            "ATTACH TO SQL SESSION",  //$NON-NLS-1$
                                                                            1.0f);           
          FEATURE_SUPPORT_STATUS featureStatus = status.getFeatureStatus();
          if (featureStatus  == FEATURE_SUPPORT_STATUS.SUPPORTED) {
            debugLayerParamsGroup.setEnabled(true);
          }
        }
      }
    });
  }
    
  /**
   * Loads the icon from the plugin and path given by the two subclass hooks; returns null if
   * either is null or no descriptor is found.
   */
  public Image getImage(){
    Image image = null;
    String packageName = getImagePackageName();
    String iconName = getImageIconName();
    if (packageName != null && iconName != null) {
      ImageDescriptor imageDesc = AbstractUIPlugin.imageDescriptorFromPlugin(getImagePackageName(),
                                                                             getImageIconName());
      if (imageDesc != null) {
        image = imageDesc.createImage();
      }
    }
    return image;
  }
  
  
  
  // Get a file that can run in debug mode, chosen in a workspace tree dialog
  protected IFile getProjectsFilesDialog(Shell shell, List<ViewerFilter> viewFilters) { 
    
    // Asks the manager to calculate "XS"/"DEBUGGER" status before the dialog opens; results that
    // arrive later reach the open dialog through its listener, which re-validates the selection.
    // The method then blocks in open and returns the chosen file or null.
    XSDBGSystemComponentFeatureVersionStatusManager.calculateSystemStatus("XS", "DEBUGGER"); //$NON-NLS-1$ //$NON-NLS-2$
    
    // Make use of the extended treeSelectionDialog for callback check when a system get opened/closed/is to be checked
    this.treeDialog.setValidator(new ISelectionStatusValidator() {
      // A single selected file is mapped to its system; with no resolvable system the result is
      // the "down" error, otherwise the system and feature states go through getStatus.
      public IStatus validate(Object[] selection) {
        if ((selection != null) && (selection.length == 1) && (selection[0] instanceof IFile)) {
          // has to be an IFile
          ISAPSystem sapSystem = getSapSystemByResource((IResource) selection[0]);
          
          XSDBGSystemComponentFeatureVersion systemStatus = 
            XSDBGSystemComponentFeatureVersionStatusManager.getSystemStatus(sapSystem, 
                                                                            "XS",    //$NON-NLS-1$
                                                                            "DEBUGGER", //$NON-NLS-1$
                                                                            1.0f);
             
          if (sapSystem == null) {
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                              Messages.DEBUG_UI_SERVER_CONFIG_STATUS_DOWN_XMSG);
          } else {
            SYSTEM_SUPPORT_STATUS systemStatusValue = systemStatus.getSystemStatus();
            FEATURE_SUPPORT_STATUS featureStatusValue = systemStatus.getFeatureStatus();
            return getStatus(systemStatusValue, featureStatusValue, sapSystem);
          }
        }
        // Nothing selected, several items, or a project or folder: an ERROR status keeps the OK
        // button disabled, so only a single file can be confirmed.
        return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui", ""); //$NON-NLS-1$ //$NON-NLS-2$
      }
    });

    // Use its own "project dialog" label text
    treeDialog.setTitle(Messages.CONFIGURATION_UI_PROJECT_DIALOG_XTIT);
    treeDialog.setMessage(Messages.CONFIGURATION_UI_PROJECT_DIALOG_XMSG);
    // The whole workspace is the tree's root; the caller's filters decide which projects, folders
    // and files appear.
    treeDialog.setInput(ResourcesPlugin.getWorkspace().getRoot());

    // The filters are added to the reused dialog in list order, and an element is shown only if
    // every filter selects it.
    for (int i = 0; i < viewFilters.size(); i++) {
      treeDialog.addFilter(viewFilters.get(i));
    }
    
    // The dialog blocks until closed; a return value of 0 is Window.OK.
    int result = treeDialog.open();
    // dialog has been closed with the OK button (result == 0)?
    if (result == 0 && treeDialog.getFirstResult() instanceof IFile) {
      return (IFile) treeDialog.getFirstResult();
    }
    // Returned on cancel or when the first result is not a file.
    return null; 
  }

  /**
   * Checks run in order: OK plus SUPPORTED gives an OK status; OK plus NOT_SUPPORTED gives the
   * "not supported" error; after that the system state alone picks the message. For example,
   * LOGGED_OFF with SUPPORTED gives the logoff error bound to the system name. Any other
   * combination gives the general error. sapSystem is dereferenced only in the three branches that
   * bind its name.
   */
  protected IStatus getStatus(final SYSTEM_SUPPORT_STATUS systemStatusValue, 
                              final FEATURE_SUPPORT_STATUS featureStatusValue, 
                              final ISAPSystem sapSystem) {
    if (systemStatusValue.equals(SYSTEM_SUPPORT_STATUS.OK) && featureStatusValue.equals(FEATURE_SUPPORT_STATUS.SUPPORTED)) {
      return new Status(IStatus.OK, "com.sap.ndb.studio.xse.debugger.ui", "");  //$NON-NLS-1$ //$NON-NLS-2$
    } else if (systemStatusValue.equals(SYSTEM_SUPPORT_STATUS.OK) && featureStatusValue.equals(FEATURE_SUPPORT_STATUS.NOT_SUPPORTED)) {
      return new Status(IStatus.ERROR, 
                        "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                        Messages.DEBUG_UI_SERVER_CONFIG_STATUS_NOT_SUPPORTED_XMSG); 
    } else if (systemStatusValue.equals(SYSTEM_SUPPORT_STATUS.CHECK_IN_PROCESS)) {
      return new Status(IStatus.ERROR,
                        "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                        NLS.bind(Messages.DEBUG_UI_SERVER_CONFIG_STATUS_BEING_DETERMINED_XMSG, sapSystem.getName())); 
    } else if (systemStatusValue.equals(SYSTEM_SUPPORT_STATUS.LOGGED_OFF)) {
      return new Status(IStatus.ERROR, 
                        "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                        NLS.bind(Messages.DEBUG_UI_SERVER_CONFIG_STATUS_LOGOFF_XMSG, sapSystem.getName())); 
    } else if (systemStatusValue.equals(SYSTEM_SUPPORT_STATUS.NOT_CONNECTED)) {
      return new Status(IStatus.ERROR,
                        "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                        NLS.bind(Messages.DEBUG_UI_SERVER_CONFIG_STATUS_DOWN_XMSG, sapSystem.getName())); 
    } else {
      return new Status(IStatus.ERROR,
                        "com.sap.ndb.studio.xse.debugger.ui", //$NON-NLS-1$
                        Messages.DEBUG_UI_SERVER_CONFIG_STATUS_GENERAL_ERROR_XMSG); 
    }
  }
  
  /**
   * Walks project, then IHanaProject adapter, then destination, then ISAPSystem adapter; a null at
   * any step returns null, and filterIrrelevantProjects then hides that project.
   */
  protected ISAPSystem getSapSystemByResource(IResource resource) {
    IProject project = resource.getProject();
    IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
    if (hp != null) {
      IDestination dest = hp.getDestination();
      if (dest != null) {
        return (ISAPSystem) dest.getAdapter(ISAPSystem.class);

      }
    }
    return null;
  }
  

  // filter by project, folder file extension
  protected ViewerFilter filterFileExtension(final List<String> upperCaseFileExtensionList) {
    
    // The list must hold upper-case extensions because the file's extension is upper-cased before
    // the lookup; for example "a.js" matches a list containing "JS" but not "js". Files with no
    // extension never match, and elements that are not resources are hidden.
    ViewerFilter viewerFilter = new ViewerFilter() {
      public boolean select(Viewer viewer, Object parentElement, Object element) {
        boolean passed = false;
        
        try {
          if (element == null) {
            return passed;
          }
          
          // Projects and folders are kept only when some file below them passes, so empty branches
          // vanish from the tree.
          if (element instanceof IProject) {
            // projects are shown only if they contain a matching file
            return checkMembers(viewer, parentElement, element);
          }
          if (element instanceof IFolder) {
            // folders are shown only if they contain a matching file
            return checkMembers(viewer, parentElement, element);
          }
          
          // files are tested against the filter
          if (element instanceof IFile == false) {
            return passed;
          }
          IFile file = (IFile) element;
          
          if (file.getFileExtension() != null && upperCaseFileExtensionList.contains(file.getFileExtension().toUpperCase())) {
            return true;
          }
          
        } catch (Exception e) {
          IDEErrorHandler.displayError(e.getMessage(), e);
        }        
        return false;
      }
          
      // Depth-first search through select that stops at the first matching descendant; a folder
      // with no match is walked to its leaves, so the cost grows with the size of the subtree.
      private boolean checkMembers(Viewer viewer, Object parentElement, Object element) throws CoreException {
        IResource[] members = null;
        if (element instanceof IProject) {
          members = ((IProject) element).members();
        } else {
          members = ((IFolder) element).members();
        }
        for (int i = 0; i < members.length; i++) {
          if (select(viewer, parentElement, members[i]) == true) {
            return true;
          }
        }
        return false;
      }
    };
    return viewerFilter;
  } 
  
  /**
   * Elements that are not projects pass; a project passes only if it adapts to IHanaProject, which
   * is what isProjectShared checks.
   */
  protected ViewerFilter filterUnsharedProjects() {
    
    ViewerFilter viewerFilter = new ViewerFilter() {
      public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (element instanceof IProject == false) {
          return true;
        }
        return isProjectShared((IResource) element);
      }
    };
    return viewerFilter;
  } 
  
  /**
   * Elements that are not projects pass; a project passes only if it resolves to a system and that
   * system is open.
   */
  protected ViewerFilter filterIrrelevantProjects() {
    
    ViewerFilter viewerFilter = new ViewerFilter() {
      public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (element instanceof IProject == false) {
          return true;
        }
        
        // check if project is a HANA Project with a SAP system that is open
        ISAPSystem sapSystem = getSapSystemByResource((IProject) element);
        if (sapSystem == null) {
          return false;
        }
        return sapSystem.isOpen();
      }
    };
    return viewerFilter;
  }
  
  /**
   * Returns false for a null configuration or when the superclass rejects it. Otherwise, if token
   * validation is needed, messages are cleared first so stale text does not remain, and the
   * validity then depends on the feature status of the named system.
   */
  public boolean isValid(ILaunchConfiguration launchConfig) {
    boolean isValid = false;
  
    String defaultSapSystem = null;
    ISAPSystem sapSystem = null;
    
    if (launchConfig == null) {
      return false;
    }
    
    isValid = super.isValid(launchConfig);
    
    if (isValid) {     
      if (needToValidateTokenFeature()) {
        // reset error or warning message
        setWarningMessage(null);
        setErrorMessage(null);
       
       
        String systemName;
        try {
          // A missing attribute yields null, which makes the configuration invalid.
          systemName = launchConfig.getAttribute("sapSystemName", defaultSapSystem); //$NON-NLS-1$
        } catch (CoreException e) {
          return false;
        }
        
        if (systemName != null) {
          // check the status of the XS debugger feature
          IDestinationProvider destinationProvider = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
          IDestination destination = destinationProvider.getDestination(systemName);
           
          if (destination != null) {
            sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
          
            if (sapSystem != null) {
              XSDBGSystemComponentFeatureVersion systemStatus = XSDBGSystemComponentFeatureVersionStatusManager.getSystemStatus(sapSystem, 
                                                                                                                                "XS", //$NON-NLS-1$
                                                                                                                                "DEBUGGER", //$NON-NLS-1$
                                                                                                                                1.0f);
              FEATURE_SUPPORT_STATUS featureStatusValue = systemStatus.getFeatureStatus();
              
              // feature supported?
              if (featureStatusValue == FEATURE_SUPPORT_STATUS.SUPPORTED) {
                isValid = true;
              } else { 
                SYSTEM_SUPPORT_STATUS systemStatusValue = systemStatus.getSystemStatus();
              
                // While the check is running, a warning is shown instead of an error, but the
                // configuration is still invalid. The listener's updateLaunchConfigurationDialog
                // re-runs this method when the manager reports the result.
                if (systemStatusValue == SYSTEM_SUPPORT_STATUS.CHECK_IN_PROCESS) {
                  // check in process, set following warning message
                  setWarningMessage(NLS.bind(Messages.DEBUG_UI_SERVER_CONFIG_STATUS_BEING_DETERMINED_XMSG, sapSystem.getName()));
                } else {
                  // Any other state reuses the getStatus mapping, so the launch dialog and the
                  // file dialog show the same error text.
                  IStatus status = getStatus(systemStatusValue, featureStatusValue, sapSystem); 
                  if (status != null) {
                    setErrorMessage(status.getMessage());
                  }
                }             
                isValid = false;
              }
            } else {
              isValid = false;
            }
          }
        } else {
          isValid = false;
        }
      }   
    }
    return isValid;
  }
  
  /**
   * Enables the group only when the system reports "ATTACH TO SQL SESSION" as SUPPORTED, and keeps
   * the box checked only if it was already checked, the group is enabled and defaultConf is true.
   * For example, SUPPORTED with defaultConf false unchecks a checked box, and a null system
   * disables the group and clears the box. It relies on addDebugLayerGroup having created both
   * widgets.
   */
  public void checkIntegratedDebuggingSupport(ISAPSystem sapSystem, boolean defaultConf) {
    boolean enabled = false;
    
    // The selection is read before anything changes, so the result can only keep or clear the
    // existing check.
    boolean currentSelection = sqlDebugButton.getSelection();
    
    if (sapSystem != null) {
      // check if "integrated debugging" supported
      XSDBGSystemComponentFeatureVersion status = 
        XSDBGSystemComponentFeatureVersionStatusManager.getSystemStatus(sapSystem, 
                                                                        "SYS.DEBUG",  //$NON-NLS-1$
                                                                        "ATTACH TO SQL SESSION",  //$NON-NLS-1$
                                                                        1.0f);           
    
      FEATURE_SUPPORT_STATUS featureStatus = status.getFeatureStatus();
      if (featureStatus  == FEATURE_SUPPORT_STATUS.SUPPORTED) {
        enabled = true;
      }
    }
    final boolean debugLayerParamsGroupEnabled = enabled;  
    debugLayerParamsGroup.setEnabled(debugLayerParamsGroupEnabled);
    sqlDebugButton.setSelection(debugLayerParamsGroupEnabled & defaultConf & currentSelection);
  }
  
  /**
   * findMember returns null when no resource exists at the workspace-relative path.
   */
  protected IResource getResourceByFullPath(String fileFullPath) {
    return ResourcesPlugin.getWorkspace().getRoot().findMember(fileFullPath);
  }
  
  /**
   * Here "shared" means only that the project adapts to IHanaProject; no destination or system is
   * required.
   */
  protected boolean isProjectShared(IResource resource) {
    IProject project = resource.getProject();
    IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
    if (hp != null) {
      return true;
    }
    return false;
  }

  /**
   * Exposes the same dialog instance that getProjectsFilesDialog configures and opens.
   */
  public ElementTreeSelectionDialog getTreeSelectionDialog() {
    return this.treeDialog;
  }
  
  
  /**
   * Assigns debugLayerParamsGroup and sqlDebugButton; GridData is attached to the group, so the
   * parent is expected to use a GridLayout.
   */
  protected void addDebugLayerGroup(Composite parent) {
  
    // Create the group box to add the debug layer parameters 
    debugLayerParamsGroup = new Group(parent, SWT.NONE);
    debugLayerParamsGroup.setText(Messages.GEN_DEBUG_UI_TAB_DEBUG_LAYER_GROUP_XTIT);
    debugLayerParamsGroup.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;
    gridLayout.marginLeft = 5;
    gridLayout.marginRight = 5;
    gridLayout.marginBottom = 5;
    gridLayout.marginTop = 5;
    gridLayout.verticalSpacing = 10;
    gridLayout.horizontalSpacing = 10;
    debugLayerParamsGroup.setLayout(gridLayout);
    
    // Offer the SQL debugging option
    sqlDebugButton = new Button(debugLayerParamsGroup, SWT.CHECK);     
    sqlDebugButton.setText(Messages.GEN_DEBUG_UI_FILE_TEXT_XTIT);
    // Selection runs the subclass handler and then refreshes the launch dialog; default selection
    // only calls its handler and does not refresh.
    sqlDebugButton.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        onSqlDebugButtonSelection(e);
        updateLaunchConfigurationDialog();
      }
      
      public void widgetDefaultSelected(SelectionEvent e) {
        onSqlDebugButtonDefaultSelected(e);
      }      
    });
    
    // Initially enabled; the feature listener and checkIntegratedDebuggingSupport update the enablement
    debugLayerParamsGroup.setEnabled(true);
  }
  
  // Create a decoration given a control and a DecorationType
  protected static ControlDecoration createControlDecoration(Control control, 
                                                             DecorationType type, final String text) {
   // Both arguments are required, and a null one throws NullPointerException with a message. The
   // decoration sits at the top left of the control, takes its image from the registry's standard
   // decoration for the type's id, and starts hidden, so the caller must show it.
   if (control == null) {
        throw new NullPointerException("control cannot be null"); //$NON-NLS-1$
    }
    if (type == null) {
        throw new NullPointerException("type cannot be null"); //$NON-NLS-1$
    }
    ControlDecoration    decoration = new ControlDecoration(control, (SWT.TOP
            | SWT.LEFT));
    FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault()
            .getFieldDecoration(type.getID());
    Image           image = fieldDecoration.getImage();
    decoration.setImage(image);
    decoration.setDescriptionText(text);
    decoration.hide();
    return decoration;
  }

  
  /**
   * Removes both listeners registered in the constructor so the manager stops notifying this tab
   * and its dialog.
   */
  public void dispose() {
    super.dispose();
    
    // Remove the tab and treeDialog as listeners    
    XSDBGSystemComponentFeatureVersionStatusManager.removeSystemComponentFeatureVersionListeners(this);
    XSDBGSystemComponentFeatureVersionStatusManager.removeSystemComponentFeatureVersionListeners(this.treeDialog);
  }  
}
