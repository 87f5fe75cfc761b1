/*
 * Stand-in for the CDS DDL tooling, which no registry serves: a template variable resolved from
 * the DDL file a template is inserted into.
 */
package com.sap.cds.ddl.ui.templates;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateVariableResolver;

/**
 * Resolves a variable from the file of a {@link CdsTemplateContext}; in other contexts, or without
 * a file, the variable keeps its name.
 */
public abstract class CdsTemplateVariableResolver extends TemplateVariableResolver {

	protected CdsTemplateVariableResolver(String type, String description) {
		super(type, description);
	}

	/**
	 * @return the value of the variable for the file
	 */
	protected abstract String resolve(CdsTemplateContext context, IFile editorInputFile);

	@Override
	protected String resolve(TemplateContext context) {
		if (context instanceof CdsTemplateContext) {
			IFile file = ((CdsTemplateContext) context).getFile();
			if (file != null) {
				return resolve((CdsTemplateContext) context, file);
			}
		}
		return null;
	}
}
