package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;

/**
 * The <code>CommandOutputRetriever</code> is responsible for retrieving the
 * output of the given command.
 * 
 */
public class CommandOutputRetriever{
	
	private static final String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$
	
    private static final int HOSTCTRL_TIMEOUT = 40000; // waits max 40 seconds

	/**
	 * Retrieves the command output.
	 * 
	 * @param password - the user password
	 * @return parsed command output, without exit codes
     * @throws InvalidHostControlCredentialsException if the credentials of the user are 
     *                                                EITHER unknown by the HostControl Service
     *                                                OR not correct OR don't have sufficient privileges 
	 */
	public String retrieveCommandOutput(SAPHostControlService hostControl, String hostname, String username, String password, String operationName,
			Map<?, ?> operationArguments, String shaProtocol, int shaPort)
			throws InvalidHostControlCredentialsException,  SAPHostControlException {
		try {
			Properties arguments = new Properties();
			arguments.putAll(operationArguments);
			SAPHostControlOperation hostCtrlOperation = new SAPHostControlOperation(operationName);
			hostCtrlOperation.addArguments(arguments);
			SAPHostControlResult result = hostControl.executeSAPHostControlOperation(shaProtocol, shaPort, hostname, username, password, hostCtrlOperation, HOSTCTRL_TIMEOUT);
			
			// read the command output without the exit code
			StringBuilder output = new StringBuilder();
			for (SAPHostControlMessage m : result.getResultMessages()) {
				// keep only non-blank output lines
				if (m.isOutput() && m.getValue() != null && !m.getValue().trim().isEmpty() && !m.getValue().equals(NEW_LINE)) {
					output.append(m.getValue() + NEW_LINE);
				}
			}

			if (!result.isSuccesfullExecution()){
				throw new SAPHostControlException(MessageFormat.format(Resources.EXECUTE_OPERATION_ERROR,operationName, result.getExitCode(), output), result.getExitCode());
			}
			return output.toString();
		} catch (InvalidHostControlCredentialsException e) {
			throw e;
		} catch (RemoteFileNotFoundException e) {
			throw e;
		}
	}
}
