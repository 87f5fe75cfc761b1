package com.sap.ndb.studio.parser.rnd.intf;

import java.util.Map;

/**
 * interface for parameters obtained from editor
 * These parameters are injected from the outside (usually from special editor). 
 * Additionally allows updating values individually
 */
public interface IEditorParameters {

	// ///////////////////////////////////////////////////////////////
	// // CONSTANTS
	// ///////////////////////////////////////////////////////////////
	
	/** key for external parameter disable the computing of semantic results*/
	public final static String DISABLE_SEMANTIC_CHECK = "disable_semantic_check";

	/** key for external parameter disable error annotations */
	public final static String DISABLE_ERROR_ANNOTATIONS = "disable_annotations";
	
	
	// ///////////////////////////////////////////////////////////////
	// // INTERFACE  METHODS
	// ///////////////////////////////////////////////////////////////

	/**
	 * Get parameters collected from editor
	 * 
	 * @return map of parameters (can be null)
	 */
	Map<String, Object> getParametersFromEditor();
	/**
	 * Keys are the constants above. For DISABLE_SEMANTIC_CHECK the value must be a Boolean or
	 * null, because SemanticParser casts it after parsing.
	 */
	void updateParameterFromEditor(String s, Object b);
	void updateParameterFromEditor();
}
