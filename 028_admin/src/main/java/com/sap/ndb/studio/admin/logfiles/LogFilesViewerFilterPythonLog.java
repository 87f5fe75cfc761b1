/*
 * Hides Python log files from the log file viewer: select rejects any LogFileElement whose label
 * ends with the Python log suffix and lets every other element through.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;

public class LogFilesViewerFilterPythonLog extends LogFilesViewerFilter	 {
	public final static String FILTER_ID = "filter.pythonloglogfiles";
 	private static final String PYHTON_LOG_EXTENSION = ".PYTHON.LOG";

	public LogFilesViewerFilterPythonLog() {
		// The no-argument constructor creates the filter already enabled.
		this(true);
	}

	public LogFilesViewerFilterPythonLog(boolean enabled) {
		super(FILTER_ID, enabled, true);	
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof LogFileElement) {
			final LogFileElement logFileElement = (LogFileElement) element;
			
			// Upper-casing with Locale.ENGLISH keeps the comparison independent of the default
			// locale, so a label such as "x.python.log" becomes "X.PYTHON.LOG", matches, and the
			// file is hidden.
			return !logFileElement.getLabel().toUpperCase(Locale.ENGLISH).endsWith(PYHTON_LOG_EXTENSION);
		}
		return true;
	}

	@Override
	public String getName() {
		return Messages.PYTHON_FLT_xckl; 
	}
}
