/*
 * Builds the e-mail notification settings page of a checks configuration dialog: sender, SMTP
 * server and port fields, a general recipients table, and a collapsible table of per-alert
 * recipients. updateElements loads the Checks model from the dialog into the widgets, and
 * setValues writes the widget contents back into that model, matching alert rows to checks by
 * name. Recipients are held as comma-separated strings, and the third column of the alert table
 * holds each check's string. A running count of checked alert rows decides which of the add,
 * remove and modify buttons are enabled. Showing or hiding the alert-specific section changes its
 * layout exclusion and resizes the shell by the section's height.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class EmailSettingsComposite extends AbstractCheckComposite implements
		Listener {

	/**
	 * Receives every event passed to handleEvent, after validation; it may be null, in which case
	 * events stop here.
	 */
	private Listener client;

	// {=================== Controls
	private Text m_txtEmailAddressSender;
	private Text m_txtEmailAddressSmtpServer;
	private Text m_txtEmailAddressSmtpPort;
	private Table tableRecipients;
	private Table tableAlerts;

	private TableViewer tableViewer;
	private Button buttonSpecific;
	private Button buttonAddRecipients;
	private Button buttonRemoveRecipients;
	private Button buttonModifyAlertSpecificRecipients;
	private Button buttonAddGenRecipients;

	/**
	 * True while the alert-specific section is shown; toggleAdvancedSection flips it and uses it
	 * to choose the sign of the shell height change.
	 */
	private boolean specificOpen;

	/**
	 * Container returned by createAdvancedSection, holding the alert table and its three buttons.
	 */
	private Composite groupSpecific;

	/**
	 * E-mail address sender auto complete
	 */
	private AutoCompleteField m_acSender;

	// =================} Controls

	private String addressRecipients;
	/**
	 * Model that setValues writes into; updateElements replaces it with the dialog's current
	 * object before filling the widgets.
	 */
	private Checks m_checks;
	private ChecksConfigurationDialog m_dialog;

	/**
	 * Count of checked rows in the alert table, kept by the table's selection listener;
	 * enableButtons disables all three buttons when it is zero.
	 */
	private int numberOfCheckmarks = 0;

	private TableColumn m_columnId;
	private TableColumn m_columnAlert;
	private TableColumn m_columnAddress;
	/**
	 * Converts character counts to pixel widths for the address column and the alert table width
	 * hint.
	 */
	private CharsToPixels ctp;

	/**
	 * constructor
	 */
	public EmailSettingsComposite(Composite parent, int style, Listener client,Checks checks, ChecksConfigurationDialog dialog) {
		super(parent, style);
		this.client = client;
		m_checks = checks;
		m_dialog = dialog;
		// Only the widgets are built here; they are filled from the model later, in
		// updateElements.
		createContent(this);
	}

	private void createContent(Composite parent) {

		Composite mainComposite = createScrollableMainComposite(parent);

		// ---- Group for EMAIL Setings
		Group generalSettingsGroup = new Group(mainComposite, SWT.NONE);	
		generalSettingsGroup.setLayout(new GridLayout());
		generalSettingsGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		generalSettingsGroup.setText(Messages.AlertEmailDialog_GENERAL_SETTINGS_XGRP);
		
		// Two columns, so each label sits to the left of its text field.
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(generalSettingsGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(generalSettingsGroup);
		
		// ------ E-mail address sender group
		Label senderLabel = new Label(generalSettingsGroup, SWT.NONE);
		senderLabel.setText(Messages.AlertEmailDialog_SENDER_XFLD);

		m_txtEmailAddressSender = new Text(generalSettingsGroup, SWT.BORDER);
		m_txtEmailAddressSender.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtEmailAddressSender.setText("");
		m_txtEmailAddressSender.addModifyListener(new ModifyListener() {			
			public void modifyText(ModifyEvent e) {
						
				// Once the trimmed sender text is down to one character or fewer, the proposals
				// are reset to the recently used recipients; m_acSender is null on Linux, hence
				// the check.
				if (m_txtEmailAddressSender.getText().trim().length() <= 1) {
					if (m_acSender != null)
						m_acSender.setProposals(AdminPlugin.getAdminPreferences().getRecentlyUsedEmailReceipients());
				}
			}
		});	
		// auto complete
		if (!Platform.getOS().equals(Platform.OS_LINUX)) {
			m_acSender = new AutoCompleteField(m_txtEmailAddressSender,
					new TextContentAdapter(), AdminPlugin.getAdminPreferences()
							.getRecentlyUsedEmailReceipients());
		}
		
		//------- Smtp Server
		Label smtpServerLabel = new Label(generalSettingsGroup, SWT.NONE);
		smtpServerLabel.setText(Messages.AlertEmailDialog_SMTPSERVER_XFLD);

		m_txtEmailAddressSmtpServer = new Text(generalSettingsGroup, SWT.BORDER);
		m_txtEmailAddressSmtpServer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtEmailAddressSmtpServer.setText("");
		// auto complete 
		if (!Platform.getOS().equals(Platform.OS_LINUX)) {
			// The instance is not used again; creating it is what attaches the proposals to the
			// SMTP server field.
			@SuppressWarnings("unused")
			AutoCompleteField acSmtpServer = new AutoCompleteField(
					m_txtEmailAddressSmtpServer, new TextContentAdapter(),
					AdminPlugin.getAdminPreferences().getRecentlyUsedSmtpServers());
		}
	
		// ------- Smtp Port
		Label smtpPortLabel = new Label(generalSettingsGroup, SWT.NONE);
		smtpPortLabel.setText(Messages.AlertEmailDialog_SMTPPORT_XFLD);

		m_txtEmailAddressSmtpPort = new Text(generalSettingsGroup, SWT.BORDER);
		m_txtEmailAddressSmtpPort.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtEmailAddressSmtpPort.setText("");
		
		// ------- Group for the General Recipients List
		Group recipientsGroup = new Group(mainComposite, SWT.NONE);
		recipientsGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
				true, true));
		recipientsGroup.setText(Messages.AlertEmailDialog_GROUP_RECIPIENTS_XGRP);
	
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(recipientsGroup);				
		GridDataFactory.fillDefaults().grab(true, false).applyTo(recipientsGroup);
		
		Label recipientsLabel = new Label(recipientsGroup, SWT.NONE);
		recipientsLabel.setText(Messages.AlertEmailDialog_RECIPIENTS_XTIT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(recipientsLabel);
		
		tableRecipients = new Table(recipientsGroup, SWT.BORDER);
		// A 45-pixel height hint keeps the general recipients table short; it grabs only
		// horizontal space.
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 45).grab(true, false).applyTo(tableRecipients);
		
		// Empty label fills the first grid column so the button lands under the table, not under
		// the caption.
		new Label(recipientsGroup, SWT.NONE);
		
		buttonAddGenRecipients = new Button(recipientsGroup, SWT.NONE);
		buttonAddGenRecipients.setText(Messages.AlertEmailDialog_MODIFY_RECIPIENTS_XBUT);
		buttonAddGenRecipients.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				EmailRecipientsDialog dialog = new EmailRecipientsDialog(recipientsGroup.getShell());
				// The dialog starts with the current rows joined by commas.
				dialog.setAddressRecipients(getAddressRecipients(tableRecipients));					
				dialog.setTitleText(Messages.AlertEmailDialog_MODIFY_RECIPIENTS_XBUT);
				dialog.setGroupText(Messages.AlertEmailDialog_GROUP_RECIPIENTS_XGRP);					
				dialog.open();
				// A return code of 0 is the dialog's OK; any other result leaves the table
				// untouched.
				if (dialog.getReturnCode() == 0) {
				
					tableRecipients.removeAll();					
					// The table is rebuilt from the edited string; blank pieces are dropped, so
					// "a@x,,b@y" gives two rows, and kept pieces are stored untrimmed.
					String[] strNewRecipients = dialog.getAddressRecipients().split(",");
					for (int i = 0; i < strNewRecipients.length; i++) {
						if (strNewRecipients[i].trim().length() > 0) {
							TableItem item = new TableItem(tableRecipients, SWT.NONE);
							item.setText(strNewRecipients[i]);
						}	
					}						
				}
			}
		});	
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL).applyTo(buttonAddGenRecipients);
		
		// ------- Show more/less button
		buttonSpecific = new Button(mainComposite, SWT.NONE);
		buttonSpecific.setText(Messages.AlertEmailDialog_SPECIFIC_ALERTS_XBUT + ">>");
		buttonSpecific.setFocus();		
		buttonSpecific.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				toggleAdvancedSection();
			}
		});
		GridDataFactory.fillDefaults().indent(0, 12).align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonSpecific);		
		
		// The section is built now but excluded from the layout, so the page opens collapsed,
		// matching specificOpen being false.
		specificOpen = false;		
		groupSpecific = createAdvancedSection(mainComposite);		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupSpecific);
		WidgetUtil.setExclude(groupSpecific, true);						
	}

	/**
	 * Create a main composite that grows horizontally & vertically
	 */
	private Composite createScrollableMainComposite(Composite parent) {
	    // Fill layout on this composite makes the scrolled composite take all of its area.
	    setLayout(new FillLayout());
	    final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
	    // On every resize the minimum size is reset to the content's preferred size, so scrollbars
	    // appear once the page is smaller than its content.
	    scrolledComposite.addControlListener(new ControlAdapter() {
	      public void controlResized(ControlEvent e) {
	          Control content = scrolledComposite.getContent();
	          if((content != null) && (!content.isDisposed())) {
	              scrolledComposite.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	          }                
	      }
	    });

	    // Any earlier content of the scrolled composite is disposed before the new main composite
	    // is installed.
	    Control currentContainerContent = scrolledComposite.getContent();
	    if((currentContainerContent != null) && (!currentContainerContent.isDisposed())) {
	        currentContainerContent.dispose();
	    }
		Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);
		mainComposite.setBackground(mainComposite.getParent().getBackground());
		scrolledComposite.setContent(mainComposite);
		scrolledComposite.setExpandHorizontal(true);
	    scrolledComposite.setExpandVertical(true);
	    // Starting minimum of 400 by 350 pixels, used until the first resize recomputes it from
	    // the content.
	    scrolledComposite.setMinSize(400, 350);
		
		GridLayoutFactory.fillDefaults().numColumns(1).margins(7, 7).applyTo(mainComposite);
		return mainComposite;
	}

	/**
	 * Expand the section of specific e-mail addresses
	 */
	private void toggleAdvancedSection() {		
	
		// Both sizes are measured before toggling; the section's preferred size is computed
		// whether or not it is currently shown.
		Point windowSize = getShell().getSize();
		Point groupSpecificSize = groupSpecific.computeSize(SWT.DEFAULT, SWT.DEFAULT);		
		
		if (!specificOpen) {			
			WidgetUtil.setExclude(groupSpecific, false);	
			// The check name column is packed to fit the names each time the section opens.
			m_columnAlert.pack();						
			specificOpen = true;			
			buttonSpecific.setText("<< " + Messages.AlertEmailDialog_SPECIFIC_ALERTS_XBUT); 
		}
		else {			
			WidgetUtil.setExclude(groupSpecific, true);	
			specificOpen = false;			
			buttonSpecific.setText(Messages.AlertEmailDialog_SPECIFIC_ALERTS_XBUT + " >>");			
		}
		// Only the height changes: it grows by the section height on opening and shrinks by it on
		// closing.
		getShell().setSize(new Point(windowSize.x,recalculateCoordinate(windowSize.y, groupSpecificSize.y, specificOpen)));
	}

	/**
	 * Adds delta when expanded and subtracts it otherwise, but keeps the old height if the result
	 * would be 200 or less; for example 600 with a 300 section closing gives 300, while 350 with a
	 * 180 section closing stays 350.
	 */
	private int recalculateCoordinate(int windowSize, int delta, boolean expanded) {
		delta = (expanded ? delta : -delta);		
		if (windowSize + delta <= 200)
			return windowSize;
		else
			return windowSize + delta;
	}


	/**
	 * Creates the section with the alert specific recipients
	 */
	private Composite createAdvancedSection(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);		
		GridLayoutFactory.fillDefaults().applyTo(container);
	
		// SWT.CHECK gives each row a check box; the checked rows, not the highlighted row, are
		// what the buttons act on.
		tableViewer = new TableViewer(container, SWT.CHECK | SWT.BORDER);
		tableAlerts = tableViewer.getTable();
		tableAlerts.setHeaderVisible(true);		
		
		tableAlerts.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
					
				// Only check box toggles change the count; plain row selection is ignored.
				if (e.detail == SWT.CHECK) {
														
					if(((TableItem) e.item).getChecked())
						numberOfCheckmarks++;
					else
						numberOfCheckmarks--;
					
					enableButtons();												
				}												
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
			
		// Column 0 holds the check id, 1 its name and 2 its comma-separated addresses; these
		// indexes are used throughout the page.
		m_columnId = new TableColumn(tableAlerts, SWT.NONE);
		m_columnId.setText(Messages.AlertSection_ALERT_ID_XCOL);
		m_columnId.setWidth(50);
														
		m_columnAlert = new TableColumn(tableAlerts, SWT.NONE);
		m_columnAlert.setText(Messages.AlertEmailDialog_CHECK_NAME_XCOL);
		m_columnAlert.setWidth(170);
													
		ctp = new CharsToPixels(parent);
		m_columnAddress = new TableColumn(tableAlerts, SWT.NONE);
		m_columnAddress.setText(Messages.AlertEmailDialog_EMAIL_ADDRESS_XCOL);
		m_columnAddress.setWidth(ctp.convertWidth(40));
		m_columnAddress.setToolTipText(m_columnAddress.getText());
		
		// The table spans two rows, is 64 characters wide by 220 pixels high, and grabs horizontal
		// space only.
		GridDataFactory.fillDefaults().span(1, 2).hint(ctp.convertWidth(64), 220).grab(true, false).applyTo(tableAlerts);			
		
		// ------- Composite for buttons					
		final Composite buttonsContainer = new Composite(container, SWT.NONE);
		// Four columns leave room beside the three buttons.
		GridLayoutFactory.fillDefaults().numColumns(4).applyTo(buttonsContainer);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonsContainer);

		buttonAddRecipients = new Button(buttonsContainer, SWT.PUSH);
		buttonAddRecipients.setText(Messages.AlertEmailDialog_ADD_RECIPIENTS_XBUT);
		// This layout data is replaced by the GridDataFactory call that follows the listener.
		buttonAddRecipients.setLayoutData(new GridData(-1, -1, true, false));
		buttonAddRecipients.setEnabled(false);
		buttonAddRecipients.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				
				EmailRecipientsDialog dialog = new EmailRecipientsDialog(buttonsContainer.getShell());
				// clean up addressRecipients before opening dialog			
				dialog.setAddressRecipients(null);
				dialog.setTitleText(Messages.AlertEmailDialog_ADD_RECIPIENTS_XBUT);
				dialog.setGroupText(Messages.AlertEmailDialog_GRP_RECIPIENTS_SPEC_ALERTS_XGRP);
				dialog.open();
				
				if (dialog.getReturnCode() == 0) 
				{
					for (TableItem item : tableAlerts.getItems())									 	
					{ 	
						if (item.getChecked()) { // selected item									
							// An empty cell takes the entered string as is; otherwise each trimmed
							// new address is appended unless String.contains finds it in the cell,
							// so "a@x" plus "b@y, a@x" becomes "a@x,b@y".
							if (item.getText(2).equals("")) {
								item.setText(2,dialog.getAddressRecipients());										
							}
							else {
								String[] strAddresses = dialog.getAddressRecipients().split(",");									
								for (int i = 0; i < strAddresses.length; i++) {
									if (!item.getText(2).contains(strAddresses[i].trim()))
										item.setText(2, item.getText(2)+","+strAddresses[i].trim());									
								}									
							}
						}
					}
					// Address cells changed, so button states are recomputed and the address
					// column is packed to the new text.
					enableButtons();
					m_columnAddress.pack();					
				}				
			}
		});		
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonAddRecipients);		
		
		
		buttonRemoveRecipients = new Button(buttonsContainer, SWT.PUSH);			
		buttonRemoveRecipients.setText(Messages.AlertEmailDialog_REMOVE_RECIPIENTS_XBUT);
		buttonRemoveRecipients.setLayoutData(new GridData(70, -1));
		buttonRemoveRecipients.setEnabled(false);
		buttonRemoveRecipients.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				
				for (TableItem item : tableAlerts.getItems()) 					 	
				{ 	
					if (item.getChecked()) { // selected item						
						// Only the addresses are cleared; rows stay checked, so the count is
						// unchanged.
						item.setText(2,"");
					}
				}
				enableButtons();
				m_columnAddress.pack();
										
			}
		});		
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonRemoveRecipients);			
						
		buttonModifyAlertSpecificRecipients = new Button(buttonsContainer, SWT.PUSH);
		buttonModifyAlertSpecificRecipients.setText(Messages.AlertEmailDialog_MODIFY_RECIPIENTS_XBUT);
		buttonModifyAlertSpecificRecipients.setLayoutData(new GridData(-1, -1, true, false));		
		buttonModifyAlertSpecificRecipients.setEnabled(false);
		buttonModifyAlertSpecificRecipients.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {			
				
				EmailRecipientsDialog dialog = new EmailRecipientsDialog(buttonsContainer.getShell());					
				// The dialog is preloaded with the addresses of the checked rows, the last
				// non-empty one winning; enableButtons enables this button only when all checked
				// rows hold the same set of addresses.
				for (TableItem item : tableAlerts.getItems()) { 	
				{ 	
					if (item.getChecked()) { // check for selected item
						String recipient = item.getText(2);
						if (!recipient.equals("")) { // not deleted
							dialog.setAddressRecipients(recipient);							
						}												
					}
					}
				}
						
				dialog.setTitleText(Messages.AlertEmailDialog_MODIFY_RECIPIENTS_XBUT);
				dialog.setGroupText(Messages.AlertEmailDialog_GRP_RECIPIENTS_SPEC_ALERTS_XGRP);
				dialog.open();
				if (dialog.getReturnCode() == 0) 
				{
					for (TableItem item : tableAlerts.getItems()) 											
					{ 	
						if (item.getChecked()) { // check for selected item
							// On OK, every checked row gets the same edited string, empty ones
							// included.
							item.setText(2,dialog.getAddressRecipients());												
						}
					}
					enableButtons();
					m_columnAddress.pack();											
				}					
			}
		});		
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonModifyAlertSpecificRecipients);	
		
		return container;		
	}
	
	/**
	 * Internally, the e-mails are stored as a comma separated string.
	 * This method joins the single addresses listed in the given table into such a string.
	 * @param tabRecipients
	 * @return String with e-mail addresses separated by ','
	 */
	public String getAddressRecipients(Table tabRecipients) {
		
		// Rows "a@x" and "b@y" give "a@x,b@y"; an empty table gives an empty string. The result is
		// also stored in addressRecipients.
		TableItem[] itemsRecipients = tabRecipients.getItems();
		StringBuffer recipients = new StringBuffer();
		for (TableItem tableItem : itemsRecipients) {			
			
			if (recipients.length() > 0) {
				recipients.append(",");
			}					
			recipients.append(tableItem.getText());
		}		
		addressRecipients = recipients.toString();
		return addressRecipients;
	}
		
	
	/**
	 * Compute the width of the longest label. This is necessary to make all
	 * labels have the same size
	 */
	protected int computeLabelWidth(Label[] labels) {

		// Each label's character count is converted with that label's own font, and the widest
		// result is kept; an empty array gives 0.
		int width = 0;
		for (Label label : labels) {
			CharsToPixels ctp = new CharsToPixels(label);
			width = Math.max(width, ctp.convertWidth(label.getText().length()));
		}
		return width;
	}
	
	/**
	 * Flow the events to the parent
	 */
	public void handleEvent(Event event) {
		// Validation runs first, then the event is passed on to the client if there is one.
		validate();
		if (client != null)
			client.handleEvent(event);
		
		
	}

	/**
	 * Validate data
	 */
	public IStatus validate() {

		// Returns Status.OK_STATUS for any input.
		IStatus status = Status.OK_STATUS;

		return status;
	}
	
	public void setValues() {
		
		// The general table's rows go back into the model as one comma-separated string.
		m_checks.getMailRecipients().setRecipientsString(
				getAddressRecipients(tableRecipients));
		
		// Each alert row is matched by its name in column 1; the first check with that name gets
		// the row's column 2 string, and rows with no matching check are skipped.
		for (TableItem tiAlert : tableAlerts.getItems()) {			
			
			for (Check check: m_checks.getChecks()) {				
				if (check.getName().equals(tiAlert.getText(1))) {
					check.getMailRecipients().setRecipientsString(tiAlert.getText(2));
					break;
				}
			}										
		}		
		
		// Sender, server and port are stored trimmed.
		m_checks.setEmailSender(new String(m_txtEmailAddressSender.getText().trim()));
		m_checks.setSmtpServer(new String(m_txtEmailAddressSmtpServer.getText().trim()));
		m_checks.setSmtpPort(new String(m_txtEmailAddressSmtpPort.getText().trim()));				
	}
	
	/**
	 * Manually sort given table by the integer values of the given column.
	 * 
	 * @param table
	 * @param columnIndex
	 */
	private void sortTable(Table table, int columnIndex)
	{	
		// Both branches parse the column text with Integer.valueOf, so every cell in the column
		// must be an integer string or a NumberFormatException is thrown.
		final int colIndex = columnIndex;
		Comparator<Object> comparator = new Comparator<Object>()
		{
				public int compare(Object o1, Object o2)
				{
					if (((TableItem)o1).getParent().getColumn(colIndex).getText().equals(Messages.AlertSection_ALERT_ID_XCOL)) {
						return Integer.valueOf(((TableItem)o1).getText(colIndex)).compareTo(Integer.valueOf(((TableItem)o2).getText(colIndex)));
					}
					else
						return Integer.valueOf(((TableItem)o1).getText(colIndex)).compareTo(Integer.valueOf(((TableItem)o2).getText(colIndex)));
				}
		};
		// Items cannot be moved, so new items are appended in sorted order and each old one
		// disposed; ids 3, 1, 2 come back as 1, 2, 3. Only text and images are copied, so check
		// marks are not carried over.
		TableItem[] tableItems = table.getItems();
		Arrays.sort(tableItems, comparator);
		for (int i = 0; i < tableItems.length; i++)
		{
			TableItem item = new TableItem(table, SWT.NULL);
			
			for (int j = 0; j < table.getColumnCount(); j++)
			{
				item.setText(j, tableItems[i].getText(j));
				item.setImage(j, tableItems[i].getImage(j));
			}
			tableItems[i].dispose();
		}
	}	
	
	
	@Override
	protected void updateElements() {
		
		// The model is fetched from the dialog each time, so setValues later writes into the
		// object currently held by the dialog.
		m_checks = m_dialog.getChecksModelObject();			
		m_txtEmailAddressSender.setText(m_checks.getEmailSender());
		m_txtEmailAddressSmtpServer.setText(m_checks.getSmtpServer());
		m_txtEmailAddressSmtpPort.setText(m_checks.getSmtpPort());
					
		// The alert table is rebuilt from scratch with one row per check.
		tableAlerts.removeAll();
		for (Check check : m_checks.getChecks()) {
			
			TableItem item = new TableItem(tableAlerts, SWT.NONE);
			// The id is written as decimal text, which sortTable later parses back.
			item.setText(new Integer(check.getId()).toString());
			item.setText(1,check.getName());
			item.setText(2,check.getMailRecipients().getRecipientsString());						
		}											
		
		//General Recipients list
		for (String recipient : m_checks.getMailRecipients().getRecipientsList()) {						
			// Blank entries in the model's list get no row.
			if (recipient.trim().length() > 0) {
				TableItem item = new TableItem(tableRecipients, SWT.NONE);
				item.setText(recipient);
			}
		}		 	
		
		// Rows are sorted by the numeric id in column 0.
		sortTable(tableAlerts, 0);	
		
	}
	
	/* Enables or disables the buttons according to user's input */
	private void enableButtons() {
		
		// Add is enabled whenever any row is checked, and Remove when any checked row has
		// addresses. Modify needs every checked row to be non-empty and to hold the first row's
		// address set: "a,b" with "b,a" enables it, "a,b" with "a" disables it.
		if (numberOfCheckmarks > 0){
			
			buttonAddRecipients.setEnabled(true);
			boolean firstItem = true;
			boolean enableRemove = false;
			boolean enableModify = true;
			HashSet<String> hsRecipients = new HashSet<String>();					
			
			for (TableItem item : tableAlerts.getItems()) 											
			{ 	
				if (item.getChecked()) { // selected item 										
					String recipient = item.getText(2);
					if (!recipient.equals("")) {
						
						enableRemove = true; // enable remove button, if there is 
						// at least one recipient selected
						
						String[] recipients = recipient.split(",");
						// The first non-empty row fills the set; later rows must have as many
						// addresses as the set holds, and each must be in it.
						if (firstItem || (recipients.length == hsRecipients.size())) {
							
							for(String str: recipients) {
								if (firstItem) {
									hsRecipients.add(str);								
								}
								else {
									if (!hsRecipients.contains(str)) {
										enableModify = false;
										break;
									}
								} 							
							}
						}
						else { // recipients selected of different length
							enableModify =false;
						}										
					}
					else {
						// A checked row with no addresses disables Modify, because there is no
						// common list to edit.
						enableModify = false;									
					}
					// Cleared after every checked row, empty ones included, so only the first
					// checked row can fill the set.
					firstItem = false;	
				}
			}
			buttonModifyAlertSpecificRecipients.setEnabled(enableModify);
			buttonRemoveRecipients.setEnabled(enableRemove);
		}
		else {
			buttonAddRecipients.setEnabled(false);
			buttonRemoveRecipients.setEnabled(false);
			buttonModifyAlertSpecificRecipients.setEnabled(false);									
		}		
	}
}
