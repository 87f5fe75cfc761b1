/*
 * Supplies the cell text, raw cell values and row background for log file rows in the
 * LogFilesViewer tree. Both getColumnValue and getColumnText map a column to a LOG_FILES_COLUMNS
 * constant and read the matching LogFileElement property. getColumnText formats size and date for
 * display, while getColumnValue returns them unformatted. Any other element is handled by the
 * superclass.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

/**
 * The <code>LogFilesLabelProvider</code> is used by the <code>LogFilesViewer</code> to display the
 * file information in the columns.
 */
public class LogFilesLabelProvider extends ExtendedViewerLabelProvider {
	
	private TreeViewerAlternatingColorUtil alternatingColorUtil;
    private Color colorAlternatingTable; // from table column and row coloring

	public LogFilesLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		// The viewer passed in must be a TreeViewer, or this cast throws ClassCastException.
		alternatingColorUtil = new TreeViewerAlternatingColorUtil((TreeViewer)viewer);
        IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
        ITheme theme = themeManager.getCurrentTheme();
        ColorRegistry colorRegistry = theme.getColorRegistry();
        // The alternating row color is read from the current workbench theme once, when the
        // provider is created.
        colorAlternatingTable = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable");
    }

	//Depending on the user setting 'Alternating Color on Tables' the colors are set here
    public Color getBackground(Object element, int columnIndex) {
        //apply alternating colors
        if (this.viewer.getPreferences().isAlternatingColor() && alternatingColorUtil.isEven(element)) {
            // A row gets this color only when the alternating-color preference is on and the row
            // counts as even; all other rows get the superclass background.
            return colorAlternatingTable;
        }
        return super.getBackground(element, columnIndex);
    }

    public Image getColumnImage(Object element, int columnIndex) {
		// Log file rows carry no icons in any column.
		return null;
	}

	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof LogFileElement) {
			LogFileElement logFileElement = (LogFileElement) element;
			// Column IDs are the enum constant names (see the LOG_FILES_COLUMNS constructor), so
			// valueOf maps them back; an ID that is not a constant name throws
			// IllegalArgumentException.
			switch (LogFilesViewer.LOG_FILES_COLUMNS.valueOf(columnID)) {
			case HOST:
				return logFileElement.getHostname();
			case NAME:
				return logFileElement.getLabel();
			case DATABASENAME:
				// Files of the system database show an empty database name.
				if (!logFileElement.getDatabasename().equals("SYSTEMDB")) {
					return logFileElement.getDatabasename();
				} else {
					return "";
				}
			case TYPE:
				// Upper-casing with Locale.ENGLISH keeps the suffix test independent of the
				// default locale, so "a.trc" and "A.TRC" both give the trace type; a size of -1
				// marks a directory and is checked only after the suffixes.
				if (logFileElement.getLabel().toUpperCase(Locale.ENGLISH).endsWith(".LOG")) {
					return Messages.FILE_TYPE_LOG_xtxt;
				} else if (logFileElement.getLabel().toUpperCase(Locale.ENGLISH).endsWith(".TRC")) {
					return Messages.FILE_TYPE_TRACE_xtxt;
				} else if (logFileElement.getSize() == -1) {
					return Messages.FILE_TYPE_DIRECTORY_xtxt;
				} else {
					return "";
				}
			case SIZE:
				return logFileElement.getSize();
			case MODIFIED:
				return logFileElement.getDate();
			default:
				break;
			}
		}
		return super.getColumnValue(element, columnID);
	}

	public String getColumnText(Object element, int columnIndex) {
		// While the deferred fetch runs, a PendingUpdateAdapter placeholder row is shown, and it
		// gets the pending text in the first column only.
		if ((element instanceof PendingUpdateAdapter) && columnIndex == 0) {
			return Messages.PENDING_xtnd;
		}
		if (element instanceof LogFileElement) {
			LogFileElement logFileElement = (LogFileElement) element;
			// The index is resolved through the viewer's actual columns, because the database name
			// column may be left out, and then indexes no longer match the enum order.
			switch (LogFilesViewer.LOG_FILES_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID())) {
			case HOST:
				return logFileElement.getHostname();
			case NAME:
				return logFileElement.getLabel();
			case DATABASENAME:
				if (!logFileElement.getDatabasename().equals("SYSTEMDB")) {
					return logFileElement.getDatabasename();
				} else {
					return "";
				}
			case TYPE:
				if (logFileElement.getLabel().toUpperCase(Locale.ENGLISH).endsWith(".LOG")) {
					return Messages.FILE_TYPE_LOG_xtxt;
				} else if (logFileElement.getLabel().toUpperCase(Locale.ENGLISH).endsWith(".TRC")) {
					return Messages.FILE_TYPE_TRACE_xtxt;
				} else if (logFileElement.getSize() == -1) {
					return Messages.FILE_TYPE_DIRECTORY_xtxt;
				} else {
					return "";
				}
			case SIZE:
				// Directories, stored with size -1, show no size; other sizes use default-locale
				// grouping, e.g. 1234567 becomes "1,234,567" under an English locale.
				if (logFileElement.getSize() == -1) {
					return "";
				} else {
					return NumberFormat.getInstance().format(logFileElement.getSize());
				}
			case MODIFIED:
				if (logFileElement.getDate() != null) {
				    return SimpleDateFormat.getInstance().format(logFileElement.getDate());
				}
				// A missing date falls through to the superclass text.
				break;
			default:
				break;
			}
		}
		return super.getColumnText(element, columnIndex);
	}
}
