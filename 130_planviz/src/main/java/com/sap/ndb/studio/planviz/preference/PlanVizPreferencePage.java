/*
 * Registers a plan viz preference page that adds no field editors and does nothing on init. The ID
 * constant names the page for code that refers to it.
 */
package com.sap.ndb.studio.planviz.preference;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for planviz
 *  
 */
public class PlanVizPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	public final static String ID = "com.sap.ndb.planviz.container.preference.PlanViz";

	@Override
	protected void createFieldEditors() {
	}

	@Override
	public void init(IWorkbench workbench) {
	}
}
