/*
 * Lets the Eclipse property sheet obtain property sources for the SQL function editor by passing
 * each requested object, with the stored function context, to a new
 * SQLFunctionPropertySourceFactory.
 */
package com.sap.ndb.studio.bi.sql.function.properties;

import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;

import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Property Source Provider to get the SQLFunctionProperty Source
 * 
 */
public class SQLFunctionPropertySourceProvider implements IPropertySourceProvider {
    private SQLFunctionContext sqlFunctionContext;
    
    public SQLFunctionPropertySourceProvider(SQLFunctionContext sqlFunctionContext) {
    	this.sqlFunctionContext = sqlFunctionContext;
    }
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySourceProvider#getPropertySource(java.lang.Object)
	 */
	public IPropertySource getPropertySource(Object object) {
		// A new source is built on every call, so for a procedure the constructor runs again and
		// replaces the static parameter arrays each time.
		return new SQLFunctionPropertySourceFactory().getAdapter(
				object, IPropertySource.class, sqlFunctionContext);
	}
}
