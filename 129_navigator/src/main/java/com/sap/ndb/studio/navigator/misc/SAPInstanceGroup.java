package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.wizards.IAlignComposite;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * 
 *         This class implements a set of controls asking the user for the SAP
 *         instance host name and the instance number. The user has also to
 *         specify whether this instance relates to a single/multi-container
 *         database, and may provide a description and a locale.
 * 
 *         It passes the events of its controls on to the client every time
 *         the user changes any of these parameters.
 */
public class SAPInstanceGroup extends Composite implements Listener, IAlignComposite {

	/**
	 * The only characters accepted in the instance number. With the two-character limit this
	 * allows values such as "7" or "42".
	 */
	private static String ALLOWED = "0123456789";
	// the client
	private Listener client;
	// the status; if is not OK, will ignore these parameters
	private IStatus status = Status.OK_STATUS;

	// text for hostname of the SAP instance
	private Text textHostname;
	// text for instance number of the SAP instance
	private Text textInstanceNumber;
	// button needed to specify if we are dealing or not with a single database
	// or multiple
	private Button buttonSingleDB;
	// button needed to specify we are dealing with a multi-container database
	private Button buttonMultiDB;
	// button needed to specify a user database
	private Button buttonUserDB;
	// label needed to specify the user database name
	private Label labelUserDB;
	// text to input the user database name
	private Text textUserDB;
	// button needed to specify the 'SYSTEMDB' as a database name
	private Button buttonSystemDB;
	// combo to specify the information 'locale'
	private Combo comboLocale;

	// text for description - an optional entry for any SAP instance
	private Text textDescription;

	/**
	 * Only the top-level field labels are listed; they set the alignment width. The user database
	 * label sits in a nested composite and is left out.
	 */
	private ArrayList<Label> labels;

	/**
	 * Widest top-level label in pixels, returned by getHorizontalAlignment() so that callers can
	 * line up several groups.
	 */
	private int maxLabelWith;
	private CharsToPixels ctp;

	/**
	 * 
	 * This constructor is creating the contents of this SAP Instance Group.
	 * 
	 * @param parent
	 *           The control's parent
	 * @param client
	 *           The control's listener
	 */
	public SAPInstanceGroup(final Composite parent, final Listener client) {

		super(parent, SWT.NONE);
		// create all controls on the SAP instance group
		createContent();

		// get the composite optimal dimensions for the contained controls
		layout(true);
		// The labels must be packed before the loop below can read their sizes through getSize().
		pack();
		computeSize(SWT.DEFAULT, SWT.DEFAULT, true);

		// determine the maximum label width for all field labels
		maxLabelWith = 0;
		for (Label label : labels) {
			label.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
			maxLabelWith = Math.max(maxLabelWith, label.getSize().x);
		}

		// save the client
		this.client = client;

		// The client is assigned only after all controls exist, so handleEvent() skips forwarding
		// while it is null during construction.
		return;
	}

	/**
	 * Verify the current SAP Instance host name, instance number and single or
	 * multiple database parameters provided by the user on this SAP instance
	 * <ul>
	 * <li>trim any leading / trailing white spaces from the host name, the
	 * instance number and the user database name
	 * </ul>
	 * 
	 * @return {@link IStatus} - OK if all parameters are valid, or WARNING
	 *         with an explanation text otherwise
	 */
	public IStatus validate() {

		// Checks run in a fixed order: host name, then instance number, then the user database
		// name. Only the first failure is reported.
		return validateControls();
	}

	/**
	 * 
	 * This function returns the hostname of this SAP instance
	 * 
	 * @return {@link String} - The hostname of this SAP instance
	 */
	public String getHostname() {

		return textHostname.getText().trim();
	}

	/**
	 * 
	 * This function returns the instance number of this SAP instance
	 * 
	 * @return {@link String} - The instance number of this SAP instance
	 */
	public String getInstanceNumber() {

		return textInstanceNumber.getText().trim();
	}

	/**
	 * 
	 * This function returns the {@link SAPSystemObject.DATABASE_TYPE}
	 * associated to this SAP instance
	 * 
	 * @return {@link SAPSystemObject.DATABASE_TYPE} - The database type
	 *         associated to this SAP instance
	 */
	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {

		// Falls back to SINGLE_DB when the multi-container button is off, or when neither
		// sub-button is selected.
		if (buttonMultiDB != null && buttonMultiDB.getSelection()) {
			if (buttonSystemDB != null && buttonSystemDB.getSelection()) {
				return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
			} else if (buttonUserDB != null && buttonUserDB.getSelection()) {
				return SAPSystemObject.DATABASE_TYPE.USER_DB;
			}
		}

		return SAPSystemObject.DATABASE_TYPE.SINGLE_DB;
	}

	/**
	 * 
	 * This function returns the database name which is associated to this SAP
	 * instance, if the type of database (multi-container) is set to be of type
	 * user-defined
	 * 
	 * @return {@link String} - This function returns the database name which is
	 *         associated to this SAP instance (valid only if the database type
	 *         is of type user-defined)
	 */
	public String getDatabaseName() {

		// Returns null for the single-container and SYSTEMDB cases, so callers must check the type
		// before using the name.
		if (getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB) {
			if (textUserDB != null) {
				return textUserDB.getText().trim();
			}
		}

		return null;
	}

	/**
	 * 
	 * This function returns the description of this SAP instance
	 * 
	 * @return {@link String} - The description of this SAP instance
	 */
	public String getDescription() {

		return textDescription.getText().trim();
	}

	/**
	 * Implements the interface IAlignComposite method getHorizontalAlignment()
	 * 
	 * @see com.sap.ndb.studio.navigator.wizards.IAlignComposite#getHorizontalAlignment()
	 */
	@Override
	public int getHorizontalAlignment() {

		return maxLabelWith;
	}

	/**
	 * 
	 * This function sets the focus on the hostname field, if possible. It also
	 * selects the entire string provided inside the hostname field
	 * 
	 * @return boolean - If the hostname can take focus
	 */
	@Override
	public boolean setFocus() {

		// Selecting the whole text first means the user's next keystroke replaces the existing
		// host name.
		textHostname.setSelection(0, textHostname.getText().length());

		return textHostname.setFocus();
	}

	/**
	 * 
	 * Handles the events passing them to the client
	 * 
	 * @param e
	 *           The event to handle
	 */
	public void handleEvent(Event e) {

		// The status is recomputed before the client sees the event, so a client that calls
		// validate() gets the state after this change.
		validateControls();

		if (client != null) {
			client.handleEvent(e);
		}

		return;
	}

	/**
	 * 
	 * Returns the locale set for this SAP instance on which we try to connect
	 * 
	 * @return Locale - The corresponding locale for the language set for this
	 *         instance connection
	 */
	public Locale getLocale() {

		// The combo holds display names in the current default locale, so matching is done by
		// display name. If several locales share a name, the first one from getAvailableLocales()
		// wins. When nothing matches, the default locale is returned.
		String name = comboLocale.getText();
		Locale found = null;

		for (Locale locale : Locale.getAvailableLocales()) {
			if (name.equals(locale.getDisplayName())) {
				found = locale;
				break;
			}
		}

		if (found == null) {
			found = Locale.getDefault();
		}

		return found;
	}

	/**
	 * 
	 * This function creates the content associated with an SAP instance group
	 * composite.
	 */
	private void createContent() {

		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);

		// initialize the chars to pixels instance
		ctp = new CharsToPixels(this);

		labels = new ArrayList<Label>();

		// create the label for the host name
		final Label hostname = new Label(this, SWT.NONE);
		hostname.setText(Messages.INSTANCE_HOSTNAME_xfld);
		labels.add(hostname);

		// create the text for the host name
		textHostname = new Text(this, SWT.BORDER);
		textHostname.setToolTipText(Messages.ENTER_INSTANCE_HOSTNAME_xtol);
		textHostname.setText("");
		final ControlDecoration hostNameTextDecoration = new ControlDecoration(textHostname, SWT.LEFT | SWT.TOP);
		hostNameTextDecoration.setDescriptionText(Messages.ENTER_INSTANCE_HOSTNAME_DESCRIPTION_YMSG);
		hostNameTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
				FieldDecorationRegistry.DEC_INFORMATION).getImage());
		hostNameTextDecoration.show();
		WidgetUtil.setName(textHostname, "hostName");

		// add auto suggestion of the recently used hosts, except on Linux
		if (!Platform.getOS().equals(Platform.OS_LINUX)) {
			// The proposals are read once, here. Hosts added to the recently used list afterwards
			// are not offered until the group is created again.
			new AutoCompleteField(textHostname, new TextContentAdapter(), NavigatorPlugin.getNavigatorPreferences()
					.getRecentlyUsedHosts());
		}

		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(48), SWT.DEFAULT)
				.applyTo(textHostname);

		// create the label for the instance number
		final Label instNo = new Label(this, SWT.NONE);
		instNo.setText(Messages.INSTANCE_NUMBER_xfld);
		labels.add(instNo);

		// create the text for the instance number
		textInstanceNumber = new Text(this, SWT.BORDER);
		// Instance numbers have at most two characters. That they are digits is checked only in
		// validateControls().
		textInstanceNumber.setTextLimit(2);
		textInstanceNumber.setToolTipText(Messages.ENTER_INSTANCE_NUMBER_xtol);
		textInstanceNumber.setText("");
		WidgetUtil.setName(textInstanceNumber, "instanceNumber");
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(5), SWT.DEFAULT)
				.applyTo(textInstanceNumber);

		// create the label for the database
		final Label labelDatabase = new Label(this, SWT.NONE);
		labelDatabase.setText(Messages.DATABASE_xfld);
		labels.add(labelDatabase);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(labelDatabase);

		// create the multi database extension
		final Composite multidb = createMultiDBExtension(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(multidb);
		// Called once here so that the nested controls start disabled, because the
		// single-container button is preselected.
		justifyMultiDBWidgets();

		// create the label for the description
		final Label labelDescription = new Label(this, SWT.NONE);
		labelDescription.setText(Messages.DESCRIPTION_xfld);
		labels.add(labelDescription);

		// create the text for the description
		textDescription = new Text(this, SWT.BORDER);
		// The description is capped at 64 characters and the user database name at 256.
		textDescription.setTextLimit(64);
		textDescription.setToolTipText(Messages.DESCRIPTION_xtol);
		textDescription.setText("");
		WidgetUtil.setName(textDescription, "description");
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(0, 8).hint(ctp.convertWidth(48), SWT.DEFAULT)
				.applyTo(textDescription);

		// create the label for the locale
		final Label labelLocale = new Label(this, SWT.NONE);
		labelLocale.setText(Messages.LOCALE_XFLD);
		labels.add(labelLocale);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLocale);

		// create the languages combo only with languages from locale
		comboLocale = new Combo(this, SWT.DROP_DOWN | SWT.READ_ONLY);
		Locale[] locales = Locale.getAvailableLocales();
		ArrayList<String> list = new ArrayList<String>();
		for (Locale locale : locales) {
			list.add(locale.getDisplayName());
		}
		String[] displayNames = list.toArray(new String[list.size()]);
		// Sorted alphabetically by display name, not by locale code.
		Arrays.sort(displayNames);

		comboLocale.setItems(displayNames);
		// The initial selection is the default locale, which getLocale() also uses as its
		// fallback.
		comboLocale.setText(Locale.getDefault().getDisplayName());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(0, 8).hint(ctp.convertWidth(46), SWT.DEFAULT)
				.applyTo(comboLocale);

		// add listeners to the text fields
		textHostname.addListener(SWT.Modify, this);
		textInstanceNumber.addListener(SWT.Modify, this);
		textDescription.addListener(SWT.Modify, this);
		// No listener is needed on buttonMultiDB. SWT sends a Selection event to the radio button
		// being deselected as well, so buttonSingleDB reports every switch between single and
		// multi.
		comboLocale.addListener(SWT.Selection, this);

		// add listeners to the buttons
		if (buttonSingleDB != null) {
			buttonSingleDB.addListener(SWT.Selection, this);
		}
		if (buttonUserDB != null) {
			buttonUserDB.addListener(SWT.Selection, this);
		}
		// add listeners to the 'user defined' catalog edit field
		if (textUserDB != null) {
			textUserDB.addListener(SWT.Modify, this);
			// Convert to uppercase, using most recent Unicode version:
			textUserDB.addVerifyListener(new VerifyListener() {

				@Override
				public void verifyText(VerifyEvent e) {

					// The typed or pasted text is upper-cased before it is inserted, so the Modify
					// event that follows already sees the upper-case name.
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			});
		}
		if (buttonSystemDB != null) {
			buttonSystemDB.addListener(SWT.Selection, this);
		}

		// at the end, update this composite status
		validateControls();
	}

	/**
	 * 
	 * This function creates the UI contents for the 'multi database extension',
	 * part of the database selection on the instance configuration dialog /
	 * wizard
	 * 
	 * @param parent
	 *           The parent of this extension
	 * 
	 * @return {@link Composite} - The 'multi database extension' as composite
	 */
	private Composite createMultiDBExtension(final Composite parent) {

		// create a new composite
		final Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		// create the radio buttons needed to select whether an instance
		// referrers to a
		// single or a multiple DB
		buttonSingleDB = new Button(container, SWT.RADIO);
		buttonSingleDB.setText(Messages.SINGLE_DB_xbut);
		buttonSingleDB.setSelection(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonSingleDB);

		buttonMultiDB = new Button(container, SWT.RADIO);
		buttonMultiDB.setText(Messages.MULTI_DB_xbut);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonMultiDB);

		// create a new composite to layout the two remaining buttons, the label
		// and the edit field
		final Composite multiDB = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(multiDB);

		buttonUserDB = new Button(multiDB, SWT.RADIO);
		buttonUserDB.setText(Messages.USER_DB_xbut);
		// The user database is preselected, so switching to multi-container always leaves one
		// sub-option chosen.
		buttonUserDB.setSelection(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonUserDB);

		final Composite userDB = new Composite(multiDB, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(userDB);

		labelUserDB = new Label(userDB, SWT.NONE);
		labelUserDB.setText(Messages.USER_DB_xfld);
		GridDataFactory.fillDefaults().indent(16, SWT.DEFAULT).align(SWT.BEGINNING, SWT.CENTER).applyTo(labelUserDB);

		textUserDB = new Text(userDB, SWT.BORDER);
		textUserDB.setTextLimit(256);
		textUserDB.setToolTipText(Messages.USER_DB_xtol);
		textUserDB.setText("");
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(32), SWT.DEFAULT).applyTo(textUserDB);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(userDB);

		buttonSystemDB = new Button(multiDB, SWT.RADIO);
		buttonSystemDB.setText(Messages.SYSTEM_DB_xbut);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonSystemDB);

		// The indent shows the nested user database and SYSTEMDB options under the multi-container
		// button.
		GridDataFactory.fillDefaults().grab(true, false).indent(16, SWT.DEFAULT).applyTo(multiDB);

		// finally, update the enablement of these widgets on every selection
		buttonSingleDB.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {

				justifyMultiDBWidgets();
			}
		});
		buttonMultiDB.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {

				justifyMultiDBWidgets();
			}
		});
		buttonUserDB.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {

				justifyMultiDBWidgets();
			}
		});
		buttonSystemDB.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {

				justifyMultiDBWidgets();
			}
		});

		return container;
	}

	/**
	 * Enable / disable multi database widgets
	 */
	private void justifyMultiDBWidgets() {

		// Both sub-buttons follow the multi-container selection, while their own selection is
		// kept. The name label and text field are enabled only for a user database under
		// multi-container.
		buttonUserDB.setEnabled(buttonMultiDB.getSelection());
		buttonSystemDB.setEnabled(buttonMultiDB.getSelection());

		if (buttonMultiDB.getSelection()) {

			if (buttonSystemDB.getSelection()) {
				labelUserDB.setEnabled(false);
				textUserDB.setEnabled(false);
			} else {
				labelUserDB.setEnabled(true);
				textUserDB.setEnabled(true);
			}

		} else {
			labelUserDB.setEnabled(false);
			textUserDB.setEnabled(false);
		}
	}

	/**
	 * 
	 * Checks the state of the controls and creates a status accordingly.
	 * 
	 * @return {@link IStatus} - OK if all parameters are valid, or WARNING
	 *         with an explanation text otherwise
	 */
	private IStatus validateControls() {

		// reset the status
		status = Status.OK_STATUS;

		// the text value for the hostname
		final String hostname = textHostname.getText().trim();

		// check if user has provided a hostname
		if (hostname.length() == 0) {
			// Each failure returns a WARNING status under the navigator plug-in id.
			return new Status(IStatus.WARNING, "com.sap.ndb.studio.navigator", Messages.EMPTY_HOST_NAME_xmsg);
		}

		// the text value for the instance number
		final String instanceNumber = textInstanceNumber.getText().trim();

		// check if user has provided an instance number
		if (instanceNumber.length() == 0) {
			return new Status(IStatus.WARNING, "com.sap.ndb.studio.navigator", Messages.EMPTY_INSTANCE_NUMBER_xmsg);
		}

		// make sure the entire string provided for the instance number
		// comprises of only valid characters
		for (int i = 0; i < instanceNumber.length(); i++) {
			// Rejects anything outside ALLOWED, for example "4a", even though the length fits.
			if (ALLOWED.indexOf(instanceNumber.charAt(i)) < 0) {
				return new Status(IStatus.WARNING, "com.sap.ndb.studio.navigator", Messages.INVALID_INSTANCE_NUMBER_xmsg);
			}
		}

		// check now if we deal with a multiple DB and user defined
		if (buttonMultiDB != null && buttonMultiDB.getSelection()) {
			if (buttonUserDB != null && buttonUserDB.getSelection()) {

				// check if user has provided a valid catalog name
				final String userDB = textUserDB.getText().trim();
				if (userDB.length() == 0) {
					return new Status(IStatus.WARNING, "com.sap.ndb.studio.navigator", Messages.INVALID_USER_DB_NAME_xmsg);
				}
			}
		}

		return status;
	}
}
