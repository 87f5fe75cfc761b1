/*
 * Editor input for a workspace file that also carries debug state: a debug-mode flag fixed at
 * construction, plus mutable query, Planviz editor and closing fields that play no part in
 * equality.
 */
package com.sap.ndb.studio.view.ui.base.resource;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.FileEditorInput;

public class PerformanceDebugFileEditorInput extends FileEditorInput implements IDebugEditorProperties
{	
	private boolean isDebugMode;
    private boolean isMainEditorClosing = false;
	private String sqlQuery;
	private IEditorPart planvizEditor;
	
	public PerformanceDebugFileEditorInput(IFile file, boolean isDebugMode)
	{
		super(file);
		this.isDebugMode = isDebugMode;	
	}
	
	@Override
	public boolean isDebugMode()
	{
		return this.isDebugMode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Adds the debug flag using the same 1231/1237 constants as Boolean.hashCode, which keeps
		// hashCode consistent with equals.
		result = prime * result + ( isDebugMode ? 1231 : 1237 );
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if ( this == obj )
			return true;
		if ( ! super.equals(obj) )
			return false;
		// Exact class match, so a plain FileEditorInput or a subclass on the same file never
		// equals this input.
		if ( getClass() != obj.getClass() )
			return false;
		PerformanceDebugFileEditorInput other = (PerformanceDebugFileEditorInput)obj;
		// Two inputs on the same file that differ only in debug mode are unequal, so they count as
		// separate editor inputs.
		if ( isDebugMode != other.isDebugMode )
			return false;
		return true;
	}
	
	@Override
    public String getDebugSqlQuery() {
	    return sqlQuery;
    }
	
	@Override
    public void setDebugSqlQuery(String sqlQuery) {
	    this.sqlQuery = sqlQuery;
    }
	
	@Override
    public IEditorPart getPlanvizEditorPart() {
	    return planvizEditor;
    }
	
	@Override
    public void setPlanvizEditorPart(IEditorPart editorPart) {
	    this.planvizEditor = editorPart;
    }
	
	@Override
	public boolean isMainEditorClosing() {
	    return isMainEditorClosing;
	}
	
	@Override
	public void setMainEditorClosing(boolean isClosing) {
	    isMainEditorClosing = isClosing;
	}	
}
