/*
 * Runs operations on a remote host-control web service and maps its failures to the module's
 * exception types. executeSAPHostControlOperation builds a client through the helper, sends the
 * operation with its arguments and wraps the response in a result that keeps the client for later
 * polling. checkUserCredentials only probes whether a login works. Both methods route unexpected
 * exceptions through wrapHostControlException, which first checks the HTTP status and SOAP fault
 * text for credential problems, then separates SOAP faults, TLS handshake failures and refused
 * connections.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util.HostcontrolLogger;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfACOperation;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfProperty;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ObjectFactory;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationExceptionFault;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationOptions;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SAPHostControlInterface;

import java.net.ConnectException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.eclipse.core.runtime.Status;

public class SAPHostControlService {
	
	/**
	 * Error code attached to the exception raised when the remote service reports the operation as
	 * not defined.
	 */
	public final static int OPERATION_NOT_DEFINED_ERROR_CODE = -1;
	
	static final String INVALID_CREDENTIALS = "Invalid Credentials";

	static final String PERMISSION_DENIED = "Permission denied";
	
	static final String NO_SUCH_FILE_EXCEPTION_MESSAGE = "No such file or directory";
	
	static final String OPERATION_NOT_DEFINED_EXCEPTION_MESSAGE = "Operation not defined";
	
	static final String INSTALLATION_PATH_TAG = "INSTALLATION_PATH";
	
	static final int HTTP_UNAUTHORIZED_CODE = 401;
	
	static final int HTTP_FORBIDDEN_CODE = 403;
	
	/**
	 * Executes a SAPHostControl operation on a given remote host and returns the result
	 */
	public SAPHostControlResult executeSAPHostControlOperation(String shaProtocol, int shaPort, String hostname, String username, String password, SAPHostControlOperation operation,int webServiceTimeout) throws SAPHostControlException, InvalidHostControlCredentialsException {
		SAPHostControlInterface hostctrlInterface = null;
		String operationName = operation.getOperation();
		OperationResult res = null;
		SAPHostControlResult result = null;
		try {
			//make user name lower case; a "<sid>adm" user provides the SID if none is given
			username = username.toLowerCase(Locale.ENGLISH);		
			// Example: user "AB1ADM" becomes "ab1adm", six characters ending in "adm", so the
			// argument SID=AB1 is added unless a SID was already given. The lowercased name is
			// also the one sent to the service.
			if (!operation.getArguments().containsKey("SID") && username.endsWith("adm") &&  username.length() == 6){
				String sid = username.substring(0, 3).toUpperCase();
				operation.addArgument("SID", sid);
			}

			hostctrlInterface = SAPHostControlHelper.createSAPHostControlInterface(shaProtocol, shaPort, hostname, username, password,webServiceTimeout);
			OperationOptions aOptions = SAPHostControlHelper.getOperationOptions(operation.getTimeOut());
			
			ArrayOfProperty aArguments = SAPHostControlHelper.createArrayOfProperty(operation);
			
			res = hostctrlInterface.executeOperation(operationName, aArguments, aOptions);
			result = new SAPHostControlResult(res.getMOperationID().getValue(), operationName);
			List<SAPHostControlMessage> resultMessages = SAPHostControlHelper.convertResponseMessages(res);
			result.setResultMessages(resultMessages);
			// The result keeps this client so its polling methods can reuse it.
			result.setHostctrlInterface(hostctrlInterface);
			return result;
		} catch (OperationExceptionFault e) {
			// A file-read fault whose messages say the file is missing becomes a not-found
			// exception, and other faults go to the helper. Exceptions thrown in this handler
			// bypass the general handler below.
			if(e.getFaultInfo() != null) {
				List<SAPHostControlMessage> resultMessages = SAPHostControlHelper.convertResponseMessages(e.getFaultInfo());
				boolean isCatNoSuchFileError = isCatNoSuchFileError(operation, resultMessages);
				if (isCatNoSuchFileError) {
					throw new RemoteFileNotFoundException(Resources.NO_SUCH_FILE, e);
				}
			}
			throw SAPHostControlHelper.extractErrorInfo(e, operationName);
		}catch(Exception e){
			// Any other failure, including one raised while building the client, is first checked
			// for the "Operation not defined" text. The message then names the operation, a
			// ".conf" file named after it, and the host.
			if(e.getMessage() != null && e.getMessage().contains(OPERATION_NOT_DEFINED_EXCEPTION_MESSAGE)){
				throw new SAPHostControlSOAPException(MessageFormat.format(Resources.OPERATION_NOT_DEFINED, operationName,operationName+".conf",hostname),e,OPERATION_NOT_DEFINED_ERROR_CODE);
			}
			String error = MessageFormat.format(Resources.EXECUTION_ERROR, operationName, hostname);
			throw wrapHostControlException(e, hostname, username, error, hostctrlInterface);
		}
	
	}

	private boolean isCatNoSuchFileError(SAPHostControlOperation operation, List<SAPHostControlMessage> resultMessages) {
		for (SAPHostControlMessage message:resultMessages) {
			String messageString = message.toString(); 
			// A message matches if it contains "No such file or directory" anywhere, or if it
			// starts with "cat: " followed by the INSTALLATION_PATH argument.
			if (messageString.contains(NO_SUCH_FILE_EXCEPTION_MESSAGE) || isCatErrorMessage(operation, messageString)) {
				return true;
			}
		}
		return false;
	}

	private boolean isCatErrorMessage(SAPHostControlOperation operation, String message) {
		String installationPath = (String) operation.getArguments().get(INSTALLATION_PATH_TAG);
		// Without an INSTALLATION_PATH argument no cat prefix can be built, so only the general
		// text check applies.
		if (installationPath == null) {
			return false;
		} else {
			String catMessage = "cat: " + installationPath;
			return message.startsWith(catMessage);
		}
	}

	private SAPHostControlException wrapHostControlException(Exception exception, String hostname, String username,
			String errorMessage, SAPHostControlInterface hostctrlInterface) throws SAPHostControlException,
			InvalidHostControlCredentialsException {
		// Credential problems take priority: if one is detected, the credentials exception leaves
		// here before any other mapping.
		checkForIvalidCredentials(hostname, username, hostctrlInterface, exception);
		try {
			// SOAPFaultException is a subclass of WebServiceException, so it must be tested first
			// or it would be reported as a communication failure.
			if (exception instanceof SOAPFaultException) {
				String message = MessageFormat.format(Resources.EXECUTION_ERROR, hostname);
				throw new SAPHostControlSOAPException(message, exception);
			} else if (exception instanceof WebServiceException) {
				if (exception.getCause() instanceof SSLHandshakeException) {
					String message = MessageFormat.format(Resources.UNABLE_TO_ESTABLISH_HTTPS, hostname);
					throw new SAPHostControlNotAccessibleException(message, exception);
				} else if (exception.getCause() instanceof ConnectException) {
					String message = MessageFormat.format(Resources.HOST_AGENT_DOWN, hostname);
					throw new SAPHostControlNotAccessibleException(message, exception);
				} else {
					String message = MessageFormat.format(Resources.COMMUNICATION_FAILED, hostname);
					throw new SAPHostControlNotAccessibleException(message, exception);
				}
			}
		} catch (SAPHostControlSOAPException e) {
			throw e;
		} catch (SAPHostControlNotAccessibleException e) {
			throw e;
		} catch (Exception e) {
			// The two catch clauses above let the specific exceptions through unchanged. Anything
			// else thrown in the block, such as an IllegalArgumentException from MessageFormat, is
			// wrapped with the caller's message.
			throw new SAPHostControlException(errorMessage,e);
		}
		throw new SAPHostControlException(errorMessage, exception);
	}

	private void checkForIvalidCredentials(String hostname, String username,
			SAPHostControlInterface hostctrlInterface, Exception e)
			throws InvalidHostControlCredentialsException {
		// check HTTP response code (only HTTP)
		if (hostctrlInterface != null) {
			int responseCode = SAPHostControlHelper.getResponseCode(hostctrlInterface);
			// A 401 status means the login was refused, whatever the exception type.
			if (responseCode == HTTP_UNAUTHORIZED_CODE) {
				throw new InvalidHostControlCredentialsException(e.getMessage(), hostname, username, e);
			}
		}
		
		// check exception message for known information to permission and credentials errors
		String message = null;
		// Only the exception itself or its direct cause is inspected. "Invalid Credentials" may
		// appear anywhere in the text, while "Permission denied" must start it, and both matches
		// are case-sensitive.
		if (e instanceof SOAPFaultException) {
			message = e.getMessage();
		} else {
			Throwable cause = e.getCause();
			if (cause != null && cause instanceof SOAPFaultException) {
				message = cause.getMessage();
			}
		}
		if (message != null) {
			if (message.contains(INVALID_CREDENTIALS)) {
				String error = MessageFormat.format(Resources.INVALID_CREDENTIALS, username, hostname);
				throw new InvalidHostControlCredentialsException(error, hostname, username, e);
			} else if (message.startsWith(PERMISSION_DENIED)) {
				String error = MessageFormat.format(Resources.PERMISSION_DENIED, username, hostname);
				throw new InvalidHostControlCredentialsException(error, hostname, username, e);
			}
		}
	}

	public void checkUserCredentials(String shaProtocol, int shaPort, String hostname, String username, String password) throws SAPHostControlException, InvalidHostControlCredentialsException{
		SAPHostControlInterface hostctrlInterface = null;		
		try{
			// Uses a fixed 10000 for the client, and the probe call uses the same value for its
			// options.
			hostctrlInterface = SAPHostControlHelper.createSAPHostControlInterface(shaProtocol, shaPort, hostname, username, password,10000);			
			ObjectFactory oFactory = new ObjectFactory();
			try{
				ArrayOfACOperation aOperation = oFactory.createArrayOfACOperation();
				OperationOptions aOptions = SAPHostControlHelper.getOperationOptions(10000L);
				// Preparing an empty operation list serves only as a probe, so a normal return
				// means the login works.
				hostctrlInterface.acosPrepare(aOperation, aOptions);
			} catch (SOAPFaultException f) {
				String responseMessage = f.getMessage();
				// This catch precedes the WebServiceException one because of the subclass
				// relation. A "Permission denied" fault, in any case, counts as accepted
				// credentials and falls through to the success log. "Invalid Credentials" becomes
				// the credentials exception, and any other fault is rethrown into the general
				// handler below.
				if (!PERMISSION_DENIED.equalsIgnoreCase(responseMessage)) {
					if (INVALID_CREDENTIALS.equalsIgnoreCase(responseMessage)) {
						String message = MessageFormat.format(Resources.INVALID_CREDENTIALS, username, hostname);
						throw new InvalidHostControlCredentialsException(message, hostname, username, f);
					} else {
						// another SOAP error, which cannot help to check user credentials any further 
						throw f;
					}
				}
			} catch(WebServiceException w){
				// a forbidden response still means the credentials were accepted
				int responseCode = SAPHostControlHelper.getResponseCode(hostctrlInterface);
				if (responseCode != HTTP_FORBIDDEN_CODE) {
					throw w;
				}
			}
			HostcontrolLogger.log(Status.INFO,MessageFormat.format(Resources.USER_CREDENTIALS_OK, username, hostname));
		}catch(InvalidHostControlCredentialsException e){
			// It is rethrown unchanged so the general handler below does not wrap it.
			throw e;
		} catch (Exception e) {
			String message = MessageFormat.format(Resources.CANNOT_CHECK_USER_CREDENTIALS, username, hostname);
			throw wrapHostControlException(e, hostname, username, message, hostctrlInterface);
		}
	}
}
