/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the preference page of DDL templates.
 * It sits on the platform's template preference page.
 */
package com.sap.cds.ddl.ui.templates;

import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.texteditor.templates.TemplatePreferencePage;

/**
 * Lists, edits, imports and exports the templates of a template access; the preview is coloured
 * as DDL.
 */
public class CdsTemplatePreferencePage extends TemplatePreferencePage {

	private final CdsTemplateAccess templateAccess;

	public CdsTemplatePreferencePage(CdsTemplateAccess templateAccess) {
		this.templateAccess = templateAccess;
		setPreferenceStore(templateAccess.getPreferenceStore());
		setTemplateStore(templateAccess.getTemplateStore());
		setContextTypeRegistry(templateAccess.getContextTypeRegistry());
	}

	@Override
	protected boolean isShowFormatterSetting() {
		return false;
	}

	@Override
	protected SourceViewer createViewer(Composite parent) {
		return templateAccess.createPreviewViewer(parent);
	}
}
