/*
 * Progress row for one backup subtask. The label shows the service's display name. refresh copies
 * the subtask's progress and state into the bar and builds a tooltip from host, service, overall
 * state, specific state, formatted maximum bytes and progress. Instances come from create_2, which
 * sets up the name translator before init runs.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.ProcessServiceNameTranslator;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;

public class BackupProgressItem extends ProgressItem {

	private RunningSubTask task;
	private ProcessServiceNameTranslator serviceNameTranslator;

	private BackupProgressItem(Composite parent, int style) {
		super(parent, style);
	}

	public static BackupProgressItem create_2(Composite parent, int style, int indent) {
		BackupProgressItem item = new BackupProgressItem(parent, style);
		// The translator must exist before setTask, because setTask resolves the label through it
		// right away.
		item.serviceNameTranslator = new ProcessServiceNameTranslator();
		item.init(indent);
		return item;
	}

	public void setTask(RunningSubTask task) {
		this.task = task;
		
		this.setLabel(getServiceName());
	}
	
	private String getServiceName(){
		return serviceNameTranslator.getDisplayName(task.getService());
	}

	/**
	 * Does nothing until setTask has supplied a task.
	 */
	public void refresh() {
		if (task != null) {
			this.setProgress(task.getProgress());

			// specific state
			String stateString = task.getState().getLiteral();
			this.setState(stateString);

			// overall state
			String state = "";
			if (task.isFinished()) {
				state = STATE_FINISHED;
			} else if (task.isStarted()) {
				state = STATE_RUNNING;
			} 

			String formattedMaximumBytes = StringUtil.format(task.getMaximumBytes(), true);
			String progress = String.valueOf(task.getProgress());

			String tooltip = NLS.bind(Messages.BackupProgressItem_BACKUP_PROGRESS_XMSG, 
					new String[] { task.getHostName(), getServiceName(), state,
							stateString, formattedMaximumBytes,
					progress });
			this.setProgressBarTooltip(tooltip);
		}
	}

	/**
	 * Same as create_2, but typed as the base class.
	 */
	public static ProgressItem create(Composite composite, int style, int indent) {
		return create_2(composite, style, indent);
	}
}
