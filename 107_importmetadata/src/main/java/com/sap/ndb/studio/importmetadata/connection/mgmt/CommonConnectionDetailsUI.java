/*
 * Builds an SWT connection form and saves part of it as an SAPECCDatastoreConfiguration. The form
 * has rows for name, type and description, then rows for application server, user and password. A
 * button row below holds Advanced, Test and Save. Advanced toggles a scrolled group that holds the
 * client number, system number and several combos. Save reads the server selection and the
 * advanced fields into a new configuration and stores it in the DatastoreData given earlier
 * through setDatastoreData.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class CommonConnectionDetailsUI implements IConnectionUI {

	private DatastoreData datastoreData;
	/**
	 * Tracks whether the advanced group currently exists; the Advanced button flips it on each
	 * click.
	 */
	protected boolean isExpanded = false;
	/**
	 * Recreated on every expand and disposed on every collapse, so references to it are only valid
	 * while isExpanded is true.
	 */
	protected ScrolledComposite connDetailsGroup;
	private Combo appsServersCombo;
	/**
	 * Assigned only in createAdvanceDetailsGroup. doSave needs the advanced group to be open, or
	 * this field is null or refers to a disposed widget.
	 */
	private MessageText clientNumTxt;
	private MessageText sysNumTxt;

	@Override
	public Composite createPartControl(Composite composite) {
		Composite commonComposite = new Composite(composite, SWT.NONE);
		commonComposite.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH));
		// Two columns, so each label is followed by its control on the same row. The rows added
		// later by createConnectionDetailsArea continue this pairing.
		commonComposite.setLayout(new GridLayout(2,false));

		Label nameLbl = new Label(commonComposite, SWT.NONE);
		nameLbl.setText(Messages.CONNECTION_NAME0_XFLD);
		MessageText nameTxt = new MessageText(commonComposite, SWT.BORDER);
		nameTxt.setMessage(Messages.TYPE_CONNECTION_NAME_XTOL);
		nameTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label typeLbl = new Label(commonComposite, SWT.NONE);
		typeLbl.setText(Messages.CONNECTION_TYPE2_XFLD);
		Combo typeCombo = new Combo(commonComposite, SWT.READ_ONLY);
		typeCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		typeCombo.setItems(new String[] {"SAP Applications","SAP BW"});
		// Read-only with index 0 preselected, so a selection always exists.
		typeCombo.select(0);

		Label descriptionLbl = new Label(commonComposite, SWT.NONE);
		descriptionLbl.setText(Messages.DESCRIPTION_XFLD);
		MessageText descriptionTxt = new MessageText(commonComposite, SWT.BORDER);
		descriptionTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createConnectionDetailsArea(commonComposite);
		// Runs after the detail rows so the button row comes last in the grid.
		createButtonsArea(commonComposite);
		return commonComposite;
	}

	private void createButtonsArea(final Composite commonCompositeArea) {
		final Composite commonComposite = new Composite(commonCompositeArea, SWT.NONE);
		// Spans both columns of the parent grid, so the button row takes a full-width row of its
		// own.
		commonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		// Three columns hold the Advanced, Test and Save buttons. The scrolled group created on
		// expand is a fourth child, so it wraps onto the next row.
		commonComposite.setLayout(new GridLayout(3,false));

		Button advancedButton = new Button(commonComposite, SWT.LEFT);
		advancedButton.setText(Messages.ADVANCED_CLOSED_XBUT);
		advancedButton.setToolTipText(Messages.CLICK_TO_CONFIGURE_ADVANCE_PROPERTIES_XMSG);
		advancedButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (isExpanded) {
					isExpanded = false;
					// Guards against disposing a group that SWT already disposed, for example
					// together with its parent.
					if (!connDetailsGroup.isDisposed())
						connDetailsGroup.dispose();
				}else {
					isExpanded = true;
					// A fresh group is built on each expand, so values typed before a collapse are
					// lost and the default texts return.
					connDetailsGroup = new ScrolledComposite(commonComposite, SWT.V_SCROLL);
					connDetailsGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
					connDetailsGroup.setLayout(new GridLayout(2,false));
					// Fills the scrolled composite before the expand flags and layout are applied,
					// since createAdvanceDetailsGroup sets the content control.
					createAdvanceDetailsGroup(connDetailsGroup);
					connDetailsGroup.setAlwaysShowScrollBars(true);
					connDetailsGroup.setExpandHorizontal(true);
					connDetailsGroup.setExpandVertical(true);
					connDetailsGroup.layout();
				}
				commonComposite.layout();
				// Relayouts the outer area with changed and all set to true, so every descendant
				// recomputes its size after the group appears or disappears.
				commonCompositeArea.layout(true, true);
			}
		});

		Button testButton = new Button(commonComposite, SWT.NONE);
		testButton.setLayoutData(new GridData(SWT.END, SWT.NONE, true, false, 1, 1));
		testButton.setText(Messages.TEST_CONNECTION_XBUT);
		testButton.setToolTipText(Messages.CLICK_TO_TEST_XMSG);


		Button saveButton = new Button(commonComposite, SWT.NONE);
		saveButton.setLayoutData(new GridData(SWT.END, SWT.NONE, false, false, 1, 1));
		saveButton.setText(Messages.SAVE_CONNECTION_XBUT);
		saveButton.setToolTipText(Messages.CLICK_TO_TEST_XMSG);
		saveButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				doSave();
			}
		});
	}

	private void createConnectionDetailsArea(Composite specificComposite) {

		Label nameLbl = new Label(specificComposite, SWT.NONE);
		nameLbl.setText(Messages.APPLICATION_SERVER1_XFLD);
		appsServersCombo = new Combo(specificComposite, SWT.READ_ONLY);
		appsServersCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Read-only with index 0 selected, so doSave's getSelectionIndex never returns -1. By
		// default it yields the first item.
		appsServersCombo.setItems(new String[] {"AXT_CON1","C5P_CON","ET2_CON"});
		appsServersCombo.select(0);

		Label userNameLbl = new Label(specificComposite, SWT.NONE);
		userNameLbl.setText(Messages.USER_NAME1_XFLD);
		// Kept local rather than in a field, so doSave cannot read the user name or password typed
		// here.
		MessageText nameTxt = new MessageText(specificComposite, SWT.BORDER);
		nameTxt.setMessage(Messages.TYPE_USERNAME_XTOL);
		nameTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label passwordLbl = new Label(specificComposite, SWT.NONE);
		passwordLbl.setText(Messages.PASSWORD2_XFLD);
		MessageText passwordTxt = new MessageText(specificComposite, SWT.BORDER);
		passwordTxt.setMessage(Messages.TYPE_PASSWORD_XTOL);
		passwordTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

	}

	public void createAdvanceDetailsGroup(ScrolledComposite commonComposite) {

		Group connDetailsGroup = new Group(commonComposite,SWT.SHADOW_ETCHED_IN);
		connDetailsGroup.setText(Messages.ADVANCED_CONNECTION_DETAILS_XMSG);
		connDetailsGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		connDetailsGroup.setLayout(new GridLayout(2, false));

		Label clientNumLbl = new Label(connDetailsGroup, SWT.NONE);
		clientNumLbl.setText(Messages.CLIENT_NUMBER1_XFLD);
		clientNumTxt = new MessageText(connDetailsGroup, SWT.BORDER);
		clientNumTxt.setMessage(Messages.ENTER_CLIENT_NUMBER_XMSG);
		clientNumTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Prefilled default that doSave copies as the client number unless the user edits it.
		clientNumTxt.setText("800");

		Label sysNumLbl = new Label(connDetailsGroup, SWT.NONE);
		sysNumLbl.setText(Messages.SYSTEM_NUMBER1_XFLD);
		sysNumTxt = new MessageText(connDetailsGroup, SWT.BORDER);
		sysNumTxt.setMessage(Messages.ENTER_SYSTEM_NUMBER_XMSG);
		sysNumTxt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		sysNumTxt.setText("00");

		Label langLbl = new Label(connDetailsGroup, SWT.NONE);
		langLbl.setText(Messages.LANGUAGE_XFLD);
		Combo langCombo = new Combo(connDetailsGroup, SWT.NONE);
		langCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label codePageLbl = new Label(connDetailsGroup, SWT.NONE);
		codePageLbl.setText(Messages.CODE_PAGE_XFLD);
		Combo codePageCombo = new Combo(connDetailsGroup, SWT.NONE);
		codePageCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label abapExeOptionLbl = new Label(connDetailsGroup, SWT.NONE);
		abapExeOptionLbl.setText(Messages.ABAP_EXECUTION_OPTION_XFLD);
		Combo abapExeOptionCombo = new Combo(connDetailsGroup, SWT.NONE);
		abapExeOptionCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label exeBackgrndLbl = new Label(connDetailsGroup, SWT.NONE);
		exeBackgrndLbl.setText(Messages.EXECUTE_BACKGROUND_XFLD);
		Combo exeBackgrndCombo = new Combo(connDetailsGroup, SWT.NONE);
		exeBackgrndCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label dataTransferLbl = new Label(connDetailsGroup, SWT.NONE);
		dataTransferLbl.setText(Messages.DATA_TRANSFER_XFLD);
		Combo dataTransferCombo = new Combo(connDetailsGroup, SWT.NONE);
		dataTransferCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// A ScrolledComposite only shows the control set as its content, so without this the group
		// would not appear.
		commonComposite.setContent(connDetailsGroup);
	}

	@Override
	public void setDatastoreData(DatastoreData datastoreData) {
		this.datastoreData = datastoreData;
	}

	@Override
	public DatastoreData getDatastoreData() {

		return this.datastoreData;
	}

	@Override
	public void prepareDatastore() {
	}

	@Override
	public void doSave() {
		// Builds a new configuration on each save rather than editing the previous one.
		SAPECCDatastoreConfiguration sapeccDatastoreConfiguration = new SAPECCDatastoreConfiguration();
		final SAPECCConnection connection = sapeccDatastoreConfiguration.getConnection();
		connection.setClientNumber(clientNumTxt.getText());
		// Stores the selected item's text, not its index.
		connection.setServerName(appsServersCombo.getItem(appsServersCombo.getSelectionIndex()));
		connection.setSystemNumber(sysNumTxt.getText());
		DBDatastoreLoginCredential login = sapeccDatastoreConfiguration.getLogin();
		// The login user name is set to a constant; the user name field is not read.
		login.setUserName("demo_user");
		sapeccDatastoreConfiguration.getCustomTransfer();
		sapeccDatastoreConfiguration.getDirectDownload();
		sapeccDatastoreConfiguration.getFTP();
		sapeccDatastoreConfiguration.getLocale();
		sapeccDatastoreConfiguration.getSAP();
		sapeccDatastoreConfiguration.getShareDirectory();
		sapeccDatastoreConfiguration.getUploadAttributes();

		// Requires setDatastoreData to have been called first; otherwise datastoreData is null and
		// this throws NullPointerException.
		datastoreData.setDatastoreConfiguration(sapeccDatastoreConfiguration);

	}

	@Override
	public void validate() {
	}

	@Override
	public void testConnection() {
	}
}
