package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ui.controls.swt.jface.MultiSelectionProvider;

import java.sql.Connection;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Tab folder with the runtime information of a column table: one tab with the columns and one
 * with the parts (servers, partitions and sub-partitions). Both trees are filled in the
 * background when an input is set.
 */
public class RuntimeInfoFolder extends Composite {

	private final CTabFolder folder;
	private final TableColumnInfoViewer columnViewer;
	private final TablePartInfoViewer partViewer;
	private MultiSelectionProvider multiSelectionProvider;

	public RuntimeInfoFolder(Composite parent, int style, FormToolkit toolkit) {
		super(parent, style);
		setLayout(new FillLayout());

		folder = new CTabFolder(this, SWT.BOTTOM | SWT.FLAT);
		toolkit.adapt(folder, false, false);

		final int viewerStyle = SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER;

		columnViewer = new TableColumnInfoViewer(folder, viewerStyle);
		CTabItem columnsItem = new CTabItem(folder, SWT.NONE);
		columnsItem.setText(Resources.RuntimeInfoFolder_COLUMNS_xtit);
		columnsItem.setControl(columnViewer.getControl());

		partViewer = new TablePartInfoViewer(folder, viewerStyle);
		CTabItem partsItem = new CTabItem(folder, SWT.NONE);
		partsItem.setText(Resources.RuntimeInfoFolder_PARTS_xtit);
		partsItem.setControl(partViewer.getControl());

		folder.setSelection(columnsItem);
	}

	/**
	 * Both trees report their selection through the given provider, so the page's selection follows
	 * whichever tree was used last.
	 */
	public void setMultiSelectionProvider(MultiSelectionProvider provider) {
		if (multiSelectionProvider != null) {
			multiSelectionProvider.removeSelectionProvider(columnViewer);
			multiSelectionProvider.removeSelectionProvider(partViewer);
		}
		multiSelectionProvider = provider;
		if (provider != null) {
			provider.addSelectionProvider(columnViewer);
			provider.addSelectionProvider(partViewer);
		}
	}

	/**
	 * Shows the runtime information of the table read through the connection. Both trees get a new
	 * stale root, so their children are fetched again; a running fetch of the old roots is
	 * cancelled.
	 */
	public void setInput(NDBTable table, Connection connection) {
		cancel(columnViewer);
		cancel(partViewer);

		TableColumnInfoRoot columnRoot = new TableColumnInfoRoot();
		columnRoot.setConnection(connection);
		columnRoot.setInput(table);
		columnRoot.markStale(true);
		columnViewer.setInput(columnRoot);

		TablePartInfoRoot partRoot = new TablePartInfoRoot();
		partRoot.setConnection(connection);
		partRoot.setInput(table);
		partRoot.markStale(true);
		partViewer.setInput(partRoot);
	}

	private void cancel(RuntimeInfoTreeViewer viewer) {
		Object oldInput = viewer.getInput();
		if (oldInput != null) {
			viewer.manager.cancel(oldInput);
		}
	}

	/**
	 * @return the viewer of the selected tab
	 */
	public StructuredViewer getActiveViewer() {
		if (folder.getSelectionIndex() == 1) {
			return partViewer;
		}
		return columnViewer;
	}
}
