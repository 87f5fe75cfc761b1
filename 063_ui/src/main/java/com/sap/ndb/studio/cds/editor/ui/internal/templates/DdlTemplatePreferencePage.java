/*
 * Template preference page for DDL, bound to the shared DdlTemplateAccess instance.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates;

import com.sap.cds.ddl.ui.templates.CdsTemplatePreferencePage;

public class DdlTemplatePreferencePage extends CdsTemplatePreferencePage {

	public DdlTemplatePreferencePage() {
		super(DdlTemplateAccess.getInstance());
	}

}
