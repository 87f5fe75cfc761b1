package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;

/**
 * A calculation view defined by a script, with the variables it uses and the context it runs in.
 */
public interface ScriptView extends CalculationView, IMultiVariableEnabled {

	/**
	 * Returns the value of the '<em><b>Definition</b></em>' attribute.
	 */
	String getDefinition();

	/**
	 * Sets the value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 */
	void setDefinition(String value);

	/**
	 * Returns the value of the '<em><b>Script Context</b></em>' attribute.
	 */
	ScriptContext getScriptContext();

	/**
	 * Sets the value of the '{@link #getScriptContext() <em>Script Context</em>}' attribute.
	 */
	void setScriptContext(ScriptContext value);

	/**
	 * Unsets the '{@link #getScriptContext() <em>Script Context</em>}' attribute; afterwards {@link #isSetScriptContext()} is false.
	 */
	void unsetScriptContext();

	/**
	 * Returns whether the '{@link #getScriptContext() <em>Script Context</em>}' attribute is set.
	 */
	boolean isSetScriptContext();
}
