package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.tree.Tree;

/**
 * Represents a function call in an expression
 */
public class FunctionCallInfo {

	private String functionName;
	private Tree callTree;
	/**
	 * Starts empty and has no setter. Nested calls are added through the list returned by
	 * getNestedCalls.
	 */
	private List<FunctionCallInfo> nestedCalls = new ArrayList<FunctionCallInfo>();
	/**
	 * Positions stay 0 until set. Lines are 1-based and characters 0-based, so an unset line reads
	 * as 0.
	 */
	private int firstLine;
	private int firstChar;
	private int lastLine;
	private int lastChar;
	
	/**
	 * Sets the name of the called function
	 * @param functionName
	 * the name to set
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	
	/**
	 * Gets the name of the called function
	 * @return
	 * the name
	 */
	public String getFunctionName() {
		return functionName;
	}
	
	/**
	 * Sets the node for the function call from the expression Tree
	 * @param callTree
	 * the Tree corresponding to the called function
	 */
	public void setCallTree(Tree callTree) {
		this.callTree = callTree;
	}
	
	/**
	 * Gets the node for the function call from the expression Tree
	 * @return
	 * the Tree corresponding to the called function
	 */
	public Tree getCallTree() {
		return callTree;
	}
	
	/**
	 * Gets the function calls contained in the arguments
	 * to this function
	 * @return
	 * the call structure information for all nested function calls 
	 * in the arguments to this function
	 */
	public List<FunctionCallInfo> getNestedCalls() {
		// The stored list itself is returned, so changes made by the caller change this object.
		return nestedCalls;
	}
	
	/**
	 * Gets the 1-based line on which the function call started
	 * @return
	 * one-based line number
	 */
	public int getFirstLine() {
		return firstLine;
	}
	
	/**
	 * Defines the 1-based line on which the function call started
	 * @param line
	 * the line number
	 */
	public void setFirstLine(int line) {
		this.firstLine = line;
	}
	
	/**
	 * Gets the 0-based character position on first line
	 * @return
	 * the 0-based character position
	 */
	public int getFirstChar() {
		return firstChar;
	}
	
	/**
	 * Defines the 0-based character position on first line of function call
	 * @param charPos
	 * the character position
	 */
	public void setFirstChar(int charPos) {
		this.firstChar = charPos;
	}
	
	/**
	 * Gets the 1-based line on which the function call ended
	 * @return
	 * the line number
	 */
	public int getLastLine() {
		return lastLine;
	}
	
	/**
	 * Defines the 1-based line on which the function call ended
	 * @param line
	 * the line number
	 */
	public void setLastLine(int line) {
		this.lastLine = line;
	}
	
	/**
	 * Gets the 0-based character position on last line of function call
	 * @return
	 * the 0-based character position
	 */
	public int getLastChar() {
		return lastChar;
	}
	
	/**
	 * Defines the 0-based character position on last line of function call
	 * @param charPos
	 * the character position
	 */
	public void setLastChar(int charPos) {
		this.lastChar = charPos;
	}
}
