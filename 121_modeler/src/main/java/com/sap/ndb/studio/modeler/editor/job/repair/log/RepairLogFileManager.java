/*
 * Writes a repair job's log as an HTML file in the job's log directory, then copies the icons and
 * the stylesheet from the plugin bundle into a resources subfolder so that the page's relative
 * links resolve. buildRepairLogFile builds the file name from the job id and result status and
 * makes sure the directory exists. It creates the file only if it is new, fills it with the HTML
 * returned by RepairLogFileCreator, and then calls createResourceDirectory, which runs copyFile
 * once for each bundle entry. I/O errors are passed to the activator's logger, and the build then
 * returns false.
 */
package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.repair.ModelerRepairJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * This class is responsible for maintaining the overall client side file for repair dependency log.
 *
 */
public class RepairLogFileManager {

	private static final String RESOURCES = "resources";

	/**
	 * boolean which get set while running the test cases.
	 */
	protected boolean test = false;

	/**
	 * Writes the HTML log file of the repair job and copies its resources next to it.
	 * 
	 * @param repairJob
	 * @return false if the log file could not be created or written, true otherwise.
	 */
	public boolean buildRepairLogFile(ModelerRepairJob repairJob) {

		StringBuffer logFileName = new StringBuffer((repairJob.getJobId()));
		//Format Name : <job-id>_<status>.html
		logFileName.append("_");
		// Turns the status into a digit: OK or INFORMATION gives 0, WARNING gives 1, ERROR gives
		// 2, and any other type keeps 0. For example, job 42 ending with WARNING is written as
		// 42_1.html.
		int status = 0;
		IStatusMessage.StatusType statusType = repairJob.getJobResult().getStatus();
		if (statusType.equals(IStatusMessage.StatusType.OK)
			|| statusType.equals(IStatusMessage.StatusType.INFORMATION)) {
			status = 0;
		} else if (statusType.equals(IStatusMessage.StatusType.WARNING)) {
			status = 1;
		} else if (statusType.equals(IStatusMessage.StatusType.ERROR)) {
			status = 2;
		}
		logFileName.append(status);
		logFileName.append(".html");

		//Creates log directory, same for all jobs.
		String logDirectory = repairJob.getLogFileLoc();
		File logDirFile = new File(logDirectory.toString());
		// mkdir returns false when the directory already exists, so the next check also accepts an
		// existing directory. If neither holds, nothing is written and execution falls through to
		// return true.
		boolean mkdir = logDirFile.mkdir();

		if (mkdir || logDirFile.isDirectory()) {

			//Creates log file	
			String absolutePath =
				logDirectory.toString().concat(File.separator).concat(logFileName.toString());
			File logFile = new File(absolutePath);
			boolean isLogFileCreated = false;
			try {
				// createNewFile returns false when a file of that name already exists, and the
				// else branch then returns false, so a log with the same id and status is never
				// overwritten.
				isLogFileCreated = logFile.createNewFile();
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return false;
			}

			if (isLogFileCreated) {

				RepairLogFileCreator repLogCreator = new RepairLogFileCreator();
				FileWriter fileWriter = null;
				BufferedWriter outStream = null;
				try {
					fileWriter = new FileWriter(logFile);
					outStream = new BufferedWriter(fileWriter);
					// Passes the test flag on so that the creator skips the repository lookup
					// during tests.
					repLogCreator.test = this.test;
					outStream.write(repLogCreator.create(repairJob));
					outStream.flush();
				} catch (IOException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					return false;
				} finally {
					// The finally block runs even on the early return false. Closing the
					// BufferedWriter also closes the FileWriter, and the second close then does
					// nothing.
					try {
						if (outStream != null) {
							outStream.close();
						}

						if (fileWriter != null) {
							fileWriter.close();
						}
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
				}
			} else {
				return false;
			}

			//Creates resource directory for css and images
			createResourceDirectory(logDirFile);
		}
		return true;
	}

	/**
	 * Bundle-relative paths, each made of exactly three segments, with the copied file's name as
	 * the third segment.
	 */
	String[] IMAGES =
		{
			"Resources/RepairLog/Info.png",
			"Resources/RepairLog/analytic_privilege.png",
			"Resources/RepairLog/Analytic.png",
			"Resources/RepairLog/Attribute.png",
			"Resources/RepairLog/calculation_scenario.png",
			"Resources/RepairLog/Check.png",
			"Resources/RepairLog/Error.png",
			"Resources/RepairLog/procedure.gif",
			"Resources/RepairLog/style.css",
			"Resources/RepairLog/TableFunction.gif",
			"Resources/RepairLog/Warning.png",
			"Resources/RepairLog/WarningOVerlay.png"};

	private void createResourceDirectory(File logDirFile) {

		//Create path file.
		StringBuilder appendFile = new StringBuilder(logDirFile.getAbsolutePath());
		appendFile.append(File.separator).append(RESOURCES);
		File child = new File(appendFile.toString());

		//If the folder doesnot exists, creates a folder named resources.
		if (!child.exists()) {
			// The result of mkdir is ignored, so if creation fails, the later copies fail in
			// copyFile and are logged there.
			child.mkdir();
		}
		for (String image : IMAGES) {
			// getEntry returns null for a path the bundle does not contain, and that entry is
			// skipped without any log message.
			URL entry = ModelerEditorActivator.getDefault().getBundle().getEntry(image);

			if (entry != null) {
				InputStream inputStream = null;
				try {
					inputStream = entry.openStream();
				} catch (IOException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

				if (inputStream != null) {
					StringBuilder fileAbs =
						new StringBuilder(child.getPath()).append(File.separator);
					// Takes the third path segment as the target name, so
					// Resources/RepairLog/Check.png becomes resources/Check.png in the log
					// directory.
					String fileName = image.split("/")[2];
					copyFile(inputStream, fileAbs.append(fileName).toString());
				}
			}
		}
	}

	private void copyFile(InputStream inStream, String path) {

		File out;
		FileOutputStream outStream = null;

		try {
			out = new File(path);
			// Opening with append set to false creates or truncates the file, so each run
			// overwrites earlier copies, and the createNewFile call below then finds the file
			// already present.
			outStream = new FileOutputStream(out, false);
			if (!out.exists()) {
				out.createNewFile();
			}
			byte[] buffer = new byte[1024];
			if (inStream != null) {
				int read;
				// Copies 1024 bytes at a time until read stops returning a positive count.
				while ((read = inStream.read(buffer)) > 0) {
					outStream.write(buffer, 0, read);
				}
				inStream.close();
				// Setting the streams to null after closing them stops the finally block from
				// closing them a second time.
				inStream = null;
			}
			outStream.close();
			outStream = null;
		} catch (IOException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}
}
