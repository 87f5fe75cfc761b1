/*
 * Builds the General tab of an HTML debug launch configuration, where the user picks an HTML file
 * from the workspace and chooses whether it opens in an external or internal browser. The chosen
 * file is held in selectedFile, which every other step reads. From it the tab builds the URL shown
 * to the user: the file's system gives the protocol (http or https) and the XS host, and the file
 * gives its repository path. initializeFrom restores the file, browser choice and SQL debug flag
 * from the configuration, and performApply writes them back with a numeric configuration type.
 * isValid accepts the tab only when the file still resolves to a resource in a shared project.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class XSDBGHtmlConfigurationGeneralTab extends XSDBGAbstractLaunchConfigurationTab{

	/**
	 * Upper-case extension passed to the extension filter of the browse dialog.
	 */
	private static final String htmlExtension = "HTML"; 
	private static final int numOfColumns = 10;
	/**
	 * Each radio button spans 5 of the 10 grid columns, so the two buttons fill one row together.
	 */
	private static final int numOfColumnsHalfSpace = numOfColumns / 2;
	/**
	 * Null means no file is chosen; the URL, the system lookup, validation and performApply all
	 * depend on it.
	 */
	private IFile selectedFile;
	private Text urlText;
	private Text fullPathText;
	private Button externalBrowserDebug;
	private Button internalBrowserDebug;
	private static final String emptyString = "";
	private static final String protocolHttp = "http";
	private static final String protocolHttps = "https";
	private static final String protocolSeparator = "://";
	private Button browseButton;


	/**
	 * Groups are stacked top to bottom in the order they are added: open method, URL path, then
	 * the inherited debug layer group.
	 */
	public void createControl(Composite parent) {
		Composite mainTab = new Composite(parent, SWT.NONE);
		GridLayout compositeGridLayout = new GridLayout();
		mainTab.setLayout(compositeGridLayout);
		// This one GridLayout instance is configured here and passed to both groups below.
		GridLayout groupGridLayout = new GridLayout();
		groupGridLayout.numColumns = numOfColumns;
		groupGridLayout.marginLeft = 5;
		groupGridLayout.marginRight = 5;
		groupGridLayout.marginBottom = 5;
		groupGridLayout.marginTop = 5;
		groupGridLayout.verticalSpacing = 10;
		groupGridLayout.horizontalSpacing = 10;
		addOpenMethodGroup(mainTab, groupGridLayout);
		addUrlPathGroup(mainTab, groupGridLayout);
		addDebugLayerGroup(mainTab);
		setControl(mainTab);
		setMessage(Messages.HTML_DEBUG_UI_EXPLANATORY_TEXT_XTIT);
	}

	private void addUrlPathGroup(Composite parent,
			GridLayout groupGridLayout) {
		Group urlparamsGroup = new Group(parent, SWT.NONE);
		urlparamsGroup.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_URL_PATH_GROUP_XTIT);
		urlparamsGroup.setLayout(groupGridLayout);
		urlparamsGroup.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false));
		
		// The first row fills all 10 columns: label 1, path text 8, Browse button 1.
		new Label(urlparamsGroup, SWT.NONE).setText(Messages.HTML_DEBUG_UI_FILE_TEXT_XTIT);
		fullPathText = new Text(urlparamsGroup, SWT.BORDER | SWT.SINGLE);
		// Read-only, so only the Browse button and initializeFrom put a path here.
		fullPathText.setEditable(false);
		GridData gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		gridData.horizontalSpan = numOfColumns - 2;
		fullPathText.setLayoutData(gridData);
		gridData = new GridData(SWT.FILL, GridData.CENTER, false, false);
		// numOfColumns/numOfColumns evaluates to 1, so the button occupies a single column.
		gridData.horizontalSpan = numOfColumns/numOfColumns;
		gridData.widthHint = 80;
		browseButton = new Button(urlparamsGroup, SWT.PUSH);
		browseButton.setLayoutData(gridData);
		browseButton.setText(Messages.HTML_DEBUG_UI_BROWSE_XBUT);
		// The second row is the label (1 column) plus the URL text (9 columns), which again totals
		// 10.
		new Label(urlparamsGroup, SWT.NONE).setText(Messages.HTML_DEBUG_UI_FULL_PATH_XTIT);
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		gridData.horizontalSpan = numOfColumns-1;
		// The text is multi-line and wrapping so a long URL stays fully visible, and it uses the
		// monospaced JFace text font.
		urlText = new Text(urlparamsGroup, SWT.MULTI | SWT.WRAP | SWT.FLAT);
		urlText.setEditable(false);
		urlText.setFont(JFaceResources.getTextFont());
		urlText.setLayoutData(gridData);
		
		// Uses three filters: unshared projects, HTML extension and irrelevant projects. Whatever
		// the dialog returns is stored in selectedFile, and then the path and URL fields are
		// refreshed.
		browseButton.addSelectionListener(new SelectionListener(){			
			public void widgetSelected(SelectionEvent e) {				
				List<String> extensionList = new ArrayList<String>();
				extensionList.add(htmlExtension);
				List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
				filters.add(getFilterUnsharedProjects());
				filters.add(getFilterFileExtension(extensionList));
				filters.add(getIrrelevantProjectsFilter());
				selectedFile = getProjectsFilesDialog(extensionList, getShell(), filters);
				setURLPathText();												
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
			
		});
		// This fires on every change to urlText, including setText calls from setURLPathText and
		// initializeFrom, so the debugging-support check reruns each time the URL is recomputed.
		urlText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				ISAPSystem sapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
				checkIntegratedDebuggingSupport(sapSystem, true);				
			}
			
		});		
	}
	
	/**
	 * Returns the file picked in the inherited project-file dialog, built from the given shell and
	 * filters.
	 */
	protected IFile getProjectsFilesDialog(List<String> extensionList, Shell shell, List<ViewerFilter> viewFilters) {
		return super.getProjectsFilesDialog(shell, viewFilters);
	}
	
	private ViewerFilter getFilterUnsharedProjects(){
		return super.filterUnsharedProjects();		
	}
	
	protected ViewerFilter getIrrelevantProjectsFilter(){
		return super.filterIrrelevantProjects();
	}
	private ViewerFilter getFilterFileExtension(List<String> upperCaseExtension){
		return super.filterFileExtension(upperCaseExtension);
	}

	/**
	 * Does nothing when selectedFile is null, or when its OS path already equals the URL text.
	 * Otherwise it fills both fields and asks the dialog to refresh buttons and validity.
	 */
	private void setURLPathText() {
		if (selectedFile != null){
			String file = selectedFile.getFullPath().toOSString();
			if (!file.equals(urlText.getText())){
				fullPathText.setText(file);
				String urlTextPath = getUrlPath(file);
				urlText.setText(urlTextPath);
				updateLaunchConfigurationDialog();
			}
		}
	}

	private String getUrlPath(String file) {		
		ISAPSystem sapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
		if(sapSystem != null){
			// The manager's object is found by the name of the system resolved for the file, and
			// it supplies the secure flag and the host.
			SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());		
			String protocol = protocolHttp;
			if (sapSystemObject.isSecureXS()){
				protocol = protocolHttps;				
			}
			StringBuilder url = new StringBuilder();	
			url.append(protocol);
			url.append(protocolSeparator);
			url.append(sapSystemObject.getXSHost());
			url.append(XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(selectedFile));
			return url.toString();
		}
		return emptyString;
	}

	private void addOpenMethodGroup(Composite parent,
			GridLayout groupGridLayout) {
		Group openMethodGroup = new Group(parent, SWT.NONE);
		openMethodGroup.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_OPEN_WITH_GROUP_XTIT);
		openMethodGroup.setLayout(groupGridLayout);
		openMethodGroup.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false));
		GridData buttonData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		buttonData.horizontalSpan = numOfColumnsHalfSpace; 
		// Radio buttons in the same group are mutually exclusive. External starts selected,
		// matching the true default read in initializeFrom.
		externalBrowserDebug = new Button(openMethodGroup, SWT.RADIO);
		externalBrowserDebug.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_EXTERNAL_BUTTON_XBUT);
		externalBrowserDebug.setSelection(true);
		externalBrowserDebug.setLayoutData(buttonData);
		// Each radio change only refreshes the dialog, so isValid and performApply see the new
		// selection.
		externalBrowserDebug.addSelectionListener(new SelectionListener() {		
			public void widgetSelected(SelectionEvent e) { 
			updateLaunchConfigurationDialog();	
			}
			public void widgetDefaultSelected(SelectionEvent e) {				
			}
		});
		internalBrowserDebug = new Button(openMethodGroup, SWT.RADIO);
		internalBrowserDebug.setText(Messages.HTML_DEBUG_UI_GENERAL_TAB_INTERNAL_BUTTON_XBUT);
		internalBrowserDebug.setLayoutData(buttonData);
		internalBrowserDebug.addSelectionListener(new SelectionListener() {		
			public void widgetSelected(SelectionEvent e) {
				updateLaunchConfigurationDialog();
			}
			public void widgetDefaultSelected(SelectionEvent e) {				
			}
		});		
	}


	/**
	 * Writes nothing, so initializeFrom falls back to its own defaults: an empty path and the
	 * external browser.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
	try{
		String savedFileFullPath = configuration.getAttribute("filePathFullName", emptyString);
		// Both radios come from one attribute with default true, so a configuration without it
		// selects the external browser.
		externalBrowserDebug.setSelection(configuration.getAttribute("externalBrowserInd",true));
		internalBrowserDebug.setSelection(!configuration.getAttribute("externalBrowserInd",true));
		fullPathText.setText(savedFileFullPath);
		// A non-empty saved path is resolved to a workspace file by full path and the URL is
		// rebuilt. An empty path clears both the URL and selectedFile.
		if (savedFileFullPath != null && savedFileFullPath.length()>0){
			selectedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(savedFileFullPath));
			urlText.setText(getUrlPath(savedFileFullPath));			
		}		
		else{
			urlText.setText(emptyString);
			selectedFile = null;
		}
		// sqlDebugger is applied only when it is stored, so otherwise the button keeps its current
		// selection.
		if (configuration.getAttributes().get("sqlDebugger") != null) {		
			sqlDebugButton.setSelection(configuration.getAttribute("sqlDebugger", true));
		}
	}
	catch (CoreException e){
		setErrorMessage(e.getMessage());
	}
	// Sits outside the try block, so the dialog is refreshed even after a CoreException.
	updateLaunchConfigurationDialog();
  }

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		boolean externalBrowser = externalBrowserDebug.getSelection();
		// Stored type is 1 for the external browser and 2 for the internal browser.
		int configurationType = 1; //external browser
		if (!externalBrowser){
			configurationType = 2; //internal browser 
		}
		ISAPSystem selectedSapSystem = XSDBGRepositoryUtil.getInstance().getSAPSystem(selectedFile);
		// The file path and system name are written only when present, so earlier stored values
		// stay unchanged otherwise.
		if (selectedFile != null){
			configuration.setAttribute("filePathFullName", selectedFile.getFullPath().toOSString());
		}
		if (selectedSapSystem != null){
			configuration.setAttribute("sapSystemName",selectedSapSystem.getName());
		}
		configuration.setAttribute("externalBrowserInd", externalBrowser);
		configuration.setAttribute("sqlDebugger", sqlDebugButton.getSelection());
		configuration.setAttribute("configurationType", configurationType);
	}

	public String getName() {		
		return Messages.HTML_DEBUG_UI_MAIN_TAB_NAME_XTIT;
	}
		
	/**
	 * Returns false early, without an error message, when no file is chosen. Next it checks
	 * whether the resource exists, then whether its project is shared, each with its own message.
	 * The error is cleared only when every check passes.
	 */
	public boolean isValid(ILaunchConfiguration launchConfig) {	
		boolean isValid = super.isValid(launchConfig);
		if (isValid && selectedFile == null)
			return false;
		if (isValid && !checkMandatoryAttributes()){
			setErrorMessage(Messages.HTML_DEBUG_UI_FILE_MANDATORY_XMSG);
			isValid = false;
		}
        else if (isValid){
        	// The path is resolved again here, so a file deleted or moved since it was selected
        	// fails validation.
        	IResource resource = super.getResourceByFullPath(selectedFile.getFullPath().toOSString());
            if (resource == null)
            {
            	setErrorMessage(Messages.HTML_DEBUG_UI_FILE_MISSING_XMSG);
            	isValid = false;
            }else if (!super.isProjectShared(resource))
            {
            	setErrorMessage(Messages.HTML_DEBUG_UI_FILE_PROJECT_NOT_SHARED_XMSG);
            	isValid = false;
            }            	
        }
				
		if (isValid)
		{
			setErrorMessage(null);
		}		
		return isValid;
	}

	
	/**
	 * True exactly when selectedFile is set.
	 */
	private boolean checkMandatoryAttributes() {
		if (selectedFile != null)
			return true;
		return false;
	}
	@Override
	public boolean canSave() {
		// Saving needs both the inherited check and the dirty flag, so an unchanged tab cannot be
		// saved.
		boolean canSaved = super.canSave();
		if (canSaved) {
			return isDirty();
		}
		return false;
	}

	/**
	 * SQL debug button events are ignored here; the button's state is read only in performApply.
	 */
	@Override
	protected void onSqlDebugButtonSelection(SelectionEvent e) {

	}

	@Override
	protected void onSqlDebugButtonDefaultSelected(SelectionEvent e) {

	}

	@Override
	protected String getImagePackageName() {
		return "com.sap.ndb.studio.xse.debugger.ui";
	}

	@Override
	protected String getImageIconName() {
		return "icons/generalTab.gif";
	}

	/**
	 * Null when no file is chosen; otherwise the system comes from the inherited lookup by
	 * resource.
	 */
	@Override
	protected ISAPSystem getSapSystem() {
		if (selectedFile != null)
			return super.getSapSystemByResource(selectedFile);
		return null;
	}
	@Override
	protected boolean needToValidateTokenFeature() {
		return true;
	}
}
