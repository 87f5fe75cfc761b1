/*
 * Property section for procedure editors. On each new input it builds a fresh
 * ProcedureXmlEditorProperties from the part's page editor and gives it to the property page as
 * the selection, before the section's own input is set.
 */
package com.sap.ndb.studio.sqlscript.procedure.xml.properties;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;

public class ProcedureXmlGeneralProperties extends AdvancedPropertySection {

  @Override
  public void setInput(IWorkbenchPart part, ISelection selection) {
    // Other parts get no wrapped properties; only the inherited setInput runs for them.
    if (part instanceof AbstractSQLMultiPageEditor) {
      ProcedureXmlEditorProperties procedureXmlEditorProperties = new ProcedureXmlEditorProperties(
          ((AbstractSQLMultiPageEditor) part).getPageEditor());
      ISelection selection2 = new StructuredSelection(procedureXmlEditorProperties);
      page.selectionChanged(part, selection2);
    }
    super.setInput(part, selection);
  }

}
