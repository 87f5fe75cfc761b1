/*
 * Refreshes the alert data of one AlertSection as an Eclipse background job. It takes the
 * statistics-server content from the section's page and updates it when stale. If that update
 * succeeds but the server is not running, the job ends with no further work. Otherwise, while the
 * section and both viewers are still undisposed, it passes the filter string to the alert tree's
 * content provider and the progress monitor to the info table's provider. Every path returns OK.
 */
package com.sap.ndb.studio.admin.alert.ui.util;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoContentProvider;
import com.sap.ndb.studio.admin.alert.ui.AlertPage;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.statserver.StatServerContent;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;

public class AlertUpdateJob extends Job {

	private TreeViewer treeviewer;
	private AlertSection section;
	private TableViewer infoViewer;
	/**
	 * Starts empty and is passed unchanged to AlertContentProvider.update on every run, so set it
	 * before scheduling.
	 */
	private String filterString = "";

	public AlertUpdateJob(String name, TreeViewer treeviewer, AlertSection section, final TableViewer infoViewer) {
		super(name);
		this.treeviewer = treeviewer;
		this.section = section;
		this.infoViewer = infoViewer;
	}

	/**
	 * Uses the section as the job family, so the job manager can find or cancel this section's
	 * update jobs.
	 */
	public boolean belongsTo(Object family) {
		return section.equals(family);
	}

	public void setFilterString(String filterString) {
		this.filterString = filterString;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		StatServerContent statServer = (StatServerContent)((AlertPage)section.getPage()).getContentManager().getContent(AdminContentManager.ADMIN_CONTENT.STAT_SERVER);
		if (statServer.isStale()) {
			status = statServer.update(monitor, null);
		}
		// A failed update skips this early exit, so the providers are still refreshed.
		if (status.isOK() && !statServer.isRunning()) {
			monitor.done();
			return Status.OK_STATUS;
		}
		// The job runs on a worker thread, so the widgets may have been closed while it waited.
		if (!section.getSection().isDisposed() && !treeviewer.getControl().isDisposed() && !infoViewer.getControl().isDisposed()) { 
			if (treeviewer.getContentProvider() != null) {	
				((AlertContentProvider)treeviewer.getContentProvider()).update(filterString);
			}
			if (infoViewer.getContentProvider() != null) {
				((StatisticInfoContentProvider)infoViewer.getContentProvider()).update(monitor);
			}
			monitor.done();
		}
		return Status.OK_STATUS;
	}
}
