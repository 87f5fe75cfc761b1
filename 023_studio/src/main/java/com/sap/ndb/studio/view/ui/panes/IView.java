package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchSite;

/**
 * A pane of the view editor. The factory hands it the view, the context and the content provider of
 * the data sources, then lets it build its controls.
 */
public interface IView {

	public void setView(ColumnView view);

	public void createComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite site);

	public void dispose();

	public void setReadOnly(boolean readOnly);

	public void setContext(IViewContext context);

	public void setInputContentProvider(InputContentProvider inputContentProvider);

	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter);
}
