/*
 * Writes a plain-text log for a data provisioning run into a folder under the Eclipse workspace.
 * Callers first get a fresh file from prepareLogFile(), open it with createOutputStream(), write
 * with log() and newLine(), and finish with close(). The single BufferedWriter field is shared by
 * these calls.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

public class LogWriter {

    private static final String DATA_PROVISIONING_LOG = "DataProvisioning_Log_";

    private static final String LOG_DIRECTORY = "com.sap.ndb.studio.bi.logs";

    private static final String DIR_SEPERATOR = "/";

    private static final String FILE_EXTESION = ".txt";

    private BufferedWriter outStream;

    /**
     * Creates a new, time-stamped log file in the workspace log directory.
     * 
     * @return the created file, or null if it could not be created
     */
    public File prepareLogFile() {
        // The name is the prefix, the current time in milliseconds and .txt, e.g.
        // DataProvisioning_Log_12345.txt, placed inside <workspace>/com.sap.ndb.studio.bi.logs.
        String fileName = DATA_PROVISIONING_LOG;
        StringBuffer logFileName = new StringBuffer(fileName);
        logFileName.append(System.currentTimeMillis());
        logFileName.append(FILE_EXTESION);
        String workspaceDir = getWorkspaceDir();

        StringBuffer logDirectory = new StringBuffer(workspaceDir);
        logDirectory.append(DIR_SEPERATOR);
        logDirectory.append(LOG_DIRECTORY);

        File logDirFile = new File(logDirectory.toString());

        boolean mkdir = logDirFile.mkdir();

        // mkdir() is false when the folder already exists, so the isDirectory() check lets an
        // existing folder pass as well.
        if (mkdir || logDirFile.isDirectory()) {
            File logFile = new File(logDirectory.toString().concat(DIR_SEPERATOR).concat(logFileName.toString()));

            try {
                boolean isLogFileCreated = logFile.createNewFile();
                // createNewFile() is false if a file of that name already exists, e.g. after two
                // calls in the same millisecond. The method then returns null, as it does after an
                // IOException.
                if (isLogFileCreated) {
                    return logFile;
                }
            } catch (IOException e) {
                DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Overwrites the file's contents and replaces the writer used by log(), newLine() and close().
     */
    public void createOutputStream(File file) throws IOException {
        FileWriter fileWriter = new FileWriter(file);
        outStream = new BufferedWriter(fileWriter);
    }

    public void close() {
        if (outStream != null) {
            try {
                outStream.close();
            } catch (IOException e) {
                DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * Unlike log(), this does not check for a missing writer, so createOutputStream() must have
     * run first or a NullPointerException follows.
     */
    public void newLine() {
        try {
			outStream.newLine();
		} catch (IOException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
    }

    public void log(String message) {
        if (outStream != null && message != null) {
            try {
            	// Each entry is the current millis in brackets, directly followed by the message,
            	// e.g. [12345]done. It is flushed at once, so the file is current even if close()
            	// is never reached. A null message, or no writer, writes nothing.
            	String timedMsg = new StringBuilder("[").append(System.currentTimeMillis()).append("]".concat(message)).toString();
                outStream.write(timedMsg);
                outStream.newLine();
                outStream.flush();
            } catch (IOException e) {
                DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * return the current Eclipse workspace location directory
     */
    public String getWorkspaceDir() {
        @SuppressWarnings("restriction")
        IPath location = Platform.getLocation();
        return location.toString();
    }
}
