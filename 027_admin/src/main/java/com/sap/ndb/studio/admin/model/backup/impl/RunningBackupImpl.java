/*
 * Tracks a running data backup by reading backup monitor log lines and turning them into the
 * task's state, message, byte totals and per-volume subtasks; execution itself is handed to the
 * linked backup definition. populate asks the monitor to read from the connection, then walks the
 * items at or after the offset it saw before that read, keeping only those in the BACKUP area. A
 * "SAVE DATA started" line sets the task to RUNNING; finish, state, progress-start and progress
 * lines take effect only while it is RUNNING. Subtasks live in the inherited subtask map under the
 * key host:port:volume; state lines create them and progress lines update them. The parse helpers
 * throw BackupLogParserException, which populate turns into a warning status.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupArea;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.ProcessServiceNameTranslator;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RunningBackupImpl extends RunningTaskImpl implements RunningBackup {
	private static final String STRING_COMMA = ",";
	private static final String STRING_COLON = ":";
	private static final String REG_EXPR_WHITE_SPACE = "\\s+";
	private static final String SAVE_DATA_STARTED = "SAVE DATA started";
	private static final String BACKUP_EXECUTOR = "BackupExecutor:";
	private static final String START_OF_PROGRESS_MONITORING = "start of progress monitoring";
	private static final String PROGRESS_OF_SERVICE = "progress of service:";
	private static final String STATE_OF_SERVICE = "state of service:";

	/**
	 * EMF feature with ID 11; it may hold an unresolved proxy until getBackupDefinition resolves
	 * it.
	 */
	protected BackupDefinition backupDefinition;

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.RUNNING_BACKUP;
	}

	/**
	 * Resolves a proxy on access and, if resolution returned a different object, stores it and
	 * sends a RESOLVE notification for feature 11 with the proxy as the old value.
	 */
	public BackupDefinition getBackupDefinition() {
        if (backupDefinition != null && backupDefinition.eIsProxy()) {
            InternalEObject oldBackupDefinition = (InternalEObject)backupDefinition;
            backupDefinition = (BackupDefinition)eResolveProxy(oldBackupDefinition);
            if (backupDefinition != oldBackupDefinition) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldBackupDefinition, backupDefinition));
            }
        }
		return backupDefinition;
	}

	/**
	 * Returns the raw field without resolving a proxy; eGet uses it when resolve is false.
	 */
	public BackupDefinition basicGetBackupDefinition() {
		return backupDefinition;
	}

	/**
	 * Sends a SET notification carrying old and new values, even when both are the same object.
	 */
	public void setBackupDefinition(final BackupDefinition newBackupDefinition) {
		BackupDefinition oldBackupDefinition = backupDefinition;
		backupDefinition = newBackupDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldBackupDefinition, backupDefinition));
	}

	/**
	 * Runs on the resolved definition, so a stored proxy is resolved first.
	 */
	public IStatus execute(final Connection connection) {
		IStatus result = getBackupDefinition().execute(connection);
		return result;
	}

	/**
	 * Only RUNNING counts, so once a task is FINISHED or FAILED, every line type except "SAVE DATA
	 * started" is ignored.
	 */
	public boolean isStarted() {
		if (this.getState() == RunningTaskState.RUNNING) return true;
		return false;
	}

	public boolean isFinished() {
		if ((this.getState() == RunningTaskState.FINISHED) ||
			(this.getState() == RunningTaskState.FAILED)) return true;
		return false;
	}

	/**
	 * Refreshing is the same incremental parse as populate.
	 */
	public IStatus refresh(final Connection con) {
		return populate(con);
	}

	public IStatus populate(final Connection con) {

		// Collects the monitor's own status; it is returned unless a log line fails to parse.
		MultiStatus result = (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus("");

		if (getId() != null) {
			getMonitor().setId(getId());
		}

		//offset
		int lastOffset = getMonitor().getMonitorOffset();

		// The offset is captured before the monitor reads, so the loop below only handles items at
		// or after the point reached by the previous call.
		IStatus tmp = getMonitor().populate(con);
		result.merge(tmp);

		//get new items of the monitor
		monitor = getMonitor();
		List<BackupMonitorItem> items = null;
		items = monitor.getMonitorItems();

		for (BackupMonitorItem monitorItem : items) {

			if ((monitorItem.getOffset() >= lastOffset) &&
				(monitorItem.getArea() != null) &&
				(monitorItem.getArea() == BackupArea.BACKUP)) {
				
				try {

					String message = monitorItem.getMessage();

					// This branch does not check the current state; any start line sets RUNNING
					// and adopts the item's id.
					if (message.startsWith(SAVE_DATA_STARTED)) {
						setState(RunningTaskState.RUNNING);
						setId(monitorItem.getId());
					} else if (message.startsWith(
						"SAVE DATA finished successfully") && this.isStarted()) {
						setState(RunningTaskState.FINISHED);
						setMessage(Messages.RunningBackupImpl_BACKUP_COMP_XTXT);
					} else if (message.startsWith(
						"SAVE DATA finished with error") && this.isStarted()){
						setState(RunningTaskState.FAILED);
	
						//error message containing a BackupExecutor part
						if (message.indexOf(BACKUP_EXECUTOR) != -1) {
	
							// Example: text after the marker " disk full, rc=5: no space" splits
							// into " disk full" and " rc=5: no space"; the second starts with
							// "rc=" after trimming, so its part after the first colon is appended,
							// giving "disk full\nno space".
							String rawErrorMessage = message.substring(message.indexOf(BACKUP_EXECUTOR)
									+ BACKUP_EXECUTOR.length());
							String[] segments = split(rawErrorMessage, STRING_COMMA);
	
							StringBuffer msg = new StringBuffer();
	
							if (segments.length > 0) {
								msg.append(segments[0].trim());
							}
	
							if (segments.length > 1) {
								msg.append("\n");
	
								if (segments[1].trim().startsWith("rc=")) {
									String[] parts = split(segments[1], STRING_COLON);
	
									if (parts.length > 1) {
										msg.append(parts[1].trim());
									}
								} else {
									// When the second segment is not an rc code, the fifth comma
									// segment is appended untrimmed.
									msg.append(segments[4]);
								}
							}
	
							setMessage(msg.toString());
						} else {
							//plain error message, strip bracketed numbers
							message = message.replaceAll("\\[(\\d)+\\]", "");
							setMessage(message.substring("SAVE DATA finished with error:".length()).trim());
						}
					} else if (message.startsWith(STATE_OF_SERVICE) && this.isStarted()) {
						// Example: "state of service: indexserver, host1:30003, volume: 2,
						// finished" gives tokens "indexserver," "host1:30003," "volume:" "2,"
						// "finished", which yield service indexserver, host host1, port 30003,
						// volume 2 and state finished.
						String[] payLoad = split(message.substring(STATE_OF_SERVICE.length()), REG_EXPR_WHITE_SPACE);
						if (payLoad.length > 0) {
							String hostName = "";
							String port = "";
							String serviceType = "";
							String volumeId = "";
							String state = "";
	
							if (payLoad.length > 0) {
								String stringValue = payLoad[0];
								// Drops the trailing comma; an empty token would give index -1 and
								// a parser exception.
								int endIndex = stringValue.length()-1; // strip last character
								serviceType = this.substring(stringValue, endIndex)
									.trim();
							}
							if (payLoad.length > 1) {
								String[] s = this.extractHostAndPort(payLoad[1]);
								hostName = s[0];
								port = s[1];
							}
							if (payLoad.length > 3) {
								String stringValue = payLoad[3];
								// With no comma indexOf returns -1, so substring fails and the
								// line is reported as a warning.
								int endIndex = stringValue.indexOf(STRING_COMMA); // strip ","
								volumeId = this.substring(stringValue, endIndex)
									.trim();
							}
							if (payLoad.length > 4) {
								state = payLoad[4].trim();
							}
	
							// Missing tokens leave empty strings in the key, so such lines share
							// one subtask.
							RunningSubTask subTask = getSubTasks()
								.get(hostName + STRING_COLON + port + STRING_COLON	+ volumeId);
	
							// The first state line for a key creates the subtask with zero bytes
							// and zero progress, the item's time as start time, and the service
							// mapped from the engine name in the first token.
							if (subTask == null) {
								subTask = BackupFactory.eINSTANCE.createRunningSubTask();
								subTask.setRunningTask(this);
								subTask.setHostName(hostName);
								subTask.setPort(port);
								subTask.setVolume(volumeId);
								subTask.setCurrentBytes(0L);
								subTask.setMaximumBytes(0L);
								subTask.setStartTime(monitorItem.getTimeInMillies());
								subTask.setProgress(0);
								ProcessServiceNameTranslator t = new ProcessServiceNameTranslator();
								ProcessServiceName serviceName = t.getTypeforNameInEngine(serviceType);
								subTask.setService(serviceName);
								getSubTasks().put(
										hostName + STRING_COLON + port + STRING_COLON + volumeId, subTask);
							}
							// Every state line, new or repeated, updates the state and the
							// last-seen time.
							subTask.setState(RunningSubTaskState.getByName(state));
							subTask.setTime(monitorItem.getTimeInMillies());
						}
					} else if (message.startsWith(START_OF_PROGRESS_MONITORING)	&& this.isStarted()) {
						// The +1 also skips the character after the prefix. Example: "start of
						// progress monitoring: volumes: 3, bytes: 1024" yields tokens "volumes:"
						// "3," "bytes:" "1024", so the maximum is 1024 bytes and the volume count
						// is 3.
						String[] payLoad = split(message.substring(START_OF_PROGRESS_MONITORING.length()+1).trim(),
								REG_EXPR_WHITE_SPACE);
	
						if (payLoad.length >= 4) {
							long max = this.parseLong(payLoad[3]);
							this.setMaximumBytes(max);
							String stringValue = payLoad[1];
							int endIndex = stringValue.indexOf(STRING_COMMA); // strip ","
							String volumeCountString = this.substring(stringValue, endIndex); 
							this.setVolumeCount(this.parseInt(volumeCountString));
						} else {
							// A line with fewer than four tokens resets both totals to zero rather
							// than keeping earlier values.
							this.setMaximumBytes(0);
							this.setVolumeCount(0);
						}
					} else if (message.startsWith(PROGRESS_OF_SERVICE) && this.isStarted()) {
						String[] payLoad = split(message.substring(PROGRESS_OF_SERVICE.length()), REG_EXPR_WHITE_SPACE);
	
						if (payLoad.length > 0) {
							// Values stay null when tokens are missing; the parse helpers below
							// then throw parser exceptions, which become a warning.
							String hostName = null;
							String port = null;
							String volumeId = null;
							String progress = null;
							String readBytes = null;
							String maxBytes = null;
	
							if (payLoad.length > 1) {
								String[] s = this.extractHostAndPort(payLoad[1]);
								hostName = s[0];
								port = s[1];
							}
	
							if (payLoad.length > 3) {
								String stringValue = payLoad[3];
								int endIndex = stringValue.indexOf(STRING_COMMA); // strip ","
								volumeId = this.substring(stringValue, endIndex)
									.trim();
							}
	
							// Example: "…volume: 2, 50.0% 512/1024" gives progress token "50.0%",
							// trimmed to 50.0, with read 512 and maximum 1024 bytes.
							if (payLoad.length > 4) {
								String stringValue = payLoad[4];
								int endIndex = stringValue.length()-1; // strip last character
								progress = this.substring(stringValue, endIndex).trim();
							}
	
							if (payLoad.length > 5) {
								String[] bytes = split(payLoad[5].trim(), "/");
	
								if (bytes.length > 0) {
									readBytes = bytes[0];
								}
	
								if (bytes.length > 1) {
									maxBytes = bytes[1];
								}
							}
	
							// Progress is only applied to subtasks that a state line has already
							// created; lines for unknown keys are dropped.
							RunningSubTask subTask = getSubTasks().get(
								hostName + STRING_COLON + port + STRING_COLON + volumeId);
							
							if (subTask != null) {
								subTask.setProgress(this.parseDouble(progress));
	
								long current = this.parseLong(readBytes);
								subTask.setCurrentBytes(current);
	
								long max = this.parseLong(maxBytes);
								subTask.setMaximumBytes(max);
								subTask.setTime(monitorItem.getTimeInMillies());
							}
						}
					}
				} catch (BackupLogParserException e) {
					// The first bad line stops the loop and returns only this warning, discarding
					// the merged monitor status; state changes made by earlier items stay in
					// place.
					String format = MessageFormat.format("{0} in ''{1}''",
						e.getLocalizedMessage(), monitorItem.getLine());
					return new Status(
						IStatus.WARNING, this.getSymbolicBundleName(), format);
				}
			}
		}
		return result;
	}

	/**
	 * Turns an out-of-range index into a parser exception that names the text and the index.
	 */
	private String substring(final String stringValue, final int endIndex) {
		String result;
		try {
			result = stringValue.substring(0, endIndex);
		} catch (IndexOutOfBoundsException e) {
			throw new BackupLogParserException(MessageFormat.format(
				"''{0}'': endIndex ''{1}'' is not valid", stringValue, endIndex), e);
		}
		return result;
	}

	private int parseInt(final String stringValue) {
		int result;
		try {
			result = Integer.parseInt(stringValue);
		} catch (NumberFormatException e) {
			throw new BackupLogParserException(MessageFormat.format(
				"''{0}'': cannot parse int value", stringValue), e);
		}
		return result;
	}

	/**
	 * Catches every exception because a null input throws NullPointerException, not
	 * NumberFormatException.
	 */
	private double parseDouble(final String progress) {
		double result;
		try {
			result = Double.parseDouble(progress);
		} catch (Exception e) {
			throw new BackupLogParserException(MessageFormat.format(
				"''{0}'': cannot parse double value", progress), e);
		}
		return result;
	}

	private long parseLong(final String stringValue) {
		long result;
		try {
			result = Long.parseLong(stringValue);
		} catch (NumberFormatException e) {
			throw new BackupLogParserException(MessageFormat.format(
				"''{0}'': cannot parse long value", stringValue), e);
		}
		return result;
	}

	private String getSymbolicBundleName() {
		return ServerModelPlugin.getPlugin().getBundle().getSymbolicName();
	}

	/**
	 * Expects "host:port," and drops the port's last character, so "host1:30003," gives host1 and
	 * 30003; text without a colon is rejected.
	 */
	private String[] extractHostAndPort(final String payLoad) {
		String[] s = split(payLoad, STRING_COLON);
		if (s.length < 2) {
			throw new BackupLogParserException(
				MessageFormat.format("''{0}'': cannot extract host and port",
					payLoad));
		}
		String hostName = s[0];
		String port = s[1].substring(0, s[1].length()-1); // strip last character
		return new String[]{hostName, port };
	}

	/**
	 * The second argument is a regular expression; the input is trimmed first so leading
	 * whitespace does not produce an empty first token.
	 */
	private String[] split(final String message, final String regExp) {
		return message.trim().split(regExp);
	}

	/**
	 * Feature 11 is the backup definition; every other ID is handled by the superclass.
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case 11:
				if (resolve)
					return getBackupDefinition();
				return basicGetBackupDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case 11:
				setBackupDefinition((BackupDefinition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case 11:
				// Unsetting stores null through the setter, so listeners get a SET notification.
				setBackupDefinition((BackupDefinition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case 11:
				// The feature counts as set only when a value is present, whether or not it is a
				// proxy.
				if (backupDefinition != null)
					return true;
				return false;
		}
		return super.eIsSet(featureID);
	}
}
