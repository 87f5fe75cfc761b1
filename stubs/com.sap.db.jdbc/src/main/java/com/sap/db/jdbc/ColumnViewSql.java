/*
 * Stand-in for the database server's runtime column views: the server makes a column view in schema _SYS_BIC
 * ("package/name") when a calculation view is activated. PostgreSQL has no calculation engine, so this class writes
 * the view's query as plain SQL from the repository model (its table and calculation view data sources, projection,
 * aggregation, union and join nodes with their column mappings, and the output's attributes and measures), or
 * from an attribute view's data foundation (tables, joins, attributes) and an analytic view's (its data foundation,
 * measures and joined attribute views); of the latter two it also gives the join conditions and view columns.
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
	 * @param joins receives the join conditions (as SYS.CS_JOIN_CONDITIONS' columns from JOIN_CONDITION_NAME on)
	 * @param viewColumns receives the view columns (VIEW_COLUMN_NAME, TABLE_SCHEMA_NAME, TABLE_NAME, COLUMN_NAME)
	 * @return the SELECT of its column view, or null where the model has no output to select
	 * @throws Exception where the content is no view model
	 */
	static String select(byte[] content, List<String[]> joins, List<String[]> viewColumns) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Element scenario = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement();
		if (scenario.getTagName().endsWith("dimension") || scenario.getTagName().endsWith("cube")) { //$NON-NLS-1$ //$NON-NLS-2$
			return foundation(scenario, joins, viewColumns);
		}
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

	/**
	 * The SELECT of an attribute view (the data foundation's tables joined, its attributes) or an analytic view (the
	 * measures summed by the attributes, then joined to its attribute views' column views).
	 */
	private static String foundation(Element root, List<String[]> joins, List<String[]> columns) {
		Element group = root.getTagName().endsWith("cube") ? child(root, "privateMeasureGroup") : root; //$NON-NLS-1$ //$NON-NLS-2$
		Element foundation = child(group, "privateDataFoundation"); //$NON-NLS-1$
		Map<String, String> aliases = new LinkedHashMap<>();
		StringBuilder from = new StringBuilder();
		for (Element proxy : children(child(foundation, "tableProxies"), "tableProxy")) { //$NON-NLS-1$ //$NON-NLS-2$
			Element table = child(proxy, "table"); //$NON-NLS-1$
			String key = table.getAttribute("schemaName") + '.' + table.getAttribute("columnObjectName"); //$NON-NLS-1$ //$NON-NLS-2$
			String alias = "t" + aliases.size(); //$NON-NLS-1$
			List<String> on = new ArrayList<>();
			String type = null;
			for (Element join : children(child(foundation, "joins"), "join")) { //$NON-NLS-1$ //$NON-NLS-2$
				String[] left = table(child(join, "leftTable")), right = table(child(join, "rightTable")); //$NON-NLS-1$ //$NON-NLS-2$
				List<String> lefts = texts(child(join, "leftColumns"), "columnName"); //$NON-NLS-1$ //$NON-NLS-2$
				List<String> rights = texts(child(join, "rightColumns"), "columnName"); //$NON-NLS-1$ //$NON-NLS-2$
				Element properties = child(join, "properties"); //$NON-NLS-1$
				String joinType = properties == null ? "" : properties.getAttribute("joinType"); //$NON-NLS-1$ //$NON-NLS-2$
				String other = key.equals(right[2]) ? left[2] : key.equals(left[2]) ? right[2] : null;
				if (other == null || !aliases.containsKey(other)) {
					continue;
				}
				String outer = joinType.startsWith("left") ? "LEFT OUTER" : joinType.startsWith("right") ? "RIGHT OUTER" : "INNER"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				if (type == null) { // the new table on the join's left side turns an outer join round
					type = key.equals(right[2]) || outer.equals("INNER") ? outer : outer.startsWith("LEFT") ? "RIGHT OUTER" : "LEFT OUTER"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				for (int i = 0; i < lefts.size() && i < rights.size(); i++) {
					String l = key.equals(left[2]) ? alias : aliases.get(left[2]), r = key.equals(right[2]) ? alias : aliases.get(right[2]);
					on.add(l + '.' + ident(lefts.get(i)) + " = " + r + '.' + ident(rights.get(i))); //$NON-NLS-1$
					joins.add(condition(joins.size(), left[0], left[1], lefts.get(i), right[0], right[1], rights.get(i), outer,
							properties == null ? "" : properties.getAttribute("cardinality"))); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			String name = ident(table.getAttribute("schemaName")) + '.' + ident(table.getAttribute("columnObjectName")) + ' ' + alias; //$NON-NLS-1$ //$NON-NLS-2$
			from.append(aliases.isEmpty() ? name : on.isEmpty() ? " CROSS JOIN " + name //$NON-NLS-1$
					: ' ' + type + " JOIN " + name + " ON " + String.join(" AND ", on)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			aliases.put(key, alias);
		}
		List<String> selected = new ArrayList<>();
		List<String> groups = new ArrayList<>();
		for (Element a : children(child(group, "attributes"), "attribute")) { //$NON-NLS-1$ //$NON-NLS-2$
			String column = mapped(child(a, "keyMapping"), aliases, a.getAttribute("id"), columns); //$NON-NLS-1$ //$NON-NLS-2$
			selected.add(column + " AS " + ident(a.getAttribute("id"))); //$NON-NLS-1$ //$NON-NLS-2$
			groups.add(column);
		}
		for (Element m : children(child(group, "baseMeasures"), "measure")) { //$NON-NLS-1$ //$NON-NLS-2$
			if (columns.stream().anyMatch(c -> c[0].equals(m.getAttribute("id")))) { // an attribute already gives it //$NON-NLS-1$
				continue;
			}
			String column = mapped(child(m, "measureMapping"), aliases, m.getAttribute("id"), columns); //$NON-NLS-1$ //$NON-NLS-2$
			String function = m.getAttribute("aggregationType").toUpperCase(Locale.ROOT); //$NON-NLS-1$
			selected.add((function.isEmpty() ? "SUM" : function) + '(' + column + ") AS " + ident(m.getAttribute("id"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		if (selected.isEmpty() || from.length() == 0) {
			return null;
		}
		String select = "SELECT " + String.join(", ", selected) + " FROM " + from //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (selected.size() > groups.size() && !groups.isEmpty() ? " GROUP BY " + String.join(", ", groups) : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<Element> dimensions = children(child(group, "sharedDimensions"), "logicalJoin"); //$NON-NLS-1$ //$NON-NLS-2$
		if (dimensions.isEmpty()) {
			return select;
		}
		StringBuilder star = new StringBuilder("SELECT * FROM (" + select + ") f"); //$NON-NLS-1$ //$NON-NLS-2$
		for (Element d : dimensions) {
			Element uri = child(d, "associatedObjectUri"); //$NON-NLS-1$
			String[] path = (uri != null ? uri.getTextContent().trim() : d.getAttribute("associatedObjectUri")).split("/"); // /package/attributeviews/name //$NON-NLS-1$ //$NON-NLS-2$
			String view = path[1] + '/' + path[path.length - 1];
			List<String> refs = texts(child(d, "attributes"), "attributeRef"); //$NON-NLS-1$ //$NON-NLS-2$
			List<String> names = texts(child(d, "associatedAttributeNames"), "attributeName"); //$NON-NLS-1$ //$NON-NLS-2$
			List<String> on = new ArrayList<>();
			boolean same = true;
			for (int i = 0; i < refs.size() && i < names.size(); i++) {
				String ref = refs.get(i).replaceFirst("^.*#", ""); //$NON-NLS-1$ //$NON-NLS-2$
				same &= ref.equals(names.get(i));
				on.add(ref);
				String[] fact = columns.stream().filter(c -> c[0].equals(ref)).findFirst().orElse(new String[] { ref, "", "", "" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Element properties = child(d, "properties"); //$NON-NLS-1$
				joins.add(condition(joins.size(), fact[1], fact[2], fact[3], "_SYS_BIC", view, names.get(i), "INNER", //$NON-NLS-1$ //$NON-NLS-2$
						properties == null ? "" : properties.getAttribute("cardinality"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String alias = "d" + dimensions.indexOf(d); //$NON-NLS-1$
			List<String> conditions = new ArrayList<>();
			for (int i = 0; i < on.size(); i++) {
				conditions.add("f." + ident(on.get(i)) + " = " + alias + '.' + ident(names.get(i))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			star.append(" JOIN _sys_bic.").append(quote(view)).append(' ').append(alias).append(same && !on.isEmpty() //$NON-NLS-1$
					? " USING (" + String.join(", ", on.stream().map(ColumnViewSql::ident).toArray(String[]::new)) + ')' //$NON-NLS-1$ //$NON-NLS-2$
					: " ON " + (conditions.isEmpty() ? "true" : String.join(" AND ", conditions))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return star.toString();
	}

	/** @return schema, table and their key of a table reference */
	private static String[] table(Element table) {
		String schema = table.getAttribute("schemaName"), name = table.getAttribute("columnObjectName"); //$NON-NLS-1$ //$NON-NLS-2$
		return new String[] { schema, name, schema + '.' + name };
	}

	/** @return the aliased column of a key or measure mapping, whose view column is added to the list */
	private static String mapped(Element mapping, Map<String, String> aliases, String id, List<String[]> columns) {
		if (mapping == null) {
			return ident(id);
		}
		String[] table = table(mapping);
		columns.add(new String[] { id, table[0], table[1], mapping.getAttribute("columnName") }); //$NON-NLS-1$
		String alias = aliases.get(table[2]);
		return (alias != null ? alias + '.' : "") + ident(mapping.getAttribute("columnName")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** @return a join condition's row: its name, order, both sides, constraints, join type and cardinality */
	private static String[] condition(int order, String schema1, String table1, String column1, String schema2, String table2,
			String column2, String type, String cardinality) {
		String c = cardinality.replaceAll("[^1N]", ""); //$NON-NLS-1$ //$NON-NLS-2$
		return new String[] { "JOIN_" + (order + 1), String.valueOf(order + 1), schema1, table1, column1, schema2, table2, column2, "", //$NON-NLS-1$ //$NON-NLS-2$
				type, c.length() == 2 ? c.charAt(0) + ":" + c.charAt(1) : "" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<String> texts(Element parent, String name) {
		List<String> list = new ArrayList<>();
		for (Element e : children(parent, name)) {
			list.add(e.getTextContent().trim());
		}
		return list;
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
