/*
 * Shows a designer view's diagram on a viewer canvas. The static block runs the two preference
 * managers' constructors once, when the class is initialised. The constructor gives the canvas a
 * fill layout, registers the label provider and attaches the EMF model to the viewer.
 * setSQLDesignerView sets the view as the viewer input and uses the view's name as the viewer id.
 * The drop target decides drag feedback. Any catalog table means copy. Designer tables are copied
 * only when the viewer mode is -1 and none of them is already in the view. Otherwise the
 * superclass decides.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DropTargetAdapterEx;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.tools.DataFoundationLabelProvider;
import com.sap.ndb.studio.sqldesigner.tools.DataFoundationSharedContext;
import com.sap.ndb.studio.sqldesigner.tools.Draw2DPreferencesManager;
import com.sap.ndb.studio.sqldesigner.tools.TypeSelectionHelper;
import com.sap.ndb.studio.sqldesigner.tools.ViewerPreferencesManager;
import com.sap.ndb.studio.sqldesigner.viewer.EMFModel;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchSite;

@SuppressWarnings("restriction")
public class SQLDesignerViewComposite extends AbstractViewerCanvas<EObject, Integer> {

	static {
		// The created objects are not kept; only the effect of running their constructors matters
		// here.
		new ViewerPreferencesManager();
		new Draw2DPreferencesManager();
	}
	
	public Point viewLocation = new Point();

	public SQLDesignerViewComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite workbenchSite) {
		super(parent, style , workbenchSite, new DataFoundationSharedContext());
		setLayout(new FillLayout());
		getViewer().getFigureProvider().addLabelProvider(
				DataFoundationLabelProvider.getInstance());

		// The label provider is registered before the model is attached to the viewer.
		EMFModel.attach(getViewer());
	}

	@Override
	public EMFViewer getViewer() {
		// createViewer builds an EMFViewer, and this narrowing cast relies on that.
		return (EMFViewer)super.getViewer();
	}

	public void setSQLDesignerView(SQLDesignerView dataFoundationView) {
		this.sqlDesignerView = dataFoundationView;
		// A null view is passed to the viewer as its input too; the viewer id is only set when the
		// view is not null.
		getViewer().setInput(dataFoundationView);
		if (dataFoundationView != null) {
			getViewer().setId(dataFoundationView.getName());
		}
	}

	public SQLDesignerView getDataFoundationView() {
		return sqlDesignerView;
	}

	@Override
	protected AbstractViewer<EObject, Integer> createViewer(Object... params) {
		return new EMFViewer(this,
				(IWorkbenchSite)params[0],
				(SharedContext)params[1]);
	}

	protected void attachModelToViewer() {
		EMFModel.attach(getViewer());
	}

	@Override
	protected DropTargetAdapterEx createDropTarget() {
			
		return new DropTargetAdapterEx(getViewer()) {
			
			@Override
			protected int getDragSupportFeedback(IStructuredSelection selection) {
				// Get selected Catalog Tables
				List<ITableNDB> droppedCatalogTables = 
					TypeSelectionHelper.getSelectedObjects(
							selection, ITableNDB.class, true);

				// Catalog tables take priority: if any are present the drop copies, and the
				// designer-table checks are skipped.
				if (droppedCatalogTables.size() > 0)
					return DND.DROP_COPY;
				
				
				List<Table> droppedTables = 
					TypeSelectionHelper.getSelectedObjects(
							selection, Table.class, true);
				
				if (droppedTables.size() > 0) {
					// Dropped tables can be moved within the viewer and copied
					// to another documents. Yet, it cannot be copied to the
					// same document.
					if (getViewer().getMode() != -1)
						return DND.DROP_NONE;
					
					List<Table> oldTables = TypeSelectionHelper.getSelectedObjects(
							getDataFoundationView().getTableViews(), Table.class, false);

					// If removing the dropped tables leaves the count unchanged, none of them is
					// already in this view, so they may be copied. For example, a view with 3
					// tables drops to 2 when one of them is dragged in, giving DROP_NONE.
					int oldTablesCount = oldTables.size();

					oldTables.removeAll(droppedTables);
					
					return oldTables.size() == oldTablesCount ? DND.DROP_COPY : DND.DROP_NONE;
				}
				
				// A selection with neither catalog tables nor designer tables gets the
				// superclass's feedback.
				return super.getDragSupportFeedback(selection);
			}
			
		};
	}
	
	//----------------------------------------------------------------------
	// fields

	protected SQLDesignerView sqlDesignerView;
	
}
