/*
 * Imports an .xlsx sheet into the context's decision table, appending to or replacing its data, as
 * a DTEditorAction. When an editing domain is present, run() executes performAction inside a
 * recorded command, and a true result makes postAction dispatch a DT_IMPORT modify event. The
 * import goes into a clone, which is merged into the original at the end. It returns false without
 * merging when the user cancels the file dialog, when the handler rejects the data, or when the
 * user aborts over invalid values. IO and editor errors caught here are only logged, and execution
 * then continues to the merge.
 */
package com.sap.ndb.studio.rules.editor.dt.actions;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IStatus;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.exim.DTImportException;
import com.sap.brms.rom.edit.exim.IDTImportHandler;
import com.sap.brms.rom.edit.exim.ImportExportFactory;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.dialogs.InformationDialog;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DialogUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

public class ImportFromExcelAction extends DTEditorAction {
	private boolean append;
	private DecisionTableEntry dtEntry;

	/**
	 * Must run on the UI thread so that an active shell exists; the super constructor rejects a
	 * null context or shell. The context must also hold a DecisionTableEntry.
	 */
	public ImportFromExcelAction(RuleObjectContext context, boolean appendData) {
		super(context, Display.getCurrent().getActiveShell());
		this.append = appendData;

		dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);

		if (null == dtEntry) {
			throw new IllegalArgumentException("Decision Table cannot be null");
		}

		setName();
	}

	/**
	 * The append flag decides the menu text, so one instance per mode can be offered as add or
	 * replace.
	 */
	private void setName() {
		if (append) {
			setText(Messages.ADD_TO_EXISTING_DATA_XFLD);
		} else {
			setText(Messages.REPLACE_EXISTING_DATA_XFLD);
		}
	}

	@Override
	public boolean performAction() {
		// Inside a recorded command this dialog opens while the transaction is still running.
		FileDialog fd = new FileDialog(shell, SWT.OPEN);
		fd.setFilterExtensions(new String[] { "*.xlsx" });

		String location = fd.open();
		if (location == null) {
			// Returning false stops postAction from sending the modify event.
			return false;
		}

		FileInputStream fis = null;

		//Work upon a clone of DTEntry to do any intermediate cleanups if required
		DecisionTableEntry cloneDTEntry = dtEntry.clone();

		try {
			fis = new FileInputStream(location);
			try {

				ImportExportFactory.getInstance();
				IDTImportHandler importer = ImportExportFactory.getInstance().getImportHandler();

				try {
					// The append flag passed here chooses between adding to and replacing the
					// existing rows of the clone.
					importer.importData(cloneDTEntry, fis, append, 1);
				}

				/*
				 * Check if the caught exception has list of invalid cells in
				 * Excel sheet
				 */
				catch (DTImportException e) {
					// If the handler collected invalid cells, each one becomes an Eclipse Status
					// under a heading entry and is shown in an error dialog. Otherwise only the
					// exception text is shown; both paths skip the merge.
					List<IStatus> list = importer.getIStatusListOfInvalidCells();
					if (!list.isEmpty()) {
						List<org.eclipse.core.runtime.IStatus> statuses = new ArrayList<org.eclipse.core.runtime.IStatus>();
						statuses.add(new Status(Status.ERROR, "com.sap.ndb.studio.rules.modeler",
								Messages.IMPORT_INVALID_CELLS_XMSG, null));

						for (IStatus status : list) {
							statuses.add(new Status(status.getSeverity(), "com.sap.ndb.studio.rules.modeler",
									status.getMessage(), status.getException()));
						}

						MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.rules.modeler", Status.ERROR,
								statuses.toArray(new org.eclipse.core.runtime.IStatus[] {}),
								Messages.IMPORT_DUPLICATE_ROWS_XMSG, null);
						ErrorDialog.openError(shell, Messages.IMPORT_XFLD, null, multiStatus, Status.ERROR);
						return false;
					}
					DialogUtil.showMessageDialog(Messages.IMPORT_ERROR_XGRP, e.getLocalizedMessage(), 1);
					return false;
				}
				// Even an import that did not throw may contain invalid values, so the user sees a
				// warning listing them and chooses whether to continue or cancel.
				boolean invalidValuesFound = importer.excelHasAnyInvalidValues();
				if (invalidValuesFound) {
					List<org.eclipse.core.runtime.IStatus> statuses = new ArrayList<org.eclipse.core.runtime.IStatus>();
					List<IStatus> list = importer.getIStatusListOfInvalidCells();
					statuses.add(new Status(Status.WARNING, "com.sap.ndb.studio.rules.modeler",
							Messages.IMPORT_INVALID_CELLS_XMSG, null));

					for (IStatus status : list) {
						statuses.add(new Status(status.getSeverity(), "com.sap.ndb.studio.rules.modeler",
								status.getMessage(), status.getException()));
					}

					MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.rules.modeler", Status.WARNING,
							statuses.toArray(new org.eclipse.core.runtime.IStatus[] {}),
							Messages.IMPORT_INVALID_CELLS_QUESTION_XMSG + " \n \n "
									+ Messages.IMPORT_INVALID_CELLS_CONTINUE_XMSG + "\n"
									+ Messages.IMPORT_INVALID_CELLS_CANCEL_XMSG, null);
					int userResponse = InformationDialog.openError(shell, Messages.IMPORT_XFLD, null, multiStatus,
							Status.WARNING);
					// Response 1 takes the abort path: the handler is told which cells were
					// invalid, and false is returned whether or not abortImport throws, so the
					// original table is left untouched.
					if (1 == userResponse) {
						try {
							importer.abortImport(importer.getInvalidCellsInfo());
							return false;
						} catch (DTImportException e) {
							RulesActivator.getLogger().log(Messages.IMPORT_ABORTED_XMSG, e, Status.INFO);
							return false;
						}
					}
				}
				notifyResult(true);
			} catch (RuleEditorException e) {
				// Editor errors are logged but not shown to the user, and control still reaches
				// the merge and the true result.
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
			}
		} catch (IOException e) {
			RulesActivator.getLogger().log(ImportFromExcelAction.class, e.getLocalizedMessage(), e);
		} finally {
			if (null != fis) {
				try {
					fis.close();
				} catch (IOException e) {
					RulesActivator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
				}
			}
		}

		//Merge the clone, which received the imported data, back into the original
		dtEntry.merge(cloneDTEntry);

		// True lets run() dispatch the DT_IMPORT modify event through postAction.
		return true;
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		// Tags the modify event that postAction dispatches after a successful import.
		return RulesEventOperations.DT_IMPORT;
	}

}
