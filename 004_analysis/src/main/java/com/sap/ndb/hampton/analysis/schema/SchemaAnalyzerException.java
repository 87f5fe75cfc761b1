/*
 * Checked exception declared by the schema analyzer operations next to SQLException; each
 * constructor hands its message and cause unchanged to Exception.
 */
package com.sap.ndb.hampton.analysis.schema;

public class SchemaAnalyzerException extends Exception {

	private static final long serialVersionUID = 1L;


	public SchemaAnalyzerException() {
		super();
	}

	
	public SchemaAnalyzerException(String message) {
		super(message);
	}

	
	public SchemaAnalyzerException(Throwable throwable) {
		super(throwable);
	}

	
	public SchemaAnalyzerException(String message, Throwable throwable) {
		super(message, throwable);
	}
	

}
