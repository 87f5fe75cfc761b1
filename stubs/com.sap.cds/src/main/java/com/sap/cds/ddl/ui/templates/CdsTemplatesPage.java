/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the page of the Templates view for
 * the DDL editor. It sits on the platform's templates page.
 */
package com.sap.cds.ddl.ui.templates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Shows the templates that fit the editor's document (those that create a source for an empty
 * document, the others elsewhere) and inserts them at the editor's selection.
 */
public class CdsTemplatesPage extends org.eclipse.ui.texteditor.templates.AbstractTemplatesPage {

	private final ITextEditor editor;
	private final ISourceViewer viewer;
	private final CdsTemplateAccess templateAccess;

	public CdsTemplatesPage(ITextEditor editor, ISourceViewer viewer, CdsTemplateAccess templateAccess) {
		super(editor, viewer);
		this.editor = editor;
		this.viewer = viewer;
		this.templateAccess = templateAccess;
	}

	@Override
	protected void insertTemplate(Template template, IDocument document) {
		TemplateContextType type = getContextTypeRegistry().getContextType(template.getContextTypeId());
		if (type == null) {
			return;
		}
		Point selection = viewer.getSelectedRange();
		IFile file = editor.getEditorInput().getAdapter(IFile.class);
		CdsTemplateContext context = new CdsTemplateContext(type, document, selection.x, selection.y, file);
		Region region = new Region(selection.x, selection.y);
		TemplateProposal proposal = new TemplateProposal(template, context, region, getImage(template));
		proposal.apply(viewer, (char) 0, 0, selection.x);
		editor.getSite().getPage().activate(editor);
	}

	@Override
	protected ContextTypeRegistry getContextTypeRegistry() {
		return templateAccess.getContextTypeRegistry();
	}

	@Override
	public TemplateStore getTemplateStore() {
		return templateAccess.getTemplateStore();
	}

	@Override
	protected IPreferenceStore getTemplatePreferenceStore() {
		return templateAccess.getPreferenceStore();
	}

	@Override
	protected String getPreferencePageId() {
		return templateAccess.getPreferencePageId();
	}

	@Override
	protected String[] getContextTypeIds(IDocument document, int offset) {
		List<String> ids = new ArrayList<String>();
		Iterator<TemplateContextType> types = getContextTypeRegistry().contextTypes();
		while (types.hasNext()) {
			ids.add(types.next().getId());
		}
		return ids.toArray(new String[ids.size()]);
	}

	@Override
	protected boolean isValidTemplate(IDocument document, Template template, int offset, int length) {
		boolean empty = document.get().trim().length() == 0;
		return templateAccess.isTemplateProposedForEmptyDocument(template) == empty;
	}

	@Override
	protected SourceViewer createPatternViewer(Composite parent) {
		return templateAccess.createPreviewViewer(parent);
	}

	@Override
	protected Image getImage(Template template) {
		return templateAccess.getImageForTemplate(template);
	}
}
