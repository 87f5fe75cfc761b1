/*
 * Builds and runs the SQL that creates two calculation scenarios and a column view over each, from
 * the tables described by a performance-analysis model. Each scenario body is a JSON array
 * assembled in a StringBuffer inside a single-quoted SQL literal: table source nodes first, then a
 * chain of join nodes, then the projection node, then two variables. In the chain, each join's
 * merged header list and node name become the left input of the next join, and the last one feeds
 * the projection. The node helpers append a trailing comma after every array element, and callers
 * delete the final one before closing a bracket.
 */
package com.sap.ndb.planviz.performance.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Utility class used to generate the HANA calculation views
 */
public class ViewUtil {

	private static final String TABLE_NAME_PREFIX = "PERF_ANALYSIS_";
	private static final String MAIN = "MAIN";
	private static final String VIEW = "VIEW";
	private static final String RESOURCE = "resource";
	private static final String MSR_SAMPLE = "sample";
	/**
	 * Column of the hash table; its SQL type depends on whether the model was parsed from the
	 * server.
	 */
	private static final String STATEMENT_STRING_ATTR = "STATEMENT_STRING";
	private static final String STATEMENT_HASH_ATTR = "STATEMENT_HASH";
	private static final String DIM_ID = "DIMID";
	/**
	 * Shared by the projection node and the column view's PARENTCALCNODE parameter, so both must
	 * keep the same name.
	 */
	private static final String PROJECTION_NODE_NAME = "finalProjection";

	// attribute roles
	private static final int DIMENSION = 1;
	/**
	 * Written as the attribute "role"; measurement roles also get an aggregation type.
	 */
	private static final int MEASUREMENT = 2;
	/**
	 * The only value passed as "attributeType" in this class.
	 */
	private static final int ATTR = 0;

	// calculation engine attribute types
	private static final int ATTR_TYPE_STRING = 83;
	private static final int ATTR_TYPE_INTEGER = 73;
	private static final int ATTR_TYPE_DOUBLE = 100;
	/**
	 * The only type that also emits a "length" entry of 18.
	 */
	private static final int ATTR_TYPE_ASTRING = 66;

	/**
	 * Example: a prefix "X_" gives "X_PERF_ANALYSIS_RESOURCE_VIEW".
	 */
	public static String getResourceViewName(String tablePrefix) {
		return tablePrefix + getResourceViewPostfix();
	}

	public static String getMainViewName(String tablePrefix) {
		return tablePrefix + getMainViewPostfix();
	}

	public static String getMainViewPostfix() {
		return TABLE_NAME_PREFIX + MAIN + "_" + VIEW;
	}

	public static String getResourceViewPostfix() {
		return TABLE_NAME_PREFIX + RESOURCE.toUpperCase() + "_" + VIEW;
	}

	/**
	 * Builds the main scenario and view first, then the resource ones; an exception from the
	 * resource step propagates after the main statements have already been executed.
	 */
	public static void createCalcViews(String schema, String tablePrefix, PerfAnalysisModel perfAnalysisModel, Statement statement) throws SQLException {
		createMainCalcView(statement, schema, tablePrefix, perfAnalysisModel);
		createResourceCalcView(statement, schema, tablePrefix, perfAnalysisModel);
	}

	private static void createMainCalcView(Statement statement, String schema, String tablePrefix,
			PerfAnalysisModel perfAnalysisModel) throws SQLException {

		// The default measure is used without a null check; the sample measure is optional and
		// only adds a source node and a join when present.
		PerfAnalysisMeasure sqlMsr = perfAnalysisModel.getDefaultMeasure();
		PerfAnalysisMeasure sampleMsr = perfAnalysisModel.getMeasure(MSR_SAMPLE);

		List<PerfAnalysisHeader> hashTableHeaders = Lists.newArrayList();
		// The same isParsedFromServer flag also picks the hash table name at both later uses, so
		// these three choices must stay in sync.
		hashTableHeaders.add(new PerfAnalysisHeader(STATEMENT_STRING_ATTR, perfAnalysisModel.isParsedFromServer() ? "NCLOB" : "NVARCHAR(5000)"));
		hashTableHeaders.add(new PerfAnalysisHeader(STATEMENT_HASH_ATTR, "VARCHAR(32)"));

		String viewName = getMainViewName(tablePrefix);
		StringBuffer sb = new StringBuffer();
		// Schema and view name are escaped as double-quoted identifiers; the literal opened with
		// '[ is closed with ]' after the variables.
		sb.append("CREATE CALCULATION SCENARIO \"").append(quoteIdentifier(schema)).append("\".\"").append(quoteIdentifier(viewName)).append("\" USING '[");

		// table source nodes for the default measure, the sample measure, the hash table and all context dimensions
		createTableSourceNode(schema, TableUtil.getTableName(sqlMsr, tablePrefix), sqlMsr.getHeaders(), sb);
		if (sampleMsr != null) {
			createTableSourceNode(schema, TableUtil.getTableName(sampleMsr, tablePrefix), sampleMsr.getHeaders(), sb);
		}
		createTableSourceNode(schema, perfAnalysisModel.isParsedFromServer() ? TableUtil.getHshName(tablePrefix) : TableUtil.getHashTableName(tablePrefix), hashTableHeaders, sb);
		Collection<PerfAnalysisContext> contexts = perfAnalysisModel.getContexts();
		for (PerfAnalysisContext context : contexts) {
			createTableSourceNode(schema, TableUtil.getTableName(context, tablePrefix), context.getHeaders(), sb);
		}

		// add join nodes for table source nodes
		int counter = 1;

		// The chain starts from the default measure table; each context joins on the upper-cased
		// context name (left) against its DIMID column (right). With contexts A and B this yields
		// Join_1 = measure with A and Join_2 = Join_1 with B.
		List<PerfAnalysisHeader> leftHeaders = sqlMsr.getHeaders();
		String leftName = TableUtil.getTableName(sqlMsr, tablePrefix);
		for (PerfAnalysisContext context : contexts) {
			String rightName = TableUtil.getTableName(context, tablePrefix);
			List<Dual<String>> joinedAttributes = Lists.newArrayList();
			joinedAttributes.add(new Dual<String>(context.getName().toUpperCase(), DIM_ID));
			leftHeaders = createJoinNode(schema, leftName, rightName, leftHeaders, context.getHeaders(),
					joinedAttributes, perfAnalysisModel, counter, 64, sb);
			// The next join reads from this join node and its merged headers, not from the
			// original table.
			leftName = getJoinNodeName(counter);
			counter++;
		}

		String rightName = null;
		List<Dual<String>> joinedAttributes = Lists.newArrayList();
		if (sampleMsr != null) {
			rightName = TableUtil.getTableName(sampleMsr, tablePrefix);
			// Join keys for the sample measure are its headers that name a context, matched under
			// the same name on both sides.
			List<PerfAnalysisContext> relevantContexts = getRelevantContexts(perfAnalysisModel, sampleMsr);
			for (PerfAnalysisContext relevantContext : relevantContexts) {
				joinedAttributes.add(new Dual<String>(relevantContext.getName(), relevantContext.getName()));
			}
			leftHeaders = createJoinNode(schema, leftName, rightName, leftHeaders, sampleMsr.getHeaders(),
					joinedAttributes, perfAnalysisModel, counter, 64, sb);
			leftName = getJoinNodeName(counter);
			counter++;
		}

		// The hash join is always last, uses cardinality 256 instead of 64, and does not advance
		// the counter because its node is the projection's input.
		rightName = perfAnalysisModel.isParsedFromServer() ? TableUtil.getHshName(tablePrefix) : TableUtil.getHashTableName(tablePrefix);
		joinedAttributes = Lists.newArrayList();

		joinedAttributes.add(new Dual<String>(STATEMENT_HASH_ATTR, STATEMENT_HASH_ATTR));
		leftHeaders = createJoinNode(schema, leftName, rightName, leftHeaders, hashTableHeaders,
				joinedAttributes, perfAnalysisModel, counter, 256, sb);
		leftName = getJoinNodeName(counter);
		createProjectionNode(schema, leftName, leftHeaders, sb);

		// The variables end without a trailing comma, which closes the array correctly since every
		// node before them ends with a comma.
		addVariables(sb);
		sb.append("]'");
		statement.execute(sb.toString());
		createCalcView(statement, schema, viewName);
	}

	/**
	 * Joins only the contexts named by the resource measure's headers; with none, the projection
	 * reads directly from the resource table source node.
	 */
	private static void createResourceCalcView(Statement statement, String schema, String tablePrefix,
			PerfAnalysisModel perfAnalysisModel) throws SQLException {

		PerfAnalysisMeasure resourceMsr = perfAnalysisModel.getMeasure(RESOURCE);
		String viewName = getResourceViewName(tablePrefix);

		StringBuffer sb = new StringBuffer();
		sb.append("CREATE CALCULATION SCENARIO \"").append(quoteIdentifier(schema)).append("\".\"").append(quoteIdentifier(viewName)).append("\" USING '[");

		// default table source node and all table source nodes for relevant context dimensions
		createTableSourceNode(schema, TableUtil.getTableName(resourceMsr, tablePrefix), resourceMsr.getHeaders(), sb);
		Collection<PerfAnalysisContext> relevantContexts = getRelevantContexts(perfAnalysisModel, resourceMsr);
		for (PerfAnalysisContext relevantContext : relevantContexts) {
			createTableSourceNode(schema, TableUtil.getTableName(relevantContext, tablePrefix), relevantContext.getHeaders(), sb);
		}

		// add join nodes for relevant table source nodes
		int counter = 1;
		List<PerfAnalysisHeader> leftHeaders = resourceMsr.getHeaders();
		String leftName = TableUtil.getTableName(resourceMsr, tablePrefix);
		for (PerfAnalysisContext relevantContext : relevantContexts) {
			String rightName = TableUtil.getTableName(relevantContext, tablePrefix);
			List<Dual<String>> joinedAttributes = Lists.newArrayList();
			joinedAttributes.add(new Dual<String>(relevantContext.getName().toUpperCase(), DIM_ID));
			leftHeaders = createJoinNode(schema, leftName, rightName, leftHeaders, relevantContext.getHeaders(),
					joinedAttributes, perfAnalysisModel, counter, 64, sb);
			leftName = getJoinNodeName(counter);
			counter++;
		}

		createProjectionNode(schema, leftName, leftHeaders, sb);

		addVariables(sb);
		sb.append("]'");
		statement.execute(sb.toString());
		createCalcView(statement, schema, viewName);
	}

	/**
	 * Creates the column view on top of the scenario just executed; the scenario schema and name
	 * go in as single-quoted literals here, while the view name is a quoted identifier.
	 */
	private static void createCalcView(Statement statement, String schema, String viewName) throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE COLUMN VIEW \"").append(quoteIdentifier(schema)).append("\".\"").append(quoteIdentifier(viewName)).append("\"").
				append(" WITH PARAMETERS (").
				append("indexType=11, ").
				append("'PARENTCALCINDEXSCHEMA'='").append(quoteLiteral(schema)).append("', ").
				append("'PARENTCALCINDEX'='").append(quoteLiteral(viewName)).append("', ").
				append("'PARENTCALCNODE'='").append(PROJECTION_NODE_NAME).append("')");
		statement.execute(sb.toString());
	}

	/**
	 * Adds two global variables with the same type mask and usage; only the first is followed by a
	 * comma.
	 */
	private static void addVariables(StringBuffer sb) {
		// add variable $$language$$ and $$client$$
		sb.append("{").
				append("\"__Variable__\": true,").
				append("\"name\": \"$$language$$\",").
				append("\"typeMask\": 512,").
				append("\"usage\": 0,").
				append("\"isGlobal\": true").
				append("},");

		sb.append("{").
				append("\"__Variable__\": true,").
				append("\"name\": \"$$client$$\",").
				append("\"typeMask\": 512,").
				append("\"usage\": 0,").
				append("\"isGlobal\": true").
				append("}");
	}

	/**
	 * The node is named after the table, and its source is "schema:table".
	 */
	private static void createTableSourceNode(String schema, String name, List<PerfAnalysisHeader> headers, StringBuffer sb) {

		sb.append("{").
			append("\"__CalculationNode__\": true,").
			append("\"name\": \"").append(jsonValue(name)).append("\",").
			append("\"operation\": { ").
				append("\"__TableDSNodeData__\": true,").
				append("\"source\": \"").append(jsonValue(schema)).append(":").append(jsonValue(name)).append("\",").
				append("\"dataSourceFlags\": 0").
			append("},");

		createAttributeVectors(headers, sb);

		sb.append("},");
	}

	/**
	 * Emits one join node and returns its output headers: the left headers deduplicated by exact
	 * name, then the right headers except DIMID (matched case-insensitively) and names already
	 * present. Example: left [A, X] and right [DIMID, X, Y] give [A, X, Y].
	 */
	private static List<PerfAnalysisHeader> createJoinNode(String schema, String leftName, String rightName,
			List<PerfAnalysisHeader> leftHeaders, List<PerfAnalysisHeader> rightHeaders, List<Dual<String>> joinedAttributes,
			PerfAnalysisModel perfAnalysisModel, int counter, int cardinality, StringBuffer sb) {

		Set<String> addedAttributes = Sets.newHashSet();
		List<PerfAnalysisHeader> joinedHeaders = Lists.newArrayList();
		for (PerfAnalysisHeader leftHeader : leftHeaders) {
			if (addedAttributes.add(leftHeader.getName())) {
				joinedHeaders.add(leftHeader);
			}
		}

		for (PerfAnalysisHeader rightHeader : rightHeaders) {
			if (!DIM_ID.equalsIgnoreCase(rightHeader.getName()) && addedAttributes.add(rightHeader.getName())) {
				joinedHeaders.add(rightHeader);
			}
		}

		sb.append("{").
			append("\"__CalculationNode__\": true,").
			append("\"name\": \"").append(getJoinNodeName(counter)).append("\",").
			append("\"inputVec\": [");

		// The left input maps every column to itself; the right input renames join key columns to
		// their left-side names.
		createInputVectors(leftName, leftHeaders, sb);
		createInputVectors(rightName, rightHeaders, joinedAttributes, sb);

		// Drops the comma after the right input before closing the input array.
		sb.deleteCharAt(sb.length() - 1).
			append("]").
				append(",").
			append("\"operation\": {").
				append("\"__JoinOpNodeData__\": true,").
				append("\"joinType\": 1,").
				append("\"joinAttributeVec\": [");

		// Only the left-side names are listed, because the right input has already been mapped
		// onto them.
		for (Dual<String> joinedAttribute : joinedAttributes) {
			sb.append("\"").append(jsonValue(joinedAttribute.getFirst())).append("\",");
		}
		sb.deleteCharAt(sb.length() - 1).
				append("],").
				append("\"cardinality\": ").append(cardinality).
			append("},");

		createAttributeVectors(joinedHeaders, sb);

		// Closes the join node and leaves a trailing comma for the next array element.
		sb.deleteCharAt(sb.length() - 1).
				append("]").
		append("},");

		return joinedHeaders;
	}

	/**
	 * Marked as the default node and mapping every header of its input by identity; it is the node
	 * the column view points to.
	 */
	private static void createProjectionNode(String schema, String inputName, List<PerfAnalysisHeader> headers, StringBuffer sb) {
		sb.append("{").
			append("\"__CalculationNode__\": true,").
			append("\"name\": \"").append(PROJECTION_NODE_NAME).append("\",").
			append("\"isDefaultNode\": true,").
			append("\"inputVec\": [ ").
			append("{ ").
				append("\"__Input__\": true,").
				append("\"name\": \"").append(jsonValue(inputName)).append("\",").
				append("\"mappingVec\": [");

		for (PerfAnalysisHeader header : headers) {
			createMappingVector(header, sb);
		}
		sb.deleteCharAt(sb.length() - 1).
				append("]").
			append("}").
			append("],").
			append("\"operation\": { ").
				append("\"__ProjectionOpNodeData__\": true").
			append("}, ");

		createAttributeVectors(headers, sb);

		sb.append("},");
	}

	/**
	 * Counters restart at 1 for each scenario, so names are unique only within one scenario.
	 */
	private static String getJoinNodeName(int counter) {
		return "Join_" + counter;
	}

	/**
	 * Doubles double quotes for use inside a double-quoted SQL identifier; a null name becomes the
	 * text "null".
	 */
	private static String quoteIdentifier(String name) {
		return String.valueOf(name).replace("\"", "\"\"");
	}

	private static String quoteLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Escapes backslashes before double quotes so the backslashes added for quotes are not doubled
	 * again, then doubles single quotes because the JSON sits inside a SQL string literal.
	 * Example: a"b becomes a\"b, and O'x becomes O''x.
	 */
	private static String jsonValue(String value) {
		return quoteLiteral(String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\""));
	}

	private static void createAttributeVectors(List<PerfAnalysisHeader> headers, StringBuffer sb) {
		// The space after the bracket is what the final deleteCharAt removes when the header list
		// is empty, which yields an empty array.
		sb.append("\"attributeVec\": [ ");
		for (PerfAnalysisHeader header : headers) {
			createAttributeVector(sb, header);
		}
		sb.deleteCharAt(sb.length() - 1).
		append("]");
	}

	private static void createAttributeVector(StringBuffer sb, PerfAnalysisHeader msrHeader) {
		// Headers that PerfAnalysisUtil reports as measurements get the measurement role; all
		// others become dimensions.
		if (PerfAnalysisUtil.isMeasurement(msrHeader.getName())) {
			createAttributeVector(msrHeader, MEASUREMENT, ATTR, sb);
		} else {
			createAttributeVector(msrHeader, DIMENSION, ATTR, sb);
		}
	}

	private static void createAttributeVector(PerfAnalysisHeader header, int role, int attrType, StringBuffer sb) {
		sb.append("{").
			append("\"__Attribute__\": true,").
			append("\"name\": \"").append(jsonValue(header.getName())).append("\",").
			append("\"role\":").append(role).append(",").
			append("\"datatype\": {").
				append("\"__DataType__\": true, ").
				append("\"type\": ").append(getAttrType(header)).append(",");
		// getAttrSqlType and getAttrSqlLength can throw IllegalArgumentException for unmapped
		// types, which aborts the scenario before its statement is executed.
		if (getAttrType(header) == ATTR_TYPE_ASTRING) {
			sb.append("\"length\": ").append(18).append(",");
		}
		sb.append("\"sqlType\": ").append(getAttrSqlType(header)).append(",").
				append("\"sqlLength\": ").append(getAttrSqlLength(header)).
			append("},");
		if (role == MEASUREMENT) {
			sb.append("\"kfAggregationType\": 1,");
		}

		sb.append("\"attributeType\": ").append(attrType).append("}").append(",");
	}

	private static void createInputVectors(String name, List<PerfAnalysisHeader> leftHeaders, StringBuffer sb) {
		sb.append("{ ").
				append("\"__Input__\": true,").
				append("\"name\": \"").append(jsonValue(name)).append("\",").
				append("\"mappingVec\": [");

		createMappingVectors(leftHeaders, sb);
		sb.deleteCharAt(sb.length() - 1).
				append("]").
		append("}").
		append(",");
	}

	private static void createInputVectors(String name, List<PerfAnalysisHeader> rightHeaders,
			List<Dual<String>> joinedAttributes, StringBuffer sb) {
		sb.append("{ ").
				append("\"__Input__\": true,").
				append("\"name\": \"").append(jsonValue(name)).append("\",").
				append("\"mappingVec\": [");

		createMappingVectors(rightHeaders, joinedAttributes, sb);
		sb.deleteCharAt(sb.length() - 1).
				append("]").
		append("}").
		append(",");
	}

	private static void createMappingVectors(List<PerfAnalysisHeader> leftHeaders,
			StringBuffer sb) {
		for (PerfAnalysisHeader leftHeader : leftHeaders) {
			createMappingVector(leftHeader, sb);
		}
	}

	/**
	 * Example: with joinedAttributes [("THREAD", "DIMID")], a right header "dimid" is mapped to
	 * target THREAD from source dimid, while other headers map to themselves.
	 */
	private static void createMappingVectors(List<PerfAnalysisHeader> rightHeaders,
			List<Dual<String>> joinedAttributes, StringBuffer sb) {
		for (PerfAnalysisHeader rightHeader : rightHeaders) {
			String joinedAttribute = getJoinedAttribute(rightHeader.getName(), joinedAttributes);
			if (joinedAttribute == null) {
				createMappingVector(rightHeader, sb);
			} else {
				createMappingVector(joinedAttribute, rightHeader.getName(), sb);
			}
		}
	}

	private static void createMappingVector(String targetName, String sourceName, StringBuffer sb) {
		sb.append("{").
			append("\"__Mapping__\": true, ").
			append("\"type\": 1, ").
			append("\"target\": \"").append(jsonValue(targetName)).append("\", ").
			append("\"source\": \"").append(jsonValue(sourceName)).append("\", ").
			append("\"length\": 0 ").
			append("},");
	}

	private static void createMappingVector(PerfAnalysisHeader header, StringBuffer sb) {
		createMappingVector(header.getName(), header.getName(), sb);
	}

	/**
	 * Matches the right-side name case-insensitively and returns the left-side name of the first
	 * match, or null if nothing matches.
	 */
	private static String getJoinedAttribute(String attrName, List<Dual<String>> joinedAttributes) {
		for (Dual<String> joinedAttribute : joinedAttributes) {
			if (attrName.equalsIgnoreCase(joinedAttribute.getSecond())) {
				return joinedAttribute.getFirst();
			}
		}
		return null;
	}

	/**
	 * The checks run in order, string first, then integer, then double; any other type falls back
	 * to ATTR_TYPE_ASTRING.
	 */
	private static int getAttrType(PerfAnalysisHeader header) {
		String dataType = header.getDataType();
		if (PerfAnalysisUtil.isString(dataType)) {
			return ATTR_TYPE_STRING;
		} else if (PerfAnalysisUtil.isInt(dataType)) {
			return ATTR_TYPE_INTEGER;
		} else if (PerfAnalysisUtil.isDouble(dataType)) {
			return ATTR_TYPE_DOUBLE;
		} else {
			return ATTR_TYPE_ASTRING;
		}
	}

	/**
	 * Exact names are compared case-insensitively, but prefix checks are case-sensitive, and the
	 * order matters. "BIGINT" skips the INT prefix and maps to 4, while "NVARCHAR(5000)" fails the
	 * exact NVARCHAR check and maps to 37 further down. In this file, "VARCHAR(32)" maps to 36 and
	 * "NCLOB" to 26; anything unmatched throws.
	 */
	private static int getAttrSqlType(PerfAnalysisHeader header) {
		String dataType = header.getDataType();
		if (dataType.equalsIgnoreCase("TINYINT")) {
			return 1;
		}
		else if (dataType.equalsIgnoreCase("SMALLINT")) {
			return 2;
		}
		else if (dataType.startsWith("INT")) {
			return 3;
		}
		else if (dataType.equalsIgnoreCase("BIGINT")) {
			return 4;
		}
		else if (dataType.equalsIgnoreCase("DECIMAL")) {
			return 5;
		}
		else if (dataType.equalsIgnoreCase("REAL")) {
			return 6;
		}
		else if (dataType.equalsIgnoreCase("DOUBLE")) {
			return 7;
		}
		else if (dataType.equalsIgnoreCase("CHAR")) {
			return 8;
		}
		else if (dataType.equalsIgnoreCase("VARCHAR1")) {
			return 9;
		}
		else if (dataType.equalsIgnoreCase("NCHAR")) {
			return 10;
		}
		else if (dataType.equalsIgnoreCase("NVARCHAR")) {
			return 11;
		}
		else if (dataType.equalsIgnoreCase("BINARY")) {
			return 12;
		}
		else if (dataType.equalsIgnoreCase("VARBINARY")) {
			return 13;
		}
		else if (dataType.startsWith("CLOB")) {
			return 25;
		}
		else if (dataType.startsWith("NCLOB")) {
			return 26;
		}
		else if (dataType.startsWith("BLOB")) {
			return 27;
		}
		else if (dataType.startsWith("BOOLEAN")) {
			return 28;
		}
		else if (dataType.equalsIgnoreCase("STRING")) {
			return 29;
		}
		else if (dataType.startsWith("NSTRING")) {
			return 30;
		}
		else if (dataType.startsWith("LOCATOR")) {
			return 31;
		}
		else if (dataType.startsWith("NLOCATOR")) {
			return 32;
		}
		else if (dataType.startsWith("VARCHAR") || dataType.startsWith("VARCHAR3")) {
			return 36;
		}
		else if (dataType.startsWith("NVARCHAR") || dataType.startsWith("NVARCHAR3")) {
			return 37;
		}
		else {
			throw new IllegalArgumentException("Failed to map attribute SQL 'type' while creating calculation scenario");
		}
	}

	/**
	 * For types PerfAnalysisUtil.isString accepts, CLOB gives 5000 and NCLOB gives
	 * Integer.MAX_VALUE. Any other such type must carry its length in parentheses, so
	 * "NVARCHAR(5000)" gives 5000 and "VARCHAR(32)" gives 32. Non-string types get fixed lengths,
	 * and any type not listed throws IllegalArgumentException.
	 */
	private static int getAttrSqlLength(PerfAnalysisHeader header) {
		String dataType = header.getDataType();
		if (PerfAnalysisUtil.isString(dataType)) {
			if (dataType.equalsIgnoreCase("CLOB")) {
				return 5000;
			}
			else if (dataType.equalsIgnoreCase("NCLOB")) {
				return Integer.MAX_VALUE;
			}
			else {
				String length = dataType.substring(dataType.indexOf("(") + 1, dataType.indexOf(")"));
				return Integer.valueOf(length);
			}
		} else {
			if (dataType.equalsIgnoreCase("TINYINT")) {
				return 2;
			}
			else if (dataType.equalsIgnoreCase("SMALLINT")) {
				return 3;
			}
			else if (dataType.startsWith("INT")) {
				return 5;
			}
			else if (dataType.equalsIgnoreCase("BIGINT")) {
				return 9;
			}
			else if (dataType.equalsIgnoreCase("DECIMAL")) {
				return 18;
			}
			else {
				throw new IllegalArgumentException("Failed to map attribute SQL 'length' while creating calculation scenario");
			}
		}
	}

	/**
	 * Looks up a context for each measure header by the header's name, keeps the measure's header
	 * order, and skips headers that name no context.
	 */
	private static List<PerfAnalysisContext> getRelevantContexts(
			PerfAnalysisModel model, PerfAnalysisMeasure measure) {
		List<PerfAnalysisContext> contexts = Lists.newArrayList();
		List<PerfAnalysisHeader> msrHeaders = measure.getHeaders();
		for (PerfAnalysisHeader msrHeader : msrHeaders) {
			PerfAnalysisContext context = model.getContext(msrHeader.getName());
			if (context != null) {
				contexts.add(context);
			}
		}
		return contexts;
	}

}
