/*
 * Edits one connection's JDBC settings. These cover a driver choice (shown only when more than one
 * driver adapter is registered), a read-only URL with a free-form option string, auto-reconnect,
 * an optional locale, and an SSL group (certificate validation, hostname override, trust store,
 * client key store). setConnectionProps copies model values into the widgets through fillData.
 * okPressed writes the widgets back into the same model object, but only when validateControls
 * returns OK. Registered modify and selection events pass through handleEvent, which revalidates
 * and forwards them to the optional client. validate and isComplete let the hosting page show
 * warnings and decide enablement.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.IJDBCDriverAdapter;
import com.sap.ndb.studio.jdbc.JDBCDefaultDriver;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.ValidateControler;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class JDBCPropertiesComposite extends Composite implements Listener {

	// widget
	private Label labelConnectionURL;
	private Text textConnectionURL;
	private Label textOption;
	private Label textOptionInfo;
	private Text textFieldOption;
	private Button reconnectButton;
	private Button buttonValidateSSLCertificate;
	private Text hostnameInCertificate;
	private Button buttonUseKeyStore;
	private Label comboLabel;
	private Button buttonClientCertValidation;
	private Label labelKeyStoreFile;
	private Text textKeyStoreFile;
	private Label labelKeyStorePassPhrase;
	private Text textKeyStorePassPhrase;

	// model
	private IJDBCConnectionProps connectionProps;

	// client
	private Listener client;

	// flags
	private boolean showLocal;

	/**
	 * Created only when more than one driver adapter exists; otherwise it stays null, and fillData
	 * and okPressed skip the driver.
	 */
	private Combo comboDriver;
	/**
	 * Driver ids, index-aligned with the names in comboDriver, so a combo selection index can be
	 * looked up here directly.
	 */
	private ArrayList<String> arrayDriver;

	private Combo comboLocale;

	/**
	 * Decides whether the URL field takes part in validateControls; setValidateControl switches it
	 * on or off.
	 */
	private ValidateControler validateControler;
	private Button buttonStartFileDialog;

	public JDBCPropertiesComposite(Composite parent, int style,
			Listener client, boolean isShowLocal) {
		super(parent, style);
		this.client = client;
		this.showLocal = isShowLocal;
		// Widgets exist before any model; setConnectionProps must be called before okPressed,
		// which writes into connectionProps.
		createContent(this);
	}

	/**
	 * @return the connectionProps
	 */
	public IJDBCConnectionProps getConnectionProps() {
		return this.connectionProps;
	}

	/**
	 * @param connectionProps
	 *            the connectionProps to set
	 */
	public void setConnectionProps(IJDBCConnectionProps connectionProps) {
		this.connectionProps = connectionProps;
		this.fillData();
	}

	public IStatus validate() {
		return validateControls();
	}

	public boolean isComplete() {
		return isCompleteControls();
	}

	public void setValidateControl(boolean enabled) {
		validateControler.setEnabled(enabled);
	}

	/**
	 * @see org.eclipse.swt.widgets.Widget#setFocus()
	 */
	@Override
	public boolean setFocus() {
		// Focus goes to the URL text, which createContent makes non-editable.
		return this.textConnectionURL.setFocus();
	}

	/**
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	@Override
	public void handleEvent(Event e) {
		validateControls();
		if (client != null) {
			client.handleEvent(e);
		}
	}

	public void okPressed() {

		// On a warning (blank URL or missing key-store fields), nothing in the model is changed.
		if (validateControls().isOK()) {
			// The selection index maps straight into arrayDriver because createContent filled both
			// lists in the same order.
			if (comboDriver != null)
				connectionProps.setDriverId(arrayDriver.get(comboDriver
						.getSelectionIndex()));
			if (showLocal)
				connectionProps.setLocaleId(getLocale().toString());
			// The stored URL is the URL text, "?", then the options; for example "host:30015" and
			// "a=1" give "host:30015?a=1". Empty options store the bare text.
			if (textFieldOption.getText().length() != 0) {
				String urlString = textConnectionURL.getText() + "?"
						+ textFieldOption.getText();
				connectionProps.setUrl(urlString);
			} else
				connectionProps.setUrl(textConnectionURL.getText());
			connectionProps.setReconnect(reconnectButton.getSelection());

			connectionProps.setValidateCertificate(buttonValidateSSLCertificate
					.getSelection());
			// The override is kept only if it is non-empty and the field is enabled, which
			// requires an encrypted connection with certificate validation checked; otherwise it
			// is stored as "".
			if (hostnameInCertificate.getText().length() != 0 &&
					hostnameInCertificate.isEnabled())
				connectionProps.setHostnameInCertificate(hostnameInCertificate
						.getText());
			else
				connectionProps.setHostnameInCertificate("");
			// The trust store path is fixed as user.home plus the file separator plus ".keystore",
			// e.g. "/home/u/.keystore"; the checkbox only decides whether that path or "" is
			// stored.
			if (buttonUseKeyStore.getSelection()
					&& buttonUseKeyStore.isEnabled()) {
				String keyStore = System.getProperty("user.home")
						+ File.separator + ".keystore";
				connectionProps.setTrustStore(keyStore);
			} else
				connectionProps.setTrustStore("");
			// The key-store path, password and use-private-key flag are written as a set; if the
			// checkbox is unchecked or disabled, all three are reset.
			if (buttonClientCertValidation.getSelection()
					&& buttonClientCertValidation.isEnabled()) {
				connectionProps.setKeyStore(textKeyStoreFile.getText());
				connectionProps.setKeyStorePassword(textKeyStorePassPhrase
						.getText());
				connectionProps.setUsePrivateKey(true);
			} else {
				connectionProps.setKeyStore("");
				connectionProps.setKeyStorePassword("");
				connectionProps.setUsePrivateKey(false);
			}
		}
	}

	private void createContent(Composite composite) {

		// Fills the parent both ways; the GridData only takes effect when the parent lays out with
		// a GridLayout.
		composite.setLayout(new GridLayout());
		GridData data = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(data);
		CharsToPixels ctp = new CharsToPixels(composite);
		validateControler = new ValidateControler();

		// Connection Group
		Group group1 = new Group(this, SWT.NONE);
		group1.setText(Messages.PROPERTIES_CONNECTION_XGRP);
		// Configure Group layout
		GridLayoutFactory.fillDefaults().margins(6, 10).numColumns(2)
				.applyTo(group1);
		GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false)
				.applyTo(group1);
		
		// JDBC driver
		IJDBCDriverAdapter[] drivers = JDBCPlugin.getDriverAdapters();
		// The driver row is built only when there is a choice to make; with one adapter or none,
		// no label or combo is added and the grid starts with the URL row.
		if (drivers.length > 1) {
			Label labelDriver = new Label(group1, SWT.NONE);
			labelDriver.setText(Messages.DRIVER_XFLD);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
					.applyTo(labelDriver);

			// JDBC Drivers Combo
			comboDriver = new Combo(group1, SWT.DROP_DOWN | SWT.READ_ONLY);
			arrayDriver = new ArrayList<String>();
			// A JDBCDefaultDriver is inserted at index 0 in both lists, so names and ids stay
			// aligned and the default driver is listed first. Adapters [A, Default, B] give
			// [Default, A, B].
			for (IJDBCDriverAdapter driver : drivers) {
				if (driver instanceof JDBCDefaultDriver) {
					arrayDriver.add(0, driver.getId());
					comboDriver.add(driver.getName(), 0);
				} else {
					arrayDriver.add(driver.getId());
					comboDriver.add(driver.getName());
				}
			}
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER)
					.grab(true, false).applyTo(comboDriver);
		}

		// Connection URL
		this.labelConnectionURL = new Label(group1, SWT.NONE);
		this.labelConnectionURL.setText(Messages.PROPERTIES_CONNECTION_URL_XFLD);
		GridDataFactory.fillDefaults().grab(false, false)
				.applyTo(labelConnectionURL);

		// Read-only; fillData fills it from connectionProps.getHost(), and the user adds
		// parameters through the option field.
		this.textConnectionURL = new Text(group1, 524288);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(32), -1)
				.grab(true, false).applyTo(textConnectionURL);
		this.textConnectionURL.setEditable(false);	
		
		// Option URL
		this.textOptionInfo = new Label(group1, SWT.NONE);
		this.textOptionInfo.setText(Messages.PROPERTIES_CONNECTION_OPTION_INFO_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).span(2, 1)
				.applyTo(textOptionInfo);
		
		this.textOption = new Label(group1, SWT.NONE);
		this.textOption.setText(Messages.PROPERTIES_CONNECTION_OPTION_XFLD);
		GridDataFactory.fillDefaults().grab(false, false)
				.applyTo(labelConnectionURL);
		
		// Holds the text that okPressed appends after "?"; it is not registered with handleEvent,
		// so editing it triggers no revalidation.
		this.textFieldOption = new Text(group1, SWT.BORDER);
		this.textFieldOption.setEditable(true);
		this.textFieldOption.setFocus();
		GridDataFactory.fillDefaults().grab(false, false)
		.applyTo(textFieldOption);
		// A blank first cell, so the reconnect checkbox sits in the second column of the
		// two-column grid, under the option field.
		Label empty = new Label(group1, SWT.NONE);
		empty.setText("");
		GridDataFactory.fillDefaults().grab(false, false)
		.applyTo(empty);
		// use automatic reconnect
		reconnectButton = new Button(group1, SWT.CHECK);
		reconnectButton.setText(Messages.RECONNECT_XFLD);
		GridDataFactory.fillDefaults().grab(false, false)
				.applyTo(reconnectButton);
		
		// Connection Locale
		if (this.showLocal) {
			Label labelLocale = new Label(group1, SWT.NONE);
			labelLocale.setText(Messages.LOCALE_XFLD);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
					.applyTo(labelLocale);

			this.comboLocale = new Combo(group1, SWT.DROP_DOWN | SWT.READ_ONLY);
			// The combo shows sorted display names only; getLocale maps the chosen text back by
			// matching display names against the same available locales.
			Locale[] locales = Locale.getAvailableLocales();
			ArrayList<String> list = new ArrayList<String>();
			for (Locale locale : locales) {
				list.add(locale.getDisplayName());
			}
			String[] displayNames = list.toArray(new String[list.size()]);
			Arrays.sort(displayNames);
			comboLocale.setItems(displayNames);
			// The JVM default locale is preselected; fillData then replaces it with the model's
			// locale.
			this.comboLocale.setText(Locale.getDefault().getDisplayName());
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER)
					.grab(true, false).applyTo(comboLocale);
		}
		
		// Security Group
		Group group2 = new Group(this, SWT.NONE);
		group2.setText(Messages.SSL_CONNECTION_TEXT_XGRP);
		GridLayoutFactory.fillDefaults().margins(6, 10).numColumns(2)
				.applyTo(group2);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(group2);
		
		// Validate SSL certificate
		this.buttonValidateSSLCertificate = new Button(group2, SWT.CHECK);
		this.buttonValidateSSLCertificate
				.setText(Messages.VALIDATE_SSL_CERTIFICATE_XCKL);
		// Starts checked and disabled; fillData enables it only for encrypted connections and
		// always sets its selection from the model.
		this.buttonValidateSSLCertificate.setSelection(true);
		this.buttonValidateSSLCertificate.setEnabled(false);
		this.buttonValidateSSLCertificate
				.setToolTipText(Messages.VALIDATE_CERTIFICATE_TOOL_TIP_XTOL);
		GridDataFactory.fillDefaults().span(2, 1).grab(false, false)
				.applyTo(buttonValidateSSLCertificate);

		// Hostname in Certificate
		this.comboLabel = new Label(group2, SWT.NONE);
		this.comboLabel.setText(Messages.HOSTNAME_IN_CERTIFICATE_XTXT);
		this.comboLabel.setEnabled(false);
		GridDataFactory.fillDefaults().indent(20, -1).grab(false, false)
		.applyTo(comboLabel);

		this.hostnameInCertificate = new Text(group2, SWT.BORDER);
		this.hostnameInCertificate.setEditable(false);
		this.hostnameInCertificate.setEnabled(false);
		this.hostnameInCertificate
				.setVisible(true);
		hostnameInCertificate
				.setToolTipText(Messages.OVERRIDE_HOSTNAME_TOOL_TIP_XTOL);
		// Checking or unchecking certificate validation makes the hostname field and its label
		// usable or unusable together.
		buttonValidateSSLCertificate.addSelectionListener(new SelectionAdapter() {
		      @Override
		      public void widgetSelected(SelectionEvent e) {
				  hostnameInCertificate.setEditable(buttonValidateSSLCertificate.getSelection());
				  hostnameInCertificate.setEnabled(buttonValidateSSLCertificate.getSelection());
				  
				  comboLabel.setEnabled(buttonValidateSSLCertificate.getSelection()); 
		      }
		    });
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(hostnameInCertificate);
		// setup auto completion
		if (!Platform.getOS().equals(Platform.OS_LINUX)) {
			new AutoCompleteField(hostnameInCertificate, new TextContentAdapter(),
	                JDBCUIPlugin.getJDBCPluginPreferences().getRecentlyUsedHosts());
		}
		// TRUST STORE
		this.buttonUseKeyStore = new Button(group2, SWT.CHECK);
		buttonUseKeyStore.setEnabled(false);
		buttonUseKeyStore.setText(Messages.SSL_TRUST_STORE_XCKL);
		buttonUseKeyStore
				.setToolTipText(Messages.SSL_TRUST_STORE_xtol);
		GridDataFactory.fillDefaults().span(2, 1).grab(false, false)
				.applyTo(buttonUseKeyStore);
		
		// Client certificate (private key)
		this.buttonClientCertValidation = new Button(group2, SWT.CHECK);
		this.buttonClientCertValidation.setEnabled(false);
		this.buttonClientCertValidation
				.setText(Messages.USE_PRIVATE_KEY_xckl);
		buttonClientCertValidation
				.setToolTipText(Messages.USE_PRIVATE_KEY_XTOL);
		GridDataFactory.fillDefaults().span(2, 1).grab(false, false)
		.applyTo(buttonClientCertValidation);

		// Key Store File
		this.labelKeyStoreFile = new Label(group2, SWT.NONE);
		this.labelKeyStoreFile.setEnabled(false);
		this.labelKeyStoreFile.setText(Messages.KEY_STORE_XFLD);
		GridDataFactory.fillDefaults().indent(20, -1).grab(false, false)
				.applyTo(labelKeyStoreFile);

		// A nested two-column composite puts the key-store path and its file-chooser button into
		// one cell of the security grid.
		Composite comp = new Composite(group2, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
				.applyTo(comp);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(comp);
		this.textKeyStoreFile = new Text(comp, SWT.BORDER);
		this.textKeyStoreFile.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL)
		.applyTo(textKeyStoreFile);
		this.buttonStartFileDialog = new Button(comp, SWT.PUSH);
		this.buttonStartFileDialog.setImage(Images.IMAGES_OBJ16.OPEN_PRIVILEGE.image());
		WidgetUtil.setName(buttonStartFileDialog, "SelectKeyStore");
		this.buttonStartFileDialog.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IFileDialog fileDialog = FileDialogFactory
						.getFileDialog(e.widget.getDisplay().getActiveShell());
				String fileName = fileDialog.open();
				// A null result from the dialog leaves the current path unchanged.
				if (fileName != null) {
					textKeyStoreFile.setText(fileName);
				}
			}
		});
		// Key Store Pass Phrase
		this.labelKeyStorePassPhrase = new Label(group2, SWT.NONE);
		this.labelKeyStorePassPhrase.setEnabled(false);
		this.labelKeyStorePassPhrase.setText(Messages.KEY_STORE_PASS_PHRASE_XFLD);
		GridDataFactory.fillDefaults().indent(20, -1).grab(false, false)
				.applyTo(labelKeyStorePassPhrase);

		this.textKeyStorePassPhrase = new Text(group2, SWT.BORDER | SWT.PASSWORD);
		this.textKeyStorePassPhrase.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
		.applyTo(textKeyStorePassPhrase);

		// The private-key checkbox drives five widgets at once; fillData applies the same rule
		// when loading a model.
		buttonClientCertValidation.addSelectionListener(new SelectionAdapter() {
		      @Override
		      public void widgetSelected(SelectionEvent e) {
				  labelKeyStoreFile.setEnabled(buttonClientCertValidation.getSelection()); 
				  textKeyStoreFile.setEnabled(buttonClientCertValidation.getSelection()); 
				  labelKeyStorePassPhrase.setEnabled(buttonClientCertValidation.getSelection()); 
				  textKeyStorePassPhrase.setEnabled(buttonClientCertValidation.getSelection());
				  buttonStartFileDialog.setEnabled(buttonClientCertValidation.getSelection());
		      }
		    });

		// Each of these routes to handleEvent, so changes revalidate and reach the client
		// listener.
		textConnectionURL.addListener(SWT.Selection, this);

		hostnameInCertificate.addListener(SWT.Modify, this);

		buttonUseKeyStore.addListener(SWT.Selection, this);
		// comboLocale exists only when showLocal is set, so the listener is added only then.
		if (this.showLocal) {
			this.comboLocale.addListener(SWT.Selection, this);
		}
		textConnectionURL.addListener(SWT.Modify, this);
		buttonClientCertValidation.addListener(SWT.Selection, this);

		textKeyStoreFile.addListener(SWT.Modify, this);
		textKeyStorePassPhrase.addListener(SWT.Modify, this);
	}

	private void fillData() {
		// If no adapter matches the stored driver id, the combo keeps its current text.
		if (comboDriver != null) {
			IJDBCDriverAdapter adapter = JDBCPlugin.getDriverAdapter(connectionProps.getDriverId());
			if (adapter != null)
				comboDriver.setText(adapter.getName());
		}
		if (this.showLocal)
			this.comboLocale.setText(this.connectionProps.getLocale()
					.getDisplayName());
		// The URL field shows the model's host, not its stored URL.
		this.textConnectionURL.setText(connectionProps.getHost());
		if (connectionProps.getCustomArgs() != null)
			this.textFieldOption.setText(connectionProps.getCustomArgs());
		this.reconnectButton.setSelection(connectionProps.isReconnect());
		this.buttonClientCertValidation.setSelection(connectionProps.isUsePrivateKey());
		// The path and password are loaded only when the model's private-key flag is set; null
		// values leave the fields as they are.
		if (connectionProps.isUsePrivateKey()) {
			if (connectionProps.getKeyStore() != null)
				this.textKeyStoreFile.setText(connectionProps.getKeyStore());
			if (connectionProps.getKeyStorePassword() != null)
				this.textKeyStorePassPhrase.setText(connectionProps.getKeyStorePassword());
		}

		// Encrypt --> enable security options
		if (connectionProps.getEncrypt()) {
			buttonValidateSSLCertificate.setEnabled(true);
			buttonClientCertValidation.setEnabled(true);
			this.comboLabel.setEnabled(connectionProps.getValidateCertificate());
			hostnameInCertificate.setEditable(connectionProps.getValidateCertificate());
			hostnameInCertificate.setEnabled(connectionProps.getValidateCertificate());
			hostnameInCertificate.setText(connectionProps.getHostnameInCertificate());
			this.labelKeyStoreFile.setEnabled(buttonClientCertValidation.getSelection());
			this.textKeyStoreFile.setEnabled(buttonClientCertValidation.getSelection());
			this.textKeyStoreFile.setEditable(buttonClientCertValidation.getSelection());
			this.labelKeyStorePassPhrase.setEnabled(buttonClientCertValidation.getSelection());
			this.textKeyStorePassPhrase.setEnabled(buttonClientCertValidation.getSelection());
			this.buttonStartFileDialog.setEnabled(buttonClientCertValidation.getSelection());
			buttonUseKeyStore.setEnabled(true);
			// getTrustStore() is dereferenced, so it must be non-null here; a non-empty value
			// checks the trust store box.
			if (connectionProps.getTrustStore().length() != 0) {
				buttonUseKeyStore.setSelection(true);
			} else {
				buttonUseKeyStore.setEnabled(true);
			}
		} else {
			buttonValidateSSLCertificate.setEnabled(false);
			buttonClientCertValidation.setEnabled(false);
			this.comboLabel.setEnabled(false);
			hostnameInCertificate.setEditable(false);
			hostnameInCertificate.setEnabled(false);
			this.buttonUseKeyStore.setEnabled(false);
			this.labelKeyStoreFile.setEnabled(false);
			this.textKeyStoreFile.setEnabled(false);
			this.labelKeyStorePassPhrase.setEnabled(false);
			this.textKeyStorePassPhrase.setEnabled(false);
			this.buttonStartFileDialog.setEnabled(false);
		}
		// This runs after both branches, so a disabled checkbox on an unencrypted connection still
		// shows the model's validate flag.
		buttonValidateSSLCertificate.setSelection(connectionProps.getValidateCertificate());
	}

	private IStatus validateControls() {
		IStatus status = Status.OK_STATUS;

		// The first failing check returns a WARNING status with this plugin id; the URL check runs
		// only while validateControler marks the field for validation.
		if (validateControler.isValidate(this.textConnectionURL)) {
			String connectionURL = textConnectionURL.getText().trim();
			if (connectionURL.length() == 0) {
				status = new Status(IStatus.WARNING, "com.sap.ndb.studio.jdbc.ui", Messages.EMPTY_URL_xmsg);
				return status;
			}
		}
		// With the client key selected, both the path and the passphrase must be non-blank after
		// trimming; a passphrase of "   " counts as missing.
		if (buttonClientCertValidation.getSelection()) {
			if (textKeyStoreFile.getText().trim().length() == 0
					|| textKeyStorePassPhrase.getText().trim().length() == 0) {
				status = new Status(IStatus.WARNING, "com.sap.ndb.studio.jdbc.ui", Messages.MISSING_PRIVATE_KEY_PARAMETERS_XMSG);
				return status;
			}
		}
		return status;
	}

	private boolean isCompleteControls() {
		boolean isComplete = true;

		// Unlike validateControls, this always requires a URL, whatever validateControler says.
		if (textConnectionURL.getText().trim().length() == 0) {
			isComplete = false;
		} else if (buttonClientCertValidation.getSelection()){
			if (this.textKeyStoreFile.getText().trim().length() == 0 || this.textKeyStorePassPhrase.getText().trim().length() == 0)
				isComplete = false;
		}
		return isComplete;
	}

	private Locale getLocale() {
		// Only reached when showLocal is true, since comboLocale is null otherwise; text that
		// matches no available locale's display name falls back to the JVM default locale.
		String name = comboLocale.getText();
		Locale found = null;
		Locale[] locales = Locale.getAvailableLocales();
		for (Locale locale : locales) {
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

}
