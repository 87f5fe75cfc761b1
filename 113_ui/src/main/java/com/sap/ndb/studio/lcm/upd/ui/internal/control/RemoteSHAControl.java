package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.CommandOutputRetriever;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.InvalidHostControlCredentialsException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlNotAccessibleException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlService;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.DialogCancelledException;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.UpdateDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.IConnectionTester;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Manager responsible for communication with SAP Host Control on remote system
*/
public class RemoteSHAControl {
	/**
	 * HTTPS pairs with port 1129 and HTTP with 1128; if a caller changes the protocol, it must
	 * change the port to match.
	 */
	public static final String DEFAULT_PROTOCOL = "https";
	public static final int HTTP_SHA_PORT = 1128; //$NON-NLS-1$
	public static final int HTTPS_SHA_PORT = 1129; //$NON-NLS-1$
	
	/* 
	 * Used for handling HTTP response codes from the URL of the SAP Lifecycle host agent tool
	 * 
	 * Constants represent the different HTTP response codes from the call on that URL
	 * By default :
	 * HTTPS port = 1129
	 * HTTP port = 1128
	 */
	
	//Returned http code when SL tool is started succesfully 
	public static final int SHA_SUCCESSUFUL_ATTEMPT = 200;
	
	//Returned http code when user has no permissions to access SL Tool
	public static final int SHA_UNAUTHORIZED_ATTEMPT = 401;
	
	//Returned http code when the SL Tool for HANA server group is not started on the specified server
	public static final int SHA_SL_TOOL_NOT_STARTED = 404;
	
	/**
	 * The connection tester
	 */
	private IConnectionTester connectionTester = null;
	
	/**
	 * Call the remoteSHA agent to perform the SID admin validation
	 */
	private SAPHostControlService service = null;

	/**
	 * Constructor
	 */
	public RemoteSHAControl(IConnectionTester connectionTester, SAPHostControlService service) {
		this.connectionTester = connectionTester;
		this.service = service;
	}
	
	
	/**
	 * Test the connection to the remote SL tool process on the specified instance
	 * @param instance The URL of the appropriate instance
	 * @param authCredentials The credentials for connecting to the appropriate instance
	 * @return true if connection is successful and SL tool started ,false otherwise
	 * @throws RemoteStartException
	 * @throws IOException
	 */
	public boolean connectToSLTool(String instance,BaseCredentials authCredentials) throws RemoteStartException, IOException {
		// 200 returns true and 404 (tool not started) returns false. 401 and every other code
		// throw. An invalid URL throws RemoteStartException, as does a MalformedURLException.
		try{
			//get authorization header value from base64 encoded credential pairs
			Map<String,String> headers = connectionTester.getBasicAutenticationHeader(authCredentials);
			if (connectionTester.isValidUrl(instance, headers)) {
				// Passes false as the last argument, while testConnectionAndStartIfNotRunning
				// passes true for the same call.
				int httpResponse = connectionTester.getHTTPResponseForUrl(instance, headers,false);
				if(httpResponse==SHA_SUCCESSUFUL_ATTEMPT){
					return true;
				}else if(httpResponse==SHA_SL_TOOL_NOT_STARTED){
					return false;
				}else if(httpResponse==SHA_UNAUTHORIZED_ATTEMPT){
					String message = MessageFormat.format(Resources.SHA_UNAUTHORIZED_SL_PORCESS_START, instance);
					throw new RemoteNotAuthorizedException(message);
				}else {
					String message = MessageFormat.format(Resources.SHA_UNSUCCESSUFUL_SL_PORCESS_START, instance,httpResponse);
					throw new RemoteStartException(message);
				} 	
			} else {
				throw new RemoteStartException(Resources.INVALID_BASE64_AUTHORIZATION_URL);
			}
		}catch (MalformedURLException e) {
			throw new RemoteStartException(Resources.INVALID_BASE64_AUTHORIZATION_URL);
		} catch (IOException ioException) {
			// Every other I/O failure reaches the caller unchanged.
			throw ioException;
		}
	}
	
	
	/**
	 * Tests the connection and starts the SHA on the specified server only if  
	 * it is not already started
	 * @param serverURL the server where the connection is tested an SHAagent started
	 * @param authCredentials the credentials for authorization of the connection
	 * @throws NonRecoverableRemoteException if the connection is not a valid URL, or 
	 * 											 an IOexception occurs
	 *           						         or an unexpected HTTP response is returned
	 */
	public void testConnectionAndStartIfNotRunning(String serverURL,BaseCredentials authCredentials) throws NonRecoverableRemoteException{
		// Only a 200 or 404 response returns normally, and both are just logged. Any other code,
		// an invalid URL or an I/O failure becomes NonRecoverableRemoteException.
		try{
			Map<String,String> headers = connectionTester.getBasicAutenticationHeader(authCredentials);
			if(connectionTester.isValidUrl(serverURL, headers)){
				int httpResponse = connectionTester.getHTTPResponseForUrl(serverURL, headers,true);
				if(httpResponse==SHA_SUCCESSUFUL_ATTEMPT){
					log(IStatus.INFO, Resources.DETECTED_ALREADY_RUNNING_HLM );
				}else if(httpResponse==SHA_SL_TOOL_NOT_STARTED){
					log(IStatus.INFO, Resources.STARTING_HLM);
				}else{
					String message= MessageFormat.format(Resources.HLM_CONNECTION_TEST_ERROR,httpResponse);
					throw new NonRecoverableRemoteException(message);
				}
			}else{
				throw new NonRecoverableRemoteException(Resources.INVALID_BASE64_AUTHORIZATION_URL);
			}
		}catch(MalformedURLException exception){
			throw new NonRecoverableRemoteException(exception);
		}catch (IOException exception) {
			throw new NonRecoverableRemoteException(exception);
		}
	}
	

	/**
	 * Ensures the SID Admin credentials by the connection to the
	 * SAP Host agent
	 * @param shaProtocol sap protocol for sap host agent connection
	 * @param shaPort sap host agent port
	 * @param dataProvider UpdateDataProvider
	 * @param systemObject SAPSystemObject
	 * @return sapAdmin credentials
	 */
	public BaseCredentials ensureValidSidAdminCredentials(String shaProtocol,
												   		  int shaPort,
												   		  UpdateDataProvider dataProvider,
												   		  SAPSystemObject systemObject) throws NonRecoverableRemoteException {
		// Loops until the credentials pass both the local user name check and the host agent
		// check. Each rejection logs a warning and asks the user again. The loop ends only on
		// success, on dialog cancel, on a store error or on a host agent failure.
		BaseCredentials credentials = null;
		boolean validated = false;
		try{
			credentials = dataProvider.getSidAdminCredentials();
			while(!validated){
				try{
					// The user name is checked locally first, so a mismatched user is never sent
					// to the host agent.
					validateSidAdminUserName(dataProvider,systemObject,credentials);
					service.checkUserCredentials(shaProtocol,shaPort,
												dataProvider.getSapSystem().getHostName(),
												credentials.getUsername(),
												credentials.getPassword());
					validated=true;
				}catch (SAPHostControlNotAccessibleException exception) {
					throw new NonRecoverableRemoteException(exception);
				}catch (SAPHostControlException exception) {
					throw new NonRecoverableRemoteException(exception);
				}catch (InvalidHostControlCredentialsException e){
					String message = MessageFormat.format(Resources.INVALID_SID_ADMIN_CREDENTIALS,
																  systemObject.getHostName(),
																  dataProvider.getSapSystem().getSystemName());
					log(IStatus.WARNING, message);
					validated =  false;
					credentials = dataProvider.askFroSidAdminCredentials(); 
				}
			}
		}catch (DialogCancelledException e){
			 String message = Resources.SIDADMIN_CREDENTIALS_CANCELED;
			 throw new RemoteCancellationException(message);
		}catch (CredentialsStoreException exception) {
			throw new NonRecoverableRemoteException(exception);
		}
		
		// These are the last credentials that passed both checks.
		return credentials;
	}
	
	/**
	 * Checks if the user name specified is equal to the SID system name
	 * @param dataProvider the data provider
	 * @param systemObject the system object
	 * @param sidAdminCredentials the sid admin credentials
	 * @throws InvalidHostControlCredentialsException
	 * 			if the user name and system name are not equal
	 */
	private void validateSidAdminUserName(UpdateDataProvider dataProvider, SAPSystemObject systemObject,
			BaseCredentials sidAdminCredentials) throws InvalidHostControlCredentialsException {
		// Throws the same exception type the host agent uses, so the caller's retry loop treats
		// both failures alike.
		boolean isValidUserName = dataProvider.checkSidAdminUserName(sidAdminCredentials, systemObject);
		if (!isValidUserName) {
			String message = MessageFormat.format(Resources.INVALID_SID_ADMIN_USER_NAME, systemObject.getSystemName());
			log(IStatus.ERROR, message);
			throw new InvalidHostControlCredentialsException(message,systemObject.getHostName(),sidAdminCredentials.getUsername());
		}
	}
	
	/**
	 * Log the messages in the platform
	 * @param severity
	 * @param message
	 */
	private void log(int severity, String message) {
		// Logging is skipped when no logger is available.
		if (LCMPlugin.getLogger() != null) {
			LCMPlugin.getLogger().log(LCMPlugin.getStatusUtil().getStatus(severity, message));
		}
	}
	
	
	/**
	 * Executes a SHA operation and return the response as string
	 * @param operationProtocol
	 * @param operationPort
	 * @param hostName
	 * @param sidAdminUserName
	 * @param sidAdminPassword
	 * @param operationSelected
	 * @param actionsMap
	 * @return the SHA operation response
	 */
	public String executeSHAOperationAngGetOutput(String operationProtocol, 
												  int operationPort, 
												  String hostName, 
												  String sidAdminUserName, 
												  String sidAdminPassword,
												  String operationSelected, 
												  Map<?, ?> actionsMap) throws InvalidHostControlCredentialsException,
							 											   SAPHostControlException {
		// Gets a fresh retriever on every call through the package-private factory, which can be
		// overridden within the package.
		CommandOutputRetriever retriever = getCommandOutputRetriever();
		return retriever.retrieveCommandOutput(service, hostName, sidAdminUserName, sidAdminPassword, 
											   operationSelected, actionsMap, operationProtocol, operationPort);
	}
	
	/**
	 * Create new instance of the command output retriever
	 * @return the command output retriever
	 */
	CommandOutputRetriever getCommandOutputRetriever() {
		return new CommandOutputRetriever();
	}
	
}
