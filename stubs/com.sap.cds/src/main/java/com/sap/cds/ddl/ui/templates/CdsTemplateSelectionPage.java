/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the wizard page on which the template
 * of a new DDL source is chosen. It sits on JFace wizards and templates.
 */
package com.sap.cds.ddl.ui.templates;

import com.sap.cds.ddl.ui.internal.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.templates.GlobalTemplateVariables;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateBuffer;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateException;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Lists the templates that create a whole source, shows the chosen one's description and pattern,
 * and writes it into the new file's editor with {@link #applyTemplate(ITextEditor, ISourceViewer)}.
 */
public class CdsTemplateSelectionPage extends WizardPage {

	private final CdsTemplateAccess templateAccess;
	private Button useTemplateButton;
	private TableViewer templateViewer;
	private Label descriptionLabel;
	private SourceViewer previewViewer;
	private Template selectedTemplate;
	private boolean useTemplate = true;

	public CdsTemplateSelectionPage(CdsTemplateAccess templateAccess) {
		super("cdsTemplateSelectionPage"); //$NON-NLS-1$
		this.templateAccess = templateAccess;
		setTitle(Messages.TemplateSelectionPage_Title_xtit);
		setDescription(Messages.TemplateSelectionPage_Description_xmsg);
	}

	/**
	 * @return the description shown for the template; by default its own description
	 */
	public String getLongDescriptionForTemplate(Template template) {
		return template == null ? null : template.getDescription();
	}

	/**
	 * @return the name of the template selected when the page opens, or null for the first one
	 */
	protected String getDefaultSelectedTemplateName() {
		return null;
	}

	/**
	 * @return the templates that create a whole source, by name
	 */
	private List<Template> getCreationTemplates() {
		List<Template> result = new ArrayList<Template>();
		Iterator<TemplateContextType> types = templateAccess.getContextTypeRegistry().contextTypes();
		while (types.hasNext()) {
			for (Template template : templateAccess.getTemplateStore().getTemplates(types.next().getId())) {
				if (templateAccess.isTemplateProposedForEmptyDocument(template)) {
					result.add(template);
				}
			}
		}
		return result;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(composite);

		useTemplateButton = new Button(composite, SWT.CHECK);
		useTemplateButton.setText(Messages.TemplateSelectionPage_UseTemplate_xckl);
		useTemplateButton.setSelection(useTemplate);
		useTemplateButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				useTemplate = useTemplateButton.getSelection();
				templateViewer.getControl().setEnabled(useTemplate);
			}
		});

		new Label(composite, SWT.NONE).setText(Messages.TemplateSelectionPage_Templates_xfld);
		templateViewer = new TableViewer(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.FULL_SELECTION);
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 120).applyTo(templateViewer.getControl());
		templateViewer.setContentProvider(ArrayContentProvider.getInstance());
		templateViewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				Template template = (Template) element;
				return template.getDescription() == null || template.getDescription().length() == 0 ? template.getName()
						: template.getName() + " - " + template.getDescription(); //$NON-NLS-1$
			}

			@Override
			public Image getImage(Object element) {
				return templateAccess.getImageForTemplate((Template) element);
			}
		});
		List<Template> templates = getCreationTemplates();
		templateViewer.setInput(templates);

		descriptionLabel = new Label(composite, SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).hint(300, SWT.DEFAULT).applyTo(descriptionLabel);

		new Label(composite, SWT.NONE).setText(Messages.TemplateSelectionPage_Preview_xfld);
		previewViewer = templateAccess.createPreviewViewer(composite);
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 150).applyTo(previewViewer.getControl());

		templateViewer.addSelectionChangedListener(event -> {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			showTemplate((Template) selection.getFirstElement());
		});

		Template initial = templates.isEmpty() ? null : templates.get(0);
		String defaultName = getDefaultSelectedTemplateName();
		for (Template template : templates) {
			if (template.getName().equals(defaultName)) {
				initial = template;
			}
		}
		if (initial != null) {
			templateViewer.setSelection(new StructuredSelection(initial), true);
		}
		showTemplate(initial);
		setControl(composite);
	}

	private void showTemplate(Template template) {
		selectedTemplate = template;
		String description = getLongDescriptionForTemplate(template);
		descriptionLabel.setText(description == null ? "" : description); //$NON-NLS-1$
		previewViewer.getDocument().set(template == null ? "" : template.getPattern()); //$NON-NLS-1$
		descriptionLabel.getParent().layout(true);
	}

	/**
	 * Writes the chosen template, its variables resolved for the editor's file, into the viewer's
	 * document (replacing its content) and puts the caret where the template's cursor variable
	 * stands. Nothing is written if no template is to be used.
	 */
	public void applyTemplate(ITextEditor editor, ISourceViewer viewer) {
		if (!useTemplate || selectedTemplate == null || viewer == null || viewer.getDocument() == null) {
			return;
		}
		TemplateContextType type = templateAccess.getContextTypeRegistry().getContextType(selectedTemplate.getContextTypeId());
		if (type == null) {
			return;
		}
		IDocument document = viewer.getDocument();
		IFile file = editor == null ? null : editor.getEditorInput().getAdapter(IFile.class);
		CdsTemplateContext context = new CdsTemplateContext(type, document, 0, document.getLength(), file);
		try {
			TemplateBuffer buffer = context.evaluate(selectedTemplate);
			if (buffer == null) {
				return;
			}
			document.replace(0, document.getLength(), buffer.getString());
			int caret = buffer.getString().length();
			for (TemplateVariable variable : buffer.getVariables()) {
				if (GlobalTemplateVariables.Cursor.NAME.equals(variable.getType()) && variable.getOffsets().length > 0) {
					caret = variable.getOffsets()[0];
				}
			}
			viewer.setSelectedRange(caret, 0);
			viewer.revealRange(caret, 0);
		} catch (BadLocationException e) {
			setErrorMessage(e.getMessage());
		} catch (TemplateException e) {
			setErrorMessage(e.getMessage());
		}
	}
}
