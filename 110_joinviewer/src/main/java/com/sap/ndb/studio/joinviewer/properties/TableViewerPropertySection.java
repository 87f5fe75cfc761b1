/*
 * Abstract base for property tabs that show a tree viewer over the active editor's JoinViewer and
 * mirror the tab's selection into that editor. createControls builds the viewer through the
 * subclass's createViewer and hooks selection and focus events. setInput feeds the viewer the
 * JoinViewer taken from the editor input. handleSelection finds the open join viewer editor
 * showing an equal JoinViewer. It then either selects the model root or hands the selected rows to
 * setSelectionForEditor. createControls must run before setInput, aboutToBeShown or getJoinViewer,
 * since all of them use viewer.
 */
package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditorInput;
import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public abstract class TableViewerPropertySection extends AbstractPropertySection {

	/**
	 * Assigned in createControls and null until then; subclasses read its model through
	 * getJoinViewer.
	 */
	protected ExtendedTreeViewer viewer;
	
	public void createControls(final Composite parent, final TabbedPropertySheetPage aTabbedPropertySheetPage) {
		GridLayoutFactory.fillDefaults()
		.margins(8, 8)
		.applyTo(parent);

		viewer = createViewer(parent);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				final ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection)
					handleSelection((IStructuredSelection)selection);
			}			
		});
		// Gaining focus resends the current selection, so clicking back into the tree re-syncs the
		// editor even when the selection has not changed.
		viewer.getTree().addFocusListener(new FocusListener() {		
			@Override
			public void focusLost(FocusEvent e) {				
			}			
			@Override
			public void focusGained(FocusEvent e) {
				handleSelection((IStructuredSelection)viewer.getSelection());
			}
		});

		// The small size hint plus grab makes the tree fill the tab instead of sizing itself to
		// its content.
		GridDataFactory.fillDefaults()
        .hint(50, 50)
        .grab(true, true)
        .applyTo(viewer.getControl());
		
		super.createControls(parent, aTabbedPropertySheetPage);
	}
	
	public void setInput(IWorkbenchPart a_part, ISelection a_selection) {
		JoinViewer joinViewer = null;
		if (a_part instanceof IEditorPart) {
			final IEditorInput editorInput = ((IEditorPart)a_part).getEditorInput();
			// Any other part or editor input leaves the viewer's current input unchanged.
			if (editorInput instanceof JoinViewerEditorInput)
				joinViewer = ((JoinViewerEditorInput)editorInput).getJoinViewer();
		}
		if (joinViewer != null) {
			viewer.setInput(joinViewer);
			// Columns are packed after every new input so their widths fit the new rows.
			for (final TreeColumn treeColumn : viewer.getTree().getColumns())
				treeColumn.pack();
		}
		super.setInput(a_part, a_selection);
	}
	
	/**
	 * Returning true lets this tab take the property page's remaining vertical space.
	 */
	public boolean shouldUseExtraSpace() {
		return true;
	}
	
	/**
	 * The editor selection is re-synced each time the tab becomes visible.
	 */
	public void aboutToBeShown() {
		handleSelection((IStructuredSelection)viewer.getSelection());
	}

	public void aboutToBeHidden() {
	}

	public void refresh() {
	}	

	protected abstract ExtendedTreeViewer createViewer(final Composite parent);
	
	protected abstract void setSelectionForEditor(final IEditorReference editorReference, final Object[] elements);

	/**
	 * Returns null before any input is set or when the input is not a JoinViewer.
	 */
	protected JoinViewer getJoinViewer() {
		final Object input = viewer.getInput();
		if (input instanceof JoinViewer)
			return (JoinViewer)input;
		return null;
	}
	
	private void handleSelection(final IStructuredSelection selection) {
		final Object[] elements = selection.toArray();
		
		/*
		 * Get the editor reference to the join viewer editor for the join viewer of this
		 * viewer input.
		 */
		IEditorReference foundEditorReference = null;
		// Only editors with this ID on the active page are checked. The loop stops at the first
		// one whose input holds an equal JoinViewer.
		final IEditorReference[] editorReferences = getPart().getSite().getWorkbenchWindow().getActivePage().getEditorReferences();
		for (final IEditorReference editorReference : editorReferences)
			if (editorReference.getId().equals("com.sap.ndb.studio.joinviewer.editor")) {
				IEditorInput editorInput = null;
				// If the editor input cannot be obtained, editorInput stays null and that editor
				// is skipped.
				try {
					editorInput = editorReference.getEditorInput();
				} catch (final PartInitException e) {
				}
				if (editorInput instanceof JoinViewerEditorInput) {
					final JoinViewerEditorInput joinViewerEditorInput = (JoinViewerEditorInput)editorInput;
					/*
					 * Compare the join viewer of this viewer input and the join viewer of
					 * the join viewer input of the editor
					 */
					if (getJoinViewer().equals(joinViewerEditorInput.getJoinViewer())) {
						foundEditorReference = editorReference;
						break;
					}
				}
			}
		// With no matching editor open, the tab's selection is not forwarded anywhere.
		if (foundEditorReference != null)
			if (elements.length == 0) {
				/*
				 * Nothing selected, select the join viewer.
				 */
				final EMFViewer emfViewer = (EMFViewer)foundEditorReference.getPart(true).getAdapter(EMFViewer.class);
				// An empty selection maps to the whole JoinViewer model as the editor selection.
				emfViewer.setSelection(new StructuredSelection(viewer.getInput()));
			} else {
				// For a non-empty selection, the subclass decides which editor elements correspond
				// to the selected rows.
				setSelectionForEditor(foundEditorReference, elements);
			}
	}
	
}
