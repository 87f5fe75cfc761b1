/*
 * Writes a migration job's log to disk. buildMigrationLogFile names the file from the job id and
 * overall status, creates it in the job's log directory and fills it with the HTML from
 * MigrationLogFileCreator. It then copies the icons and stylesheet from the plug-in bundle into a
 * resources subdirectory, so the log's relative image and stylesheet links resolve.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.ModelerMigrationJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MigrationLogFileManager {
	
	private static final String RESOURCES = "resources"; 
	protected boolean test = false;
	/**
	 * Bundle-relative paths; each file is copied under its third path segment, the plain file
	 * name.
	 */
	String[] IMAGES = new String[] {
			"Resources/MigrationLog/Info.png", 
			"Resources/MigrationLog/analytic_privilege.png", 
			"Resources/MigrationLog/Analytic.png", 
			"Resources/MigrationLog/Attribute.png", 
			"Resources/MigrationLog/calculation_scenario.png", 
			"Resources/MigrationLog/Check.png", 
			"Resources/MigrationLog/Error.png", 
			"Resources/MigrationLog/procedure.gif", 
			"Resources/MigrationLog/style.css", 
			"Resources/MigrationLog/TableFunction.gif", 
			"Resources/MigrationLog/Warning.png", 
			"Resources/MigrationLog/WarningOVerlay.png" };
	
	public boolean buildMigrationLogFile(ModelerMigrationJob migrationJob) {

		StringBuffer logFileName = new StringBuffer(migrationJob.getJobId());
		logFileName.append("_");
		// Status digit in the file name: OK and INFORMATION give 0, WARNING gives 1, ERROR gives
		// 2; any other status or a missing job result keeps 0. A job with id 42 and a WARNING
		// result yields 42_1.html.
		int status = 0;
		IStatusMessage.StatusType statusType = null;
		if (migrationJob.getJobResult() != null) {
			statusType = migrationJob.getJobResult().getStatus();

			if (statusType.equals(IStatusMessage.StatusType.OK) || statusType.equals(IStatusMessage.StatusType.INFORMATION)) {
				status = 0;
			} else if (statusType.equals(IStatusMessage.StatusType.WARNING)) {
				status = 1;
			} else if (statusType.equals(IStatusMessage.StatusType.ERROR)) {
				status = 2;
			}
		}
		logFileName.append(status);
		logFileName.append(".html");
		File logFile;

		String logDirectory = migrationJob.getLogFileLoc();
		File logDirFile = new File(logDirectory.toString());

		// mkdir is false when the directory already exists, so isDirectory decides in that case;
		// when neither holds, nothing is written and true is still returned.
		boolean mkdir = logDirFile.mkdir();
		if (mkdir || logDirFile.isDirectory()) {
			logFile = new File(logDirectory.toString().concat(File.separator).concat(logFileName.toString()));
			
			try {
				// createNewFile returns false when the file already exists, and the method then
				// returns false without overwriting it.
				boolean isLogFileCreated = logFile.createNewFile();
				if (!isLogFileCreated) {
					return isLogFileCreated;
				}
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return false;
			}

			MigrationLogFileCreator migLogCreator = new MigrationLogFileCreator();
			FileWriter fileWriter = null;
			BufferedWriter outStream = null;
			
			try {
				fileWriter = new FileWriter(logFile);
				outStream = new BufferedWriter(fileWriter);
				// Passes the test flag on so the creator skips the repository lookup in tests.
				migLogCreator.test = this.test;
				outStream.write(migLogCreator.create(migrationJob));
				outStream.flush();
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return false;
			}
			finally{
				try{
					if(outStream!=null)
						outStream.close();
					if(fileWriter!=null)
						fileWriter.close();
				} catch (IOException e){
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		
			// Runs only after the log was written; write failures return earlier and skip the
			// resource copy.
			createResourceDirectory(logDirFile);
			
		} else {
			return true;
		}
		return true;
	}
	
	private void createResourceDirectory(File logDirFile){
		// Existing copies are overwritten, since copyFile opens each target without append.
		File child = new File(logDirFile.getAbsolutePath()+File.separator+RESOURCES);
		if(!child.exists()){
			child.mkdir();		
		}
		for (String image : IMAGES) {
			URL entry = ModelerEditorActivator.getDefault().getBundle().getEntry(image);
			// Bundle entries that are absent or fail to open are skipped, and the loop goes on
			// with the next file.
			if(entry!=null){
				InputStream inputStream = null;
				try {
					inputStream = entry.openStream();
				} catch (IOException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				if(inputStream != null){
					copyFile(inputStream, child.getPath()+File.separator+image.split("/")[2]);
				}				
			}
		}
	}
	
	private void copyFile(InputStream inStream, String destinationPath) {
		FileOutputStream outStream = null;
		File out;
		try {
			out = new File(destinationPath);
			outStream = new FileOutputStream(out, false);
			if (!out.exists()) {
				out.createNewFile();
			}
			// Copies in 1 KB chunks until read reports no more bytes; both streams are nulled
			// after closing so the finally block does not close them a second time.
			byte[] buffer = new byte[1024];
			if (inStream != null) {
				while (true) {
					int bytesRead = inStream.read(buffer);
					if (bytesRead <= 0) {
						break;
					}
					outStream.write(buffer, 0, bytesRead);
				}
				inStream.close();
				inStream = null;

			}
			outStream.close();
			outStream = null;

		} catch (IOException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (inStream != null)
					inStream.close();
				if (outStream != null)
					outStream.close();
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

			}
		}
	}
}
