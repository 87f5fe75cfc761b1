/*
 * Chooses the property source for a selected editor object by its runtime type. A procedure gets a
 * SQLFunctionPropertySource built with the function context, a procedure parameter gets a
 * FunctionParameterPropertySource, and a column gets a ColumnPropertySource.
 */
package com.sap.ndb.studio.bi.sql.function.properties;

import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Provides the PropertySource's for adaptable SQL Function Editor.
 * 
 */
public class SQLFunctionPropertySourceFactory {
	public IPropertySource getAdapter(Object adaptableObject,
			Class<IPropertySource> adapterType,
			SQLFunctionContext sqlFunctionContext) {
		if (adaptableObject instanceof Procedure) {
			return new SQLFunctionPropertySource((Procedure) adaptableObject, sqlFunctionContext);
		} else if (adaptableObject instanceof ProcedureParameter) {
			return new FunctionParameterPropertySource((ProcedureParameter) adaptableObject);
		} else if (adaptableObject instanceof Column){
			return new ColumnPropertySource((Column)adaptableObject);
		} 
		// Any other object, including null, gets no property source.
		return null;
	}
}
