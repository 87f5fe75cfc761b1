/*
 * Presents a dialog that lists the existing connections whose type is SAP_Applications, loads one
 * connection's parameters into the form when its row is selected, and tests or saves the form's
 * values against the import server. createDialogArea builds the connection table first and then
 * the details form, which holds the name and type, the server and credential rows, a scrollable
 * advanced area, the Test and Save buttons and a progress bar. Test and Save both run doValidate
 * first. doTest encrypts the password with the entered passphrase and opens a connection through
 * the MetaDataServicesUtil singleton. doSave builds a datastore configuration, turns it into XML,
 * imports it into the configured repository, records the saved connection in dataStoreDetail and
 * marks the owning wizard page complete. Verify listeners on the text fields filter what can be
 * typed.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.connection.BCMCrypto;
import com.sap.ndb.studio.importmetadata.connection.DataStoreManagerFactory;
import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.connection.RepoOperationsUtil;
import com.sap.ndb.studio.importmetadata.connection.mgmt.ConnectionsTableContentProvider;
import com.sap.ndb.studio.importmetadata.connection.mgmt.ConnectionsTableLableProvider;
import com.sap.ndb.studio.importmetadata.connection.mgmt.DatastoreData;
import com.sap.ndb.studio.importmetadata.connection.mgmt.SAPECCDatastore2ParamsMapper;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.objects.SAPECCConnectionObject;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.serverconfig.ImportServerConfigDetail;
import com.sap.ndb.studio.importmetadata.stubs.services.CodePage;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredentialPassword;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPCustomTransferOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPDirectDownloadOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocale;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocaleLanguage;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptionsABAPExecutionOption;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPFTPOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPShareDirectoryOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPUploadAttributes;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog to manage SAP connections.
 * 
 */
public class ManageConnectionsDialog extends TitleAreaDialog {
	/**
	 * Button captions for the advanced toggle: the expanded caption is shown while the advanced
	 * area is visible, the closed caption while it is hidden.
	 */
	private static final String ADVANCED_CLOSED = Messages.ADVANCED_CLOSED_XBUT;
	private static final String ADVANCED_EXPANDED = Messages.ADVANCED_EXPANDED_XBUT;

	private TableViewer connectionTableViewer;
	private Table reportTable;
	private DatastoreData datastoreData;
	/**
	 * Tracks whether the advanced scrolled area is visible. createButtonsArea sets it to true
	 * before building the area, and the advanced button's listener flips it on each click.
	 */
	protected boolean isExpanded = false;
	private Text appsServersTxt;
	private Text clientNumTxt;
	private Text sysNumTxt;
	/**
	 * Input of the connection table viewer. It is filled from sapConnections when the table is
	 * built, and doSave adds each newly saved configuration to it, so a later refresh of the
	 * viewer shows the new row.
	 */
	Set<DatastoreData> datastoreSet = new HashSet<DatastoreData>();
	Set<GetListOfDatastoresResponseDatastore> listOfDataStoreDetail = new HashSet<GetListOfDatastoresResponseDatastore>();

	private Text nameTxt;
	private MessageText descriptionTxt;

	/**
	 * Scrollable container for the advanced options. It is created by
	 * createSAPECCAdvanceDetailsGroup, and the advanced button's listener shows or hides it.
	 */
	protected ScrolledComposite connDetailsGroup;

	private Text userNameTxt;
	private Text passwordTxt;
	private Text encryptionPassphraseTxt;
	private Combo langCombo;
	private Combo codePageCombo;

	private Combo abapExeOptionCombo;
	private Combo exeBackgrndCombo;
	private Combo dataTransferCombo;

	private MessageText numConnRetriesTxt;
	private MessageText intervalTxt;
	private MessageText developmentTxt;
	private MessageText requestIDTxt;
	private MessageText taskIDTxt;
	private Combo saprfcCombo;

	private Combo typeCombo;

	private Button saveButton;

	protected boolean flag = false;

	private Button advancedButton;

	/**
	 * Parameters of the row most recently selected in the table. Each selection overwrites them
	 * with a fresh repository lookup.
	 */
	public GetDatastoreDetailResponseParam[] paramList;

	private String clientNumber;
	private String systemNumber;

	/**
	 * Stays null until doSave succeeds, and then holds the saved connection's name and the display
	 * text of the selected type.
	 */
	public GetListOfDatastoresResponseDatastore dataStoreDetail;

	private Label msgLabel;

	private FontRegistry fontRegistry;

	private static final String HEADER = Messages.HEADER_XMSG;

	private static final String ARIAL = "Arial";

	/**
	 * Progress bar ranging from 0 to 7, hidden while idle. doTest advances it three steps and
	 * doSave six steps, and both reset it to 0 and hide it when they finish.
	 */
	private ProgressBar checkingProgBar;

	private Label progessStatuslbl;

	/**
	 * The entries of the constructor's list whose type equals SAP_Applications, ignoring case.
	 * Only these appear in the table.
	 */
	private ArrayList<GetListOfDatastoresResponseDatastore> sapConnections = null;

	/**
	 * The full, unfiltered connection list. doSave checks it for a name already used by a
	 * connection of another type.
	 */
	ArrayList<GetListOfDatastoresResponseDatastore> listOfConnections = null;

	private ImportServerConfigDetail importServerDetail = null;

	private SourceTargetConfigPage sourceTargetConfigPage;

	/**
	 * Protected constructor
	 * 
	 * @param shell
	 * @param importServerDetail
	 * @param connections
	 * @param sourceTargetConfigPage
	 * */
	protected ManageConnectionsDialog(final Shell shell, ImportServerConfigDetail importServerDetail,
			ArrayList<GetListOfDatastoresResponseDatastore> connections, SourceTargetConfigPage sourceTargetConfigPage) {
		// The connections list must be non-null, and each entry must return a non-null type,
		// because getSAPConnections calls getType on every entry before anything else happens.
		super(shell);

		sapConnections = getSAPConnections(connections);
		listOfConnections = connections;
		this.importServerDetail = importServerDetail;
		this.sourceTargetConfigPage = sourceTargetConfigPage;

		// Shell style must be set before the dialog opens, which makes the dialog resizable and
		// maximizable with a close box.
		setShellStyle(SWT.MAX | SWT.CLOSE | SWT.RESIZE);
		// This sets the title of the shell passed in, not of the dialog's own shell, which does
		// not exist yet at this point.
		shell.setText(Messages.MANAGE_CONNECTION_XMSG);

	}

	/*
	 * @see TitleAreaDialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		setTitle(Messages.MANAGE_CONNECTION_XTIT);
		setMessage(Messages.ADD_EDIT_DELETE_XMSG);
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.bi.help.selective_import_add_connection_context");

		// Order matters in the one-column grid: the table group sits above the details group. The
		// table's selection listener writes into text fields that are created only afterwards, but
		// it can only fire once both groups exist.
		createTableConnectionsGroup(mainComposite);
		createConnectionDetialsGroup(mainComposite);

		getButton(IDialogConstants.OK_ID);
		mainComposite.pack();

		return mainComposite;
	}

	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {

		// Only the OK button is created, relabelled as Close. For every other id nothing is
		// created and null is returned, so the button bar shows a single Close button that ends
		// the dialog with the OK return code.
		if (id == IDialogConstants.OK_ID) {
			return super.createButton(parent, id, Messages.CLOSE_XMSG, defaultButton);
		} else {
			return null;
		}

	}

	/**
	 * Creates Connection Details Group while create new connection
	 * 
	 * @param mainComposite
	 */
	private void createConnectionDetialsGroup(Composite mainComposite) {

		Group connDetailsGrp = new Group(mainComposite, SWT.NONE);
		connDetailsGrp.setText(Messages.CONNECTION_DETAILS_XMSG);
		connDetailsGrp.setLayoutData(new GridData(GridData.FILL_BOTH));
		connDetailsGrp.setLayout(new GridLayout(1, false));
		createPartControl(connDetailsGrp);
	}

	/**
	 * Creates overall connectiondetails
	 */
	public Composite createPartControl(Composite composite) {

		// Lays out rows in a three-column grid: label, input and an empty filler cell. The width
		// hints of 166 and 72 keep the first and last columns at fixed widths.
		Composite commonComposite = new Composite(composite, SWT.NONE);
		commonComposite.setLayoutData(new GridData(SWT.FILL, GridData.FILL, true, true, 1, 1));
		commonComposite.setLayout(new GridLayout(3, false));

		// Setting Name
		Label nameLbl = new Label(commonComposite, SWT.NONE);
		nameLbl.setText(Messages.CONNECTION_NAME1_XFLD);
		GridData gridData = new GridData();
		gridData.widthHint = 166;
		nameLbl.setLayoutData(gridData);

		nameTxt = new Text(commonComposite, SWT.BORDER);
		nameTxt.setMessage(Messages.TYPE_CONNECTION_NAME_XTOL);
		nameTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		nameTxt.addVerifyListener(getConnectionNameVerifyListner());

		// Empty filler in the third column of the name row.
		Label filter = new Label(commonComposite, SWT.NONE);
		GridData gridData1 = new GridData();
		gridData1.widthHint = 72;
		filter.setLayoutData(gridData1);

		Label typeLbl = new Label(commonComposite, SWT.NONE);
		typeLbl.setText(Messages.CONNECTION_TYPE1_XFLD);

		// Read-only combo with a single type entry, selected at index 0. callConnectionDetails and
		// callAdvanceConnections both branch on this selection, so it must be set before they run.
		typeCombo = new Combo(commonComposite, SWT.READ_ONLY);
		typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		typeCombo.setItems(new String[] { Messages.SAP_APPLICATION_XMSG });
		typeCombo.select(0);

		// Fills the third cell of the type row so that the server row starts in the first column.
		new Label(commonComposite, SWT.NONE);
		callConnectionDetails(commonComposite);

		createButtonsArea(commonComposite);
		return commonComposite;
	}

	/*
	 * Creates the connection details area for the selected connection type
	 */
	private void callConnectionDetails(Composite commonComposite) {

		// With the single preselected item this always builds the server and credential rows. Any
		// other selection, or none (index -1), would build nothing and leave the text fields null.
		int selectionIndex = typeCombo.getSelectionIndex();
		if (selectionIndex != -1) {
			String item = typeCombo.getItem(selectionIndex);
			if (item.equalsIgnoreCase(Messages.SAP_APPLICATION_XMSG)) {
				createSAPECCConnectionDetailsArea(commonComposite);
			}
		}
	}

	/**
	 * Creates the Advance and Save buttons
	 * */
	private void createButtonsArea(final Composite commonCompositeArea) {
		// Spans two of the parent's three columns and stacks the advanced toggle, the advanced
		// area, the Test and Save buttons and the progress bar in one column.
		final Composite commonComposite = new Composite(commonCompositeArea, SWT.NONE);
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 2;
		commonComposite.setLayoutData(layoutDataTree);
		commonComposite.setLayout(new GridLayout(1, false));

		advancedButton = new Button(commonComposite, SWT.LEFT);
		// The advanced area starts expanded, so the flag and caption are set before the area is
		// built to match it.
		isExpanded = true;
		advancedButton.setText(ADVANCED_EXPANDED);
		callAdvanceConnections(commonComposite);

		advancedButton.setToolTipText(Messages.CLICK_TO_CONFIGURE_ADVANCE_PROPERTIES_XMSG);

		advancedButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Hiding only changes visibility. GridData.exclude is not set, so the grid keeps
				// the area's cell, and the two layout calls recompute both composites after the
				// change.
				if (isExpanded) {
					advancedButton.setText(ADVANCED_CLOSED);
					isExpanded = false;
					connDetailsGroup.setVisible(false);
				} else {
					isExpanded = true;
					advancedButton.setText(ADVANCED_EXPANDED);
					connDetailsGroup.setVisible(true);
				}

				commonComposite.layout();
				commonCompositeArea.layout(true, true);

			}
		});
	}

	/*
	 * Creates the advanced details for the selected connection type
	 */
	private void callAdvanceConnections(Composite commonComposite) {
		// Matches the exact caption text, case-sensitive, unlike callConnectionDetails. With the
		// single preselected item it always builds the advanced area.
		int selectionIndex = typeCombo.getSelectionIndex();
		if (selectionIndex != -1) {
			String selectedItem = typeCombo.getItem(selectionIndex);
			if (selectedItem.equals(Messages.SAP_APPLICATION_XMSG)) {
				createSAPECCAdvanceDetailsGroup(commonComposite);
			}
		}
	}

	/**
	 * Creates Connection Details Under connection details Group while create
	 * new connection
	 * 
	 * @param specificComposite
	 */

	private void createSAPECCConnectionDetailsArea(Composite specificComposite) {

		// Each row adds a label, a text field and an empty label, so every row fills the
		// three-column grid from its parent.
		Label nameLbl = new Label(specificComposite, SWT.NONE);
		nameLbl.setText(Messages.APPLICATION_SERVER_XFLD);
		appsServersTxt = new Text(specificComposite, SWT.BORDER);
		appsServersTxt.setMessage(Messages.TYPE_YOUR_SERVER_XTOL);
		appsServersTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		appsServersTxt.addVerifyListener(getAppServerVerifyListner());
		new Label(specificComposite, SWT.NONE);

		Label userNameLbl = new Label(specificComposite, SWT.NONE);
		userNameLbl.setText(Messages.USER_NAME_XFLD);
		userNameTxt = new Text(specificComposite, SWT.BORDER);
		userNameTxt.setMessage(Messages.TYPE_USERNAME_XTOL);
		userNameTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		userNameTxt.addVerifyListener(getUserNameVerifyListner());
		new Label(specificComposite, SWT.NONE);

		Label passwordLbl = new Label(specificComposite, SWT.NONE);
		passwordLbl.setText(Messages.PASSWORD1_XFLD);
		passwordTxt = new Text(specificComposite, SWT.BORDER | SWT.PASSWORD);
		passwordTxt.setMessage(Messages.TYPE_PASSWORD_XTOL);
		passwordTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		passwordTxt.addVerifyListener(getPasswordVerifyListner());
		new Label(specificComposite, SWT.NONE);

		Label encryptionPassPhraseLbl = new Label(specificComposite, SWT.NONE);
		encryptionPassPhraseLbl.setText(Messages.ENCPASSPHRASE_XFLD);
		encryptionPassphraseTxt = new Text(specificComposite, SWT.BORDER | SWT.PASSWORD);
		encryptionPassphraseTxt.setMessage(Messages.TYPE_PASSPHRASE_XTOL);
		encryptionPassphraseTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The passphrase field reuses the password filter, so it accepts the same characters as
		// the password.
		encryptionPassphraseTxt.addVerifyListener(getPasswordVerifyListner());
		new Label(specificComposite, SWT.NONE);

		Label clientNumLbl = new Label(specificComposite, SWT.NONE);
		clientNumLbl.setText(Messages.CLIENT_NUMBER_XFLD);
		clientNumTxt = new Text(specificComposite, SWT.BORDER);
		clientNumTxt.setMessage(Messages.ENTER_CLIENT_NUMBER_XMSG);
		clientNumTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// A limit of three characters together with the digits-only filter allows client numbers
		// from "0" to "999". The system number below is limited to two digits in the same way.
		clientNumTxt.setTextLimit(3);
		clientNumTxt.addVerifyListener(getClientNumberVerifyListner());
		new Label(specificComposite, SWT.NONE);

		Label sysNumLbl = new Label(specificComposite, SWT.NONE);
		sysNumLbl.setText(Messages.SYSTEM_NUMBER_XFLD);
		sysNumTxt = new Text(specificComposite, SWT.BORDER);
		sysNumTxt.setMessage(Messages.ENTER_SYSTEM_NUMBER_XMSG);
		sysNumTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		sysNumTxt.setTextLimit(2);
		sysNumTxt.addVerifyListener(getSystemNumberVerifyListner());
		new Label(specificComposite, SWT.NONE);

	}

	public void createSAPECCAdvanceDetailsGroup(Composite scrolledComposite) {
		// The scrolled area spans two columns, and its 65-pixel height hint shows only the first
		// few option rows, so the rest are reached by scrolling.
		connDetailsGroup = new ScrolledComposite(scrolledComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gridData.heightHint = 65;
		gridData.minimumHeight = 65;
		gridData.widthHint = 100;
		connDetailsGroup.setLayoutData(gridData);

		Composite innerComposite = new Composite(connDetailsGroup, SWT.NONE);
		connDetailsGroup.setContent(innerComposite);
		innerComposite.setLayout(new GridLayout(2, false));

		// Setting Language
		Label langLbl = new Label(innerComposite, SWT.NONE);
		langLbl.setText(Messages.LANGUAGE_XFLD);
		// The advanced combos are created without READ_ONLY, so the user can also type into them.
		// doSave reads only the ABAP execution option combo and fixes the remaining options to
		// constant values.
		langCombo = new Combo(innerComposite, SWT.NONE);
		langCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		langCombo.setItems(new String[] { Messages.DEFAULT_XMSG });
		langCombo.select(0);

		List<String> langList = new ArrayList<String>();
		langList.add("");

		// Setting Code Page
		Label codePageLbl = new Label(innerComposite, SWT.NONE);
		codePageLbl.setText(Messages.CODE_PAGE_XFLD);
		codePageCombo = new Combo(innerComposite, SWT.NONE);
		codePageCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		codePageCombo.setItems(new String[] { Messages.DEFAULT_XMSG });
		codePageCombo.select(0);

		// Setting ABAP Execution Options
		Label abapExeOptionLbl = new Label(innerComposite, SWT.NONE);
		abapExeOptionLbl.setText(Messages.ABAP_EXECUTION_OPTION_XFLD);
		abapExeOptionCombo = new Combo(innerComposite, SWT.NONE);
		abapExeOptionCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		abapExeOptionCombo.setItems(new String[] { Messages.EXECUTE_GENERATE_XMSG });
		abapExeOptionCombo.select(0);

		// Setting Execute in Background
		Label exeBackgrndLbl = new Label(innerComposite, SWT.NONE);
		exeBackgrndLbl.setText(Messages.EXECUTE_BACKGROUND_XFLD);
		exeBackgrndCombo = new Combo(innerComposite, SWT.NONE);
		exeBackgrndCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		exeBackgrndCombo.setItems(new String[] { Messages.CHOICE_SMALL_YES_XMSG, Messages.CHOICE_SMALL_NO_XMSG });
		exeBackgrndCombo.select(0);

		// Data Transfer
		Label dataTransferLbl = new Label(innerComposite, SWT.NONE);
		dataTransferLbl.setText(Messages.DATA_TRANSFER_XFLD);
		dataTransferCombo = new Combo(innerComposite, SWT.NONE);
		dataTransferCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		dataTransferCombo.setItems(new String[] { Messages.SHARED_DIRECTORY_XMSG });
		dataTransferCombo.select(0);

		// Number of connection retries
		Label numConnRetriesLbl = new Label(innerComposite, SWT.NONE);
		numConnRetriesLbl.setText(Messages.NUMBER_OF_CONNECTION_RETRIES_XFLD);
		numConnRetriesTxt = new MessageText(innerComposite, SWT.BORDER);
		numConnRetriesTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));// TODO need to set limit 2
		// Defaults to "1". doSave passes this text to Integer.parseInt, which throws
		// NumberFormatException on empty or non-numeric text; no verify listener guards the field.
		// The interval field below behaves the same way.
		numConnRetriesTxt.setText("1");

		// Intermediate sizing only. The scrolling bounds come from setMinSize, which is called
		// after all rows exist.
		innerComposite.setSize(innerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Interval between retries
		Label intervalLbl = new Label(innerComposite, SWT.NONE);
		intervalLbl.setText(Messages.INTERVAL_RETRIES_XFLD);
		intervalTxt = new MessageText(innerComposite, SWT.BORDER);
		intervalTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));// TODO need to set limit 2
		intervalTxt.setText("1");

		innerComposite.setSize(innerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Use saprfc.ini
		Label saprfcLbl = new Label(innerComposite, SWT.NONE);
		saprfcLbl.setText("Use saprfc.ini");
		saprfcCombo = new Combo(innerComposite, SWT.NONE);
		saprfcCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		saprfcCombo.setItems(new String[] { Messages.CHOICE_YES_XMSG, Messages.CHOICE_NO_XMSG });
		saprfcCombo.select(0);

		// Status
		Label statusLbl = new Label(innerComposite, SWT.NONE);
		statusLbl.setText(Messages.STATUS_XFLD);
		// Kept only as local variables, so no other method reads the status and application
		// choices. doSave always sends empty upload attributes.
		Combo statusCombo = new Combo(innerComposite, SWT.NONE);
		statusCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		statusCombo.setItems(new String[] { Messages.CHOICE_YES_XMSG, Messages.CHOICE_NO_XMSG });
		statusCombo.select(0);

		// Application
		Label appLbl = new Label(innerComposite, SWT.NONE);
		appLbl.setText(Messages.APPLICATION_XFLD);
		Combo appCombo = new Combo(innerComposite, SWT.NONE);
		appCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		appCombo.setItems(new String[] { Messages.CHOICE_YES_XMSG, Messages.CHOICE_NO_XMSG });
		appCombo.select(0);

		// DevelopmentClass
		Label devLbl = new Label(innerComposite, SWT.NONE);
		devLbl.setText(Messages.DEVELOPMENT_CLASS_XFLD);
		developmentTxt = new MessageText(innerComposite, SWT.BORDER);
		developmentTxt.setMessage(Messages.ENTER_DEVELOPMENT_CLASS_XMSG);
		developmentTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Request ID
		Label reqIDLbl = new Label(innerComposite, SWT.NONE);
		reqIDLbl.setText(Messages.REQUEST_ID_XFLD);
		requestIDTxt = new MessageText(innerComposite, SWT.BORDER);
		requestIDTxt.setMessage(Messages.ENTER_REQUEST_ID_XMSG);
		requestIDTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// TaskID
		Label taskIDLbl = new Label(innerComposite, SWT.NONE);
		taskIDLbl.setText(Messages.TASK_ID_XFLD);
		taskIDTxt = new MessageText(innerComposite, SWT.BORDER);
		taskIDTxt.setMessage(Messages.ENTER_TASK_ID_XMSG);
		taskIDTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		connDetailsGroup.setContent(innerComposite);

		// Expand both horizontally and vertically
		connDetailsGroup.setExpandHorizontal(true);
		connDetailsGroup.setExpandVertical(true);

		// Set the minimum size
		connDetailsGroup.setMinSize(innerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		connDetailsGroup.setShowFocusedControl(true);

		Composite commonComposite = new Composite(scrolledComposite, SWT.NONE);
		commonComposite.setLayoutData(new GridData(SWT.FILL, GridData.FILL, true, true, 2, 1));
		commonComposite.setLayout(new GridLayout(2, false));

		// Test Button
		final Button testButton = new Button(commonComposite, SWT.PUSH);
		GridData gridData1 = new GridData(SWT.LEFT);
		gridData1.widthHint = 65;
		testButton.setText(Messages.TEST_XBUT);
		testButton.setToolTipText(Messages.CLICK_TO_TEST_XMSG);
		testButton.setVisible(true);

		GridData gridData3 = new GridData();
		gridData3.widthHint = 65;
		// Save Button
		saveButton = new Button(commonComposite, SWT.PUSH);
		saveButton.setLayoutData(new GridData(SWT.LEFT));
		saveButton.setText(Messages.SAVE_XBUT);
		saveButton.setToolTipText(Messages.CLICK_TO_SAVE_XMSG);
		// This second setLayoutData replaces the one set just above, so the Save button gets the
		// fixed 65-pixel width hint.
		saveButton.setLayoutData(gridData3);

		saveButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// doSave runs only after all seven required fields pass doValidate. The header
				// message is reset first, but doSave may still replace it with an error if the
				// name is already used by another connection type.
				boolean doValidate = doValidate(e, commonComposite);
				if (doValidate) {
					setMessage(Messages.ADD_EDIT_DELETE_XMSG);
					doSave();
				}
			}
		});

		testButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// The status code that doTest returns is not used here. The result reaches the
				// user only through the dialog's message area.
				boolean doValidate = doValidate(e, commonComposite);
				if (doValidate) {
					doTest();
				}

			}
		});

		// The progress bar is placed below the Test and Save buttons, in the same parent
		// composite.
		createProgreeBar(scrolledComposite);
	}

	/*
	 * Create the progress bar shown while testing or saving
	 */
	private void createProgreeBar(Composite mainComposite) {

		Composite subComposite = new Composite(mainComposite, SWT.NONE);
		subComposite.setLayout(new GridLayout(1, false));
		subComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// The maximum of 7 bounds the step increments made by doTest and doSave. The bar stays
		// hidden except while those methods run.
		checkingProgBar = new ProgressBar(subComposite, SWT.SMOOTH | SWT.HORIZONTAL);
		checkingProgBar.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		checkingProgBar.setMinimum(0);
		checkingProgBar.setMaximum(7);
		checkingProgBar.setVisible(false);
	}

	/**
	 * Creates Name Table under connection details Group while create new
	 * connection
	 * 
	 */
	private void createTableConnectionsGroup(Composite mainComposite) {

		// Two columns: the table on the left and a column of buttons on the right.
		Group connectionGroup = new Group(mainComposite, SWT.NONE);
		connectionGroup.setText(Messages.EXISTING_CONNECTION_XMSG);
		GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, false);
		connectionGroup.setLayoutData(gridData1);
		connectionGroup.setLayout(new GridLayout(2, false));

		TableColumnLayout tableColumnLayout = new TableColumnLayout();

		// A fixed height of 135 pixels shows a few rows, and the table scrolls for more.
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.heightHint = 135;
		gridData.minimumHeight = 135;
		Composite innerComposite = new Composite(connectionGroup, SWT.NONE);
		innerComposite.setLayoutData(gridData);

		// Table Viewer
		innerComposite.setLayout(tableColumnLayout);
		connectionTableViewer = new TableViewer(innerComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);

		reportTable = connectionTableViewer.getTable();
		reportTable.setVisible(true);
		reportTable.setLinesVisible(true);
		reportTable.setHeaderVisible(true);

		TableViewerColumn nameColumn = new TableViewerColumn(connectionTableViewer, SWT.NONE);
		nameColumn.getColumn().setText(Messages.NAME_XMSG);
		tableColumnLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(100));

		TableViewerColumn typeColumn = new TableViewerColumn(connectionTableViewer, SWT.NONE);
		typeColumn.getColumn().setText(Messages.TYPE_XCOL);
		tableColumnLayout.setColumnData(typeColumn.getColumn(), new ColumnWeightData(100));

		// Buttons
		Composite buttonsComposite = new Composite(connectionGroup, SWT.NONE);
		buttonsComposite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		buttonsComposite.setLayout(new GridLayout(1, false));

		GridData gridData2 = new GridData();
		gridData2.widthHint = 70;
		Button addButton = new Button(buttonsComposite, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setToolTipText(Messages.CLICK_TO_CONFIGURE_CONNECTION_XMSG);
		addButton.setLayoutData(gridData2);

		GridData gridData3 = new GridData();
		gridData3.widthHint = 70;
		Button removeButton = new Button(buttonsComposite, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setToolTipText(Messages.CLICK_TO_REMOVE_CONNECTION_XMSG);
		removeButton.setLayoutData(gridData3);
		// The Remove button is created hidden and gets no selection listener in this method.
		removeButton.setVisible(false);

		connectionTableViewer.setContentProvider(new ConnectionsTableContentProvider());
		connectionTableViewer.setLabelProvider(new ConnectionsTableLableProvider());

		/*
		 * Fetching Existing Connections
		 */
		for (GetListOfDatastoresResponseDatastore getListOfDatastoresResponseDatastore : sapConnections) {

			if (getListOfDatastoresResponseDatastore != null) {

				DatastoreData datastoreData = new DatastoreData();
				SAPECCDatastoreConfiguration sapeccDatastoreConfiguration = new SAPECCDatastoreConfiguration();
				sapeccDatastoreConfiguration.setName(getListOfDatastoresResponseDatastore.getName());
				datastoreData.setDatastoreConfiguration(sapeccDatastoreConfiguration);
				datastoreSet.add(datastoreData);
			} else if (getListOfDatastoresResponseDatastore == null) {
				break;
			}
		}

		// The viewer keeps this same set as its input, so entries that doSave adds to it appear
		// after a refresh.
		connectionTableViewer.setInput(datastoreSet);
		reportTable.layout();
		connectionTableViewer.refresh();

		/*
		 * Handling Add Connection button
		 */
		addButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Clears only the name, server, credential, client and system fields to start a
				// new connection. The advanced options and the table selection are left as they
				// are.
				nameTxt.setText("");
				appsServersTxt.setText("");
				userNameTxt.setText("");
				passwordTxt.setText("");
				encryptionPassphraseTxt.setText("");
				clientNumTxt.setText("");
				sysNumTxt.setText("");
				setMessage(Messages.ADD_EDIT_DELETE_XMSG);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		reportTable.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setMessage(Messages.ADD_EDIT_DELETE_XMSG);
				// Takes the first-column text of the selected row as the datastore name and asks
				// the repository for its parameters. getDataStoreDetails must return a non-null
				// array here, because the loop iterates it directly.
				int selectionIndex = reportTable.getSelectionIndex();
				TableItem selectedTableItem = reportTable.getItem(selectionIndex);
				String dataStoreName = selectedTableItem.getText();
				DataStoreManagerFactory dsManagerFactory = DataStoreManagerFactory.getInstance();
				paramList = dsManagerFactory.getDataStoreDetails(importServerDetail.getRepo_name(), dataStoreName);
				for (GetDatastoreDetailResponseParam param : paramList) {
					String paramName = param.getName();
					// Parameter names are compared case-insensitively, and each name fills at most
					// one field. The passphrase and the advanced options are not loaded, so they
					// keep whatever values they had before.
					if (paramName.equalsIgnoreCase("sap_host_name")) {
						appsServersTxt.setText(param.getValue());
					} if(paramName.equalsIgnoreCase("sap_client")){
						clientNumTxt.setText(param.getValue());
					}
					if(paramName.equalsIgnoreCase("sap_system_number")){
						sysNumTxt.setText(param.getValue());
					}
					if(paramName.equalsIgnoreCase("user")){
						userNameTxt.setText(param.getValue());
					}
					if(paramName.equalsIgnoreCase("password")){
						passwordTxt.setText(param.getValue());
					}
				}
				nameTxt.setText(dataStoreName);
			
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
	}

	/*
	 * Set All Information given in AddConnectionDialogBox
	 */
	public SAPECCDatastoreConfiguration setDatastoreConfigObject() {

		// Builds the same core configuration that doSave builds: name, connection, login with the
		// password encrypted by BCMCrypto.encryptPBE under the entered passphrase, empty transfer,
		// download and FTP options, and a fixed locale. It omits the ABAP options, share directory
		// and upload attributes that doSave adds.
		SAPECCDatastoreConfiguration sapeccDatastoreConfiguration = new SAPECCDatastoreConfiguration();
		sapeccDatastoreConfiguration.setName(nameTxt.getText());

		SAPECCConnection connection = new SAPECCConnection();
		connection.setClientNumber(clientNumTxt.getText());
		connection.setServerName(appsServersTxt.getText());
		connection.setSystemNumber(sysNumTxt.getText());
		sapeccDatastoreConfiguration.setConnection(connection);

		DBDatastoreLoginCredential login = new DBDatastoreLoginCredential();
		login.setUserName(userNameTxt.getText());

		DBDatastoreLoginCredentialPassword password = new DBDatastoreLoginCredentialPassword();

		String encryptPassword = BCMCrypto.encryptPBE(passwordTxt.getText(), encryptionPassphraseTxt.getText());
		password.set_value(encryptPassword);

		login.setPassword(password);
		sapeccDatastoreConfiguration.setLogin(login);

		SAPCustomTransferOptions transferOptions = new SAPCustomTransferOptions();
		transferOptions.setArguement("");
		transferOptions.setExecutable("");
		transferOptions.setLocalDirectory("");
		transferOptions.setPassword("");
		transferOptions.setUserNae("");
		sapeccDatastoreConfiguration.setCustomTransfer(transferOptions);

		SAPDirectDownloadOptions downloadOptions = new SAPDirectDownloadOptions();
		downloadOptions.setLocalDirectory("");
		sapeccDatastoreConfiguration.setDirectDownload(downloadOptions);

		SAPFTPOptions sapftpOptions = new SAPFTPOptions();
		sapftpOptions.setHostName("");
		sapftpOptions.setPassword("");
		sapftpOptions.setRelativePath("");
		sapftpOptions.setUserName("");
		sapeccDatastoreConfiguration.setFTP(sapftpOptions);

		SAPECCLocale sapeccLocale = new SAPECCLocale();
		sapeccLocale.setCodePage(CodePage.value1);
		sapeccLocale.setLanguage(SAPECCLocaleLanguage.value1);
		sapeccDatastoreConfiguration.setLocale(sapeccLocale);

		return sapeccDatastoreConfiguration;

	}

	/*
	 * To validate the Connection Details given
	 * 
	 * @return Returns Statuscode depending wheather connection is successful or
	 * not
	 */
	public String doTest() {
		// Runs synchronously on the calling thread and advances the bar one step after each of its
		// three stages.
		checkingProgBar.setVisible(true);
		String statusCode = null;

		// Get the preference store from the Activator reference.
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		String passPhrase = store.getString("passphrasePreferences");

		if (passPhrase == null)
			passPhrase = "abcd";

		String encryptionPassphrase = encryptionPassphraseTxt.getText();
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);
		// The password is encrypted with the passphrase typed in the dialog, the same way doSave
		// does it, so a test and a save send the same credential.
		String encryptPassword = BCMCrypto.encryptPBE(passwordTxt.getText(), encryptionPassphraseTxt.getText());

		SAPECCConnectionObject sapECCConnectionObject = new SAPECCConnectionObject(nameTxt.getText(),
				appsServersTxt.getText(), clientNumTxt.getText(), sysNumTxt.getText(), userNameTxt.getText(),
				encryptPassword);

		// openConnection returns a status code, and closeConnection later receives that same code.
		statusCode = MetaDataServicesUtil.getInstance().openConnection(sapECCConnectionObject);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		String statusMessage = MetaDataServicesUtil.getInstance().getStatusMessage();
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		// The singleton reports failure through getStatusMessage. A non-null message is shown as
		// the dialog error. Otherwise the error is cleared, a success message is shown, and the
		// connection is closed; closeConnection is called only on this success path.
		if (statusMessage != null) {

			setErrorMessage(statusMessage);
		} else {
			setErrorMessage(null);
			setMessage(Messages.TEST_CONNECTION_SUCCESS_YMSG, IMessageProvider.INFORMATION);
			MetaDataServicesUtil.getInstance().closeConnection(statusCode);
		}

		checkingProgBar.setSelection(0);
		checkingProgBar.setVisible(false);

		return statusCode;

	}

	/*
	 * To save SAP Connection Accordingly based on CreateConnection
	 * 
	 */
	public void doSave() {

		// A name already used by a non-SAP connection is rejected
		for (GetListOfDatastoresResponseDatastore datastore : listOfConnections) {
			// Names are compared after trimming and ignoring case. For example, an existing
			// connection "Sales " of type File blocks the name "sales", while a match with a
			// SAP_Applications connection does not block the save. The listed datastores must have
			// non-null names and types.
			if (datastore.getName().trim().equalsIgnoreCase(nameTxt.getText().trim())
					&& !datastore.getType().equalsIgnoreCase("SAP_Applications")) {

				setErrorMessage(NLS.bind(Messages.MCD_DUPLICATE_CONNECTION_NAME_XMSG, datastore.getType(),
						nameTxt.getText()));

				return;
			}
		}
		// The bar is shown only after the name check, so an early return leaves it hidden.
		checkingProgBar.setVisible(true);

		SAPECCDatastoreConfiguration sapeccDatastoreConfiguration = new SAPECCDatastoreConfiguration();

		sapeccDatastoreConfiguration.setName(nameTxt.getText());

		SAPECCConnection connection = new SAPECCConnection();
		connection.setClientNumber(clientNumTxt.getText());
		connection.setServerName(appsServersTxt.getText());
		connection.setSystemNumber(sysNumTxt.getText());
		sapeccDatastoreConfiguration.setConnection(connection);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		DBDatastoreLoginCredential login = new DBDatastoreLoginCredential();
		login.setUserName(userNameTxt.getText());

		DBDatastoreLoginCredentialPassword password = new DBDatastoreLoginCredentialPassword();
		// Only the encrypted form of the password goes into the configuration. The passphrase is
		// also passed to importRepoObject below.
		String encryptPassword = BCMCrypto.encryptPBE(passwordTxt.getText(), encryptionPassphraseTxt.getText());
		password.set_value(encryptPassword);
		login.setPassword(password);

		sapeccDatastoreConfiguration.setLogin(login);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		SAPCustomTransferOptions transferOptions = new SAPCustomTransferOptions();
		transferOptions.setArguement("");
		transferOptions.setExecutable("");
		transferOptions.setLocalDirectory("");
		transferOptions.setPassword("");
		transferOptions.setUserNae("");

		sapeccDatastoreConfiguration.setCustomTransfer(transferOptions);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		SAPDirectDownloadOptions downloadOptions = new SAPDirectDownloadOptions();
		downloadOptions.setLocalDirectory("");
		sapeccDatastoreConfiguration.setDirectDownload(downloadOptions);

		SAPFTPOptions sapftpOptions = new SAPFTPOptions();
		sapftpOptions.setHostName("");
		sapftpOptions.setPassword("");
		sapftpOptions.setRelativePath("");
		sapftpOptions.setUserName("");
		sapeccDatastoreConfiguration.setFTP(sapftpOptions);

		SAPECCLocale sapeccLocale = new SAPECCLocale();
		sapeccLocale.setCodePage(CodePage.value1);

		sapeccLocale.setLanguage(SAPECCLocaleLanguage.value1);

		sapeccDatastoreConfiguration.setLocale(sapeccLocale);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		SAPECCOptions sapeccOptions = new SAPECCOptions();

		// Requires a selected item. Because the combo is editable, typed text can leave the index
		// at -1, and getItem then throws IllegalArgumentException. If fromValue returns null, the
		// execution option is simply left unset.
		int selectionIndex = abapExeOptionCombo.getSelectionIndex();
		String value = abapExeOptionCombo.getItem(selectionIndex);
		SAPECCOptionsABAPExecutionOption executionOption = SAPECCOptionsABAPExecutionOption.fromValue(value);
		if (executionOption != null) {
			sapeccOptions.setABAPExecutionOption(executionOption);
		}
		// These options are fixed regardless of the advanced combos: no background execution and
		// use of saprfc.ini set to true.
		sapeccOptions.setExeuteInBackground(false);
		sapeccOptions.setGenerateABAPDirectory("");
		sapeccOptions.setConnectionRetry(Integer.parseInt(numConnRetriesTxt.getText()));// TODO handle string being entered
		sapeccOptions.setRetryInterval(Integer.parseInt(intervalTxt.getText()));
		sapeccOptions.setSecurityProfile("");
		sapeccOptions.setServerWorkingDirectory("");
		sapeccOptions.setUse_saprfcIni(true);

		sapeccDatastoreConfiguration.setSAP(sapeccOptions);

		SAPShareDirectoryOptions sapShareDirectoryOptions = new SAPShareDirectoryOptions();
		sapShareDirectoryOptions.setLocalDirectory("");
		sapeccDatastoreConfiguration.setShareDirectory(sapShareDirectoryOptions);

		SAPUploadAttributes sapUploadAttributes = new SAPUploadAttributes();
		sapUploadAttributes.setApplication("");
		sapUploadAttributes.setDevelopmentClass("");
		sapUploadAttributes.setRequestID("");
		sapUploadAttributes.setStatus("");
		sapUploadAttributes.setTaskID("");
		sapeccDatastoreConfiguration.setUploadAttributes(sapUploadAttributes);
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);

		// The configuration enters the viewer's input set before the import result is known. The
		// viewer shows it at its next refresh, which happens here only after a successful import.
		DatastoreData datastoreData = new DatastoreData();
		datastoreData.setDatastoreConfiguration(sapeccDatastoreConfiguration);
		datastoreSet.add(datastoreData);

		// The configuration is mapped to parameters, and XMLBuilder serialises the configuration
		// together with those parameters into the definition that gets imported.
		SAPECCDatastore2ParamsMapper paramsMapper = new SAPECCDatastore2ParamsMapper(sapeccDatastoreConfiguration);
		GetDatastoreDetailResponseParam[] datastoreParams = paramsMapper.getParams();

		XMLBuilder xmlBuilder = new XMLBuilder(sapeccDatastoreConfiguration, datastoreParams);
		String xml_definition_of_DataStore = xmlBuilder.getXMLStream();

		// Add datastore in Importserver
		String serverName = importServerDetail.getIp_address();
		// The server name is stored on the MetaDataServicesUtil singleton before the import, so it
		// must be set before importRepoObject runs.
		MetaDataServicesUtil.getInstance().setDSserverName(serverName);
		String repoName = importServerDetail.getRepo_name();
		checkingProgBar.setSelection(checkingProgBar.getSelection() + 1);
		int statusCode = RepoOperationsUtil.getInstance().importRepoObject("", xml_definition_of_DataStore, repoName,
				encryptionPassphraseTxt.getText());

		// A return value of -1 means the import failed. Any other value counts as success.
		if (statusCode == -1) {
			setErrorMessage(Messages.SAVE_XMSG);
		} else {

			setMessage(Messages.CONNECTION_SAVE_SUCCESSFUL_YMSG);
			connectionTableViewer.refresh();
			dataStoreDetail = new GetListOfDatastoresResponseDatastore();
			dataStoreDetail.setName(nameTxt.getText());
			int index = typeCombo.getSelectionIndex();
			String selectedItem = typeCombo.getItem(index);
			// The type recorded is the combo's display text, not the SAP_Applications type string
			// used for filtering.
			dataStoreDetail.setType(selectedItem);

			// Marks the owning wizard page complete once a connection has been saved.
			sourceTargetConfigPage.setPageComplete(true);
		}

		checkingProgBar.setSelection(0);
		checkingProgBar.setVisible(false);

	}

	/*
	 * Verifing Connection Details
	 */
	private boolean doValidate(SelectionEvent e, Composite commonComposite) {

		// Checks the fields in form order and stops at the first empty one, showing its error and
		// moving focus to it. Whitespace-only text counts as filled, and the advanced fields are
		// not checked.
		if (nameTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTTER_CONNECTION_NAME_XMSG);
			nameTxt.setFocus();
			return false;
		}
		if (appsServersTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_APPLICATION_SERVER_NAME_XMSG);
			appsServersTxt.setFocus();
			return false;
		}
		if (userNameTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_USER_NAME_XMSG);
			userNameTxt.setFocus();
			return false;

		}
		if (passwordTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_PASSWORD_XMSG);
			passwordTxt.setFocus();
			return false;
		}

		if (encryptionPassphraseTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_ENCRYPTPASSPHRASE_XMSG);
			encryptionPassphraseTxt.setFocus();
			return false;
		}

		if (clientNumTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_CLIENT_NUMBER_XMSG);
			clientNumTxt.setFocus();
			return false;
		}
		if (sysNumTxt.getText().equals("")) {
			setErrorMessage(Messages.ENTER_SYSTEM_NUMBER_XMSG);
			sysNumTxt.setFocus();
			return false;
		}

		return true;
	}

	/*
	 * Validating Connection Name
	 */
	private VerifyListener getConnectionNameVerifyListner() {

		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				// The typed character is checked against the listed symbols. Underscore and space
				// are not in the list, so a name like "my_conn 1" can be typed, while a backslash
				// or "-" is rejected.
				char cr = ve.character;
				if (cr == '\\') {
					ve.doit = false;
					return;
				}

				String AllSplchar = "!@#$%^&*|()-+=~`,./?><;':[]^{\"}";
				verifySpecialChar(AllSplchar, cr, ve);
			}
		};
	}

	/*
	 * Validating Server Address Name
	 */
	private VerifyListener getAppServerVerifyListner() {

		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				char cr = ve.character;

				// Space, backslash and the listed symbols are blocked. Hyphen and period are not
				// in this list, so a host such as "app-01.example" can be typed, while an
				// underscore cannot.
				if (cr == ' ') {
					ve.doit = false;
					return;
				}
				if (cr == '\\') {
					ve.doit = false;
					return;
				}

				String AllSplchar = "!@#$%^&*|()_+=~`,/?><;':[]^{\"}";
				verifySpecialChar(AllSplchar, cr, ve);

			}
		};
	}

	/*
	 * Validating UserName
	 */
	private VerifyListener getUserNameVerifyListner() {

		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				char cr = ve.character;

				// Space, backslash and the listed symbols are blocked. The list leaves out "@" and
				// "_", so a name like "user_a@x" can be typed.
				if (cr == ' ') {
					ve.doit = false;
					return;
				}
				if (cr == '\\') {
					ve.doit = false;
					return;
				}

				String AllSplchar = "!#$%^&*|()-+=~`,./?><;':[]^{\"}";
				verifySpecialChar(AllSplchar, cr, ve);

			}
		};
	}

	/*
	 * Validating Password and Encryptions
	 */
	private VerifyListener getPasswordVerifyListner() {

		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				char cr = ve.character;

				// Space, backslash and every symbol in the list are blocked, including "_", "-",
				// "." and "@". As a result, only letters, digits and unlisted characters can be
				// typed.
				if (cr == ' ') {
					ve.doit = false;
					return;
				}
				if (cr == '\\') {
					ve.doit = false;
					return;
				}

				String AllSplchar = "!@#$%^&*|()_-+=~`,./?><;':[]^{\"}";
				verifySpecialChar(AllSplchar, cr, ve);

			}

		};

	}

	/*
	 * Validating Client Number
	 */
	private VerifyListener getClientNumberVerifyListner() {
		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				// The whole inserted text is checked, so a pasted "12" is accepted and "1a" is
				// rejected. Deletions arrive as empty text and are always allowed.
				verifyNumericNumber(ve);
			}
		};
	}

	/*
	 * Validating Sytem Number
	 */
	private VerifyListener getSystemNumberVerifyListner() {
		return new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				verifyNumericNumber(ve);
			}
		};
	}

	/**
	 * Performs a linear scan of the symbol list. On a match it cancels the edit; otherwise it
	 * leaves ve.doit unchanged, so the edit goes through.
	 */
	private void verifySpecialChar(String allSplchar, char cr, VerifyEvent ve) {
		String AllSplchar = allSplchar;
		for (int i = 0; i < AllSplchar.length(); i++) {
			char splchar = AllSplchar.charAt(i);

			if (cr == splchar) {
				ve.doit = false;
				return;
			}
		}
	}

	/*
	 * Rejects digits; backspace, arrow keys and delete are always allowed
	 */
	private void verifyNumeric(VerifyEvent ve) {
		if (ve.character == SWT.BS || ve.keyCode == SWT.ARROW_LEFT || ve.keyCode == SWT.ARROW_RIGHT
				|| ve.keyCode == SWT.DEL) {
			ve.doit = true;
			return;
		}
		if ('0' <= ve.character && ve.character <= '9') {
			ve.doit = false;
			return;
		}
	}

	/*
	 * To declare Alphabets and Special Characters invalid characters
	 */
	private void verifyNumericNumber(VerifyEvent ve) {
		// The intersection with [0123456789] limits the match to ASCII digits, so digits from
		// other scripts are rejected even though \p{Digit} alone would accept them.
		String numToken = "[\\p{Digit}&&[0123456789]]+";
		if (ve.text.matches(numToken)) {
			ve.doit = true;
		} else if (ve.text.equalsIgnoreCase("")) {
			ve.doit = true;
		} else {
			ve.doit = false;
		}
	}

	/*
	 * To list SAP connections only
	 */
	private ArrayList<GetListOfDatastoresResponseDatastore> getSAPConnections(
			ArrayList<GetListOfDatastoresResponseDatastore> listOfConnections) {
		// Returns a new list and leaves the input unchanged. The type comparison ignores case, so
		// "sap_applications" also matches, and a null type would throw NullPointerException.
		ArrayList<GetListOfDatastoresResponseDatastore> sapConnections = new ArrayList<GetListOfDatastoresResponseDatastore>();
		for (GetListOfDatastoresResponseDatastore connection : listOfConnections) {
			if (connection.getType().equalsIgnoreCase("SAP_Applications")) {
				sapConnections.add(connection);
			}
		}
		return sapConnections;
	}

}
