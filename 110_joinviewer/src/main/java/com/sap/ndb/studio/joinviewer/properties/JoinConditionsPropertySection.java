/*
 * Property tab that lists join conditions and mirrors its selection into the join viewer editor.
 * Selecting conditions selects every join that uses them, plus the first left and right column of
 * each such join. It plugs into TableViewerPropertySection by supplying the viewer and this
 * selection mapping.
 */
package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.viewer.JoinConditionsViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorReference;

public class JoinConditionsPropertySection extends TableViewerPropertySection {

	@Override
	protected ExtendedTreeViewer createViewer(Composite parent) {
		return new JoinConditionsViewer(parent, 8456194);
	}
	
	@Override
	protected void setSelectionForEditor(final IEditorReference editorReference, final Object[] elements) {
		// The model is read from the tab viewer's input, so setInput must already have supplied a
		// JoinViewer.
		final JoinViewer joinViewer = getJoinViewer();
		/*
		 * We found the editor. Select all joins assigned to this join condition plus the
		 * first (and normally only) left and right column of each of these joins.
		 */
		final ArrayList<Object> selectedElements = new ArrayList<Object>();
		// Elements other than JoinCondition are ignored. The contains checks add each join and
		// column only once, even when several selected conditions lead to them.
		for (final Object element : elements)
			if (element instanceof JoinCondition) {
				final JoinCondition joinCondition = (JoinCondition)element;
				for (final Join join : joinViewer.getJoins()) {
					if (join.getJoinCondition().equals(joinCondition)) {
						if (!selectedElements.contains(join))
							selectedElements.add(join);
						// get(0) expects every matching join to have at least one left and one
						// right column.
						if (!selectedElements.contains(join.getLeftColumns().get(0)))
							selectedElements.add(join.getLeftColumns().get(0));
						if (!selectedElements.contains(join.getRightColumns().get(0)))
							selectedElements.add(join.getRightColumns().get(0));
					}
				}
			}
		// The selection goes through the editor's EMFViewer adapter, and getPart(true) restores
		// the editor part if it is not yet created.
		final EMFViewer emfViewer = (EMFViewer)editorReference.getPart(true).getAdapter(EMFViewer.class);
		final IStructuredSelection selection = new StructuredSelection(selectedElements.toArray());
		emfViewer.setSelection(selection);
	}

}
