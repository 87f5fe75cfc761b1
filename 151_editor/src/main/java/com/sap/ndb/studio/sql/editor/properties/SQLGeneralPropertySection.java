/*
 * Shows the SQL editor's own SQLEditorProperties in the advanced property section in place of the
 * workbench selection. For a multi-page SQL editor it reuses the page editor's properties object
 * after re-reading the parser results, or has the page editor create one. Any other part passes
 * its selection through unchanged.
 */
package com.sap.ndb.studio.sql.editor.properties;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;

public class SQLGeneralPropertySection extends AdvancedPropertySection  {
	public SQLGeneralPropertySection() {
		super();
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		ISelection newSelection = selection;
		
		if(part instanceof AbstractSQLMultiPageEditor){
			final AbstractSQLMultiPageEditor sqlEditor = (AbstractSQLMultiPageEditor) part;
			
			//Reuse the SQLEditorProperties object of the page editor if it was already created,
			//otherwise let the page editor create it.
			SQLEditorProperties prop;
			if (sqlEditor.getPageEditor().getSqlProperties() != null){
				prop = sqlEditor.getPageEditor().getSqlProperties();
				// Re-reads the parser so the values reflect the latest parse.
				prop.initSQLProperties();
			} else {
				sqlEditor.getPageEditor().setSqlProperties(this.getClass().getSimpleName());
				prop = sqlEditor.getPageEditor().getSqlProperties();
			}
			
			// Wrapping it in a selection makes the section display this property source.
			newSelection = new StructuredSelection(prop);
		}
		
		super.setInput(part, newSelection);
	}
}
