/*
 * Hosts the command line viewer as an untitled section of the command line page. createContent
 * gives the viewer an empty document, a ">" prompt and a context menu, and the page reaches the
 * viewer through getViewer. write exports the section through super.write and then the viewer's
 * text, one indent level deeper.
 */
package com.sap.ndb.studio.admin.commandline;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class CommandLineGeneralSection extends AdministrationFormSection {

	private CommandLineViewer viewer;
	private AdministrationEditor editor;

	public CommandLineGeneralSection(CommandLinePage page, Composite parent) {
		super(page, parent, Section.NO_TITLE);
		setEditor(page.getAdministrationEditor());
	}

	public CommandLineViewer getViewer() {
		return viewer;
	}

	protected void createContent(Composite parent, FormToolkit toolkit) {

		GridLayoutFactory.fillDefaults().applyTo(parent);
		viewer = new CommandLineViewer(parent, SWT.BORDER, ">");

		// Small size hints keep the viewer's preferred size from following its content, while the
		// grab flags let it fill the section.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.widthHint = 50;
		gd.heightHint = 50;
		viewer.getControl().setLayoutData(gd);

		IDocument document = new Document();
		viewer.setDocument(document);

		initContextMenu();
	}

	public void setFocus() {
		viewer.getTextWidget().setFocus();
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		writer.increaseIndent();
		writer.write(viewer.toString());
		writer.decreaseIndent();
	}

	private void initContextMenu() {
		MenuManager menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		Menu menu = menuMgr.createContextMenu(viewer.getTextWidget());
		viewer.getTextWidget().setMenu(menu);
		// The menu empties itself before each showing, so its items come from contributions
		// registered through the editor site, with the viewer as selection provider.
		page.getEditor().getEditorSite().registerContextMenu(menuMgr, viewer);
	}

	public AdministrationEditor getEditor() {
		return editor;
	}

	/**
	 * Final because the constructor calls it, so no subclass override can run before the subclass
	 * is set up.
	 */
	public final void setEditor(AdministrationEditor editor) {
		this.editor = editor;
	}

}
