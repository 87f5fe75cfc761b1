/*
 * Part of the stand-in for the database server (see Driver.java): the server's plan visualizer procedure,
 * {CALL PLANVIZ_ACTION(?,?)}, which takes an action code and a statement or query id. It builds the plan document
 * that the plan visualizer reads (<Plan> with <RootRelation>, <Relation> and <Child> elements) from PostgreSQL's
 * EXPLAIN of the statement: the estimated plan from EXPLAIN, the executed plan with its times and row counts from
 * EXPLAIN ANALYZE. A prepared statement is kept under a query id until it is deleted. The calculation engine's models
 * of a prepared query on a calculation view's column view come from CalcScenarioModels.
 */
package com.sap.db.jdbc;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The stand-in of the plan visualizer procedure <code>PLANVIZ_ACTION(action, text)</code>.
 */
final class PlanVizProcedure extends ProcedureCall {

	private static final Pattern CALL = Pattern.compile("(?is)\\s*\\{?\\s*call\\s+(\"?sys\"?\\.)?\"?planviz_action\"?\\s*\\(.*"); //$NON-NLS-1$

	/** The statements prepared, by query id. */
	private static final Map<String, String> PREPARED = new ConcurrentHashMap<>();

	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	/** A plan cache entry's key and statement: the key's fields, the plan id (a number), then the statement. */
	private static final Pattern PLAN_CACHE_ENTRY = Pattern.compile("(?s)(?:[^|]*\\|){5}(?:[^|]*\\|)?(?:\\d+|null)\\|(.*)"); //$NON-NLS-1$

	private PlanVizProcedure(Connection connection) {
		super(connection);
	}

	/**
	 * @return the callable statement of the procedure if <code>sql</code> calls it, else <code>null</code>
	 */
	static Object prepareCall(Connection connection, String sql) {
		return sql != null && CALL.matcher(sql).matches() ? new PlanVizProcedure(connection).create() : null;
	}

	@Override
	protected List<String> run() throws SQLException {
		String text = parameter(2);
		int action = Integer.parseInt(parameter(1));
		List<String> rows = new ArrayList<>();
		switch (action) {
		case 207: // the explain plan of a statement
			rows.add(plan(text, false));
			break;
		case 201: // prepare, and its variants: no pruning, with optimizer steps, for the trace only
		case 203:
		case 205:
		case 208:
			String id = Integer.toString(NEXT_ID.getAndIncrement());
			PREPARED.put(id, text);
			rows.add(id);
			break;
		case 302: // the estimated plan of a plan cache entry: its key (five or six fields and the plan id), '|', its SQL
			Matcher entry = PLAN_CACHE_ENTRY.matcher(text);
			if (entry.matches()) {
				rows.add(plan(entry.group(1), false));
			}
			break;
		case 303: // the estimated plan of a prepared statement, with or without its tables' information
		case 304:
			rows.add(plan(prepared(text), false));
			break;
		case 306: // the executed plan of a prepared statement: as saved, with its tables' information, as traced
		case 401:
		case 402:
		case 403:
			rows.add(plan(prepared(text), true));
			break;
		case 307: // the calculation engine's models of a prepared query on a column view, in one row
			rowsQuery = "SELECT x[1] AS \"CE_ORIGINAL_MODELS\", x[2] AS \"CE_INSTANTIATED_MODEL\", x[3] AS \"CE_OPTIMIZED_MODEL\"" //$NON-NLS-1$
					+ " FROM (SELECT CAST(? AS text[]) AS x) a"; //$NON-NLS-1$
			rows.addAll(ceModels(prepared(text)));
			break;
		case 801: // delete a prepared plan
			PREPARED.remove(String.valueOf(text));
			break;
		default:
			// switching the plan visualizer on or off, pinning, plan cache and statistics actions have nothing to
			// give here
			break;
		}
		return rows;
	}

	/** @return the prepared statement's text, for EXECUTE PLANVIZ STATEMENT ID 'id', or null for an unknown id */
	static String statement(String id) {
		return PREPARED.get(id);
	}

	private static final Pattern COLUMN_VIEW = Pattern.compile("(?i)\"?_sys_bic\"?\\s*\\.\\s*\"([^\"/]+)/([^\"]+)\""); //$NON-NLS-1$

	/** @return the models of the first column view that the query reads: original, instantiated, optimized */
	private List<String> ceModels(String sql) throws SQLException {
		Matcher view = COLUMN_VIEW.matcher(sql);
		if (!view.find()) {
			throw new SQLException("The statement reads no calculation view", "HY000"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try (java.sql.PreparedStatement st = connection.prepareStatement("SELECT content FROM sys.repository_objects" //$NON-NLS-1$
				+ " WHERE package_name = ? AND object_name = ? AND object_suffix = 'calculationview'")) { //$NON-NLS-1$
			st.setString(1, view.group(1));
			st.setString(2, view.group(2));
			try (ResultSet rs = st.executeQuery()) {
				if (!rs.next()) {
					throw new SQLException("No active calculation view " + view.group(1) + '/' + view.group(2), "HY000"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return List.of(CalcScenarioModels.models(view.group(1) + "::" + view.group(2), rs.getBytes(1), sql)); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException("Unreadable calculation view: " + e.getMessage(), "HY000", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static String prepared(String id) throws SQLException {
		String sql = id == null ? null : PREPARED.get(id);
		if (sql == null) {
			throw new SQLException("No prepared plan with id " + id, "HY000"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return sql;
	}

	/**
	 * @param executed whether the statement is run (EXPLAIN ANALYZE) for an executed plan
	 * @return the plan document of the statement
	 */
	String plan(String sql, boolean executed) throws SQLException {
		String xml;
		try (Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery("EXPLAIN (VERBOSE, FORMAT XML" //$NON-NLS-1$
						+ (executed ? ", ANALYZE" : "") + ") " + Driver.rewrite(sql))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			rs.next();
			xml = rs.getString(1);
		}
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new SQLException("Unreadable plan: " + e.getMessage(), "HY000", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Element top = child(child(root, "Query"), "Plan"); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
		out.append("<Plan Type=\"").append(executed ? "Executed" : "Estimated").append("\" ID=\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(NEXT_ID.getAndIncrement()).append("\">\n"); //$NON-NLS-1$
		out.append("<SQL>").append(escape(sql)).append("</SQL>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		long start = System.currentTimeMillis() * 1000;
		relation(top, new int[] { 1 }, start, executed, out);
		return out.append("</Plan>\n").toString(); //$NON-NLS-1$
	}

	/** Writes the relation of a plan node and those of the nodes below it; numbers them in pre-order. */
	private static void relation(Element node, int[] next, long start, boolean executed, StringBuilder out) {
		int id = next[0]++;
		String type = text(node, "Node-Type"); //$NON-NLS-1$
		List<Element> children = new ArrayList<>();
		Element plans = child(node, "Plans"); //$NON-NLS-1$
		for (Node n = plans == null ? null : plans.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				children.add((Element) n);
			}
		}
		String tag = id == 1 ? "RootRelation" : "Relation"; //$NON-NLS-1$ //$NON-NLS-2$
		out.append('<').append(tag).append(" ID=\"").append(id).append("\" TypeName=\"").append(escape(type)) //$NON-NLS-1$ //$NON-NLS-2$
				.append("\">\n<Name>").append(escape(type)).append("</Name>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		if (text(node, "Relation-Name") != null) { //$NON-NLS-1$
			out.append("<Schema>").append(escape(upper(text(node, "Schema")))).append("</Schema>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			out.append("<ObjectName>").append(escape(upper(text(node, "Relation-Name")))).append("</ObjectName>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		double total = number(node, "Total-Cost"); //$NON-NLS-1$
		double own = total;
		double time = number(node, "Actual-Total-Time"); //$NON-NLS-1$
		double ownTime = time;
		for (Element c : children) {
			own -= number(c, "Total-Cost"); //$NON-NLS-1$
			ownTime -= number(c, "Actual-Total-Time"); //$NON-NLS-1$
		}
		out.append("<EstimatedCost><Exclusive>").append(Math.max(own, 0)).append("</Exclusive><Inclusive>") //$NON-NLS-1$ //$NON-NLS-2$
				.append(total).append("</Inclusive></EstimatedCost>\n"); //$NON-NLS-1$
		out.append("<EstimatedOutputCardinality>").append((long) number(node, "Plan-Rows")) //$NON-NLS-1$ //$NON-NLS-2$
				.append("</EstimatedOutputCardinality>\n"); //$NON-NLS-1$
		if (executed) {
			// PostgreSQL gives milliseconds from the start of the run; the plan takes microseconds
			long begin = start + (long) (number(node, "Actual-Startup-Time") * 1000); //$NON-NLS-1$
			long end = start + (long) (time * 1000);
			out.append("<ExecutionTime><Start Unit=\"us\">").append(begin).append("</Start><End Unit=\"us\">") //$NON-NLS-1$ //$NON-NLS-2$
					.append(end).append("</End>\n<Timestamp Type=\"Fetch\" ThreadId=\"1\"><Start Unit=\"us\">") //$NON-NLS-1$
					.append(begin).append("</Start><End Unit=\"us\">").append(end).append("</End></Timestamp>\n") //$NON-NLS-1$ //$NON-NLS-2$
					.append("<Exclusive>").append(Math.max(ownTime, 0)).append("</Exclusive><Inclusive>") //$NON-NLS-1$ //$NON-NLS-2$
					.append(time).append("</Inclusive></ExecutionTime>\n"); //$NON-NLS-1$
		}
		StringBuilder below = new StringBuilder();
		for (Element c : children) {
			out.append("<Child ID=\"").append(next[0]).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
			if (executed) {
				out.append("<ExecutedOutputCardinality>") //$NON-NLS-1$
						.append((long) (number(c, "Actual-Rows") * Math.max(number(c, "Actual-Loops"), 1))) //$NON-NLS-1$ //$NON-NLS-2$
						.append("</ExecutedOutputCardinality>"); //$NON-NLS-1$
			}
			out.append("</Child>\n"); //$NON-NLS-1$
			// the ids below a child follow its own, so the next child's id is known once it is written
			relation(c, next, start, executed, below);
		}
		out.append("</").append(tag).append(">\n").append(below); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static Element child(Element parent, String name) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(((Element) n).getTagName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String text(Element parent, String name) {
		Element e = child(parent, name);
		return e == null ? null : e.getTextContent().trim();
	}

	private static double number(Element parent, String name) {
		String value = text(parent, name);
		return value == null ? 0 : Double.parseDouble(value);
	}

	private static String upper(String name) {
		return name == null || !name.equals(name.toLowerCase(Locale.ROOT)) ? name : name.toUpperCase(Locale.ROOT);
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				.replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
