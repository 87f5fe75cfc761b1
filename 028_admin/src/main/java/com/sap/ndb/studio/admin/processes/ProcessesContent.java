/*
 * Holds the data for the processes tab. getProcesses and getHosts read the per-host process map
 * held by the system object. updateVersionInfo fetches version details once by running a version
 * command through the SAP control service, and caches the parsed lines for getVersionInfo, which
 * needs that call to have run first. Both update methods set the status, notify UPDATE_BEGIN,
 * clear stale and then notify UPDATE_CONTENT.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class ProcessesContent extends AdminContent {
	
	/**
	 * Constant names match the upper-cased keys of the command's output lines; lines with any
	 * other key are dropped.
	 */
	public enum VERSION_INFO {VERSION, BRANCH, GIT_HASH, GIT_MERGE_TIME, COMPILE_DATE, COMPILE_HOST, COMPILE_TYPE};
	/**
	 * Null until the first updateVersionInfo call. It is assigned before the fetch runs, so later
	 * calls skip the fetch and reuse whatever was stored.
	 */
	private HashMap<VERSION_INFO, String> versionInfos;

	public ProcessesContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}
	
	@Override
	public IStatus update(final IProgressMonitor monitor, final IElementCollector collector) {
		this.status = Status.OK_STATUS;
		
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, this.status);
		
		this.stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, this.status);
		
		return this.status;
	}
	
	public IStatus updateVersionInfo(final IProgressMonitor monitor) {
		this.status = Status.OK_STATUS;
		
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, this.status);
		
		if (this.versionInfos == null) {
			this.versionInfos = new HashMap<VERSION_INFO, String>();
			Callable<IStatus> callable = new Callable<IStatus>() {
				public IStatus call() throws Exception {
					IStatus status = Status.OK_STATUS;
						
					versionInfos.clear();
					
					
					SAPControlCredentials credentials = new SAPControlCredentials(getSAPSystemObject().getCredentials().getUsername(), getSAPSystemObject().getCredentials().getPassword());
					try {
						SAPControl sapControl = SAPControlManager.getInstance().getSAPControl(getSAPSystemObject().getHostNames(), getSAPSystemObject().getInstanceNumber().intValue(), getSAPSystemObject().isSecure(), credentials);
							
						String cmd = "hdbsrvutil -v";
						boolean isLinux = false;
						String pathSeparator = "\\";
						// A platform not containing NT or WINDOWS, e.g. LINUX, is treated as
						// Unix-like: the separator becomes '/' and the settings script is
						// prefixed.
						String osPlatform = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH);
						
						if ((!osPlatform.contains("NT")) && (!osPlatform.contains("WINDOWS"))) {
							isLinux = true;
							pathSeparator = "/";
						}
						
							
						if (isLinux) {
							String dirInstance = sapControl.getParameterValue("DIR_INSTANCE");
							// Dropping a trailing separator makes "/a/b/" join as
							// "/a/b/HDBSettings.sh hdbsrvutil -v" with no doubled slash.
							if (dirInstance.endsWith(pathSeparator))
								dirInstance = dirInstance.substring(0, dirInstance.length()-1);
							cmd = dirInstance + pathSeparator + "HDBSettings.sh " + cmd;
						}

						OSExecuteOperation.OSExecuteResult result = sapControl.osExecute(cmd, false, 0, null);
						for (String line : result.getLines()) {
							// Only lines that split into exactly two parts on ':' are parsed, e.g.
							// "version: 1.00" gives VERSION and "1.00". A value holding another
							// colon, such as "12:30:00", gives more parts and the line is skipped.
							String s[] = line.split(":");
							if (s.length == 2) {
								String name = s[0].trim().toUpperCase(Locale.ENGLISH);
								VERSION_INFO versionInfo = null;
								try {
									versionInfo = VERSION_INFO.valueOf(name);
								} catch (IllegalArgumentException e) {
									// ignore
								}
								if (versionInfo != null)
									versionInfos.put(versionInfo, s[1].trim());
							}
						}
					} catch (SAPControlException e) {
						// SAP control failures become an error status returned to the caller.
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					}
		
					return status;
				}
			};
		
			this.status = CallableUtil.executeCallable(callable, null, monitor);
		}

		
		this.stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, this.status);
		
		return this.status;
	}
	
	/**
	 * Flattens the host-to-processes map into one row per process, each tagged with its host, in
	 * the map's key order.
	 */
	public ProcessItem[] getProcesses() {
		ArrayList<ProcessItem> items = new ArrayList<ProcessItem>();
		Map<String, GetProcessListOperation.Process[]> map = null;
		
		map = this.getSAPSystemObject().getProcesses();
		for (String hostname : map.keySet()) {
			GetProcessListOperation.Process[] processes = map.get(hostname);
			for (GetProcessListOperation.Process p : processes) {
				items.add(new ProcessItem(hostname, p));
			}
		}
					
		return items.toArray(new ProcessItem[items.size()]);
	}
	
	public String[] getHosts() {
		Map<String, GetProcessListOperation.Process[]> map = this.getSAPSystemObject().getProcesses();
			
		return map.keySet().toArray(new String[map.size()]);
	}
	
	public String getVersionInfo(VERSION_INFO versionInfo) {
		// Keys absent from the output come back as an empty string rather than null.
		String s = this.versionInfos.get(versionInfo);
		if (s == null)
			s = "";
		return s;
	}
}
