package com.sap.ndb.studio.admin.processes;

import java.util.Arrays;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filters process items by their host. See
 * <code>org.eclipse.jface.viewers.ViewerFilter</code> for more details.
 */
public class ProcessesViewerFilter extends ViewerFilter {

	/** selected filter criteria items */
	protected String[] hosts;

	/**
	 * Constructor
	 */
	public ProcessesViewerFilter(){
		// Starts empty, so every ProcessItem is hidden until hosts are set.
		this.hosts = new String[0];
	}

	/**
	 * Sets the filter criteria
	 *
	 * @param data
	 */
	public void setHosts(String[] data) {
		// Must not be null, because select() wraps it with Arrays.asList. The array is kept by
		// reference.
		this.hosts = data;
	}

	/**
	 * Returns <code>true</code> if the given element should be included
	 * in the resulting list.
	 *
	 * @param viewer
	 *            the viewer being filtered
	 * @param parentElement
	 *            the input element
	 * @param element
	 *            the object in the list to check
	 *
	 * @return <code>true</code> if the object should be included,
	 *         <code>false</code> if it should be filtered
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Only ProcessItems are matched, by short host name; every other element passes, so
		// grouping nodes stay visible.
		if (element instanceof ProcessItem) {
			ProcessItem processItem = (ProcessItem)element;
			// check if selected
			 return Arrays.asList(hosts).contains(processItem.getShortHostName());
		}

		return true;
	}
}
