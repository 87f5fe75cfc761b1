/*
 * Supplies the keyword, type, statement-start and template lists that a SQL editor asks for
 * through the AbstractSyntax methods. At construction it merges four word sources into one sorted,
 * duplicate-free array: the general reserved words, the function names, and the keyword arrays of
 * a ScriptSyntax and an AdminSyntax instance. getKeywords returns that array on every call. The
 * type names and the four statement-start words are kept as separate static arrays and returned
 * unchanged; the constructor does not merge them. getTemplates builds a new list of three-string
 * entries (name, description, inserted text) on each call, and getContextType returns a fixed
 * context name.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Within this class, only the constructor writes instance state, so after construction an instance
 * only serves fixed data. The two helper syntax objects come from field initializers, which Java
 * runs before the constructor body reads them.
 */
public class SQLSyntax extends AbstractSyntax {

	/**
	 * Special sqlscript syntax
	 */
	private ScriptSyntax m_scriptSyntax = new ScriptSyntax();

	/**
	 * Special admin syntax
	 */
	private AdminSyntax m_adminSyntax = new AdminSyntax();

	/**
	 * Holds the mixed reserved word list
	 */
	private String[] m_mixed_reservedwords;

	/**
	 * general word list
	 */
	private static final String[] reservedwords =

	{ "absolute", "acquire", "action", "add", "after", "all", "allocate", "alter", "and", "any", "are", "as", "asc",
			"assertion", "at", "audit", "authorization", "avg", "begin", "between", "both", "bufferpool", "by",
			"cache", "call", "capture", "cascade", "case", "cast", "catalog", "catch", "ccsid", "char", "char_length",
			"character", "character_length", "check", "close", "cluster", "coalesce", "collate", "collation",
			"collection", "column", "comment", "commit", "concat", "connect", "connection", "constraint",
			"constraints", "continue", "convert", "corresponding", "count", "create", "cross", "current",
			"current_date", "current_time", "current_timestamp", "cursor", "database", "datasource", "day", "days",
			"dba", "dbspace", "deallocate", "debug", "dec", "decimal", "declare", "default", "deferrable", "deferred",
			"delete", "delta", "desc", "describe", "descriptor", "diagnostics", "disc", "disable", "disconnect",
			"distinct", "do", "domain", "double", "drop", "editproc", "else", "elseif", "end", "enable", "end-exec",
			"erase", "escape", "except", "exception", "exclusive", "execute", "exists", "explain", "export", "external",
			"extract", "fetch", "flexibility", "first", "for", "foreign", "found", "from", "full", "get", "global",
			"go", "goto", "grant", "graphic", "group", "having", "history", "hour", "hours", "identified", "identity",
			"if", "ifnull", // identical to coalesce
			"immediate", "import", "in", "index", "indicator", "initially", "inner", "inner", "inout", "input",
			"insensitive", "insert", "intersect", "interval", "into", "is", "isolation", "join", "join", "key", "label",
			"language", "last", "leading", "left", "left", "level", "like", "limit", "local", "lock", "locksize",
			"long", "lower", "match", "map", "max", "merge", "microsecond", "microseconds", "min", "minus", "minute",
			"minutes", "mode", "modify", "module", "month", "months", "named", "names", "national", "natural", "nchar",
			"next", "nheader", "no", "nocache", "not", "null", "nullif", "numeric", "numparts", "obid", "octet_length",
			"of", "off", "on", "only", "open", "optimize", "option", "or", "order", "out", "outer", "output", "overlaps",
			"packed", "package", "pad", "page", "pages", "partition", "password", "partial", "pctfree", "pctindex",
			"plan", "position", "precision", "prepare", "priority", "preload", "preserve", "primary", "prior", "priqty",
			"private", "privileges", "procedure", "program", "public", "queryrewrite", "recompile", "real", "references",
			"relative", "release", "rename", "replace", "return", "returns", "reset", "resource", "restrict", "revoke",
			"right", "rollback", "row", "rows", "rrn", "run", "schedule", "schema", "scroll", "second", "seconds",
			"secqty", "section", "select", "connection", "connection_user", "sequence", "set", "share", "simple",
			"size", "some", "space", "sql", "sqlcode", "sqlerror", "sqlstate", "statistics", "stogroup", "storpool",
			"subpages", "substring", "sum", "synonym", "system_user", "table", "tablespace", "temporary", "then",
			"timezone_hour", "timezone_minute", "to", "trailing", "transaction", "translation", "truncate", "trim",
			"try", "type", "union", "unique", "unload", "unknown", "update", "upper", "upsert", "usage", "user",
			"usergroup", "using", "validproc", "value", "values", "varchar", "variable", "varying", "vcat", "view",
			"volumes", "volatile", "when", "whenever", "while", "where", "with", "work", "write", "year", "years",
			"zone", "false", "true" };

	/**
	 * datatype list
	 */
	private static final String[] types =
			{ "tinyint", "integer", "smallint", "smallinteger", "bigint",
					"decimal", "fixed", "float", "double", "real", "time", "timestamp", "date", "datalink", "char",
					"int", "varchar", "blob", "clob", "nclob", "graphic", "varbinary", "binary", "varbinar",
					"st_point",
					"shorttext", "nvarchar", "text", "seconddate",
					"smalldecimal", "alphanum", "dbclob" };

	/**
	 * function list
	 */
	private static final String[] functions =
			{ "abs", "acos", "ascii", "asin", "atan", "atan2", "blob", "ceiling", "char", "chr", "clob", "coalesce",
					"concat", "cos", "cot", "count", "day", "dayname", "dayofweek", "dayofyear", "days_between",
					"decimal", "double", "exp", "floor", "grouping", "hextobin", "hour", "insert", "lcase", "left",
					"length", "ln", "locate", "log", "ltrim", "max", "min", "minute", "mod", "month", "monthname",
					"nullif", "partition", "partitions",
					"percentile_cont", "percentile_disc", "posstr", "power", "quarter", "radians", "raise_error",
					"rand", "repeat", "replace", "right", "round", "rtrim", "rtrim", "second", "sign", "sin",
					"smallint", "soundex", "space", "sqlcache_snapshot", "sqrt", "stddev", "substr", "sum", "tan",
					"truncate",
					"trunc", "ucase", "upper", "value", "var", "varchar", "week", "weekday", "year" };

	/**
	 * statement start word list
	 */
	private static final String[] statementStartWords = { "insert", "select", "update", "delete" };

	/**
	 * Builds the sorted, duplicate-free keyword list from the general words, the functions and the
	 * sqlscript and admin keywords.
	 */
	public SQLSyntax() {
		// initialize mixed reserved words
		TreeMap<String, String> tmp = new TreeMap<String, String>();
		// Words are collected as TreeMap keys, so a word listed more than once ends up once and
		// the keys come out in ascending String order. For example, "inner", "join" and "left"
		// each appear twice in reservedwords but give a single entry each.
		for (int i = 0; i < reservedwords.length; i++) {
			// Key and value are the same string, and only the keys are read later. Putting a key
			// that is already present just replaces its value without growing the map.
			tmp.put(reservedwords[i], reservedwords[i]);
		}
		// Function names that are also general reserved words merge here: "count", "coalesce",
		// "concat", "max" and "min" are in both lists but stay single keys. The repeated "rtrim"
		// in functions collapses too.
		for (int i = 0; i < functions.length; i++) {
			tmp.put(functions[i], functions[i]);
		}
		// m_scriptSyntax is already set, because field initializers run before this body. Its
		// getKeywords returns the same static array on each call, so re-reading it in the loop
		// condition and body sees a stable length. Words it shares with reservedwords, such as
		// "all", "as", "begin" and "declare", merge into the existing keys.
		for (int i = 0; i < m_scriptSyntax.getKeywords().length; i++) {
			tmp.put(m_scriptSyntax.getKeywords()[i], m_scriptSyntax.getKeywords()[i]);
		}
		// The admin keywords are merged last. Because the TreeMap orders by key and compares words
		// by equality, the order of these four loops does not change the contents or order of the
		// resulting array.
		for (int i = 0; i < m_adminSyntax.getKeywords().length; i++) {
			tmp.put(m_adminSyntax.getKeywords()[i], m_adminSyntax.getKeywords()[i]);
		}
		// The array is sized from the key count after all merging, so its length equals the number
		// of distinct words across the four sources.
		m_mixed_reservedwords = new String[tmp.keySet().size()];
		// keySet().toArray() lists keys in ascending natural String order, which compares UTF-16
		// code units. A prefix sorts before its longer forms, so "char" precedes "char_length",
		// and "enable" precedes "end", which precedes "end-exec".
		Object[] values = tmp.keySet().toArray();
		for (int i = 0; i < m_mixed_reservedwords.length; i++) {
			// The cast is needed because the no-argument toArray returns Object[]. Every element
			// is a String, since only String keys were put into the map.
			m_mixed_reservedwords[i] = (String) values[i];
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax#getKeywords()
	 */
	@Override
	public String[] getKeywords() {
		// Returns the array built once in the constructor, not a copy. Every call yields the same
		// reference, so anything a caller writes into it is seen by later callers of this
		// instance.
		return m_mixed_reservedwords;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax#getTypes()
	 */
	@Override
	public String[] getTypes() {
		// The types array is static and returned directly, so all instances share it. The
		// constructor does not add type names to the keyword array; "decimal" and "double" reach
		// it only because reservedwords also lists them.
		return types;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax#getStatementStartWords()
	 */
	@Override
	public String[] getStatementStartWords() {
		// This is also a shared static array returned directly. The constructor does not merge its
		// four words, but each of them also appears in reservedwords, so all four are in the
		// keyword array as well.
		return statementStartWords;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax#getContextType()
	 */
	@Override
	public String getContextType() {
		// Returns the same fixed literal on every call; no instance state is involved.
		return "SQL Console";
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax#getTemplates
	 */
	@Override
	public ArrayList<String[]> getTemplates() {
		// A new list is built on each call, so callers own the returned list and may change it
		// without affecting later calls, at the cost of recreating every entry. Names are not
		// unique: "select" has two entries and "call" three, told apart only by the description.
		// Entries keep the order in which they are added, and the first one, "dummy", inserts a
		// fixed query with no ${} variables.
		ArrayList<String[]> templates = new ArrayList<String[]>();
		/*
		 * each array holds three entries:
		 *
		 * name: the template display name description: the tooltip description used in the content assist
		 * templateCol: the inserted text in the editor, use for variable interpolation e.g.: ${where_clause}
		 */
		templates.add(new String[] { "dummy", "select dummy", "select * from sys.dummy" });
		// Uses two ${} variables and ends in \r\n, so the inserted text finishes with a carriage
		// return and line feed after the statement. The $NON-NLS markers flag these literals as
		// not to be externalized for translation.
		templates.add(new String[] { "select", "select *", "select * from ${table_name} where ${where_clause}\r\n" }); //$NON-NLS-1$ //$NON-NLS-2$
		// Has the same name as the previous entry. This version spreads select, where and group by
		// over three lines with \r\n and uses four variables.
		templates
				.add(new String[] {
						"select",
						"complete select statement",
						"select ${column_name} from ${table_name}\r\nwhere ${where_clause}\r\ngroup by ${expression}\r\n" }); //$NON-NLS-1$ //$NON-NLS-2$
		// The single quotes around ${string_value} are part of the inserted text, so whatever
		// replaces that variable ends up inside a SQL string literal, while ${int_value} is left
		// unquoted.
		templates.add(new String[] { "insert",
				"complete insert statement",
				"insert into ${table_name} values (${int_value}, '${string_value}')\r\n" }); //$NON-NLS-1$ //$NON-NLS-2$
		// As in the insert template, the set value is quoted in the text. The where clause is a
		// variable, so the inserted statement carries no fixed condition.
		templates.add(new String[] {
				"update",
				"complete update statement",
				"update ${table_name} set ${column_name} = '${string_value}' where ${where_clause}\r\n" }); //$NON-NLS-1$ //$NON-NLS-2$

		// From here on, most inserted texts are syntax summaries written with <...>, [...] and
		// {a|b} notation instead of ${} variables. Only the later "import from" entry uses a ${}
		// variable again.
		templates.add(new String[] { "call", //$NON-NLS-1$
				"CALL - Internal Procedure Call- Syntax", //$NON-NLS-1$
				"CALL [schema.]name (:in_param1, out_param [, ...])" }); //$NON-NLS-1$

		// This second "call" entry differs from the previous one only in its parameter form: plain
		// param1 instead of :in_param1 and out_param.
		templates.add(new String[] { "call", //$NON-NLS-1$
				"CALL Procedure Called From Client Syntax", //$NON-NLS-1$
				"CALL [schema.]name (param1 [, ...])" }); //$NON-NLS-1$

		// This third "call" entry adds WITH OVERVIEW to the client form of the call.
		templates
				.add(new String[] { "call", "CALL...WITH OVERVIEW From Client - Syntax", "CALL [schema.]name (param1 [, ...]) WITH OVERVIEW" }); //$NON-NLS-1$ //$NON-NLS-2$

		// The braces with a bar, { END | END CASE }, show that either ending closes the
		// expression.
		templates
				.add(new String[] {
						"case",
						"CASE Syntax", //$NON-NLS-1$
						"CASE <expression> WHEN <expression> THEN <expression>, ... [ ELSE <expression>] { END | END CASE }" }); //$NON-NLS-1$

		// The CE_ entries come in pairs under one name, an Example text and a Syntax text. Inside
		// the Java literal, \" produces the double quotes that mark column names such as
		// "PUBLISHER" in the inserted text.
		templates
				.add(new String[] {
						"ce_aggregation", //$NON-NLS-1$
						"CE_AGGREGATION Example", //$NON-NLS-1$
						"CE_AGGREGATION (:it_books, [COUNT (\"PUBLISHER\") AS \"CNT\"], [\"YEAR\"]);" }); //$NON-NLS-1$

		templates
				.add(new String[] {
						"ce_aggregation", //$NON-NLS-1$
						"CE_AGGREGATION Syntax", //$NON-NLS-1$
						"CE_AGGREGATION (:var_table, [aggregate (\"column\") [AS \"renamed_col\"]], [\"column\", ...]);" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_calc", //$NON-NLS-1$
				"CE_CALC Syntax", //$NON-NLS-1$
				"CE_CALC ('<expr>', <result type>)" }); //$NON-NLS-1$

		// The filter argument is a single-quoted SQL string in which '' stands for one quote. So
		// '"CNAME" = '':cname''' yields the filter "CNAME" = ':cname'.
		templates.add(new String[] { "ce_calc", //$NON-NLS-1$
				"CE_CALC usage in CE_PROJECTION Example", //$NON-NLS-1$
				"CE_PROJECTION(:product, [\"CID\", \"CNAME\", \"OID\", \"SALES\", CE_CALC('\"SALES\" * :vat_rate', decimal(10,2)) AS \"SALES_VAT\"], '\"CNAME\" = '':cname''');" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_calc_view", //$NON-NLS-1$
				"CE_CALC_VIEW Syntax", //$NON-NLS-1$
				"CE_CALC_VIEW(\"CALC_VIEW_NAME\" [\"attrib_name\", ...])" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_calc_view", //$NON-NLS-1$
				"CE_CALC_VIEW Example", //$NON-NLS-1$
				"CE_CALC_VIEW(\"_SYS_SS_CE_TESTCECTABLE_RET\", [\"CID\", \"CNAME\"]);" }); //$NON-NLS-1$

		// This example holds two statements separated by a semicolon: one reads all columns and
		// one reads only the three listed.
		templates.add(new String[] {
				"ce_column_table", //$NON-NLS-1$
				"CE_COLUMN_TABLE Example", //$NON-NLS-1$
				"CE_COLUMN_TABLE(\"BOOKS\"); CE_COLUMN_TABLE(\"BOOKS\", [\"TITLE\",\"PRICE\",\"CRCY\"]);" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_column_table", //$NON-NLS-1$
				"CE_COLUMN_TABLE Syntax", //$NON-NLS-1$
				"CE_COLUMN_TABLE (\"table_name\", [\"attrib_name\", ...])</" }); //$NON-NLS-1$

		// The example passes conversion settings as key = value pairs inside one bracket list,
		// with string values in single quotes and column references in double quotes.
		templates.add(new String[] { "ce_conversion", //$NON-NLS-1$
				"CE_CONVERSION Example", //$NON-NLS-1$
				"CE_CONVERSION(:input, [family = 'currency', method = 'ERP', client = '004', conversion_type = 'M', target_unit = 'EUR', source_unit_column = \"WAERK\", reference_date_column = \"ERDAT\", output_unit_column = \"TRGCUR\"]);" }); //$NON-NLS-1$

		// The syntax form shows three bracket-delimited parts: the input, the key/value settings,
		// and an optional list of converted attributes renamed with AS.
		templates
				.add(new String[] {
						"ce_conversion", //$NON-NLS-1$
						"CE_CONVERSION Syntax", //$NON-NLS-1$
						"CE_CONVERSION(:input1, [key1 = value1, \"key2\" = :value, ...,key3 = 'value3', \"key_n\" = \"value_n\", ...], [convert_att1 {AS new_param_name}, ...])" }); //$NON-NLS-1$

		// Like the other join examples, the text shows the call first without and then with the
		// projected attribute list.
		templates.add(new String[] {
				"ce_join", //$NON-NLS-1$
				"CE_JOIN Example", //$NON-NLS-1$
				"CE_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"]); CE_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"], [\"TITLE\",\"NAME\",\"PUBLISHER\",\"YEAR\"]);" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_join", //$NON-NLS-1$
				"CE_JOIN Syntax", //$NON-NLS-1$
				"CE_JOIN (:var1_table, :var2_table, [join_attr, ...], [attrib_name , ...])" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_join_view", //$NON-NLS-1$
				"CE_JOIN_VIEW Example", //$NON-NLS-1$
				"CE_JOIN_VIEW(\"PRODUCT_SALES\", [\"PRODUCT_KEY\", \"PRODUCT_TEXT\", \"SALES\"]);" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_join_view", //$NON-NLS-1$
				"CE_JOIN_VIEW Syntax", //$NON-NLS-1$
				"CE_JOIN_VIEW(\"join_view_name\", [\"attrib_name\", ...])" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_left_outer_join", //$NON-NLS-1$
				"CE_LEFT_OUTER_JOIN Example", //$NON-NLS-1$
				"CE_LEFT_OUTER_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"]); CE_LEFT_OUTER_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"], [\"TITLE\",\"NAME\",\"PUBLISHER\",\"YEAR\"]);" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_left_outer_join", //$NON-NLS-1$
				"CE_LEFT_OUTER_JOIN Syntax", //$NON-NLS-1$
				"CE_LEFT_OUTER_JOIN (:var1_table, :var2_table, [join_attr, ...], [attrib_name , ...])" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_olap_view", //$NON-NLS-1$
				"CE_OLAP_VIEW Example", //$NON-NLS-1$
				"CE_OLAP_VIEW(\"OLAP_view\", [\"DIM1\", \"KF\"]);" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_olap_view", //$NON-NLS-1$
				"CE_OLAP_VIEW Syntax", //$NON-NLS-1$
				"CE_OLAP_VIEW(\"OLAP_view_name\", [{\"DIM\"|\"KEY_FIG\"}, ...])" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_projection", //$NON-NLS-1$
				"CE_PROJECTION Example", //$NON-NLS-1$
				"CE_PROJECTION (:it_books,[\"TITLE\",\"PRICE\", \"CRCY\" AS \"CURRENCY\"], '\"PRICE\" > 50');" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_projection", //$NON-NLS-1$
				"CE_PROJECTION Syntax", //$NON-NLS-1$
				"CE_PROJECTION (:var_table, [param_name [AS new_param_name], ...], [Filter])" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_right_outer_join", //$NON-NLS-1$
				"CE_RIGHT_OUTER_JOIN Example", //$NON-NLS-1$
				"CE_RIGHT_OUTER_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"]); CE_RIGHT_OUTER_JOIN (:lt_pubs, :it_books,[\"PUBLISHER\"], [\"TITLE\",\"NAME\",\"PUBLISHER\",\"YEAR\"]);" }); //$NON-NLS-1$

		templates.add(new String[] {
				"ce_right_outer_join", //$NON-NLS-1$
				"CE_RIGHT_OUTER_JOIN Syntax", //$NON-NLS-1$
				"CE_RIGHT_OUTER_JOIN(:var1_table, :var2_table, [join_attr, ...], [attrib_name , ...])" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_union_all", //$NON-NLS-1$
				"CE_UNION_ALL Example", //$NON-NLS-1$
				"CE_UNION_ALL (:lt_books, :it_audiobooks);" }); //$NON-NLS-1$

		templates.add(new String[] { "ce_union_all", //$NON-NLS-1$
				"CE_UNION_ALL Syntax", //$NON-NLS-1$
				"CE_UNION_ALL (:var_table1, :var_table2)" }); //$NON-NLS-1$

		templates
				.add(new String[] {
						"ce_vertical_union", //$NON-NLS-1$
						"CE_VERTICAL_UNION Example", //$NON-NLS-1$
						"CE_VERTICAL_UNION(:firstname, [\"ID\", \"FIRSTNAME\" AS \"GIVENNAME\"], :lastname, [\"LASTNAME\" AS \"FAMILYNAME\"]);" }); //$NON-NLS-1$

		templates
				.add(new String[] {
						"ce_vertical_union", //$NON-NLS-1$
						"CE_VERTICAL_UNION Syntax", //$NON-NLS-1$
						"CE_VERTICAL_UNION(:input1, [project_att1 [AS new_param_name], ...], :input2, [project_att1 [AS new_param_name], ...], ...)" }); //$NON-NLS-1$

		templates.add(new String[] {
				"close", //$NON-NLS-1$
				"CLOSE CURSOR Syntax", //$NON-NLS-1$
				"CLOSE <cursor-name>" }); //$NON-NLS-1$

		// Six entries share the name "create procedure". This first one is the general syntax
		// form, and the others cover read-only, cursor, IF and scalar-variable variants.
		templates
				.add(new String[] {
						"create procedure", //$NON-NLS-1$
						"CREATE PROCEDURE - Implementing Functional Logic", //$NON-NLS-1$
						"CREATE PROCEDURE [schema.]name({IN|OUT|IN OUT} param_name data_type [,...]) LANGUAGE SQLSCRIPT ... AS BEGIN statement1; statement2; [...] END" }); //$NON-NLS-1$

		// The procedure only reads data and publishes its output table o1 through the result view
		// ProcView, matching the READS SQL DATA WITH RESULT VIEW clause shown in the next entry.
		templates
				.add(new String[] {
						"create procedure", //$NON-NLS-1$
						"CREATE PROCEDURE - Read only Procedure Example", //$NON-NLS-1$
						"CREATE PROCEDURE ProcWithResultView(IN id INT, OUT o1 CUSTOMER) LANGUAGE SQLSCRIPT READS SQL DATA WITH RESULT VIEW ProcView AS BEGIN o1 = SELECT * FROM CUSTOMER WHERE CUST_ID = :id; END;" }); //$NON-NLS-1$

		templates
				.add(new String[] {
						"create procedure", //$NON-NLS-1$
						"CREATE PROCEDURE - Read only Procedure Syntax", //$NON-NLS-1$
						"CREATE PROCEDURE [schema.]name [({IN|OUT|IN OUT} param_name data_type [,...])] [LANGUAGE <LANG>] [SQL SECURITY <MODE>] [READS SQL DATA [WITH RESULT VIEW <view_name>]] AS BEGIN ... END" }); //$NON-NLS-1$

		// Built from concatenated literals that each end in a space, so the joined text reads "...
		// END IF; FETCH c_cursor1 ..." on one line. Dropping a trailing space would glue two words
		// together.
		templates.add(new String[] { "create procedure", //$NON-NLS-1$
				"CREATE PROCEDURE with Cursor Example", //$NON-NLS-1$
				"CREATE PROCEDURE cursor_proc LANGUAGE SQLSCRIPT AS " //$NON-NLS-1$
						+ "v_isbn VARCHAR(20); " //$NON-NLS-1$
						+ "CURSOR c_cursor1 (v_isbn VARCHAR(20)) FOR " //$NON-NLS-1$
						+ "SELECT isbn, title, price, crcy FROM books WHERE isbn = :v_isbn ORDER BY isbn; " //$NON-NLS-1$
						+ "BEGIN OPEN c_cursor1('978-3-86894-012-1'); " //$NON-NLS-1$
						+ "IF c_cursor1%ISOPEN THEN CALL ins_msg_proc('OK: cursor open'); " //$NON-NLS-1$
						+ "ELSE CALL ins_msg_proc('WRONG: cursor not open'); " //$NON-NLS-1$
						+ "END IF; " //$NON-NLS-1$
						+ "FETCH c_cursor1 INTO v_isbn, v_title, v_price, v_crcy; " //$NON-NLS-1$
						+ "IF c_cursor1%FOUND THEN CALL ins_msg_proc('OK: cursor contains valid data'); " //$NON-NLS-1$
						+ "ELSE CALL ins_msg_proc('WRONG: cursor contains no valid data'); " //$NON-NLS-1$
						+ "END IF; " //$NON-NLS-1$
						+ "CLOSE c_cursor1; " //$NON-NLS-1$
						+ "END;" }); //$NON-NLS-1$

		templates.add(new String[] {
				"create procedure", //$NON-NLS-1$
				"CREATE PROCEDURE with IF as Control Statement Example", //$NON-NLS-1$
				"CREATE PROCEDURE upsert_proc (IN v_isbn VARCHAR(20)) LANGUAGE SQLSCRIPT AS " //$NON-NLS-1$
						+ "found INT := 1; " //$NON-NLS-1$
						+ "BEGIN " //$NON-NLS-1$
						+ "WHILE :found <> 0 DO " //$NON-NLS-1$
						+ "SELECT count(*) INTO found FROM books WHERE isbn = :v_isbn; " //$NON-NLS-1$
						+ "IF :found = 0 THEN INSERT INTO books VALUES (:v_isbn, 'In-Memory Data Management', 1, " //$NON-NLS-1$
						+ "1, '2011', 42.75, 'EUR'); ELSE UPDATE books SET price = 42.75 WHERE isbn =:v_isbn; " //$NON-NLS-1$
						+ "END IF; END WHILE; END;" }); //$NON-NLS-1$

		// All pieces concatenate into one single-line script. Unlike the select templates, there
		// is no \r\n, so the whole procedure is inserted on one line.
		templates.add(new String[] {
				"create procedure", //$NON-NLS-1$
				"CREATE PROCEDURE with Scalar Variable Example", //$NON-NLS-1$
				"CREATE PROCEDURE sql_proc() LANGUAGE SQLSCRIPT AS " //$NON-NLS-1$
						+ "v_count INT := 0; " //$NON-NLS-1$
						+ "v_isbn VARCHAR(20); " //$NON-NLS-1$
						+ "v_title VARCHAR(50) := ''; " //$NON-NLS-1$
						+ "v_price decimal(5,2) := 0; " //$NON-NLS-1$
						+ "v_crcy VARCHAR(3) := 'XXX'; " //$NON-NLS-1$
						+ "BEGIN v_isbn := '978-3-8266-1664-8'; " //$NON-NLS-1$
						+ "SELECT isbn, title, price, crcy INTO v_isbn, v_title, v_price, v_crcy FROM books WHERE " //$NON-NLS-1$
						+ "isbn = :v_isbn; SELECT COUNT(*) INTO v_count FROM books; DELETE FROM books; " //$NON-NLS-1$
						+ "SELECT COUNT(*) INTO v_count FROM books; " //$NON-NLS-1$
						+ "v_isbn := '978-3-642-19362-0'; " //$NON-NLS-1$
						+ "v_title := 'In-Memory Data Management'; " //$NON-NLS-1$
						+ "v_price := 42.75; INSERT into books VALUES (v_isbn, :v_title, 1, 1, '2011', " //$NON-NLS-1$
						+ ":v_price, 'EUR'); SELECT isbn, title, price, crcy INTO v_isbn, v_title, v_price, v_crcy FROM books WHERE " //$NON-NLS-1$
						+ "isbn = :v_isbn; UPDATE books SET price = price * 1.1 WHERE isbn = :v_isbn; " //$NON-NLS-1$
						+ "SELECT isbn, title, price, crcy INTO v_isbn, v_title, v_price, v_crcy FROM books WHERE " //$NON-NLS-1$
						+ "isbn = :v_isbn; " //$NON-NLS-1$
						+ "END;" }); //$NON-NLS-1$

		templates.add(new String[] {
				"create type", //$NON-NLS-1$
				"CREATE TYPE as TABLE Syntax", //$NON-NLS-1$
				"CREATE TYPE [schema.]name AS TABLE (name1 type1 [, name2 type2,...])" }); //$NON-NLS-1$

		templates.add(new String[] {
				"cursor", //$NON-NLS-1$
				"CURSOR Syntax", //$NON-NLS-1$
				"CURSOR <cursor-name> [(<param-name> <param-type>, ...)] FOR <SQL-SELECT-Stmt>" }); //$NON-NLS-1$

		templates.add(new String[] {
				"drop procedure", //$NON-NLS-1$
				"DROP PROCEDURE Syntax", //$NON-NLS-1$
				"DROP PROCEDURE [schema.]name [CASCADE]" }); //$NON-NLS-1$

		templates.add(new String[] {
				"drop type", //$NON-NLS-1$
				"DROP TYPE Syntax", //$NON-NLS-1$
				"DROP TYPE [schema.]name [CASCADE]" }); //$NON-NLS-1$

		templates.add(new String[] {
				"exec", //$NON-NLS-1$
				"EXEC Dynamic Sql Syntax", //$NON-NLS-1$
				"EXEC '<sql-statement>'" }); //$NON-NLS-1$

		// The two Java pieces join into "...Dynamic SQL'; EXEC ...". In the EXEC string, ''' ends
		// the first literal with an embedded quote, so the executed statement becomes INSERT INTO
		// message_box VALUES ('Third message from Dynamic SQL').
		templates.add(new String[] {
				"exec", //$NON-NLS-1$
				"EXEC usage Example", //$NON-NLS-1$
				"v_sql1 := 'Third message from Dynamic SQL'; " + "EXEC 'INSERT INTO message_box VALUES (''' || :v_sql1 || ''')';" }); //$NON-NLS-1$

		templates.add(new String[] {
				"explain", //$NON-NLS-1$
				"EXPLAIN PLAN Syntax", //$NON-NLS-1$
				"EXPLAIN PLAN [ SET PLAN_ID = <plan_id> ] FOR <dml_stmt>" }); //$NON-NLS-1$

		// The example reads plan rows back from sys.query_plans and indents each operator_name by
		// its level through lpad. Here <plan_id> is the id set by the SET PLAN_ID option of the
		// previous EXPLAIN PLAN entry.
		templates.add(new String[] {
				"explain", //$NON-NLS-1$
				"EXPLAIN PLAN usage Example", //$NON-NLS-1$
				"SELECT lpad(' ', level) || operator_name AS operator_name, operator_details, object_name, subtree_cost, input_cardinality, output_cardinality, " //$NON-NLS-1$
						+ "operator_id, parent_operator_id, level, position FROM sys.query_plans " //$NON-NLS-1$
						+ "WHERE PLAN_ID = <plan_id> ORDER BY operator_id;" }); //$NON-NLS-1$

		templates.add(new String[] {
				"export", //$NON-NLS-1$
				"EXPORT as Binary Syntax", //$NON-NLS-1$
				"EXPORT <proc-name> AS BINARY INTO '<path>' [WITH REPLACE] [THREADS <n>]" }); //$NON-NLS-1$

		templates.add(new String[] {
				"fetch", //$NON-NLS-1$
				"FETCH CURSOR Syntax", //$NON-NLS-1$
				"FETCH <cursor-name> INTO <var1, ... , var_n>" }); //$NON-NLS-1$

		// The nested loop text is joined from pieces whose trailing spaces keep "DO FOR" and "END
		// FOR; END FOR;" separated.
		templates.add(new String[] {
				"for", //$NON-NLS-1$
				"FOR LOOP Nested Example", //$NON-NLS-1$
				"FOR v_index1 IN -2 .. 2 DO " + "FOR v_index2 IN REVERSE 0 .. 5 DO " //$NON-NLS-1$ //$NON-NLS-2$
						+ "CALL ins_msg_proc('Here is ' ||:v_index1 || '~'||:v_index2 || '.'); " //$NON-NLS-1$
						+ "END FOR; " + "END FOR;" }); //$NON-NLS-1$ //$NON-NLS-2$

		templates.add(new String[] { "for", //$NON-NLS-1$
				"FOR LOOP Syntax", //$NON-NLS-1$
				"FOR <loop-var> IN [REVERSE] <start> .. <end> DO [stmts] END FOR" }); //$NON-NLS-1$

		templates.add(new String[] {
				"for", //$NON-NLS-1$
				"FOR Looping over Result Sets Syntax", //$NON-NLS-1$
				"FOR <row-var> AS <cursor-name>[(arg1, ...)] DO <stmts> <row-var>.<column> -- attribute access END FOR" }); //$NON-NLS-1$

		// Iterates the cursor with FOR ... AS and reads a column through cur_row.title, the
		// row-variable access shown in the syntax entry before it.
		templates.add(new String[] { "for", //$NON-NLS-1$
				"FOR Looping over resultsets using Procedure Example", //$NON-NLS-1$
				"CREATE PROCEDURE foreach_proc() " //$NON-NLS-1$
						+ "LANGUAGE SQLSCRIPT AS " //$NON-NLS-1$
						+ "v_isbn VARCHAR(20) := ''; " //$NON-NLS-1$
						+ "CURSOR c_cursor1 (v_isbn VARCHAR(20)) FOR " //$NON-NLS-1$
						+ "SELECT isbn, title, price, crcy FROM books ORDER BY isbn; " //$NON-NLS-1$
						+ "BEGIN FOR cur_row as c_cursor1 DO CALL ins_msg_proc('book title is: ' || cur_row.title); END FOR; " //$NON-NLS-1$
						+ "END;" }); //$NON-NLS-1$

		templates.add(new String[] {
				"if", //$NON-NLS-1$
				"IF for NULL", //$NON-NLS-1$
				"IF <var> IS [NOT] NULL THEN ... ELSE ... END IF" }); //$NON-NLS-1$

		templates
				.add(new String[] {
						"if", //$NON-NLS-1$
						"IF for NULL Check Example", //$NON-NLS-1$
						"SELECT count(*) INTO found FROM books WHERE isbn = :v_isbn; " //$NON-NLS-1$
								+ "IF :found IS NULL THEN CALL ins_msg_proc('result of count(*) cannot be NULL'); " //$NON-NLS-1$
								+ "ELSE CALL ins_msg_proc('result of count(*) not NULL - as expected'); " //$NON-NLS-1$
								+ "END IF;" }); //$NON-NLS-1$

		templates.add(new String[] {
				"if", //$NON-NLS-1$
				"IF Syntax", //$NON-NLS-1$
				"IF <bool-expr1> THEN [then-stmts1] [ELSEIF <bool-expr2> THEN [then-stmts2]] [ELSE [else-stmts3]] END IF" }); //$NON-NLS-1$

		// This is the only template after the first five that uses a ${} variable. Its name
		// "import from" comes before "import", the one break in the otherwise alphabetical order
		// of names from "call" onward.
		templates.add(new String[] {
				"import from", //$NON-NLS-1$
				"IMPORT FROM syntax", //$NON-NLS-1$
				"IMPORT FROM ${server_file_location}</" }); //$NON-NLS-1$

		templates.add(new String[] {
				"import", //$NON-NLS-1$
				"IMPORT as Binary Syntax", //$NON-NLS-1$
				"IMPORT <proc-name> AS BINARY FROM '<path>' [WITH REPLACE] [THREADS <n>]" }); //$NON-NLS-1$

		templates.add(new String[] {
				"open", //$NON-NLS-1$
				"OPEN CURSOR Syntax", //$NON-NLS-1$
				"OPEN <cursor-name>[(arg1, ...)]" }); //$NON-NLS-1$

		// Both loops start at 0 and add 1 while below 5, so the outer body runs 5 times and the
		// inner increment runs 25 times in total.
		templates.add(new String[] {
				"while", //$NON-NLS-1$
				"WHILE LOOP nested loop Example", //$NON-NLS-1$
				"v_index1 := 0; " + "WHILE :v_index1 < 5 DO " + "v_index2 := 0; " + "WHILE :v_index2 < 5 DO " //$NON-NLS-1$ //$NON-NLS-2$
						+ "v_index2 := :v_index2 + 1; " + "END WHILE; " + "v_index1 := :v_index1 + 1; " + "END WHILE;" }); //$NON-NLS-1$ //$NON-NLS-2$

		templates.add(new String[] { "while", //$NON-NLS-1$
				"WHILE LOOP Syntax", //$NON-NLS-1$
				"WHILE <bool-stmt> DO [stmts] END WHILE" }); //$NON-NLS-1$

		// The number of entries is fixed by the adds above; nothing here filters them by context
		// or by typed prefix.
		return templates;
	}
}
