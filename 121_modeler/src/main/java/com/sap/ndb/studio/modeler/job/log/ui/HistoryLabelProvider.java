/*
 * Supplies cell text and row colour for a history table whose rows are LogFileProperties records.
 * It fills five columns: date, operation type, system, user and status. Numeric status codes are
 * turned into status words, and rows with code 2 are drawn in red. The listener methods do
 * nothing, and the provider gives no images or backgrounds.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.log.IJobLogStatus;
import com.sap.ndb.studio.modeler.job.log.LogFileProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Label Provider class for the history view
 *
 */
public class HistoryLabelProvider implements ITableLabelProvider, IColorProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {
		// Nothing
	}

	@Override
	public void dispose() {
		// Nothing
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		// Nothing
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		if (element instanceof LogFileProperties) {
			LogFileProperties logFile = (LogFileProperties) element;
			
			// Date
			if (columnIndex == 0) {

				// The stored date is read as epoch milliseconds. Any failure, such as a null or
				// non-numeric value, is logged, and the cell then shows an empty string.
				SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
				String format = "";
				try {
					Date resultdate = new Date(Long.valueOf(logFile.getDate()));
					format = sdf.format(resultdate);

				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
				return format;

			}
			
            // Operation type
			if (columnIndex == 1) {
				return logFile.getOperationType();
			}
			
			// System
			if (columnIndex == 2) {
				return logFile.getSystem();
			}
			
			// User
			if (columnIndex == 3) {
				return logFile.getUser();
			}
			
			// Status
			if (columnIndex == 4) {
				String status = logFile.getStatus();
				
				return translateStatus(status);
			}
			
		}			
		// Column indexes above 4, and elements that are not LogFileProperties, get an empty cell.
		return "";
	}

	/**
	 * Maps a numeric status string: "0" gives SUCCESS, "1" gives WARNINGS, and any other integer
	 * such as "2" or "-7" gives ERROR. A string that is not an integer makes parseInt throw, and
	 * getColumnText does not catch that.
	 */
	public static String translateStatus(String status) {
		if (Integer.parseInt(status) == 0) {
			return IJobLogStatus.SUCCESS;
		} else if (Integer.parseInt(status) == 1) {
			return IJobLogStatus.WARNINGS;
		} else  {
			return IJobLogStatus.ERROR;
		}
	}
	
	@Override
	public Color getForeground(Object element) {
		if (element instanceof LogFileProperties) {
			LogFileProperties logFile = (LogFileProperties) element;
			// Only a code of exactly 2 turns red. Returning null keeps the viewer's default
			// colour.
			if (Integer.parseInt(logFile.getStatus()) == 2) {
				return Display.getDefault().getSystemColor(SWT.COLOR_RED);
			}
		}
		return null;
	}

	@Override
	public Color getBackground(Object element) {
		return null;
	}

}
