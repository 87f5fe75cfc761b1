/*
 * Preference page where the user picks where update packages come from, a stack file or an SMP
 * connection with an optional proxy and proxy login, and edits those settings. createContents
 * builds every group inside one two-column grid. It then derives which rows are enabled from the
 * radio and check buttons, and the same enable logic reruns on every selection change. Field edits
 * call verifyEntries, which shows the first problem found, marks the page invalid and greys out
 * Apply. performOk writes plain values through SmpPreferencesStoreSetting and user names and
 * passwords through SmpSecureStoreSetting. performDefaults only resets the widgets.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.WebUpdatePage;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class SmpPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
  /**
   * Selects which checks verifyEntries runs: None runs none and only clears the message, All runs
   * every check, and the other values name the field that just changed.
   */
  static public enum DataField {
    None,
    All, 
    smpHostName, 
    smpUserName, 
    smpPassword, 
    useProxy, 
    proxyHost, 
    proxyPort, 
    useProxyAuth, 
    proxyUsername, 
    proxyPassword
  };

  //storage of SMP preferences
  final SmpPreferencesStoreSetting smpPreferencesStore;

  //secure storage for user names and passwords:
  private final SmpSecureStoreSetting smpSecureStore;

  //user interface:
  private Group updateGroup;
  
  //user interface: Use File Location
  private Button isUseFileLocation;
  private Label lFileLocation;
  private Text fileLocation;

  //user interface: Use SMP Configuration:
  private Button isUseSmpConfig;
  private Text smpHostName;
  private Label lSmpUserName;
  private Text smpUserName;
  private Label lSmpPassword;
  private Text smpPassword;

  //user interface: Use Proxy Server
  private Button isUseProxyServer;
  private Label lProxyHost;
  private Text proxyHost;
  private Label lProxyPort;
  private Text proxyPort;

  //user interface: Use Proxy Authentification
  private Button isUseProxyAuth;
  private Label lProxyUsername;
  private Text proxyUsername;
  private Label lProxyPassword;
  private Text proxyPassword;

  /**
   * Constructor for SmpPreferencePage.
   */
  public SmpPreferencePage() {
    // Both wrappers are created before init, so they do not depend on the page's own preference
    // store.
    this.smpPreferencesStore = new SmpPreferencesStoreSetting();
    this.smpSecureStore = new SmpSecureStoreSetting();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
   */
  @Override
	public void init(IWorkbench workbench) {
    // The plug-in store set here is the same store that SmpPreferencesStoreSetting reads and
    // writes.
    setPreferenceStore(LCMPlugin.getDefault().getPreferenceStore());
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
   */
  @Override
	protected Control createContents(Composite parent) {
    Composite container = createContainer(parent);
    updateGroup = createUpdateGroup(container);

    try {
      // If reading the secure store throws, groups after the failing read are not created and the
      // page stays invalid with the secure-store message.
      createSmpPage();
    } catch(CredentialsStoreException e) {
      setSmpErrorMsg(Messages.SECURE_STORE_EXCEPTION_XMSG);
    }

    return container;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.preference.IPreferencePage#performOk()
   */
  @Override
	public boolean performOk() {

    try {
      // Clears any earlier message so a successful save leaves none behind.
      setErrorMessage(null);
      store();
    } catch(CredentialsStoreException e) {
      setErrorMessage(Messages.SECURE_STORE_EXCEPTION_XMSG);
      // Returning false keeps the preference dialog open with the message shown.
      return false;
    }

    return super.performOk();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.preference.IPreferencePage#performDefaults()
   */
  @Override
	protected void performDefaults() {
    // Resets only the widgets; nothing reaches either store until performOk calls store().
    setDefault();

    super.performDefaults();
  }

  /*
   * Populating SMP elements.
   */
  private void createSmpPage() throws CredentialsStoreException {
    // Order matters: proxyAuthSelected and smpConfigSelected read buttons from every group, so all
    // groups must exist before they run; the stack-file radio is always built disabled here.
    createStackFileGroup(false);
    createSmpGroup();
    createProxyGroup();
    createProxyAuthGroup();
    smpConfigSelected();
    verifyEntries(DataField.None);
  }

  private boolean isWebPageWithConnectionOpening() {
  	// True only when a web update page is being created and its connection test succeeds;
  	// otherwise false.
  	WebUpdatePage webUpdatePage = WebUpdatePage.getPageBeingCreated();
  	if (webUpdatePage != null) {
  	  if (webUpdatePage.testWebUIConnection()) {
  	    return true;  // connection is open
  	  }
  	}
    return false;
  }
  
  /**
   * @param parent
   * @return Composite container
   */
  private Composite createContainer(Composite parent) {
    // Zero margins so the group lines up with the dialog edges, and FILL_BOTH lets it take the
    // available space.
    Composite container = new Composite(parent, SWT.NONE);

    GridLayout layout = new GridLayout();
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    container.setLayout(layout);
    container.setLayoutData(new GridData(GridData.FILL_BOTH));

    return container;
  }

  private void createProxyAuthGroup() throws CredentialsStoreException {
    createTitle(Messages.SMP_PROXY_AUTH_XGRP);

    isUseProxyAuth = createCheckButton(updateGroup, Messages.SMP_USE_PROXY_AUTH_XFLD);
    boolean isSelected = smpPreferencesStore.getSmpUseProxyAuth();
    isUseProxyAuth.setSelection(isSelected);
    isUseProxyAuth.addSelectionListener(new SelectionListener() {
      @Override
			public void widgetDefaultSelected(SelectionEvent e) {
        //N/A
      }
      @Override
			public void widgetSelected(SelectionEvent e) {
        // Runs every check because toggling authentication can make a required proxy user name
        // appear or disappear.
        verifyEntries(DataField.All);
        // The login rows become editable only when both proxy and authentication are checked.
        if( (!isUseProxyAuth.getSelection()) || (!isUseProxyServer.getSelection()) ) {
          setLabelTextEnabled(lProxyPassword, proxyPassword, false);
          setLabelTextEnabled(lProxyUsername, proxyUsername, false);
        } else if( (isUseProxyAuth.getSelection()) || (isUseProxyServer.getSelection()) ) {
          setLabelTextEnabled(lProxyUsername, proxyUsername, true);
          setLabelTextEnabled(lProxyPassword, proxyPassword, true);
        }
      }
    });
    createEmptyLabel(updateGroup);

    lProxyUsername = createLabel(updateGroup, Messages.SMP_PROXY_USERNAME_XFLD);
    proxyUsername = createTextField(updateGroup, smpSecureStore.getSmpProxyUsername());
    // User names, passwords and the proxy host are capped at 64 characters.
    proxyUsername.setTextLimit(64);
    proxyUsername.addModifyListener(new ModifyListener() {

      @Override
			public void modifyText(ModifyEvent e) {
        verifyEntries(DataField.proxyUsername);
      }
    });

    lProxyPassword = createLabel(updateGroup, Messages.SMP_PROXY_PWD_XFLD);
    proxyPassword = createPasswordField(updateGroup, smpSecureStore.getSmpProxyPassword());
    proxyPassword.setTextLimit(64);
    
    // Initial editability follows the stored flag, but proxyAuthSelected then recomputes it from
    // the proxy checkbox, so createProxyGroup must run first.
    proxyUsername.setEditable(isSelected);
    proxyPassword.setEditable(isSelected);
    proxyAuthSelected();
  }

  private void createProxyGroup() {
    createTitle(Messages.SMP_PROXY_XGRP);

    isUseProxyServer = createCheckButton(updateGroup, Messages.SMP_USE_PROXY_SERVER_XFLD);
    boolean isSelected = smpPreferencesStore.getSmpUseProxyServer();
    isUseProxyServer.setSelection(isSelected);
    isUseProxyServer.addSelectionListener(new SelectionListener() {
      @Override
			public void widgetSelected(SelectionEvent e) {
        // useProxy re-checks the host and port, then the enable state of the proxy rows is
        // recomputed.
        verifyEntries(DataField.useProxy);
        proxyAuthSelected();
      }

      @Override
			public void widgetDefaultSelected(SelectionEvent e) {
        // N/A
      }
    });
    createEmptyLabel(updateGroup);

    lProxyHost = createLabel(updateGroup, Messages.SMP_HOST_XFLD);
    proxyHost = createTextField(updateGroup, smpPreferencesStore.getSmpProxyHostName());
    proxyHost.setTextLimit(64);
    proxyHost.addModifyListener(new ModifyListener() {

      @Override
			public void modifyText(ModifyEvent e) {
        verifyEntries(DataField.proxyHost);
      }
    });

    lProxyPort = createLabel(updateGroup, Messages.SMP_PORT_XFLD);
    String smpProxyPort = smpPreferencesStore.getSmpProxyPort();
    // A stored "0" means no port and is shown as an empty field; store() writes "0" back for empty
    // or invalid input, for example "abc" or "70000".
    proxyPort = createTextField(updateGroup, "0".equals(smpProxyPort) ? "" : smpProxyPort); 
    // Ten characters hold any int value; the range is checked separately by isPortValid.
    proxyPort.setTextLimit(10);
    proxyPort.addModifyListener(new ModifyListener() {

      @Override
			public void modifyText(ModifyEvent e) {
        verifyEntries(DataField.proxyPort);
      }
    });
    
    proxyHost.setEditable(isSelected);
    proxyPort.setEditable(isSelected);

    createEmptyRow(updateGroup);
  }

  private void createSmpGroup() throws CredentialsStoreException {
    createTitle(Messages.SMP_XGRP);

    isUseSmpConfig = createRadioButton(updateGroup, Messages.SMP_USE_SMP_CONFIG_XFLD);
    boolean isSmpSelected = smpPreferencesStore.getUseSmpConfig();
    isUseSmpConfig.setSelection(isSmpSelected);
    isUseSmpConfig.addSelectionListener(new SelectionListener() {

      @Override
			public void widgetSelected(SelectionEvent e) {
        smpConfigSelected();
      }

      @Override
			public void widgetDefaultSelected(SelectionEvent e) {
        // N/A
      }
    });
    createEmptyLabel(updateGroup);

    createLabel(updateGroup, Messages.SMP_HOSTNAME_XFLD);
    // The SMP host field has no listener or length limit and is not checked by verifyEntries.
    smpHostName = createTextField(updateGroup, smpPreferencesStore.getSmpHostname());

    lSmpUserName = createLabel(updateGroup, Messages.SMP_USERNAME_XFLD);
    smpUserName = createTextField(updateGroup, smpSecureStore.getSmpUsername());
    smpUserName.setTextLimit(64);
    smpUserName.addModifyListener(new ModifyListener() {

      @Override
			public void modifyText(ModifyEvent e) {
        verifyEntries(DataField.smpUserName);
      }
    });

    lSmpPassword = createLabel(updateGroup, Messages.SMP_PWD_XFLD);
    smpPassword = createPasswordField(updateGroup, smpSecureStore.getSmpPassword());
    smpPassword.setTextLimit(64);
    smpPassword.addModifyListener(new ModifyListener() {

      @Override
			public void modifyText(ModifyEvent e) {
        verifyEntries(DataField.smpPassword);
      }
    });

    createEmptyRow(updateGroup);
  }

  /**
   * @param active whether the file location controls are enabled
   */
  private void createStackFileGroup(boolean active) {
    // Every row of the two-column grid needs two cells, so titles and buttons are followed by an
    // empty label and spacer rows use two.
    createEmptyRow(updateGroup);
    //create information
    createTitle(Messages.PREFERENCES_WARNING);
    createEmptyRow(updateGroup);

    //create group:
    createTitle(Messages.SMP_FILE_LOCATION_XGRP);

    isUseFileLocation = createRadioButton(updateGroup, Messages.SMP_USE_FILE_LOCATION_XFLD);
    // active is false from createSmpPage, so the radio is greyed out and starts unselected even
    // when the stored flag is set.
    isUseFileLocation.setEnabled(active);
    boolean isFileLocationSelected = smpPreferencesStore.getUseStackFile();
    isUseFileLocation.setSelection(isFileLocationSelected && active);
    isUseFileLocation.addSelectionListener(new SelectionListener() {

      @Override
			public void widgetSelected(SelectionEvent e) {
        fileLocationSelecteded();
      }

      @Override
			public void widgetDefaultSelected(SelectionEvent e) {
        // N/A
      }
    });
    createEmptyLabel(updateGroup);

    lFileLocation = createLabel(updateGroup, Messages.SMP_FILE_LOCATION_XFLD);
    fileLocation = createTextField(updateGroup, smpPreferencesStore.getStackFile());
    fileLocation.setTextLimit(1024);
    // setEnabled(false) here is not undone by setLabelTextEnabled, which only changes editability.
    fileLocation.setEnabled(active);

    createEmptyRow(updateGroup);
  }

  /**
   * @param title
   */
  private void createTitle(String title) {
    createLabel(updateGroup, title);
    createEmptyLabel(updateGroup);
  }

  /**
   * @param parent
   * @return Group group
   */
  private Group createUpdateGroup(Composite parent) {
    Composite container = new Composite(parent, SWT.NONE);

    Group updateGroup = new Group(container, SWT.NONE);
    updateGroup.setText(Messages.SMP_UPDATE_PACKAGE_LOCATION_XGRP);
    updateGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // gridLayout also sets the layout of the wrapping container as a side effect and returns the
    // two-column layout used by the group.
    updateGroup.setLayout(gridLayout(container));

    return updateGroup;
  }

  private GridLayout gridLayout(Composite container) {
    GridLayout groupLayout = new GridLayout();
    groupLayout.marginWidth = 0;
    groupLayout.marginHeight = 0;
    container.setLayout(groupLayout);
    container.setLayoutData(new GridData(GridData.FILL_BOTH));

    GridLayout dataLayout = new GridLayout();
    dataLayout.numColumns = 2;
    return dataLayout;
  }

  /**
   * @param group
   */
  private void createEmptyLabel(Group group) {
    Label empty = new Label(group, SWT.NONE);
    empty.setText("");
  }

  private void createEmptyRow(Group group) {
    Label empty = new Label(group, SWT.NONE);
    empty.setText("");
    empty = new Label(group, SWT.NONE);
    empty.setText("");
  }

  private Text createPasswordField(Group group, String text) {
    // SWT.PASSWORD masks the typed characters.
    Text textField = new Text(group, SWT.BORDER | SWT.PASSWORD);
    textField.setText(text);
    textField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    return textField;
  }

  private Text createTextField(Group group, String text) {
    Text textField = new Text(group, SWT.BORDER);
    textField.setText(text);
    textField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    return textField;
  }

  private Label createLabel(Group group, String text) {
    Label label = new Label(group, SWT.NONE);
    label.setText(text);
    return label;
  }

  private Button createRadioButton(Group group, String text) {
    Button button = new Button(group, SWT.RADIO);
    button.setText(text);
    return button;
  }

  private Button createCheckButton(Group group, String text) {
    Button button = new Button(group, SWT.CHECK);
    button.setText(text);
    return button;
  }

  private void proxyAuthSelected() {
    // With no proxy, the authentication checkbox and all four proxy rows are greyed out. With a
    // proxy, host and port are enabled and the login rows follow the authentication checkbox.
    if (!isUseProxyServer.getSelection()) {
      isUseProxyAuth.setEnabled(false);  //disable button
      setProxyEnabled(false);
      setProxyAuthEnabled(false);
    } else {
      setProxyAuthEnabled(true);
      isUseProxyAuth.setEnabled(true);
      if (isUseProxyAuth.getSelection()) {
        setProxyEnabled(true);
      } else {
        setProxyEnabled(false);
      }
    }
  }

  /**
   * Toggles the proxy host and port rows.
   */
  private void setProxyAuthEnabled(boolean enabled) {
    setLabelTextEnabled(lProxyHost, proxyHost, enabled);
    setLabelTextEnabled(lProxyPort, proxyPort, enabled);
  }

  /**
   * Toggles the proxy user name and password rows.
   */
  private void setProxyEnabled(boolean enabled) {
    setLabelTextEnabled(lProxyUsername, proxyUsername, enabled);
    setLabelTextEnabled(lProxyPassword, proxyPassword, enabled);
  }

  private void smpConfigSelected() {
    // The listener also fires when this radio is deselected, so it checks the current state.
    // Unselected enables only the file location; selected disables it and derives the proxy rows.
    if (!isUseSmpConfig.getSelection()) {
      setFileLocationEnabled(true);
      setSmpConfigEnabled(false);
      isUseProxyServer.setEnabled(false);
      isUseProxyAuth.setEnabled(false);
      setProxyEnabled(false);
      setProxyAuthEnabled(false);
    } else {
      setFileLocationEnabled(false);
      setSmpConfigEnabled(true);
      proxyAuthSelected();
    }
  }

  private void fileLocationSelecteded() {
    // Mirror of smpConfigSelected: selected enables only the file location, while unselected
    // re-enables the SMP rows and the proxy checkbox and then lets proxyAuthSelected settle the
    // proxy rows.
    if (!isUseFileLocation.getSelection()) {
      setFileLocationEnabled(false);
      setSmpConfigEnabled(true);
      isUseProxyServer.setEnabled(true);
      setProxyEnabled(true);
      proxyAuthSelected();
    } else {
      setFileLocationEnabled(true);
      setSmpConfigEnabled(false);
      isUseProxyServer.setEnabled(false);
      isUseProxyAuth.setEnabled(false);
      setProxyEnabled(false);
      setProxyAuthEnabled(false);
    }
  }

  private void setFileLocationEnabled(boolean enabled) {
    setLabelTextEnabled(lFileLocation, fileLocation, enabled);
    if (enabled) {
      // Moves focus to the field that has just become usable.
      fileLocation.setFocus();
	}
  }

  private void setSmpConfigEnabled(boolean enabled) {
    setLabelTextEnabled(lSmpUserName, smpUserName, enabled);
    setLabelTextEnabled(lSmpPassword, smpPassword, enabled);
    if (enabled) {
      // The host field keeps its editability; only the user name and password rows toggle, and the
      // host just receives focus.
      smpHostName.setFocus();
	}
  }

  private void setLabelTextEnabled(Label label, Text text, boolean enabled) {
    label.setEnabled(enabled);
    // Uses setEditable rather than setEnabled, so a read-only field can still be focused and its
    // text selected.
    text.setEditable(enabled);
  }
  
  private void verifyEntries(DataField entry) {
	// Clears the message first and returns at the first failing check, so only one message is
	// shown at a time.
	clearSmpErrorMsg();
    //values:
    if ((entry == DataField.smpPassword) || (entry == DataField.smpUserName) || (entry == DataField.All)) {
      String smpUserText = smpUserName.getText();
      String smpPwdText = smpPassword.getText();
      // A user name or password must not be set alone; for example, user "admin" with a blank
      // password gives the missing-password message, and both blank passes.
      if (smpUserText.trim().isEmpty() && !smpPwdText.trim().isEmpty()) {
        setSmpErrorMsg(Messages.SMP_MISSING_USER_XMSG); //missing username
        return;
      }
      if (!smpUserText.trim().isEmpty() && smpPwdText.trim().isEmpty()) {
        setSmpErrorMsg(Messages.SMP_MISSING_PWD_XMSG); //missing password
        return;
      }
    }

    //verify:
    if (isUseProxyServer.getSelection()) { //proxy server is selected
      
      if( (entry == DataField.proxyHost) || (entry == DataField.useProxy) || (entry == DataField.All) ) {
    	String text = proxyHost.getText();
        if( text.trim().isEmpty() ) {
          setSmpErrorMsg(Messages.SMP_MISSING_PROXY_HOST_XMSG); //missing Proxy Host
          return;
        }
      }

      // Editing the host also re-checks the port, so the message moves to the port once the host
      // is filled.
      if( (entry == DataField.proxyPort) || (entry == DataField.proxyHost) || (entry == DataField.useProxy) || (entry == DataField.All) ) {
        String text = proxyPort.getText();
        if( text.trim().isEmpty() ) {
          setSmpErrorMsg(Messages.SMP_MISSING_PORT_XMSG);//missing Proxy Port
          return;
        }
        if (!isPortValid(text)) {
          setSmpErrorMsg(Messages.SMP_INVALID_PORT_XMSG);//Invalid Proxy Port
          return;
        }
      }

      // Only the proxy user name is required; the password may be empty.
      if( ( (entry == DataField.useProxyAuth) || (entry == DataField.All) ) && (isUseProxyAuth.getSelection()) ) {
        String text = proxyUsername.getText();
        if( text.trim().isEmpty() ) {
          setSmpErrorMsg(Messages.SMP_MISSING_PROXY_USER_XMSG);//missing user (proxy)
          return;
        }
      }
    }

  }

  private boolean isPortValid(String text) {
    try {
      // parseInt rejects surrounding spaces and non-digits, so " 80" and "8a" are invalid; "0" and
      // "65536" fail the range check and "8080" passes.
      int port = Integer.parseInt(text);
      if (port < 1 || port > 65535) {
        return false;
      }
      
      //string is a number, value in range:
      return true;

    } catch (NumberFormatException e) {
      return false;
    }
  }

  private void clearSmpErrorMsg() {
    setErrorMessage(null);
    setValid(true);
    // The Apply button can be null, so it is checked before use.
    if (getApplyButton() != null) {
      if (!getApplyButton().isEnabled()) {
        getApplyButton().setEnabled(true);
      }
    }
  }
  
  private void setSmpErrorMsg(String errorMeg) {
    setErrorMessage(errorMeg);
    // setValid(false) also blocks OK while the message is shown.
    setValid(false);
    if (getApplyButton() != null) {
      if (getApplyButton().isEnabled()) {
        getApplyButton().setEnabled(false);
      }
    }
  }

  private void store() throws CredentialsStoreException {
    //values:
    smpPreferencesStore.setStackFile(fileLocation.getText());
    smpPreferencesStore.setSmpHostName(smpHostName.getText());
    smpSecureStore.setSmpUserName(smpUserName.getText());
    smpSecureStore.setSmpPassword(smpPassword.getText());

    String portValue = proxyPort.getText().trim();
    // An empty or invalid port is stored as "0", which createProxyGroup shows as an empty field
    // next time.
    if( ( portValue.isEmpty() ) || (!isPortValid(portValue)) ) {
      smpPreferencesStore.setSmpProxyPort("0");
    } else {
      smpPreferencesStore.setSmpProxyPort(portValue);   	
    }
    smpPreferencesStore.setSmpProxyHostName(proxyHost.getText());

    smpSecureStore.setSmpProxyUsername(proxyUsername.getText());
    smpSecureStore.setSmpProxyPassword(proxyPassword.getText());

    //check state:
    smpPreferencesStore.setUseSmpConfig(isUseSmpConfig.getSelection());
    smpPreferencesStore.setUseStackFile(isUseFileLocation.getSelection());
    smpPreferencesStore.setIsSmpUseProxyServer(isUseProxyServer.getSelection());
    smpPreferencesStore.setIsSmpUseProxyAuth(isUseProxyAuth.getSelection());
  }

  private void setDefault() {
    //check state:
    isUseFileLocation.setSelection(false);
    fileLocation.setText(""); //$NON-NLS-1$

    // The host is reset to the store's default value, not cleared.
    isUseSmpConfig.setSelection(true);
    //values:
    smpHostName.setText(smpPreferencesStore.getDefSmpHostName());
    smpUserName.setText(""); //$NON-NLS-1$
    smpPassword.setText(""); //$NON-NLS-1$

    //check state:
    isUseProxyServer.setEnabled(true);
    isUseProxyServer.setSelection(false);

    //values:
    proxyHost.setText(""); //$NON-NLS-1$
    // Shows "0" rather than an empty field, but the port is not checked while the proxy checkbox
    // is cleared.
    proxyPort.setText("0"); //$NON-NLS-1$

    //check state:
    isUseProxyAuth.setSelection(false);
    
    //values:
    proxyUsername.setText(""); //$NON-NLS-1$
    proxyPassword.setText(""); //$NON-NLS-1$

    // Recomputes enable states from the reset selections; smpConfigSelected runs last and calls
    // proxyAuthSelected again.
    proxyAuthSelected();
    smpConfigSelected();
  }

}
