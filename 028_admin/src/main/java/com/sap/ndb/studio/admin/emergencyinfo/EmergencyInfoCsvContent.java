/*
 * Supplies one CSV table of the emergency info to a CSV viewer. Each instance holds only a file
 * name, and the directory and collection time come from the shared EmergencyInfoContent, so
 * several instances can read different files of the same collection. update first asks that shared
 * content to fetch new data if needed, then reads the named file line by line and hands the lines
 * to setCsvFile.
 */
package com.sap.ndb.studio.admin.emergencyinfo;

import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewer.csv.CsvViewerContent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

public class EmergencyInfoCsvContent extends CsvViewerContent {

	private String fileName = null;
	EmergencyInfoContent emergencyInfoContent = null;

	public EmergencyInfoCsvContent(String fileName, EmergencyInfoContent emergencyInfoContent) {
		this.fileName = fileName;
		this.emergencyInfoContent = emergencyInfoContent;
		status = Status.OK_STATUS;
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		ArrayList<String> result = new ArrayList<String>();
		// The fetch status replaces the initial OK status, and a cancelled monitor overrides it so
		// that no file is read.
		status = emergencyInfoContent.getNewEmergencyInfoIfNecessary(monitor);
		if (monitor.isCanceled()) {
			status = Status.CANCEL_STATUS;
		}
		if (status.isOK()) {
			IPath emergencyInfoTargetSubPath = emergencyInfoContent.getEmergencyInfoTargetSubPath();
			String fullFileName = emergencyInfoTargetSubPath.append(fileName).toOSString();
			File csvFile = new File(fullFileName);
			// A missing file is reported as an ERROR status wrapping a DataProviderException
			// instead of being thrown, so it never reaches the read below.
			if (!csvFile.exists()) {
				Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_file_not_found_NOTR, fileName));
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_file_not_found_XMSG, fileName), e);
			}
			if (status.isOK()) {
				BufferedReader br = null;
				try {
					br = new BufferedReader(new FileReader(fullFileName));
					String zeile = br.readLine();
					while (zeile != null) {
						result.add(zeile);
						zeile = br.readLine();
					}
				} catch (Exception e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_error_read_file_XMSG, fullFileName), e);
				} finally {
					if (br != null) {
						try {
							br.close();
						} catch (IOException e) {
							AdminPlugin.getLogger().log(NLS.bind(Messages.EMERGENCY_INFO_error_read_file_XMSG, fullFileName), e);
						}
					}
				}
			}
		}
		// This runs on every path, so after an error or cancel the viewer still gets whatever
		// lines were read, possibly an empty list, and the content is marked not stale.
		setCsvFile(result);
		setCollectionTime(emergencyInfoContent.getCollectionTime());
		stale = false;
		return status;
	};
}
