package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

public class LogFilesViewerFilterDatabases extends LogFilesViewerFilter {
	public final static String FILTER_ID = "filter.databases"; //$NON-NLS-1$

	private ArrayList<String> databases = new ArrayList<String>();
	
	/**
	 * CTOR
	 */
	public LogFilesViewerFilterDatabases() {
		super(FILTER_ID, true, false);
	}

	/**
	 * Sets the databases that will be used by the Logfiles Viewer
	 *@param elements the database names
	 */
	public void setElements(String[] elements) {
		// Replaces the whole list, so names from an earlier call never survive. A null array
		// throws at the loop, leaving only the empty string in the list.
		databases.clear();
		// the empty string is added as an option where no data is available for this field
		databases.add(""); //$NON-NLS-1$
		for (String element : elements) {
			databases.add(element);
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof LogFileElement) {
			final LogFileElement logFileElement = (LogFileElement) element;
	
			// Only elements whose database name is in the list pass. Before setElements is called
			// the list is empty, so every log file element is hidden. Other element types always
			// pass.
			return databases.contains(logFileElement.getDatabasename());
		}
		return true;
	}
	
	@Override
	public String getName() {
		return Messages.DATABASES_FLT_xckl; 
	}	

}
