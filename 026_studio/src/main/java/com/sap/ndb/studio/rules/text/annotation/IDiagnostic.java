/*
 * Describes one diagnostic: type, rule object, parent, exception and message.
 */
package com.sap.ndb.studio.rules.text.annotation;

public interface IDiagnostic {
	
	IAnnotationConstants.Type getType();
	
	Object getRuleObject();
	
	Object getParent();
	
	Exception getException();
	
	String getMessage();
}
