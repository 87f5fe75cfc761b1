/*
 * Once catalog data has been fetched, queues UI work that lays out the catalog section and selects
 * one row in the table viewer. The row is the backup keyed by the text given to setText, or the
 * first table item if no text was set or it is empty. setText therefore has to be called before
 * completed runs to pick a specific backup. started does nothing.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalog;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalogHandler;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.pages.catalog.table.BackupCatalogTableViewer;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler;
import com.sap.ndb.studio.common.DisplayShellHelper;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Item;
import org.eclipse.ui.forms.widgets.Section;

class CatalogFetchListener implements DataFetchListener {
	private String text = null;
	private Section catalogSection;
	private AbstractDataHandler dataHandler;
	private BackupCatalogTableViewer viewer;

	public CatalogFetchListener(Section catalogSection, AbstractDataHandler dataHandler, BackupCatalogTableViewer viewer) {
		this.catalogSection = catalogSection;
		this.dataHandler = dataHandler;
		this.viewer = viewer;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void completed() {
		DisplayShellHelper.asyncExec(new Runnable() {
			@Override
			public void run() {
				// The work runs later, so the section may already be disposed by then, and nothing
				// is touched in that case.
				if (catalogSection.isDisposed()) {
					return;
				}
				catalogSection.layout();

				// This cast requires the handler passed to the constructor to be a
				// BackupCatalogHandler whose backup data is a BackupCatalog.
				BackupCatalog backupData = (BackupCatalog) ((BackupCatalogHandler) dataHandler).getBackupData();
				if (text != null && text.length() != 0) {
					viewer.setSelection(new StructuredSelection(backupData.getBackupMap().get(text)), true);
				} else {
					// An empty catalog returns here, before getItem(0) would be asked for a row.
					if (backupData.getBackupMap().size() == 0) {
						return;
					}
					Item item = viewer.getItem(0);
					Object data = item.getData();
					viewer.setSelection(new StructuredSelection(data), true);
				}
				// Scrolls the table so the selected row is visible.
				viewer.reveal(viewer.getSelection());
			}
		});
	}

	@Override
	public void started() {
	}
}
