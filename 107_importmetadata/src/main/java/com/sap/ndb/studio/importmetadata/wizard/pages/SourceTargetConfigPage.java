/*
 * Wizard page that lets the user pick a source datastore of type SAP_Applications from a Data
 * Services repository, and an importable object type, before exploring that source. The
 * constructor reads the import server configuration through the given connection. createControl
 * fetches the repository's datastores through a web service stub, filters them to that type and
 * builds the widgets. Combo selections fill the detail labels and dataStoreName, which getNextPage
 * hands on with the repository name to a Model and a new ExploreSourcePage. The combos are static
 * fields, so the static helpers and the manage-connections dialog reach the combos of whichever
 * page created them last.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.BCMCrypto;
import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.jobs.DSTablesSearchService;
import com.sap.ndb.studio.importmetadata.model.Model;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigDetail;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigManager;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsUtil;
import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.net.URI;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SourceTargetConfigPage extends WizardPage {
	private Group sourceConnectionsGroup = null;
	private Label sourceLabel = null;
	/**
	 * Static and assigned in createSourceCombo, so every instance and the static methods share the
	 * combo built most recently.
	 */
	public static Combo sourceCombo = null;
	public static Combo targetCombo = null;
	private Button ManageConnectionsButton = null;
	private Composite mainComposite;
	private Group targetConnectionGroup = null;
	private Label SourceConnNameLabel = null;
	private Label SourceConnNameText = null;
	private Label SourceConnTypeLabel = null;
	private Label SourceConnTypeText = null;
	private Composite sourceSelectionComposite;
	private Composite targetSelectionComposite;
	private Composite importableObjectTypeComposite;
	private Label importableObjectTypeLabel;
	public static Combo imortableObjectTypeCombo = null;
	/**
	 * Items of the object-type combo, in display order; the first is selected by default in
	 * createControl.
	 */
	private String[] typeOfObject = { Messages.TABLES_XMSG,
			Messages.EXTRACTORS_XMSG };
	/**
	 * Name of the datastore whose details were last shown; set only by setSourceConnectionDetails
	 * and passed to the Model and ExploreSourcePage.
	 */
	private String dataStoreName = null;
	private String repoName = null;
	/**
	 * Toggled by getNextPage so that only every second call, or a call after an error, builds and
	 * loads a Model.
	 */
	private boolean isNextPage = false;
	private ImportServerConfigDetail importServerDetail = null;
	/**
	 * Every datastore returned by the repository, of any type; the detail lookup searches this
	 * list, not the filtered one.
	 */
	private ArrayList<GetListOfDatastoresResponseDatastore> listOfConnections = new ArrayList<GetListOfDatastoresResponseDatastore>();
	/**
	 * Subset of listOfConnections of type SAP_Applications, extended when the manage-connections
	 * dialog returns a new datastore.
	 */
	private ArrayList<GetListOfDatastoresResponseDatastore> sapConnections = new ArrayList<GetListOfDatastoresResponseDatastore>();
	/**
	 * Fetch error text from getDataStoreList; when set, createControl does not replace the shown
	 * error with the no-SAP-sources message.
	 */
	private String errorMessage = null;
	/**
	 * Reference to this page for use inside the anonymous listeners, where this is the listener.
	 */
	protected SourceTargetConfigPage sourceTargetConfigPage = this;

	private URI systemNewDBURI;
	private ISAPSystem sapSystem;

	public SourceTargetConfigPage(String pageName, Connection conn,
			URI systemNewDBURI) {
		super(pageName);

		// Any exception thrown in this block, other than one from the SAP system lookup, is
		// ignored, which leaves importServerDetail, repoName and the URI field at null; the title
		// and description are still set below.
		try {
			ImportServerConfigManager importServerManager = new ImportServerConfigManager();
			importServerDetail = importServerManager.getConfigServerDetails(conn);
			ImportWizard wizard = (ImportWizard) this.getWizard();
			wizard.importServerDetail = importServerDetail;
			repoName = importServerDetail.getRepo_name();
			this.systemNewDBURI = systemNewDBURI;

			try {
				// Resolves the SAP system behind the URI; initializeComposites uses it to decide
				// whether to show the production-system warning, and a failed lookup is only
				// logged.
				this.sapSystem = ConnectionUtil.getSAPSystem(systemNewDBURI);
			} catch (Exception e) {
				Activator.getLogger().log(e.getMessage(), e);
			}

		} catch (Exception e) {

		}
		setTitle(Messages.SELECT_MANAGE_CONNECTION_XTIT);
		setDescription(Messages.SOURCE_SYSTEM_IMPORT_XMSG);
	}

	/**
	 * Builds a new ExploreSourcePage and adds it to the wizard
	 */
	@Override
	public IWizardPage getNextPage() {
		// The model stays null on a call that only sets the flag, and ExploreSourcePage then
		// receives null.
		Model model = null;
		// Alternates between calls: with the flag false the call only sets it; with it true the
		// call builds a Model for the chosen datastore and repository, loads table metadata and
		// clears the flag.
		if (isNextPage) {
			model = new Model();
			model.setDataStoreName(dataStoreName);
			model.setRepoName(repoName);
			model.getTablesMetaData();// get Tables metadata
			isNextPage = false;
		} else {
			isNextPage = true;
		}
		//If there is an error then we would not like to proceed to next page
		if (DSTablesSearchService.getInstance().getErrorMessage() != null) {
			this.setErrorMessage(DSTablesSearchService.getInstance().getErrorMessage());
			isNextPage=true;
			return null;
		}
		// Each call that passes the error check creates a new ExploreSourcePage and adds it to the
		// wizard, carrying the chosen object type text.
		ExploreSourcePage exploreSourcePage = new ExploreSourcePage(
				Messages.EXPLORE_SOURCE_XMSG, dataStoreName, repoName,
				imortableObjectTypeCombo.getText(), model);
		((ImportWizard) getWizard()).addPage(exploreSourcePage);
		return exploreSourcePage;
	}

	/**
	 * Does nothing until some page has created the shared source combo.
	 */
	public static void redrawListOfConnectionsCombo() {
		if (sourceCombo != null)
			getListOfSources();
	}

	public void createControl(Composite parent) {

		// Fetching first lets a fetch failure set errorMessage before the empty-list check below
		// decides which error to show.
		listOfConnections = this.getDataStoreList();
		sapConnections = getSAPConnections(listOfConnections);

		// Example: datastores A (SAP_Applications), B (another type) and C (SAP_Applications) give
		// the combo items A and C.
		String[] sourceConnectionList = new String[sapConnections.size()];

		for (int i = 0; i < sapConnections.size(); i++) {
			sourceConnectionList[i] = sapConnections.get(i).getName();
		}

		ImportWizard wizard = (ImportWizard) this.getWizard();
		// Copies the detail read in the constructor onto the wizard; getDataStoreList above reads
		// the wizard's copy.
		wizard.importServerDetail = importServerDetail;
		this.initializeComposites(parent);
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						mainComposite,
						"com.sap.ndb.studio.modeling.help.703b839f8d1c4296a162b481b4689f29");//$NON-NLS-N$
		// The combos are filled only after initializeComposites has created them and the detail
		// labels that setSourceConnectionDetails writes to.
		sourceCombo.setItems(sourceConnectionList);
		sourceCombo.select(0);
		imortableObjectTypeCombo.setItems(typeOfObject);
		imortableObjectTypeCombo.select(0);
		this.setSourceConnectionDetails();
		// With at least one SAP source, the first one is recorded on the wizard as the default
		// source; with none, the page cannot complete.
		if (sourceConnectionList.length != 0) {
			ImportWizard importWizard = (ImportWizard) getWizard();
			importWizard.sourceConnectionName = sourceCombo.getItem(0);
		} else {
			this.setPageComplete(false);
			if (errorMessage == null)
				this.setErrorMessage(Messages.NO_SAP_SOURCE_CONNECTIONS_AVAILABLE_XMSG);
		}
		getShell().setSize( 720, 660);

		this.setControl(mainComposite);
	}

	/**
	 * Lays out one column, so each child below takes its own row, and the empty Labels serve as
	 * blank spacer rows.
	 */
	private void initializeComposites(Composite parent) {
		mainComposite = new Composite(parent, SWT.NONE);
		GridData buttonData = new GridData();
		buttonData.horizontalAlignment = GridData.END;
		buttonData.horizontalSpan = 5;
		buttonData.verticalSpan = 0;
		buttonData.verticalAlignment = GridData.CENTER;
		GridLayout mainLayout = new GridLayout();
		mainLayout.numColumns = 1;
		mainLayout.horizontalSpacing = 5;
		mainLayout.makeColumnsEqualWidth = false;
		mainComposite.setLayout(mainLayout);
		mainComposite.setSize(new Point(456, 438));

		//If a warning needs to be added, add it here.
		//Use WarningProductionSystemComposite to display production system warning.
		if (sapSystem != null) {
			// The warning is shown only when the system's usage type equals the PRODUCTION name
			// exactly.
			SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem
					.getData();
			if (SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
					sapSystemObject.getUsageType())) {
				WarningProductionSystemComposite warningComposite = new WarningProductionSystemComposite(
						mainComposite, 4);
			}
		}

		// Creates the source row and detail group before the button, fixing their order on the
		// page.
		this.createSourceConnectionsGroup();
		
		Label label1 = new Label(mainComposite, SWT.NONE);
		ManageConnectionsButton = new Button(mainComposite, SWT.NONE);
		ManageConnectionsButton.setText(Messages.MANAGE_CONNECTION_XBUT);
		ManageConnectionsButton.setLayoutData(buttonData);
		ManageConnectionsButton
				.addSelectionListener(getManageConnectionsListener(mainComposite
						.getShell()));
		// Compute potential error with encryption
		try {
			// Trial encryption: if it throws any Error or Exception, the manage-connections button
			// is disabled.
			BCMCrypto.encryptPBE("password", "text");
		} catch (Error | Exception e) {
			ManageConnectionsButton.setEnabled(false);
		}
		Label label = new Label(mainComposite, SWT.NONE);
		GridData subCompositeData = new GridData();

		subCompositeData.horizontalAlignment = GridData.FILL;
		subCompositeData.grabExcessHorizontalSpace = true;
		subCompositeData.horizontalSpan = 30;
		subCompositeData.verticalSpan = 0;
		subCompositeData.horizontalIndent = 6;
		subCompositeData.grabExcessVerticalSpace = false;
		subCompositeData.verticalAlignment = GridData.CENTER;

		GridLayout subLayout = new GridLayout();
		subLayout.numColumns = 2;
		// Row holding a single label stretched across the width by FillLayout, separating the
		// connection area from the object-type area.
		Composite subComposite = new Composite(mainComposite, 4);
		subComposite.setLayout(new FillLayout());
		subComposite.setLayoutData(subCompositeData);
		Label labelSeparator = new Label(subComposite, 270);

		this.createImportableObjectTypeArea();

	}
	
	private void createImportableObjectTypeArea() {
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 0;
		gridData.horizontalIndent = 6;
		gridData.grabExcessVerticalSpace = false;
		gridData.verticalAlignment = GridData.CENTER;
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		Label label = new Label(mainComposite, SWT.NONE);
		
		// Two-column row: the caption label on the left and the object-type combo on the right.
		importableObjectTypeComposite = new Composite(mainComposite, SWT.NONE);
		importableObjectTypeComposite.setLayout(gridLayout);
		importableObjectTypeComposite.setLayoutData(gridData);
		importableObjectTypeLabel = new Label(importableObjectTypeComposite,
				SWT.NONE);
		importableObjectTypeLabel.setText(Messages.IMPORT_TYPE_OBJECT_XFLD);
		importableObjectTypeLabel.setSize(300, 40);
		this.createImportableObjectTypeCombo();
	}
	
	private void createImportableObjectTypeCombo() {
		GridData comboData = new GridData();
		comboData.horizontalAlignment = 2;
		comboData.grabExcessHorizontalSpace = true;
		comboData.widthHint = 170;
		comboData.horizontalIndent = 0;
		comboData.verticalAlignment = 2;
		// Read-only, so its text is always one of typeOfObject once createControl fills and
		// selects it; getNextPage passes that text on.
		imortableObjectTypeCombo = new Combo(importableObjectTypeComposite,
				SWT.READ_ONLY);
		imortableObjectTypeCombo.setLayoutData(comboData);
		// The listener does nothing; the chosen type is read only when getNextPage runs.
		imortableObjectTypeCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				//For future use

				
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});// end of add selectionListener
	}

	private void createSourceConnectionsGroup() {
		GridData groupData = new GridData();
		groupData.horizontalAlignment = GridData.FILL;
		groupData.grabExcessHorizontalSpace = true;
		groupData.horizontalSpan = 2;
		groupData.verticalSpan = 0;
		groupData.horizontalIndent = 6;
		groupData.grabExcessVerticalSpace = false;
		groupData.verticalAlignment = GridData.CENTER;

		GridData selectionCompositeData = new GridData();
		selectionCompositeData.horizontalAlignment = GridData.FILL;
		selectionCompositeData.grabExcessHorizontalSpace = true;
		selectionCompositeData.horizontalSpan = 2;
		selectionCompositeData.verticalSpan = 0;
		selectionCompositeData.horizontalIndent = 6;
		selectionCompositeData.grabExcessVerticalSpace = false;
		selectionCompositeData.verticalAlignment = GridData.CENTER;

		GridData labelData = new GridData();
		labelData.grabExcessHorizontalSpace = true;
		labelData.verticalAlignment = GridData.CENTER;
		labelData.widthHint = 150;
		labelData.horizontalAlignment = GridData.CENTER;

		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 2;

		GridLayout selectionLayout = new GridLayout();
		selectionLayout.numColumns = 2;

		// Selection row first, then the detail group; the group must exist before
		// createSourceConnectionDetails adds its labels.
		sourceSelectionComposite = new Composite(mainComposite, 0);
		sourceSelectionComposite.setLayout(selectionLayout);
		sourceSelectionComposite.setLayoutData(selectionCompositeData);
		sourceLabel = new Label(sourceSelectionComposite, 0);
		sourceLabel.setText(Messages.SELECT_SOURCE_CON_XFLD);
		sourceLabel.setSize(300, 40);
		this.createSourceCombo();

		sourceConnectionsGroup = new Group(mainComposite, SWT.NONE);
		sourceConnectionsGroup.setLayout(groupLayout);
		sourceConnectionsGroup.setLayoutData(groupData);
		sourceConnectionsGroup.setText(Messages.SOURCE_CONNECTION_DETAIL_XMSG);
		this.createSourceConnectionDetails();
	}

	private void createSourceCombo() {
		GridData comboData = new GridData();
		comboData.horizontalAlignment = 2;
		comboData.grabExcessHorizontalSpace = true;
		comboData.widthHint = 170;
		comboData.horizontalIndent = 0;
		comboData.verticalAlignment = 2;
		// Read-only, so the text used for the detail lookup is always one of the item names.
		sourceCombo = new Combo(sourceSelectionComposite, SWT.READ_ONLY);
		sourceCombo.setLayoutData(comboData);
		sourceCombo.addSelectionListener(new SelectionListener() {
			// A choice refreshes the details, clears any error shown and marks the page complete,
			// even after the page was marked incomplete for a fetch error.
			public void widgetSelected(SelectionEvent selectedObject) {
				setSourceConnectionDetails();
				setErrorMessage(null);
				setPageComplete(true);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});// end of add selectionListener
	}

	/**
	 * Matches the combo text case-insensitively against all datastores; if several match, the last
	 * one's name and type are shown, and if none match, the labels and dataStoreName keep their
	 * previous values. The caption labels are made visible either way.
	 */
	private void setSourceConnectionDetails() {
		String selectedText;
		selectedText = sourceCombo.getText();
		this.SourceConnNameLabel.setVisible(true);
		this.SourceConnTypeLabel.setVisible(true);
		for (GetListOfDatastoresResponseDatastore connection : listOfConnections) {
			if (connection.getName().equalsIgnoreCase(selectedText)) {
				SourceConnNameText.setText(connection.getName());
				SourceConnNameText.redraw();
				dataStoreName = connection.getName();
				SourceConnTypeText.setText(connection.getType());
				SourceConnTypeText.redraw();
			}
		}
	}

	private void createSourceConnectionDetails() {
		GridData typeLabelData = new GridData();
		typeLabelData.widthHint = 250;
		typeLabelData.verticalAlignment = GridData.CENTER;
		typeLabelData.horizontalAlignment = GridData.CENTER;

		GridData typeTextData = new GridData();
		typeTextData.widthHint = 250;
		typeTextData.verticalAlignment = GridData.CENTER;
		typeTextData.horizontalAlignment = GridData.CENTER;

		GridData nameTextData = new GridData();
		nameTextData.grabExcessHorizontalSpace = true;
		nameTextData.horizontalAlignment = GridData.CENTER;
		nameTextData.verticalAlignment = GridData.CENTER;
		nameTextData.widthHint = 250;

		GridData nameLabelData = new GridData();
		nameLabelData.horizontalAlignment = GridData.BEGINNING;
		nameLabelData.verticalAlignment = GridData.CENTER;
		nameLabelData.widthHint = 200;

		// Four labels fill the two-column group row by row: name caption and value, then type
		// caption and value. The captions stay hidden until a source is first shown.
		SourceConnNameLabel = new Label(sourceConnectionsGroup, 33554432);
		SourceConnNameLabel.setText(Messages.CONNECTION_NAME0_XFLD);
		SourceConnNameLabel.setVisible(false);
		SourceConnNameLabel.setLayoutData(nameLabelData);

		SourceConnNameText = new Label(sourceConnectionsGroup, 33554432);
		SourceConnNameText.setLayoutData(nameTextData);

		SourceConnTypeLabel = new Label(sourceConnectionsGroup, 33554432);
		SourceConnTypeLabel.setText(Messages.CONNECTION_TYPE_XFLD);
		SourceConnTypeLabel.setVisible(false);

		SourceConnTypeText = new Label(sourceConnectionsGroup, 33554432);
		SourceConnTypeText.setLayoutData(typeTextData);
	}

	private SelectionListener getManageConnectionsListener(final Shell shell) {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				// Opens the dialog with the server detail, the full datastore list and this page,
				// then reads dataStoreDetail after open() returns.
				ManageConnectionsDialog manageConnectionsPage = new ManageConnectionsDialog(
						shell, importServerDetail, listOfConnections,
						sourceTargetConfigPage);
				manageConnectionsPage.create();
				manageConnectionsPage.getShell().setSize(600, 773);
				manageConnectionsPage.getShell().setText(
						Messages.MANAGE_CONNECTION_XMSG);
				manageConnectionsPage.open();
				
				//Update the Source and Target combos with the new connection
				GetListOfDatastoresResponseDatastore dataStoreDetail = manageConnectionsPage.dataStoreDetail;
				// A returned datastore is appended to the combo, the shared ConnectionDetailsUtil
				// list and sapConnections, but not to listOfConnections.
				if(dataStoreDetail != null) {
					sourceCombo.add(dataStoreDetail.getName());
				 
					ConnectionDetailsUtil.sourceConnectionsList.add(dataStoreDetail);
					sapConnections.add(dataStoreDetail);
					sourceCombo.redraw();
				}
			}

			public void widgetDefaultSelected(SelectionEvent event) {
			}
		};
	}

	/**
	 * Builds a listener whose behaviour depends on name: a case-insensitive match with the source
	 * name message copies the source combo's selected item to the wizard; a match with the target
	 * name message does the same for the target combo; any other name does nothing.
	 */
	public SelectionListener getComboSelection(final String name) {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				Combo widget = (Combo) e.widget;
				if (name.equalsIgnoreCase(Messages.SOURCE_NAME_XMSG)) {
					ImportWizard importWizard = (ImportWizard) getWizard();
					importWizard.sourceConnectionName = SourceTargetConfigPage.sourceCombo
							.getItem(SourceTargetConfigPage.sourceCombo
									.getSelectionIndex());
				}
				if (name.equalsIgnoreCase(Messages.TARGET_NAME_YTEC)) {
					ImportWizard importWizard = (ImportWizard) getWizard();
					importWizard.targetConnectionName = SourceTargetConfigPage.targetCombo
							.getItem(SourceTargetConfigPage.targetCombo
									.getSelectionIndex());
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		};
	}

	/*
	 * Returns a String array with source connection names
	 */
	public static String[] getListOfSources() {
		// The array is sized to the whole shared list, but null entries are skipped without
		// advancing i, so nulls gather at the end. Example: [A, null, B] gives ["A", "B", null].
		String[] listOfValues = new String[ConnectionDetailsUtil.sourceConnectionsList.size()];
		int i = 0;
		Iterator<GetListOfDatastoresResponseDatastore> iter = ConnectionDetailsUtil.sourceConnectionsList
				.iterator();
		GetListOfDatastoresResponseDatastore dataStore;
		while (iter.hasNext()) {
			dataStore = iter.next();
			if (dataStore != null)
				listOfValues[i++] = dataStore.getName();
		}
		return listOfValues;
	}

	private ArrayList<GetListOfDatastoresResponseDatastore> getDataStoreList() {
		// Shadows the field; the caller assigns the result to the field.
		ArrayList<GetListOfDatastoresResponseDatastore> listOfConnections = new ArrayList<GetListOfDatastoresResponseDatastore>();

		ImportWizard wizard = (ImportWizard) this.getWizard();
		// Reads the wizard's copy of the server detail, not this page's field.
		ImportServerConfigDetail importServerDetail = wizard.importServerDetail;
		// Without a detail, host or repository name no request is sent and an empty list is
		// returned, with no error set.
		if (importServerDetail == null || importServerDetail.getIp_address() == null ||importServerDetail.getRepo_name() == null)
			return listOfConnections;

		// Points the shared MetaDataServicesUtil instance at the configured host and default port
		// before the service request is made.
		MetaDataServicesUtil.getInstance().setDSserverName(
				importServerDetail.getIp_address());
		MetaDataServicesUtil.getInstance().setDefaultPort(
				importServerDetail.getDef_port());

		DataServices_ServerLocator ds_Locator = null;
		GetListOfDatastoresRequest getListOfDatastoresRequest = null;
		try {
			ds_Locator = new DataServices_ServerLocator();
			getListOfDatastoresRequest = new GetListOfDatastoresRequest(
					importServerDetail.getRepo_name());
			GetListOfDatastoresResponse response = ds_Locator
					.getMetadata_Services().get_Datastore_List(
							getListOfDatastoresRequest);

			// Copies the response's datastores in order into the result.
			for (int i = 0; i < response.getDatastore().length; i++) {
				listOfConnections.add(response.getDatastore(i));
			}

		} catch (Exception e) {
			// A failure marks the page incomplete and shows a message naming the repository and
			// host:port; example: host h and port 8080 give "...h:8080" followed by a newline.
			this.setPageComplete(false);
			errorMessage = Messages.ERROR_WHILE_FETCHING_CONNECTION_XMSG
					+ importServerDetail.getRepo_name()+ Messages.AT_LOCATION_XMSG
					+ importServerDetail.getIp_address() + ":"
					+ importServerDetail.getDef_port()+ "\n";
			// An unknown-host cause adds the configuration hint; any other failure adds the
			// exception's own message.
			if (e.getCause()!=null && e.getCause() instanceof UnknownHostException)
				errorMessage += Messages.CHECK_AND_RESOLVE_CONFIGURATION_ERRORS_XMSG;
			else 
				errorMessage += e.getMessage();
			this.setErrorMessage(errorMessage);
		}

		return listOfConnections;
	}

	private ArrayList<GetListOfDatastoresResponseDatastore> getSAPConnections(
			ArrayList<GetListOfDatastoresResponseDatastore> listOfConnections) {
		ArrayList<GetListOfDatastoresResponseDatastore> sapConnections = new ArrayList<GetListOfDatastoresResponseDatastore>();
		Iterator<GetListOfDatastoresResponseDatastore> iterator = listOfConnections
				.iterator();
		GetListOfDatastoresResponseDatastore connection = null;
		while (iterator.hasNext()) {
			connection = iterator.next();
			// Case-insensitive match on the type, so "sap_applications" is kept too; the input
			// order is preserved.
			if (connection.getType().equalsIgnoreCase("SAP_Applications")) //$NON-NLS-1$
				sapConnections.add(connection);

		}
		return sapConnections;
	}

}
