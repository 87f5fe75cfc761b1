/*
 * Stand-in for the CDS DDL tooling, which no registry serves: a context type of DDL templates.
 */
package com.sap.cds.ddl.ui.templates;

import org.eclipse.jface.text.templates.GlobalTemplateVariables;
import org.eclipse.jface.text.templates.TemplateContextType;

/**
 * A context type of DDL templates. It knows the platform's global variables (cursor, selection,
 * date, time, user ...); subclasses add the DDL variables.
 */
public class CdsTemplateContextType extends TemplateContextType {

	public CdsTemplateContextType() {
		addResolver(new GlobalTemplateVariables.Cursor());
		addResolver(new GlobalTemplateVariables.WordSelection());
		addResolver(new GlobalTemplateVariables.LineSelection());
		addResolver(new GlobalTemplateVariables.Dollar());
		addResolver(new GlobalTemplateVariables.Date());
		addResolver(new GlobalTemplateVariables.Year());
		addResolver(new GlobalTemplateVariables.Time());
		addResolver(new GlobalTemplateVariables.User());
	}
}
