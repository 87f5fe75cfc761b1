/*
 * Template context type for DDL sources, with two identifier constants naming the ordinary context
 * and the file-creation context; constructing it registers resolvers for the context, namespace,
 * schema and accessPolicy variables on top of whatever the base class adds.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates;

import com.sap.cds.ddl.ui.templates.CdsTemplateContextType;
import com.sap.ndb.studio.cds.editor.ui.internal.templates.base.HanaTemplateVariableResolver;

public class DdlTemplateContextType extends CdsTemplateContextType {

	public static final String ID_DDL = "com.sap.ndb.studio.cds.editor.ui.template.context.type.ddl"; //$NON-NLS-1$
	public static final String ID_DDL_CREATION = "com.sap.ndb.studio.cds.editor.ui.template.context.type.ddl.creation"; //$NON-NLS-1$

	public DdlTemplateContextType() {
		super();
		addResolver(new HanaTemplateVariableResolver.ContextName());
		addResolver(new HanaTemplateVariableResolver.Namespace());
		addResolver(new HanaTemplateVariableResolver.Schema());
		addResolver(new HanaTemplateVariableResolver.AccessPolicyName());
	}
}
