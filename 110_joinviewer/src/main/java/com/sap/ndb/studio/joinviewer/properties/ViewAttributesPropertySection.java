/*
 * Property tab that lists view attributes and mirrors its selection into the join viewer editor by
 * selecting the column behind each chosen attribute. It plugs into TableViewerPropertySection by
 * supplying the viewer and this mapping.
 */
package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.joinviewer.viewer.ViewAttributesViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorReference;

public class ViewAttributesPropertySection extends TableViewerPropertySection {

	@Override
	protected ExtendedTreeViewer createViewer(Composite parent) {
		return new ViewAttributesViewer(parent, 8456194);
	}

	@Override
	protected void setSelectionForEditor(final IEditorReference editorReference, final Object[] elements) {
		/*
		 * We found the editor. Select the column of each view attribute in the selection.
		 */
		final ArrayList<Object> selectedElements = new ArrayList<Object>();
		// Elements that are not ViewAttribute are skipped. A column shared by several selected
		// attributes is added only once, in order of first appearance.
		for (final Object element : elements)
			if (element instanceof ViewAttribute) {
				final ViewAttribute viewAttribute = (ViewAttribute)element;
				if (!selectedElements.contains(viewAttribute.getColumn()))
					selectedElements.add(viewAttribute.getColumn());
			}
		// The adapter result is cast and used directly, so the editor must provide an EMFViewer.
		final EMFViewer emfViewer = (EMFViewer)editorReference.getPart(true).getAdapter(EMFViewer.class);
		final IStructuredSelection selection = new StructuredSelection(selectedElements.toArray());
		emfViewer.setSelection(selection);
	}

}
