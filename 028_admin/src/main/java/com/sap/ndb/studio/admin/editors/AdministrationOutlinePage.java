package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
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

	private final AdministrationEditor editor;

	public AdministrationOutlinePage(AdministrationEditor editor) {
		this.editor = editor;
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		TreeViewer viewer = getTreeViewer();
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((AdministrationFormPage) element).getTitle();
			}
		});
		viewer.setInput(editor.getFormPages());
		AdministrationFormPage active = editor.getActiveFormPage();
		if (active != null) {
			viewer.setSelection(new StructuredSelection(active));
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		super.selectionChanged(event);
		Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
		if (selected instanceof AdministrationFormPage && selected != editor.getActiveFormPage()) {
			editor.setActiveFormPage(((AdministrationFormPage) selected).getPageEnum());
		}
	}
}
