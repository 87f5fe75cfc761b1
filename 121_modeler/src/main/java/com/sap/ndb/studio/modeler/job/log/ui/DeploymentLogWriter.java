/*
 * Creates uniquely named job log files in a fixed subdirectory of the workspace and opens a
 * buffered writer on such a file. prepareLogFile builds the name <type>_<systemId or
 * "system">_<millis>.log, creates the directory if needed and then the empty file, remembering it
 * in logFile. createOutputStream must be called afterwards to fill outStream before anything can
 * be written. getLogDirectory returns the same directory path without touching the disk.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.log.CommonUtils;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DeploymentLogWriter {
	
	private static final String LOG_DIRECTORY 		= "com.sap.ndb.studio.bi.logs";  //$NON-NLS-1$
	private static final String DIR_SEPERATOR 		= "/";  //$NON-NLS-1$
	private static final String FILE_EXTESION 		= ".log";  //$NON-NLS-1$
	private BufferedWriter outStream;
	private File logFile;
	
	/**
	 * Creates a new, empty log file for the job type and system in the workspace log directory.
	 * @param operationType
	 * @param systemId
	 * @return the created file, or null if it could not be created
	 */
	public File prepareLogFile(JobType operationType, String systemId) {
		String fileName = ""; //$NON-NLS-1$
		// operationType must not be null, since equals is called on it. A type matched by none of
		// these branches leaves the prefix empty, so the name starts with "_".
		if (operationType.equals(JobType.ACTIVATION_TYPE)) {
			fileName = JobType.ACTIVATION_TYPE.getType();
		} else if (operationType.equals(JobType.DELETION_TYPE)) {
			fileName = JobType.DELETION_TYPE.getType();
		} else if (operationType.equals(JobType.EXPORT_LOCAL_TYPE)) {
			fileName = JobType.EXPORT_LOCAL_TYPE.getType();
		} else if (operationType.equals(JobType.IMPORT_LOCAL_TYPE)) {
			fileName = JobType.IMPORT_LOCAL_TYPE.getType();
		} else if (operationType.equals(JobType.EXPORT_SERVER_TYPE)) {
			fileName = JobType.EXPORT_SERVER_TYPE.getType();
		} else if (operationType.equals(JobType.EXPORT_SAP_SUPPORT_TYPE)) {
			fileName = JobType.EXPORT_SAP_SUPPORT_TYPE.getType();
		} else if (operationType.equals(JobType.IMPORT_SERVER_TYPE)) {
			fileName = JobType.IMPORT_SERVER_TYPE.getType();
		} else if (operationType.equals(JobType.VALIDATION_TYPE)) {
			fileName = JobType.VALIDATION_TYPE.getType();
		} else if (operationType.equals(JobType.COPY_MODELS_TYPE)) {
			fileName = JobType.COPY_MODELS_TYPE.getType();
		} else if (operationType.equals(JobType.IMPORT_EXPORT_SERVER_TYPE)) {
			fileName = JobType.IMPORT_EXPORT_SERVER_TYPE.getType();
		} else if (operationType.equals(JobType.MIGRATION_TYPE)) {
			fileName = JobType.MIGRATION_TYPE.getType();
		} else if (operationType.equals(JobType.REPAIR_TYPE)) {
			fileName = JobType.REPAIR_TYPE.getType();
		}
		StringBuffer logFileName = new StringBuffer(fileName);
		logFileName.append("_");  //$NON-NLS-1$
		if (systemId!=null ) {
			logFileName.append(systemId);
		}else {
			logFileName.append("system");
		}
		logFileName.append("_");  //$NON-NLS-1$
		// The millisecond timestamp keeps names apart. Two calls with the same type and system in
		// the same millisecond build the same name, createNewFile then returns false and null is
		// returned.
		logFileName.append(System.currentTimeMillis());
		logFileName.append(FILE_EXTESION);
			
		String workspaceDir = CommonUtils.getWorkspaceDir();
		StringBuffer  logDirectory = new StringBuffer(workspaceDir);
		logDirectory.append(DIR_SEPERATOR).append(LOG_DIRECTORY);
		File logDirFile = new File(logDirectory.toString());
		// mkdir returns false when the directory already exists, so isDirectory covers that case.
		// mkdir creates only the last level, so the workspace directory must already exist.
		boolean mkdir = logDirFile.mkdir();
		if (mkdir || logDirFile.isDirectory()){
			
			File logFile = new File(logDirectory.toString().concat(DIR_SEPERATOR).concat(logFileName.toString()) );
			try {
				boolean isLogFileCreated = logFile.createNewFile();
				if( !isLogFileCreated){
					return null;
				}
				this.logFile = logFile;
				return logFile;
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log( e.getMessage(), e);
			}
		}
		return null;
	}

	  /**
	   * Create output stream
	   * @param logFile
	   * @throws IOException 
	   */
	  public void createOutputStream(File logFile) throws IOException {
		     FileWriter fstream;
			// FileWriter creates or truncates the file and uses the platform default encoding.
			fstream = new FileWriter(logFile);
			outStream = new BufferedWriter(fstream);
	  }

	  /**
	   * Builds the same path that prepareLogFile uses, without creating it.
	   */
	  public static String  getLogDirectory(){
		  String workspaceDir = CommonUtils.getWorkspaceDir();
			StringBuffer  logDirectory = new StringBuffer(workspaceDir);
			logDirectory.append(DIR_SEPERATOR).append(LOG_DIRECTORY);
			return logDirectory.toString();
	  }
	  
}
