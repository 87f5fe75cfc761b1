/*
 * Part of the stand-in for the database server (see Driver.java): the calculation engine's models of a query on a
 * runtime column view, which the plan visualizer procedure gives (action 307) to the calculation view debugger. The
 * original model is the activated calculation view's scenario, written from its repository model: a node per data
 * source, per calculation view node and for the output (finalAggregation or finalProjection), each with its inputs, its
 * attributes and the name of the view node it comes from. The instantiated model is that scenario as the query runs it:
 * the same nodes, each keeping only the attributes that the query names and those that its consumers map or join on.
 * No optimizer runs here, so the optimized model is the instantiated one.
 */
package com.sap.db.jdbc;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The original and instantiated calculation scenarios (as JSON) of a query on a calculation view.
 */
final class CalcScenarioModels {

	private static final Pattern WORD = Pattern.compile("\"([^\"]+)\"|([A-Za-z_][A-Za-z0-9_$]*)|(\\*)"); //$NON-NLS-1$

	/** A node of the scenario: its operation, source, inputs (by node, each with target to source) and attributes. */
	private static final class CalcNode {
		final String name;
		final String operation;
		String source;
		String viewNode;
		final Map<String, Map<String, String>> inputs = new LinkedHashMap<>();
		final Set<String> attributes = new LinkedHashSet<>();
		final Set<String> joinAttributes = new LinkedHashSet<>();

		CalcNode(String name, String operation) {
			this.name = name;
			this.operation = operation;
		}
	}

	private final Map<String, CalcNode> nodes = new LinkedHashMap<>();
	private final byte[] content;
	private CalcNode root;
	private final String query;

	private CalcScenarioModels(byte[] content, String query) {
		this.content = content;
		this.query = query;
	}

	/**
	 * @param scenario the scenario's name, package::name
	 * @param content the calculation view's model XML
	 * @param query the query run on its column view
	 * @return the original, instantiated and optimized models
	 * @throws Exception where the content is no calculation view model
	 */
	static String[] models(String scenario, byte[] content, String query) throws Exception {
		CalcScenarioModels models = new CalcScenarioModels(content, query);
		CalcNode root = models.read(
				DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement());
		String original = models.json(scenario, null);
		Set<String> named = new HashSet<>();
		for (Matcher m = WORD.matcher(query); m.find();) {
			named.add((m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : "*").toUpperCase(Locale.ROOT)); //$NON-NLS-1$
		}
		Map<String, Set<String>> needed = new LinkedHashMap<>();
		Set<String> top = new LinkedHashSet<>();
		for (String a : root.attributes) {
			if (named.contains("*") || named.contains(a.toUpperCase(Locale.ROOT))) { //$NON-NLS-1$
				top.add(a);
			}
		}
		needed.put(root.name, top);
		for (boolean changed = true; changed;) {
			changed = false;
			for (CalcNode node : models.nodes.values()) {
				Set<String> own = needed.get(node.name);
				if (own == null) {
					continue;
				}
				for (Map.Entry<String, Map<String, String>> input : node.inputs.entrySet()) {
					Set<String> below = needed.computeIfAbsent(input.getKey(), k -> new LinkedHashSet<>());
					for (Map.Entry<String, String> m : input.getValue().entrySet()) {
						if (own.contains(m.getKey()) || node.joinAttributes.contains(m.getKey())) {
							changed |= below.add(m.getValue());
						}
					}
				}
			}
		}
		models.root = root;
		String instantiated = models.json(scenario, needed);
		return new String[] { original, instantiated, instantiated };
	}

	/** Reads the model's nodes; @return the output node */
	private CalcNode read(Element scenario) {
		for (Element e : children(child(scenario, "dataSources"), "DataSource")) { //$NON-NLS-1$ //$NON-NLS-2$
			Element object = child(e, "columnObject"); //$NON-NLS-1$
			Element uri = child(e, "resourceUri"); //$NON-NLS-1$
			CalcNode node = new CalcNode(e.getAttribute("id"), object != null ? "TableDSNodeData" : "CalcScenarioDSNodeData"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (object != null) {
				node.source = object.getAttribute("schemaName") + ':' + object.getAttribute("columnObjectName"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (uri != null) {
				String[] path = uri.getTextContent().trim().split("/"); //$NON-NLS-1$
				node.source = path.length == 4 ? "_SYS_BIC:" + path[1] + '/' + path[3] : uri.getTextContent().trim(); //$NON-NLS-1$
			}
			nodes.put(node.name, node);
		}
		for (Element e : children(child(scenario, "calculationViews"), "calculationView")) { //$NON-NLS-1$ //$NON-NLS-2$
			String type = e.getAttribute("xsi:type").replaceFirst(".*:", "").replace("View", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			CalcNode node = new CalcNode(e.getAttribute("id"), type + "OpNodeData"); //$NON-NLS-1$ //$NON-NLS-2$
			node.viewNode = node.name;
			for (Element a : children(child(e, "viewAttributes"), "viewAttribute")) { //$NON-NLS-1$ //$NON-NLS-2$
				node.attributes.add(a.getAttribute("id")); //$NON-NLS-1$
			}
			for (Element a : children(child(e, "calculatedViewAttributes"), "calculatedViewAttribute")) { //$NON-NLS-1$ //$NON-NLS-2$
				node.attributes.add(a.getAttribute("id")); //$NON-NLS-1$
			}
			for (Element input : children(e, "input")) { //$NON-NLS-1$
				Map<String, String> mappings = node.inputs.computeIfAbsent(input.getAttribute("node").replaceFirst("^#", ""), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						k -> new LinkedHashMap<>());
				for (Element m : children(input, "mapping")) { //$NON-NLS-1$
					mappings.put(m.getAttribute("target"), m.getAttribute("source")); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			for (Element j : children(e, "joinAttribute")) { //$NON-NLS-1$
				node.joinAttributes.add(j.getAttribute("name")); //$NON-NLS-1$
			}
			nodes.put(node.name, node);
		}
		Element model = child(scenario, "logicalModel"); //$NON-NLS-1$
		List<Element> measures = children(child(model, "baseMeasures"), "measure"); //$NON-NLS-1$ //$NON-NLS-2$
		String kind = "Aggregation".equals(scenario.getAttribute("outputViewType")) //$NON-NLS-1$ //$NON-NLS-2$
				|| scenario.getAttribute("outputViewType").isEmpty() && !measures.isEmpty() ? "Aggregation" : "Projection"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		CalcNode root = new CalcNode("final" + kind, kind + "OpNodeData"); //$NON-NLS-1$ //$NON-NLS-2$
		root.viewNode = kind;
		Map<String, String> mappings = new LinkedHashMap<>();
		for (Element a : children(child(model, "attributes"), "attribute")) { //$NON-NLS-1$ //$NON-NLS-2$
			Element key = child(a, "keyMapping"); //$NON-NLS-1$
			mappings.put(a.getAttribute("id"), key != null ? key.getAttribute("columnName") : a.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		for (Element m : measures) {
			Element mapping = child(m, "measureMapping"); //$NON-NLS-1$
			mappings.put(m.getAttribute("id"), mapping != null ? mapping.getAttribute("columnName") : m.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		root.attributes.addAll(mappings.keySet());
		if (model != null && !model.getAttribute("id").isEmpty()) { //$NON-NLS-1$
			root.inputs.put(model.getAttribute("id"), mappings); //$NON-NLS-1$
		}
		nodes.put(root.name, root);
		// a data source has the columns that its consumers map from it
		for (CalcNode node : new ArrayList<>(nodes.values())) {
			for (Map.Entry<String, Map<String, String>> input : node.inputs.entrySet()) {
				CalcNode below = nodes.get(input.getKey());
				if (below != null && below.viewNode == null) {
					below.attributes.addAll(input.getValue().values());
				}
			}
		}
		return root;
	}

	/**
	 * @param needed the attributes that each node keeps, or null for all (the original model)
	 */
	private String json(String scenario, Map<String, Set<String>> needed) {
		JsonArray array = new JsonArray();
		JsonObject meta = new JsonObject();
		meta.addProperty("__CalcScenarioMetaData__", true); //$NON-NLS-1$
		meta.addProperty("externalScenarioName", scenario); //$NON-NLS-1$
		array.add(meta);
		for (CalcNode node : nodes.values()) {
			JsonObject o = new JsonObject();
			// an instantiated view node runs as a runtime node: its query and the view that the debugger makes of it
			boolean runtime = needed != null && node.viewNode != null;
			o.addProperty(runtime ? "__RuntimeNode__" : "__CalculationNode__", true); //$NON-NLS-1$ //$NON-NLS-2$
			o.addProperty("name", node.name); //$NON-NLS-1$
			JsonObject operation = new JsonObject();
			operation.addProperty("__" + node.operation + "__", true); //$NON-NLS-1$ //$NON-NLS-2$
			if (node.source != null) {
				operation.addProperty("source", node.source); //$NON-NLS-1$
			}
			o.add("operation", operation); //$NON-NLS-1$
			JsonArray inputs = new JsonArray();
			for (String input : node.inputs.keySet()) {
				if (nodes.containsKey(input)) {
					JsonObject i = new JsonObject();
					i.addProperty("name", input); //$NON-NLS-1$
					inputs.add(i);
				}
			}
			o.add("inputVec", inputs); //$NON-NLS-1$
			JsonArray attributes = new JsonArray();
			for (String a : node.attributes) {
				if (needed == null || needed.getOrDefault(node.name, Set.of()).contains(a)) {
					JsonObject attribute = new JsonObject();
					attribute.addProperty("name", a); //$NON-NLS-1$
					attributes.add(attribute);
				}
			}
			o.add(runtime ? "viewAttrVec" : "attributeVec", attributes); //$NON-NLS-1$ //$NON-NLS-2$
			// the original's nodes name the view node they come from, the instantiated ones the original node
			String from = needed == null ? node.viewNode : node.name;
			if (runtime) {
				JsonObject debug = new JsonObject();
				debug.addProperty("scenarioName", scenario); //$NON-NLS-1$
				debug.addProperty("originalNode", node.name); //$NON-NLS-1$
				if (node == root) {
					debug.addProperty("sql_query", query); //$NON-NLS-1$
				} else {
					debug.addProperty("sql_query", "SELECT * FROM \"" + node.name + '"'); //$NON-NLS-1$
					try {
						debug.addProperty("create_view", "CREATE VIEW \"" + node.name + "\" AS " + ColumnViewSql.node(content, node.name)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					} catch (Exception e) {
						// a node that the stand-in cannot write as SQL has no view of its own
					}
				}
				JsonArray vector = new JsonArray();
				vector.add(debug);
				o.add("debugRuntimeNodeDataInfoVec", vector); //$NON-NLS-1$
			} else if (from != null) {
				JsonObject debug = new JsonObject();
				debug.addProperty("nodeName", from); //$NON-NLS-1$
				o.add("debugNodeDataInfo", debug); //$NON-NLS-1$
			}
			array.add(o);
		}
		return array.toString();
	}

	private static Element child(Element parent, String name) {
		List<Element> list = children(parent, name);
		return list.isEmpty() ? null : list.get(0);
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<>();
		if (parent != null) {
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && name.equals(((Element) n).getTagName())) {
					list.add((Element) n);
				}
			}
		}
		return list;
	}
}
