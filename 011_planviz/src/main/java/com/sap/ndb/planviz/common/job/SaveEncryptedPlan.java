/*
 * Lets the user save a plan file under a chosen name. The file is either given directly or taken
 * from the connection, first as its trace and then as its prepared plan file; run then opens a
 * save dialog on the UI thread and copies the file to the chosen path.
 */
package com.sap.ndb.planviz.common.job;

import com.google.common.io.Files;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FileConstants;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveEncryptedPlan extends AbstractJobUnit {

	private final static Logger logger = LoggerFactory.getLogger(SaveEncryptedPlan.class.getName());
	
	private File file;
	private ConnectionContainer connectionContainer;
	
	public SaveEncryptedPlan(String name, ConnectionContainer connectionContainer) {
		super(name);
		this.connectionContainer = connectionContainer;
	}
	
	public SaveEncryptedPlan(String name, File file) {
		super(name);
		this.file = file;
	}
	
	/**
	 * @see com.sap.ndb.planviz.common.job.JobUnit#preprocess()
	 */
	@Override
	public boolean preprocess() throws PlanVizException {
		// Needs a previous unit linked via setNext; the save is skipped unless that unit
		// completed.
		if (!previous.isComplete()) {
			return false;
		}
		return true;
	}

	/**
	 * @see com.sap.ndb.planviz.common.job.JobUnit#run()
	 */
	@Override
	public void run() throws PlanVizException {
		if (file == null) {
			try {
				file = connectionContainer.getTrace();
			} catch (Exception e) {
				this.exceptionManager.handleException(e, logger);
			}
			if (file == null) {
				file = connectionContainer.getPreparedPlanFile();
			}
		}
		if (file != null && file.exists()) {
			// syncExec runs the dialog and copy on the display thread and blocks this job until
			// they finish.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					try {
						if (file == null) {
							throw new RuntimeException("There is no Plan Xml file.");
						}
						String filepath = getFilePath();
						if (!StringUtils.isNullOrEmptyAfterTrim(filepath)) {
							Files.copy(file, new File(filepath));
						}
						// Also reached when the user cancels the dialog and nothing is copied.
						setComplete(true);
					} catch (Throwable e) {
						exceptionManager.handleException(e, logger);
					}
				}
			});
		} else {
			throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PLAN_DATA);
		}
	}
	
	private String getFilePath() {
		FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		dialog.setText("Save Encrypted Plan Files");
		dialog.setFilterNames(FileConstants.PLX_FILTER_NAME);
		dialog.setFilterExtensions(FileConstants.PLX_SAVE_AS_FILTER_EXTS);
		dialog.setOverwrite(true);
		String filepath = dialog.open();
		return filepath;
	}

}
