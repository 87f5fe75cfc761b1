/*
 * Provides a wizard page for importing an archive of model objects into a target system, picked
 * either from a server-side file list or from a local .tgz file. The constructor resolves the
 * import manager, server-activation support and the system for the URI. createControl then builds
 * the location group, the action group and the results table, and checks the connection and the
 * user's authorization. Choosing a file enables the action controls and records the selection on
 * ImportWizardServer, then calls updateTableViewer. That method runs the manager's import call off
 * the UI thread and turns each returned status into a sortable table row. The checkboxes and the
 * mode combo write overwrite, activate, bypass and activation mode into the wizard's fields.
 * Whether the wizard may finish depends on the rows returned.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.manage.IImportServerManager;
import com.sap.ndb.studio.bi.models.importexport.manage.ImportExportServerManagerFactory;
import com.sap.ndb.studio.bi.models.importexport.provider.TableContentprovider;
import com.sap.ndb.studio.bi.models.importexport.provider.TableLabelProvider;
import com.sap.ndb.studio.bi.models.importexport.wizard.ImportWizardServer;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus.ImportStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Page state is shared between the UI thread, which builds and reads widgets, and runnables forked
 * through the wizard container, which call the import manager; results cross back through fields
 * such as listOfImportedFiles and iImportedObjectStatus.
 */
public class ImportModelFileLocation extends WizardPage {

	protected Button over_write;
	protected Button active;
	boolean overWriteFlag = true;
	boolean activeFlag = true;
	private Composite consistencyCheckTableComposite;
	protected Combo fileLocationCombo;
	protected TableViewer tableViewer;
	/**
	 * Target system; besides the manager lookup it is copied onto the wizard each time a file is
	 * selected.
	 */
	private URI systemURI;
	/**
	 * Hover popup for the results table, built in addToolTipListener; null whenever no popup is
	 * open.
	 */
	private Shell toolTip = null;
	private Label toolTiplabel = null;
	/**
	 * Stays false until updateTableViewer has filled the table at least once, so hovering an empty
	 * table opens no visible popup.
	 */
	private boolean isToolTipVisible = false;
	/**
	 * Result of the latest import call, read by the row-building loop in updateTableViewer after
	 * the forked runnable returns.
	 */
	private List<IImportedObjectStatus> iImportedObjectStatus = null;
	protected IImportServerManager iImportServerManager;
	protected Button selectServerLocation;
	protected Button selectClientLocation;
	protected Text folderLocationText;
	protected Button browseButton;
	private StackLayout layout;
	private Composite fileLocation;
	/**
	 * Server-side archive names, fetched before the server combo is built so getLocalFileComp can
	 * use them as combo items.
	 */
	private List<String> listOfImportedFiles;
	private Button btnBypassValidation;
	private Connection connection;
	/**
	 * When true, the bypass-validation checkbox is hidden and kept unchecked; when false it is
	 * shown and checked by default.
	 */
	private boolean isSupportServer = false;
	private Color progressBarColor;
	protected ISAPSystem sapSystem;
	/**
	 * These four are copies of widget selections taken on the UI thread just before the import
	 * call, because SWT widgets cannot be read from the forked runnable's thread.
	 */
	boolean isSelectServerLocation = false;
	boolean isactive = false;
	boolean isover_write = false;
	boolean isbtnBypassValidation = false;
    protected WarningProductionSystemComposite productionSystemComposite;
    private Label activationModeLabel;
    private Combo comboActivationMode;
    /**
     * Derived from the combo text by setActivationMode and passed to the manager by
     * performImportActive.
     */
    private ActivationMode activationMode;

	/**
	 * Resolves everything the controls depend on before createControl runs; getServerSupport opens
	 * a JDBC connection, and a failure to resolve the system is only logged, leaving sapSystem
	 * null.
	 */
	public ImportModelFileLocation(final String pageName, final URI systemURI) {

		super(pageName, null, null);
		this.systemURI = systemURI;
		setTitle(Messages.SELECT_FILE_XTIT);
		setMessage(Messages.SELECT_TGZ_ARCHIED_FILE_XMSG);
		iImportServerManager = ImportExportServerManagerFactory.getImportServerManager(systemURI);
		isSupportServer = getServerSupport(systemURI);
		try {
			sapSystem = getSAPSystemFromURI();
		} catch (Exception e) {
			ImportExportPlugin.getLogger().log(e.getMessage(),e);
		}
	}

	@Override
	public void createControl(final Composite parent) {

		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
        PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.sap.ndb.studio.bi.help.import_delivery_unit_page_context"); //$NON-NLS-1$
        // The production warning appears only when the system was resolved and its usage type
        // equals the PRODUCTION name; a null sapSystem skips it.
        if (sapSystem != null && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject)sapSystem.getData()).getUsageType())) {
            productionSystemComposite = new WarningProductionSystemComposite(composite, SWT.FILL);   
        }
		
		/*---------------------------------------------------------------------------
		 *   Top portion of screen with file location information and other objects
		 *  -------------------------------------------------------------------------*/
		createLocationGroup(composite);
		// The combo and browse listeners created in the location group touch the action-group
		// widgets, which exist by the time the user can click anything.
		createActionGroup(composite);
		/*----------------------------------------------------------------------------------------------------------------------------
		 *    Bottom portion of screen besides action group with table viewer showing the details of the entries of the imported file
		 *  ---------------------------------------------------------------------------------------------------------------------------*/
		createTablesGroup(composite);
		
		// Runs forked and cancelable: a JDBC connection is opened only to confirm the system is
		// reachable, is handed to SQLStudioUIPlugin.putConnection, and then the authorization
		// check runs.
		try {
			getContainer().run(true, true, new IRunnableWithProgress() {

				@Override
				public void run(final IProgressMonitor monitor)throws InvocationTargetException, InterruptedException {

					Connection connection = null;

					try {
						connection = ConnectionUtil.getJDBCConnection(systemURI);
						if(connection == null) {
							// A null connection returns early, so testAuthorization is skipped in
							// that case.
							return;
						}
					} catch (Exception e) {
						if (ModelerBaseActivator.isDebug()) {
							ModelerBaseActivator.getTracer().trace("/debug",e.getMessage(), e);
						}
						setErrorMessage(e.getMessage());
					}
					finally {
						if(connection != null) {
							SQLStudioUIPlugin.putConnection(connection);
						}
						connection = null;
					}
					// Reached after the finally block both on success and when opening the
					// connection threw.
					testAuthorization(composite);
				}
			});
		} catch (InvocationTargetException e) {
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug",e.getMessage(), e);
			}
			setErrorMessage(e.getCause().getMessage());
		} catch (InterruptedException e) {
			if (ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug",e.getMessage(), e);
			}
			setErrorMessage(e.getCause().getMessage());
		}
		// The page starts incomplete; only a successful updateTableViewer marks it complete.
		setControl(composite);
		setPageComplete(false);
	}


	@Override
	public void performHelp() {

		// The help context is attached to the page composite in createControl, so focusing the
		// control lets the help system resolve that context.
		getControl().setFocus();
	}
	/**
	 * Called from a forked runnable, so the reaction is posted with asyncExec: when the manager
	 * reports the user unauthorized, the whole page is disabled, an error is shown and the wizard
	 * is told it cannot finish.
	 */
	public void testAuthorization(final Composite composite) {

		if(!iImportServerManager.isUserAuthorized()){
			Display.getDefault().asyncExec(new Runnable(){
				@Override
				public void run() {
					composite.setEnabled(false);
					setErrorMessage(Messages.IMPORTSERVER_NOT_AUTHORIZED_XSEL);
					((ImportWizardServer)getWizard()).setCanFinish(false);
				}	
			});

		}
	}
	/**
	 * Returns null when the URI is rejected, which createControl treats as a non-production
	 * system.
	 */
	private ISAPSystem getSAPSystemFromURI() {
		try {
			return ConnectionUtil.getSAPSystem(systemURI);
		}  catch (InvalidURIException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(),e);
			return null;
		}
	}

	/**
	 * Protected delegate so subclasses can supply the server file list differently; the
	 * AuthorizationException reaches createLocationGroup's error handling.
	 */
	protected List<String> getAllImportFiles() throws AuthorizationException{
		return iImportServerManager.getAllImportFiles();
	}


	/**
	 * Builds a two-column group with the server and client radio buttons over a StackLayout
	 * composite whose top control is swapped between a server combo and a local text-plus-browse
	 * row.
	 */
	private void createLocationGroup(final Composite exportDocumentComposite) {
		
		final GridData gridData8 = new GridData();
		gridData8.horizontalAlignment = GridData.FILL;
		gridData8.verticalAlignment = GridData.CENTER;
		final GridData gridData7 = new GridData();
		gridData7.grabExcessHorizontalSpace = true;
		gridData7.verticalAlignment = GridData.CENTER;
		gridData7.horizontalAlignment = GridData.FILL;
		final GridData gridData6 = new GridData();
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalAlignment = GridData.CENTER;
		gridData6.grabExcessVerticalSpace = false;
		gridData6.horizontalAlignment = GridData.FILL;
		final GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.makeColumnsEqualWidth = false;

		final Group locationGroup = new Group(exportDocumentComposite, SWT.NONE);
		locationGroup.setText(Messages.SELECT_FILE_FOR_IMPORT_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(locationGroup);
		locationGroup.setLayout(gridLayout1);

		selectServerLocation = new Button(locationGroup, SWT.RADIO);
		selectServerLocation.setText(Messages.SERVER_LOCATION_XRBL);
		final GridData serverData = new GridData(SWT.BEGINNING);
		selectServerLocation.setLayoutData(serverData);
		// Server location is the default choice, which the stack setup at the end of this method
		// relies on.
		selectServerLocation.setSelection(true);
		selectServerLocation.addSelectionListener(setLocationTypeListener());

		// Starts as an empty list so that a fetch cancelled before assignment leaves the combo
		// with no items.
		listOfImportedFiles = new ArrayList<String>();
		try {
			getContainer().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.beginTask("loading", 7); //$NON-NLS-1$
						monitor.worked(2);
						if (monitor.isCanceled()){
							monitor.done();
							return;
						}
						listOfImportedFiles = getAllImportFiles();				
						
						// After a cancel during the fetch, the list is emptied and the location
						// group is disabled on the UI thread.
						if(monitor.isCanceled()){
							listOfImportedFiles.clear();
							Display.getDefault().asyncExec(new Runnable() {
								
								@Override
								public void run() {
									locationGroup.setEnabled(false);
									
								}
							});
							monitor.done();
							return;
						}
					} catch (AuthorizationException e) {
						String errorMsg = null;
						ErrorManager errorManager = XFactory.base.getErrorManager();
						try {
							// Maps the cause message to an error code, looks up its details and
							// uses the cause text of the first XMessage; when that lookup yields
							// nothing, the raw cause message of the AuthorizationException is
							// shown instead.
							errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e.getCause().getMessage())).get(0)).getCause();
						} catch (XMessageNotFoundExcepion e1) {
							setErrorMessage(e1.getCause().getMessage());

						} catch (ErrorCodeNotFoundException e1) {
							setErrorMessage(e1.getCause().getMessage());
						}
						if (errorMsg != null) {
							setErrorMessage(errorMsg);
						}else {
							setErrorMessage(e.getCause().getMessage());
						}
						setPageComplete(false);
					}
					monitor.worked(6);
					monitor.done();
				}
			});
		} catch (InvocationTargetException e) {
			setErrorMessage(e.getCause().getMessage());
		} catch (InterruptedException e) {
			setErrorMessage(e.getCause().getMessage());
		}

		// The 30-pixel indent visually separates the client radio from the server radio on the
		// same row.
		selectClientLocation = new Button(locationGroup, SWT.RADIO);
		selectClientLocation.setText(Messages.CLIENT_LOCATION_XRBL);
		final GridData localData = new GridData(GridData.END);
		localData.horizontalIndent = 30;
		selectClientLocation.setLayoutData(localData);
		selectClientLocation.addSelectionListener(setLocationTypeListener());


		// Only the StackLayout's topControl is shown; each switch builds a new child and makes it
		// the top control.
		fileLocation = new Composite(locationGroup, SWT.NONE);
		final GridData data1 = new GridData(SWT.FILL, SWT.FILL, true, false);
		data1.horizontalSpan = 2;
		fileLocation.setLayoutData(data1);
		layout = new StackLayout();
		fileLocation.setLayout(layout);
		fileLocation.layout(true);
		// With the server radio selected by default, the server combo ends up on top and enabled;
		// folderLocationText and browseButton are still null here, hence the guards.
		layout.topControl = getLocalFileComp(fileLocation,true);
		if(selectServerLocation.getSelection()){
			layout.topControl = getLocalFileComp(fileLocation,true);
			fileLocation.layout(true);
			fileLocationCombo.setEnabled(true);

			if(folderLocationText !=null)
				folderLocationText.setEnabled(false);
			if(browseButton != null)
				browseButton.setEnabled(false);
		}

	}
	
	/**
	 * Each call creates a new composite in the stack parent and reassigns either
	 * folderLocationText and browseButton (server false) or fileLocationCombo (server true), so
	 * those fields always point at the controls built most recently.
	 */
	private Composite getLocalFileComp(final Composite fileLocation,boolean server) {
		final Composite location = new Composite(fileLocation , SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(location);
		location.setLayout(new GridLayout(3, false));
		final Label selectFile = new Label(location,SWT.NONE);
		selectFile.setText(Messages.SELECT_FILE_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(selectFile);
		if(!server) {
			folderLocationText = new Text(location,SWT.BORDER);
			folderLocationText.setEditable(false);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(folderLocationText);
			browseButton = new Button(location,SWT.NONE);
			browseButton.setText(Messages.BROWSE_XBUT);
			browseButton.setEnabled(false);
			browseButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					// Limits the dialog to .tgz archives; open returns null when the user cancels,
					// which leaves the page untouched.
					final FileDialog dirDialog =  new FileDialog(getShell());
					dirDialog.setFilterExtensions(new String[] {"*.tgz"});//$NON-NLS-1$
					final String selectedFolder = dirDialog.open();
					if(selectedFolder != null){
						folderLocationText.setText(selectedFolder);
						// A chosen file enables the action controls, syncs the activation mode and
						// resets bypass validation to its server-dependent default before the
						// table is refreshed.
						over_write.setEnabled(true);	
						active.setEnabled(true);
						activationModeLabel.setEnabled(true);
						comboActivationMode.setEnabled(true);
						setActivationMode(comboActivationMode.getText());
						if(isSupportServer){
							btnBypassValidation.setSelection(false);
							btnBypassValidation.setEnabled(false);
						}
						else{
							btnBypassValidation.setSelection(true);
							btnBypassValidation.setEnabled(true);
						}
						 fillTable(selectedFolder);
					}
				}
			});
			GridDataFactory.fillDefaults().grab(false, false).applyTo(browseButton);
		}
		else {
			fileLocationCombo = new Combo(location, SWT.LEFT | SWT.BEGINNING | SWT.DROP_DOWN | SWT.READ_ONLY);
			final GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
			data.horizontalSpan = 2;
			fileLocationCombo.setLayoutData(data);
			 // Items come from the list fetched in createLocationGroup; an empty list gives an
			 // empty combo.
			 if(listOfImportedFiles != null){
				 String[] items = listOfImportedFiles.toArray(new String[listOfImportedFiles.size()]);
					 fileLocationCombo.setItems(items);
					 }
				 else {
					    fileLocationCombo.setItem(0, " "); //$NON-NLS-1$
				 }
			 // Created disabled; the radio handling enables it when the server location is
			 // selected.
			 fileLocationCombo.setEnabled(false);
			 fileLocationCombo.addSelectionListener(setTableViewer());
		}
		return location;
	}
	/**
	 * Records the local path with serverLocation false and refreshes the table; exceptions from
	 * the refresh are caught here so the browse handler returns normally.
	 */
	protected void fillTable(final String selectedFolder) {

		setServerLocationAndSystemURI(selectedFolder, false);
		try  {
			updateTableViewer();
		} catch (Exception e) {
		}
	}
	/**
	 * The path goes into the static ImportWizardServer.fileSelected, which performImportActive
	 * reads, while the URI and the server-or-local flag are set on the wizard instance.
	 */
	protected void setServerLocationAndSystemURI(final String selectedFolder,final boolean serverLocation) {
		final ImportWizardServer wizard = (ImportWizardServer)getWizard();
		ImportWizardServer.fileSelected = selectedFolder;
		((ImportWizardServer) getWizard()).systemURI = systemURI;
		((ImportWizardServer)getWizard()).setSelectedServerLocation(serverLocation);
	}

	/**
	 * Overwrite and activate start checked but disabled until a file is chosen, as do the mode
	 * label and combo; each listener writes its state into the corresponding wizard field.
	 */
	protected void createActionGroup(final Composite composite) {
		final Group filGroup = new Group(composite, SWT.CENTER);
		filGroup.setLayout(new GridLayout(2, false));
		filGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		filGroup.setText(Messages.ACTIONS_XGRP);
		over_write = new Button(filGroup, SWT.CHECK);
		over_write.setText(Messages.OVERWRITE_INACTIVE_VERSIONS_XCKL);
		over_write.setSelection(true);
		over_write.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(over_write);
		active = new Button(filGroup,SWT.CHECK);
		active.setText(Messages.ACTIVATE_OBJECTS_XCKL);
		active.setSelection(true);
		active.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(active);
		// Toggling overwrite reruns the import call, because the overwrite flag is passed to the
		// manager and decides whether objects that must be reverted block finishing.
		over_write.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				((ImportWizardServer)getWizard()).overwrite = over_write.getSelection();
				 setActivationMode(comboActivationMode.getText());
				updateTableViewer();
			}
		});
		// Unchecking activate disables bypass validation and the mode controls; checking it
		// re-enables the mode controls and applies the same server-dependent bypass default as
		// file selection, and either way the final bypass state is copied to the wizard.
		active.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				((ImportWizardServer)getWizard()).activate = active.getSelection();
				if(!active.getSelection()){
					btnBypassValidation.setSelection(false);
					btnBypassValidation.setEnabled(false);
					activationModeLabel.setEnabled(false);
                    comboActivationMode.setEnabled(false);
				}
				else{
					 activationModeLabel.setEnabled(true);
					 comboActivationMode.setEnabled(true);
					 setActivationMode(comboActivationMode.getText());
					if(isSupportServer){
						btnBypassValidation.setSelection(false);
						btnBypassValidation.setEnabled(false);
					}
					else{
						btnBypassValidation.setSelection(true);
						btnBypassValidation.setEnabled(true);
					}
				}
				((ImportWizardServer)getWizard()).bypassValidation = btnBypassValidation.getSelection();
			}
		});
		
		activationModeLabel = new Label(filGroup, SWT.NONE);
		activationModeLabel.setText(Messages.ACTIVATE_MODE_XFLD);
		activationModeLabel.setEnabled(false);
		comboActivationMode = new Combo(filGroup, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboActivationMode);
		
		
		// Order is import mode, cascade one phase, cascade two phases; select(1) makes cascade one
		// phase the default.
		final List<String> items = new ArrayList<String>();
		items.add(Messages.ACTIVATION_IMPORT_MODE_XMSG.toString());
		items.add(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG.toString());
		items.add(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG.toString());
		// Arrays.copyOf with String[].class turns the Object[] from toArray into the String[] that
		// setItems needs.
		final String[] mode = Arrays.copyOf(items.toArray(), items.size(), String[].class);
		comboActivationMode.setItems(mode);
		comboActivationMode.select(1);
		comboActivationMode.setEnabled(false);
		comboActivationMode.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                setActivationMode(comboActivationMode.getText());

            }
        });
		// Runs while active is still checked, so the combo's default text is translated into
		// activationMode right away.
		setActivationMode(comboActivationMode.getText());
		
		// A filler label in a two-column composite indents the bypass checkbox beneath the
		// activation options.
		Composite indentComposite = new Composite(filGroup,SWT.NONE);
		GridDataFactory.fillDefaults().grab(true,true).span(2, 1).applyTo(indentComposite);
		indentComposite.setLayout(new GridLayout(2,false));
		
		Label lblFiller = new Label(indentComposite,SWT.NULL);
		lblFiller.setSize(6, 15);
		lblFiller.setText("  "); //$NON-NLS-1$
		
		btnBypassValidation = new Button(indentComposite, SWT.CHECK);
		btnBypassValidation.setText(Messages.BYPASS_VALIDATION_XCKL);
		btnBypassValidation.setToolTipText(Messages.BYPASS_VALIDATION_TOOLTIP_XTOL);
		// With server activation supported, bypass validation is hidden and off; otherwise it is
		// visible and on by default.
		if(isSupportServer){
			btnBypassValidation.setVisible(false);
			btnBypassValidation.setSelection(false);
		}
		else{
			btnBypassValidation.setVisible(true);
			btnBypassValidation.setSelection(true);
		}
		btnBypassValidation.setEnabled(false);
		// The if/else leaves the selection as the user set it; the effect of the listener is
		// copying that selection into the wizard's bypassValidation field.
		btnBypassValidation.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if(!(btnBypassValidation.getSelection())){
					btnBypassValidation.setSelection(false);
				}
				else{
					btnBypassValidation.setSelection(true);
				}
				((ImportWizardServer)getWizard()).bypassValidation = btnBypassValidation.getSelection();
			}
		});
		
	}

	/**
	 * Maps the combo's localized text to an ActivationMode by exact string comparison; text that
	 * matches none of the three leaves the previous value. For example, with activate checked and
	 * the cascade-one-phase text selected, ACTIVATION_CASCADE_ONE_PHASE is stored and written to
	 * the wizard. With activate unchecked, ACTIVATION_IMPORT_MODE is forced regardless of the
	 * combo.
	 */
	private void setActivationMode(String slectedActivationMode) {
		
		if(active.getSelection()) {
			
			if(slectedActivationMode != null) {
                if(slectedActivationMode.equals(Messages.ACTIVATION_IMPORT_MODE_XMSG)) {
                    activationMode = ActivationMode.ACTIVATION_IMPORT_MODE;    
                } else if(slectedActivationMode.equals(Messages.ACTIVATION_CASCADE_ONE_PHASE_XMSG)) {
                    activationMode = ActivationMode.ACTIVATION_CASCADE_ONE_PHASE;
                } else if(slectedActivationMode.equals(Messages.ACTIVATION_CASCADE_TWO_PHASES_XMSG)) {
                    activationMode = ActivationMode.ACTIVATION_CASCADE_TWO_PHASES;
                }
                // The wizard is written only when the page is attached to one.
                if(getWizard() != null) { 
                    ((ImportWizardServer) getWizard()).activationMode= activationMode;
                } 
            }
		} else {
		    activationMode = ActivationMode.ACTIVATION_IMPORT_MODE;
		    ((ImportWizardServer)getWizard()).activationMode = ActivationMode.ACTIVATION_IMPORT_MODE;
		}
		
	}

	/**
	 * The table shows three columns, but each row is a six-element String[]: status, object name,
	 * package, resource type, error message, overwrite flag. Element 4 is shown by the hover
	 * popup, and only elements 0 to 2 can be sorted.
	 */
	private void createTablesGroup(final Composite composite) {

		final Group consistencyTableGroup = new Group(composite, SWT.SHADOW_IN);
		consistencyTableGroup.setText(Messages.OBJECT_IMPORT_SIMULATION_XGRP);
		consistencyTableGroup.setLayout(new GridLayout(1, false));
		final GridData gridData1 = new GridData();
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.verticalAlignment = GridData.FILL;
		gridData1.grabExcessVerticalSpace = true;
		gridData1.horizontalAlignment = GridData.FILL;
		// Keeps the results area at least 150 pixels high when the wizard is small.
		gridData1.minimumHeight = 150;
		consistencyTableGroup.setLayoutData(gridData1);

		consistencyCheckTableComposite =  new Composite(consistencyTableGroup,SWT.NONE);
		consistencyCheckTableComposite.setLayout(new GridLayout(1, true));
		consistencyCheckTableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Table table = new Table(consistencyCheckTableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER );
		tableViewer = new TableViewer(table);

		final TableColumn statusColumn = new TableColumn(table, SWT.NONE);
		statusColumn.setText(Messages.STATUS_XMSG);
		statusColumn.setWidth(100);
		statusColumn.setResizable(true);
		statusColumn.setMoveable(true);
		statusColumn.setAlignment(SWT.LEFT);
		// Each header passes its own index so the sorter knows which row element to compare.
		statusColumn.addSelectionListener(new ColumnSelectionAdapter(0));

		final TableColumn objectNameColumn = new TableColumn(table, SWT.NONE);
		objectNameColumn.setText(Messages.OBJECT_NAME_XMSG);
		objectNameColumn.setWidth(100);
		objectNameColumn.setResizable(true);
		objectNameColumn.setMoveable(true);
		objectNameColumn.setAlignment(SWT.LEFT);
		objectNameColumn.addSelectionListener(new ColumnSelectionAdapter(1));

		final TableColumn packageNameColumn = new TableColumn(table, SWT.NONE);
		packageNameColumn.setText(Messages.PACKAGE_NAME_XMSG);
		packageNameColumn.setWidth(100);
		packageNameColumn.setResizable(true);
		packageNameColumn.setMoveable(true);
		packageNameColumn.setAlignment(SWT.LEFT);
		packageNameColumn.addSelectionListener(new ColumnSelectionAdapter(2));

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		addToolTipListener(table);
		
		tableViewer.setContentProvider(new TableContentprovider());
		tableViewer.setLabelProvider(new TableLabelProvider());
		// ColumnSelectionAdapter casts the viewer's sorter to this type, so it must be installed
		// before any header click.
		tableViewer.setSorter(new CRowViewerSorter());
	}
	/**
	 * Shared by both radios; SWT fires selection on the button being deselected as well as on the
	 * one being selected, so getSelection decides which branch runs. Every switch builds a fresh
	 * control row, and the client branch then enables the text and Browse button, which
	 * getLocalFileComp creates disabled.
	 */
	private SelectionListener setLocationTypeListener() {
		return new SelectionAdapter() {
			
			@Override
			public void widgetSelected(final SelectionEvent e) {

				if(selectServerLocation.getSelection()){
					layout.topControl = getLocalFileComp(fileLocation,true);
					fileLocation.layout(true);
					fileLocationCombo.setEnabled(true);

					if(folderLocationText !=null)
						folderLocationText.setEnabled(false);
					if(browseButton != null)
						browseButton.setEnabled(false);
				}
				else if(selectClientLocation.getSelection()){
					layout.topControl = getLocalFileComp(fileLocation,false);
					fileLocation.layout(true);
					fileLocationCombo.setEnabled(false);
					folderLocationText.setEnabled(true);
					browseButton.setEnabled(true);
				}
			};
		};
	}
	/**
	 * Selecting a server file enables the action controls, applies the server-dependent bypass
	 * default, records the file with serverLocation true and reruns the import call.
	 */
	private SelectionListener setTableViewer() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				over_write.setEnabled(true);
				active.setEnabled(true);
				activationModeLabel.setEnabled(true);
				comboActivationMode.setEnabled(true);
				setActivationMode(comboActivationMode.getText());
				if(isSupportServer){
					btnBypassValidation.setSelection(false);
					btnBypassValidation.setEnabled(false);
				}
				else{
					btnBypassValidation.setSelection(true);
					btnBypassValidation.setEnabled(true);
				}
				setServerLocationAndSystemURI(fileLocationCombo.getText(), true);
				try  {
					updateTableViewer();
				} catch (Exception e1) {
				}
			}
		};
	}
	/**
	 * Runs performImportActive in a forked, cancelable runnable, then builds rows on the UI
	 * thread. An object with status IMPORT_OBJECT_MUST_BE_REVERTED while overwrite is unchecked
	 * gets "No" in the last element and blocks finishing. For example, three objects, one of which
	 * must be reverted with overwrite off, give three rows, setCanFinish(false), an incomplete
	 * page and the import error message.
	 */
	private void updateTableViewer() {
		boolean setPageToComplete = true;
		boolean validateFinish = true;
		final ArrayList<String[]> list = new ArrayList<String[]>();
		String status = ""; //$NON-NLS-1$
		String overwrite;
		try {
			setErrorMessage(null);
			// Reset before the call so that a failure or cancel leaves an empty table rather than
			// the previous rows.
			iImportedObjectStatus = new ArrayList<IImportedObjectStatus>();
			// Snapshots taken here on the UI thread are what performImportActive passes to the
			// manager.
			isSelectServerLocation = selectServerLocation.getSelection();
			isactive  = active.getSelection();
			isover_write = over_write.getSelection();
			isbtnBypassValidation = btnBypassValidation.getSelection();
			getContainer().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.beginTask(Messages.IMPORTING_OBJECTS_XMSG, 7);
						monitor.worked(2);
						if(monitor.isCanceled()) {
							monitor.done();
							return;
						}
						iImportedObjectStatus = performImportActive(); 						
						if(monitor.isCanceled()){
							// A cancel after the call discards its result, so the table is
							// emptied.
							iImportedObjectStatus.clear();
							return;
						}

					} catch (InformationModelException e) {
						setErrorMessage(e.getMessage());

					} catch (AuthorizationException e) {
						String errorMsg = null;
						ErrorManager errorManager = XFactory.base.getErrorManager();
						try {
							// Same error-code lookup as in createLocationGroup; when no message
							// detail is found, the raw cause message is shown.
							errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e.getCause().getMessage())).get(0)).getCause();
						}catch (XMessageNotFoundExcepion excepion) {
							setErrorMessage(e.getCause().getMessage());
						} catch (ErrorCodeNotFoundException e1) {
							setErrorMessage(e.getCause().getMessage());
						}
						if (errorMsg != null) {
							setErrorMessage(errorMsg);
						}else {
							setErrorMessage(e.getCause().getMessage());
						}
					}
					monitor.worked(6);
					monitor.done();
				}
			});
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		for (int i = 0; i < iImportedObjectStatus.size(); i++) {
			status = ""; //$NON-NLS-1$
			status = iImportedObjectStatus.get(i).getImportStatus().toString();
			overwrite = "Yes"; //$NON-NLS-1$

			// Only the must-be-reverted status depends on the overwrite checkbox; all other
			// statuses keep "Yes".
			if (iImportedObjectStatus.get(i).getImportStatus() == ImportStatus.IMPORT_OBJECT_MUST_BE_REVERTED && !over_write.getSelection()) {
				setPageToComplete = false;
				overwrite = "No"; //$NON-NLS-1$
			}

			// A missing resource type becomes an empty string so the row never holds null in that
			// element.
			final String[] rowData = new String[] { 
									status,
									iImportedObjectStatus.get(i).getObjectName(),
									iImportedObjectStatus.get(i).getPackageName(),
									iImportedObjectStatus.get(i).getResourceType() == null ? "" : iImportedObjectStatus.get(i).getResourceType().getName(), //$NON-NLS-1$
									iImportedObjectStatus.get(i).getErrorMessage(),
									overwrite 
			};
			
			list.add(rowData);
		}
		

		if (setPageToComplete) {
			validateFinish = true;
		} else {
			validateFinish = false;
		}
		tableViewer.setInput(list);
		// From now on hovering a row shows its popup.
		isToolTipVisible=true;
		((ImportWizardServer) getWizard()).setCanFinish(validateFinish);
		setPageComplete(validateFinish);
		// Set after setPageComplete so this message is what the user sees when an object blocks
		// the import.
		if(!setPageToComplete) {
			setErrorMessage(Messages.MESSAGE_IMPORT_ERROR_XSEL);
			validateFinish = false;
		}
	}
	/**
	 * Reads the static selected file and the flag snapshots taken in updateTableViewer instead of
	 * widgets, because this method runs on a forked thread; the fifth argument is always passed as
	 * true.
	 */
	protected List<IImportedObjectStatus> performImportActive() throws AuthorizationException, InformationModelException{
		IImportServerManager iImportServerManager = this.iImportServerManager;
		return iImportServerManager.performImportActivate(ImportWizardServer.fileSelected,isSelectServerLocation,isactive,isover_write,true,isbtnBypassValidation, activationMode);

	}
	
	/**
	 * Shows a popup with the hovered row's error message (element 4) at the top-left of the row's
	 * first cell. Key presses, mouse moves and disposal of the table close it.
	 */
	private void addToolTipListener(final Table table) {
		
		Listener labelListener = new Listener () {
			@Override
		    public void handleEvent (final Event event) {
		        // On a click, builds a Selection event whose item is the TableItem stored on the
		        // label, selects it and notifies the table's listeners; with no break it continues
		        // into the MouseExit case, so the popup shell is disposed either way.
		        Label label = (Label)event.widget;
		        Shell shell = label.getShell ();
		        switch (event.type) {
		            case SWT.MouseDown:
		                Event e = new Event ();
		                e.item = (TableItem) label.getData (Messages.TABLE_ITEM_XMSG);
		                table.setSelection (new TableItem [] {(TableItem) e.item});
		                table.notifyListeners (SWT.Selection, e);
		            case SWT.MouseExit:
		                shell.dispose ();
		                break;
		        }
		    }
		};
		final Listener tableListener = new Listener () {
			@Override
		    public void handleEvent (final Event event) {
		        switch (event.type) {
		            case SWT.Dispose:
		            case SWT.KeyDown:
		            case SWT.MouseMove:  {
		                // Nothing to close when no popup is open.
		                if (toolTip == null) break;
		                toolTip.dispose ();
		                toolTip = null;
		                toolTiplabel = null;
		                break;
		            }
		            case SWT.MouseHover: {
		                // getItem returns the row under the cursor, or null over empty space or
		                // the header.
		                TableItem item = table.getItem (new Point (event.x, event.y));
		                if (item != null) {
		                	// JFace stores each row's element as the item's data, so this is the
		                	// String[] built in updateTableViewer.
		                	String[] rowValues= (String[]) item.getData();
		                    if (item != null) {
		                        // Closes any popup still open so only one exists at a time.
		                        if (toolTip != null && !toolTip.isDisposed ()) toolTip.dispose ();
		                        toolTip = new Shell (table.getShell(), SWT.ON_TOP | SWT.TOOL);
		                        toolTip.setLayout (new FillLayout ());
		                        toolTiplabel = new Label(toolTip, SWT.NONE);
		                        toolTiplabel.setForeground (table.getShell().getDisplay().getSystemColor (SWT.COLOR_INFO_FOREGROUND));
		                        toolTiplabel.setBackground (table.getShell().getDisplay ().getSystemColor (SWT.COLOR_INFO_BACKGROUND));
		                        toolTiplabel.setData (Messages.TABLEITEM_XFLD, item);
		                        toolTiplabel.setText (rowValues[4]);
		                        toolTiplabel.addListener (SWT.MouseExit, labelListener);
		                        toolTiplabel.addListener (SWT.MouseDown, labelListener);
		                        Point size = toolTip.computeSize (SWT.DEFAULT, SWT.DEFAULT);
		                        // Positions the popup over the first cell of the hovered row,
		                        // converted to display coordinates, and sizes it to fit the label.
		                        Rectangle rect = item.getBounds (0);
		                        Point pt = table.toDisplay (rect.x, rect.y);
		                        toolTip.setBounds (pt.x, pt.y, size.x, size.y);
		                        // The shell is created even before the table is filled, but it is
		                        // only shown once isToolTipVisible has been set.
		                        if(isToolTipVisible)
		                        toolTip.setVisible (true);
		                        
		                    }
		                }
		            }
		        }     
		    }
		};
		table.addListener (SWT.Dispose, tableListener);
		table.addListener (SWT.KeyDown, tableListener);
		table.addListener (SWT.MouseMove, tableListener);
		table.addListener (SWT.MouseHover, tableListener);
		
	}
	
	/**
	 * A header click updates the sorter's column and direction, then refreshes the viewer so
	 * compare runs again on every row.
	 */
	private final class ColumnSelectionAdapter extends SelectionAdapter {

		private int column;

		public ColumnSelectionAdapter(final int column) {
			this.column = column;
		}
		@Override
		public void widgetSelected(final SelectionEvent event) {
			((CRowViewerSorter)tableViewer.getSorter()).doSort(column);
			tableViewer.refresh();
		}
	}

	protected class CRowViewerSorter extends ViewerSorter {

		private int columnIndex;
		private boolean ascending = true;

		public CRowViewerSorter() {
			super();
		}
		/**
		 * Clicking the current column flips the direction, and clicking another column selects it
		 * ascending. Because columnIndex starts at 0, the first click on the status header flips
		 * to descending, while a first click on the object-name header sorts ascending. The header
		 * arrow shows SWT.DOWN for ascending.
		 */
		public void doSort(final int column) {
			Table table = tableViewer.getTable();

			if (columnIndex == column) {
				ascending = !ascending;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
			else {
				columnIndex = column;
				ascending = true;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
		}
		/**
		 * Only sets the header indicator to the given column pointing down; the sorter's own
		 * column and direction stay unchanged.
		 */
		public void doDownSort(final int column,boolean sort) {
			Table table = tableViewer.getTable();
			table.setSortColumn(table.getColumn(column));
			table.setSortDirection(SWT.DOWN);
		}
		
		/**
		 * Strings equal ignoring case compare as 0, a null value sorts after non-null, and other
		 * pairs use case-sensitive compareTo. For example, "abc" against "ABC" gives 0, and "Abc"
		 * against "b" is negative because 'A' (65) is below 'b' (98). Descending order negates the
		 * result.
		 */
		@Override
		public int compare(final Viewer viewer, final Object e1, final Object e2) {
			final String name1 = getValue(e1);
			final String name2 = getValue(e2);
			int rc;
			if (
					(name1 != null && name2 != null) &&
					name1.equalsIgnoreCase(name2)
				) {
				rc = 0;
			}
			else {
				if (name1 == null) {
					rc = 1;
				}
				else if (name2 == null) {
					rc = -1;
				}
				else {
					rc = name1.compareTo(name2);
				}
			}
			// If descending order, flip the direction
			if (!ascending) {
				rc = -rc;
			}
			return rc;
		}
		/**
		 * Returns the element for columns 0 to 2 of a String[] row and null otherwise, which
		 * compare places last.
		 */
		private String getValue(final Object object) {
			String value = null;
			if (object instanceof String[]) {
				String[] tableLine = (String[])object;

				switch (columnIndex) {
				case 0:
					return tableLine[0];
				case 1:
					return tableLine[1];
				case 2:
					return tableLine[2];
				}
			}
			return value;
		}
	}
	/**
	 * The page never leads to a following page; the import is finished from here.
	 */
	@Override
	public boolean canFlipToNextPage(){
		return false;
	}
	/**
	 * Releases the color only if one was allocated.
	 */
	@Override
	public void dispose(){
		if(progressBarColor != null)
			progressBarColor.dispose();
	}
	
	/**
	 * Keeps the opened JDBC connection in the connection field and asks the compatibility service
	 * whether the server supports activation; on any exception it logs and returns the field's
	 * current value, which is false when called from the constructor.
	 */
	private boolean getServerSupport(URI systemURI){
		try {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
			if(CompatibilityCheckerService.getInstance().isSupportServerActivation(systemURI, connection))
				isSupportServer= true;
			else
				isSupportServer =false;
		} catch (Exception e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}
		return isSupportServer;
		
	}
}
