package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentPublisherAdapter;
import com.sap.ndb.studio.admin.AdminElement;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

/**
 * This class provides an update publisher for the database configuration tree.
 * The updates are handled for selected elements by this class.
 * 
 *
 */
public class ConfigurationContentPublisher extends AdminContentPublisherAdapter {
	
	private TreeViewer viewer;

	/**
	 * Constructor for ConfigurationContentPublisher.
	 * 
	 * @param viewer TreeViewer
	 */
	public ConfigurationContentPublisher(TreeViewer viewer) {
		this.viewer = viewer;  
	}

	/**
	 * Refreshing a single tree element if the viewer is not already disposed
	 * 
	 * @see com.sap.ndb.studio.admin.AdminContentPublisherAdapter#refreshElement(com.sap.ndb.studio.admin.AdminElement)
	 */
	@Override
	public void refreshElement(final AdminElement element) {
		// Refreshes are ignored for a null element, a disposed tree, or input that is not
		// configuration content.
		if (element != null && this.viewer != null && !this.viewer.getTree().isDisposed()) {
			Object input = this.viewer.getInput();
			if (input instanceof ConfigurationContent) {
				//update viewer in the UI thread
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						//test again if viewer is not disposed while switching the threads...
						if (viewer != null && !viewer.getTree().isDisposed())
							viewer.refresh(element);
					}
				});
			}
		}
	}
}
