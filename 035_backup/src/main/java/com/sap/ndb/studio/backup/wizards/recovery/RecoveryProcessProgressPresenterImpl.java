/*
 * Drives one recovery sub-task's progress row. setTask must run before update, because update, the
 * tooltip and the service ID all read the task and the recovery facade. Each update first reports
 * this task's phase number to the shared ProgressPhaseCollector. It then uses the lowest phase
 * number the collector holds to choose the display: byte counts while that lowest phase is 1, a
 * restart message and an indeterminate bar once it equals the total phase count, and no text
 * otherwise. Progress is handled as a percent from 0 to 100 and scaled onto a fixed bar range.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.ProcessServiceNameTranslator;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;

import java.text.MessageFormat;
import java.text.NumberFormat;

import org.eclipse.osgi.util.NLS;

public class RecoveryProcessProgressPresenterImpl implements RecoveryProcessProgressPresenter {

	/**
	 * Bar range used on every update. Scaling a percent onto it keeps two decimals of resolution;
	 * for example, 37.25 percent becomes 3725.
	 */
	public static final int NORMALIZED_MAXIMUM = 10000;
	
	private RecoveryProcessProgressWidget widget;
	private RunningRecoverySubTask task;
	private ProcessServiceNameTranslator serviceNameTranslator;
	private RunningRecoveryFacade runningRecovery;
	private ProgressPhaseCollector progressPhaseCollector;
	/**
	 * Byte counts from the last read of the task made while it was not ahead. They are replayed
	 * once this service has moved past the phase others are still in, so the data text stays at
	 * its final values.
	 */
	private long oldMaximumBytes = 0;
	private long oldCurrentBytes = 0;


	public RecoveryProcessProgressPresenterImpl(
			RecoveryProcessProgressWidget recoveryProgressWidget, ProgressPhaseCollector progressPhaseCollector) {
		this(recoveryProgressWidget, progressPhaseCollector, new ProcessServiceNameTranslator());
	}

	public RecoveryProcessProgressPresenterImpl(
			RecoveryProcessProgressWidget recoveryProgressWidget, ProgressPhaseCollector progressPhaseCollector,
			ProcessServiceNameTranslator processServiceNameTranslator) {
		// Only the widget and the collector are checked; the translator is stored as given.
		if (recoveryProgressWidget == null || progressPhaseCollector == null) {
			throw new IllegalArgumentException();
		}
		this.widget = recoveryProgressWidget;
		this.serviceNameTranslator = processServiceNameTranslator;
		this.progressPhaseCollector = progressPhaseCollector;
	}

	@Override
	public void setTask(RunningRecoverySubTask task,
			RunningRecoveryFacade runningRecovery) {
		if(task == null || runningRecovery == null){
			throw new IllegalArgumentException();
		}
		this.task = task;
		this.runningRecovery = runningRecovery;
		// The label is set once per task, because update never changes it.
		widget.setLabel(getServiceName());
	}

	private String getServiceName() {
		return serviceNameTranslator.getDisplayName(task.getService());
	}

	@Override
	public void update() {
		// The phase is reported before anything else, so the lowest-phase checks below already
		// include this service's current phase.
		progressPhaseCollector.setPhaseForService(buildServiceID(), getNumberOfCurrentPhase());
		// The maximum is reset on every update before the value is set, so the value always falls
		// in the 0 to 10000 range.
		widget.setMaximum(NORMALIZED_MAXIMUM);
		handleProgressVisualization();
		widget.setProgressDetails(getProgressDetails());
		String taskStateString = task.getState().getLiteral();
		widget.setProgressBarTooltip(buildTooltip(getProgress(), taskStateString));
	}

	private void handleProgressVisualization() {
		// While the lowest phase is restart and this service has not finished restarting, there is
		// no percentage to show, so the bar switches to indeterminate.
		if (isRecoveryInRestartPhase() && !isSubTaskRestartCompleted()) {
			widget.showIndeterminateProgressBar();
		} else {
			widget.setProgressValue(getNormalizedProgress());
			widget.showNormalProgressBar();
		}
	}

	private String getProgressDetails() {
		if (isRecoveryInDataRecoveryPhase()) {
			long currentBytes = 0;
			long maximumBytes = 0;
			// Uses the saved counts only if some were actually saved (maximum above zero).
			// Otherwise it reads live counts and saves them.
			if (progressPhaseCollector.isPhaseAhead(getNumberOfCurrentPhase()) && oldMaximumBytes > 0) {
				currentBytes = oldCurrentBytes;
				maximumBytes = oldMaximumBytes;
			} else {
				currentBytes = task.getCurrentBytes();
				maximumBytes = task.getMaximumBytes();
				oldCurrentBytes = currentBytes;
				oldMaximumBytes = maximumBytes;
			}
			String currentBytesString = StringUtil.format(currentBytes, true);
			String maximumBytesString = StringUtil.format(maximumBytes, true);
			// A zero maximum means the total is not known yet, so a calculating message replaces
			// text like "0 of 0".
			if (maximumBytes == 0l) {
				return Messages.RecoveryProcessProgressPresenterImpl_CALCULATING_XMSG;
			}
			return MessageFormat.format(Messages.RecoveryProcessProgressPresenterImpl_DATA_X_OF_TOTAL_xmsg,
											currentBytesString, maximumBytesString);
		} else if (isRecoveryInRestartPhase()) {
			if (isSubTaskRestartCompleted()) {
				return Messages.RecoveryProcessProgressPresenterImpl_RESTART_COMPLETED_xmsg;
			} else {
				return Messages.RecoveryProcessProgressPresenterImpl_RESTARTING_xmsg;
			}
		} else {
			return "";
		}
	}

	private boolean isSubTaskRestartCompleted() {
		if (task.getState() == RunningSubTaskState.RECOVERY_RESTART_COMPLETED) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isRecoveryInRestartPhase() {
		// Restart is numbered with the total phase count, so equality means every service that has
		// reported is in restart.
		if (progressPhaseCollector.getMinPhaseNumber() == runningRecovery.getNumberOfTotalPhases()) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isRecoveryInDataRecoveryPhase() {
		// The lowest reported phase is 1, which means at least one service is still in data
		// recovery.
		if (progressPhaseCollector.getMinPhaseNumber() == 1) {
			return true;
		} else {
			return false;
		}
	}

	private String buildServiceID() {
		// Builds "host:port", for example "db1:30003" for host db1 and port 30003. String.valueOf
		// turns a null host into "null" instead of failing.
		return new StringBuilder(String.valueOf(task.getHostName()))
			.append(":").append(task.getPort()).toString(); //$NON-NLS-1$
	}

	private int getNumberOfCurrentPhase() {
		int numberOfCurrentPhase;
		// Log recovery and log replay share phase 2, restart takes the total phase count, and
		// every other phase, data recovery included, is 1.
		switch (getRecoveryPhase()) {
		case LOG_RECOVERY:
		case LOG_REPLAY:
			numberOfCurrentPhase = 2;
			break;
		case RESTART:
			numberOfCurrentPhase = getNumberOfTotalPhases();
			break;
		default:
			numberOfCurrentPhase = 1;
		}
		return numberOfCurrentPhase;
	}

	private RecoveryPhase getRecoveryPhase() {
		return task.getRecoveryPhase();
	}

	private int getNumberOfTotalPhases() {
		return runningRecovery.getNumberOfTotalPhases();
	}
	
	private double getProgress() {
		// Order matters: waiting for the next phase wins over restart handling, which wins over
		// the task's own percent.
		if (isSubTaskWaitingForNextPhase()) {
			// a subTask is waiting for a next phase, so the current phase has been 100% completed
			return 100d;
		} else if (isRecoveryInRestartPhase()) {
			if (isSubTaskRestartCompleted()) {
				return 100d;
			} else {
				return 0d;
			}
		} else {
			return task.getProgress();
		}
	}

	private boolean isSubTaskWaitingForNextPhase() {
		// At least two services must have reported, because with a single service there is nothing
		// to be ahead of.
		if (progressPhaseCollector.getNumberOfPhaseStatuses() > 1
				&& progressPhaseCollector.isPhaseAhead(getNumberOfCurrentPhase())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Picks a template by the task's own phase. Data recovery adds total size, percent and speed,
	 * the log phases add the percent, and restart shows only host, service and state.
	 */
	private String buildTooltip(double normalizedProgress, String taskStateString) {
		String serviceNameAndID = MessageFormat.format("{0} ({1})", getServiceName(), buildServiceID()); //$NON-NLS-1$
		switch (task.getRecoveryPhase()) {
		case DATA_RECOVERY:
			String speed = StringUtil.format(task.getSpeed(), true);
			String maximumBytes = StringUtil.format(task.getMaximumBytes(), true);
			return NLS.bind(
					Messages.RecoveryProgressItem_RECOVERY_PROGRESS_WITH_FILESIZE_XMSG,
					new String[]{task.getHostName(), serviceNameAndID, getState(), maximumBytes, format(normalizedProgress), speed});
		case LOG_RECOVERY:
		case LOG_REPLAY:
			return NLS.bind(
					Messages.RecoveryProgressItem_RECOVERY_PROGRESS_WITH_COMPLETION_XMSG,
					new String[]{task.getHostName(), serviceNameAndID, getState(), format(normalizedProgress)});
		case RESTART:
			return NLS.bind(
					Messages.RecoveryProgressItem_RECOVERY_PROGRESS_XMSG,
					new String[]{task.getHostName(), serviceNameAndID, getState()});
		default:
			return "";
		}
	}

	private String format(double value) {
		// Uses the default locale, so 37.25 may appear as "37.25" or "37,25".
		return NumberFormat.getInstance().format(value);
	}

	private String getState() {
		// Finished is checked before started. A task that is neither gets an empty state.
		String state = "";
		if (task.isFinished()) {
			state = Messages.ProgressItem_PROGRESS_FINISHED_XFLD;
		} else if (task.isStarted()) {
			state = Messages.ProgressItem_PROGRESS_RUNNING_XFLD;
		}
		return state;
	}
	
	private int getNormalizedProgress() {
		// For example, 37.25 times 10000 divided by 100.0 gives 3725.0, which rounds to 3725, and
		// 100 gives exactly 10000.
		return (int)Math.round(getProgress() * NORMALIZED_MAXIMUM / 100.0);
	}

	@Override
	public void unhideWidget() {
		widget.unhide();
	}

	@Override
	public void hideWidget() {
		widget.hide();
	}

	@Override
	public boolean isTaskEqual(RunningSubTask subTask) {
		// Matching relies on the task type's equals, so which sub-tasks count as the same is
		// decided there.
		return task.equals(subTask);
	}

	@Override
	public void setFirstColumnWidth(int width) {
		widget.setFirstColumnWidth(width);
		
	}

	@Override
	public int getFirstColumnWidth() {
		return widget.getFirstColumnWidth();
	}

	@Override
	public void initializeFirstColumnWidth() {
		widget.initializeFirstColumnWidth();
		
	}
}
