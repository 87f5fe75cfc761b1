/*
 * Shows a JoinViewerView as an EMF-backed diagram inside an SWT composite, and wires up the
 * viewer's model, label provider, drag source and drop target. The constructor passes the
 * workbench site and a new DataFoundationSharedContext to the superclass, and createViewer reads
 * them back as parameters 0 and 1 in that order. setJoinViewerView supplies the diagram input and
 * remembers the view. The drop target later reads that view to refuse tables the diagram already
 * shows.
 */
package com.sap.ndb.studio.joinviewer.editor;

import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DragSourceAdapterEx;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DropTargetAdapterEx;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.joinviewer.emf.EMFModel;
import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.tools.DataFoundationLabelProvider;
import com.sap.ndb.studio.joinviewer.tools.DataFoundationSharedContext;
import com.sap.ndb.studio.joinviewer.tools.Draw2DPreferencesManager;
import com.sap.ndb.studio.joinviewer.tools.TypeSelectionHelper;
import com.sap.ndb.studio.joinviewer.tools.ViewerPreferencesManager;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchSite;

public class JoinViewerViewComposite extends AbstractViewerCanvas<EObject, Integer> {
	
	static {
		//Forces the initialization of drawers and figures extensions
		new ViewerPreferencesManager();
		new Draw2DPreferencesManager();
	}
	
	/**
	 * The view currently shown, or null until setJoinViewerView is called; the drop feedback reads
	 * it through getDataFoundationView.
	 */
	protected JoinViewerView joinViewerView;
	/**
	 * Drag source that gives an empty selection for columns, joins and the view itself, so
	 * dragging them carries nothing; every other source keeps the default drag selection.
	 */
	private class JoinViewerDragSourceAdapter extends DragSourceAdapterEx<EObject, Integer> {
		public JoinViewerDragSourceAdapter(AbstractViewer<EObject, Integer> viewer) {
			super(viewer);
		}
		
		@Override
		protected IStructuredSelection getDragSelection(Object dragSource) {
			if (dragSource instanceof Column) {
				return new StructuredSelection();
			}
			if (dragSource instanceof Join) {
				return new StructuredSelection();
			}
			if (dragSource instanceof JoinViewerView) {
				return new StructuredSelection();
			}
			return super.getDragSelection(dragSource);
		}
	}
	
	public Point viewLocation = new Point();
	/**
	 * The label provider is added before the model is attached, so figures created for the model
	 * can already use the shared labels.
	 */
	public JoinViewerViewComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite site) {
		super(parent, style, site, new DataFoundationSharedContext());
		setLayout(new FillLayout());
		
		//Set the common label provider
		getViewer().getFigureProvider().addLabelProvider(DataFoundationLabelProvider.getInstance());
		EMFModel.attach(getViewer());
	}
	
	@Override
	public EMFViewer getViewer() {
		// The cast holds because createViewer is the factory and it builds an EMFViewer.
		return (EMFViewer)super.getViewer();
	}
	
	public void setJoinViewerView(JoinViewerView joinViewerView) {
		this.joinViewerView=joinViewerView;
		// The input is set even when the view is null; the viewer id only changes for a non-null
		// view, so clearing the view keeps the previous id.
		getViewer().setInput(joinViewerView);
		if (joinViewerView!=null)
			getViewer().setId(joinViewerView.getName());
	}
	
	public JoinViewerView getDataFoundationView() {
		return joinViewerView;
	}
	
	@Override
	protected AbstractViewer<EObject, Integer> createViewer(Object...parameters) {
		// parameters[0] and parameters[1] must be the site and the shared context; any other order
		// fails the casts.
		return new EMFViewer(this, (IWorkbenchSite)parameters[0], (SharedContext)parameters[1]);
	}
	
	@Override
	protected void attachModelToViewer() {
		EMFModel.attach(getViewer());
	}
	
	@Override
	protected DragSourceAdapterEx<EObject, Integer> createDragSource() {
		return new JoinViewerDragSourceAdapter(getViewer());
	}
	
	@Override
	protected DropTargetAdapterEx createDropTarget() {
		// Drop feedback: catalog tables are accepted as copies, model tables only when new to the
		// view, and anything else gets the default answer.
		return new DropTargetAdapterEx(getViewer()) {
			@Override
			protected int getDragSupportFeedback(IStructuredSelection structuredSelection) {
				// Catalog tables are checked first, so the mode check below never blocks them.
				if (TypeSelectionHelper.getSelectedObjects(structuredSelection, ITableNDB.class, true).size()>0) {
					return DND.DROP_COPY;
				}
				List<Table> selectedTables=TypeSelectionHelper.getSelectedObjects(structuredSelection, Table.class, true);
				if (selectedTables.size()>0) {
					// Model tables are accepted only while the viewer is in mode -1.
					if (getViewer().getMode()!=-1)
						return DND.DROP_NONE;
					//Refuse drop if any of the tables is already in the view
					List<Table> tables=TypeSelectionHelper.getSelectedObjects(getDataFoundationView().getTableViews(), Table.class, false);
					// Example: the view holds A and B, so size is 2. Dropping C leaves 2 after
					// removeAll, which gives DROP_COPY. Dropping B leaves 1, which gives
					// DROP_NONE.
					int size=tables.size();
					tables.removeAll(selectedTables);
					return (tables.size()==size)?DND.DROP_COPY:DND.DROP_NONE;
				}
				// Selections with neither catalog nor model tables use the adapter's default
				// feedback.
				return super.getDragSupportFeedback(structuredSelection);
			}
		};
	}
}
