package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.SelectionManager;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * SelectionManager, which automatically selects the whole node when its table types
 *  shape is selected. When nodes are selected, the connections between their table
 *  types are included as well.
 *  Note that the edit parts are those of the graphical element; all the graphics 
 *  editing framework works with editparts, not the domain model.
 */
public class AFMSelectionManager extends SelectionManager {

	/**
	 * Used to map pictogram elements back to edit parts and to reach the diagram's connections.
	 */
	private DiagramBehavior diagramBehavior;
	
	/**
	 * Creates a new AFM selection manager for the given {@link DiagramBehavior}.
	 * 
	 * @param diagramBehavior diagram behavior
	 */
	public AFMSelectionManager(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	@Override
	public void setSelection(ISelection newSelection) {
		ISelection preprocessedSelection = preprocessSelection(newSelection);
		// Every external selection is rewritten before the base class stores it.
		super.setSelection(preprocessedSelection);
	}
	
	@Override
	public void appendSelection(EditPart editpart) {
		super.appendSelection(editpart);
		// re-process the selection
		ISelection selection = getSelection();
		ISelection preprocessedSelection = preprocessSelection(selection);
		// preprocessSelection returns the same object when nothing changes. The identity check
		// then skips a second setSelection.
		if (selection != preprocessedSelection) {
			super.setSelection(preprocessedSelection);
		}
	}

	@Override
	public void deselect(EditPart editpart) {
		super.deselect(editpart);
		// re-process the selection
		ISelection selection = getSelection();
		ISelection preprocessedSelection = preprocessSelection(selection);
		if (selection != preprocessedSelection) {
			super.setSelection(preprocessedSelection);
		}
	}
	
	/**
	 * Extracts the selection and parses all edit parts. If the pe is part of the table types, then the whole node is
	 *  selected. In case of node pe, then the connections are included.
	 * @param selection the original selection
	 * @return the new selection
	 */
	protected ISelection preprocessSelection(ISelection selection) {
		if (!(selection instanceof IStructuredSelection))
			return selection;

		if (((IStructuredSelection) selection).isEmpty())
			return selection;
		
		// one element
		if (((IStructuredSelection)selection).size() == 1) {
			Object object = ((IStructuredSelection)selection).getFirstElement();
			if (object instanceof EditPart && ((EditPart)object).getModel() instanceof PictogramElement) {
				PictogramElement pe = (PictogramElement) ((EditPart)object).getModel();
				// select node
				if (AFMPropertyUtil.isTableTypesShape(pe)) {
					// The table types shape is treated as a ContainerShape whose container is the
					// node.
					return new StructuredSelection(diagramBehavior.getEditPartForPictogramElement(
							((ContainerShape) pe).getContainer()));
				}
				else {
					return selection;
				}
			}
			else {
				return selection;
			}
		}
		
		// more than 1 element
		ArrayList<PictogramElement> pes = new ArrayList<PictogramElement>();
		HashSet<PictogramElement> tableTypePes = new HashSet<PictogramElement>();
		PictogramElement tableTypePe = null;
		
		@SuppressWarnings("rawtypes")
		List list = ((IStructuredSelection)selection).toList();
		// One element that is not an edit part of a pictogram element aborts the rewrite and
		// returns the original selection.
		for (Object object : list) {
			if (object instanceof EditPart && ((EditPart)object).getModel() instanceof PictogramElement) {
				PictogramElement pe = (PictogramElement) ((EditPart)object).getModel();
				// Table type shapes are dropped when any node is selected. Only the first one is
				// kept, and only when no node is selected.
				if (AFMPropertyUtil.isTableTypeShape(pe)) {
					// save one table type pe for selection in case no other elements are selected 
					// with the shift key
					if (tableTypePe == null)
						tableTypePe = pe;
				} 
				else if (AFMPropertyUtil.isNodeShape(pe)) {
					// collect all elements (nodes + table types)
					pes.add(pe);
					// The children of each node's inputs and outputs shapes decide which
					// connections get added below.
					tableTypePes.addAll(AFMGraphitiUtil.getInputsShape(pe).getChildren());
					tableTypePes.addAll(AFMGraphitiUtil.getOutputsShape(pe).getChildren());
				}
			}
			else {
				return selection;
			}
		}

		// If nothing usable was found, both branches leave pes empty and an empty selection
		// results.
		if (pes.size() == 0 && tableTypePe != null) {
			pes.add(tableTypePe);
		}
		else {
			// add connections
			for (Connection connection : diagramBehavior.getDiagramTypeProvider().getDiagram().getConnections()) {
				// select connections in selected table types 
				if (tableTypePes.contains(connection.getStart().getParent()) 
						&& tableTypePes.contains(connection.getEnd().getParent())) {
					// Only connections whose ends both lie in selected nodes' table types are
					// added.
					pes.add(connection);
				}
			}
		}
		
		ArrayList<EditPart> editParts = new ArrayList<EditPart>();
		for (PictogramElement pe : pes) {
			// Shapes that are neither nodes nor table type shapes were skipped above and drop out
			// of the selection.
			editParts.add(diagramBehavior.getEditPartForPictogramElement(pe));
		}
		
		return new StructuredSelection(editParts);
	}

}
