/*
 * Turns recovery entries from a backup monitor log into state on a RunningRecovery and its
 * per-volume subtasks, and collects errors and retry hints on a RecoveryDefinition. populate walks
 * the monitor items from a given offset and matches each recovery message against known text
 * prefixes, then sends it to one handler that parses that message shape. Before the "RECOVER DATA
 * started" entry is seen, other entries are only logged for debugging. State-of-service messages
 * create subtasks keyed by host, port and volume, and progress messages later look up those same
 * subtasks by that key. A "finished with error" entry stops the walk and returns a WARNING status;
 * otherwise OK is returned.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupArea;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.ProcessServiceNameTranslator;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RunningRecoveryPopulator {
	
	/**
	 * Text fragments matched against log messages; several are tested with startsWith, so they
	 * must match the start of the message text exactly, including case.
	 */
	private static final String REACHED_LOG_POSITION = "reached log position"; //$NON-NLS-1$
	private static final String VOLUME = "volume"; //$NON-NLS-1$
	private static final String RECOVERY_STRATEGY_COULD_NOT_BE_DETERMINED = "recovery strategy could not be determined"; //$NON-NLS-1$
	private static final String ERROR = "ERROR"; //$NON-NLS-1$
	private static final String COLON = ":"; //$NON-NLS-1$
	private static final String SLASH = "/"; //$NON-NLS-1$
	private static final String COMMA = ","; //$NON-NLS-1$
	private static final String RECOVER_DATA_FINISHED_WITH_ERROR = "RECOVER DATA finished with error:"; //$NON-NLS-1$
	private static final String RECOVERY_Ambiguous_LOG_SEQUENCE_FOUND = "Ambiguous log sequence found"; //$NON-NLS-1$
	private static final String RETURN_CODE_PART = "rc="; //$NON-NLS-1$
	private static final String NEW_LINE = "\n"; //$NON-NLS-1$
	private static final String REACHED_LOGPOS = "reached log position"; //$NON-NLS-1$
	private static final String REACHED_TIMESTAMP = "reached timestamp"; //$NON-NLS-1$

	// constants for recovery specific
	private static final String RECOVERY_STARTED = "RECOVER DATA started"; //$NON-NLS-1$
	private static final String RECOVERY_SUCCESS_MESSAGE = "RECOVER DATA finished successfully"; //$NON-NLS-1$
	private static final String MSG_START_OF_PROGRESS_MONITORING = "start of progress monitoring,"; //$NON-NLS-1$
	private static final String MSG_PROGRESS_OF_SERVICE = "progress of service: "; //$NON-NLS-1$
	private static final String MSG_STATE_OF_SERVICE = "state of service:"; //$NON-NLS-1$


	private static final String SPACE = " "; //$NON-NLS-1$
	

	/**
	 * Receives the error messages, persistence GUIDs, reachable log position and its volume that
	 * the handlers extract.
	 */
	private RecoveryDefinition recoveryDefinition;
	/**
	 * Target whose id, state, message, volume count, until-point values and subtask map the
	 * handlers update.
	 */
	private RunningRecovery runningRecovery;
	
	private ProcessServiceNameTranslator processServiceNameTranslator;

	/**
	 * Both arguments are kept and mutated by later populate calls, so one populator serves a
	 * single recovery run across repeated polls.
	 */
	public RunningRecoveryPopulator(RunningRecovery runningRecovery, RecoveryDefinition recoveryDefinition) {
		this.runningRecovery = runningRecovery;
		this.recoveryDefinition = recoveryDefinition;
		processServiceNameTranslator = new ProcessServiceNameTranslator();
	}

	/**
	 * Key shared by createSubTask and getSubTask, so a state message and a later progress message
	 * for the same volume reach one subtask; for example host1, 30003 and 3 give "host1:30003:3".
	 * A null host becomes "null" through String.valueOf.
	 */
	protected String getServiceID(String hostName, String port, String volumeId) {
		// key is built from host name, port and volume
		return new StringBuilder(String.valueOf(hostName)).append(COLON).append(port)
				.append(COLON).append(volumeId).toString();
	}

	/**
	 * The offset filter is inclusive, so an item whose offset equals lastOffset is handled again.
	 * Only items in the RECOVERY area are considered. The success prefix is checked before the
	 * error test, and the error test looks for "ERROR" in the whole line rather than in the
	 * message. Every error line is recorded, but only a "finished with error" line ends the loop
	 * early. An IllegalArgumentException from handleProgressOfService is not caught here, because
	 * only BackupLogParserException is handled.
	 */
	public IStatus populate(BackupMonitor monitor, int lastOffset) {
		List<BackupMonitorItem> monitorItems = monitor.getMonitorItems();
		if(monitor == null || monitorItems == null) {
			throw new IllegalArgumentException();
		}
		for (BackupMonitorItem monitorItem : monitorItems) {
			if(monitorItem.getOffset() >= lastOffset && monitorItem.getArea() != null &&
					monitorItem.getArea().equals(BackupArea.RECOVERY)) {
				String message = monitorItem.getMessage();
				ServerModelPlugin.debug(monitorItem.getTime()+" ("+monitorItem.getTimeInMillies()+") - "+monitorItem.getOffset() +": "+monitorItem.getLine(), ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY);
				if (!runningRecovery.isStarted()) {
					if (message.startsWith(RECOVERY_STARTED)) {
						handleRecoveryStarted(monitorItem);
					} else {
						ServerModelPlugin.debug("recovery not started:", ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY); //$NON-NLS-1$
						ServerModelPlugin.debug(monitorItem.getTime()+" ("+monitorItem.getTimeInMillies()+") - "+monitorItem.getOffset() +": "+monitorItem.getLine(), ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY);
					}
				} else {
					if (message.startsWith(RECOVERY_SUCCESS_MESSAGE)) {
						handleRecoverDataSuccessful(message);
					} else {
						if(monitorItem.getLine().contains(ERROR)) {
							recoveryDefinition.getErrorMessages().add(message);
							if (message.startsWith(RECOVER_DATA_FINISHED_WITH_ERROR)) {
								return handleRecoverDataFinishedWithError(message);
							}
						} else if(message.startsWith(MSG_STATE_OF_SERVICE)) {
							handleStateOfService(monitorItem, message);
						} else if(message.startsWith(MSG_START_OF_PROGRESS_MONITORING)) {
							handleStartOfProgressMonitoring(message);
						} else if(message.startsWith(MSG_PROGRESS_OF_SERVICE)) {
							try {
								handleProgressOfService(monitorItem, message);
							} catch (BackupLogParserException e) {
								ServerModelPlugin.debug(monitorItem.getTime()+" ("+monitorItem.getTimeInMillies()+") - "+monitorItem.getOffset() +": "+monitorItem.getLine(), ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY);
								return new Status(IStatus.WARNING, getSymbolicBundleName(),e.getLocalizedMessage());
							}
						} else if(message.startsWith(RECOVERY_Ambiguous_LOG_SEQUENCE_FOUND)) {
							handleAmbiguousLogSequence(message);
						}
					} 
				}
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Takes the backup id from the start entry; from now on isStarted() is expected to be true, so
	 * later entries go to the other branch of populate.
	 */
	private void handleRecoveryStarted(BackupMonitorItem monitorItem) {
		String backupID = monitorItem.getId();
		runningRecovery.setId(backupID);
		runningRecovery.setState(RunningTaskState.RUNNING);
	}

	/**
	 * Text after the success prefix decides the format: blank means the plain completion message,
	 * anything else is parsed for reached timestamp and log position. The state becomes FINISHED
	 * either way.
	 */
	private void handleRecoverDataSuccessful(String message) {
		String rawErrorMessage = message
		.substring(message.indexOf(RECOVERY_SUCCESS_MESSAGE)+RECOVERY_SUCCESS_MESSAGE.length());
		boolean isNewFormat = rawErrorMessage.trim().length()>0;

		if (isNewFormat) {
			handleRecoverDataSuccessfulNewFormat(rawErrorMessage);
		}
		else {
			runningRecovery.setMessage(Messages.BNR_RECOVERY_COMPLETE_YMSG);
		}
		runningRecovery.setState(RunningTaskState.FINISHED);
	}

	/**
	 * Segments are comma-separated and matched after trimming. The buffer holds only the
	 * completion message; timestamp and log position go into their own fields and do not change
	 * the text.
	 */
	private void handleRecoverDataSuccessfulNewFormat(String rawErrorMessage) {
		String[] segments = rawErrorMessage.split(COMMA);
		StringBuffer messageBuffer = new StringBuffer();
		
		messageBuffer.append(Messages.BNR_RECOVERY_COMPLETE_YMSG);
		for (String segment : segments) {
			//test for reached timestamp
			if (segment.trim().startsWith(REACHED_TIMESTAMP)) {
				String utcTimestamp = segment.trim().substring(REACHED_TIMESTAMP.length());
				if (utcTimestamp.trim().length() > 0) {
					// The timestamp keeps the space that followed "reached timestamp", and the "T"
					// separator becomes a space; the next line then drops the character at index
					// 23 of that string. This needs at least 24 characters, or substring throws.
					String normalizedTimestamp = utcTimestamp.replace("T", " ");
					normalizedTimestamp = normalizedTimestamp.substring(0,23)+normalizedTimestamp.substring(24);
					runningRecovery.setUntilPointInTimeUTC(normalizedTimestamp);
				}
			}
			//test for reached log position
			else if (segment.trim().startsWith(REACHED_LOGPOS)) {
				String logpos = segment.trim().substring(REACHED_LOGPOS.length());
				if (logpos.trim().length() > 0) {
					runningRecovery.setUntilLogPosition(logpos.trim());
				}
			}
		}
		runningRecovery.setMessage(messageBuffer.toString());
	}

	/**
	 * Worked example: "RECOVER DATA finished with error: [96] cannot reach, volume 2, reached log
	 * position 500" becomes " cannot reach, volume 2, reached log position 500" and splits into
	 * three segments. The message becomes "Cannot reach", a newline and the retry text for 500,
	 * and the reachable volume is stored as "2". The returned WARNING status carries the stripped
	 * raw text, not the formatted message.
	 */
	private IStatus handleRecoverDataFinishedWithError(String message) {
		runningRecovery.setState(RunningTaskState.FAILED);
		
		// start after RECOVER DATA finished with error:
		String rawErrorMessage = message
		.substring(message.indexOf(RECOVER_DATA_FINISHED_WITH_ERROR)+RECOVER_DATA_FINISHED_WITH_ERROR.length());	
		
		// remove bracketed numbers such as [96]
		rawErrorMessage = rawErrorMessage.replaceAll("\\[(\\d)+\\]", "");  //$NON-NLS-1$ //$NON-NLS-2$
		
		String[] segments = rawErrorMessage.split(COMMA);

		StringBuffer msg = new StringBuffer();

		//first segment contains the cause why the recovery has failed.
		if (segments.length > 0) {
			// Capitalizes only the first character of the trimmed cause; the cause must be
			// non-empty after trimming, or charAt throws.
			msg.append(Character.toUpperCase(segments[0].trim().charAt(0))+segments[0].trim().substring(1));
		}
		if (segments.length > 1) {
			msg.append(NEW_LINE); //add a linebreak
			//second segment may contain a return code, volume ...
			if (segments[1].trim().startsWith(RETURN_CODE_PART)) {
				// For a segment such as "rc=5: disk full" the text after the first colon is used,
				// giving "Disk full" in the message.
				String[] parts = segments[1].split(COLON);
				if (parts.length > 1) {
					msg.append(Character.toUpperCase(parts[1].trim().charAt(0))+parts[1].trim().substring(1));
				}
			}
			else if (!segments[0].contains(RECOVERY_STRATEGY_COULD_NOT_BE_DETERMINED)) {
				//check content of third segment
				if (segments.length > 2 && segments[2].contains(REACHED_LOG_POSITION)) {
					String str = "position"; //substring to find
					Integer logpos = 0;
					try {
						//retrieve number of log position
						logpos = Integer.valueOf(segments[2].substring(segments[2].indexOf(str)+str.length()).trim());
						recoveryDefinition.setReachableLogPos(logpos);  //save log position
						recoveryDefinition.setVolumeForReachedLogPos(segments[1].substring(segments[1].indexOf(VOLUME)+VOLUME.length()).trim());
					}
					catch (NumberFormatException e) {
						ServerModelPlugin.debug(new StringBuilder("RunningRecoveryPopulator#handleRecoverDataFinishedWithError(): ").append(e.getMessage()).toString(), ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY); //$NON-NLS-1$
					}
					// A missing, failed or non-positive log position discards the message built so
					// far. It is rebuilt from every segment except those starting with "volume" or
					// "reached log position", each capitalized and ending in a newline, so "cannot
					// reach" alone yields "Cannot reach\n".
					if (logpos <= 0) {
						//no reachable log position: list the segments without volume and log position
						msg = new StringBuffer();
						for (String segment : segments) {
							segment = segment.trim();
							if (!segment.startsWith(VOLUME) && !segment.startsWith(REACHED_LOGPOS)) {
								segment = Character.toUpperCase(segment.charAt(0))+segment.substring(1);
								msg.append(segment+NEW_LINE);
							}
						}
					}
					else {
						msg.append(MessageFormat.format(Messages.RunningRecoveryPopulator_USE_RETRY_TO_REACH_LOGPOS_xmsg, logpos));
					}
				}
			}
		}

		runningRecovery.setMessage(msg.toString());
		return new Status(IStatus.WARNING, getSymbolicBundleName(),rawErrorMessage);
	}
	
	/**
	 * Plugin id used as the source of every status returned from populate.
	 */
	private String getSymbolicBundleName() {
		return ServerModelPlugin.getPlugin().getBundle().getSymbolicName();
	}

	/**
	 * Messages containing "volume: 0" are skipped. For "state of service: indexserver,
	 * host1:30003, volume: 3, <state>" the tokens give service "indexserver" (trailing comma
	 * dropped), host "host1", port "30003", volume "3" (from token 3) and the state name. Token 2
	 * is the literal "volume:". Token 1 must contain both a colon and a comma, or substring
	 * throws.
	 */
	private void handleStateOfService(BackupMonitorItem monitorItem, String message) {
		if (!message.contains("volume: 0")) { //$NON-NLS-1$
			//message contains information about volume
			String[] payLoad = message.substring(MSG_STATE_OF_SERVICE.length()).trim().split("\\s+"); //$NON-NLS-1$

			if (payLoad.length > 0) {
				String serviceName = null;
				String hostName = null;
				String port = null;
				String volumeId = null;
				String state = null;
				
				if (payLoad.length > 0) {
					serviceName = payLoad[0].substring(0,payLoad[0].length()-1).trim();
				}
				if (payLoad.length > 1) {
					hostName = payLoad[1].substring(0,payLoad[1].indexOf(COLON));
					port = payLoad[1].substring(payLoad[1].indexOf(COLON)+1,payLoad[1].indexOf(COMMA)).trim();
				}
				if (payLoad.length > 3) {
					volumeId = payLoad[3].substring(0,payLoad[3].indexOf(COMMA)).trim();
				}
				if (payLoad.length > 4) {
					state = payLoad[4].trim();
				}
				
				// reuse an existing subtask so that its start time is kept
				RunningSubTask subTask = getSubTask(hostName,port,volumeId);
				long startTime = monitorItem.getTimeInMillies();
				// The service type is resolved only when the subtask is first created; later state
				// messages for the same key only change its state and phase.
				if (subTask == null) {
					ProcessServiceName processServiceName = processServiceNameTranslator.getTypeforNameInEngine(serviceName);
					subTask = createSubTask(startTime, processServiceName, hostName, port, volumeId);
				}
				// Maps the state name to a recovery phase. Data-recovery states keep the subtask's
				// progress. Log replay and restart states reset progress to 0 and set the time to
				// this entry, so progress restarts for each phase.
				subTask.setState(RunningSubTaskState.getByName(state));
				// The cast holds for subtasks made by createSubTask, which uses the factory's
				// recovery subtask type.
				RunningRecoverySubTask recoverySubTask = (RunningRecoverySubTask) subTask;
				switch (recoverySubTask.getState()) {
				case RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_IN_PROGRESS:
				case RECOVERY_EXECUTE_TOPOLOGY_RECOVERY_FINISHED:
				case RECOVERY_EXECUTE_DATA_RECOVERY_IN_PROGRESS:
				case RECOVERY_EXECUTE_DATA_RECOVERY_FINISHED:
				case RECOVERY_TOPOLOGY_STATE_REFRESHED:
					recoverySubTask.setRecoveryPhase(RecoveryPhase.DATA_RECOVERY);
					break;
				case RECOVERY_LOG_REPLAY_STARTED:
					recoverySubTask.setRecoveryPhase(RecoveryPhase.LOG_REPLAY);
					recoverySubTask.setProgress(0);
					recoverySubTask.setTime(startTime);
					break;
				case RECOVERY_LOG_REPLAY_FINISHED:
				case RECOVERY_LOG_INITIALIZATION_STARTED:
				case RECOVERY_LOG_INITIALIZATION_FINISHED:
				case RECOVERY_RESTART_COMPLETED:
					recoverySubTask.setRecoveryPhase(RecoveryPhase.RESTART);
					recoverySubTask.setProgress(0);
					recoverySubTask.setTime(startTime);
					break;
				default:
					recoverySubTask.setRecoveryPhase(RecoveryPhase.UNKNOWN);
					break;
				}
				
			}
		}
	}

	/**
	 * Registers the new subtask in the recovery's map under getServiceID. Without that, later
	 * progress messages for this volume find nothing and are ignored.
	 */
	private RunningSubTask createSubTask(long startTime, ProcessServiceName processServiceName, String hostName, String port, String volumeId) {
		RunningSubTask subTask = BackupFactory.eINSTANCE.createRunningRecoverySubTask();
		subTask.setRunningTask(runningRecovery);
		subTask.setHostName(hostName);
		subTask.setPort(port);
		subTask.setVolume(volumeId);
		subTask.setProgress(0);
		subTask.setStartTime(startTime);
		subTask.setService(processServiceName);
		runningRecovery.getSubTasks().put(getServiceID(hostName,port,volumeId), subTask);
		return subTask;
	}

	private RunningSubTask getSubTask(String hostName, String port, String volumeId) {
		RunningSubTask subTask = runningRecovery.getSubTasks().get(getServiceID(hostName,port,volumeId));
		return subTask;
	}


	/**
	 * The lookbehind takes the digits right after ", volumes: ", so "start of progress monitoring,
	 * services: 11, volumes: 1" sets a volume count of 1. Without a match the count is reset to 0.
	 */
	private void handleStartOfProgressMonitoring(String message) {
		// parse message in progress:
		// eg:message: start of progress monitoring, services: 11, volumes: 1  
		Pattern valueBehindVolumesPattern = Pattern.compile("(?<=, volumes: )\\d+"); //$NON-NLS-1$
		Matcher matcher = valueBehindVolumesPattern.matcher(message);
		if (matcher.find()){
			int volumeCount = Integer.parseInt(matcher.group());
			runningRecovery.setVolumeCount(volumeCount);
		}
		else {
			runningRecovery.setVolumeCount(0);
		}
	}

	/**
	 * Worked example: "progress of service: indexserver, host1:30003, volume: 3, 42% 1024/4096"
	 * splits on ", " into four parts. Progress becomes 42.0, current bytes 1024, maximum bytes
	 * 4096, and the time is set from this entry. A volume without a subtask from an earlier state
	 * message is ignored silently. Structural mismatches inside the parts throw
	 * BackupLogParserException, which populate turns into a WARNING.
	 */
	private void handleProgressOfService(BackupMonitorItem monitorItem, String message) {
		// parse message in progress:
		// progress of service: <service>, <host>:<port>, volume: <id>, <percent>% <read>/<max>

		String stateOfServiceComplete = "progress of service: \\S+, \\S+, volume: \\d+, \\d+% \\d+/\\d+"; //$NON-NLS-1$

		// pattern to find match for overall message and all parts separated via comma ","
		Matcher stateOfServiceMatcher = Pattern.compile(stateOfServiceComplete).matcher(message);
		// find() allows extra text around the match; only the matched portion is split, so
		// trailing text cannot add parts.
		if (stateOfServiceMatcher.find()) {
			String[] messageParts = stateOfServiceMatcher.group().split(", ");   //$NON-NLS-1$

			// second part contains hostname and port
			String hostPortPart = messageParts[1];
			String[] hostPort = hostPortPart.split(":"); //$NON-NLS-1$
			String hostName = ""; //$NON-NLS-1$
			String port = ""; //$NON-NLS-1$
			// The host part must contain exactly one colon; anything else is reported as host and
			// port not found.
			if (hostPort.length == 2) {
				hostName = hostPort[0];
				port = hostPort[1];

				// third part contains volumeId
				String volumePart = messageParts[2];
				Matcher volumeMatcher = Pattern.compile("\\d+$").matcher(volumePart);  //$NON-NLS-1$
				String volumeId = "";  //$NON-NLS-1$
				RunningSubTask subTask;
				if (volumeMatcher.find()) {
					volumeId = volumeMatcher.group();
					subTask = getSubTask(hostName,port,volumeId);
					if (subTask == null) {
						//no subtask known for this volume
						return;
					}
				}
				else {
					// When volumeMatcher finds nothing, this throw leaves subTask unassigned, so
					// it is always set wherever it is used below.
					throw new BackupLogParserException(MessageFormat.format(Messages.RunningRecoveryPopulator_VOLUME_ID_NOT_FOUND_NOTR, volumePart));
				}

				// fourth part contains progress percentage and bytes
				String progressPart = messageParts[3];
				Matcher progressPercentMatcher = Pattern.compile("^\\d+").matcher(progressPart); //$NON-NLS-1$
				if (progressPercentMatcher.find()) {
					double progress = Double.parseDouble(progressPercentMatcher.group());					
					subTask.setProgress(progress);

					
					Matcher progressBytesMatcher = Pattern.compile("\\d+/\\d+$").matcher(progressPart);   //$NON-NLS-1$
					if (progressBytesMatcher.find()) {
						
						String[] bytesProgressParts = progressBytesMatcher.group().split(SLASH);
						long readBytes = Long.parseLong(bytesProgressParts[0]);
						long maxBytes = Long.parseLong(bytesProgressParts[1]);
						subTask.setCurrentBytes(readBytes);
						subTask.setMaximumBytes(maxBytes);
						subTask.setTime(monitorItem.getTimeInMillies());
					} else {
						throw new BackupLogParserException(MessageFormat.format(Messages.RunningRecoveryPopulator_PROGRESS_BYTES_NOT_FOUND_NOTR, progressPart));
					}

				} else {
					throw new BackupLogParserException(MessageFormat.format(Messages.RunningRecoveryPopulator_PROGRESS_PRECENT_NOT_FOUND_NOTR, progressPart));
				}
			} else {
				throw new BackupLogParserException(MessageFormat.format(Messages.RunningRecoveryPopulator_HOST_AND_PORT_NOT_FOUND_NOTR, hostPortPart));
			}
		} else {
			// A message with the progress prefix that fails the overall pattern raises
			// IllegalArgumentException, not BackupLogParserException, so it escapes populate's
			// catch.
			throw new IllegalArgumentException(MessageFormat.format(Messages.RunningRecoveryPopulator_PROGRESS_PARSE_EXCEPTION_NOTR, message));
		} 
	}
	
	/**
	 * Only reached when the line does not contain "ERROR", because populate tests that first. The
	 * GUID is the raw text between "PersGUID:" and the first "To", without trimming, so the
	 * example yields " 6,018397199087696 " with its surrounding spaces. The list is created on
	 * first use, and the whole message is also added to the error messages.
	 */
	private void handleAmbiguousLogSequence(String message) {
		// extract the persistent guid from message:
		final String prefix = "PersGUID:"; //$NON-NLS-1$
		final String suffix = "To"; //$NON-NLS-1$

		//example for the logic
		// NDBEX_PERSLIB: Ambiguous log sequence found: NSEG { PersGUID: 6,018397199087696 To 6,018397004546692 } { GlobalVersionId: STable Q Cc EEUp1
		int idxStart = message.indexOf(prefix)+prefix.length();
		int idxEnd = message.indexOf(suffix);
		String persguid = message.substring(idxStart, idxEnd);

		if(recoveryDefinition.getPersGuids() == null) {
			recoveryDefinition.setPersGuids(new ArrayList<String>());
		}
		recoveryDefinition.getPersGuids().add(persguid);
		
		recoveryDefinition.getErrorMessages().add(message);
	}

	
}
