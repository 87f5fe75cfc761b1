/*
 * Lists the editor's form pages as a flat, one-level tree in the outline view and keeps outline
 * and editor in step. createControl fills the viewer from editor.getFormPages() and preselects the
 * page the editor currently shows. selectionChanged then passes the user's pick back to the
 * editor, which switches to that page.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

/**
 * Outline of the administration editor: its pages (overview, landscape, alerts, ...), the active
 * one selected. Selecting a page in the outline shows it in the editor.
 */
public class AdministrationOutlinePage extends ContentOutlinePage {

	/**
	 * The editor whose pages are listed and whose active page is changed when the outline
	 * selection changes.
	 */
	private final AdministrationEditor editor;

	public AdministrationOutlinePage(AdministrationEditor editor) {
		this.editor = editor;
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		TreeViewer viewer = getTreeViewer();
		// a tree viewer takes only a tree content provider: the pages, none with children
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				return ArrayContentProvider.getInstance().getElements(input);
			}

			@Override
			public Object[] getChildren(Object element) {
				return new Object[0];
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The cast relies on the input holding only form pages; any other element would
				// throw a ClassCastException.
				return ((AdministrationFormPage) element).getTitle();
			}
		});
		viewer.setInput(editor.getFormPages());
		AdministrationFormPage active = editor.getActiveFormPage();
		// With no active page yet, the outline starts with nothing selected.
		if (active != null) {
			viewer.setSelection(new StructuredSelection(active));
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// The superclass passes the selection on to the outline's own listeners before the page is
		// switched.
		super.selectionChanged(event);
		Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
		// The instanceof test also rules out an empty selection, where getFirstElement is null;
		// the identity test skips re-activating the page already shown, such as the one
		// preselected in createControl.
		if (selected instanceof AdministrationFormPage && selected != editor.getActiveFormPage()) {
			// The editor is switched by the page's enum constant, not by the page object.
			editor.setActiveFormPage(((AdministrationFormPage) selected).getPageEnum());
		}
	}
}
