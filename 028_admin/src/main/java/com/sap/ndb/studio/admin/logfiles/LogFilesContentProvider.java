package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Content of the log files viewer: the log file elements of the system's log files content. Stale
 * content is fetched in the background (the tree shows a pending row meanwhile); otherwise the
 * files already read are shown.
 */
public class LogFilesContentProvider extends AdminDeferredContentProvider {

	public LogFilesContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof LogFilesContent) {
			LogFilesContent content = (LogFilesContent) parentElement;
			if (content.isStale()) {
				return getChildrenDeferred(parentElement);
			}
			return content.getMapOfFiles().values().toArray();
		}
		return new Object[0];
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof LogFilesContent) {
			return manager.mayHaveChildren(element);
		}
		return false;
	}
}
