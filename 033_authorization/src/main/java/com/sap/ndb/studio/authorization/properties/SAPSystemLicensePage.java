/*
 * Shows a database system's license state in a property page and lets a user with license rights
 * upload or delete license keys and export the license measurement. createContents builds a stack
 * of an error panel and a tab folder, then fetchContent has the EMFModelExecutor load the
 * connected user and the license model in the background. When the fetch finishes, a runnable on
 * the display thread either fills the widgets through setInput or puts the error panel on top. The
 * upload and delete handlers send models through the same executor and fetch again on success.
 * licenseModel and connectedUser are shared by every fetch, by setInput and by the privilege
 * checks, and dispose closes the executor's connection.
 */
package com.sap.ndb.studio.authorization.properties;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.editor.SystemUsageTypeUtil;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.LicensesTable;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.License;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Serves one system element per page instance; the widget fields stay null until createContents
 * runs, and they get their values only when a fetch callback calls setInput.
 */
public class SAPSystemLicensePage extends PropertyPage implements IWorkbenchPropertyPage {
	private Label requestLabel; // initial text
	private Label currentLicenseLabel;// current license state
	/**
	 * Fields ending in 1 hold the value shown to the right of the caption widget of the same name;
	 * createLicenseContent sets most captions once, and setInput sets the values.
	 */
	private Label currentLicenseLabel1;// current license state
	private CLabel memoryConsumptionLabel; //used license memory consumption
	private CLabel memoryBWConsumptionLabel; //used license memory consumption BW
	private CLabel licensedAmountLabel;// licensed amount
	private CLabel memoryConsumptionLabel1;
	private CLabel memoryBWConsumptionLabel1;
	private CLabel licensedAmountLabel1;
	private Button licenseCost;// cost button
	private Label currentLicenseLifetime;// lifetime
	private Label currentLicenseLifetime1;
	private Label currentLicenseExpirationTime;// expiration date
	private Label currentLicenseExpirationTime1;
	/**
	 * These request fields are non-editable Text widgets; the ones without a 1 hold captions, the
	 * ones with a 1 hold values from the license model.
	 */
	private Text requestLicenseLandscape;// hardware id
	private Text requestLicenseSystem; // system id
	private Text requestInstallNumber;// inst-no
	private Text requestSystemNumberLabel;
	private Text requestLicenseLandscape1;
	private Text requestLicenseSystem1;
	private Text requestInstallNumber1;
	private Text requestSystemNumberText;
	/**
	 * Holds the label of the error panel, which the stack layout shows instead of the tab folder
	 * when a fetch or delete fails.
	 */
	private ErrorLicenseContent errorLicenseContent;
	
	
	/**
	 * One license model is reused for every fetch and for the delete; createContents sets its
	 * system id before the first fetch, and setInput reads its fields after each fetch.
	 */
	private final SystemLicense licenseModel = AccesscontrolFactory.eINSTANCE.createSystemLicense();
	/**
	 * Fetched together with the license model; the has...Privileges methods query it, so they only
	 * reflect the server after a fetch has completed.
	 */
	private final ConnectedUser connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
	private EMFModelExecutor modelExecutor;
	/**
	 * Features the executor is asked about; availableFeatures receives the active ones, and
	 * setInput checks for them by enum name.
	 */
	private List<ActiveFeature> requestedFeatures = new ArrayList<ActiveFeature>();
	private ActiveFeatures availableFeatures = SystemFactory.eINSTANCE.createActiveFeatures();
	/**
	 * Output format in the default locale; m_timeFormater parses the fixed server pattern, and
	 * dateAndTimeFormatter uses both under one lock.
	 */
	private final DateFormat m_dateTime = DateFormat.getDateTimeInstance();
	SimpleDateFormat m_timeFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private ISAPSystem sapSystem;
	private Composite container;
	private Composite licensesComposite;
	private Button uploadLicenseKey;
	private Button unsetSystemLicenseAll;// delete all license button
	private Composite systemLicenseComposite;
	private Composite errorComposite;
	
	/**
	 * Its topControl is either contentTabFolder or errorComposite; a change takes effect only
	 * after the parent composite is laid out.
	 */
	private StackLayout stackLayout;
	/**
	 * Stays null until createLicensesContent runs, which needs a fetch that returns at least one
	 * license; setInput checks for null.
	 */
	private LicensesTable licensesTable;
	private TabFolder contentTabFolder;

	@Override
	protected Control createContents(Composite parent) {
		// The page element must be an ISAPSystem; any other element fails this cast.
		sapSystem = (ISAPSystem) getElement();
		// The feature is added before the executor is built because the executor takes this list
		// in its constructor.
		requestedFeatures.add(ActiveFeature.M_LICENSED_USED_MEMORY);
		modelExecutor = new EMFModelExecutor(sapSystem, requestedFeatures, availableFeatures);
		this.licenseModel.setSystemId(sapSystem.getSystemName());
		
		stackLayout = new StackLayout();
		container = new Composite(parent, SWT.NONE);
		container.setLayout(stackLayout);
		
		// Created but hidden; the fetch and delete callbacks bring it to the top on failure.
		errorComposite = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(errorComposite);
		errorLicenseContent = new ErrorLicenseContent(errorComposite);
		
		contentTabFolder = new TabFolder(container, SWT.FLAT);
		GridDataFactory.fillDefaults().hint(200, -1).grab(false, false).applyTo(contentTabFolder);
		
		
		// Tab holding the current key, measurement and request groups; the licenses tab is added
		// later by createLicensesContent.
		systemLicenseComposite = new Composite(contentTabFolder, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(systemLicenseComposite);
		
		TabItem tabItemSystemLicense = new TabItem(contentTabFolder, SWT.NONE);
		tabItemSystemLicense.setText(Resources.LICENSE_SYSTEM_LICENSE_xtbs);
		tabItemSystemLicense.setControl(systemLicenseComposite);
		createLicenseContent(systemLicenseComposite);
		
		// The tab folder shows first, so the captions are visible while the fetch runs.
		stackLayout.topControl = contentTabFolder;
		
		// The fetch starts only after every widget exists, because its completion callback writes
		// into them; createContents returns before the data arrives.
		fetchContent();
		
		return container;
	}

	@Override
	public void dispose() {
		// modelExecutor is assigned in createContents, so this call depends on the page having
		// created its contents.
		super.dispose();
		
		// close the connection by the model executor
		modelExecutor.closeConnection();
	}
	
	private void refreshTree() {
		// Runs the workbench refresh command on a selection that holds only this system, so views
		// showing it read it again.
		StructuredSelection sel = new StructuredSelection(new ISAPSystem[] { sapSystem });
		CommandUtil.execute("org.eclipse.ui.file.refresh", sel);
	}
	
	/**
	 * The listener's done runs on a job thread, so all widget work is posted through asyncExec to
	 * the display thread.
	 */
	private void fetchContent(){
		List<IDeployable> models = new LinkedList<IDeployable>();
		models.add(this.connectedUser);
		models.add(licenseModel);
		IJobChangeListener listener = new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				final IStatus status = event.getResult();

				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {

						// Only a successful status clears the system-down flag; on failure the
						// flag keeps whatever value it had.
						if (status.isOK()) {
							SAPSystemLicensePage.this.licenseModel.setSystemIsDown(false);
						}
						// Success also needs a non-blank hardware ID; an OK status with a blank ID
						// goes to the error branch, where a system that is up gives the
						// not-authorized message, or null if the user has LICENSE_ADMIN.
						if (status.isOK() && licenseModel.getHardwareID()!=null && licenseModel.getHardwareID().trim().length()!=0) {
							// The licensesComposite check creates the licenses tab at most once
							// per page, and only when at least one license was fetched; the
							// isDisposed check skips creation after the page has been closed.
							if(licensesComposite == null &&
									SAPSystemLicensePage.this.licenseModel.getLicenses() != null && 
									SAPSystemLicensePage.this.licenseModel.getLicenses().size() > 0 && !contentTabFolder.isDisposed()){
								
								createLicensesContent();
							}
							SAPSystemLicensePage.this.setInput(SAPSystemLicensePage.this.licenseModel);
						} else {
							// The CANCEL severity is passed on, so a cancelled fetch on a down
							// system shows the cancel message instead of the connection error.
							String errorMessage = computeErrorMessage(hasLicensePrivileges(),
									SAPSystemLicensePage.this.licenseModel.isSystemIsDown(),
									status.getSeverity() == IStatus.CANCEL);

							// The page may be closed before this runnable runs; a disposed label
							// means there is nothing left to update.
							if (errorLicenseContent.infoLabel.isDisposed()) {
								return;
							}
							errorLicenseContent.setErrorMessage(errorMessage);
							stackLayout.topControl = errorComposite;
							// The parent must be laid out again for the StackLayout to show the
							// new top control.
							errorComposite.getParent().layout();
						}
					}
				});
			}

		};
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		modelExecutor.fetchModels(models, result, EMFModelExecutor.EXEC.ASYNC, Resources.SQL_ERROR_READING_LICENSE_xmsg, listener);
	}
	
	/**
	 * With the system up, the result is the not-authorized text without privileges and null with
	 * them; with the system down, privileges are ignored and the result is the cancel text or the
	 * connection error.
	 */
	private String computeErrorMessage(boolean privileges, boolean systemIsDown, boolean canceled) {
		String message = null;
		if (!systemIsDown) {
			if (!privileges) {
				message = Resources.ERROR_NOT_AUTHORIZED_XTXT;
			}
		} else {
			if (canceled) {
				message = Resources.OPERATION_CANCELED_xmsg;
			} else {
				message = Resources.Error_Engine_Connection_YMSG;
			}
		}
		return message;
	}
	
	private void createLicensesContent() {
		// Adds a second tab to the folder; a fetch creates it at most once, when licenses are
		// present.
		licensesComposite = new Composite(contentTabFolder, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(licensesComposite);
		TabItem tabItemLicenses = new TabItem(contentTabFolder, SWT.NONE);
		tabItemLicenses.setControl(licensesComposite);
		tabItemLicenses.setText(Resources.LICENSE_LICENSES_xtbs);

		licensesTable = new LicensesTable(licensesComposite, 8456195);

		// set the layout of the table
		GridDataFactory.fillDefaults().hint(-1, licensesTable.getTable().getItemHeight() * 10).align(SWT.BEGINNING, SWT.FILL)
				.grab(true, true).applyTo(licensesTable.getTable());

	}
	
	/**
	 * The parameter container hides the field of the same name, so every widget here goes into
	 * systemLicenseComposite.
	 */
	private void createLicenseContent(final Composite container) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.sap.ndb.studio.authorization.InstallLicense");
		// Removes the Restore Defaults and Apply buttons; this page has no settings for them to
		// act on.
		noDefaultAndApplyButton();

		Group group1 = new Group(container, SWT.NONE);
		group1.setText(Resources.CURRENT_LICENSE_KEY_XGRP);
		// Each group has two columns: an indented caption on the left and its value on the right.
		GridLayoutFactory.fillDefaults().margins(6, 10).numColumns(2).applyTo(group1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(group1);
		
		currentLicenseLabel = new Label(group1, SWT.NONE);
		currentLicenseLabel.setText(Resources.Current_License_Info_YMSG);
		GridDataFactory.fillDefaults().grab(true, false).hint(-1, -1).indent(10, -1).span(1, -1).applyTo(currentLicenseLabel);
		currentLicenseLabel1 = new Label(group1, SWT.NONE);
		WidgetUtil.setName(currentLicenseLabel1, "currentLicenseLabel1");
		GridDataFactory.fillDefaults().grab(true, false).hint(-1, -1).span(1, -1).applyTo(currentLicenseLabel1);

		
		currentLicenseLifetime = new Label(group1, SWT.NONE);
		currentLicenseLifetime.setText(Resources.Start_Date_YMSG);
		GridDataFactory.fillDefaults().indent(10, -1).hint(-1, -1).grab(true, false).span(1, -1).applyTo(currentLicenseLifetime);
		currentLicenseLifetime1 = new Label(group1, SWT.NONE);
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).span(1, -1).applyTo(currentLicenseLifetime1);

		
		currentLicenseExpirationTime = new Label(group1, SWT.NONE);		
		currentLicenseExpirationTime.setText(Resources.Expiration_Date_YMSG);
		GridDataFactory.fillDefaults().grab(true, false).indent(10, -1).hint(-1, -1).span(1, -1).applyTo(currentLicenseExpirationTime);
		currentLicenseExpirationTime1 = new Label(group1, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).hint(-1, -1).span(1, -1).applyTo(currentLicenseExpirationTime1);
		
		Group group2 = new Group(container, SWT.NONE);
		group2.setText(Resources.SYSTEM_MEASUREMENT_XGRP);
		GridLayoutFactory.fillDefaults().margins(6, 10).numColumns(2).applyTo(group2);
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).applyTo(group2);
		
		// The caption text of the memory labels is set in setInput, because it depends on the
		// active features and on the BW measurement.
		memoryConsumptionLabel = new CLabel(group2, SWT.NONE);
		GridDataFactory.fillDefaults().indent(10, -1).hint(-1, -1).grab(true, false).span(1, 1).applyTo(memoryConsumptionLabel);
		memoryConsumptionLabel1 = new CLabel(group2, SWT.NONE);
		WidgetUtil.setName(memoryConsumptionLabel1, "memoryConsumptionLabel1");
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).span(1, 1).applyTo(memoryConsumptionLabel1);
		
		memoryBWConsumptionLabel = new CLabel(group2, SWT.NONE);
		GridDataFactory.fillDefaults().indent(10, -1).hint(-1, -1).grab(true, false).span(1, 1).applyTo(memoryBWConsumptionLabel);
		memoryBWConsumptionLabel1 = new CLabel(group2, SWT.NONE);
		WidgetUtil.setName(memoryBWConsumptionLabel1, "memoryBWConsumptionLabel1");
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).span(1, 1).applyTo(memoryBWConsumptionLabel1);
		
		licensedAmountLabel = new CLabel(group2, SWT.NONE);
		licensedAmountLabel.setText(Resources.LICENSED_MEMORY_XTXT);
		GridDataFactory.fillDefaults().indent(10, -1).hint(-1, -1).grab(true, false).span(1, 1).applyTo(licensedAmountLabel);
		licensedAmountLabel1 = new CLabel(group2, SWT.NONE);
		WidgetUtil.setName(licensedAmountLabel1, "licensedAmountLabel1");
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).span(1, 1).applyTo(licensedAmountLabel1);
		
		// Spacers: emptyLabel2 spans both columns to leave a blank row, and emptyLabel3 fills the
		// left column so the cost button sits in the right one.
		Label emptyLabel2 = new Label(group2, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).hint(-1, -1).span(2, -1).applyTo(emptyLabel2);

		
		Label emptyLabel3 = new Label(group2, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).hint(-1, -1).span(1, -1).applyTo(emptyLabel3);
		
		licenseCost = new Button(group2, SWT.PUSH);
		licenseCost.setText(Resources.EXPORT_LICENSE_COST_XBUT);
		// The cost, delete and upload buttons start disabled; setInput decides whether to enable
		// each one.
		licenseCost.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).span(1, -1).applyTo(group2);
		
		
		Group group3 = new Group(container, SWT.NONE);
		group3.setText(Resources.REQUEST_LICENSE_KEY_XGRP);
		GridLayoutFactory.fillDefaults().margins(6, 10).numColumns(2).applyTo(group3);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(group3);
		
		// The width of the groups built so far becomes the width hint of the wrapping label, so
		// the request text wraps at that width and does not widen the page; the first computeSize
		// result is discarded.
		container.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Point point = container.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Composite wrap = new Composite(group3, SWT.NONE);
		wrap.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).grab(true, false).applyTo(wrap);
		requestLabel=new Label(wrap, SWT.WRAP); 
		requestLabel.setText(Resources.Request_License_Key_Info_YMSG); 
		GridDataFactory.fillDefaults().hint(point.x, -1).grab(true, false).applyTo(requestLabel);

		// Captions in this group are non-editable Text widgets; their values go in the widgets
		// ending in 1.
		requestLicenseLandscape=new Text(group3,SWT.NONE); 
		requestLicenseLandscape.setText(Resources.Hardware_Id_YMSG); 
		requestLicenseLandscape.setEditable(false); 
		GridDataFactory.fillDefaults().span(1,1).indent(10, -1).grab(true, false).applyTo(requestLicenseLandscape);
		requestLicenseLandscape1=new Text(group3, SWT.NONE); 
		requestLicenseLandscape1.setEditable(false);
		GridDataFactory.fillDefaults().span(1,1).grab(true, false).applyTo(requestLicenseLandscape1);
		

		requestLicenseSystem=new Text(group3, SWT.NONE); 
		requestLicenseSystem.setText(Resources.System_Id_YMSG); 
		requestLicenseSystem.setEditable(false); 
		GridDataFactory.fillDefaults().span(1,1).indent(10, -1).grab(true, false).applyTo(requestLicenseSystem);
		requestLicenseSystem1=new Text(group3, SWT.NONE); 
		requestLicenseSystem1.setEditable(false);
		GridDataFactory.fillDefaults().span(1,1).grab(true, false).applyTo(requestLicenseSystem1);
		
		requestInstallNumber=new Text(group3, SWT.NONE); 
		requestInstallNumber.setText(Resources.Installation_Number_YMSG); 
		requestInstallNumber.setEditable(false); 
		GridDataFactory.fillDefaults().indent(10, -1).grab(true, false).applyTo(requestInstallNumber);
		requestInstallNumber1=new Text(group3, SWT.NONE); 
		requestInstallNumber1.setEditable(false);
		WidgetUtil.setName(requestInstallNumber1, "requestInstallNumber1");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(requestInstallNumber1);
		
		requestSystemNumberLabel=new Text(group3, SWT.NONE); 
		requestSystemNumberLabel.setText(Resources.System_Number_YMSG); 
		requestSystemNumberLabel.setEditable(false); 
		WidgetUtil.setName(requestSystemNumberLabel, "requestSystemNumberLabel");
		GridDataFactory.fillDefaults().indent(10, -1).grab(true, false).applyTo(requestSystemNumberLabel);
		requestSystemNumberText=new Text(group3, SWT.NONE); 
		requestSystemNumberText.setEditable(false); 
		GridDataFactory.fillDefaults().grab(true, false).applyTo(requestSystemNumberText);
		WidgetUtil.setName(requestSystemNumberText, "requestSystemNumberText");
		
		// Button row with four columns: a spacer spanning two, then the delete button and the
		// upload button.
		Composite container1=new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(6, 5).numColumns(4).applyTo(container1);
		Label emptyLabel4=new Label(container1, SWT.NONE);
		emptyLabel4.setText(""); 
		//layout data
		GridDataFactory.fillDefaults().grab(true, false).span(2,1).applyTo(emptyLabel4);

		unsetSystemLicenseAll=new Button(container1, SWT.PUSH); 
		unsetSystemLicenseAll.setText(Resources.Delete_License_Key_XBUT); 
		unsetSystemLicenseAll.setEnabled(false); 
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(1, 1).applyTo(container1);

		// Each button hands off to its handle method, which checks the system and privileges as
		// needed.
		unsetSystemLicenseAll.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleDeleteAllLicenses();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});		
		
		uploadLicenseKey=new Button(container1, SWT.PUSH); 
		uploadLicenseKey.setText(Resources.UPLOAD_LICENSE_KEY_XBUT);
		uploadLicenseKey.setEnabled(false); 
		GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(container1);

		uploadLicenseKey.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleUploadButton();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		licenseCost.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleExportCostButton();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
	}
	
	/**
	 * Copies licenseInfo into the widgets and sets which parts are visible and which buttons are
	 * enabled; it runs on the display thread from the fetch and delete callbacks.
	 */
	private void setInput(final SystemLicense licenseInfo) {
		String message = null;

		// A null result clears the page's error message, so a valid license that is not locked
		// removes any earlier error.
		setErrorMessage(getErrorMessage(licenseInfo));

		if (!licenseInfo.isValid()) {
			message = Resources.Invalid_License_Type_XMSG;
		} else {
			message = getLicenseTypeText(licenseInfo);
			
		}

		// format the license dates
		for (License license : licenseInfo.getLicenses()) {
			// The dates are formatted inside the model itself, so the licenses table set below
			// shows them in display form.
			license.setStartDate(dateAndTimeFormatter(license.getStartDate()));
			license.setEndDate(dateAndTimeFormatter(license.getEndDate()));
		}

		// The table exists only if the licenses tab was created.
		if (licensesTable != null) {
			this.licensesTable.setInput(licenseInfo);
			this.licensesTable.refresh();
		}
		currentLicenseLabel1.setText(message);
		currentLicenseLifetime1.setText(dateAndTimeFormatter(licenseInfo.getStartDate()));
		currentLicenseExpirationTime1.setText(dateAndTimeFormatter(licenseInfo.getEndDate()));

		//License Measurement - start
		if (availableFeatures.getActiveFeatures().contains(ActiveFeature.M_LICENSED_USED_MEMORY.name())) {
			// BW measurement available
			if (licenseInfo.getBwMeasurement() != null) {
				// The widths are taken before the texts change, so the growth of each label can be
				// measured.
				int oldConsumptionLabelX = memoryConsumptionLabel.getSize().x;
				int oldBWConsumptionLabelX = memoryBWConsumptionLabel.getSize().x;
				
				memoryConsumptionLabel
						.setText(Resources.NON_BW_USED_LICENSE_MEMORY_CONSUMPTION_YTXT);
				memoryBWConsumptionLabel
						.setText(Resources.BW_ONLY_LICENSE_MEMORY_CONSUMPTION_YTXT);
				memoryBWConsumptionLabel1.setText(licenseInfo.getBwMeasurement());

				// Growth is the new preferred width minus the old width; for example, 120 growing
				// to 180 gives 60, and 100 growing to 130 gives 30, so the shell is widened by 60.
				int newDiffForConsumptionLableX = memoryConsumptionLabel.computeSize(SWT.DEFAULT,
						SWT.DEFAULT).x
						- oldConsumptionLabelX;
				int newDiffForBWConsumptionLableX = memoryBWConsumptionLabel.computeSize(SWT.DEFAULT,
						SWT.DEFAULT).x
						- oldBWConsumptionLabelX;
				
				// Widen the dialog by the larger label growth
				getControl().pack();
				// The shell size is read after pack, and the larger of the two growths is added to
				// it.
				Point dialogSize = getShell().getSize();
				if (newDiffForConsumptionLableX > newDiffForBWConsumptionLableX) {
					dialogSize.x += newDiffForConsumptionLableX;
				} else {
					dialogSize.x += newDiffForBWConsumptionLableX;
				}

				getShell().setSize(dialogSize);
			// no BW measurement
			} else {
				memoryConsumptionLabel
						.setText(Resources.USED_LICENSE_MEMORY_CONSUMPTION_YTXT);
				
				// Remove the BW part element from the GUI
				WidgetUtil.setExclude(memoryBWConsumptionLabel, true);
				WidgetUtil.setExclude(memoryBWConsumptionLabel1, true);
			}
		} else {
			memoryConsumptionLabel.setText(Resources.LICENSE_MEMORY_CONSUMPTION_YTXT);
		}
		
		memoryConsumptionLabel1.setText(licenseInfo.getProductUsage());
		// The error image marks a usage value that equals the measurement error text.
		if ((licenseInfo.getProductUsage() != null) && (licenseInfo.getProductUsage().equals(Resources.MEASUREMENT_ERROR_xmsg))) {
			memoryConsumptionLabel1.setImage(Images.IMAGES_OBJ16.ERROR.image());
		}
		//License Measurement - end
		
		if (licenseInfo.isLockedDown() && licenseInfo.isEnforcedLicense()) {
			// Bold is used under the same locked-down and enforced condition that getErrorMessage
			// reports.
			memoryConsumptionLabel1.setFont(Fonts.getDefaultBoldFont());
		} else {
			memoryConsumptionLabel1.setFont(Fonts.getDefaultFont());
		}

		//License Measurement
		if (licenseInfo.isPermanent()) {
			// The licensed amount is shown only for a permanent license.
			WidgetUtil.setExclude(licensedAmountLabel, false);
			WidgetUtil.setExclude(licensedAmountLabel1, false);
			licensedAmountLabel1.setText(licenseInfo.getProductLimit());
		} else {
			WidgetUtil.setExclude(licensedAmountLabel1, true);
			WidgetUtil.setExclude(licensedAmountLabel, true);
		}

		//License Measurement
		if (licenseInfo.isPermanent() && licenseInfo.getProductUsage() != null
				&& !licenseInfo.getProductUsage().equals(Resources.MEASUREMENT_ERROR_xmsg) && licenseInfo.isValid()) {
			// Export needs a permanent, valid license whose usage is present and is not the
			// measurement error text.
			licenseCost.setEnabled(true);
			licenseCost.setToolTipText(Resources.LICENSE_EXPORT_MEASUREMENT_XTOL);
		} else {
			licenseCost.setEnabled(false);
		}

		// These getters must return non-null values: SWT's Text.setText rejects null, and the
		// installation number is dereferenced just below.
		requestLicenseLandscape1.setText(licenseInfo.getHardwareID());
		requestLicenseSystem1.setText(licenseInfo.getSystemId());
		requestInstallNumber1.setText(licenseInfo.getInstallationNumber());
		
		//hide the instation number if it is not available yet
		if (!licenseInfo.getInstallationNumber().equals("0000000000")) {
			WidgetUtil.setExclude(requestInstallNumber, false);
			WidgetUtil.setExclude(requestInstallNumber1, false);
		} else {				
			WidgetUtil.setExclude(requestInstallNumber, true);
			WidgetUtil.setExclude(requestInstallNumber1, true);
		}		
		requestInstallNumber.getParent().layout();
	
		requestSystemNumberText.setText(licenseInfo.getSystemNumber());
		// The system number appears only when the installation number is shown and the license
		// reports system-number support.
		if (!licenseInfo.getInstallationNumber().equals("0000000000") && licenseInfo.isSystemNumberSupported()) {
			WidgetUtil.setExclude(requestSystemNumberLabel, false);
			WidgetUtil.setExclude(requestSystemNumberText, false);
		} else {
			WidgetUtil.setExclude(requestSystemNumberLabel, true);
			WidgetUtil.setExclude(requestSystemNumberText, true);
		}
		requestSystemNumberLabel.getParent().layout();

		// Without system-number support the delete button is hidden; with support it is enabled
		// only for LICENSE_ADMIN on a system that is not USER_DB.
		if(licenseInfo.isSystemNumberSupported()){ 
			unsetSystemLicenseAll.setVisible(true);
			if (hasLicensePrivileges() && sapSystem.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
				unsetSystemLicenseAll.setEnabled(true);
			} else {
				unsetSystemLicenseAll.setEnabled(false);
			}
		}
		else {
			unsetSystemLicenseAll.setVisible(false);
		}

		// Both enabling branches require LICENSE_ADMIN and a database type other than USER_DB, so
		// upload is enabled exactly when those two hold.
		if(licenseInfo.isPermanent() && licenseInfo.getProductUsage()!=null && !licenseInfo.getProductUsage().equals(Resources.MEASUREMENT_ERROR_xmsg) && hasLicensePrivileges() && sapSystem.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB){
			uploadLicenseKey.setEnabled(true);
		} else if (hasLicensePrivileges() && sapSystem.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
			uploadLicenseKey.setEnabled(true);
		} else {
			uploadLicenseKey.setEnabled(false);
		}
		
		// Lays out from the outer composite inward, so changes in visibility and size show up.
		container.layout();
		contentTabFolder.layout();
		systemLicenseComposite.layout();
	}
	
	private boolean hasCatalogPrivileges() {
		// Like the other two checks, this asks the fetched connectedUser, so it is meaningful only
		// after a fetch.
		return connectedUser.hasAdminPrivilege(SystemAction.CATALOG_READ);
	}
	
	private boolean hasDataAdminPrivileges() {
		return connectedUser.hasAdminPrivilege(SystemAction.DATA_ADMIN);
	}
	
	private boolean hasLicensePrivileges() {
		return connectedUser.hasAdminPrivilege(SystemAction.LICENSE_ADMIN);
	}
	
	/**
	 * Null becomes an empty string; the undefined and unlimited texts come back unchanged; any
	 * other value is parsed with the server pattern and reformatted in the locale, and a value
	 * that does not parse is logged and returned as it is.
	 */
	private String dateAndTimeFormatter(String date) {
		if (date != null) {
			if (!(date.equals(Resources.UNDEFINED_XTXT)) && !(date.equals(Resources.UNLIMITED_LICENSE_XTXT))) {
				String dataAndTime = date;

				try {
					// Multi thread save
					synchronized (m_dateTime) {
						Date buildDate = m_timeFormater.parse(dataAndTime);
						dataAndTime = m_dateTime.format(buildDate);
					}
				} catch (ParseException e1) {
					// return the original date
					AuthorizationPlugin.getLogger().log(e1.getMessage());
					return date;
				}

				return dataAndTime;
			} else {
				return date;
			}
		} else {
			return "";
		}
	}

	
	/**
	 * Starts with Temporary or Permanent and adds at most one suffix; the development suffix wins,
	 * so a permanent development license that is also enforced reads as Permanent plus the
	 * development text.
	 */
	private String getLicenseTypeText(SystemLicense licenseInfo) {
		String text = Resources.Temporary_YMSG;

		if (licenseInfo.isPermanent()) {
			text = Resources.Permanent_YMSG;
		}

		if (licenseInfo.isDevelopmentLicense()) {
			text = text + " " + Resources.DEVELOPMENT_LICENSE_TYPE_xmsg;
		} else if (licenseInfo.isEnforcedLicense()) {
			text = text + " " + Resources.ENORCED_LICENSE_TYPE_xmsg;
		}

		return text;
	}
	
	private String getErrorMessage(SystemLicense licenseInfo) {
		// An invalid license takes priority over the locked-down check.
		if (!licenseInfo.isValid()) {
			return Resources.LICENSE_IS_INVALID_YMSG;
		}

		if (licenseInfo.isLockedDown() && licenseInfo.isEnforcedLicense()) {
			return Resources.LICENSE_MEMORY_AMOUNT_EXCEEDED_ymsg;
		} else {
			return null;
		}
	}
	
	/**
	 * Error panel: one CLabel with the error image, whose text is replaced on each failure.
	 */
	private class ErrorLicenseContent {
		private CLabel infoLabel;

		private ErrorLicenseContent(Composite container) {
			// Calls the outer page's noDefaultAndApplyButton, the same call createLicenseContent
			// makes.
			noDefaultAndApplyButton();
			
			infoLabel = new CLabel(container, SWT.NONE);			
			Image errorImage = Images.IMAGES_OBJ16.ERROR.image();
			infoLabel.setImage(errorImage);

			// Set a widget name
			WidgetUtil.setName(infoLabel, "ErrorLicenseContent.infoLabel");

			// Layout
			GridDataFactory.fillDefaults().grab(true, false).span(-1, -1).applyTo(infoLabel);
		}

		void setErrorMessage(String errorMessage) {
			infoLabel.setText(errorMessage);
		}
	}
	
	/**
	 * Picks a text file, reads it whole, and deploys a new license model without blocking; on
	 * success it shows a confirmation, fetches again and refreshes the navigator.
	 */
	private void handleUploadButton() {
		IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.OK);
		

		// Show file dialog
		IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(), SWT.OPEN);
		dialog.setText(Resources.Simple_Open_Button_xbut);

		// Show only one filter type
		String[] filterExt = { "*.txt" };
		dialog.setFilterExtensions(filterExt);

		String directory = dialog.open();
		
		String license=null;

		// A cancelled file dialog is reported with the same message as an empty license file.
		if (directory == null) {
			status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Resources.ERROR_EMPTY_LICENSE_FILE_xmsg);
		} else {
			try {
				license = readLicenseFile(directory);

				// A file with no content makes readLicenseFile return null, which is rejected here
				// like an empty string.
				if ((license == null) || (license.length() == 0)) {
					status = AuthorizationPlugin.getStatusUtil()
							.getStatus(IStatus.ERROR, Resources.ERROR_EMPTY_LICENSE_FILE_xmsg);
				}
			} catch (IOException e) {
				status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Resources.ERROR_READING_LICENSE_FILE_xmsg, e);
			}
		}

		if(status.isOK()){
			List<IDeployable> models = new LinkedList<IDeployable>();
			// A new model carries the key, so licenseModel stays unchanged until the next fetch
			// replaces what the page shows.
			SystemLicense newLicenseModel =AccesscontrolFactory.eINSTANCE.createSystemLicense();
			newLicenseModel.setLicenseKey(license);
			newLicenseModel.setSystemId(sapSystem.getSystemName());
			
			models.add(newLicenseModel);
			IJobChangeListener listener = new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					final IStatus status = event.getResult();
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {

							if (!status.isOK()) {
								ErrorDialog.openError(Display.getDefault().getActiveShell(),
										Resources.Install_License_Key_XTIT, Resources.Error_Install_License_Key_YMSG,
										status);
							} else {
								MessageDialog.openInformation(Display.getDefault().getActiveShell(),
										Resources.Install_License_Key_XTIT, Resources.Install_License_Key_Text_XTXT);
								refreshContent();
								refreshTree();
							}
						}
						
					});
				}

			};
			DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
			// The result of deployModels overwrites the local status; errors are reported by the
			// listener.
			status =  modelExecutor.deployModels(models, result, EMFModelExecutor.EXEC.NONBLOCK, Resources.SQL_ERROR_INSTALLING_LICENSE_xmsg ,listener);
		} else {
			ErrorDialog.openError(Display.getDefault().getActiveShell(),
					Resources.Install_License_Key_XTIT, Resources.Error_Install_License_Key_YMSG,
					status);
		}
	
	}

	/**
	 * Asks for confirmation before removing the license; for a productive system the text is
	 * wrapped in the production warning, and the dialog type becomes WARNING.
	 */
	private void handleDeleteAllLicenses() {
		String label = Resources.Delete_License_Key_Note_XMSG
				+ "\n" + Resources.Delete_License_Key_Question_XMSG;
		int dialogType = MessageDialog.CONFIRM;

		if (SystemUsageTypeUtil.isProductiveSystem(sapSystem)) {
			label = NLS.bind(Messages.WARNING_PRODUCTION_SYSTEM_YMSG, label);
			dialogType = MessageDialog.WARNING;
		}
		
		MessageDialog dialog = new MessageDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), 
				Resources.Delete_License_Key_XBUT,
				null, label, dialogType, new String[] { IDialogConstants.OK_LABEL,
				IDialogConstants.CANCEL_LABEL }, 0);

		// Only button index 0, OK, goes on to the delete.
		boolean doDelete = (dialog.open() == 0);
		
		if (doDelete) {
			List<IDeployable> models = new LinkedList<IDeployable>();
			// The delete acts on the shared licenseModel, the same instance the page displays.
			models.add(this.licenseModel);
			
			IJobChangeListener listener = new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					final IStatus status = event.getResult();
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {

							// Success also needs at least one of the license, catalog or data
							// admin privileges; the page then redraws from licenseModel and
							// fetches again.
							if (status.isOK() && (hasLicensePrivileges() || hasCatalogPrivileges() || hasDataAdminPrivileges())) {
								SAPSystemLicensePage.this.setInput(licenseModel);
								refreshContent();
								refreshTree();
							} else {

								String errorMessage = computeErrorMessage(
										hasLicensePrivileges(), licenseModel.isSystemIsDown(), status.getSeverity() == IStatus.CANCEL);
								// On failure the error panel replaces the tabs, and an error
								// dialog names the system through its label.
								errorLicenseContent.setErrorMessage(errorMessage);
								stackLayout.topControl = errorComposite;
								errorComposite.getParent().layout();
								
								ErrorDialog.openError(getShell(), Resources.Delete_License_Key_XBUT,
										NLS.bind(Resources.SAPSystemLicensePage_ERROR_WHILE_RESETTING_LICENSE_xmsg,
												LabelUtil.getSAPSystemLabel(sapSystem)), status);
							}
						}
					});
				}

			};
			DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
			modelExecutor.deleteModels(models, result, EMFModelExecutor.EXEC.NONBLOCK, Resources.SQL_ERROR_UNINSTALLING_LICENSE_xmsg ,listener);
		}
	}

	/**
	 * A Scanner delimited by \Z, end of input, returns the whole file as one token; an empty file
	 * gives null.
	 */
	private String readLicenseFile(String path) throws IOException {
		Scanner scanner = null;

		try {
			File file = new File(path);

			if (!file.exists()) {
				throw new FileNotFoundException(NLS.bind(
						Resources.ERROR_NON_EXISTING_LICENSE_FILE_xmsg, path));
			}

			// Files longer than Integer.MAX_VALUE bytes are rejected before they are read.
			if (file.length() > Integer.MAX_VALUE) {
				throw new IOException(Resources.ERROR_TOO_LARGE_LICENSE_FILE_xmsg);
			}
			scanner = new Scanner(file).useDelimiter("\\Z");
			if (!scanner.hasNext())
				return null;
			// Scanner does not throw read errors itself, so this check surfaces one that happened
			// while hasNext ran.
			if (scanner.ioException() != null)
				throw scanner.ioException();
			return scanner.next();
		} finally {
			// Runs on every path, including the early null return and the exceptions thrown above.
			if (scanner != null) {
				scanner.close();
				scanner = null;
			}
		}
	}
	
	/**
	 * Saves licenseModel's measurement text to a file the user picks, offering the system name as
	 * the file name; a cancelled dialog writes nothing.
	 */
	private void handleExportCostButton() {
		IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(), SWT.SAVE);
		dialog.setText(Resources.Save_Button_xbut);

		String[] filterExt = { "*.xml" };
		dialog.setFileName(sapSystem.getSystemName());
		dialog.setFilterExtensions(filterExt);

		String directory = dialog.open();

		FileWriter fw = null;
		BufferedWriter bw = null;

		if (directory == null) {
			return;
		}

		try {
			File inputFile = new File(directory);

			fw = new FileWriter(inputFile);
			bw = new BufferedWriter(fw);
			// Writer.append writes a null argument as the text null.
			bw.append(licenseModel.getMeasurement());
		} catch (IOException e) {
			MessageDialog.openError(container.getShell(), Resources.ERR_INTERNAL_xmsg, e.getMessage());
		} finally {
			// Closing bw also closes fw; closing fw again has no effect, because closing an
			// already closed stream does nothing.
			closeWriter(bw);
			closeWriter(fw);
		}
		
	}
	
	/**
	 * Skips null and logs any close failure instead of throwing, so the second close in the caller
	 * still runs.
	 */
	private void closeWriter(Writer w) {
		if (w != null) {
			try {
				w.close();
			} catch (IOException e) {
				AuthorizationPlugin.getLogger().log("Close Writer", e);
			}
		}
	}
	
	private void refreshContent() {
		// A fresh fetch reloads both models; the licenses tab is not created again if it already
		// exists.
		fetchContent();
	}
}
