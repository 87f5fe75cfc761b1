package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.CommandOutputRetriever;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.InvalidHostControlCredentialsException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlNotAccessibleException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlSOAPException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlService;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.UpdateUiSystemProperties;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class SystemDetector {

	private static final String DETECT_SYSTEM_CONFIGURATION_NAME = "hdblcm_detect_system";
	private static final String DETECT_SYSTEM_CONFIGURATION_NAME_SID_ARGUMENT = "SID";
	private static final int HDBLCM_NOT_FOUND_ERROR_CODE = 1;

	/**
	 * Runs the hdblcm_detect_system operation through the host control with the SID as its only
	 * argument, then parses the output into a ClusterSystem.
	 */
	public ClusterSystem getSystemDetails(String sid, String hostName,
			BaseCredentials sidAdminCredentials)
			throws DetectionException, InvalidHostControlCredentialsException,
			SAPHostControlException {

		Map<String, String> shaCommandArguments = new HashMap<String, String>();
		shaCommandArguments.put(DETECT_SYSTEM_CONFIGURATION_NAME_SID_ARGUMENT, sid);
		String systemDetails = null;

		try {
			systemDetails = executeSHAOperationAngGetOutput(hostName, sidAdminCredentials.getUsername(),
					sidAdminCredentials.getPassword(), DETECT_SYSTEM_CONFIGURATION_NAME, shaCommandArguments);
		} catch (SAPHostControlException e) {
			// Connection and request failures are passed on unchanged rather than reported as
			// unsupported detection.
			if ((e instanceof SAPHostControlSOAPException) || (e instanceof SAPHostControlNotAccessibleException)) {
				// Detection failed because the host control can not be reached or something is
				// wrong with the request, raise an error
				throw e;
			} else {
				int errorCode = e.getErrorCode();
				// Here the command ran but failed. The instruntime path marks an HDBLCM without
				// detection support. A -1 code or a message without that exit text is read as
				// HDBLCM missing on the host.
				if (errorCode != -1 && e.getMessage().contains("exitcode=0")) {
					// hdblcm_detect_system command doesn't exist. Raise an error detailing that in the old version of HDBLCM system detection is not supported
					if (e.getMessage().contains("hdblcm/instruntime")) {
						throw new UnsupportedDetectionException(MessageFormat.format(Messages.OLD_HDBLCM_XMSG, sid));
					} else {
						// Some other error has happened
						throw e;
					}
				} else {
					// HDBLCM is not found on the host. Raise an unsupported detection
					throw new UnsupportedDetectionException(MessageFormat.format(Messages.HDBLCM_NOT_FOUND_XMSG, sid));
				}
			}
		}
		
		
		// A successful call can still return help text from an HDBLCM without detection, so this
		// is checked before the output reaches the parser.
		if (systemDetails != null && (systemDetails.contains("--help") || systemDetails.contains("hdblcm/instruntime"))) {
			// Detection failed because its an old version of HDBLCM the one that doesn't support detection. In that case an unsupported detection exception is thrown.
			throw new UnsupportedDetectionException(MessageFormat.format(Messages.OLD_HDBLCM_XMSG, sid));
		}

		return getLandscapeDescriptionParser().loadLandscapeDescription(systemDetails);

	}

	private String executeSHAOperationAngGetOutput(String hostName, String username, String password, String operationName, Map<?, ?> operationArguments) throws InvalidHostControlCredentialsException, SAPHostControlException {
		UpdateUiSystemProperties updateSystemProps = UpdateUiSystemProperties.getInstance();
		// Falls back to port 1129 and https when no preference is set.
		String portNumber = String.valueOf(updateSystemProps.getSHAServicePort(1129));
		String protocol = updateSystemProps.getSHAServiceProtocol("https");
		CommandOutputRetriever retriever = getCommandOutputRetriever();
		return retriever.retrieveCommandOutput(getSAPHostControlService(), hostName, username, password, operationName, operationArguments, protocol, Integer.parseInt(portNumber));
	}
	
	/**
	 * Package-private factories, each returning a new instance per call, so they can be
	 * overridden.
	 */
	CommandOutputRetriever getCommandOutputRetriever() {
		return new CommandOutputRetriever();
	}
	
	SAPHostControlService getSAPHostControlService() {
		return new SAPHostControlService();
	}
	
	LandscapeDescriptionParser getLandscapeDescriptionParser() {
		return new LandscapeDescriptionParser();
	}
}
