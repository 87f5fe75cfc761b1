package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements context for looking up inputs and functions 
 * in an expression parser context.
 */
public class LocalContext {

	private List<TableType> inputs;
	private List<FunctionNode> functions;
	
	public LocalContext(List<TableType> inputs, List<FunctionNode> functions, List<Variable> hostVariables) {
		// Null inputs or functions become empty lists, so the getters never return null. Non-null
		// lists are kept by reference, so changes the caller makes to them stay visible here.
		if ( inputs != null ) {
			this.inputs = inputs;
		}
		else {
			this.inputs = new ArrayList<TableType>();
		}
		
		if ( functions != null ) {
			this.functions = functions;
		}
		else {
			this.functions = new ArrayList<FunctionNode>();
		}
	}
	
	/**
	 * Gets the inputs for an expression context. 
	 * 
	 * @return The inputs.
	 */
	public List<TableType> getInputs() {
		// The stored list itself is returned, so callers changing it change this context.
		return inputs;
	}

	/**
	 * Gets the functions for an expression context. 
	 * 
	 * @return The functions.
	 */
	public List<FunctionNode> getFunctions() {
		return functions;
	}
	
}
