/*
 * Detail pane for decision tables that plugs a DTNodeComposite into the semantic-node stack page
 * and a DTDetailsFigureCanvas into the table area. When a DecisionTableNode is selected, it passes
 * the node to both, shows the semantic-node page and records the node as the current input; every
 * other selection is handled by DetailView.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.ui.bigf.DTDetailsFigureCanvas;
import com.sap.ndb.studio.view.ui.bigf.DetailsFigureCanvas;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchSite;

public class DTDetailView extends DetailView {

	public DTDetailView(IViewContext context) {
		super(context);
	}

	protected void initSemanticNodeComposite() {
		semanticNodeComposite = new DTNodeComposite(panelEditingZone, SWT.NONE, context, this);
		semanticNodeComposite.initializeControls();
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Only the first element of the structured selection is looked at; any further selected
		// items are ignored here.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Object object = selection.getFirstElement();
		
		if (object instanceof DecisionTableNode) {
			DecisionTableNode dtNode = (DecisionTableNode) object;
			detailsFigureCanvas.getViewer().setInput(dtNode);
			((DTNodeComposite) semanticNodeComposite).setInput(dtNode);
			changeStackedComposite(IDetailView.StackedCompostiteType.SEMANTIC_NODE);
			selectedObject = object;
			setCurrentInput(dtNode);
		} else {
			super.selectionChanged(event);
		}
	}

    protected DetailsFigureCanvas createDetailsFigureCanvas(int style, IWorkbenchSite site) {
		// The workbench site is passed to the canvas wrapped in a one-element Object array.
		return new DTDetailsFigureCanvas(bigfTableComposite, style, new Object[] { site });
	}
}
