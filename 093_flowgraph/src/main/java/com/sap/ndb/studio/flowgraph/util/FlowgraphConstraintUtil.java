package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.Variable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Criteria for diagram and model integrity.
 */
public class FlowgraphConstraintUtil {

	/**
	 * Matches names that end in an underscore followed by digits, such as "JOIN_12". getBaseName
	 * strips that suffix so that numbering restarts from the bare name.
	 */
	final static public String BASE_NAME_SEARCH_PATTERN = ".*[_][0-9]+$";

	/**
	 * Count connections to target (input) type, also considering non-active table mappings.
	 * @param tableType
	 * @return
	 */
	public static int countConnectionsToInput(TableType tableType) {
		int connectionCount = 0;
		// Only an input type whose node sits inside a container is counted; any other type gives
		// 0. Each active table of the node that uses this type adds one. Each mapping in the
		// parent container that targets this type also adds one, whether the mapping is active or
		// not.
		if (tableType.isInput() && tableType.getNode() != null && tableType.getNode().getContainerNode() != null) {
			// container node contains table used as input type
			for (Table table : tableType.getNode().getTables()) {
				if (table.isActive() && table.getType() == tableType) {
					connectionCount++;
				}
			}
			// table mapping associated with input type
			for (TableMapping tm: tableType.getNode().getContainerNode().getTableMappings()) {
				if (tm.getTarget() == tableType) {
					connectionCount++;
				}
			}
		}
		return connectionCount;
	}

	/**
	 * Count connections to source (output) type, also considering non-active table mappings.
	 * @param tableType
	 * @return
	 */
	public static int countConnectionsToOutput(TableType tableType) {
		int connectionCount = 0;
		// Here the owning node must itself be a container. Mappings inside it that target its own
		// output type are counted, along with active tables of that node that use the type.
		if (tableType.isOutput() && tableType.getNode() instanceof ContainerNode) {
			// container node contains table used as output type
			for (Table table : tableType.getNode().getTables()) {
				if (table.isActive() && table.getType() == tableType) {
					connectionCount++;
				}
			}
			// table mapping associated with output type
			for (TableMapping tm: ((ContainerNode) tableType.getNode()).getTableMappings()) {
				if (tm.getTarget() == tableType) {
					connectionCount++;
				}
			}
		}
		return connectionCount;
	}

	/**
	 * Returns unique node name within given container.
	 */
	public static String getUniqueNodeName(ContainerNode container, String name) {
		// A blank name falls back to "NODE". Otherwise an existing numeric suffix is dropped
		// first, so "JOIN_7" can come back as "JOIN" when that name is free.
		if (name == null || name.trim().length() == 0) {
			name = "NODE";
		}
		else {
			name = getBaseName(name);
		}

		String baseName = name;
		// Numbering starts at 2: with "JOIN" and "JOIN_2" taken, the result is "JOIN_3".
		int nameIndex = 2;
		while (container.getNode(name) != null) {
			name = baseName + "_" + nameIndex++;
		}
		return name;
	}

	/**
	 * Names are compared across everything reachable from the given type, so that type's own name
	 * must not be null.
	 */
	public static boolean isUniqueTableTypeName(TableType exceptTableType) {
		for (@SuppressWarnings("rawtypes")
      Iterator i = FlowgraphUtil.getAllObjects(exceptTableType); i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof TableType && obj != exceptTableType &&
			      exceptTableType.getName().equals(((TableType) obj).getName())) return false;
		}
		return true;
	}

	/**
	 * Returns a table type name that is unique among all table types
	 * reachable from the given container.
	 */
	public static String getUniqueTableTypeName(Node container, String name, TableType exceptTableType) {
		if (name == null || name.trim().length() == 0) {
			name = "TABLETYPE";
		} else {
			name = getBaseName(name);
		}

		// Without a container the base name is returned without any clash check.
		if (container == null)
			return name;

		String baseName = name;
		int nameIndex = 2;
		boolean unique = false;
		while (!unique) {
			unique = true;
			// The scan starts over after each rename, because the new candidate may equal a type
			// that was already passed.
			for (@SuppressWarnings("rawtypes")
			Iterator i = FlowgraphUtil.getAllObjects(container); i.hasNext();) {
				Object obj = i.next();
				if (obj instanceof TableType && obj != exceptTableType
				      && ((TableType) obj).getName().equals(name)) {
					name = baseName + "_" + nameIndex++;
					unique = false;
					break;
				}
			}
		}
		return name;
	}

	/**
	 * Returns unique attribute name in the given table type.
	 */
	public static String getUniqueAttributeName(TableType tableType, String name) {
		return getUniqueAttributeName(tableType, name, null);
	}

	/**
	 * Returns unique attribute name in the given table type.
	 */
	public static String getUniqueAttributeName(TableType tableType, String name, Attribute except) {
		// Unlike the other name helpers, a name that is already unique is kept as it is, suffix
		// included. Only a clash leads to stripping the suffix and renumbering.
		if (name == null || name.trim().length() == 0) {
			name = "ATTR";
		}
		else if (isUniqueAttributeName(tableType, name, except)) {
			return name;
		}
		else {
			name = getBaseName(name);
		}

		String baseName = name;
		int nameIndex = 2;
		boolean unique = false;
		while (!unique) {
			unique = isUniqueAttributeName(tableType, name, except);
			if (!unique) {
				name = baseName + "_" + nameIndex++;
			}
		}
		return name;
	}

	/**
	 * Removes _{number} at the end of given string.
	 */
	private static String getBaseName(String name) {
		// Example: "ORDERS_3" becomes "ORDERS", while "ORDERS3" and "ORDERS_X" stay unchanged.
		// Only the last underscore is cut, so "A_1_2" becomes "A_1".
		Pattern pattern = Pattern.compile(BASE_NAME_SEARCH_PATTERN);
		Matcher matcher = pattern.matcher(name);
		if (matcher.matches()) {
			int cutOffIndex = name.lastIndexOf('_');
			return name.substring(0, cutOffIndex);
		}
		return name;
	}

	/**
	 * Check if there is already attribute with given name.
	 * @param tableType
	 * @param name
	 * @param except
	 */
	public static boolean isUniqueAttributeName(TableType tableType, String name, Attribute except) {
		for (@SuppressWarnings("rawtypes")
		Iterator i = tableType.getAttributes().iterator(); i.hasNext();) {
			Attribute attr = (Attribute) i.next();
			// Attributes without a name never clash.
			if (attr != except && attr.getName() != null && attr.getName().equals(name))
				return false;
		}
		return true;
	}

	/**
	 * Check that no input or output table type of the node, other than
	 * exceptTableType, has the specified name.
	 * @param node
	 * @param name
	 * @param exceptTableType
	 */
	public static boolean isUniqueTableTypeName(Node node, String name, TableType exceptTableType) {
		for (Iterator<TableType> i = node.getInputs().iterator(); i.hasNext();) {
         TableType to = i.next();
			// Every input and output type of the node must have a non-null name.
			if (to != exceptTableType && to.getName().equals(name)) {
				return false;
			}
		}
		for (Iterator<TableType> i = node.getOutputs().iterator(); i.hasNext();) {
         TableType to = i.next();
			if (to != exceptTableType && to.getName().equals(name)) {
				return false;
			}
		}
		return true;
	}

	public static String getUniqueAnnotationKey(ModelElement model, String key) {
		if (key == null || key.trim().length() == 0) {
			key = "KEY";
		}
		else {
			key = getBaseName(key);
		}

		String baseName = key;
		int nameIndex = 2;
		while (model.getAnnotation(key) != null) {
			key = baseName + "_" + nameIndex++;
		}
		return key;
	}

	public static String getUniqueVariableName(ContainerNode model, String name) {
		if (name == null || name.trim().length() == 0) {
			name = "VAR";
		}
		else {
			name = getBaseName(name);
		}

		String baseName = name;
		int nameIndex = 2;
		boolean unique = false;
		while (!unique) {
			unique = true;
			for (Iterator<Variable> i = model.getVariables().iterator(); i.hasNext();) {
				Variable var = i.next();
				if (var.getName() != null && var.getName().equals(name)) {
					name = baseName + "_" + nameIndex++;
					unique = false;
					break;
				}
			}
		}
		return name;
	}

	public static void makeTableTypeNamesUnique(ContainerNode containerNode, Node node) {
		// Each type is excluded from its own clash check through exceptTableType, so a name that
		// is already unique is kept.
		for (TableType tableType : node.getAllTableTypes()) {
			String uniqueTableTypeName = getUniqueTableTypeName(containerNode, tableType.getName(), tableType);
			tableType.setName(uniqueTableTypeName);
		}
	}

	/**
	 * Returns true if attribute is editable.
	 * Returns false if it has read only annotation.
	 */
	public static boolean isEditable(Attribute attribute) {
		if (attribute != null && !isReadOnly(attribute)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true if tabletype is editable.
	 * Returns false if its node is owned by BW, is a procedure node or a data node
	 * that is not a template table.
	 */
	public static boolean isEditable(TableType tableType) {
		if (tableType == null) {
			return false;
		}
		// The BW owner check looks at the node itself only when it is a container.
		if (tableType.getNode() instanceof ContainerNode && isOwnerBW(tableType.getNode())) {
			return false;
		}
		if (tableType.getNode() instanceof ProcedureNode) {
			return false;
		}
		else if (tableType.getNode() instanceof DataNode) {
			DataNode dataNode = (DataNode)tableType.getNode(); 
			if (dataNode.getType() != DataNodeType.TEMPLATE_TABLE) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns true if tableType can be changed by the user directly via the user's edit GUI.
	 * Returns false if its signature is bound to the predecessor, its node is owned by BW,
	 * is a procedure node or a non-template data node, or it is the output of a union,
	 * sort or aggregation node.
	 */
	public static boolean isUserEditable(TableType tableType) {
		if (tableType == null) {
			return false;
		}
		// A signature bound to the predecessor overrides every node-kind check below.
		if (!canSignatureDifferFromPredecessor(tableType)) {
			return false;
		}
		Node node = tableType.getNode();
		// A container returns here, so the union, sort and aggregation checks below apply only to
		// other node kinds.
		if (node instanceof ContainerNode) {
			return !isOwnerBW((ContainerNode)node);
		}
		else if (node instanceof DataNode) {
			DataNode dataNode = (DataNode)tableType.getNode(); 
			if (dataNode.getType() != DataNodeType.TEMPLATE_TABLE) {
				return false;
			}
		}
		if (node instanceof ProcedureNode) {
			return false;
		}
		if (node instanceof UnionNode && tableType.isOutput()) {
			return false;
		}
		if (node instanceof SortNode && tableType.isOutput()) {
			return false;
		}
		if (node instanceof AggregationNode && tableType.isOutput()) {
			return false;
		}
		return true;
	}

	/**
	 * Return true if the signature (list of attributes and their data types) of the tableType can be
	 * different from the signature of the predecessor table type.
	 * 
	 * @param tableType
	 * @return
	 */
	public static boolean canSignatureDifferFromPredecessor(TableType tableType) {
		// Null counts as free to differ, while the editability checks treat null as not editable.
		if (tableType == null) {
			return true;
		}
		Node node = tableType.getNode();
		if (node instanceof TransformNode) {
			return false;
		}
		else if (tableType.isInput() && node != null && node.getContainerNode() != null && node.getContainerNode().isGenerateTask()
				&& !(node instanceof ScriptNode) && !(node instanceof FunctionNode) && !(node instanceof ProcedureNode)
				&& !(node instanceof DataNode && FlowgraphUtil.isDataSink((DataNode) node))) {
			return false;
		}
		else {
			return true;
		}
	}

	public static boolean isTableTypeCanDelete(Node node, boolean isInput) {
		if (node == null) {
			return false;
		}
		// Outputs of join and union nodes are never deletable. An input is deletable only while
		// more than two exist, so at least two remain afterwards.
		if (node instanceof JoinNode || node instanceof UnionNode) {
			if (!isInput) {
				return false;
			}
			// join and union must keep at least two inputs
			return node.getInputs().size() > 2;
		}
		else if (node instanceof ScriptNode) {
			return !isReadOnly(node);
		}
		else if (node instanceof ContainerNode) {
			if (isOwnerBW((ContainerNode)node)) {
				return false;
			}
			if (isReadOnly(node) && FlowgraphTemplate.isCompartment((ContainerNode) node)) {
				return false;
			}
			return true;
		}
		// No other node kind allows its table types to be deleted.
		return false;
	}
	
	/**
	 * Returns true if user could change mapping manually.
	 * Returns false if will be generated, or managed by source.
	 * @param targetType
	 * @return
	 */
	public static boolean isMappingUserDefinable(TableType targetType) {
		return isMappingUserDefinable(targetType, false);
	}
	
	/**
	 * Returns true if the mapping to the target type is not user definable,
	 * ignoring whether the root node generates a task.
	 * 
	 * @param targetType
	 * @return
	 */
	public static boolean isPropagateMove(TableType targetType) {
		return !isMappingUserDefinable(targetType, true);
	}

	private static boolean isMappingUserDefinable(TableType targetType, boolean ignoreTaskDifference) {
		Node node = targetType.getNode();
		if (targetType.isInput()) {
			if (node instanceof TransformNode) {
				// can't edit generated mapping
				return false;
			}
			// With ignoreTaskDifference, mappings count as propagated even when the root does not
			// generate a task; isPropagateMove relies on this.
			if (node != null && node.getContainerNode() != null && 
			      (ignoreTaskDifference || FlowgraphUtil.getRootNode(node).isGenerateTask()) &&
					!(node instanceof ScriptNode) && !(node instanceof FunctionNode) && !(node instanceof ProcedureNode)
					&& !(node instanceof DataNode && FlowgraphUtil.isDataSink((DataNode) node))) {
				// can't edit propagated mapping
				return false;
			}
		}
		else {
			// Targets of nodes that are not mapping nodes are never user definable.
			if (node instanceof MappingNode) { 
				if (node instanceof TransformNode) {
					// can't edit generated target
					return false;
				}
				if (node instanceof SortNode) {
					return false;
				}
				else if (node instanceof UnionNode) {
					return false;
				}
				if (node instanceof AggregationNode) {
					return false;
				}
				return true;
			}
			else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Check @sap.afm.isReadOnly annotation with true value.
	 * 
	 * @param element
	 */
	public static boolean isReadOnly(ModelElement element) {
		return FlowgraphAnnotation.isTrue(element, false, "sap.afm.isReadOnly");
	}

	/**
	 * Check @sap.afm.owner annotation with BW value.
	 * 
	 * @param node
	 * @return
	 */
	public static boolean isOwnerBW(ContainerNode node) {
		return FlowgraphAnnotation.checkAnnotationValue(node, "BW", "sap.afm.owner");
	}

	/**
	 * Check @sap.afm.owner annotation with BW value of the node's container
	 * node.
	 * 
	 * @param node
	 * @return
	 */
	public static boolean isOwnerBW(Node node) {
		if (!(node instanceof ContainerNode)) {
			ContainerNode containerNode = FlowgraphUtil.getContainerNode(node);
			if (containerNode == null) {
				return false;
			}
			node =containerNode;
		}
		return FlowgraphAnnotation.checkAnnotationValue(node, "BW", "sap.afm.owner");
	}
	
	/**
	 * Validates regex against attribute types.
	 * @param regex
	 * @param attributes
	 * @return
	 */
	public static boolean isRegexValid(String regex, List<Attribute> attributes)
	{
		// A null or blank pattern accepts any attribute list.
		if(regex == null || regex.trim().isEmpty()){
			return true;
		}
		// One symbol is added per attribute, in order. The pattern and the signature go through
		// the same conversion and must match as a whole. Example: VARCHAR, INTEGER, DATE gives
		// "SIDd", converted to "SIB", which the pattern "SI." matches.
		StringBuilder sb = new StringBuilder();
		
		for(Attribute attribute: attributes){
			sb.append(getRegexSymbol(attribute.getType()));
		}
		
		Pattern pattern = Pattern.compile(convertRegexString(regex));
		Matcher matcher = pattern.matcher(convertRegexString(sb.toString()));
				
		return matcher.matches();
		
	}
	
	private static String getRegexSymbol(SQLDataType type)
	{
		switch (type) {
		case VARCHAR:
		case NVARCHAR:
		case CLOB:
		case NCLOB:
			return "S";
		case INTEGER:
			return "I";
		case BIGINT:
			// convertRegexString shortens this symbol to "F". Types not listed here map to "X".
			return "F8_19_0";
		case DOUBLE:
			return "D";
		case DATE:
			return "Dd";
		case TIME:
			return "St";
		case TIMESTAMP:
			return "Ld";
		case SECONDDATE:
			return "Sd";
		default:
			return "X";
		}
	}
	
	/**
	 * Replacing "F8_19_0" with "F" and others with a single char to match regex.
	 * @param regex
	 * @return
	 */
	private static String convertRegexString(String regex)
	{
		// Multi-character symbols become single characters,
		// so that e.g. D and Dd cannot be confused.
		regex = regex.replaceAll("Sd", "A");
		regex = regex.replaceAll("Dd", "B");
		regex = regex.replaceAll("Ld", "C");
		regex = regex.replaceAll("St", "E");
		// Example: BIGINT followed by DOUBLE gives "F8_19_0D", which becomes "FD".
		regex = regex.replaceAll("F8_19_0", "F");
		return regex;
	}

	/**
	 * Find a cycle in a graph with nodes and TableMappings as edges
	 * 
	 * @param containerNode
	 *            container node
	 * @return a stack with nodes forming a cycle
	 */
	public static Stack<Node> findCycle(ContainerNode containerNode) {
		return new CycleFinder(containerNode).findCycle();
	}

	/**
	 * Returns true if both table types have attributes with equal names, lengths,
	 * scales, types and nullability in the same order.
	 */
	public static boolean haveSameAttributes(TableType t1, TableType t2) {
		// The comparison is order-sensitive: the same attributes in another order are not equal.
		// Every attribute of t1 must have a non-null name.
		int size = t1.getAttributes().size();
		if (size != t2.getAttributes().size()) {
			return false;
		}
		for (int i = 0; i < size; i++) {
			Attribute a1 = (Attribute) t1.getAttributes().get(i);
			Attribute a2 = (Attribute) t2.getAttributes().get(i);
			if (!a1.getName().equals(a2.getName()) || a1.getLength() != a2.getLength() || a1.getScale() != a2.getScale()
					|| a1.getType() != a2.getType() || a1.isNullable() != a2.isNullable()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Implements an algorithm of finding a cycle in graph with nodes and
	 * TableMappings as edges
	 * 
	 */
	private static class CycleFinder {
		// a map of Node->List<Node> edges keeping a list of nodes that Node is
		// connected to
		Map<Node, List<Node>> edges;

		// a set of all the unmarked nodes
		Set<Node> unmarked;

		// a set of all the marked nodes
		Set<Node> marked;

		// a set of temporary marks used in visit method
		Set<Node> tempMarked;

		// an object with the found cycle
		protected volatile Stack<Node> cycle = null;

		public CycleFinder(ContainerNode containerNode) {
			unmarked = new HashSet<Node>(containerNode.getNodes().size());
			marked = new HashSet<Node>(containerNode.getNodes().size());
			tempMarked = new HashSet<Node>(containerNode.getNodes().size());
			edges = new HashMap<Node, List<Node>>(containerNode.getNodes().size());
			// The container gets an edge list so that mappings from its own table types can be
			// recorded. It is never in unmarked, so visit ignores it, and paths through the
			// container never form a cycle.
			edges.put(containerNode, new LinkedList<Node>());
			for (Node child : containerNode.getNodes()) {
				edges.put(child, new LinkedList<Node>());
				unmarked.add(child);
			}

			for (TableMapping tm : containerNode.getTableMappings()) {
				// Every mapping's source node must be the container or one of its children;
				// otherwise get returns null.
				edges.get(tm.getSource().getNode()).add(tm.getTarget().getNode());
			}
		}

		public Stack<Node> findCycle() {
			Node n;
			// The search stops at the first cycle found. It returns null when the graph has no
			// cycle.
			while ((cycle == null) && !unmarked.isEmpty()) {
				n = unmarked.iterator().next();
				visit(n);
			}
			return this.cycle;
		}

		// depth-first search as used for topological sorting
		private boolean visit(Node n) {
			// A node still on the current search path closes a loop. The stack starts empty and is
			// filled while the recursion unwinds.
			if (tempMarked.contains(n)) {
				// we found a loop or a non-DAG graph
				this.cycle = new Stack<Node>();
				return true;
			}
			if (unmarked.contains(n)) {
				tempMarked.add(n);
				unmarked.remove(n);
				for (Node m : edges.get(n)) {
					if (visit(m)) {
						// Trace for A→B→C→A: unwinding pushes A, C, B, so popping yields B, C, A
						// in edge order. A self-loop gives a one-element stack. Once the unwinding
						// reaches the node that closed the loop, that node is already in the
						// stack, so callers above it add nothing.
						if (cycle.contains(m)) {
							// the discovered node m is already in the stack
							// (a cycle has been built and it does
							// not go through m)
							return false;
						} else {
							this.cycle.push(m);
							return true;
						}
					}
					// This passes the stop up the path leading into the cycle. The remaining
					// children are skipped and n is left unmarked.
					if (this.cycle != null) {
						return false;
					}
				}
				marked.add(n);
				tempMarked.remove(n);
			}
			return false;
		}
	}
}
