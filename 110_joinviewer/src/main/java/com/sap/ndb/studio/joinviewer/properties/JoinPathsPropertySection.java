package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.viewer.JoinPathsViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorReference;

public class JoinPathsPropertySection extends TableViewerPropertySection {

	@Override
	protected ExtendedTreeViewer createViewer(Composite parent) {
		return new JoinPathsViewer(parent, 8456194);
	}
	
	@Override
	protected void setSelectionForEditor(final IEditorReference editorReference, final Object[] elements) {
		/*
		 * We found the editor. Now get the join viewer model to get the joins.
		 * For each join path in the selection select the joins whose join condition
		 * is named in the join path, plus their left and right columns.
		 */
		final JoinViewer joinViewer = getJoinViewer();
		final ArrayList<Object> selectedElements = new ArrayList<Object>();
		// Only JoinPath elements count. A path with null join conditions selects nothing.
		for (final Object element : elements)
			if (element instanceof JoinPath) {
				final JoinPath joinPath = (JoinPath)element;
				final String joinConditions = joinPath.getJoinConditions();
				/*
				 * Now check for all joins if the corresponding join condition is in the
				 * join conditions string and add the join and the first (and normally
				 * only) left and right column of these joins.
				 */
				for (final Join join : joinViewer.getJoins()) {
					// The path's join conditions are a single string. A join matches when its
					// condition name occurs anywhere in that string, not only as a whole entry.
					if ((joinConditions != null) && (joinConditions.contains(join.getJoinCondition().getName()))) {
						// The contains checks keep each join and column once across all selected
						// paths.
						if (!selectedElements.contains(join))
							selectedElements.add(join);
						// Each matching join needs at least one left column and one right column,
						// or get(0) throws.
						if (!selectedElements.contains(join.getLeftColumns().get(0)))
							selectedElements.add(join.getLeftColumns().get(0));
						if (!selectedElements.contains(join.getRightColumns().get(0)))
							selectedElements.add(join.getRightColumns().get(0));
					}
				}
			}
		// The editor part must adapt to EMFViewer.
		final EMFViewer emfViewer = (EMFViewer)editorReference.getPart(true).getAdapter(EMFViewer.class);
		final IStructuredSelection selection = new StructuredSelection(selectedElements.toArray());
		emfViewer.setSelection(selection);
	}

}
