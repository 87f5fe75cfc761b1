package com.sap.ndb.studio.modeler.job.xml;

import com.sap.ndb.studio.modeler.base.log.FilePathManager;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * <code>JobLogFileManager</code> provides the features to manage the JobLog
 * files.
 * 
 */

public class JobLogFileManager {

	private static final String FILE_EXTESION = ".xml";
	private static final String LOG_DIRECTORY = "com.sap.ndb.studio.bi.logs";
	private static final String DIR_SEPERATOR = "/";

	/**
	 * Builds the XML file corresponding to the job logs.
	 * <p>
	 * File name consists of the Job id and the Job status separated by an
	 * underscore.
	 * 
	 * @return true if successful else false in case of an error
	 */

	public boolean buildXMLFile(ModelerJob job) {

		// The file name is jobId_status.xml, e.g. job 42 with WARNING gives "42_1.xml". OK and
		// INFORMATION map to 0, WARNING to 1, ERROR to 2, and any other type to 0.
		StringBuffer logFileName = new StringBuffer(job.getJobId());// Job ID
		logFileName.append("_");

		// Add Job status

		int status = 0;
		// The job must already have a result.
		IStatusMessage.StatusType statusType = job.getJobResult().getStatus();
		if (statusType.equals(IStatusMessage.StatusType.OK) || statusType.equals(IStatusMessage.StatusType.INFORMATION)) {
			status = 0;
		} else if (statusType.equals(IStatusMessage.StatusType.WARNING)) {
			status = 1;
		} else if (statusType.equals(IStatusMessage.StatusType.ERROR)) {
			status = 2;
		}
		logFileName.append(status);
		logFileName.append(FILE_EXTESION);

		// Get and construct the directory

		String logDirectory = new FilePathManager().getDefaultPath();

		File logDirFile = new File(logDirectory.toString());
		// mkdir creates only the last path element and returns false when it already exists, hence
		// the isDirectory check.
		boolean isDirCreated = logDirFile.mkdir();

		// Now after mkdir operation, either the directory has
		// been created or it already exists. So the second check,
		// if the whole operation is successful or not, is additional.

		if (isDirCreated || logDirFile.isDirectory()) {

			// Next create the file

			File logFile = new File(logDirectory.toString().concat(DIR_SEPERATOR).concat(logFileName.toString()));

			try {
				boolean created = logFile.createNewFile();
				// createNewFile returns false for an existing file, so a log with the same id and
				// status is never overwritten and false is returned.
				if (!created) {
					return created;
				}
			} catch (IOException ioException) {
				ModelerEditorActivator.getLogger().log(ioException.getMessage(), ioException);
				return false;
			}

			XMLBuilder xmlBuilder = new XMLBuilder(job);
			FileWriter fileWriter = null;
			BufferedWriter outStream = null;

			try {
				fileWriter = new FileWriter(logFile);
				outStream = new BufferedWriter(fileWriter);
				outStream.write(xmlBuilder.getXMLStream());
				outStream.flush();

				// Retrieve XSL name from the XML stream

				String xslName = JobLogXSLHelper.getXSLNameFromXML(xmlBuilder.getXMLStream());

				// Export XSL file

				JobLogXSLHelper jobLogXSLHelper = new JobLogXSLHelper();
				// The XSL is exported next to the log file so the relative stylesheet href in the
				// header resolves.
				jobLogXSLHelper.exportXSL(logFile.getPath(), xslName);
			} catch (IOException ioe) {
				ModelerEditorActivator.getLogger().log(ioe.getMessage(), ioe);
				return false;
			} finally {
				try {
					if (outStream != null)
						outStream.close();
					if (fileWriter != null)
						fileWriter.close();
				} catch (IOException io) {
					ModelerEditorActivator.getLogger().log(io.getMessage(), io);
				}
			}
		}
		return true;
	}

	/**
	 * Retrieves the JobLog XML file for the given job.
	 * 
	 * @param job
	 *            the ModelerJob for which we are asking the file
	 * @return the file object if exists else null.
	 */

	public File getFile(ModelerJob job) {
		// Must build the same name as buildXMLFile; if the job status changed since writing, the
		// name differs.
		StringBuffer logFileName = new StringBuffer(job.getJobId());// Job ID
		logFileName.append("_");

		// Add Job status

		int status = 0;
		IStatusMessage.StatusType statusType = job.getJobResult().getStatus();
		if (statusType.equals(IStatusMessage.StatusType.OK) || statusType.equals(IStatusMessage.StatusType.INFORMATION)) {
			status = 0;
		} else if (statusType.equals(IStatusMessage.StatusType.WARNING)) {
			status = 1;
		} else if (statusType.equals(IStatusMessage.StatusType.ERROR)) {
			status = 2;
		}
		logFileName.append(status);
		logFileName.append(FILE_EXTESION);

		// Get and construct the directory

		String logDirectory = new FilePathManager().getDefaultPath();

		File logDirFile = new File(logDirectory.toString());
		// Only the directory is checked; the returned File may not exist. null means the directory
		// is missing.
		if (logDirFile.isDirectory()) {

			// Build the file path
			File logFile = new File(logDirectory.toString().concat(DIR_SEPERATOR).concat(logFileName.toString()));
			return logFile;
		}
		return null;
	}
}
