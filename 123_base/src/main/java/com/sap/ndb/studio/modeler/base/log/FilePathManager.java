package com.sap.ndb.studio.modeler.base.log;

/*
 * The following class is for the management of the directory path 
 * of the Log file.
 */
public class FilePathManager {

	// Name of the log directory
	private static final String LOG_DIRECTORY = "com.sap.ndb.studio.bi.logs";
	private static final String DIR_SEPERATOR = "/";

	public FilePathManager() {
		// nothing to do
	}

	/**
	 * Gets the path for the log file      
	 * @return the log directory inside the workspace directory
	 */
	public String getDefaultPath() {
	    // The separator is always "/". For example, a workspace dir "/ws" yields
	    // "/ws/com.sap.ndb.studio.bi.logs".
	    String workspaceDir = CommonUtils.getWorkspaceDir();
		StringBuffer logDirectory = new StringBuffer(
				workspaceDir);
		logDirectory.append(DIR_SEPERATOR);
		logDirectory.append(LOG_DIRECTORY);

		return logDirectory.toString();
	}
}
