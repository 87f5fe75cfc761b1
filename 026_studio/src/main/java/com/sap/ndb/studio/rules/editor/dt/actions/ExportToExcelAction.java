/*
 * Writes a decision table to an .xlsx file chosen by the user, using the export handler from
 * ImportExportFactory, and reports the result in a dialog. run() opens a save dialog prefilled by
 * getFileName, adds the extension if it is missing, and streams the export into the file. It then
 * shows a success message, with a warning when the handler cannot read such a sheet back, or shows
 * the exception text as an error. The stream is closed in the finally block on every path.
 */
package com.sap.ndb.studio.rules.editor.dt.actions;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.exim.IDTExportHandler;
import com.sap.brms.rom.edit.exim.ImportExportFactory;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.RulesConstants;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;

public class ExportToExcelAction extends Action {
	private DecisionTableEntry dtEntry;

	public ExportToExcelAction(DecisionTableEntry dtEntry, Composite dtComposite) {
		this.dtEntry = dtEntry;
	}

	@Override
	public void run() {
		// Display.getCurrent() is null off the SWT UI thread, so run must be called there; with no
		// active shell the export quietly does nothing.
		Shell shell = Display.getCurrent().getActiveShell();
		if (null == shell) {
			return;
		}

		IEditorPart part = null;

		if ((null != part) && (part.isDirty())) {
			String msg = Messages.DO_YOU_WISH_TO_SAVE_AND_CONTINUE_XMSG;
			boolean confirmed = MessageDialog.openConfirm(shell, Messages.CONFIRM_SAVE_XGRP, msg);
			if (!confirmed) {
				return;
			}

			part.doSave(null);
		}

		// setOverwrite(true) makes the save dialog ask for confirmation before an existing file is
		// replaced.
		FileDialog fd = new FileDialog(shell, SWT.SAVE);
		fd.setFilterExtensions(new String[] { "*.xlsx" });
		fd.setOverwrite(true);

		//Formats the file name
		String fileName = getFileName();

		fd.setFileName(fileName);

		String filePath = fd.open();
		// A null path means the user cancelled the dialog, so nothing is written.
		if (null == filePath) {
			return;
		}

		// The check is case-sensitive: "Rates" becomes "Rates.xlsx", and "Rates.XLSX" becomes
		// "Rates.XLSX.xlsx".
		if (!filePath.endsWith(".xlsx")) {
			filePath = filePath.concat(".xlsx");
		}

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filePath);

			IDTExportHandler exporter = ImportExportFactory.getInstance().getExportHandler();

			exporter.exportData(dtEntry, fos);

			fos.flush();

			fos.close();

			String message = "Decision Table " + MessageFormat.format(Messages.DT_EXPORTED_TO_FOLLOWING_LOCATION_XMSG,
					dtEntry.getName(), RulesConstants.NEW_LINE_CHAR);
			message = message.concat(filePath);

			// Some export handlers produce sheets meant only for distribution, so the user is told
			// that this file cannot be imported back.
			if (!exporter.canImportData()) {
				message = message.concat(String.valueOf(RulesConstants.NEW_LINE_CHAR) + RulesConstants.NEW_LINE_CHAR
						+ Messages.EXCEL_SHEET_IS_FOR_DISTRIBUTION_ONLY_CANNOT_BE_IMPORTED_BACK_XMSG);
			}

			MessageDialog.openInformation(shell, Messages.DECISION_TABLE_EXPORT_XGRP, message);
		} catch (Exception e) {
			// Any failure from opening, exporting or flushing ends here and shows only the
			// localized exception text.
			MessageDialog.openError(shell, Messages.DECISION_TABLE_EXPORT_XGRP, e.getLocalizedMessage());
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					RulesActivator.getLogger().log(ExportToExcelAction.class, e.getLocalizedMessage(), e);
				}
			}
		}
	}

	/**
	 * Frames appropriate file name to export the decision table. File name
	 * format: <decision-table-name>_<current-timestamp>.xlsx
	 * 
	 * @return the proposed export file name
	 */
	private String getFileName() {
		// The timestamp is day, abbreviated month name in the default locale, four-digit year,
		// then 24-hour time, for example "Rates_" plus that stamp plus ".xlsx"; if formatting
		// fails the stamp stays empty, giving "Rates_.xlsx".
		String name = dtEntry.getName();
		String timeStamp = "";

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());

		DateFormat df = new SimpleDateFormat("ddMMMyyyy_HHmmss");
		try {
			timeStamp = df.format(cal.getTime());
		} catch (Exception e) {
			RulesActivator.getLogger().log(ExportToExcelAction.class, e.getLocalizedMessage(), e);
		}

		return name + "_" + timeStamp + ".xlsx";
	}
}
