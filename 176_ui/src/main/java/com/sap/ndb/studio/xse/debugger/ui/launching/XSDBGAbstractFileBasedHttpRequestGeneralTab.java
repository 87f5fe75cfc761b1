package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.ui.composites.UrlParametersComposite;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Abstract File based Http Request launch configuration tab
 */
public abstract class XSDBGAbstractFileBasedHttpRequestGeneralTab extends XSDBGAbstractLaunchConfigurationTab {

  /** Constant for empty String */
  protected static final String emptyString = ""; //$NON-NLS-1$

  private static final String protocolHttp = "http"; //$NON-NLS-1$
  private static final String protocolHttps = "https"; //$NON-NLS-1$
  private static final String protocolSeparator = "://"; //$NON-NLS-1$

  private static final int numOfColumns = 10;
  private static final int numOfColumnsHalfSpace = 5;

  private IFile selectedFile;
  private Text urlText;
  private Text fullPathText;
  private Button externalBrowserDebug;
  private Button internalBrowserDebug;
  private Button browseButton;
  private UrlParametersComposite urlParameters;
  private ControlDecoration fullPathDecoration;

  @Override
  public void createControl(Composite parent) {

    // Create main composite, set the layout and layout data
    Composite mainTab = new Composite(parent, SWT.NONE);
    GridLayout compositeGridLayout = new GridLayout();
    mainTab.setLayout(compositeGridLayout);

    GridLayout groupGridLayout = new GridLayout();
    // Ten columns. The rows below split them 1+8+1 (label, path, browse), 1+9 (label, URL) and 5+5
    // (two radios).
    groupGridLayout.numColumns = numOfColumns;
    groupGridLayout.marginLeft = 5;
    groupGridLayout.marginRight = 5;
    groupGridLayout.marginBottom = 5;
    groupGridLayout.marginTop = 5;
    groupGridLayout.verticalSpacing = 10;
    groupGridLayout.horizontalSpacing = 10;

    // Create Open Method group
    addOpenMethodGroup(mainTab, groupGridLayout);

    // Create "URL path" group
    addUrlPathGroup(mainTab, groupGridLayout);

    // Create "Debug Layer" group
    addDebugLayerGroup(mainTab);

    setControl(mainTab);

  }

  private void addUrlPathGroup(Composite parent, GridLayout groupGridLayout) {
    Group urlparamsGroup = new Group(parent, SWT.NONE);
    urlparamsGroup.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_URL_PATH_GROUP_XTIT);
    urlparamsGroup.setLayout(groupGridLayout);
    urlparamsGroup.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false));

    Label fileText = new Label(urlparamsGroup, SWT.NONE);
    fileText.setText(Messages.HTML_DEBUG_UI_FILE_TEXT_XTIT);

    fullPathText = new Text(urlparamsGroup, SWT.SINGLE | SWT.BORDER);
    // Read-only. The path changes only through the browse dialog or initializeFrom.
    fullPathText.setEditable(false);
    GridData gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
    // 10 - 2 = 8 columns, leaving one for the label and one for the browse button.
    gridData.horizontalSpan = numOfColumns - 2;
    fullPathText.setLayoutData(gridData);
    fullPathDecoration = createControlDecoration(fullPathText, DecorationType.Error, null);

    gridData = new GridData(SWT.FILL, GridData.CENTER, false, false);
    // 10 - 9 = 1 column for the button.
    gridData.horizontalSpan = numOfColumns - 9;
    gridData.widthHint = 80;
    browseButton = new Button(urlparamsGroup, SWT.PUSH);
    browseButton.setLayoutData(gridData);
    browseButton.setText(Messages.HTML_DEBUG_UI_BROWSE_XBUT);

    // Subclass controls sit between the file row and the full URL row.
    addUrlPathGroupCustomControls(urlparamsGroup);

    Label request = new Label(urlparamsGroup, SWT.NONE);
    request.setText(Messages.HTML_DEBUG_UI_FULL_PATH_XTIT);
    gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
    request.setLayoutData(gridData);
    urlText = new Text(urlparamsGroup, SWT.FLAT | SWT.MULTI | SWT.WRAP);
    urlText.setEditable(false);
    urlText.setFont(JFaceResources.getTextFont());
    gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
    // 10 - 1 = 9 columns beside the label.
    gridData.horizontalSpan = numOfColumns - 1;
    // The small width hint lets the wrapping text take the width the fill gives it, instead of
    // sizing the column to the full URL length.
    gridData.widthHint = 10;
    urlText.setLayoutData(gridData);

    browseButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        final List<String> extensionList = Arrays.asList(getSupportedFileExtensions());

        List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
        filters.add(getFilterUnsharedProjects());
        filters.add(getFilterFileExtension(extensionList));
        // Unshared projects, files with other extensions and irrelevant projects are all removed
        // from the dialog.
        filters.add(getIrrelevantProjectsFilter());

        IFile file = getProjectsFilesDialog(extensionList, getShell(), filters);
        // A cancelled dialog leaves the current selection untouched. selectedFile must be set
        // before setURLPathText, which reads it.
        if (file != null) {
          selectedFile = file;
          setDirty(true);
          setURLPathText();
          updateLaunchConfigurationDialog();

          ISAPSystem sapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
          checkIntegratedDebuggingSupport(sapSystem, true);
        }
      }
    });

    // This also fires on programmatic setText from setURLPathText and initializeFrom, where
    // selectedFile may still be null.
    urlText.addModifyListener(new ModifyListener() {

      public void modifyText(ModifyEvent e) {
        ISAPSystem sapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
        checkIntegratedDebuggingSupport(sapSystem, true);
      }
    });

    // The hook is called last, so every control above already exists.
    addUrlPathGroupHookCustomControls();
  }

  /**
   * Exposed filter from parent class
   * @return ViewerFilter
   */
  protected ViewerFilter getIrrelevantProjectsFilter() {
    return super.filterIrrelevantProjects();
  }

  /**
   * Adding custom controls to the "URL path composite"
   */
  protected abstract void addUrlPathGroupCustomControls(Group urlparamsGroup);

  /**
   * Add Ability to add hook to controls. The hook is called at the end of the method.
   */
  protected abstract void addUrlPathGroupHookCustomControls();

  @Override
  protected void updateLaunchConfigurationDialog() {
    super.updateLaunchConfigurationDialog();

    if (urlParameters != null) {
      boolean enabled = selectedFile != null;
      urlParameters.setEnabled(enabled);

    }
  }

  /**
   * Getter for the selected File of this tab
   * @return IFile selectedFile
   */
  protected final IFile getSelectedFile() {
    return selectedFile;
  }

  /**
   * Set the text in the full URL path extension
   */
  protected final void setURLPathText() {
    if (selectedFile != null) {
      String file = selectedFile.getFullPath().toOSString();
      if (!file.equals(urlText.getText())) {
        StringBuilder urlTextPath = new StringBuilder();
        fullPathText.setText(file);
        urlTextPath.append(getUrlPath(file));

        urlTextPath.append(getUrlAdditionalPath());

        urlText.setText(urlTextPath.toString());

        updateLaunchConfigurationDialog();
      }
    }
  }

  private String getUrlAdditionalPath() {
    StringBuilder urlPath = new StringBuilder();

    // add the specific parts
    addUrlParts(urlPath);

    return urlPath.toString();
  }

  /**
   * Add the parts specific for the specific Http Request Launch configuration
   * @param urlPath - The string builder to append to
   */
  protected abstract void addUrlParts(StringBuilder urlPath);

  /**
   * Get Base URL path to where the specific url extensions are to be appended
   * @param file full path of the file
   * @return the base URL, or an empty string if no SAP system is found
   */
  private String getUrlPath(String file) {
    ISAPSystem sapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);

    if (sapSystem != null) {
      SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
      String protocol = sapSystemObject.isSecureXS() ? protocolHttps : protocolHttp;
      StringBuilder url = new StringBuilder();
      url.append(protocol).append(protocolSeparator).append(sapSystemObject.getXSHost()).append(
          XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(selectedFile));
      return url.toString();
    }
    return emptyString;
  }

  /**
   * Wrapper for the project files dialog of the super class
   * @param extensionList List of allowed file extensions
   * @param shell the parent shell
   * @param viewFilters List of Filters
   * @return IFile
   */
  private IFile getProjectsFilesDialog(List<String> extensionList, Shell shell, List<ViewerFilter> viewFilters) {
    return super.getProjectsFilesDialog(shell, viewFilters);
  }

  /**
   * Wrapper for the "filter unshared projects" of the super class
   * @return ViewerFilter
   */
  private ViewerFilter getFilterUnsharedProjects() {
    return super.filterUnsharedProjects();
  }

  /**
   * Wrapper for the "filter file extensions" of the super class
   * @return ViewerFilter
   */
  private ViewerFilter getFilterFileExtension(List<String> upperCaseExtension) {
    return super.filterFileExtension(upperCaseExtension);
  }

  /**
   * Creating the open method group
   * @param parent the parent composite
   * @param groupGridLayout the layout of the group
   */
  private void addOpenMethodGroup(Composite parent, GridLayout groupGridLayout) {

    Group openMethodGroup = new Group(parent, SWT.NONE);
    openMethodGroup.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_OPEN_WITH_GROUP_XTIT);
    openMethodGroup.setLayout(groupGridLayout);
    openMethodGroup.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false));
    GridData buttonData = new GridData(SWT.FILL, SWT.CENTER, true, false);
    // Each radio spans 5 of the 10 columns, so both share one row.
    buttonData.horizontalSpan = numOfColumnsHalfSpace;

    externalBrowserDebug = new Button(openMethodGroup, SWT.RADIO);
    externalBrowserDebug.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_EXTERNAL_BUTTON_XBUT);
    externalBrowserDebug.setLayoutData(buttonData);
    externalBrowserDebug.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        setDirty(true);
        updateLaunchConfigurationDialog();
      }
    });

    internalBrowserDebug = new Button(openMethodGroup, SWT.RADIO);
    internalBrowserDebug.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_INTERNAL_BUTTON_XBUT);
    internalBrowserDebug.setLayoutData(buttonData);
    internalBrowserDebug.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        setDirty(true);
        updateLaunchConfigurationDialog();
      }
    });
  }

  /**
   * Nothing is written here. The defaults come from the getAttribute fallbacks in initializeFrom:
   * internal browser, empty file path and SQL debugging on.
   */
  @Override
  public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {

  }

  @Override
  public final void initializeFrom(ILaunchConfiguration configuration) {
    try {
      // Both radios are driven by the one attribute with default false, so a configuration that
      // never saved it opens with the internal browser selected.
      externalBrowserDebug.setSelection(configuration.getAttribute(
          "externalBrowserInd", false)); //$NON-NLS-1$
      internalBrowserDebug.setSelection(!configuration.getAttribute(
          "externalBrowserInd", false)); //$NON-NLS-1$
      String savedFileFullPath = configuration.getAttribute("filePathFullName", //$NON-NLS-1$
          emptyString);
      fullPathText.setText(savedFileFullPath);
      if ((savedFileFullPath != null) && (savedFileFullPath.length() > 0)) {
        selectedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(savedFileFullPath));
        // On load the URL field gets only the base from getUrlPath. The subclass part from
        // addUrlParts is added once setURLPathText runs.
        urlText.setText(getUrlPath(savedFileFullPath));
      } else {
        urlText.setText(emptyString);
        selectedFile = null;
      }
      // This runs after selectedFile is set, so getSelectedFile already reflects the loaded path
      // inside the subclass.
      initializeFromCustomAttributes(configuration);
      // SQL debugging defaults to on when the attribute is absent.
      super.sqlDebugButton.setSelection(configuration
          .getAttribute("sqlDebugger", true)); //$NON-NLS-1$

    } catch (CoreException e) {
      setErrorMessage(e.getMessage());
    }
    // This runs even after a CoreException, so the dialog state follows whatever fields were set
    // before the failure.
    updateLaunchConfigurationDialog();
  }

  /**
   * Initialize custom attributes from the configuration
   * @param configuration the launch configuration to read from
   * @throws CoreException if an attribute cannot be read
   */
  protected abstract void initializeFromCustomAttributes(ILaunchConfiguration configuration) throws CoreException;

  @Override
  public final void performApply(ILaunchConfigurationWorkingCopy configuration) {
    // Stored as 1 when the external browser radio is selected and 3 otherwise, next to the boolean
    // externalBrowserInd below, so both attributes always come from the same button state.
    int configurationTypeValue = externalBrowserDebug.getSelection() ? 1
    : 3;
    configuration.setAttribute("configurationType", configurationTypeValue); //$NON-NLS-1$
    boolean externalBrowser = externalBrowserDebug.getSelection();
    configuration.setAttribute("externalBrowserInd", externalBrowser); //$NON-NLS-1$
    // With no file chosen, filePathFullName is not written, so the working copy keeps any value it
    // already had.
    if (selectedFile != null) {
      configuration.setAttribute("filePathFullName", selectedFile //$NON-NLS-1$
          .getFullPath().toOSString());
    }
    ISAPSystem selectedSapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
    // sapSystemName is only written when the file resolves to a system.
    if (selectedSapSystem != null) {
      configuration.setAttribute("sapSystemName", selectedSapSystem.getName()); //$NON-NLS-1$
    }
    configuration.setAttribute("sqlDebugger", super.sqlDebugButton //$NON-NLS-1$
        .getSelection());

    // Only the part built by addUrlParts is stored. Protocol, host and repository path are not
    // part of this attribute.
    configuration.setAttribute("httpRequestUrlPath", getUrlAdditionalPath()); //$NON-NLS-1$

    // Subclass attributes are written last, so a subclass writing one of the keys above overrides
    // it.
    performApplyForCustomAttributes(configuration);

  }

  /**
   * Add specific logic for the performApply method when applying the configuration
   */
  protected abstract void performApplyForCustomAttributes(ILaunchConfigurationWorkingCopy configuration);

  @Override
  public final boolean isValid(ILaunchConfiguration launchConfig) {
    // The old message is cleared first. A failing super.isValid returns before the decoration is
    // touched.
    setErrorMessage(null);

    if (!super.isValid(launchConfig)) {
      return false;
    }

    // The decoration is hidden before the checks, so it is shown only for the current failure. A
    // missing file sets the decoration but no error message.
    fullPathDecoration.hide();
    if (selectedFile == null) {
      fullPathDecoration.setDescriptionText(Messages.DEBUG_UI_GENERAL_TAB_FILE_NOT_SET_XMSG);
      fullPathDecoration.show();
      return false;
    }

    // Resolve the resource from the full path of the selected file
    IResource resource = super.getResourceByFullPath(selectedFile.getFullPath().toOSString());
    if (resource == null) {
      fullPathDecoration.setDescriptionText(Messages.HTML_DEBUG_UI_FILE_MISSING_XMSG);
      fullPathDecoration.show();
      setErrorMessage(Messages.HTML_DEBUG_UI_FILE_MISSING_XMSG);
      return false;
    }
    if (!super.isProjectShared(resource)) {
      fullPathDecoration.setDescriptionText(Messages.HTML_DEBUG_UI_FILE_PROJECT_NOT_SHARED_XMSG);
      fullPathDecoration.show();
      setErrorMessage(Messages.HTML_DEBUG_UI_FILE_PROJECT_NOT_SHARED_XMSG);
      return false;
    }

    // Subclass validation runs only after a file is chosen, exists and belongs to a shared
    // project.
    if (!isValidCustomAttributes(launchConfig)) {
      return false;
    }

    return true;
  }

  /**
   * Validate the parameter fields
   * @param launchConfig the launch configuration to validate
   * @return boolean whether the parameter fields are valid
   */
  protected abstract boolean isValidCustomAttributes(ILaunchConfiguration launchConfig);

  @Override
  public boolean canSave() {
    // A configuration can be saved only while this tab has unsaved changes.
    if (super.canSave()) {
      return isDirty();
    } else {
      return false;
    }
  }

  @Override
  protected void onSqlDebugButtonSelection(SelectionEvent e) {
    setDirty(true);
  }

  @Override
  protected void onSqlDebugButtonDefaultSelected(SelectionEvent e) {
    setDirty(true);
  }

  /**
   * Get the supported file extensions
   * @return String array of supported file extensions
   */
  protected abstract String[] getSupportedFileExtensions();

  @Override
  protected ISAPSystem getSapSystem() {
    selectedFile = getSelectedFile();
    // Returns null while no file is chosen.
    if (selectedFile != null) {
      return super.getSapSystemByResource(selectedFile);
    } else {
      return null;
    }
  }

  @Override
  protected boolean needToValidateTokenFeature() {
    return true;
  }

}
