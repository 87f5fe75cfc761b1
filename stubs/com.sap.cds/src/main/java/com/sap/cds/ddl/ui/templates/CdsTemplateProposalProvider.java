/*
 * Stand-in for the CDS DDL tooling, which no registry serves: offers DDL templates in the code
 * completion list of the DDL editor. It sits on JFace's template completion.
 */
package com.sap.cds.ddl.ui.templates;

import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateCompletionProcessor;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Proposes the templates of every context type of the template access whose name starts with the
 * word before the caret: in an empty document the templates that create a source, elsewhere the
 * others.
 */
public class CdsTemplateProposalProvider extends TemplateCompletionProcessor implements IClientProposalsProvider {

	private final ITextEditor editor;
	private final CdsTemplateAccess templateAccess;
	private TemplateContextType currentContextType;
	private boolean emptyDocument;
	private String prefix = ""; //$NON-NLS-1$

	/**
	 * @param editor
	 *            the editor whose file the templates' variables are resolved from
	 * @param templateAccess
	 *            the templates
	 */
	public CdsTemplateProposalProvider(ITextEditor editor, CdsTemplateAccess templateAccess) {
		this.editor = editor;
		this.templateAccess = templateAccess;
	}

	public List<ICompletionProposal> getClientCompletionProposals(ITextViewer textViewer, int offset) {
		List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
		IDocument document = textViewer.getDocument();
		if (document == null) {
			return result;
		}
		emptyDocument = document.get().trim().length() == 0;
		prefix = extractPrefix(textViewer, offset).toLowerCase(Locale.ENGLISH);
		Iterator<TemplateContextType> types = templateAccess.getContextTypeRegistry().contextTypes();
		while (types.hasNext()) {
			currentContextType = types.next();
			ICompletionProposal[] proposals = computeCompletionProposals(textViewer, offset);
			if (proposals != null) {
				result.addAll(Arrays.asList(proposals));
			}
		}
		currentContextType = null;
		return result;
	}

	@Override
	protected Template[] getTemplates(String contextTypeId) {
		List<Template> result = new ArrayList<Template>();
		for (Template template : templateAccess.getTemplateStore().getTemplates(contextTypeId)) {
			if (templateAccess.isTemplateProposedForEmptyDocument(template) == emptyDocument
					&& template.getName().toLowerCase(Locale.ENGLISH).startsWith(prefix)) {
				result.add(template);
			}
		}
		return result.toArray(new Template[result.size()]);
	}

	@Override
	protected TemplateContextType getContextType(ITextViewer viewer, IRegion region) {
		return currentContextType;
	}

	@Override
	protected TemplateContext createContext(ITextViewer viewer, IRegion region) {
		TemplateContextType type = getContextType(viewer, region);
		if (type == null) {
			return null;
		}
		IFile file = editor == null ? null : editor.getEditorInput().getAdapter(IFile.class);
		return new CdsTemplateContext(type, viewer.getDocument(), region.getOffset(), region.getLength(), file);
	}

	@Override
	protected Image getImage(Template template) {
		return templateAccess.getImageForTemplate(template);
	}
}
