/*
 * Loads the AFL areas and functions of one system into a flowgraph model when the object is built.
 * It fills a tree (AFL → area → function), a flat list, name sets and two lookup maps, all in the
 * order the metadata yields them. A function reuses a copy of the bundled template for its
 * area/function when one exists. Otherwise its inputs and outputs are built from the parameter
 * list, where each IN or OUT parameter starts a table type and later non-IO parameters add to it.
 * The getters return the live collections rather than copies.
 */
package com.sap.ndb.studio.flowgraph.resources.afl;

import com.sap.ndb.studio.afl.AFLMetaData;
import com.sap.ndb.studio.afl.IArea;
import com.sap.ndb.studio.afl.IFunction;
import com.sap.ndb.studio.afl.IFunctionParameter;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphTemplateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class AFLMetaDataWrapper {

	protected ISAPSystem system;
	protected ContainerNode aflMetaDataContainerNode;
	protected ArrayList<FunctionNode> functions;
	protected LinkedHashSet<String> functionNames;
	protected LinkedHashSet<String> areaNames;
	/**
	 * Area name → (function name → node); the inner map is a LinkedHashMap, so insertion order is
	 * kept.
	 */
	protected LinkedHashMap<String, LinkedHashMap<String, FunctionNode>> functionsByAreaName;
	/**
	 * Reverse index: function name → every area that defines a function of that name.
	 */
	protected LinkedHashMap<String, LinkedHashSet<String>> areasByFunctionName;

	/**
	 * The collections must be created before load runs, because load only adds to them.
	 */
	public AFLMetaDataWrapper(ISAPSystem system) {
		this.system = system;
		functions = new ArrayList<FunctionNode>();
		functionNames = new LinkedHashSet<String>();
		areaNames = new LinkedHashSet<String>();
		functionsByAreaName = new LinkedHashMap<String, LinkedHashMap<String, FunctionNode>>();
		areasByFunctionName = new LinkedHashMap<String, LinkedHashSet<String>>();

		load(system);
	}

	public ISAPSystem getSystem() {
		return system;
	}

	public ContainerNode getRoot() {
		return aflMetaDataContainerNode;
	}

	public ArrayList<FunctionNode> getFunctions() {
		return functions;
	}

	public LinkedHashSet<String> getFunctionNames() {
		return functionNames;
	}

	public LinkedHashSet<String> getAreaNames() {
		return areaNames;
	}

	public LinkedHashMap<String, LinkedHashMap<String, FunctionNode>> getFunctionsByAreaName() {
		return functionsByAreaName;
	}

	public LinkedHashMap<String, LinkedHashSet<String>> getAreasByFunctionName() {
		return areasByFunctionName;
	}

	/**
	 * False both when the area is unknown and when the area lacks the function.
	 */
	public boolean containsFunction(String areaName, String functionName) {
		HashMap<String, FunctionNode> functionsOfArea = functionsByAreaName.get(areaName);
		if (functionsOfArea != null && functionsOfArea.containsKey(functionName)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null in the same two cases in which containsFunction returns false.
	 */
	public FunctionNode getFunction(String areaName, String functionName) {
		HashMap<String, FunctionNode> functionsOfArea = functionsByAreaName.get(areaName);
		return functionsOfArea != null ? functionsOfArea.get(functionName) : null;

	}

	protected void load(ISAPSystem sapSystem) {
		aflMetaDataContainerNode = FlowgraphFactory.eINSTANCE.createContainerNode();
		aflMetaDataContainerNode.setName("AFL");
		AFLMetaData aflMetaData = new AFLMetaData(sapSystem);
		Collection<IArea> aflAreas = aflMetaData.getAreas();
		for (IArea aflArea : aflAreas) {
			ContainerNode areaNode = FlowgraphFactory.eINSTANCE.createContainerNode();
			String areaName = aflArea.getName();
			areaNode.setName(areaName);
			LinkedHashMap<String, FunctionNode> functionsOfArea = new LinkedHashMap<String, FunctionNode>();
			areaNames.add(areaName);
			// Areas are registered before their functions are examined, so an area whose functions
			// are all skipped still maps to an empty map.
			functionsByAreaName.put(areaName, functionsOfArea);
			aflMetaDataContainerNode.getNodes().add(areaNode);
			for (IFunction aflFunction : aflArea.getFunctions().values()) {
				String functionName = aflFunction.getName();
				// Functions whose names end in "_ANY" are skipped entirely: they get no node, list
				// entry or name entry.
				if (functionName.endsWith("_ANY")) {
					continue;
				}
				FunctionNode templateNode = FlowgraphTemplateRegistry.INSTANCE.getFunctionNode(areaName, functionName);
				FunctionNode functionNode;
				if (templateNode == null) {
					functionNode = FlowgraphFactory.eINSTANCE.createFunctionNode();
					functionNode.setFunctionName(functionName);
					functionNode.setName(functionName);
					functionNode.setAreaName(areaName);
					functionNode.setFunctionCategory(getFunctionCategory(aflFunction.getTechnicalCategory()));
					functionNode.setContainerNode(areaNode);
					// Declared outside the parameter loop on purpose: a parameter that is neither
					// IN nor OUT refines the most recent IN/OUT table, and is ignored if none has
					// been seen yet.
					TableType tableType = null;
					for (IFunctionParameter aflParameter : aflFunction.getParameters()) {
						String dataType = aflParameter.getDataType();
						String ioType = aflParameter.getIOType();
						// Example: IN TREX_TABLE "data" gives an input named "DATA" of kind TABLE,
						// and a later non-IO TREX_COLUMN "c" adds attribute "c" to it. Other data
						// types leave the kind unset.
						if ("IN".equals(ioType) || "OUT".equals(ioType)) {
							tableType = createTrexTable(aflParameter);
							if (dataType.equals("TREX_TABLE")) {
								tableType.setKind(TableKind.TABLE);
							} else if (dataType.equals("TREX_COLUMN")) {
								tableType.setKind(TableKind.COLUMN);
								addTrexColumn(tableType, aflParameter);
							} else if (isScalarDataType(dataType)) {
								tableType.setKind(TableKind.SCALAR);
								addTrexColumn(tableType, aflParameter);

							}
							if ("IN".equals(ioType)) {
								functionNode.getInputs().add(tableType);
							} else {
								functionNode.getOutputs().add(tableType);
							}
						} else if (tableType != null) {
							// A column expression sets the regex of the current table instead of
							// adding a column.
							if ("TREX_COLUMN_EXPRESSION".equals(dataType)) {
								tableType.setRegex(aflParameter.getCSDataTypeExpression());
							} else if (dataType.equals("TREX_COLUMN")) {
								addTrexColumn(tableType, aflParameter);
							}
						}
					}
				} else {
					// A template match is copied, so the registry's node is not moved or changed.
					functionNode = (FunctionNode) EcoreUtil.copy(templateNode);
				}
				areaNode.getNodes().add(functionNode);
				functions.add(functionNode);
				functionNames.add(functionName);
				// If an area repeats a function name, the later node replaces the earlier one in
				// this map, while both remain in the tree and in the list.
				functionsOfArea.put(functionName, functionNode);

				LinkedHashSet<String> areaNamesOfFunction = areasByFunctionName.get(functionName);
				if (areaNamesOfFunction == null) {
					areaNamesOfFunction = new LinkedHashSet<String>();
					areasByFunctionName.put(functionName, areaNamesOfFunction);
				}
				areaNamesOfFunction.add(areaName);
			}
		}
	}

	private boolean isScalarDataType(String dataType) {
		// Exact, case-sensitive match; "STRING*" is compared literally, asterisk included.
		if ("DOUBLE".equals(dataType) || "INT".equals(dataType) || "STRING*".equals(dataType)) {
			return true;
		} else
			return false;
	}

	/**
	 * Sets only the name, upper-cased (e.g. "data" → "DATA"); the caller sets the kind, attributes
	 * and regex.
	 */
	protected TableType createTrexTable(IFunctionParameter aflParameter) {
		TableType tableType = FlowgraphFactory.eINSTANCE.createTableType();
		String regex = aflParameter.getCSDataTypeExpression();
		if (regex != null && regex.trim().length() == 0) {
			regex = null;
		}
		tableType.setName(aflParameter.getName().toUpperCase());
		return tableType;
	}

	/**
	 * The attribute keeps the parameter name unchanged and is always nullable. Its length comes
	 * from the raw size for VARCHAR and NVARCHAR, and from getLength for every other type.
	 */
	protected void addTrexColumn(TableType tableType, IFunctionParameter aflParameter) {
		Attribute attribute = FlowgraphFactory.eINSTANCE.createAttribute();
		attribute.setName(aflParameter.getName());
		SQLDataType sqlDataType = getSQLDataType(aflParameter.getSQLDataType());
		attribute.setLength(useRawSizeAsLength(sqlDataType) ? aflParameter.getRawSize() : aflParameter.getLength());
		attribute.setType(sqlDataType);
		attribute.setTableType(tableType);
		attribute.setScale(aflParameter.getScale());
		attribute.setNullable(true);
		tableType.getAttributes().add(attribute);
	}

	/**
	 * A null or unlisted type name yields null, so the attribute gets no type and its length comes
	 * from getLength.
	 */
	protected SQLDataType getSQLDataType(String sqlDataType) {
		if (sqlDataType == null) {
			return null;
		} else if (sqlDataType.equals("SQL_INT")) {
			return SQLDataType.INTEGER;
		} else if (sqlDataType.equals("SQL_DOUBLE")) {
			return SQLDataType.DOUBLE;
		} else if (sqlDataType.equals("SQL_VARCHAR")) {
			return SQLDataType.VARCHAR;
		} else if (sqlDataType.equals("SQL_NVARCHAR")) {
			return SQLDataType.NVARCHAR;
		} else if (sqlDataType.equals("SQL_BIGINT")) {
			return SQLDataType.BIGINT;
		} else if (sqlDataType.equals("SQL_SECONDDATE")) {
			return SQLDataType.SECONDDATE;
		} else if (sqlDataType.equals("AFL_SQL_CLOB")) {
			return SQLDataType.CLOB;
		} else if (sqlDataType.equals("AFL_SQL_NCLOB")) {
			return SQLDataType.NCLOB;
		} else if (sqlDataType.equals("AFL_SQL_DATE")) {
			return SQLDataType.DATE;
		} else if (sqlDataType.equals("AFL_SQL_TIME")) {
			return SQLDataType.TIME;
		} else if (sqlDataType.equals("AFL_SQL_TIMESTAMP")) {
			return SQLDataType.TIMESTAMP;
		} else
			return null;
	}

	protected boolean useRawSizeAsLength(SQLDataType sqlDataType) {
		if (sqlDataType == SQLDataType.VARCHAR || sqlDataType == SQLDataType.NVARCHAR) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The two plural names map to their singular constants. Any other name is upper-cased with the
	 * English locale so that the casing does not vary with the default locale, and is then looked
	 * up by literal.
	 */
	public static FunctionCategory getFunctionCategory(String functionCategory) {
		if ("VAR_NAMES".equalsIgnoreCase(functionCategory)) {
			return FunctionCategory.VAR_NAME;
		} else if ("VAR_COLUMNS".equalsIgnoreCase(functionCategory)) {
			return FunctionCategory.VAR_COLUMN;
		}
		return FunctionCategory.get(functionCategory.toUpperCase(Locale.ENGLISH));
	}
}
