/*
 * Registers a database system in the navigator tree through a wizard, either as a new system or as
 * another user for a system already selected in the tree. init copies the selected system's
 * connection settings when adding a user, addPages and createPageControls hand one shared
 * JDBCConnectionProps to the pages, and performFinish reads the pages back into it. performFinish
 * checks the key store, registers a provisional system named "???", tests the JDBC connection in a
 * background runnable and handles password changes and unreachable systems. It then finds the real
 * system name by SQL, SAPControl or a dialog, re-registers under that name and saves. The
 * background callables and the finish logic share the connection, systemName, sapSystem and status
 * state.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemJDBC;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.sql.HostInformationSQL;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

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
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * The constructor flag picks the mode, and init must run before addPages so that additional-user
 * mode has its source system, folder and copied properties.
 */
public class NewSAPSystemWizard extends BaseWizard implements INewWizard{

	/**
	 * Passed unchanged to addSAPSystem as the usage type of each system object the wizard builds.
	 */
	private String   usageType = null;
	/**
	 * Shared by both JDBC pages and performFinish; in additional-user mode init replaces it with a
	 * clone of the selected system's properties.
	 */
	private JDBCConnectionProps connectionProps;
	private NewSAPSystemWizardPage pageSystem;
	private JDBCConnectionWizardPage pageConnection;
	private JDBCPropertiesWizardPage pageProperties;
	/**
	 * When true, the system page is not added, and the database type, database name, description
	 * and system name come from sapSystemFrom.
	 */
	private boolean addAdditionalUser = false;
	private ISAPSystem sapSystemFrom;
	private SAPSystemObject sapSystemObjectFrom;
	/**
	 * Container the new entry goes into in additional-user mode: the nearest IFolder above the
	 * selected system, or the tree root if there is none.
	 */
	private IContainer folder;
	/**
	 * Tree element registered by the current performFinish run, or null when none is registered.
	 */
	private ISAPSystem sapSystem;
	
	/**
	 * Written by the background connection callables and read by the system-name lookup; the
	 * finally block of performFinish schedules it to be closed.
	 */
	private Connection connection;
	/**
	 * Starts as "???" for a new system and is replaced by the SQL lookup, SAPControl or the manual
	 * entry dialog; in additional-user mode it is the source system's name.
	 */
	private String systemName;
	/**
	 * Set once the connection succeeded or the user agreed to register anyway; the final
	 * re-registration and save run only when it is set.
	 */
	private boolean addSAPSystem = false;
	/**
	 * OS credentials that passed the SAPControl access check, applied again to the system object
	 * created under the real name.
	 */
	private BaseCredentials sapObjectCredentials = null;
	
	public NewSAPSystemWizard(){
		this(false);
	}
	
	/**
	 * Enables the progress monitor because performFinish runs its connection tests and name lookup
	 * as runnables with progress.
	 */
	public NewSAPSystemWizard(boolean addAdditionalUser){
		super();
		this.addAdditionalUser = addAdditionalUser;
		connectionProps = new JDBCConnectionProps();
		setWindowTitle(Messages.NEW_SAP_SYSTEM_xtit);
		setNeedsProgressMonitor(true);
	}
	
	public boolean isAddAdditionalUser(){
		return addAdditionalUser;
	}
	
	public JDBCConnectionProps getConnectionProps(){
		return connectionProps;
	}
	
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
		// Only additional-user mode with an ISAPSystem selected takes over the source system;
		// otherwise the fields keep their new-system defaults.
		if (addAdditionalUser && selection.getFirstElement() instanceof ISAPSystem){
			sapSystemFrom = (ISAPSystem)selection.getFirstElement();
			
			sapSystemObjectFrom = (SAPSystemObject)sapSystemFrom.getData();
			setWindowTitle(NLS.bind(Messages.ADD_ADDITIONAL_USER_xtit, 
					                LabelUtil.getSAPSystemLabel(sapSystemFrom)));
			
			IElement el = (IElement)selection.getFirstElement();
			IContainer parent = null;
			// Climbs the tree one parent at a time and stops at the first IFolder. A system
			// directly under the root finds none, so the root is used.
			while((parent = DataModel.getTree().getParent(el)) != null){
				if (parent instanceof IFolder){
					folder = parent;
					break;
				}
				el = parent;
			}
			if (folder == null){
				folder = DataModel.getTree().getRoot();
			}
			IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystemFrom.getAdapter(IJDBCConnectionProps.class);
			// The clone keeps host, instance and options but starts with an empty user and
			// password and the secure store off, so the new user's credentials are entered fresh.
			connectionProps = (JDBCConnectionProps)props.clone();
			connectionProps.setUserName("");
			connectionProps.setPassword("");
			connectionProps.setSecureStoreEnabled(false);
		}
	}
	
	@Override
	public void addPages(){
		// The system page exists only for a new system; in additional-user mode pageSystem stays
		// null and performFinish never touches it.
		if (!addAdditionalUser){
			pageSystem = new NewSAPSystemWizardPage();
			pageSystem.init(selection);
			addPage(pageSystem);
		}
		pageConnection = new JDBCConnectionWizardPage();
		addPage(pageConnection);
		pageProperties = new JDBCPropertiesWizardPage();
		addPage(pageProperties);
	}
	
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		// Certificate validation is switched on before the pages load their controls from
		// connectionProps, so they show it enabled.
		connectionProps.setValidateCertificate(true);
		// pass the JDBCProperties object to UI controls for initialization
		pageConnection.setConnectionProps(connectionProps);
		pageProperties.setConnectionProps(connectionProps);
	}
	
	/**
	 * <p>Checks if the selected private key store is valid, that is, if
	 * the file exists, if it is a valid java key store and if the entered
	 * passphrase is correct. If any error is found, an error status is
	 * returned, otherwise the OK status is returned.</p>
	 * @return
	 */
	private IStatus checkPrivateKeyStore() {
		// Without private-key use the check is skipped and OK is returned.
		if(connectionProps.isUsePrivateKey()){
			String keystoreFilePath = connectionProps.getKeyStore();
			if(keystoreFilePath == null || keystoreFilePath.trim().length() == 0)
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.EMPTY_FILE_NAME_xmsg, null);
			String keystorePass  = connectionProps.getKeyStorePassword();
			FileInputStream     keyStoreFile = null;
			try {
				keyStoreFile = new FileInputStream(keystoreFilePath);
			} catch (FileNotFoundException ex) {
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.KEYSTORE_FILE_DOES_NOT_EXISTS_xmsg, null);
			}
			try{
				// The store is always loaded as type JKS, so a file in another format fails in
				// load and returns one of the error statuses below.
				KeyStore    keystore = KeyStore.getInstance("JKS");
				keystore.load(keyStoreFile, keystorePass.toCharArray());
			} catch(KeyStoreException ex){
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.UNSUPPORTED_KEYSTORE_FORMAT_xmsg, null);
			} catch(NoSuchAlgorithmException ex){
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ERROR_KEYSTORE_DECRYPT_xmsg, null);
			} catch(CertificateException ex){
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ERROR_LOADING_CERTIFICATES_xmsg, null);
			} catch(IOException ex){
				// A wrong passphrase arrives as an IOException whose cause is
				// UnrecoverableKeyException; any other IOException is reported as a corrupted
				// store.
				if(ex.getCause() instanceof UnrecoverableKeyException){
					return NavigatorPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, Messages.ERRO_WRONG_KEYSTORE_PASSPHRASE_xmsg, null);
				}
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ERROR_KEYSTORE_CORRUPTED_xmsg, null);
			} finally {
				try {
					keyStoreFile.close();
				} catch (IOException e) {
					NavigatorPlugin.getLogger().log(Messages.CLOSE_FILE_notr);
				}
			}
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * Returns true to close the wizard, either after a successful registration or when the user
	 * chose to give up on an unreachable system. Returns false to keep the wizard open with the
	 * status shown.
	 */
	public boolean performFinish(){
		clearStatus();
		showStatusMessage();
		// The pages write their current input into connectionProps first, so every value read
		// below reflects what the user entered.
		pageConnection.performFinish();
		pageProperties.performFinish();
    	
    	IContainer containerElement = addAdditionalUser ? folder : pageSystem.getContainerElement();
		
		final String hostName       = connectionProps.getHostName();
		final int instanceNumber    = connectionProps.getInstanceNumber();
		final SAPSystemObject.DATABASE_TYPE databaseType = 
			addAdditionalUser ? sapSystemObjectFrom.getDatabaseType()
			                  : pageSystem.getDatabaseType();
		final String databaseName   = addAdditionalUser ? sapSystemObjectFrom.getDatabaseName()
		                                                : pageSystem.getDatabaseName();
		final String instanceDescription = addAdditionalUser ? sapSystemObjectFrom.getDescritpion()
				                                             : pageSystem.getInstanceDescription();
		final SAPSystemSAPControl.SAP_CONTROL_STATE sapControlState = pageConnection.getSAPControlState();
		final boolean isSecure      = pageConnection.isSecure();
		
		final String userName       = connectionProps.getUserName();
		boolean ssl                 = connectionProps.getEncrypt();
		setSapSystem(null);
		// A new system's real name is unknown until a connection exists, so it is registered first
		// under the "???" sentinel that later steps test for.
		systemName = addAdditionalUser ? sapSystemObjectFrom.getSystemName() : "???";
		connection = null;
		boolean exitWizard = false;
		
		// The key store is validated before anything is registered, so a bad store leaves the tree
		// unchanged.
		if (!(status = checkPrivateKeyStore()).isOK()) {
			showStatusMessage();
			return false;
		}
		
		try{
			// Registers the provisional system; an element with the same name already in the
			// container yields an error status and nothing is added.
			status = addSAPSystem(containerElement, systemName, hostName, instanceNumber, 
	    			          databaseType, databaseName, userName, sapControlState, 
	    			          isSecure, instanceDescription, usageType, ssl);
			if (!status.isOK()){
				showStatusMessage();
				return false;
			}
	
			DataModel.getTree().addChild(containerElement, getSapSystem());
			
			// try to get connection
			executeRunnableInSeparateThread(new IRunnableWithProgress() {
	
				public void run(final IProgressMonitor monitor) 
				throws InvocationTargetException, InterruptedException {
					
					monitor.beginTask(Messages.TEST_CONNECTION_xtxt, IProgressMonitor.UNKNOWN);
					Callable<IStatus> callable = new Callable<IStatus>() {
						public IStatus call() {
							IStatus status = Status.OK_STATUS;
							connection = null;
							try {
								connection = JDBCPlugin.createConnection(connectionProps, monitor);
							} catch (JDBCConnectionStatus e) {
								// Even on failure the exception may carry a connection, which is
								// kept so that the finally block closes it.
								connection = e.getConnection();
								// Message code 258 reports the driver's own text; any other code
								// reports a generic not-accessible message naming the host.
								if(e.getJDBCExceptionHandler().getMessageCode() == 258){
									status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
											e.getJDBCExceptionHandler().getMessageText(), e);
								} else {
									status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
											NLS.bind(Messages.SAP_SYSTEM_NOT_ACCESSIBLE_xmsg, hostName), e);
								}
							}
							return status;
						}
					};
					setStatus(CallableUtil.executeCallable(callable, null, monitor));
				}
			}, true);
			if (!status.isOK()){
				if(status.getSeverity() != IStatus.CANCEL){

					Throwable th = status.getException();
					if (th instanceof JDBCConnectionStatus){
						JDBCConnectionStatus jdbcStatus = (JDBCConnectionStatus)th;
						DialogHandlerForExceptions dialogHandlerForExceptions  = new DialogHandlerForExceptions();
						int code = jdbcStatus.getJDBCExceptionHandler().getMessageCode();
						// Code 414 is answered with a change-password dialog. If the user accepts,
						// the new password goes into both connectionProps and the page, and the
						// connection is tried again.
						if (code == 414){
							ChangePasswordDialog changePasswordDlg = (ChangePasswordDialog)
									dialogHandlerForExceptions.getMessagesDialog(jdbcStatus, false);
							if (dialogHandlerForExceptions.getStatus().isOK()){
								clearStatus();
								// try to reconnect with new password
								connectionProps.setPassword(changePasswordDlg.getPassword());
								pageConnection.setPassword(changePasswordDlg.getPassword());
								executeRunnableInSeparateThread(new IRunnableWithProgress() {
	
									public void run(final IProgressMonitor monitor) 
									throws InvocationTargetException, InterruptedException {
										
										monitor.beginTask(Messages.TEST_CONNECTION_xtxt, IProgressMonitor.UNKNOWN);
										Callable<IStatus> callable = new Callable<IStatus>() {
											public IStatus call() {
												IStatus status = Status.OK_STATUS;
												connection = null;
												try {
													connection = JDBCPlugin.createConnection(connectionProps, monitor);
												} catch (JDBCConnectionStatus e) {
													connection = e.getConnection();
													if(e.getJDBCExceptionHandler().getMessageCode() == 258){
														status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
																e.getJDBCExceptionHandler().getMessageText(), e);
													} else {
														status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
																NLS.bind(Messages.SAP_SYSTEM_NOT_ACCESSIBLE_xmsg, hostName), e);
													}
												}
												return status;
											}
										};
										setStatus(CallableUtil.executeCallable(callable, null, monitor));
									}
								}, true);
								// A failed retry feeds its own message code into the checks below;
								// a successful retry sets addSAPSystem and marks the error as
								// handled.
								if (!getStatus().isOK() && getStatus().getException() instanceof JDBCConnectionStatus){
									jdbcStatus = (JDBCConnectionStatus)getStatus().getException(); 
									code = jdbcStatus.getJDBCExceptionHandler().getMessageCode();
								} else {
									addSAPSystem = true;
									// Integer.MIN_VALUE marks the error as handled, so none of the
									// code-specific branches below run.
									code = Integer.MIN_VALUE;
								}
							} else {
								code = Integer.MIN_VALUE;
							}
						}
						if (code != Integer.MIN_VALUE){
							// For codes 10, 416, 415 and 20 the message is shown. With SAPControl
							// on, the user may log in with OS credentials; otherwise status stays
							// an error and the method ends in the failure cleanup.
							if (code == 10 || code == 416 || code == 415 || code == 20){
								NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, jdbcStatus);
								String msg = jdbcStatus.getMessage();
								setStatus(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg)); 
								showStatusMessage();
								if(sapControlState == SAPSystemSAPControl.SAP_CONTROL_STATE.ON){
									boolean answer = MessageDialog.openQuestion(getShell(), pageConnection.getTitle(),
											NLS.bind(Messages.ERR_CONNECT_SYSTEM_DOWN_WITH_SIDADM_ymsg, msg)); 
		
									if (answer){
										status = requestCredentialsWithDialog((SAPSystemObject)getSapSystem().getData());
										// Repeats the login dialog, showing and logging each
										// failure, until the credentials pass the access check or
										// the user cancels.
										while(status.getSeverity() != IStatus.OK && status.getSeverity() != IStatus.CANCEL){
											MessageDialog.openError(Display.getDefault().getActiveShell(), 
													               Messages.LOGIN_xtit, NLS.bind(Messages.ERR_SIDADM_ERROR_xmsg, 
													               getSapSystem().getHostName()) + status.getMessage());
											NavigatorPlugin.getLogger().log(NLS.bind(Messages.ERR_SIDADM_ERROR_xmsg, 
									                   getSapSystem().getHostName()), status.getException());
											status = requestCredentialsWithDialog((SAPSystemObject)getSapSystem().getData());
										}
										if (status.isOK()){ 
											addSAPSystem = true;
										}
									} else if (code != 10){
										exitWizard = true;
									}
								}
							} else if (!(jdbcStatus.getCause() instanceof InterruptedException)  &&
									!jdbcStatus.getJDBCExceptionHandler().isEngineDown()){ 
								if (ssl){
									NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, jdbcStatus);
									dialogHandlerForExceptions.getMessagesDialog(jdbcStatus, false);
									exitWizard = false;
								} else {
									NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, jdbcStatus);
									dialogHandlerForExceptions.getMessagesDialog(jdbcStatus, false);
									exitWizard = false;
								}
							} else {
								NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, jdbcStatus);
								boolean answ = MessageDialog.openQuestion(getShell(), pageConnection.getTitle(),
										Messages.ERR_CONNECT_SYSTEM_DOWN_ymsg);
								if (answ){
									clearStatus();
									addSAPSystem = true;
								}
							}
						}
					} else {
						NavigatorPlugin.getLogger().log(Messages.ERR_CHECKING_CONNECTION_notr, th);
						ErrorDialog.openError(getShell(), Messages.ERROR_xtit, 
								Messages.ERR_REGISTERING_SYSTEM_xmsg, status);
						exitWizard = false;
					}
				}
			} else {
				addSAPSystem = true;
			}
			// The user gave up, so the provisional system is removed from tree and manager and the
			// wizard closes without registering anything.
			if (exitWizard){
				DataModel.getTree().delete(getSapSystem());
				SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)getSapSystem().getData());
				setSapSystem(null);
				return true;
			}
			
			// The name lookup runs only when registration goes ahead and the system still carries
			// the "???" name; additional-user mode skips it.
			if (status.isOK() && addSAPSystem && getSapSystem().getSystemName().equals("???")){
				executeRunnableInSeparateThread(new IRunnableWithProgress() {
	
					public void run(final IProgressMonitor monitor) 
					throws InvocationTargetException, InterruptedException {
						
						monitor.beginTask(Messages.DETERMINING_SYSTEM_NAME_xtxt, IProgressMonitor.UNKNOWN);
						Callable<IStatus> callable = new Callable<IStatus>() {
							public IStatus call() {
								IStatus status = Status.OK_STATUS;
								IStatus errors = NavigatorPlugin.getStatusUtil().getMultiStatus(
										Messages.ERR_DETERMINING_SYSTEM_NAME_xmsg);
								// With no connection, for example when a down system is registered
								// anyway, the SQL lookup is skipped and only SAPControl or the
								// dialog can supply the name.
								if (connection != null){
									HostInformationSQL hostInfo = new HostInformationSQL(connection, hostName);
									status = hostInfo.update(monitor);
									if (status.isOK()){
										systemName = hostInfo.getSystemName();
										if (systemName == null){
											// no system name found for the host, retry without host
											status = hostInfo.updateNoHost(monitor);
											if (status.isOK()){
												systemName = hostInfo.getSystemName();
											}
										}
									}
								}
								// Failures are gathered in errors, but the callable returns OK in
								// every case, so an unresolved name leaves systemName as "???" for
								// the dialog below.
								if (!status.isOK()){
									((MultiStatus)errors).merge(status);
								}
								if(sapControlState == SAPSystemSAPControl.SAP_CONTROL_STATE.ON){
									// SAPControl is asked for the name only when SAPControl is on
									// and SQL left the "???" name; its exception becomes the error
									// status.
									if (systemName.equals("???")){
										SAPControl sapControl = null;
										try {
											sapControl = SAPControlManager.getInstance().getSAPControl(
													hostName, instanceNumber, isSecure, null);
											systemName = sapControl.getSystemName();
										} catch (SAPControlException e) {
											status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
													Messages.ERR_DETERMINING_SYSTEM_NAME_xmsg, e);
										}
									}
									if (!status.isOK()){
										((MultiStatus)errors).merge(status);
									}
								}
								return Status.OK_STATUS;
							}
						};
						setStatus(CallableUtil.executeCallable(callable, null, monitor));
					}
				}, true);
			}
			// Manual entry is the last way to get a name. Cancel sets systemName to null and a
			// CANCEL status, which leads to the failure cleanup.
			if (status.isOK() && systemName.equals("???")){	
				NewSAPSystemOnFailDialog dialog = new NewSAPSystemOnFailDialog(
						getShell(), hostName, instanceNumber);
				if (dialog.open() == Window.OK){
					systemName = dialog.getSystemID();
				} else {
					systemName = null;
					status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
				}
			}
			if (status.isOK() && systemName != null && addSAPSystem){
				// A provisional "???" system is replaced by one registered under the real name.
				// For example, with "ABC" resolved, the "???" entry is deleted and "ABC" is added
				// to the same container, unless "ABC" already exists there.
				if (getSapSystem().getSystemName().equals("???")){
					DataModel.getTree().delete(getSapSystem());
					SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)getSapSystem().getData());
					setSapSystem(null);
					status = addSAPSystem(containerElement, systemName, hostName, instanceNumber, 
			    			              databaseType, databaseName, userName, sapControlState, 
			    			              isSecure, instanceDescription, usageType, ssl);
					// Credentials accepted during the SAPControl login are carried over to the
					// re-created object, since the provisional one holding them was removed.
					if (sapObjectCredentials != null){
						((SAPSystemObject)getSapSystem().getData()).setCredentials(sapObjectCredentials);
					}
					if (status.isOK()){
						DataModel.getTree().addChild(containerElement, getSapSystem());
					}
				}
				if (status.isOK()){
					// Links the saved connection properties to the manager's object for the new id
					// and the real name, then saves them before the element is published.
					connectionProps.setSAPSystemObject(
							SAPSystemManager.getInstance().getSAPSystem(getSapSystem().getId()));
					connectionProps.setSystemName(systemName);
					connectionProps.save();
		        	DataModelPublisher.getInstance().addElement(getSapSystem());
		        	DataModelPublisher.getInstance().openElement(getSapSystem());
					DataModelPublisher.getInstance().expandElement(getSapSystem());
					
					// select newly added element
					NavigatorUtil.selectAndReveal(
	        				new IElement[]{getSapSystem()}, getWorkbench().getActiveWorkbenchWindow());
					
					NavigatorPlugin.getNavigatorPreferences().addHostToRecentlyUsed(hostName);
					NavigatorPlugin.getNavigatorPreferences().save();
					
					// Refreshes the new system's details in a background job that only logs
					// errors, so problems there do not undo the registration.
					UpdateSAPSystemOperation op = new UpdateSAPSystemOperation(getSapSystem());
					op.setLogErrorsOnly(true);
					DataModelOperationJob job = new DataModelOperationJob(op);
					job.execute();
				}
			}
			
			if (status.isOK())
				return true;
			
			// On any failure the registered system, provisional or final, is taken out of tree and
			// manager before the wizard shows the status and stays open.
			if (getSapSystem() != null){
				DataModel.getTree().delete(getSapSystem());
				SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)getSapSystem().getData());
			}
			
			showStatusMessage();
			setSapSystem(null);
			getDialog().getShell().setFocus();
			return false;
		} finally {
			if (connection != null){
				CloseConnectionJob.scheduleCloseConnectionJob("", connection, true);
				connection = null;
			}
			if (getSapSystem() != null && getSapSystem().getSystemName().equals("???")){
				DataModel.getTree().delete(getSapSystem());
				SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)getSapSystem().getData());
			}
		}
	}
	
	
    /**
     * Prompts for OS credentials and stores or removes them according to the dialog's keep choice.
     * It checks them against SAPControl for the restart-system method and records them in
     * sapObjectCredentials only when that check passes.
     */
    private IStatus requestCredentialsWithDialog(final SAPSystemObject sapSystemObject){  

        SAPControlCredentials sapControlCredentials=null; 
        IStatus status = Status.OK_STATUS;
        BaseCredentials dialogCredentials = null;

        SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(
                Display.getDefault().getActiveShell(),
                sapSystemObject.getHostName(),
                sapSystemObject.getCredentials(),
                sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));    

        if (logonDialog.open() == Window.OK) {

            dialogCredentials = logonDialog.getCredentials();
            sapSystemObject.setCredentials(dialogCredentials);

            if(logonDialog.isKeep()){					
                sapSystemObject.saveCredentials();
            } else {
                sapSystemObject.removeCredentials();
            }

            sapControlCredentials = new SAPControlCredentials(
                    dialogCredentials.getUsername(),
                    dialogCredentials.getPassword());

            try {
            	SAPControl control = SAPControlManager.getInstance().getSAPControl(
            			sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber().intValue(), 
            			sapSystemObject.isSecure(), sapControlCredentials);
				// The access check on RESTART_SYSTEM decides validity; a SAPControlException
				// becomes an error status carrying its message.
				control.accessCheck(SAPControl.METHOD.RESTART_SYSTEM);
				sapObjectCredentials = dialogCredentials; 
			} catch (SAPControlException e) {
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
			}
        } 
        else {
            status = Status.CANCEL_STATUS;
            sapSystemObject.removeCredentials();
            sapSystemObject.setCredentials(null);
        }
        return status;
    }

    /**
     * Builds a SAPSystemObject from the arguments and from connectionProps, registers it in the
     * manager and stores the new tree element in sapSystem. The caller adds that element to the
     * tree.
     */
    private IStatus addSAPSystem(IContainer container, String systemName, String hostname, int instanceNumber, 
    		SAPSystemObject.DATABASE_TYPE databaseType, String databaseName, String userName, 
    		SAPSystemSAPControl.SAP_CONTROL_STATE sapControlState,
    		boolean secure, String description, String usageType, boolean ssl)
    			
	{
    	IStatus status = Status.OK_STATUS;
    	SAPSystemObject sapSystemObject = new SAPSystemObject(systemName, hostname, instanceNumber, databaseType, 
    			databaseName, userName, secure, ssl, true, null, false);
    	sapSystemObject.setDescription(description);
    	sapSystemObject.setUsageType(usageType);
    	sapSystemObject.getSystemSAPControl().setState(sapControlState);
    	SAPSystemJDBC sapSystemJDBC = sapSystemObject.getSystemJDBC();
    	// Certificate validation, host name in certificate and trust store are copied only for
    	// encrypted connections; custom arguments, custom host and private-key use are copied
    	// always.
    	if(ssl){
        	sapSystemJDBC.setValidateCRTF(connectionProps.getValidateCertificate());
        	sapSystemJDBC.setHostnameCRTF(connectionProps.getHostnameInCertificate());
        	sapSystemJDBC.setTrustStore(connectionProps.getTrustStore());
    	}
    	sapSystemJDBC.setCustomArgs(connectionProps.getCustomArgs());
    	sapSystemJDBC.setCustomHost(connectionProps.getCustomHost());
    	sapSystemJDBC.setUsePrivateKey(connectionProps.isUsePrivateKey());
    	
    	// With private-key use, the key store path and passphrase are stored as the object's
    	// KEYSTORE credentials.
    	if(connectionProps.isUsePrivateKey()){
    		sapSystemObject.setCredentials(
    				SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE, 
    					new BaseCredentials(connectionProps.getKeyStore(), connectionProps.getKeyStorePassword()));
    	}

    	// Duplicates are detected by name within the target container only. A match returns an
    	// error before the manager or sapSystem is changed.
    	IElement elem = DataModel.getTree().getChild(container, sapSystemObject.getName());
    	if (elem instanceof ISAPSystem || elem instanceof ISAPSystemClosed){
    		status = NavigatorPlugin.getStatusUtil().getStatus(
    				IStatus.ERROR, NLS.bind(
    						Messages.SAP_SYSTEM_EXISTS_xmsg,
    						new Object[] { LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL), container.getName()}), null);
    		return status;
    	}

    	SAPSystemManager.getInstance().addSAPSystem(sapSystemObject);
    	setSapSystem(null);
    	setSapSystem(DataModel.createSAPSystem(sapSystemObject));
    	return status;
    }

	private ISAPSystem getSapSystem() {
		return sapSystem;
	}

	private void setSapSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	/**
	 * Lets callers supply the credentials that performFinish applies to a system re-created under
	 * its real name.
	 */
	public void setSapObjectCredentials(BaseCredentials sapObjectCredentials) {
		this.sapObjectCredentials = sapObjectCredentials;
	}

	/**
	 * Source system chosen in init for additional-user mode; null in new-system mode.
	 */
	public ISAPSystem getSAPSystemFrom() {
		return sapSystemFrom;
	}
}
