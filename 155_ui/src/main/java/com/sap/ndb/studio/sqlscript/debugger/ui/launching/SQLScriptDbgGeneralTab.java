/*
 * Builds the General tab of a SQLScript debug launch configuration. In it the user either picks a
 * procedure to debug, which is a catalog procedure or a workspace procedure file found through one
 * of two browse dialogs, or attaches externally to a system in a "users" mode (database and
 * application user fields) or a "connection" mode. initializeFrom loads string attributes into
 * fields and widgets, and every widget listener calls updateLaunchConfigurationDialog to re-sync
 * radio selection and enablement. performApply writes the attributes back. The chosen system,
 * schema, catalog flag and full path are pushed to the shared input-parameter tab as they change.
 * initializeFrom must run before updateLaunchConfigurationDialog, since only it sets debugMode,
 * which that method dereferences.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.launching;

import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;
import com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype.SQLScriptDbgUtils;
import com.sap.ndb.studio.sqlscript.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.tools.common.hana.nature.CatalogsLabelProvider;
import com.sap.ndb.studio.tools.common.hana.nature.FilteredSapSystemProvider;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemComboUpdater;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemGroup;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;
import com.sap.ndb.studio.tools.common.ui.views.CatalogsContentProvider;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.internal.resources.Folder;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.views.navigator.ResourceComparator;

public class SQLScriptDbgGeneralTab extends AbstractLaunchConfigurationTab {

	/** the text box for supplying procedure name */
	private Text procedureText;
	/** the label containing the full path of the procedure file or the qualified name of the catalog procedure */
	private Label procedureFullPathText;
	/** brows button to trigger the view file dialog for finding user's procedure file */
	private Button procParamsBrowseButton;
	/** flag that indicates that the procedure was inserted through procedure configuration and not through finding it in editor*/
	private boolean isFillFromConfig = true;
	/** SQLScriptDbgInputParamTab is the tab associated with procedure input parameters for execution */
	private SQLScriptDbgInputParamTab inputParamTab;
	
	/** number of columns in the general tab layout */
	private static final int TOP_NUM_OF_COL = 3;
	/** vertical spacing of the general tab layout */
	private static final int TOP_VERTICAL_SPACING = 0; 
	/**
	 * Tooltip shown on the label that holds the file path or the schema-qualified catalog name.
	 */
	private static final String FULL_PATH = "Full path to the procedure file";
	/**
	 * Key of the dialog-settings section under which both browse dialogs persist their size, so
	 * the workspace and catalog dialogs share one remembered size.
	 */
	private final String WORKSPACE_SELECTION_DIALOG = "org.eclipse.debug.ui.WORKSPACE_SELECTION_DIALOG";
	
	/**
	 * All four radio buttons below are created in the same procedureGroup, so SWT treats them as
	 * one radio group on user clicks; programmatic setSelection calls do not deselect siblings.
	 */
	private Button procedureToDebugButton;
	private Button debugExternalButton;
	private Button setUsersButton;
	private Button selectConnectionButton;
		
	private Label dbUserLabel;
	private Label appUserLabel;
	private Text dbUserText;
	private Text appUserText;
	private Label sapSystemLabel;
	private Combo sapSystemCombo;
	private Combo procedureTypeCombo;
	private String procName;
	private String procFullPath;
	/**
	 * Debug mode read from the configuration: "external", "internal" or "" (empty is handled like
	 * internal in initializeFrom and like external in updateLaunchConfigurationDialog).
	 */
	private String debugMode;
	/**
	 * External sub-mode, "users" or "connection"; an empty value is treated as "users" everywhere
	 * it is tested.
	 */
	private String debugExternalDebugAttributes;
	private String dbUser;
	private String appUser;
	private String sapSystem;
	
	/**
	 * System id of the chosen catalog procedure; "" when the procedure has no system and null
	 * after a workspace file is picked, which keeps performApply from writing it.
	 */
	private String sapSystemCatalog;
	/**
	 * True when the procedure came from the catalog; decides whether performApply writes catalog
	 * mode or internal mode and whether isValid checks the file on disk.
	 */
	private boolean isCatalogDebug = false;
	/**
	 * Open system resolved by initSapSystem or taken from a catalog procedure; null means no
	 * connection, which makes isValid fail as its last check.
	 */
	private ISAPSystem isapSystem;
	
	private String schemaName;
	/**
	 * Item order must match the CATALOG and LOCAL_PROJECT indexes below, because
	 * handleBrowseButtonSelected and updateLaunchConfigurationDialog switch on the combo's
	 * selection index.
	 */
	private final String[] procedureTypes = {Messages.PROC_TYPE_CATALOG_SCEMAS_XLST, Messages.PROC_TYPE_LOCAL_PROJECT_XLST };
	private static final int CATALOG = 0;
	private static final int LOCAL_PROJECT = 1;

	/**
	 * Supplies the entries of sapSystemCombo through sapSystemComboUpdater; it is configured with
	 * the component and feature below before the combo is first filled.
	 */
	private FilteredSapSystemProvider filteredSapSystemProvider;
	private SapSystemComboUpdater sapSystemComboUpdater;
	/**
	 * Component and feature names passed with the value 2.0 to the provider's addMFeatureJob.
	 */
	private static final String COMPONENT_NAME = "'SYS.DEBUG'";
	private static final String ATTACH_FEATURE_NAME = "ATTACH TO SQL SESSION";
	/**
	 * Plugin id and relative path used by getImage to locate the tab icon.
	 */
	private static final String GENERAL_TAB_PACKAGE_ICON_NAME = "com.sap.ndb.studio.sqlscript.debugger.ui";
    private static final String GENERAL_TAB_ICON_NAME = "icon/generalTab.gif";
    
	/**
	 * The input-parameter tab is kept for the lifetime of this tab and receives procedure, schema,
	 * system and catalog updates; the system provider is created here so it exists before
	 * createControl runs.
	 */
	public SQLScriptDbgGeneralTab(SQLScriptDbgInputParamTab sqlScriptDbgInputParamTab) {
		inputParamTab = sqlScriptDbgInputParamTab;
		filteredSapSystemProvider = new FilteredSapSystemProvider();
	}
	
	/**
	 * Widget getters return null until createControl has run.
	 */
	public Text getProcedureText() {
		return procedureText;
	}

	public Label getProcedureFullPathText() {
		return procedureFullPathText;
	}

	public boolean isFillFromConfig() {
		return isFillFromConfig;
	}
		
	/**
	 * Builds every widget in one 8-column group. The initial state has "local project" selected as
	 * the procedure type and all external-mode controls disabled; initializeFrom and
	 * updateLaunchConfigurationDialog then set the real enablement.
	 */
	@Override
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NULL);
		setControl(comp);
		GridLayout topLayout = new GridLayout(TOP_NUM_OF_COL, true);
		topLayout.verticalSpacing = TOP_VERTICAL_SPACING;
		topLayout.numColumns = TOP_NUM_OF_COL;
		comp.setLayout(topLayout);
		Group procedureGroup = new Group(comp, SWT.NONE);
		procedureGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 8, 1));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 8;
		gridLayout.horizontalSpacing = 20;
		procedureGroup.setLayout(gridLayout);
		// gd3 spans the full 8 columns and is reused below for debugExternalButton.
		procedureToDebugButton = createRadioButton(procedureGroup, Messages.SQLDBG_CONF_GENERAL_TAB_PROC_TO_DEBUG_BUTTON_XBUT);
		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = 8;
		procedureToDebugButton.setLayoutData(gd3);
		procedureToDebugButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A radio button also gets widgetSelected when it is deselected, so only the newly
				// selected button triggers a refresh.
				if(procedureToDebugButton.getSelection()) {
					updateLaunchConfigurationDialog();   
				}
			}
		});
		
		procedureTypeCombo = new Combo(procedureGroup, SWT.READ_ONLY);
		if (procedureTypeCombo.getItems().length == 0) {
			procedureTypeCombo.setItems(procedureTypes);
		} 
		GridData gdProcedureTypeCombo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gdProcedureTypeCombo.horizontalIndent = 15;
        gdProcedureTypeCombo.widthHint = 150;
        gdProcedureTypeCombo.horizontalSpan = 1;
        procedureTypeCombo.setLayoutData(gdProcedureTypeCombo);
        procedureTypeCombo.setEnabled(true);
        // Switching between catalog and local project clears the name and path, because a path
        // from one source means nothing to the other browse dialog.
        procedureTypeCombo.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				
				if(procedureText != null ) {
					procedureText.setText("");
				}
				if(procedureFullPathText != null) {
					procedureFullPathText.setText("");
				}
				updateLaunchConfigurationDialog();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				if(procedureText != null ) {
					procedureText.setText("");
				}
				if(procedureFullPathText != null) {
					procedureFullPathText.setText("");
				}
				updateLaunchConfigurationDialog();
			}
		});
        // Index 1 is LOCAL_PROJECT; a programmatic select does not fire the selection listener, so
        // the fields are not cleared here.
        procedureTypeCombo.select(1);
		procedureText = new Text(procedureGroup, SWT.SINGLE | SWT.BORDER);
		procedureText.setFont(parent.getFont());
        GridData gd2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd2.horizontalSpan = 4;
		gd2.widthHint = 270;
		procedureText.setLayoutData(gd2);
		// The name field stays disabled; it is only filled by the browse handlers and by
		// initializeFrom.
		procedureText.setEnabled(false);
		
		procParamsBrowseButton = createPushButton(procedureGroup, Messages.SQLDBG_CONF_TAB_BUTTON_BROWSE_XBUT, null);
		procParamsBrowseButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseButtonSelected();
			}
		});
		GridData gdBrowse = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        gdBrowse.horizontalSpan = 2;
        gdBrowse.widthHint = 100;
        procParamsBrowseButton.setLayoutData(gdBrowse);
		
		GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
		gd4.horizontalSpan = 8;
		gd4.horizontalIndent = 15;
		// Holds the OS file path for local procedures or "schema.name" for catalog ones;
		// performApply stores its text as the full-name attribute.
		procedureFullPathText = new Label(procedureGroup, SWT.WRAP);
		procedureFullPathText.setToolTipText(FULL_PATH);
		procedureFullPathText.setLayoutData(gd4);
		
		// Fires on every setText as well as on typing, so the parameter tab is notified after each
		// browse and after initializeFrom.
		procedureText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				inputParamTab.handleModifyProcedureText();
			}
		});
	
		debugExternalButton = createRadioButton(procedureGroup, Messages.SQLDBG_CONF_GENERAL_TAB_DEBUG_EXTERNAL_BUTTON_XBUT);						
		debugExternalButton.setLayoutData(gd3);
		debugExternalButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(debugExternalButton.getSelection()) {
					updateLaunchConfigurationDialog();
				}
			}
		});					
		sapSystemLabel = new Label(procedureGroup, SWT.WRAP);						
		sapSystemLabel.setText(Messages.SQLDBG_CONF_GENERAL_TAB_HANA_SYSTEM_LABEL_XBUT);	
		GridData gdSystemLabel = new GridData(GridData.FILL_HORIZONTAL);
		gdSystemLabel.horizontalIndent = 15;		
		sapSystemLabel.setLayoutData(gdSystemLabel);
		sapSystemLabel.setEnabled(false);		
		sapSystemCombo = new Combo(procedureGroup, SWT.READ_ONLY );
		GridData gdCombo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        gdCombo.widthHint = 255;
        gdCombo.horizontalSpan = 7;
        sapSystemCombo.setLayoutData(gdCombo);
        // The system combo stays disabled until external mode is chosen, through
        // externalDebugControls(true).
        sapSystemCombo.setEnabled(false);
        sapSystemCombo.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateLaunchConfigurationDialog();
            }
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				updateLaunchConfigurationDialog();
			}   
        });
        // The provider gets its feature job before the updater is built and performs its first
        // update of the combo.
        addMFeatureJobs();
        sapSystemComboUpdater = new SapSystemComboUpdater(filteredSapSystemProvider, false, sapSystemCombo);
        sapSystemComboUpdater.update();
		setUsersButton = createRadioButton(procedureGroup, Messages.SQLDBG_CONF_GENERAL_TAB_SET_USERS_BUTTON_XBUT);
		// gd4 (8 columns, 15 px indent) is shared with the full path label and the connection
		// button.
		setUsersButton.setLayoutData(gd4);				
		setUsersButton.setEnabled(false);		
		setUsersButton.addSelectionListener(new SelectionAdapter() {
																		@Override
			public void widgetSelected(SelectionEvent e) {
				if(setUsersButton.getSelection()) {
					updateLaunchConfigurationDialog();
				}
			}
		});
		dbUserLabel = new Label(procedureGroup, SWT.WRAP);
		dbUserLabel.setText(Messages.SQLDBG_CONF_GENERAL_TAB_HANA_USER_LABEL_XFLD);
		GridData gdLabel = new GridData(GridData.FILL_HORIZONTAL);
		gdLabel.horizontalIndent = 30;
		dbUserLabel.setLayoutData(gdLabel);
		dbUserLabel.setEnabled(false);				
		dbUserText = new Text(procedureGroup, SWT.SINGLE | SWT.BORDER);
		dbUserText.setFont(parent.getFont());	
		GridData gdText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        gdText.widthHint = 270;
        gdText.horizontalSpan = 7;
		dbUserText.setLayoutData(gdText);
		dbUserText.setEnabled(false);
		// Each edit re-runs the dialog refresh, so isValid re-checks that the database user is not
		// empty.
		dbUserText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});		
		appUserLabel = new Label(procedureGroup, SWT.LEFT);
		appUserLabel.setText(Messages.SQLDBG_CONF_GENERAL_TAB_BUSINESS_USER_LABEL_XFLD);
		gdLabel = new GridData(GridData.FILL_HORIZONTAL);
		gdLabel.horizontalIndent = 30;
		appUserLabel.setLayoutData(gdLabel);
		appUserLabel.setEnabled(false);				
		appUserText = new Text(procedureGroup, SWT.SINGLE | SWT.BORDER);
		appUserText.setFont(parent.getFont());		
		GridData gdappUserText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        gdappUserText.widthHint = 270;
        gdappUserText.horizontalSpan = 7;
		appUserText.setLayoutData(gdappUserText);
		appUserText.setEnabled(false);
		// The application user is never validated; edits only refresh the dialog.
		appUserText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});
		selectConnectionButton = createRadioButton(procedureGroup, Messages.SQLDBG_CONF_GENERAL_TAB_SELECT_CONNECTION_BUTTON_XBUT);
		selectConnectionButton.setLayoutData(gd4);				
		selectConnectionButton.setEnabled(false);
		selectConnectionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(selectConnectionButton.getSelection()) {
					updateLaunchConfigurationDialog();
				}
			}
		});
	}

	private void addMFeatureJobs() {
		filteredSapSystemProvider.addMFeatureJob(COMPONENT_NAME, ATTACH_FEATURE_NAME, (float) 2.0);
	}	

	/**
	 * No defaults are written, so a new configuration reads "" for every attribute in
	 * initializeFrom and lands in the local-project internal branch.
	 */
	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {

	}
	/** 
	 * during configuration open, take the relevant configuration parameters and pass them to the corresponding objects
	 */														
	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			// Every attribute defaults to "", so the equalsIgnoreCase calls below never run on
			// null.
			procName = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME", "");
			procFullPath = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME", "");							
			debugMode = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_DEBUG_MODE", "");
			debugExternalDebugAttributes = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG", "");
			dbUser = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_DB_USER", "");
			appUser = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_APP_USER", "");
			sapSystem= configuration.getAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM", "");		
			sapSystemCatalog = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM_CATALOG", "");
			// Widgets are null if createControl has not run yet; only the text fields are guarded.
			if (procedureText != null && procedureFullPathText != null){
				procedureText.setText(procName);
				procedureFullPathText.setText(procFullPath);
			}				
			// Resolves isapSystem from the stored id before the mode is decided; an id with no
			// matching open system leaves it null.
			initSapSystem(sapSystem);							
			if(debugMode.equalsIgnoreCase("external")) {
				internalDebugControls(false);
				externalDebugControls(true);
				// A missing sub-mode selects users mode, matching how
				// updateLaunchConfigurationDialog treats "".
				if (debugExternalDebugAttributes.equalsIgnoreCase("users") || debugExternalDebugAttributes.equalsIgnoreCase("")){
					setUsersButton.setSelection(true);
					selectConnectionButton.setSelection(false);
						// externalDebugControls(true) has just selected debugExternalButton, so
						// the user fields are enabled here.
						if (debugExternalButton.getSelection()){
							usersDebugControls(true);
						}						
				}else if(debugExternalDebugAttributes.equalsIgnoreCase("connection")) {
					selectConnectionButton.setSelection(true);
					setUsersButton.setSelection(false);
					if (debugExternalButton.getSelection()){
						usersDebugControls(false);
					}
				}
				if (dbUserText != null) {
					dbUserText.setText(dbUser);
				}
				if (appUserText != null){
					appUserText.setText(appUser);						
				}																			
			} else {								
				// The catalog-mode attribute is only consulted when the mode is not external.
				String attrCatalogMode = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_CATALOG_MODE", "");
				if (attrCatalogMode.equalsIgnoreCase("catalog")) {
					procedureFullPathText.setVisible(true);
					isCatalogDebug = true;
					inputParamTab.setProcedureName(procName);
					// On a read-only combo setText selects the matching item, so the procedure
					// type follows the stored mode.
					procedureTypeCombo.setText(Messages.PROC_TYPE_CATALOG_SCEMAS_XLST);
					schemaName = configuration.getAttribute("SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG", "");
				} else {
					// Any other debugMode value leaves isCatalogDebug and the combo as they were.
					if (debugMode.equalsIgnoreCase("internal") || debugMode.equalsIgnoreCase("")) {
						isCatalogDebug = false;
						procedureFullPathText.setVisible(true);
						procedureTypeCombo.setText(Messages.PROC_TYPE_LOCAL_PROJECT_XLST);
					}
				}
				// Internal mode clears both external sub-modes and disables their fields.
				internalDebugControls(true);
				externalDebugControls(false);
				usersDebugControls(false);
				setUsersButton.setSelection(false);
				selectConnectionButton.setSelection(false);
				}
																
				inputParamTab.setCatalog(isCatalogDebug);
				// A stored system missing from the combo is added before being selected by text.
				if (sapSystem!= null && !sapSystem.isEmpty() ) {
					filteredSapSystemProvider.checkAndAddSapSystemToCombo(sapSystemCombo.getItems(), sapSystem, sapSystemCombo);
					sapSystemCombo.setText(sapSystem);
				}
				// With no system, or in internal mode, the combo shows no selection.
				if ("".equals(sapSystem) || debugMode.equalsIgnoreCase("internal")) {
					sapSystemCombo.deselectAll();
				}
				
			} catch (CoreException e) {
				SQLScriptDebuggerCorePlugin.error("Error reading configuration procedure name", e);
			}										
			updateProcedureParameters(configuration);
	}

	/**
	 * Enables or disables both user labels and fields together.
	 */
	private void usersDebugControls(boolean enable) {
		dbUserLabel.setEnabled(enable);
		dbUserText.setEnabled(enable);
		appUserText.setEnabled(enable);
		appUserLabel.setEnabled(enable);
	}
	
	/**
	 * Also sets the selection of debugExternalButton, so pairing it with
	 * internalDebugControls(!enable) switches the mode radio.
	 */
	private void externalDebugControls(boolean enable) {
		debugExternalButton.setSelection(enable);
		sapSystemLabel.setEnabled(enable);
		sapSystemCombo.setEnabled(enable);
		setUsersButton.setEnabled(enable);
		selectConnectionButton.setEnabled(enable);
	}
	
	/**
	 * Also sets the selection of procedureToDebugButton; the procedure name field is left
	 * untouched and stays disabled.
	 */
	private void internalDebugControls(boolean enable) {
		procedureToDebugButton.setSelection(enable);		
		procedureFullPathText.setEnabled(enable);		
		procParamsBrowseButton.setEnabled(enable);			
		procedureTypeCombo.setEnabled(enable);
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {		
		// The parameter tab writes its attributes before this tab writes its own.
		inputParamTab.performApply(configuration);
		if(procedureText != null ) {
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME", procedureText.getText());
		}
		if (procedureFullPathText != null) {
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME", procedureFullPathText.getText());
		}				
		if (debugExternalButton.getSelection()) {
			// The undecorated name is used to resolve isapSystem, while the raw combo text is what
			// gets stored and later reselected by initializeFrom.
			String system =  FilteredSapSystemProvider.getUndecratedSystem(sapSystemCombo.getText());
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_DEBUG_MODE", "external");
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM", sapSystemCombo.getText());
			sapSystem = system;
			initSapSystem(sapSystem);
		}
		if (procedureToDebugButton.getSelection()) {
			if (schemaName != null) {
				configuration.setAttribute("SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG", schemaName);
			}			
			// Catalog mode writes only the catalog-mode attribute; local mode writes debug mode
			// "internal" and nulls sapSystemCatalog so no catalog system is stored.
			if (isCatalogDebug) {
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_CATALOG_MODE", "catalog");
			} else {
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_DEBUG_MODE", "internal");								
				sapSystemCatalog = null;	
			}
			if(sapSystemCatalog != null) {
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM_CATALOG", sapSystemCatalog);
			}
			// A system already resolved wins; otherwise the system is derived from the file path
			// (local) or from the saved catalog system id (catalog).
			if (isapSystem != null) {
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM", isapSystem.getId());
				sapSystem = isapSystem.getId();
			} else {										
				if (!isCatalogDebug) {				
					ISAPSystem system = SQLScriptDbgUtils.getSAPSystem(getProcedureFullPathText().getText());									
					if (system!= null) {										
						initSapSystem(system.getId());
						sapSystem = system.getId();
					}																			
				} else if (isCatalogDebug && sapSystemCatalog != null && !sapSystemCatalog.isEmpty() ) {
					sapSystem = sapSystemCatalog;
					initSapSystem(sapSystem);
				}
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_SAP_SYSTEM", sapSystem);
				
			}
		}
		// Reading the attribute back right after writing it keeps debugExternalDebugAttributes in
		// step with the radio buttons for the next refresh.
		if (setUsersButton.getSelection()){
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG", "users");
			updateAttrRadioButtonCheck(configuration);
			if (dbUserText != null) {
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_DB_USER", dbUserText.getText());
			}
			if (appUserText != null){
				configuration.setAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_APP_USER", appUserText.getText());
			}
			// Clicking a sub-mode radio deselects debugExternalButton through the shared radio
			// group, so it is selected again here while external mode is active.
			if (setUsersButton.isEnabled()){
				debugExternalButton.setSelection(true);
			}
		}
		if (selectConnectionButton.getSelection()) {
			configuration.setAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG", "connection");
			updateAttrRadioButtonCheck(configuration);
			if (selectConnectionButton.isEnabled()) {
				debugExternalButton.setSelection(true);
			}
		}
 	}

	/**
	 * On a read failure the field keeps its previous sub-mode.
	 */
	private void updateAttrRadioButtonCheck(ILaunchConfigurationWorkingCopy configuration) {
		try {
			debugExternalDebugAttributes = configuration.getAttribute("SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG", "");						
		} catch (CoreException e) {
			SQLScriptDebuggerCorePlugin.error("Error reading configuration procedure name", e);
		}
	}
	
	@Override
	public String getName() {
		return Messages.SQLDBG_CONF_TAB_TITLE_XTIT;
	}
	/**
	 * updating table according to its updated content
	 * @param configuration
	 */
	private void updateProcedureParameters(ILaunchConfiguration configuration) {
			if(inputParamTab.getProcParamsTable() != null) {
				inputParamTab.getProcParamsTable().setInput(configuration);
		}
	}
	/**
	 * getting dialog configuration
	 * @param id
	 * @return the settings section with the given id, created if missing
	 */
	private IDialogSettings getDialogBoundsSettings(String id) {
		// Returns the named section of the debug UI plugin's dialog settings, adding it on first
		// use so dialog sizes persist.
		IDialogSettings settings = DebugUIPlugin.getDefault().getDialogSettings();
		IDialogSettings section = settings.getSection(id);
		if (section == null) {
			section = settings.addNewSection(id);
		}
		return section;		
	}
		
	/**
	 * Returns this tab itself.
	 */
	public SQLScriptDbgGeneralTab getInstance() {
		return this;
	}
	/**
	 * create dialog for browsing on local file system
	 * @return ElementTreeSelectionDialog dialog for browsing
	 */
	private ElementTreeSelectionDialog createBrowseDialog() {
		// Shows the whole workspace, sorted by resource name, restricted by the filter from
		// createViewFilter.
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(getShell(), new WorkbenchLabelProvider(), new WorkbenchContentProvider());
		dialog.setTitle(Messages.SQLDBG_CONF_BROWSE_DIALOG_TITLE_XTIT);
		dialog.setMessage(Messages.SQLDBG_CONF_BROWSE_DIALOG_DESCRIPTION_YINS);
		dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		dialog.setComparator(new ResourceComparator(ResourceComparator.NAME));
		dialog.setDialogBoundsSettings(getDialogBoundsSettings(WORKSPACE_SELECTION_DIALOG), Dialog.DIALOG_PERSISTSIZE);
	    //adding filter over elements in browse dialog so that only stored procedures are shown for browsing 
		ViewerFilter viewerFilter = createViewFilter();
		
		dialog.addFilter(viewerFilter);
		return dialog;
	}
	/**
	 * create dialog for browsing on catalog schema
	 * @return ElementTreeSelectionDialog dialog for browsing
	 */
	private ElementTreeSelectionDialog createCatalogBrowseDialog() {
		// Starts from a SapSystemGroup so the tree shows systems, their catalogs and their
		// procedures; no filter is applied.
		CatalogsContentProvider contentProvider =  new CatalogsContentProvider();
		CatalogsLabelProvider labelProvider = new CatalogsLabelProvider();
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(getShell(), labelProvider, contentProvider);				
		dialog.setInput(new SapSystemGroup());
		dialog.setTitle(Messages.SQLDBG_CONF_BROWSE_DIALOG_TITLE_XTIT);
		dialog.setMessage(Messages.SQLDBG_CONF_BROWSE_DIALOG_DESCRIPTION_YINS);
		dialog.setDialogBoundsSettings(getDialogBoundsSettings(WORKSPACE_SELECTION_DIALOG), Dialog.DIALOG_PERSISTSIZE);
		return dialog;
	}
	/**
	 * while browsing on local file system choose only element with particular extension
	 * @return viewerFilter
	 */
	private ViewerFilter createViewFilter() {

		// Exact class equality is used, so only these three resource classes can pass and anything
		// else, the workspace root included, is hidden. Projects pass only when they have a system
		// and it is open. Folders pass unless their name starts with "." (e.g. "/p/.settings" is
		// hidden). Files pass only with a debuggable extension and when they are not template
		// instances, e.g. "/p/src/a.hdbprocedure".
		ViewerFilter viewerFilter = new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				boolean isPassedFilter = false;				
				if(element != null) {
						if (element.getClass().equals(Project.class)) {
							if (SQLScriptDbgUtils.getSAPSystem((Project)element) != null) {
								if (SQLScriptDbgUtils.getSAPSystem((Project)element).isOpen()) {
									isPassedFilter = true;
								}
							}
						}						
						if(element.getClass().equals(Folder.class)  && !((Folder)element).getFullPath().lastSegment().startsWith(".")) {
							isPassedFilter = true;							
						}
						if(element.getClass().equals(File.class) && isProcedureTypeDebagable((File)element) && !XmlBasedProcedureUtils.isFileTypeProcedureTemplateInstance(((File)element).getLocation().toFile())) {
							isPassedFilter = true;														
						}																
					} 
					return isPassedFilter;
				}						
		};
		return viewerFilter;
	}
	/**
	 * determines if a file has a debuggable procedure extension
	 * @param element
	 * @return boolean
	 */
	public boolean isProcedureTypeDebagable(File element) {
		// The test is a case-sensitive suffix match on the resource's string form, so
		// "a.hdbprocedure" passes while "a.HDBPROCEDURE" and "a.hdbprocedure.bak" do not.
		if(element.toString().endsWith(".procedure") || element.toString().endsWith(".hdbprocedure")) {
			return true;
	}
		return false;		
	}	
	/**
	 * get which procedure type was chosen in combobox and act according to that
	 */
	private void handleBrowseButtonSelected() {
		// A selection index of -1 (nothing chosen) matches neither case and does nothing.
		switch(procedureTypeCombo.getSelectionIndex()) {
          case CATALOG:
        	  handleCatalogSchemaSelected();			  
        	  break;
          case LOCAL_PROJECT:
        	  handleLocalProjectSelected();
        	  break;
		}		
	}

	private void handleLocalProjectSelected() {
		ElementTreeSelectionDialog dialog = createBrowseDialog();
		if(dialog.open() == Window.OK) {
			 // getFirstResult is null when nothing was chosen; the instanceof check below skips
			 // null as well as project and folder selections.
			 IResource resource = (IResource)dialog.getFirstResult();
			 if(resource instanceof File ) {
				 isCatalogDebug = false;
				 procedureFullPathText.setText(resource.getLocation().toOSString());
				 procedureFullPathText.setVisible(true);
				 inputParamTab.setProcFullPath(resource.getLocation().toOSString());
				 inputParamTab.setCatalog(isCatalogDebug);
				 // The system is derived from the file's OS path; when none is found isapSystem is
				 // cleared, so isValid reports no connection.
				 ISAPSystem sys =SQLScriptDbgUtils.getSAPSystem(resource.getLocation().toOSString());
				 if (sys != null) {
				   initSapSystem(sys.getId());
				 } else {
					isapSystem = null; 
				 }				 
				 inputParamTab.setSapSystem(isapSystem);
				 sapSystemCatalog = null;	
				 ISQLScriptDebuggable service = null;
				 // If the service cannot be created the error is logged and schemaName keeps its
				 // previous value.
				 try {
					  service = Utility.createDebuggbleService(procedureFullPathText.getText());
					  schemaName = service.getSchemaId();
				 } catch (IOException e) {
					SQLScriptDebuggerCorePlugin.error("Error creating service", e);	 
				 } catch (CoreException e) {
					 SQLScriptDebuggerCorePlugin.error("Error creating service", e);
				 }
				 inputParamTab.setSchemaName(schemaName);
				 // substring(1) drops the leading separator of the workspace-relative path, e.g.
				 // "/proj/src/a.hdbprocedure" becomes "proj/src/a.hdbprocedure". The modify
				 // listener then notifies the parameter tab, which by now already has the path,
				 // catalog flag, schema and system.
				 procedureText.setText(resource.getFullPath().toOSString().substring(1));
				 inputParamTab.setSapSystem(isapSystem);
				}
		 }	
	}

	private void handleCatalogSchemaSelected() {
		ElementTreeSelectionDialog dialog = createCatalogBrowseDialog();
		if(dialog.open() == Window.OK) {					
			 // The instanceof check below also rejects null when the dialog returns no selection.
			 IProcedure  procedure = (IProcedure) dialog.getFirstResult();				
			 if(procedure instanceof IProcedure) {
					isCatalogDebug = true;
					// For schema "S" and procedure "P" the label shows "S.P", which becomes the
					// stored full name.
					String qualifiedName = procedure.getSchema() + "." + procedure.getName();
					procedureFullPathText.setText(qualifiedName);
					procedureFullPathText.setVisible(true);
					schemaName = procedure.getSchema();
					inputParamTab.setSchemaName(schemaName);
					inputParamTab.setProcFullPath(qualifiedName);
					procedureText.setText(procedure.getName());					
					isapSystem = procedure.getSAPSystem();															
					if (isapSystem != null) {
							sapSystemCatalog = isapSystem.getId();
					} else {
							// "" marks a procedure without a system; performApply skips empty
							// values when falling back to the catalog system.
							sapSystemCatalog = "";
					}
					inputParamTab.setSapSystem(isapSystem);		
					inputParamTab.setProcedureName(procedure.getName());
					inputParamTab.setCatalog(isCatalogDebug);
					procedureText.setText(procedure.getName());
			 }						
		 }
	}
	

	@Override
	public boolean isValid(ILaunchConfiguration launchConfig) {

		// Messages are cleared and rebuilt on each call. Checks run in a fixed order and the first
		// failure returns, so later checks assume earlier ones passed. Only a missing procedure
		// file is reported as an error; the rest are plain messages.
		setMessage(null);
		setErrorMessage(null);
		setWarningMessage(null);
		
		// A local path whose system cannot be found fails even before the file is checked.
		if (procedureToDebugButton.getSelection() && !isCatalogDebug){
			if ((SQLScriptDbgUtils.getSAPSystem(procedureFullPathText.getText()) == null) && !procedureFullPathText.getText().isEmpty() ){
				setMessage(Messages.SQLEDITOR_NO_CONNECTION_TO_DB_XMSG);
				return false;
			}			
		}	
		
		// With no procedure chosen, the active editor is used. The cast fails for non-debuggable
		// editors, and any exception, such as no active window or page, gives the "select
		// procedure" message.
		if (procedureToDebugButton.getSelection() && procedureFullPathText.getText().isEmpty()) {
			ISQLScriptDebuggable activeEditor = null;
			try {
					activeEditor = (ISQLScriptDebuggable)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			} catch (Exception e1) {
					activeEditor = null;
					setMessage(Messages.SQLDBG_SELECT_PROCEDURE_TO_DEBUG_YINS);
					return false;
			} 																	
			if (activeEditor == null) {
				setMessage(NLS.bind(Messages.SQLDBG_SELECT_PROCEDURE_YINS, ""));
				return false;
			} else {
				// With a debuggable editor open the tab is valid at once, and the external and
				// system checks below are skipped.
				setMessage(NLS.bind(Messages.SQLDBG_SELECT_PROCEDURE_YINS, activeEditor.getFileName()));					
				return true;
			}
		} 
		
		// Replaces a leftover editor prompt with the general title. The match uses the first 40
		// characters of the unformatted template, since the shown message has the file name bound
		// into it.
		if (super.getMessage() != null && super.getMessage().contains(Messages.SQLDBG_SELECT_PROCEDURE_YINS.substring(0, 40))) {
			super.setMessage(Messages.SQLDBG_CONF_GENERAL_TAB_GENERAL_XTIT);	
		}
												
		if (debugExternalButton.getSelection() && sapSystemCombo.getText().isEmpty()) {							
			setMessage(Messages.SQL_DEBUG_CONFIG_SELECT_SYSTEM_YMSG);
			return false;			
		} 
		
		// In users mode only the database user is required; the application user may be empty.
		if (debugExternalButton.getSelection() && !sapSystemCombo.getText().isEmpty() && setUsersButton.getSelection() && dbUserText.getText().isEmpty()){
			setMessage(Messages.SQLDBG_CONF_GENERAL_TAB_HANA_USER_VALIDATION_XMSG);
			return false;
		} 
		if (procedureToDebugButton.getSelection() && !isCatalogDebug ) {
			// The label text is taken as an OS path; the empty case was already handled above.
			java.io.File file = new java.io.File(procedureFullPathText.getText());
			if(!file.exists()){
				setErrorMessage(Messages.SQLDBG_CONF_GENERAL_TAB_PROC_NOT_EXIST_XMSG);
				return false;
			}
		}
		// Every mode finally needs a resolved system, including external mode through
		// performApply's initSapSystem call.
		if (isapSystem == null) {
			setMessage(Messages.SQLEDITOR_NO_CONNECTION_TO_DB_XMSG);
			return false;
		}
		return true;
	}
	
	@Override
	protected void setErrorMessage(String errorMessage) {
		super.setErrorMessage(errorMessage);		
	}

	/**
	 * Routes to setMessage, so a "warning" appears as an ordinary message; isValid clears it by
	 * passing null.
	 */
	protected void setWarningMessage(String message) {
		super.setMessage(message);
	}

	/**
	 * executing checkups before reflecting changes to the user
	 */
	@Override
	protected void updateLaunchConfigurationDialog(){
		// The sub-mode comes from the last loaded or applied attribute rather than the current
		// radio state, and "" again means users mode.
		if (debugExternalButton.getSelection()) {
			// While the user is typing in an external-mode field, the message resets to the
			// general title.
			if (dbUserText.isFocusControl() || appUserText.isFocusControl() || sapSystemCombo.isFocusControl()){
			 setMessage(Messages.SQLDBG_CONF_GENERAL_TAB_GENERAL_XTIT);
			}
			internalDebugControls(false);
			externalDebugControls(true);			
			if (debugExternalDebugAttributes.equalsIgnoreCase("users") || debugExternalDebugAttributes.equalsIgnoreCase("")) {
				setUsersButton.setSelection(true);				
				usersDebugControls(true);
				selectConnectionButton.setSelection(false);
			} else if (debugExternalDebugAttributes.equalsIgnoreCase("connection")){
				selectConnectionButton.setSelection(true);
				setUsersButton.setSelection(false);
			}
		}
		// Uses debugMode as loaded by initializeFrom and enables the user fields only when users
		// mode is the selected sub-mode.
		if (debugMode.equalsIgnoreCase("external") || debugMode.equalsIgnoreCase("")) {						 							
			if (setUsersButton.getSelection()){						
				setUsersButton.setSelection(true);				
				usersDebugControls(true);
				selectConnectionButton.setSelection(false);
			}
			if (selectConnectionButton.getSelection()) {
				selectConnectionButton.setSelection(true);
				usersDebugControls(false);
				setUsersButton.setSelection(false);
			}						
		}
		// Internal mode turns off everything external and derives isCatalogDebug from the combo
		// index. It then resolves the system from procFullPath as loaded by initializeFrom, not
		// from the current label text.
		if (procedureToDebugButton.getSelection()) {
			internalDebugControls(true);			
			externalDebugControls(false);
			usersDebugControls(false);
			selectConnectionButton.setSelection(false);
			setUsersButton.setSelection(false);
			isCatalogDebug = (procedureTypeCombo.getSelectionIndex() == CATALOG);
			setMessage(Messages.SQLDBG_CONF_GENERAL_TAB_GENERAL_XTIT);	
			ISAPSystem procSystem = SQLScriptDbgUtils.getSAPSystem(procFullPath);
			if (procSystem!= null) {
				initSapSystem(procSystem.getId());												
			} else {
				isapSystem = null;
				}
			// sapSystem keeps an id only when the lookup matched an open system; otherwise it is
			// nulled.
			if ((isapSystem != null) && (procSystem != null) ) {
				sapSystem = procSystem.getId();
			} else {
				sapSystem = null;
			}			
		}
		// The base class then refreshes the launch dialog's buttons and message.
		super.updateLaunchConfigurationDialog();		
	}
	
	/**
	 * Overriding with an empty body stops the base behaviour of calling initializeFrom each time
	 * the tab is activated, so switching tabs keeps unsaved widget state.
	 */
	@Override
	public void activated(ILaunchConfigurationWorkingCopy workingCopy) {
	}	
	
	/**
	 * isapSystem is reset first, so an empty id or one with no open match leaves it null. Ids are
	 * compared ignoring case; a matching system is also handed to the parameter tab. The id must
	 * not be null.
	 */
	private void initSapSystem(String sapSystem) {
		isapSystem = null;									
		if (!sapSystem.equalsIgnoreCase("")) {						
			List<ISAPSystem> sapSystemsList = SapSystemProvider.getOpenSapSystems();
			Iterator<ISAPSystem> iterator = sapSystemsList.iterator();
			while (iterator.hasNext()) {
				ISAPSystem tempSapSystem = iterator.next();
				if (tempSapSystem!=null && sapSystem.equalsIgnoreCase(tempSapSystem.getId())) {
					isapSystem = tempSapSystem;
					inputParamTab.setSapSystem(isapSystem);
				}
			}																			
		}
		if (isapSystem==null && !procFullPath.equalsIgnoreCase("")) {
			isapSystem = null;
		}							
	}
	
	@Override
	public Image getImage(){
		Image image;
		// A new Image is created on each call from the plugin's icon; when the descriptor cannot
		// be found the base class image is used.
		ImageDescriptor imageDesc = AbstractUIPlugin.imageDescriptorFromPlugin(GENERAL_TAB_PACKAGE_ICON_NAME, GENERAL_TAB_ICON_NAME);
		if (imageDesc != null) {
			image = imageDesc.createImage();
		} else {
			image = super.getImage();
		}
		return image;
	}
}
