package com.sap.ndb.studio.federation.catalog.dialog;

import com.sap.ndb.studio.federation.catalog.editor.proxy.IFilterProvider;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * Dialog in which the remote object of a proxy table is chosen from the tree of remote sources.
 * A filter field above the tree narrows the tables that are browsed: the content provider asks
 * the dialog for the filter as it expands a node, and the tree is read again whenever the filter
 * changes.
 */
public class RemoteObjectSelectionDialog extends ElementTreeSelectionDialog implements IFilterProvider {

	private String tablesFilter = ""; //$NON-NLS-1$

	public RemoteObjectSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
		super(parent, labelProvider, contentProvider);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		Composite filterComposite = new Composite(area, SWT.NONE);
		filterComposite.setLayout(new GridLayout(2, false));
		filterComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		filterComposite.moveAbove(getTreeViewer().getControl());

		Label label = new Label(filterComposite, SWT.NONE);
		label.setText(CatalogMessages.remote_object_filter);
		final Text filterText = new Text(filterComposite, SWT.BORDER | SWT.SEARCH);
		filterText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		filterText.setText(tablesFilter);
		filterText.addModifyListener(e -> {
			tablesFilter = filterText.getText().trim();
			getTreeViewer().refresh();
		});
		return area;
	}

	@Override
	public String getTablesFilter() {
		return tablesFilter;
	}

}
