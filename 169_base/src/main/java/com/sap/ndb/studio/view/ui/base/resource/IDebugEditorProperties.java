/*
 * Describes debug state on an editor input: a debug-mode flag, a main-editor closing flag, a debug
 * SQL query and a linked Planviz editor part.
 */
package com.sap.ndb.studio.view.ui.base.resource;

import org.eclipse.ui.IEditorPart;

public interface IDebugEditorProperties {  
    public boolean isDebugMode();

    public boolean isMainEditorClosing();
    public void setMainEditorClosing(boolean isClosing);

    public String getDebugSqlQuery();
    public void setDebugSqlQuery(String sqlQuery);
    
    public IEditorPart getPlanvizEditorPart();
    public void setPlanvizEditorPart(IEditorPart editorPart);
}
