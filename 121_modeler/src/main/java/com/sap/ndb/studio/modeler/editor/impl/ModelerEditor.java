/*
 * Provides a form-based editor for one modeling object, which it reaches through a resource
 * controller that `getResource` loads lazily on first use. `initializeResource` picks how to
 * obtain that controller from the editor input: a copy, a new derived object, a brand-new object,
 * the active version, or the saved object. On that first load it also caches whether the object is
 * editable and why not. `createPageContainer` builds the toolbar actions and works out the folder
 * editing state. `createHeaderContents` then fills the header with the title, any warnings and
 * those actions, and `addPages` adds a single text-editor page. Saving copies the text editor's
 * document into a file-backed controller, saves the controller, and schedules a navigator refresh
 * on the UI thread. `init` must set the object URI before anything calls `getResource`, because
 * the load resolves its system and object from that URI.
 */
package com.sap.ndb.studio.modeler.editor.impl;

import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.actions.AutoDocumentAction;
import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.modeler.actions.DisplayXMLAction;
import com.sap.ndb.studio.modeler.actions.HistoryAction;
import com.sap.ndb.studio.modeler.actions.SwitchVersionAction;
import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.IModelerEditorInput;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.editors.SharedModelingEditor;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.IContext;
import com.sap.ndb.studio.modeler.editor.IModelerEditor;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.exception.ResourceInitializeException;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.FileResourceController;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.internal.forms.widgets.FormHeading;
import org.eclipse.ui.internal.forms.widgets.TitleRegion;

/**
 * This is used as the base for creating editors that deal with specific
 * modelling objetc(analyticviews/ calculationviews etc).
 * 
 * 
 */
public class ModelerEditor extends SharedModelingEditor implements IModelerEditor {

  /** Field for the text editor. */
  protected ModelerTextEditor textEditor;

  /** Field for the resource controller. */
  private IResourceController resourceController;

  /** Field for the resource manager. */
  private IResourceManager resMgr;

  /** Field for the folder editing state type. */
  private FolderEditingStateType folderEditStateType;

  /** Field for the validation action. */
  private ValidateAction validateAction;

  /** Field for the activate action. */
  private ActivateAction activateAction;

  /** Field for the data preview action. */
  private DataPreviewDelegationAction datapreviewAction;

  /** Field for the history action. */
  private HistoryAction historyAction;

  /** Field for the warning action. */
  private WarningAction warningAction;

  /** Field for the switch version action. */
  private SwitchVersionAction switchVersionAction;

  /** Field for the display XML action. */
  private DisplayXMLAction displayXmlAction;

  /** Field for the autodocument action. */
  private AutoDocumentAction autoDocumentAction;

  /** Field for the isEditable. */
  private boolean isEditable = false;

  /** Field for the isEditableReason. */
  private String isEditableReason = null;

  /** Field for the context. */
  private IContext context;

  /** Field for the isDirty. */
  private boolean isDirty = false;

  /** Field for the overriding of the warnings. */
  protected boolean hasOverridenWarnings = false;

  /**
   * Set by `getResource` when loading the resource fails and an error dialog has been shown;
   * callers can read or reset it through `isForceCloseInProgress` and `setForceCloseInProgress`.
   */
  private boolean forceCloseInProgress = false;

  public static final String BASE_EDITOR_ID = "com.sap.ndb.studio.modeler.base.ModelerEditor";

  /** Constant for the underscore. */
  private static final String UNDERSCORE = "_";


  /**
   * Constructor of the derived class must call this constructor
   */
  public ModelerEditor() {

  }

  /**
   * Enables the validate action.
   * 
   * @return
   */
  protected boolean enableValidateAction() {
    // A file-backed controller (plain text content) never gets validation. Calling `getResource`
    // here may trigger the first, lazy load of the resource.
    if (getResource() instanceof FileResourceController) {
      return false;
    }
    return !isEditorLocked();
  }

  /**
   * Enables the Editable action.
   * 
   * @return
   */
  protected boolean isEditable() {
    // Called only for its side effect: the first `getResource` call loads the controller and sets
    // `isEditable` and `isEditableReason`. Without it the field could still hold its default of
    // false.
    getResource();
    return isEditable;
  }

  /**
   * Enables the activate action.
   * 
   * @return
   */
  protected boolean enableActivateAction() {
    // Activation is offered exactly when the object is editable. Subclasses may narrow this by
    // overriding.
    return isEditable();
  }

  /**
   * Enables the data preview action.
   * 
   * @return
   */
  protected boolean enableDataPreviewAction() {
    // The five enable hooks are consulted twice: once in `createPageContainer` to build an action
    // and once in `createHeaderContents` to add it. An override must give the same answer both
    // times, because a false answer leaves the action field null.
    return true;
  }

  /**
   * Enables the history action.
   * 
   * @return
   */
  protected boolean enableHistoryAction() {
    return true;
  }

  /**
   * 
   * Enables the display xml action.
   * 
   * @return
   */
  protected boolean enableDisplayXmlAction() {
    return true;
  }

  /**
   * Enables the switch version action.
   * 
   * @return
   */
  protected boolean enableSwitchVersionAction() {
    return true;
  }

  /**
   * Enables the auto document action.
   * 
   * @return
   */
  protected boolean enableAutoDocumentAction() {
    return true;
  }

  /**
   * Checks if the editor is locked.
   * 
   * @return -a boolean value indicating if the editor is locked
   */
  protected boolean isEditorLocked() {
    // Locked is just the inverse of editable. `enableValidateAction` is therefore true only for
    // non-file controllers that are editable.
    return !isEditable();
  }

  /**
   * Create the Page Container
   * 
   * @param parent - a composite object
   * @return - the parent composite
   */
  @Override
  protected Composite createPageContainer(Composite parent) {

    // This is usually the first `getResource` call, so the resource is loaded and editability is
    // known before any enable hook is asked.
    validateAction = new ValidateAction(getResource());
    validateAction.setToolTipText(Messages.ModelerEditor_Save_And_Validate_XTXT);
    validateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);

    // Validate and activate are always created, only disabled when not allowed, because
    // `createHeaderContents` adds both to the toolbar without checking the hooks.
    if (!enableValidateAction()) {
      validateAction.setEnabled(false);
    }

    // Comes from the overridable `getActivateAction` factory, so a subclass can supply its own
    // activation behavior.
    activateAction = getActivateAction();
    activateAction.setToolTipText(Messages.ModelerEditor_Save_And_Activate_XTXT);
    activateAction.setImageDescriptor(FrameworkIcons.Small.Activate);

    if (!enableActivateAction()) {
      activateAction.setEnabled(false);
    }

    // Optional actions are created only when their hook returns true; otherwise the field stays
    // null.
    if (enableDataPreviewAction()) {
      datapreviewAction = getDataPreviewDelegationAction();
      datapreviewAction.setToolTipText(Messages.ModelerEditor_Data_Preview_XTXT);
      datapreviewAction.setImageDescriptor(FrameworkIcons.Small.VIEW_DATA);
    }

    if (enableDisplayXmlAction()) {
      displayXmlAction = getDisplayAction();
      displayXmlAction.setToolTipText(Messages.ModelerEditor_Display_XML_XTXT);
      displayXmlAction.setImageDescriptor(FrameworkIcons.Small.PRINT_PREVIEW);
    }

    // Stored for later: `getDifferentSourceSystemWarning` reads it while the header is built. It
    // is null when the package lookup failed, and the null check means no warning action is
    // created in that case.
    this.folderEditStateType = computeFolderEditState();
    if ((this.folderEditStateType != null)
        && (this.folderEditStateType == FolderEditingStateType.NonLocal)) {
      warningAction = new WarningAction();
    }

    if (enableHistoryAction()) {
      // History is tied to the inherited `objectURI` field and to the repository of this editor's
      // resource manager.
      historyAction = new HistoryAction(objectURI, getResourceManager().getRepository());
      historyAction.setToolTipText(Messages.ModelerEditor_History_XTXT);
      historyAction.setImageDescriptor(FrameworkIcons.Small.HISTORY_IMAGE);
    }

    if (enableSwitchVersionAction()) {
      switchVersionAction = new SwitchVersionAction(getResource());
      switchVersionAction.setToolTipText(Messages.SWITCH_VERSION_XTXT);
      switchVersionAction.setImageDescriptor(FrameworkIcons.Small.VERSION);
    }
    if (enableAutoDocumentAction()) {
      autoDocumentAction = new AutoDocumentAction(getObjectURI());
      autoDocumentAction.setToolTipText(Messages.AUTO_DOCUMENT_TITLE_XTXT);
      autoDocumentAction.setImageDescriptor(FrameworkIcons.Misc.QUICK_LINK);
    }
    // Every action field is assigned before the superclass builds the container;
    // `createHeaderContents` later reads these fields to fill the toolbar.
    return super.createPageContainer(parent);
  }

  /**
   * Retrieves the data preview.
   * 
   * @return DataPreviewDelegationAction - the data preview.
   */
  protected DataPreviewDelegationAction getDataPreviewDelegationAction() {
    // Overridable factory; the default data preview action works on the object URI rather than on
    // the controller.
    return new DataPreviewDelegationAction(getObjectURI());
  }

  /**
   * Retrieves the xml display.
   * 
   * @return DisplayXMLAction - the display xml
   */
  protected DisplayXMLAction getDisplayAction() {
    // Overridable factory; the default XML display action works on the loaded controller.
    return new DisplayXMLAction(getResource());
  }

  @Override
  /**
   * Create the Header Contents
   * 
   * @param headerForm - an IManagedForm object
   */
  protected void createHeaderContents(IManagedForm headerForm) {
    // The superclass builds the header first, so the form, its heading and its toolbar manager
    // already exist when they are looked up below.
    super.createHeaderContents(headerForm);

    // get the toolbar manager
    IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();

    // retrieve the package name and the filename from the URI
    String packageName = "";
    String objectName = "";

    // If the URI can't be parsed, the error is only logged and both parts stay empty, so the title
    // then starts with a lone ".".
    try {
      packageName = URIToolKit.getPackageNameFromURI(objectURI);
      objectName = URIToolKit.getObjectNameFromURI(objectURI);

    } catch (InvalidURIException e) {

      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }

    // Builds the qualified name, e.g. package "a.b" and object "V" give "a.b.V".
    objectName = packageName + "." + objectName;

    // get the form heading
    FormHeading heading =
        (FormHeading) getHeaderForm().getForm().getForm().getChildren()[0];

    // A subclass that sets `hasOverridenWarnings` skips this whole block and shows its own
    // warnings.
    if (!hasOverridenWarnings) {
      // `getWarningMessage` rebuilds the list on every call and re-queries each source, so the
      // list, its size and the tooltip are each computed separately.
      if (!getWarningMessage().isEmpty()) {
        // Clicking the warning link in the form message opens a dialog that lists every current
        // warning.
        getHeaderForm().getForm().getForm().addMessageHyperlinkListener(new HyperlinkAdapter() {
          @Override
          public void linkActivated(HyperlinkEvent event) {
            new WarningMessageDialog(Display.getDefault().getActiveShell(),
                Messages.WARNING_MESSAGE_YMSG, getWarningMessage()).open();
          }
        });

        // Shows the count as header text, e.g. two warnings give "2 " followed by the localized
        // "warnings found" text, with the warning icon.
        getHeaderForm().getForm().setMessage(
            getWarningMessage().size() + " " + Messages.WARNINGS_FOUND_YMSG,
            IMessageProvider.WARNING);
        // Takes the heading's fourth child as the message hyperlink and gives it a tooltip with
        // the numbered list from `showWarningMessages`.
        Hyperlink hyperlink =
            (Hyperlink) heading.getChildren()[3];
        hyperlink.setToolTipText(showWarningMessages());
      }
    }

    // Update the image
    Image image = getHeaderForm().getForm().getForm().getImage();
    // Copies the form's image into the title region and clears the region tooltip, so the title
    // area shows the object icon without a tooltip.
    TitleRegion region = (TitleRegion) heading.getChildren()[0];
    region.updateImage(image, false);
    region.setImage(image);
    region.updateToolTip("");

    // A locked editor gets a reddish header. The two gradient colors are registered under the
    // form-heading gradient keys with RGB (245,193,193) and (247,235,235), and
    // `decorateFormHeading` then repaints the heading with them.
    if (isEditorLocked()) {
      FormColors colors = headerForm.getToolkit().getColors();
      colors.createColor("org.eclipse.ui.forms.H_GRADIENT_START", 245, 193, 193); //$NON-NLS-1$
      colors.createColor("org.eclipse.ui.forms.H_GRADIENT_END", 247, 235, 235); //$NON-NLS-1$
      ScrolledForm form = headerForm.getForm();
      this.getToolkit().decorateFormHeading(form.getForm());
    }

    try {
      // The title becomes name, " _ ", system and user, then the existing text, e.g. "a.b.V _ SYS
      // (USER)  " plus the old title. An unparseable system URI is logged and leaves the title
      // unchanged.
      getHeaderForm().getForm().setText(
          objectName + " " + UNDERSCORE + " "
              + getHeaderText(URIToolKit.getSystemURI(this.objectURI))
          + getHeaderForm().getForm().getText());
    } catch (InvalidURIException e) {

      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }

    // add the above actions to the toolbar.
    manager.add(validateAction);
    manager.add(this.activateAction);

    // Separators with the id "additions" split the toolbar into groups after activation, after
    // data preview and after XML display.
    manager.add(new Separator("additions"));

    if (enableDataPreviewAction()) {
      manager.add(datapreviewAction);
      manager.add(new Separator("additions"));
    }
    if (enableAutoDocumentAction()) {
      manager.add(autoDocumentAction);
    }

    if (enableDisplayXmlAction()) {
      manager.add(displayXmlAction);
      manager.add(new Separator("additions"));
    }

    if (enableHistoryAction()) {
      manager.add(historyAction);
    }

    if (enableSwitchVersionAction()) {
      manager.add(switchVersionAction);
    }

    // The forced update makes the toolbar rebuild so that all the actions added above appear.
    manager.update(true);
  }

  /**
   * Get the tool tip message
   * 
   * @return - a string with the message.
   */
  private String getToolTipMessage() {
    // Returns the non-editable reason taken from the controller, or null when the object is
    // editable.
    String msg = null;
    if (!isEditable()) {
      msg = this.isEditableReason;
    }
    return msg;
  }

  /**
   * Get the read only message.
   * 
   * @return - a string with the message.
   */
  protected String getReadOnlyMessage() {
    // The result depends on two cases. A non-editable object gets the controller's reason. An
    // editable object gets a fixed message only when its model is a `DerivedDimension`; otherwise,
    // or when reading the model fails (logged), the result is null.
    String msg = null;
    if (!isEditable()) {
      msg = this.isEditableReason;
    } else {
      try {
        if (resourceController.getModelObject() instanceof DerivedDimension) {
          msg = Messages.Derived_Dimension_Read_Only_Message_YMSG;
        }
      } catch (ResourceException e) {

        ModelerEditorActivator.getLogger().log(e.getMessage(), e);
      }
    }
    return msg;
  }

  /**
   * Create a list of warning messages.
   * 
   * @return - a list of strings with the messages.
   */
  protected List<String> getWarningMessage() {
    ArrayList<String> warnings = new ArrayList<String>();
    // Each source is called twice, once to test and once to add. The list keeps the order:
    // read-only, different source system, multi-language. It is empty when none applies.
    if (getReadOnlyMessage() != null) {
      warnings.add(getReadOnlyMessage());
    }
    if (getDifferentSourceSystemWarning() != null) {

      warnings.add(getDifferentSourceSystemWarning());

    }
    if (getMultiLanguageWarning() != null) {

      warnings.add(getMultiLanguageWarning());

    }
    return warnings;
  }

  /**
   * This method is called to initialize the the editor.
   * 
   * @param site of the editor
   * @param editorInput - the input for the editor
   */
  @Override
  public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
    // The superclass stores site and input first. The input must be an `IModelerEditorInput`,
    // since its URI becomes the object URI that `initializeResource` later resolves.
    super.init(site, editorInput);
    super.setObjectURI(((IModelerEditorInput) editorInput).getURI());
    setPartName(editorInput.getName());
  }

  /**
   * This method initializes the text editor.
   */
  private void createTextEditor() {
    try {
      // The text page receives the controller's text from `getData` and the shared context created
      // in `addPages`.
      textEditor =
          new ModelerTextEditor((ModelerEditorInput) getEditorInput(), getData(), this.context);
      // The page index returned by `addPage` is used to label that tab.
      int index = addPage(textEditor, getEditorInput());
      setPageText(index, Messages.ModelerEditor_Text_editor_XTIT);
    } catch (PartInitException e) {
      // Creation failures are shown to the user rather than thrown. An `IOException` from reading
      // the content is wrapped in an error `Status` under the editor plugin id.
      ErrorDialog.openError(this.getSite().getShell(),
          Messages.ModelerEditor_Error_Creating_Editor_YMSG, null, e.getStatus());
    } catch (IOException e1) {
      ErrorDialog.openError(this.getSite().getShell(),
          Messages.ModelerEditor_Error_Creating_Editor_YMSG, null, new Status(
              IStatus.ERROR, "com.sap.ndb.studio.modeler.editor",
              Messages.ERROR_FETCHING_CONTENT_YMSG, e1));
    }
  }

  @Override
  /**
   * This method is called to add the pages to the editor.
   */
  protected void addPages() {
    // The context gives the text editor access to this editor's controller and to a database
    // connection. `getConnection` returns null when anything on the way to the connection throws,
    // so callers must handle null.
    this.context = new IContext() {
      public IResourceController getModelerResource() {
        return getResource();
      }

      public Connection getConnection() {

        Connection con = null;
        try {
          con = getResourceManager().getInput().getDBConnectionProvider().getConnection();
          return con;
        } catch (Exception e) {

          return con;
        }
      }
    };
    // Must run after `context` is assigned, because the text editor is built with that context.
    createTextEditor();
  }

  /**
   * Retrieves the folder editing state type.
   * 
   * @return fldEditState - a FolderEditingStateType object.
   */
  private FolderEditingStateType computeFolderEditState() {
    // Gets the editing state of the package that contains the object. It returns null when the URI
    // is invalid or the package does not exist; both cases are only logged.
    FolderEditingStateType fldEditState = null;
    try {

      fldEditState = this.getResourceManager().getRepository()
          .getPackage(URIToolKit.getPackageURI(this.objectURI)).getEditingState();
    } catch (InvalidURIException e) {

      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    } catch (FolderDoesNotExistException e) {

      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }

    return fldEditState;
  }

  /**
   * Initializes the resource manager, resource controllers and does neccessary changes for create
   * new derived from and create new is new cases.
   * 
   * @throws ResourceInitializeException if any underlying layers throws exception
   */
  private void initializeResource() throws ResourceInitializeException {
    // The timing handle is closed in `finally`, so the measurement ends even when the manager
    // lookup fails.
    long handle =
        PerformanceLogger.getInstance().startLog(
            "ModelerEditor.initializeResource__getResourceManager");
    try {
      // The resource manager is chosen by the system part of the object URI and by the input's
      // locale.
      this.resMgr =
          ModelerFactory.getResourceManager(URIToolKit.getSystemURI(getURI()), getEditorInput()
              .getLocale());
    } catch (InvalidURIException e) {
      throw new ResourceInitializeException(e);
    } finally {
      PerformanceLogger.getInstance().endLog(handle);
    }

    // The branches are checked in order (copy source, derived, new, active version, saved object),
    // and only the first match runs.
    if (getEditorInput().getCopyFrom() != null) {
      // create copy of another ResourceController.
      URI copyFromURI = getEditorInput().getCopyFrom();
      IResourceController copyFromResourceController = null;
      try {
        // The source is loaded with its required objects, then copied to this editor's URI. After
        // the save below, the source controller is disposed.
        copyFromResourceController = this.resMgr.getWithRequiredObjects(copyFromURI);
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      }
      try {
        this.resourceController = this.resMgr.getCopyOf(copyFromResourceController, this.getURI());
        this.setNewModelInfo();
      } catch (UnsupportedOperationException e) {
        throw new ResourceInitializeException(e);
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      }

      // Clearing the new flag before saving keeps the object from being treated as new again.
      // `save` calls `getResource`, which now finds the controller set and does not re-enter this
      // method.
      getEditorInput().setIsNew(false);
      save();
      copyFromResourceController.dispose();

    } else if (getEditorInput().isDerived()) {
      // create new derived resource
      try {
        this.resourceController =
            this.resMgr.createNew(this.getURI(), true, getEditorInput().getBaseURI());
        this.setNewModelInfo();
      } catch (InformationModelException e) {
        // pass on the cause, if there is one
        if (e.getCause() != null) {
          throw new ResourceInitializeException(e.getCause());
        } else {
          throw new ResourceInitializeException(e);
        }
      }
      getEditorInput().setIsNew(false);
      save();
    } else if (getEditorInput().isNew()) {
      // create a new resource.
      try {
        // A brand-new object is created at this URI, given its initial data through the
        // `setNewModelInfo` hook, marked not new, and saved at once.
        this.resourceController = this.resMgr.createNew(getURI());
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      }
      try {
        setNewModelInfo();
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      }
      getEditorInput().setIsNew(false);
      save();
    } else if (getEditorInput().isActiveVersion()) {
      // get the active version of the resource.
      try {
        // Opens the active version of the object instead of the saved one.
        this.resourceController = this.resMgr.getActiveVersionWithRequiredObjects(getURI());
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      }
    } else {
      // get existing resource that is already saved.
      long controllerHandle =
          PerformanceLogger.getInstance().startLog(
              "ModelerEditor.initializeResource__getResourceController");
      try {
        // Without a foreign workspace, the saved object is loaded. With one, the workspace is
        // taken from the repository file, and a controller is assigned only when that file is
        // `IWorkspaceAware`.
        if (getEditorInput().getForeignWorkspace() == null) {
          this.resourceController = this.resMgr.getWithRequiredObjects(this.getURI());
        } else {
          IRepositoryFile repoFile = this.resMgr.getRepository().getFile(this.getURI());

          IWorkspace foreignWorkSpace = null;

          if (repoFile instanceof IWorkspaceAware) {
            foreignWorkSpace = ((IWorkspaceAware) repoFile).getWorkspaceOfForeignVersion();
            this.resourceController =
                this.resMgr.getWithRequiredObjects(this.getURI(), foreignWorkSpace);
          }

        }
      } catch (InformationModelException e) {
        throw new ResourceInitializeException(e);
      } catch (FileDoesNotExistException e) {
        throw new ResourceInitializeException(e);
      } finally {
        PerformanceLogger.getInstance().endLog(controllerHandle);
      }
    }
    // Ensure that it is read now.
    try {
      // Forces the content to be read now, so that read failures surface here as
      // `ResourceInitializeException`.
      if (this.resourceController instanceof AbstractResourceController) {
        ((AbstractResourceController) this.resourceController).load();
      }
    } catch (IOException e) {
      throw new ResourceInitializeException(e.getCause());
    }

    ((AbstractResourceController) resourceController).registerListener(this);
  }

  /**
   * This method is used to set the new model information.
   */
  protected void setNewModelInfo() throws InformationModelException {

  }

  /**
   * Get the Resource Controller.
   * 
   * @return - an IResourceController object.
   */
  @Override
  public IResourceController getResource() {
    // Lazy load, guarded by the null check so that it happens only once.
    if (this.resourceController == null) {
      long stTime = PerformanceLogger.getInstance().startLog("ModelerEditor.getResource");
      long initLogHandle =
          PerformanceLogger.getInstance().startLog("ModelerEditor.getResource__initializeResource");
      try {
        this.initializeResource();
      } catch (ResourceInitializeException e) {
        String detailMessage = Messages.ModelerEditor_Error_YMSG;
        // The root cause is found by following the cause chain to its end. E.g.,
        // `ResourceInitializeException` → `InformationModelException` →
        // `UnsupportedOperationException` yields the last one, which leads to the "unsupported
        // object" dialog.
        if (getRootCause(e) instanceof UnsupportedOperationException) { // no read/edit support
          detailMessage = Messages.ERROR_OPENING_UNSUPPORTED_OBJECT_RSN_YMSG;
          ErrorDialog.openError(Display.getDefault().getActiveShell(),
              Messages.ERROR_OPENING_UNSUPPORTED_OBJECT_WINDOW_XTIT,
              Messages.ERROR_OPENING_UNSUPPORTED_OBJECT_MSG_XMSG, new Status(IStatus.ERROR, this
                  .getClass().getName(), detailMessage));
        } else {
          // Other failures show the direct cause's message, or the exception's own message when
          // there is no cause.
          if (e.getCause() != null) {
            detailMessage = e.getCause().getMessage();
          } else {
            detailMessage = e.getMessage();
          }

          ErrorDialog.openError(Display.getDefault().getActiveShell(),
              Messages.ERROR_OPENING_OBJECT_TILTE_YMSG, Messages.ERROR_OPENING_OBJECT_YMSG,
              new Status(IStatus.ERROR, this.getClass().getName(), detailMessage));
        }

        // Marks that opening failed, so code that checks `isForceCloseInProgress` can close the
        // editor.
        forceCloseInProgress = true;
      } finally {
        PerformanceLogger.getInstance().endLog(initLogHandle);
      }
      long editableLogHandle =
          PerformanceLogger.getInstance().startLog(Messages.RESOURCE_GET_ISEDITABLE_XLOG);
      // The controller is asked about editability twice: once for the status, and once for the
      // reason, which is stored only when the status is false.
      this.isEditable = this.resourceController.isEditable().getStatus();
      if (!this.isEditable) {
        this.isEditableReason = this.resourceController.isEditable().getMessage();
      }
      PerformanceLogger.getInstance().endLog(editableLogHandle);
      PerformanceLogger.getInstance().endLog(stTime);
    }
    return this.resourceController;
  }

  /**
   * This method is used to save the resource controller.
   * 
   * @param value
   */
  protected void setDirty(boolean value) {
    
    
    // The `value` argument is not used. When a text page exists, its document is saved, then
    // `PROP_DIRTY` is fired so the workbench asks `isDirty` again.
    if(textEditor != null){
      textEditor.doSave(null);
    }
    firePropertyChange(IEditorPart.PROP_DIRTY);
  }

  @Override
  public boolean isSaveAsAllowed() {
    return super.isSaveAsAllowed();
  }

  @Override
  public void setImage(Image newImage) {
    super.setImage(newImage);
  }

  @Override
  public void setText(String text) {
    super.setText(text);
  }

  @Override
  public void setMessage(String newMessage, int newMessageType) {

    super.setMessage(newMessage, newMessageType);
  }

  @Override
  public void setToolTipText(String text) {
    super.setToolTipText(text);
  }

  @Override
  protected void setHeaderInfo() {
    super.setHeaderInfo();
  }

  @Override
  public void setHeaderText() {
    super.setHeaderText();
  }

  /**
   * Inner class WarningAction.
   * 
   */
  private class WarningAction extends Action {

  }

  @Override
  public URI getObjectURI() {
    return super.getObjectURI();
  }

  @Override
  public boolean isDirty() {

    // With a text page, the editor is dirty when that page or the controller is modified. Without
    // one, the `isDirty` flag also counts; a failed `save` sets it to true.
    if(textEditor != null){
      if (this.textEditor.isDirty() || this.getResource().isModified()) {
        return true;
      } else {
        return false;
      }
    }else{
      if (this.getResource().isModified() || this.isDirty) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void setObjectURI(URI objectURI) {
    super.setObjectURI(objectURI);
  }

  @Override
  public String getPartNameWithSystem(String partName) {

    return super.getPartNameWithSystem(partName);
  }

  @Override
  public IModelerEditorInput getEditorInput() {
    // The input is cast to `IModelerEditorInput`, which `init` already requires.
    return (IModelerEditorInput) super.getEditorInput();
  }

  /**
   * @return the resourceManager
   */
  public IResourceManager getResourceManager() {
    // Goes through `getResource`, so asking for the manager also triggers the lazy load.
    return getResource().getResourceManager();
  }

  public URI getURI() {
    return getObjectURI();
  }

  /**
   * @return the text data
   * @throws IOException
   * @throws UnsupportedOperationException
   */
  public String getData() throws IOException, UnsupportedOperationException {
    // Only a file-backed controller has text data; any other controller raises
    // `UnsupportedOperationException`.
    String data = null;
    if (getResource() instanceof FileResourceController) {
      data = ((FileResourceController) getResource()).getTextData();
    } else {
      throw new UnsupportedOperationException();
    }
    return data;
  }

  /**
   * Saves the resource and reports the result.
   */
  public IStatusMessage save() {
    // The status starts as OK. For a file-backed controller with a text page, the page's current
    // document text is pushed into the controller first, so the save writes what the user typed.
    IStatusMessage saveStatus =
        new StatusMessage(IStatusMessage.StatusType.OK, Messages.SAVE_SUCCES_STATUSMESSAGE_YMSG);
    if ((getResource() instanceof FileResourceController) && (textEditor != null)) {
      ((FileResourceController) getResource()).setTextContent(textEditor.getDocumentProvider()
          .getDocument(getEditorInput()).get());
    }
    try {
      // On either failure type an error dialog is shown, the `isDirty` flag is set, and an ERROR
      // status is returned early; in that case the navigator is not refreshed.
      this.getResource().save();
    } catch (UnsupportedOperationException e) {
      MessageDialog messageDialog =
          new MessageDialog(null, Messages.SAVE_FAILED_YMSG, null, Messages.SAVE_FAILED_YMSG + ": "
              + e.getMessage(), MessageDialog.ERROR,
              new String[] {IDialogConstants.OK_LABEL }, 0);
      messageDialog.open();
      saveStatus =
          new StatusMessage(IStatusMessage.StatusType.ERROR,
              Messages.SAVE_FAILED_STATUSMESSAGE_YMSG, e);
      isDirty = true;
      return saveStatus;
    } catch (IOException e) {
      MessageDialog messageDialog =
          new MessageDialog(null, Messages.SAVE_FAILED_YMSG, null, Messages.SAVE_FAILED_YMSG + ": "
              + e.getMessage(), MessageDialog.ERROR,
              new String[] {IDialogConstants.OK_LABEL }, 0);
      messageDialog.open();
      saveStatus =
          new StatusMessage(IStatusMessage.StatusType.ERROR,
              Messages.SAVE_FAILED_STATUSMESSAGE_YMSG, e);
      isDirty = true;
      return saveStatus;
    }
    // On success the flag is cleared and `setDirty` saves the text page and fires the dirty event.
    // The navigator refresh is then queued.
    isDirty = false;
    this.setDirty(false);
    this.refreshNavigator();
    return saveStatus;
  }

  /**
   * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
   */
  public void doSave(IProgressMonitor progressMonitor) {
    // The progress monitor is ignored; saving always goes through `save`.
    this.save();
  }

  /**
   * @see org.eclipse.ui.part.EditorPart#dispose()
   */
  @Override
  public void dispose() {
    ((AbstractResourceController) resourceController).unregisterListener(this);
    // Teardown order: the editor stops listening to the controller, then the controller, the
    // resource manager and finally the superclass are disposed.
    getResource().dispose();
    this.resMgr.dispose();
    super.dispose();
  }

  /**
   * @see org.eclipse.emf.common.notify.Adapter#notify(org.eclipse.emf.common.notify.Notification)
   */
  public void notify(Notification notification) {
    // Every model notification marks the editor dirty, whatever the notification contains, through
    // `setDirty`.
    setDirty(true);
  }

  /**
   * refresh the node of this object in the navigator permanently.
   * 
   */
  private void refreshNavigator() {

    // `asyncExec` runs the refresh later on the UI thread, so `save` returns before the navigator
    // is updated.
    Display.getDefault().asyncExec(new Runnable() {

      public void run() {
        // The navigator node that contains this object is treated as a folder; if there is none,
        // nothing is refreshed.
        IAnalyticalObjectsFolder folder =
            (IAnalyticalObjectsFolder) ModelerBaseActivator.getParentNode(getURI());
        if (folder != null) {
          // refresh the node.
          try {
            // The file lookup result is discarded; if it throws, the error is logged and the
            // folder node is still refreshed in the viewer below.
            folder.getRepository().getFile(getURI());

            URI uri = folder.getURI();
            // The repository-side refresh depends on the folder kind: the root folder, a package
            // found by URI, or an object-type folder found by URI and resource type.
            if (folder instanceof IAnalyticalObjectsRootFolder) {
              folder.getRepository().getRootFolder().refresh(false);
            } else if (folder instanceof IPackage) {

              folder.getRepository().getPackage(uri).refresh(false);
            } else if (folder instanceof IAnalyticalObjectsTypeFolder) {

              folder.getRepository().getObjectTypeFolder(uri, folder.getResourceType()).refresh(
                  false);
            }

          } catch (FileDoesNotExistException e) {

            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
          } catch (FolderDoesNotExistException e) {

            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
          }
          // The viewer refresh runs for any non-null folder, including when the repository lookups
          // above failed.
          ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);
        }

      }
    });

  }

  /**
   * Retrieve the activate action.
   * 
   * @return ActivateAction object
   */
  protected ActivateAction getActivateAction() {
    // The default activation action is bound to the loaded controller and to this editor.
    return new ActivateAction(getResource(), this);
  }

  /**
   * Retrieves the header text with the system.
   * 
   * 
   * @return String
   */
  private String getHeaderText(URI systemURI) {
    // Builds "NAME (USER)  " with two trailing spaces. The result is empty when the URI is null or
    // the system lookup fails, which is logged.
    final StringBuffer buffer = new StringBuffer();
    if (systemURI != null) {
      ISAPSystem sapSystem = null;
      try {
        sapSystem = ConnectionUtil.getSAPSystem(systemURI);
        buffer.append(sapSystem.getSystemName());
        buffer.append(" (");
        buffer.append(sapSystem.getUserName());
        buffer.append(")  ");
      } catch (InvalidURIException e) {

        ModelerEditorActivator.getLogger().log(e.getMessage(), e);
      }
    }

    return buffer.toString();
  }

  /**
   * Show the warning messages; a single warning is shown as it is, several warnings are
   * numbered and listed one after the other.
   * 
   * @return -a string with the warning messages.
   */
  private String showWarningMessages() {

    // `count` serves both as the expected size of a single-warning list and as the running number.
    int count = 1;
    String warningMessages = "";
    // Any size other than one produces a numbered list. E.g., two warnings give "1) a\n2) b"; no
    // newline follows the last entry because at count 2 the size is no longer greater than count.
    // An empty list gives "".
    if ((getWarningMessage().size() != count)) {
      for (String message : getWarningMessage()) {
        warningMessages =
            warningMessages + count + ")" + " " + message
                + (getWarningMessage().size() > count ? "\n" : "");
        count++;
      }

    } else {
      // A single warning is shown as it is, without a number.
      warningMessages = getWarningMessage().get(0);
    }
    return warningMessages;
  }

  /**
   * Get the multi language warning.
   * 
   * @return returns a string with the warning.
   */
  protected String getMultiLanguageWarning() {

    // Only a package of type `INewDBRepositoryPackage` carries an original language. Any other
    // package, or a missing one (logged), gives no warning.
    IRepositoryPackage repoPackage = null;
    try {
      repoPackage = getResourceManager().getRepository().getPackage(getURI());
      if (!(repoPackage instanceof INewDBRepositoryPackage)) {
        return null;
      }
    } catch (FolderDoesNotExistException e) {

      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }
    if (repoPackage == null) {
      return null;
    }
    Locale packageLanguage = ((INewDBRepositoryPackage) repoPackage).getOriginalLanguage();
    Locale logonLocale = null;

    // The logon locale comes from the resource manager's input.
    logonLocale = getResourceManager().getInput().getLocale();

    String logonLanguage = logonLocale.getLanguage();
    // Language codes are compared without regard to case. E.g., logon "en" against package "de"
    // binds the message with the logon display language, then the package display language twice.
    if (!logonLanguage.equalsIgnoreCase(packageLanguage.getLanguage())) {
      return NLS.bind(Messages.DIFFERENT_LOGON_AND_PACKAGE_LANG_YMSG, new String[] {
          logonLocale.getDisplayLanguage(),
          packageLanguage.getDisplayLanguage(),
          packageLanguage.getDisplayLanguage()

      });
    }
    return null;

  }

  /**
   * Get different source system warning.
   * 
   * @return returns a string with the warning.
   */
  protected String getDifferentSourceSystemWarning() {

    // The warning applies only to a `NonLocal` folder state, as computed in `createPageContainer`.
    String warning = null;
    if ((folderEditStateType != null) && (folderEditStateType == FolderEditingStateType.NonLocal)) {
      try {
        // When the connection supports reading imported objects, a non-editable object gets a
        // second line appended to the message. Otherwise only the base message is used.
        if (FeatureCompatibilityCheckerService.READ_IMPORTED_OBJECTS.isSupported(getObjectURI(),
            getResourceManager().getInput().getDBConnectionProvider().getConnection())) {
          if (this.isEditable()) {
            warning = Messages.DIFFERENT_SOURCE_SYSTEM_YMSG;

          } else {
            warning =
                Messages.DIFFERENT_SOURCE_SYSTEM_YMSG + "\n" + Messages.OPEN_IMPORTED_OBJECT_YMSG;
          }
        } else {
          warning = Messages.DIFFERENT_SOURCE_SYSTEM_YMSG;
        }
      } catch (Exception e) {

      }
    }

    return warning;
  }

  public void handleErrors(ModelerJob job) {

  }

  /**
   * Follows the cause chain recursively and returns the last throwable, which is the argument
   * itself when it has no cause.
   */
  public Throwable getRootCause(Throwable e) {
    if (e.getCause() != null) {
      return getRootCause(e.getCause());
    }
    return e;
  }
  public boolean isForceCloseInProgress() {
    return forceCloseInProgress;
  }
  public void setForceCloseInProgress(boolean closing) {
    this.forceCloseInProgress = closing;
  }

}
