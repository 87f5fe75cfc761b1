package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

public class LogFilesViewerFilterHosts extends LogFilesViewerFilter {
	public final static String FILTER_ID = "filter.hosts"; //$NON-NLS-1$

	private ArrayList<String> hosts = new ArrayList<String>();
	
	/**
	 * CTOR
	 */
	public LogFilesViewerFilterHosts() {
		super(FILTER_ID, true, false);
	}
	
	/**
	 * Sets the hosts that will be used by the Logfiles Viewer
	 *@param elements the hostnames
	 */
	public void setElements(String[] elements) {
		// Replaces the whole list, so hosts from an earlier call never survive. A null array
		// throws at the loop, leaving only the empty string in the list.
		hosts.clear();
		// the empty string is added as an option where no data is available for this field
		hosts.add(""); //$NON-NLS-1$
		for (String element : elements) {
			hosts.add(element);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof LogFileElement) {
			final LogFileElement logFileElement = (LogFileElement) element;

			// Only elements whose host name is in the list pass. Before setElements is called
			// every log file element is hidden. Other element types always pass.
			return hosts.contains(logFileElement.getHostname());
		}
		return true;
	}

	@Override
	public String getName() {
		return Messages.HOSTS_FLT_xckl; 
	}	
}
