/*
 * Lets the user edit the JDBC connection settings of a system node in the navigator tree. It
 * clones the node's connection properties into one working copy, which the connection,
 * additional-properties and hosts tabs all edit; switching tabs moves input between them and that
 * copy. performOk validates the input. It then either saves the copy in place or, when the user
 * name changed, creates a new system node and optionally removes the old one. Each path tests the
 * connection under a busy cursor, and a failed test saves the untouched original properties again.
 * The shared status field carries results between performOk, check and checkSQLConnection.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.jdbc.widgets.JDBCConnectionComposite;
import com.sap.ndb.studio.jdbc.widgets.JDBCMultiHostPropertiesComposite;
import com.sap.ndb.studio.jdbc.widgets.JDBCPropertiesComposite;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.progress.IProgressService;

/**
 * JDBCPropertyPage controls the properties dialog for ISAPSystem nodes
 * in the Repository Navigator view.
 */

public class JDBCPropertyPage extends PropertyPage implements IWorkbenchPropertyPage, Listener {

	/**
	 * The three tab composites all edit the same connectionProps object; only the first two are
	 * validated before saving.
	 */
	private JDBCConnectionComposite      compositeConnection;
	private JDBCPropertiesComposite      compositeProperties;
	private JDBCMultiHostPropertiesComposite   compositeMultiHost;

	private TabFolder tabFolder;
	/**
	 * Taken from the page element in createContents and replaced by the new node after a
	 * successful Add or Change.
	 */
	private ISAPSystem sapSystem;
	/**
	 * Properties as adapted from the node; check saves them again to undo a saved edit whose
	 * connection test failed.
	 */
	private IJDBCConnectionProps connectionPropsOriginal;
	/**
	 * Working clone edited by the tabs; it is written to storage only through its save calls in
	 * performOk.
	 */
	private IJDBCConnectionProps connectionProps;
	/**
	 * Last result, written by performOk, check, checkSQLConnection and the runnable inside it, and
	 * read back by performOk.
	 */
	private IStatus status;

	/**
	 * Constructor
	 */

	public JDBCPropertyPage() {

	}    	

	/**
	 * Create controls
	 * @param parent
	 * @return
	 */

	@Override
	protected Control createContents(Composite parent) {

		// 0- Build controls

		Composite container = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults()
		.hint(SWT.DEFAULT, SWT.DEFAULT)
		.indent(5, 5)
		.grab(true, true)
		.applyTo(container);
		GridLayoutFactory.fillDefaults()
		.applyTo(container);

		// The page element must be an ISAPSystem, otherwise this cast throws.
		this.sapSystem = (ISAPSystem)this.getElement();

		// 1- Get properties from ISAPSystem element
		this.connectionPropsOriginal = (IJDBCConnectionProps) this.sapSystem.getAdapter(IJDBCConnectionProps.class);    	
		// Editing a clone keeps the adapted original unchanged until performOk saves; the cast
		// requires clone to return a JDBCConnectionProps.
		this.connectionProps = (JDBCConnectionProps)this.connectionPropsOriginal.clone();

		// 2- Create tabs for properties

		this.tabFolder = new TabFolder(container, SWT.FLAT);		
		GridDataFactory.fillDefaults()
		.hint(SWT.DEFAULT, SWT.DEFAULT)
		.grab(true,  true)
		.applyTo(this.tabFolder);

		// Connection tab
		TabItem tabItemColumns = new TabItem(this.tabFolder, SWT.NULL);
		tabItemColumns.setText(Messages.DB_CONNECTION_PROPERTIES_XTBS);
		// The page is handed to each composite; as a Listener its handleEvent only re-runs
		// validate.
		this.compositeConnection = new JDBCConnectionComposite(this.tabFolder, SWT.NULL , this);
		this.compositeConnection.setConnectionProps(this.connectionProps);
		tabItemColumns.setControl(this.compositeConnection);

		// JDBC properties tab
		TabItem tabItemAddProperties = new TabItem(this.tabFolder, SWT.NULL);
		tabItemAddProperties.setText(Messages.ADDITIONAL_PROPERTIES_XTBS);
		this.compositeProperties = new JDBCPropertiesComposite(this.tabFolder, SWT.NULL, this, true);
		this.compositeProperties.setConnectionProps(this.connectionProps);
		tabItemAddProperties.setControl(this.compositeProperties);

		// multi-host/scaleout properties tab
		TabItem tabItemMultiHostProperties = new TabItem(this.tabFolder, SWT.NULL);
		tabItemMultiHostProperties.setText(Messages.HOSTS_PROPERTIES_XTBS);
		this.compositeMultiHost = new JDBCMultiHostPropertiesComposite(this.tabFolder, SWT.NULL, this);
		this.compositeMultiHost.setConnectionProps(this.connectionProps);
		tabItemMultiHostProperties.setControl(this.compositeMultiHost);

		// 3- Add tab folder listener

		this.tabFolder.addSelectionListener( 
				new SelectionAdapter() { 
					@Override
					public void widgetSelected(SelectionEvent e){ 
						TabFolder tabFolder = (TabFolder)e.getSource(); 
						
						// Index 0 reloads the connection tab and commits the properties tab; index
						// 1 commits the connection tab and reloads the properties tab; index 2
						// commits both. The hosts tab is always only reloaded from the shared
						// copy.
						int index = tabFolder.getSelectionIndex();
						if(index == 0){
							JDBCPropertyPage.this.compositeConnection.setConnectionProps(JDBCPropertyPage.this.connectionProps);
							JDBCPropertyPage.this.compositeProperties.okPressed();
							JDBCPropertyPage.this.compositeMultiHost.setConnectionProps(JDBCPropertyPage.this.connectionProps);
							
						}else if(index == 1){
                            JDBCPropertyPage.this.compositeConnection.okPressed();
							JDBCPropertyPage.this.compositeProperties.setConnectionProps(JDBCPropertyPage.this.connectionProps);
							JDBCPropertyPage.this.compositeMultiHost.setConnectionProps(JDBCPropertyPage.this.connectionProps);
						}else if(index == 2){
                            JDBCPropertyPage.this.compositeConnection.okPressed();
							JDBCPropertyPage.this.compositeProperties.okPressed();
							JDBCPropertyPage.this.compositeMultiHost.setConnectionProps(JDBCPropertyPage.this.connectionProps);
						}
					} 
				}); 		

		// Return

		return container;
	}

	/**
	 * Set visible
	 */

	@Override
	public void setVisible(boolean visible) {		
		// Validation in the connection composite follows page visibility, and validating at once
		// sets the page state for the shown input.
		super.setVisible(visible);
		this.compositeConnection.setValidateControl(visible);
		this.validate();
	}

	/**
	 * Perform Defaults
	 */

	@Override
	protected void performDefaults() {
		// Re-reads the adapted properties, so after a save the defaults are the saved values, not
		// the values from when the page opened.
		IJDBCConnectionProps localConnectionProps = (IJDBCConnectionProps) this.sapSystem.getAdapter(IJDBCConnectionProps.class);

		// Only the connection and properties tabs get the new clone; the password field is then
		// blanked.
		this.connectionProps = (JDBCConnectionProps)localConnectionProps.clone();
		this.compositeConnection.setConnectionProps(this.connectionProps);
		this.compositeProperties.setConnectionProps(this.connectionProps);

		this.compositeConnection.setPassword("");

		super.performDefaults();
	}

	/**
	 * Perform apply
	 */

	@Override
	protected void performApply() {
		// Apply saves through performOk and, on success, reloads the working copy from the
		// possibly replaced node and clears the password.
		if(this.performOk()){
			this.performDefaults();
		}        
	}

	/**
	 * Perform OK
	 */

	@Override
	public boolean performOk() {        

		// 1- Validate connection

		this.status = this.compositeConnection.validate();

		// Each validation step must pass before the next; a failing step shows its message and
		// returns false without saving.
		if(this.status.isOK()){

			// 2- Validate properties

			this.compositeConnection.okPressed();    		
			// okPressed writes the connection tab into connectionProps before the properties tab
			// is validated.
			this.status = this.compositeProperties.validate();

			if(this.status.isOK()){

				this.compositeProperties.okPressed();    		

				// Looks up the registered system object by the node id to compare its user name
				// with the edited one.
				SAPSystemObject sysObjOrig = SAPSystemManager.getInstance().getSAPSystem(this.sapSystem.getId());
				ISAPSystem newSapSystem = null;

				if (!sysObjOrig.getUserName().equals(this.connectionProps.getUserName())) {
					// Buttons map to return codes 0 Add, 1 Change and 2 Cancel, with Change as the
					// default button.
					MessageDialog dialog = 	new MessageDialog(getShell(), Messages.AUTHENTICATION_xtit, null,	Messages.CONNECTION_PROPERTIES_QUESTION_XMSG, MessageDialog.QUESTION,
							new String[] {Messages.QUESTION_DIALOG_ADD_BUTTON_XBUT, Messages.QUESTION_DIALOG_CHANGE_BUTTON_XBUT, Messages.QUESTION_DIALOG_CANCEL_BUTTON_XBUT }, 1);
					int ret = dialog.open();

					if (ret == 0 || ret == 1) {
						// Add
						String id = SAPSystemObject.buildID(sysObjOrig.getSystemName(), sysObjOrig.getHostName(), sysObjOrig.getInstanceNumber(), sysObjOrig.getDatabaseType(), sysObjOrig.getDatabaseName(), this.connectionProps.getUserName());

						// check if element already exists
						@SuppressWarnings("unchecked")
						Collection<ISAPSystem> elems = (Collection<ISAPSystem>) DataModel.getTree().getChildren(DataModel.getTree().getParent(this.sapSystem), ISAPSystem.class);
						// Any sibling under the same parent whose name equals the new id blocks
						// Add and Change alike, with a warning and false.
						if (elems.size() > 0) {
							Iterator<ISAPSystem> iter = elems.iterator();
							while (iter.hasNext()) {
								ISAPSystem s = iter.next();
								if (s.getName().equals(id)) {
									MessageDialog.openWarning(getShell(), Messages.AUTHENTICATION_xtit, NLS.bind(Messages.PROPERTIES_MESSAGE_XMSG, this.connectionProps.getUserName()));
									return false;
								}
							}
						}
						SAPSystemObject sysObjNew = null;
						// The new system object copies the original's security, SSL and XS
						// settings and only changes the user name.
						sysObjNew = new SAPSystemObject(sysObjOrig.getSystemName(), 
								sysObjOrig.getHostName(), 
								sysObjOrig.getInstanceNumber(), 
								sysObjOrig.getDatabaseType(), 
								sysObjOrig.getDatabaseName(), 
								this.connectionProps.getUserName(), 
								sysObjOrig.isSecure(), 
								sysObjOrig.isSsl(), 
								true,
								sysObjOrig.getXSHost(),
								sysObjOrig.isSecureXS()
								);

						// Proxy settings, description and control state are copied too, so the new
						// node matches the old one apart from the user.
						sysObjNew.setOSS(
								sysObjOrig.getProxyHost(),
								sysObjOrig.getProxyPort1(),
								sysObjOrig.getProxyPort2(),
								sysObjOrig.getProxyPort3()
								);
						sysObjNew.setDescription(sysObjOrig.getDescritpion());
						sysObjNew.getSystemSAPControl().setState(sysObjOrig.getSystemSAPControl().getState());
						
						// The working copy is bound to the new object and saved before the object
						// is registered with the manager.
						this.connectionProps.setSAPSystemObject(sysObjNew);
						this.connectionProps.save();
						SAPSystemManager.getInstance().addSAPSystem(sysObjNew);

						// The node is added to the tree before testing because check reads its
						// connection props through the new node's adapter.
						newSapSystem = DataModel.createSAPSystem(sysObjNew);
						DataModel.getTree().addChild(DataModel.getTree().getParent(this.sapSystem), newSapSystem);

						this.check(newSapSystem);					
						// On a working connection the new node is published, opened, expanded,
						// selected and then refreshed by an update operation.
						if (this.status.isOK()) {
							sysObjNew.setSsl(this.compositeConnection.isSSLConnected());
							DataModelPublisher.getInstance().addElement(newSapSystem);
							DataModelPublisher.getInstance().openElement(newSapSystem);
							DataModelPublisher.getInstance().expandElement(newSapSystem);
							NavigatorUtil.selectAndReveal(new IElement[] { newSapSystem }, PlatformUI.getWorkbench().getActiveWorkbenchWindow());

							// update All Items in System Browser
							UpdateSAPSystemOperation suo = new UpdateSAPSystemOperation(newSapSystem);
							suo.execute();
						}
						else {
							// A failed test undoes the tree and manager registration; nulling
							// newSapSystem skips the page reset below.
							DataModel.getTree().delete(newSapSystem);
							SAPSystemManager.getInstance().removeSAPSystem(sysObjNew);
							newSapSystem = null;
						}
					}

					// Change also removes the old node, but only after the new one connected.
					if (this.status.isOK() && ret == 1) {
						DataModel.getTree().delete(this.sapSystem);
						@SuppressWarnings("unchecked")
						Collection<ISAPSystem> c = (Collection<ISAPSystem>)DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, this.sapSystem.getName());
						// The shared system object leaves the manager only when no element with
						// the old node's name remains anywhere under the root.
						if (c.size() == 0) {
							// no more (local) system objects of this sapSystem - sysObj needs to be removed
							// from the manager
							SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)this.sapSystem.getData());
						}
						DataModelPublisher.getInstance().deleteElement(this.sapSystem);
					}

					// After Add or Change succeed the data model is persisted, and the page is
					// rebased on the new node so later Apply or defaults work on it.
					if (this.status.isOK() && (ret == 0 || ret == 1)) {
						// save state of data model
						DataModel.saveState();
						// reset some parameters
						if (newSapSystem != null) {
							this.sapSystem = newSapSystem;
							this.connectionPropsOriginal = (IJDBCConnectionProps) this.sapSystem.getAdapter(IJDBCConnectionProps.class);
							this.connectionProps = (JDBCConnectionProps)this.connectionPropsOriginal.clone();
						}
					}

					// Cancel keeps the page open; nothing was saved or created on this path.
					if (ret == 2) {
						return false;
					}
				}
				else {

					// 3- Set properties

					this.connectionProps.setSAPSystemObject(sysObjOrig);

					// Check for private key store

					this.status = this.checkPrivateKeyStore();

					// The key store is checked before the save, so an unusable key store is never
					// written into the settings.
					if(!this.status.isOK()){
						MessageDialog.openError(this.getShell(), com.sap.ndb.studio.ui.i18n.Messages.ERROR_XTXT, this.status.getMessage());
						return this.status.isOK();	
					}

					// 4- save properties
					this.connectionProps.save();

					// 5- check connection

					this.check(this.sapSystem);
					// On success the SSL flag is updated and the system refreshed; on failure
					// check has already saved the original properties back.
					if(this.status.isOK()){
						sysObjOrig.setSsl(this.compositeConnection.isSSLConnected());
						UpdateSAPSystemOperation suo = new UpdateSAPSystemOperation(this.sapSystem);
						suo.execute();
					}
				}
			}else{
				// Properties-tab validation failure is shown in the page message area.
				this.showStatusMessage(this.status);
				return false;
			}
		}else{
			// Connection-tab validation failure, shown the same way.
			this.showStatusMessage(this.status);
			return false;
		}

		// The result is the status left by the last step, such as the connection test.
		return this.status.isOK();
	}

	/**
	 * Check private key store right away
	 * @return
	 */

	private IStatus checkPrivateKeyStore() {

		// Without private-key use there is nothing to check.
		if (!this.connectionProps.isUsePrivateKey()) {
			return Status.OK_STATUS;
		}

		String keyStore = this.connectionProps.getKeyStore();

		// A missing or blank key store path fails before any file access.
		if (keyStore == null || keyStore.trim().length() == 0) {
			return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMPTY_FILE_NAME_xmsg, null);
		}

		String keyStorePassword = this.connectionProps.getKeyStorePassword();

		IStatus errorStatus = null;

		FileInputStream fis = null;
		try {
			try {
				// A missing file returns at once; the finally block then has no stream to close.
				fis = new FileInputStream(keyStore);
			}
			catch (FileNotFoundException e1) {
				errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.KEYSTORE_FILE_DOES_NOT_EXISTS_xmsg, null);
				return errorStatus;
			}

			// Loading the store as JKS with the password also checks the password, so a readable
			// file with a wrong passphrase fails here.
			KeyStore.getInstance("JKS").load(fis, keyStorePassword.toCharArray());
		}
		catch (KeyStoreException kse) {
			errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.UNSUPPORTED_KEYSTORE_FORMAT_xmsg, null);
		}
		catch (NoSuchAlgorithmException nsae) {
			errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERROR_KEYSTORE_DECRYPT_xmsg, null);
		}
		catch (CertificateException ce) {
			errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERROR_LOADING_CERTIFICATES_xmsg, null);
		}
		catch (IOException ioe) {
			// For JKS a wrong password arrives as an IOException caused by
			// UnrecoverableKeyException; any other IOException is reported as a corrupted store.
			if (ioe.getCause() instanceof UnrecoverableKeyException) {
				errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERRO_WRONG_KEYSTORE_PASSPHRASE_xmsg, null);
			}
			else {
				errorStatus = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERROR_KEYSTORE_CORRUPTED_xmsg, null);
			}
		}
		finally {
			// The stream is closed on every path after opening; a failed close is only logged and
			// does not change the result.
			if (fis != null) {
				try {
					fis.close();
				}
				catch (IOException e) {
					NavigatorPlugin.getLogger().log(Messages.CLOSE_FILE_notr);
				}
			}
		}

		return (errorStatus != null) ? errorStatus : Status.OK_STATUS;
	}

	/**
	 * Check if connection succeed
	 * @param sapSystem 
	 * @return
	 */

	private boolean check(ISAPSystem sapSystem) {
		// Tests a real connection with the props saved for the given node.
		this.status = this.checkSQLConnection(sapSystem);
		JDBCConnectionStatus connStatus = null;

		// Only failures that carry a JDBCConnectionStatus get the detailed dialog; other failures
		// keep their status.
		if (!this.status.isOK() && this.status.getException() instanceof JDBCConnectionStatus) {
			connStatus = (JDBCConnectionStatus) this.status.getException();

			// The failure is logged only when encryption is set in the working copy.
			if (this.connectionProps.getEncrypt()) {
				NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, connStatus);
			}

			DialogHandlerForExceptions dialog = new DialogHandlerForExceptions();
			dialog.getMessagesDialog(connStatus, false);

			// For message code 414 the dialog's own status decides; if it is OK the failure is
			// dropped and the connection counts as working.
			if (connStatus.getJDBCExceptionHandler().getMessageCode() == 414) {
				if (dialog.getStatus().isOK()) {
					this.status = Status.OK_STATUS;
				}
			}
		}

		// Any remaining failure saves the original properties again, undoing the save done just
		// before the test.
		if (!this.status.isOK()) {
			// in case something failed revert
			this.connectionPropsOriginal.save();
		}

		return this.status.isOK();
	}

	/**
	 * Implements the SWT event handler
	 * @param event
	 */

	@Override
	public void handleEvent(Event event) {
		this.validate();
	}

	/**
	 * Validates the connection input and updates the validity of the page.
	 */

	private void validate()
	{
		IStatus status;

		// Only the connection tab is checked here; the other tabs are validated in performOk.
		status = this.compositeConnection.validate();

		if (!status.isOK()) {
			this.showStatusMessage(status);
		}

		// The page is valid only when the connection input is both complete and free of errors.
		this.setValid(this.compositeConnection.isComplete() && status.isOK());
	}


	/**
	 * Shows the status message
	 * @param status
	 */

	private void showStatusMessage(IStatus status)
	{
		// ERROR goes to the error line and clears the normal message; other non-OK severities go
		// to the normal message; OK clears both.
		if (!status.isOK()) {
			if (status.getSeverity() == IStatus.ERROR) {

				this.setErrorMessage(status.getMessage());
				this.setMessage(null);
			}else {

				this.setErrorMessage(null);
				this.setMessage(status.getMessage());
			}
		}else {

			this.setErrorMessage(null);
			this.setMessage(null);
		}
	}

	/**
	 * Status is reset first so a stale failure cannot leak out if the runnable never sets it.
	 */
	private IStatus checkSQLConnection(final ISAPSystem sapSystem) {
		this.status = Status.OK_STATUS;
		final IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);

		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			// busyCursorWhile runs the runnable with a busy cursor and a monitor, which the
			// connection attempt and CallableUtil both receive.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> task = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;

							Connection conn = null;
							try {
								// A JDBCConnectionStatus becomes an ERROR status that keeps the
								// exception, which check relies on to show its dialog.
								conn = JDBCPlugin.createConnection(props, monitor);
							}
							catch (JDBCConnectionStatus e) {
								status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
							}
							finally {
								if (conn != null) {
									// An opened connection is only a probe and is handed to a
									// scheduled job for closing.
									CloseConnectionJob.scheduleCloseConnectionJob("", conn, true);  //$NON-NLS-1$
									conn = null;
								}
							}

							return status;
						}
					};

					// The callable's result is stored in the page field through the outer
					// instance, since the runnable cannot return a value.
					JDBCPropertyPage.this.status = CallableUtil.executeCallable(task, null, monitor);
				}
			});
		}
		catch (InterruptedException e) {
			// An interrupt becomes a CANCEL status, which is not OK, so callers treat it as a
			// failed test.
			this.status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr, e);
		}
		catch (InvocationTargetException e) {
			// Failures thrown out of the runnable are unwrapped so the status carries the real
			// cause and its message.
			this.status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}

		return this.status;
	}
}
