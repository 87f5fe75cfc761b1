/*
 * Stand-in for the database server's runtime column views: the server makes a column view in schema _SYS_BIC
 * ("package/name") when a calculation view is activated. PostgreSQL has no calculation engine, so this class writes
 * the view's query as plain SQL from the repository model (its table and calculation view data sources, projection,
 * aggregation, union and join nodes with their column mappings, and the output's attributes and measures).
 * RepositoryRest runs it on activation.
 */
package com.sap.db.jdbc;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The SQL of the runtime column view of a calculation view model (<code>.calculationview</code> content).
 */
final class ColumnViewSql {

	private final Map<String, Element> sources = new LinkedHashMap<>();
	private final Map<String, Element> nodes = new LinkedHashMap<>();

	private ColumnViewSql() {
	}

	/**
	 * @param content the model's XML
	 * @return the SELECT of its column view, or null where the model has no output to select
	 * @throws Exception where the content is no calculation view model
	 */
	static String select(byte[] content) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Element scenario = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement();
		ColumnViewSql sql = new ColumnViewSql();
		for (Element e : children(child(scenario, "dataSources"), "DataSource")) { //$NON-NLS-1$ //$NON-NLS-2$
			sql.sources.put(e.getAttribute("id"), e); //$NON-NLS-1$
		}
		for (Element e : children(child(scenario, "calculationViews"), "calculationView")) { //$NON-NLS-1$ //$NON-NLS-2$
			sql.nodes.put(e.getAttribute("id"), e); //$NON-NLS-1$
		}
		Element model = child(scenario, "logicalModel"); //$NON-NLS-1$
		String top = model != null && !model.getAttribute("id").isEmpty() ? model.getAttribute("id") : null; //$NON-NLS-1$ //$NON-NLS-2$
		if (top == null && !sql.nodes.isEmpty()) {
			top = new ArrayList<>(sql.nodes.keySet()).get(sql.nodes.size() - 1);
		}
		if (top == null) {
			return null;
		}
		List<String> columns = new ArrayList<>();
		List<String> groups = new ArrayList<>();
		for (Element a : children(child(model, "attributes"), "attribute")) { //$NON-NLS-1$ //$NON-NLS-2$
			Element key = child(a, "keyMapping"); //$NON-NLS-1$
			String column = ident(key != null ? key.getAttribute("columnName") : a.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$
			columns.add(column + " AS " + ident(a.getAttribute("id"))); //$NON-NLS-1$ //$NON-NLS-2$
			groups.add(column);
		}
		boolean aggregate = false;
		for (Element m : children(child(model, "baseMeasures"), "measure")) { //$NON-NLS-1$ //$NON-NLS-2$
			Element mapping = child(m, "measureMapping"); //$NON-NLS-1$
			String column = ident(mapping != null ? mapping.getAttribute("columnName") : m.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$
			String function = m.getAttribute("aggregationType").toUpperCase(Locale.ROOT); //$NON-NLS-1$
			aggregate |= !function.isEmpty();
			columns.add((function.isEmpty() ? column : function + '(' + column + ')') + " AS " + ident(m.getAttribute("id"))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String from = sql.from(top);
		if (columns.isEmpty()) {
			return "SELECT * FROM " + from + " t"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return "SELECT " + String.join(", ", columns) + " FROM " + from + " t" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (aggregate && !groups.isEmpty() ? " GROUP BY " + String.join(", ", groups) : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** @return a table reference (a table, another column view or a node's subquery in parentheses) */
	private String from(String id) {
		Element source = sources.get(id);
		if (source != null) {
			Element object = child(source, "columnObject"); //$NON-NLS-1$
			if (object != null) {
				return ident(object.getAttribute("schemaName")) + '.' + ident(object.getAttribute("columnObjectName")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			Element uri = child(source, "resourceUri"); //$NON-NLS-1$
			String[] path = uri != null ? uri.getTextContent().trim().split("/") : new String[0]; //$NON-NLS-1$
			if (path.length == 4) { // /package/calculationviews/name
				return "_sys_bic." + quote(path[1] + '/' + path[3]); //$NON-NLS-1$
			}
			throw new IllegalArgumentException("Data source without an object: " + id); //$NON-NLS-1$
		}
		Element node = nodes.get(id);
		if (node == null) {
			throw new IllegalArgumentException("No node " + id); //$NON-NLS-1$
		}
		List<Element> inputs = children(node, "input"); //$NON-NLS-1$
		List<String> selects = new ArrayList<>();
		List<List<String>> targets = new ArrayList<>();
		for (Element input : inputs) {
			List<String> names = new ArrayList<>();
			List<String> columns = new ArrayList<>();
			for (Element m : children(input, "mapping")) { //$NON-NLS-1$
				names.add(ident(m.getAttribute("target"))); //$NON-NLS-1$
				columns.add(ident(m.getAttribute("source")) + " AS " + ident(m.getAttribute("target"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			selects.add("SELECT " + (columns.isEmpty() ? "*" : String.join(", ", columns)) + " FROM " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ from(input.getAttribute("node").replaceFirst("^#", "")) + " s"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			targets.add(names);
		}
		String type = node.getAttribute("xsi:type"); //$NON-NLS-1$
		if (type.endsWith("JoinView") && inputs.size() == 2) { //$NON-NLS-1$
			List<String> on = new ArrayList<>();
			for (Element j : children(node, "joinAttribute")) { //$NON-NLS-1$
				on.add("l." + ident(j.getAttribute("name")) + " = r." + ident(j.getAttribute("name"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			List<String> columns = new ArrayList<>();
			for (String name : targets.get(0)) {
				columns.add("l." + name); //$NON-NLS-1$
			}
			for (String name : targets.get(1)) {
				if (!targets.get(0).contains(name)) {
					columns.add("r." + name); //$NON-NLS-1$
				}
			}
			String join = node.getAttribute("joinType").toLowerCase(Locale.ROOT); //$NON-NLS-1$
			join = join.startsWith("left") ? "LEFT OUTER" : join.startsWith("right") ? "RIGHT OUTER" : "INNER"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			return "(SELECT " + (columns.isEmpty() ? "*" : String.join(", ", columns)) + " FROM (" + selects.get(0) + ") l " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					+ join + " JOIN (" + selects.get(1) + ") r ON " + (on.isEmpty() ? "true" : String.join(" AND ", on)) + ')'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		if (selects.isEmpty()) {
			throw new IllegalArgumentException("Node without input: " + id); //$NON-NLS-1$
		}
		return '(' + String.join(" UNION ALL ", selects) + ')'; //$NON-NLS-1$
	}

	/**
	 * @param content the model's XML
	 * @param id a data source or calculation view node of the model
	 * @return the SELECT of that data source or node alone (the debugger's view of a node)
	 * @throws Exception where the content is no calculation view model or has no such node
	 */
	static String node(byte[] content, String id) throws Exception {
		Element scenario = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(content))
				.getDocumentElement();
		ColumnViewSql sql = new ColumnViewSql();
		for (Element e : children(child(scenario, "dataSources"), "DataSource")) { //$NON-NLS-1$ //$NON-NLS-2$
			sql.sources.put(e.getAttribute("id"), e); //$NON-NLS-1$
		}
		for (Element e : children(child(scenario, "calculationViews"), "calculationView")) { //$NON-NLS-1$ //$NON-NLS-2$
			sql.nodes.put(e.getAttribute("id"), e); //$NON-NLS-1$
		}
		return "SELECT * FROM " + sql.from(id) + " n"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** An upper-case name is written unquoted (PostgreSQL's own name of an object made unquoted), others quoted. */
	private static String ident(String name) {
		return name.matches("[A-Z_][A-Z0-9_$]*") ? name : quote(name); //$NON-NLS-1$
	}

	private static String quote(String name) {
		return '"' + name.replace("\"", "\"\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$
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
