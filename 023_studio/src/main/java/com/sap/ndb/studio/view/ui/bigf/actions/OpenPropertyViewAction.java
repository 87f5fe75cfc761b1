/*
 * Brings up the Eclipse Properties view for the details viewer. When the active editor is a
 * ViewMultiPageEditor, the detail view of its active view editor is first set to take its
 * selection from this viewer, and then the Properties view is shown. A PartInitException from
 * showing the view is logged, not rethrown.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.DetailView;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This action opens the properties view.
 */
public class OpenPropertyViewAction extends ViewActionDelegate
	{
		/**
		 * Viewer that becomes the selection provider delegate and whose site supplies the active
		 * page.
		 */
		private DetailsViewer detailsViewer;
		
		public OpenPropertyViewAction(TransactionalEditingDomain domain, DetailsViewer detailsViewer)
			{
				this.detailsViewer = detailsViewer;
			}
		
		@Override
		protected void run()
			{
				try
					{
						// With any other kind of editor the selection redirection is skipped, but
						// the Properties view still opens.
						if(detailsViewer.getSite().getPage().getActiveEditor() instanceof ViewMultiPageEditor)
							{
								ViewMultiPageEditor editor = (ViewMultiPageEditor) detailsViewer.getSite().getPage().getActiveEditor();
								DetailView detailView = (DetailView) editor.getActiveViewEditor().getDetailView();
								detailView.getSelectionProviderAdapter().setSelectionProviderDelegate(detailsViewer);
							}
						// Opens the standard Properties view by its view identifier in the active
						// workbench page.
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("org.eclipse.ui.views.PropertySheet");
					}
				catch(PartInitException e)
					{
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
			}
	}
