package com.sap.ndb.studio.sqlscript.procedure.template.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.editor.dialogs.DBSchemaSelectionDialog;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlFileBaseParameters;
import com.sap.ndb.studio.sqlscript.procedure.template.Activator;
import com.sap.ndb.studio.sqlscript.procedure.template.i18n.Messages;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.ide.undo.CreateFileOperation;
import org.eclipse.ui.ide.undo.WorkspaceUndoUtil;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;
import org.eclipse.ui.internal.ide.misc.ContainerSelectionGroup;
import org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup;

/**
 * Wizard page to create a new procedure.
 */
public class SqlScriptProcedurePage extends WizardPage implements Listener {

  /**
   * Index 0 is the text format and is selected by default; handleEvent compares the selected item
   * against the XML entry, so both order and text matter.
   */
  private final static String[] FILE_FORMATS = {Messages.SQLSCRIPT_TEXT_FORMAT_XLST,
      Messages.SQLSCRIPT_XML_FORMAT_XLST};

  /**
   * The XML format maps to this extension, the text format to the one below.
   */
  private final static String SQLSCRIPT_PROCEDURE_SUFFIX = "procedure";
  private final static String SQLSCRIPT_HDB_PROCEDURE_SUFFIX = "hdbprocedure";

  /**
   * The current selection used to initialize the page.
   */
  private IStructuredSelection currentSelection;

  protected Button advancedButton;

  protected ResourceAndContainerGroup resourceGroup;

  protected CreateProcedureTemplateGroup procedurTemplateGroup;

  private Composite procedurTemplateParent;

  /** Composite that contains all Controls in the Advanced Frame. */
  protected Composite procedurTemplateComposite;

  private String initialFileName;

  private boolean initialAllowExistingResources = false;

  /**
   * Not read or written anywhere else in this class.
   */
  protected volatile boolean fileCreated = true;

  private boolean isAdvanceButtonSelected = false;

  private String initialFileExtension;

  private IPath initialContainerFullPath;

  /**
   * The height of the advanced option group
   */
  private int procedureTemplateeGroupHeight = -1;

  protected IFile newFile;

  protected URI linkTargetPath;

  protected boolean enableCreateFromTemplate;

  protected boolean validateDuringFinish;

  /**
   * The default name - empty.
   */
  public final static String DEFAULT_NAME = "";

  public final static String BLANK = " ";

  private final static int SIZING_CONTAINER_GROUP_HEIGHT = 250;

  /**
   * Stays true until the template group first fires its listener; until then template errors are
   * shown as plain messages rather than error messages.
   */
  private boolean firstLinkCheck = true;

  private Combo fileFormatCombo;

  private Text targetSchemaText;

  private Button browsSchemaButton;

  private Composite nameGroup;

  private GridLayout gdFileFormatLabel;

  /**
   * Creates a new file creation wizard page. If the initial resource selection contains exactly one
   * container resource then it will be used as the default container resource.
   *
   * @param pageName the name of the page
   * @param selection the current resource selection
   */
  public SqlScriptProcedurePage(String pageName, IStructuredSelection selection) {
    // The page stays incomplete until a validation run reports it valid.
    super(pageName);
    setPageComplete(false);
    currentSelection = selection;
    // Matches the default combo entry (text format), which uses the hdbprocedure extension.
    this.initialFileExtension = SQLSCRIPT_HDB_PROCEDURE_SUFFIX;
    enableCreateFromTemplate = false;
    initialFileName = DEFAULT_NAME;
    validateDuringFinish = false;
  }

  @Override
  public void handleEvent(Event event) {
    // The resource group is created before the browse button and can fire events while the page is
    // still being built, so the button may still be null here.
    if (event.widget instanceof ContainerSelectionGroup && browsSchemaButton != null) {
      IPath containerPath = ((ContainerSelectionGroup) event.widget).getContainerFullPath();
      IResource resource =
          containerPath != null
              ? ResourcesPlugin.getWorkspace().getRoot().findMember(containerPath) : null;
      // The browse button is enabled only when the container's project has a HANA destination in
      // OK state.
      if (resource != null && (resource.exists() || resource instanceof IContainer)) {
        browsSchemaButton.setEnabled(getSAPSystem(resource) != null);
      } else {
        browsSchemaButton.setEnabled(false);
      }

    }
    // Null until createAdvancedControls has run, so early events do nothing here; the combo
    // already exists and has a selection by then.
    if (procedurTemplateGroup != null) {
      // Reset on every event: creating from a template is allowed only when the group supports
      // templates and the XML format is selected.
      enableCreateFromTemplate = false;
      final String fileFormatSelection =
          fileFormatCombo.getItem(fileFormatCombo.getSelectionIndex());
      boolean enable = procedurTemplateGroup.isProcedureTemplateSupported();
      if (enable) {
        if (fileFormatSelection != null
            && fileFormatSelection.equalsIgnoreCase(Messages.SQLSCRIPT_XML_FORMAT_XLST)) {
          enableCreateFromTemplate = true;
        }
      }
      handleAdvancedUsability();
      setPageComplete(validatePage());
    }
  }

  /*
   * (non-Javadoc) Method declared on IDialogPage.
   */
  @Override
  public void createControl(Composite parent) {
    initializeDialogUnits(parent);

    Composite topLevel = new Composite(parent, SWT.NONE);
    topLevel.setLayout(new GridLayout());
    topLevel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL
        | GridData.HORIZONTAL_ALIGN_FILL));
    topLevel.setFont(parent.getFont());
    String fileName = Messages.SQLSCRIPT_PROCEDURE_NAME_XFLD + "  ";
    resourceGroup =
        new ResourceAndContainerGroup(
            topLevel,
            this,
            fileName,
            IDEWorkbenchMessages.WizardNewFileCreationPage_file,
            false,
            SIZING_CONTAINER_GROUP_HEIGHT);

    // Set before populating the container so the first validation inside the group uses it.
    resourceGroup.setAllowExistingResources(initialAllowExistingResources);

    initialPopulateContainerNameField();

    // Order matters: the file format section creates nameGroup, which the schema section adds to,
    // and the template group must exist before setResource fires handleEvent.
    createFileFormatSection(topLevel);
    createSchemaSelectionSection(topLevel);
    createAdvancedControls(topLevel);
    if (initialFileName != null) {
      resourceGroup.setResource(initialFileName);
    }
    if (this.initialFileExtension != null) {
      resourceGroup.setResourceExtension(this.initialFileExtension);
    }

    // Workspace name validation runs only during finish, never while the page is being built.
    validateDuringFinish = false;

    // Runs only for its side effects on the messages; the result is ignored and the page stays
    // incomplete.
    validatePage();
    // Show description on opening
    setErrorMessage(null);
    setMessage(null);
    PlatformUI.getWorkbench().getHelpSystem()
        .setHelp(topLevel, "com.sap.ndb.studio.devhelper.help.f8c952ee3d874d5980067caf5ff3c8b0");
    setControl(topLevel);

  }

  private void createFileFormatSection(Composite topLevel) {
    nameGroup = new Composite(topLevel, SWT.NONE);
    gdFileFormatLabel = new GridLayout();
    // Three columns: the format label and the combo spanning two, then the schema label, text and
    // Browse button.
    gdFileFormatLabel.numColumns = 3;
    gdFileFormatLabel.marginWidth = 0;
    nameGroup.setLayout(gdFileFormatLabel);
    nameGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    nameGroup.setFont(topLevel.getFont());

    Label label = new Label(nameGroup, SWT.NONE);
    label.setText(Messages.SQLSCRIPT_FILE_FORMAT_XFLD);
    label.setFont(topLevel.getFont());

    fileFormatCombo = new Combo(nameGroup, SWT.BORDER | SWT.READ_ONLY);
    GridData fileFormatGD = new GridData(GridData.FILL_HORIZONTAL);
    fileFormatGD.widthHint = 250;
    fileFormatGD.horizontalSpan = 2;
    fileFormatCombo.setLayoutData(fileFormatGD);
    fileFormatCombo.setFont(topLevel.getFont());
    fileFormatCombo.setItems(FILE_FORMATS);
    fileFormatCombo.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        int selectionIndex = fileFormatCombo.getSelectionIndex();
        String name = resourceGroup.getResource();
        if (name != null) {
          // Strips any existing procedure extension before switching, e.g. "MY_PROC.hdbprocedure"
          // becomes "MY_PROC"; replace removes every occurrence, not just a trailing one.
          name = name.replace(new String(".") + SQLSCRIPT_HDB_PROCEDURE_SUFFIX, "");
          name = name.replace(new String(".") + SQLSCRIPT_PROCEDURE_SUFFIX, "");
          resourceGroup.setResource(name);
        }
        if (fileFormatCombo.getItem(selectionIndex).equalsIgnoreCase(
            Messages.SQLSCRIPT_TEXT_FORMAT_XLST)) {
          resourceGroup.setResourceExtension(SQLSCRIPT_HDB_PROCEDURE_SUFFIX);
        } else {
          resourceGroup.setResourceExtension(SQLSCRIPT_PROCEDURE_SUFFIX);
        }
        setPageComplete(validatePage());
        resourceGroup.setFocus();
        // A plain Event has no widget, so only the template enablement branch of handleEvent runs,
        // recomputed for the new format.
        SqlScriptProcedurePage.this.handleEvent(new Event());
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // do nothing
      }
    });
    fileFormatCombo.select(0);

  }

  private void createSchemaSelectionSection(final Composite topLevel) {

    final Label label = new Label(nameGroup, SWT.NONE);
    label.setText(Messages.SQLSCRIPT_TARGET_SCHEMA_XFLD);
    label.setFont(topLevel.getFont());
    targetSchemaText = new Text(nameGroup, SWT.BORDER);

    GridData targetSchemaGD = new GridData(GridData.FILL_HORIZONTAL);
    targetSchemaText.setLayoutData(targetSchemaGD);
    targetSchemaText.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        setPageComplete(validatePage());
      }

    });

    browsSchemaButton = new Button(nameGroup, SWT.PUSH);
    browsSchemaButton.setText(Messages.SQLSCRIPT_BROWSE_XFLD);
    // The initial enabled state follows the same rule as handleEvent: a reachable SAP system for
    // the container's project.
    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    IResource resource = root.findMember(getContainerFullPath());
    if (!resource.exists() && !(resource instanceof IContainer)) {
      browsSchemaButton.setEnabled(false);
    } else {
      browsSchemaButton.setEnabled(getSAPSystem(resource) != null);
    }
    browsSchemaButton.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IResource resource = root.findMember(getContainerFullPath());
        if (resource != null && (resource.exists() || resource instanceof IContainer)) {
          ISAPSystem sharedSys = getSAPSystem(resource);
          if (sharedSys != null) {
            ElementListSelectionDialog browseDialog =
                new DBSchemaSelectionDialog(topLevel.getShell(), sharedSys);
            if (browseDialog.open() == Window.OK) {
              // setText fires the modify listener, so the page is revalidated with the chosen
              // schema.
              targetSchemaText.setText((String) browseDialog.getFirstResult());
            }
          }
        }
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // do nothing

      }
    });
  }

  /**
   * Returns the label for the new file.
   * <p>
   * Clients may override
   * </p>
   *
   * @return The new file label
   */
  protected String getNewFileLabel() {
    return IDEWorkbenchMessages.WizardNewFileCreationPage_fileLabel;
  }

  /**
   * Initializes the container field of the dialog from the current selection.
   */
  protected void initialPopulateContainerNameField() {
    if (initialContainerFullPath != null) {
      resourceGroup.setContainerFullPath(initialContainerFullPath);

    } else {
      // Only the first selected element is used; a file selection falls back to its parent, and
      // inaccessible resources such as closed projects are ignored.
      Iterator currentIterator = currentSelection.iterator();
      if (currentIterator.hasNext()) {
        Object object = currentIterator.next();
        IResource resource = null;
        if (object instanceof IResource) {
          resource = (IResource) object;

        } else if (object instanceof IAdaptable) {
          resource = ((IAdaptable) object).getAdapter(IResource.class);
        }

        if (resource != null) {
          if (resource.getType() == IResource.FILE) {
            resource = resource.getParent();
          }

          if (resource.isAccessible()) {
            resourceGroup.setContainerFullPath(resource.getFullPath());
          }
        }

      }

    }

  }

  /**
   * Create the composite for the advanced graphical frame.
   *
   * @param parent
   */
  protected void createAdvancedControls(Composite parent) {
    // Create the overall composite
    procedurTemplateParent = new Composite(parent, SWT.NULL);
    procedurTemplateParent.setFont(parent.getFont());
    procedurTemplateParent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // Create a new layout in case this is not the first time
    // it is set.
    GridLayout layout = new GridLayout();
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    procedurTemplateParent.setLayout(layout);
    // Add the advanced button
    advancedButton = new Button(procedurTemplateParent, SWT.PUSH);
    advancedButton.setFont(procedurTemplateParent.getFont());
    advancedButton.setText(IDEWorkbenchMessages.showAdvanced);
    GridData data = setButtonLayoutData(advancedButton);
    data.horizontalAlignment = GridData.BEGINNING;
    advancedButton.setLayoutData(data);
    advancedButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        handleAdvancedButtonSelect();
      }
    });

    // Any change in the template group revalidates the page and switches template errors from
    // plain messages to error messages.
    procedurTemplateGroup = new CreateProcedureTemplateGroup(1, new Listener() {
      @Override
      public void handleEvent(Event e) {
        setPageComplete(validatePage());
        firstLinkCheck = false;
      }
    }, new CreateProcedureTemplateGroup.IStringValue() {

      @Override
      public void setValue(String string) {
      }

      /**
       * @return A String representation of the name of the newly created resource
       */
      @Override
      public String getValue() {
        return resourceGroup.getResource();
      }

      /**
       * @return A File representation of the resource being created, or the container if the
       *         user has entered no name or an invalid name.
       */
      @Override
      public IResource getResource() {
        IPath path = resourceGroup.getContainerFullPath();
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IResource resource = root.findMember(path);
        if (resource != null && resource instanceof IContainer) {
          String resourceName = resourceGroup.getResource();
          // An empty name, or one that getFile rejects with IllegalArgumentException, yields the
          // container instead of a file.
          if (resourceName.length() > 0) {
            try {
              return (((IContainer) resource).getFile(Path.fromOSString(resourceName)));
            } catch (IllegalArgumentException exception) {
              return resource;
            }
          } else {
            return resource;
          }
        }
        return resource;
      }
    });

  }

  /**
   * Handles selection when the advanced button is selected
   */
  protected void handleAdvancedButtonSelect() {
    // This step needs to be done first or else we loose the top of the
    // dialog when we open the Advanced group
    Shell shell = getShell();
    Point shellSize = shell.getSize();

    // Make sure the controls in the frame fill the width of the page
    // Must be done before the call to setVisible so that the frame
    // is the correct size when it is initially displayed
    Composite composite = (Composite) getControl();

    // The template contents are built lazily on the first Advanced click, so the listener below is
    // added exactly once.
    if (procedurTemplateComposite == null) {
      procedurTemplateComposite =
          procedurTemplateGroup.createContents(procedurTemplateParent, enableCreateFromTemplate);

      procedurTemplateGroup.addCreateFromTemplateListener(new SelectionListener() {

        @Override
        public void widgetSelected(SelectionEvent e) {
          Button createFromTemplate = ((Button) e.getSource());
          // Creating from a template disables schema entry; validatePage requires a schema only
          // while the text field is enabled.
          boolean isSchemaEnabled = createFromTemplate.getSelection() ? false : true;
          browsSchemaButton.setEnabled(isSchemaEnabled);
          targetSchemaText.setEnabled(isSchemaEnabled);
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
          // do nothing
        }
      });
    }

    if (isAdvanceButtonSelected) {
      isAdvanceButtonSelected = false;
      procedurTemplateComposite.setVisible(false);
      composite.layout();
      // Shrinks by the height measured on first show; later size changes of the group are not
      // reflected.
      shell.setSize(shellSize.x, shellSize.y - procedureTemplateeGroupHeight);
      advancedButton.setText(IDEWorkbenchMessages.showAdvanced);
    } else {
      isAdvanceButtonSelected = true;
      // -1 means not yet measured; the height is computed only once and reused for both growing
      // and shrinking.
      if (procedureTemplateeGroupHeight == -1) {
        Point groupSize = procedurTemplateComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        procedureTemplateeGroupHeight = groupSize.y;
      }
      procedurTemplateComposite.setVisible(true);
      // Applies the current template enablement to controls that may have just been created.
      handleAdvancedUsability();
      shell.setSize(shellSize.x, shellSize.y + procedureTemplateeGroupHeight);
      composite.layout();
      advancedButton.setText(IDEWorkbenchMessages.hideAdvanced);
    }

  }

  /**
   * Returns whether this page&#39;s controls currently all contain valid values.
   *
   * @return <code>true</code> if all controls are valid, and <code>false</code>
   *         if at least one is invalid
   */
  protected boolean validatePage() {
    boolean valid = true;

    // Only an empty name or empty container from the resource group blocks the page here, and it
    // is shown as a plain message; existing resources are checked further down.
    if (!resourceGroup.areAllValuesValid() &&
    (resourceGroup.getProblemType() == ResourceAndContainerGroup.PROBLEM_RESOURCE_EMPTY
        || resourceGroup.getProblemType() == ResourceAndContainerGroup.PROBLEM_CONTAINER_EMPTY)) {
      setMessage(resourceGroup.getProblemMessage());
      valid = false;
    }
    // Name errors end validation immediately with an error message, ahead of every other check.
    IStatus result = validateName(resourceGroup.getResource());
    if (result != null && !result.isOK()) {
      setErrorMessage(result.getMessage());
      return false;
    }
    IWorkspace workspace = ResourcesPlugin.getWorkspace();

    IStatus linkedResourceStatus = null;
    if (valid) {

      linkedResourceStatus = validateTemplateResource();
      if (linkedResourceStatus != null && linkedResourceStatus.getSeverity() == IStatus.ERROR) {
        valid = false;
      }

      // A warning from the template location also makes the page invalid and replaces the message
      // with a prompt to pick a template.
      if (linkedResourceStatus != null && linkedResourceStatus.getSeverity() == IStatus.WARNING) {
        valid = false;
        setMessage(Messages.SQLSCRIPT_SELECT_PROCEDURE_TEMPLATE);
      }
    }
    if (valid && targetSchemaText.isEnabled() && targetSchemaText.getText().isEmpty()) {
      valid = false;
      setMessage(Messages.SQLSCRIPT_DEFINE_TARGET_SCHEMA_XMSG);
    }
    if (valid) {
      // Existence is checked only when the template status is absent or OK.
      if (linkedResourceStatus == null || linkedResourceStatus.isOK()) {
        setMessage(null);
        setErrorMessage(null);

        if (!resourceGroup.getAllowExistingResources()) {
          String problemMessage =
              NLS.bind(IDEWorkbenchMessages.ResourceGroup_nameExists, getFileName());

          IPath resourcePath = getContainerFullPath().append(getFileName());

          // An existing folder with this name is an error, while an existing file is only a
          // warning; both keep the page incomplete.
          if (workspace.getRoot().getFolder(resourcePath).exists()) {
            setErrorMessage(problemMessage);
            valid = false;
          }

          if (workspace.getRoot().getFile(resourcePath).exists()) {
            setMessage(problemMessage, WizardPage.WARNING);
            valid = false;
          }
        }
      }

    }

    // If the file is filtered, the user should be warned.
    if (isFilteredByParent()) {
      // Overrides any earlier message with ERROR severity.
      setMessage(IDEWorkbenchMessages.WizardNewFileCreationPage_resourceWillBeFilteredWarning,
          WizardPage.ERROR);
      valid = false;
    }
    if (valid) {
      // A valid page shows the default instruction text instead of an empty message.
      setMessage(Messages.SQLSCRIPT_DEFINE_FILE_AND_FORMAT_XMSG);
    }
    return valid;
  }

  /**
   * Returns null when there is no resource group, container or template group, which validatePage
   * treats as no problem.
   */
  protected IStatus validateTemplateResource() {
    IStatus status = null;

    if (resourceGroup == null) {
      return status;
    }

    IPath containerPath = resourceGroup.getContainerFullPath();

    if (containerPath == null) {
      return status;
    }

    IPath newFilePath = containerPath.append(resourceGroup.getResource());

    IFile newFileHandle = createFileHandle(newFilePath);

    if (procedurTemplateGroup != null) {

      status = procedurTemplateGroup.validateTemplateLocation(newFileHandle);
      if (status.getSeverity() == IStatus.ERROR) {
        if (firstLinkCheck) {
          setMessage(status.getMessage());
          setErrorMessage(null);
        } else {
          setErrorMessage(status.getMessage());
        }
      } else if (status.getSeverity() == IStatus.WARNING) {
        setMessage(status.getMessage(), WizardPage.WARNING);
        setErrorMessage(null);
      }
    }

    return status;
  }

  public IPath getContainerFullPath() {

    return resourceGroup.getContainerFullPath();

  }

  /**
   * Returns the file name of this file creation wizard page.
   *
   * @return the file name
   */
  public String getFileName() {
    // Before createControl has run, the name passed to the constructor is returned.
    if (resourceGroup == null) {
      return initialFileName;
    }
    return resourceGroup.getResource();
  }

  /**
   * Returns the selected database schema name.
   *
   * @return the schema name
   */
  public String getSchemaName() {
    return targetSchemaText.getText();
  }

  /**
   * Returns true if the new file would be filtered by the resource filters of its parent,
   * returns false otherwise. Only checked while creating from a template is disabled.
   *
   * @return boolean
   */
  private boolean isFilteredByParent() {
    // The filter check is skipped while the template group is enabled.
    if (procedurTemplateGroup != null && !procedurTemplateGroup.isEnabled()) {
      IPath containerPath = resourceGroup.getContainerFullPath();
      if (containerPath == null) {
        return false;
      }

      String resourceName = resourceGroup.getResource();
      if (resourceName == null) {
        return false;
      }
      if (resourceName.length() > 0) {
        IPath newFolderPath = containerPath.append(resourceName);
        IFile newFileHandle = createFileHandle(newFolderPath);

        IWorkspace workspace = newFileHandle.getWorkspace();
        return !(workspace.validateFiltered(newFileHandle).isOK());
      }
    }
    return false;
  }

  /**
   * Creates a file resource handle for the file with the given workspace path. This method does not
   * create the file resource; this is the responsibility of <code>createNewFile</code>.
   *
   * @param filePath the path of the file resource to create a handle for
   * @return the new file resource handle
   */
  protected IFile createFileHandle(IPath filePath) {
    return IDEWorkbenchPlugin.getPluginWorkspace().getRoot().getFile(filePath);
  }

  /**
   * Creates a new file resource in the selected container and with the selected name.
   * <p>
   * Subclasses may override.
   * </p>
   *
   * @return the created file resource, or <code>null</code> if the file was not created
   */
  public IFile createNewFile() {
    boolean isValidName = true;
    // Workspace name validation is switched on only for this call and switched off again so typing
    // does not trigger it.
    setValidateDuringFinish(true);
    isValidName = validatePage();
    setValidateDuringFinish(false);
    if (!isValidName) {
      return null;
    }
    // Create a new file resource
    if (newFile != null) {
      return newFile;
    }

    // Get a valid File name without testing if the file already exists
    String fileName = resourceGroup.getResource();
    IPath containerPath = resourceGroup.getContainerFullPath();
    if (containerPath == null) {
      return null;
    }
    IPath newFilePath = containerPath.append(fileName);
    final IFile newFileHandle = createFileHandle(newFilePath);
    final InputStream initialContents = null;
    // Create file
    IRunnableWithProgress op = new IRunnableWithProgress() {
      @Override
      public void run(IProgressMonitor monitor) {
        CreateFileOperation op =
            new CreateFileOperation(newFileHandle, linkTargetPath, initialContents,
                IDEWorkbenchMessages.WizardNewFileCreationPage_title);
        try {
          op.execute(monitor, WorkspaceUndoUtil.getUIInfoAdapter(getShell()));
        } catch (final ExecutionException e) {
          // The operation runs forked (see runOperation), off the UI thread, so dialogs must be
          // opened through syncExec.
          getContainer().getShell().getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
              if (e.getCause() instanceof CoreException) {
                ErrorDialog.openError(getContainer().getShell(),
                    IDEWorkbenchMessages.WizardNewFileCreationPage_errorTitle, null,
                    ((CoreException) e.getCause()).getStatus());
              } else {
                IDEWorkbenchPlugin.log(getClass(), "createNewFile()", e.getCause()); //$NON-NLS-1$
                MessageDialog.openError(getContainer().getShell(),
                    IDEWorkbenchMessages.WizardNewFileCreationPage_internalErrorTitle,
                    NLS.bind(IDEWorkbenchMessages.WizardNewFileCreationPage_internalErrorMessage,
                        e.getCause().getMessage()));
              }
            }
          });

        }
      }
    };

    try {
      runOperation(op);
    } catch (InterruptedException e) {
      // Cancelling the operation yields null, the same as a failed validation.
      return null;
    } catch (InvocationTargetException e) {
      IDEWorkbenchPlugin.log(getClass(), "createNewFile()", e.getTargetException());
      MessageDialog.open(
          MessageDialog.ERROR,
          getContainer().getShell(),
          IDEWorkbenchMessages.WizardNewFileCreationPage_internalErrorTitle,
          NLS.bind(IDEWorkbenchMessages.WizardNewFileCreationPage_internalErrorMessage, e
              .getTargetException().getMessage()), SWT.SHEET);
      return null;
    }

    newFile = newFileHandle;

    return newFile;

  }

  protected void runOperation(IRunnableWithProgress operation) throws InvocationTargetException,
      InterruptedException {
    // fork=true runs the operation in a separate thread; cancelable=true lets the user interrupt
    // it.
    getContainer().run(true, true, operation);
  }

  /**
   * Returns true if the procedure is to be created from a template, that is, the template group is
   * enabled and creating from a template is allowed for the selected file format.
   *
   * @return boolean
   */

  public boolean isCreateFromTemplate() {

    if (this.procedurTemplateGroup.isEnabled() && enableCreateFromTemplate) {
      return true;
    }
    return false;
  }

  /**
   * Validates the given file name. Subclasses may override this method to provide their own
   * validation semantics.
   *
   * @param resourceValue the given file name value
   * @return an <code>ERROR</code> status if the name is invalid, otherwise the workspace name
   *         validation status during finish, or <code>null</code>
   */
  IStatus validateName(String resourceValue) {
    IStatus status = null;
    // not a "qualified" file name
    if (resourceValue.lastIndexOf(Messages.DOT_XMSG) != resourceValue.indexOf(Messages.DOT_XMSG)) {
      return new Status(IStatus.ERROR, IDEWorkbenchPlugin.getDefault().getBundle().getSymbolicName(),
          IStatus.ERROR, Messages.SQLSCRIPT_QUALIFIED_NAME_MSG, null);
    } else if (resourceValue.contains(BLANK)) { // no name with a space is allowed.
      return new Status(IStatus.ERROR, IDEWorkbenchPlugin.getDefault().getBundle().getSymbolicName(),
          IStatus.ERROR, Messages.SQLSCRIPT_NAME_WITHOUT_SPACES_MSG, null);
    }
    // Workspace name rules are checked only while validateDuringFinish is set, and in that case
    // the result may still be OK or null.
    if (isValidateDuringFinish()) {
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      status = workspace.validateName(resourceValue, IResource.FILE);
    }

    return status;
  }

  /**
   * Returns the target URI of the selected template.
   *
   * @return URI the template target URI
   */

  public URI getTemplateTargetURI() {
    return procedurTemplateGroup.getTemplateTargetURI();
  }

  public boolean isValidateDuringFinish() {
    return this.validateDuringFinish;
  }

  public void setValidateDuringFinish(boolean validate) {
    this.validateDuringFinish = validate;
  }

  public void handleAdvancedUsability() {

    if (procedurTemplateGroup != null) {
      // When templates are not allowed, the checkbox is cleared and the group disabled; otherwise
      // the group's enabled state is left unchanged.
      if (!enableCreateFromTemplate) {// set the checkbox to false if the procedure template is not
        // supported or checkbox is not enabled
        if (procedurTemplateGroup.createFromTemplateButton != null) {
          procedurTemplateGroup.createFromTemplateButton.setSelection(false);
        }
        procedurTemplateGroup.setCreateFromTemplate(false);
        procedurTemplateGroup.setEnabled(enableCreateFromTemplate);

      }
      if (procedurTemplateGroup.createFromTemplateButton != null) {
        procedurTemplateGroup.createFromTemplateButton.setEnabled(enableCreateFromTemplate);
      }
      if (procedurTemplateComposite != null) {
        procedurTemplateComposite.setEnabled(enableCreateFromTemplate);
      }
    }
  }

  protected ISAPSystem getSAPSystem(IResource resource) {
    ISAPSystem sapSystem = null;
    IDestination destination = null;
    IHanaProject hanaProject = null;
    if (resource != null) {
      IProject proj = resource.getProject();
      if (proj != null) {
        hanaProject = proj.getAdapter(IHanaProject.class);
      }
    }
    if (hanaProject != null) {
      try {
        destination = hanaProject.getDestination();
        // A system is returned only for a destination in OK state; any exception is logged and
        // yields null, which keeps Browse disabled.
        if (destination != null && destination.getState().equals(DestinationState.OK)) {
          sapSystem = destination.getAdapter(ISAPSystem.class);
        }
      } catch (Exception ex) {
        Activator.getLogger().error(ex.getMessage());
      }

    }

    return sapSystem;

  }

  public String getUserSchemaID() {
    XmlFileBaseParameters xmlFileBased = new XmlFileBaseParameters();
    IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(getContainerFullPath());
    // getSAPSystem may return null here; that value is passed on as is.
    return xmlFileBased.getUserSchemaId(getSAPSystem(resource));
  }
}
