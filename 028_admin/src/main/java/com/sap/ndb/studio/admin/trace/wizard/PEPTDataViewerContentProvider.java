package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Content of the data source viewer: the data sources of the trace. While they are stale they
 * are read again in the background (a pending row is shown meanwhile); the viewer is refreshed
 * when the reading is done.
 */
public class PEPTDataViewerContentProvider extends AdminDeferredContentProvider {

	public PEPTDataViewerContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof PEPTContent) {
			PEPTContent content = (PEPTContent) parentElement;
			if (content.isDataSourcesStale()) {
				return getChildrenDeferred(parentElement);
			}
			return content.getDataSources().toArray();
		}
		return new Object[0];
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof PEPTContent;
	}
}
