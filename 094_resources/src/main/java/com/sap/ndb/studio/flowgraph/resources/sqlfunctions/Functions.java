package com.sap.ndb.studio.flowgraph.resources.sqlfunctions;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Reads and returns list of all available SQL Functions that are defined in
 * sql-functions.hdbflowgraphtemplate file
 */
public class Functions {
	
	public static final String HAS_AGG_FUN_KEY = "HAS_AGGREGATION_FUNCTIONS";
	
	public static final String RETURN_DATA_TYPE_KEY = "RETURN_DATA_TYPE";
	
	public static final String RETURN_SIZE_KEY = "RETURN_SIZE";
	
	public static final String RETURN_PARAM_DEP_KEY = "RETURN_PARAM_DEP";
	
	public static final String DISPLAY_TYPE_KEY = "DISPLAY_TYPE";
	
	public static final String CATEGORY_AGGREGATE = "Aggregate_Function";
	public static final String CATEGORY_CONVERSION = "Conversion_Function";
	public static final String CATEGORY_CRYPTOGRAPHIC = "Cryptographic_Function";
	public static final String CATEGORY_DATABASE = "Database_Function";
	public static final String CATEGORY_DATE = "Date_Function";
	public static final String CATEGORY_ENVIRONMENT = "Environment_Function";
	public static final String CATEGORY_LOOKUP = "Lookup_Function";
	public static final String CATEGORY_MATH = "Math_Function";
	public static final String CATEGORY_MISC = "Miscellaneous_Function";
	public static final String CATEGORY_SAP = "SAP_Function";
	public static final String CATEGORY_STRING = "String_Function";
	public static final String CATEGORY_SYSTEM = "System_Function";
	public static final String CATEGORY_VALIDATION = "Validation_Function";

	
	/**
	 * Root of the function template. It is loaded on first use by any getter and then kept for the
	 * life of the class. It stays null if the template resource has no contents.
	 */
	private static ContainerNode functionCategories = null;
	
	private Functions() {
		super();
	}
	
	/**
	 * Loads the plugin's sql-functions.hdbflowgraphtemplate through EMF and takes its first root
	 * object as the category container. If the resource is empty, functionCategories is left null
	 * and getCategories returns null.
	 */
	private static void initialize() {
		ResourceSet resourceSet = new ResourceSetImpl();
		String templatesPath = "/com.sap.ndb.studio.flowgraph.resources/templates/";
		URI uri = URI.createPlatformPluginURI(templatesPath + "sql-functions"
				+ "." + "hdbflowgraphtemplate", true);
		Resource resource = resourceSet.getResource(uri, true);
		if (resource != null && !resource.getContents().isEmpty()) {
			functionCategories = (ContainerNode) resource.getContents().get(0);
		}
	}

	/**
	 * Return functionCategories
	 * 
	 * @return the functionCategories function categories root
	 *         {@link ContainerNode} object
	 */
	public static ContainerNode getCategories() {
		if (functionCategories == null) {
			initialize();
		}
		return functionCategories;
	}

	/**
	 * Returns the function category with the given name.
	 * 
	 * @param categoryName function category name
	 * @return {@link ContainerNode} that represents the requested function
	 *         category
	 */
	public static ContainerNode getCategoryByName(final String categoryName) {
		if (categoryName == null) {
			throw new IllegalArgumentException();
		}
		if (functionCategories == null) {
			initialize();
		}
		// The cast requires the named node to be a category container. A null result passes
		// through the cast unchanged.
		return (ContainerNode) Functions.functionCategories.getNode(categoryName);
	}

	/**
	 * 
	 * @return a list of all function nodes from all categories
	 */
	public static List<FunctionNode> getFunctions() {
		if (functionCategories == null) {
			initialize();
		}
		// A new list is built on every call, in template order. Callers may add or remove entries
		// without touching the loaded template, but the FunctionNode objects are shared.
		List<FunctionNode> functions = new LinkedList<FunctionNode>();
		// Assumes a two-level layout: every child of the root is a ContainerNode and every
		// grandchild is a FunctionNode. Anything else fails the cast.
		for (Node cat : functionCategories.getNodes()) {
			for (Node fun : ((ContainerNode) cat).getNodes()) {
				functions.add((FunctionNode) fun);
			}
		}
		return functions;
	}

	/**
	 * 
	 * @param functionName function name
	 * @return {@link FunctionNode} representing the requested function or
	 *         <code>null</code> if the function was not found
	 */
	public static FunctionNode getFunctionByName(final String functionName) {
		if (functionName == null) {
			throw new IllegalArgumentException();
		}
		if (functionCategories == null) {
			initialize();
		}
		// Linear, case-sensitive scan. If two functions share a name, the first in template order
		// wins.
		for (Node n : getFunctions()) {
			if (n.getName().equals(functionName)) {
				return (FunctionNode) n;
			}
		}
		return null;
	}

	/**
	 * 
	 * @param functionNames array of function names
	 * @return a list of {@link FunctionNode} containing the found functions
	 */
	public static List<FunctionNode> getFunctionsByNames(final String[] functionNames) {
		FunctionNode function;
		List<FunctionNode> functions = new ArrayList<FunctionNode>();
		// An empty array yields an empty list. Names that are not found are skipped, so the result
		// can be shorter than the input. A null entry makes getFunctionByName throw
		// IllegalArgumentException.
		if (functionNames.length > 0) {
			for (String name : functionNames) {
				function = getFunctionByName(name);
				if (function != null) {
					functions.add(function);
				}
			}
			return functions;
		}
		return functions;
	}
	
}
