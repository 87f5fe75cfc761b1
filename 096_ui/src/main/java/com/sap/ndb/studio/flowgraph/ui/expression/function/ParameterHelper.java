/*
 * Builds the ParameterComposite for a single function parameter. The SQL type only limits which
 * parameters are accepted, and each of the eight listed types gets a plain ParameterComposite. The
 * DISPLAY_TYPE annotation decides whether the value the composite returns is wrapped in single
 * quotes.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;

import org.eclipse.swt.widgets.Composite;

public class ParameterHelper {
	
	public static ParameterComposite createParameterComposite(Composite parent, final FunctionNode function, final Attribute functionParameter, final LocalContext localContext) {
		ParameterComposite ret = null;
		
		SQLDataType dataType = functionParameter.getType();
		// The annotation is read unconditionally, so every parameter passed in must carry
		// DISPLAY_TYPE.
		String displayType = functionParameter.getAnnotation("DISPLAY_TYPE").getValue(); 
		
		switch (dataType) {
		    case VARCHAR : 
		    case INTEGER:
		    case DECIMAL: 
		    case REAL:
		    case DOUBLE:
		    case DATE :
		    case TIME:
		    case TIMESTAMP:
				ret = new ParameterComposite(parent, functionParameter, localContext);
			    break;
		    default:
		    	assert false;
		    	break;
		}
		assert ret != null;
		
		// set if quoting to be done when remote model names are stuffed in
		// the editor when selected from the popup
		if (displayType.equals("TABLE_LIST") 
			|| displayType.equals("DATASTORE_LIST")
			|| displayType.equals("ATTRIBUTE_LIST")
			|| displayType.equals("STRING")
			|| displayType.equals("TIMESTAMP")
			|| displayType.equals("DATE") 
			|| displayType.equals("DATATYPE")) 
		 {
			// With quoting on, getParameterValue wraps the trimmed text in single quotes unless it
			// is already quoted, so abc becomes 'abc'.
			ret.setQuoteReturnedNames(true);
		}
		return ret;
		
	}
}
