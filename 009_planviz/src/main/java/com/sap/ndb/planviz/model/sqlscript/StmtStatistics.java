/*
 * Models one executed SQL statement with its timing, result size, memory use and plan operator
 * counts, linked into a tree through parent and child references. A parser fills the setters, then
 * postProcess derives the comment-free SQL and the procedure name, line and column taken from the
 * first block comment. addChild and removeChild change the child's parent reference together with
 * the parent's list. Values that can be unknown start at NULL_INT_NO, so a missing value can be
 * told apart from a real zero.
 */
package com.sap.ndb.planviz.model.sqlscript;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StmtStatistics {

	/**
	 * Marks a number as unknown; lineNo, resultSize and allocatedSize start at it, while the other
	 * counters start at zero.
	 */
	public static final int NULL_INT_NO = -99;

	private String sql;

	/**
	 * Set only by stripComments or postProcess: sql with every block comment and its trailing
	 * whitespace removed, or sql itself when removal fails.
	 */
	private String sqlWithoutComment;

	/**
	 * The first block comment, kept only when it contains a procedure, line or column tag.
	 */
	private String comment;

	private String rootSql;

	private String procedureName;

	private int lineNo = NULL_INT_NO;

	/**
	 * Kept as the digit string from the comment, unlike lineNo, which is parsed to an int.
	 */
	private String columnNo;

	private int executionCount;

	private long totExecutionTime;

	private long compileTime;

	private String schema;

	private long resultSize = NULL_INT_NO;

	private String queryId;

	private String plan;
	private int operatorCount;

	private int rowOperatorCount;

	private int ceOperatorCount;

	private int jeOperatorCount;

	private int oeOperatorCount;

	private int dummyOperatorCount;

	private String timeConsumingOperator;

	private long allocatedSize = NULL_INT_NO;

	private StmtStatistics parent;

	private List<StmtStatistics> children;

	/**
	 * Starts at 1 because each parsed node is one run; the parser overwrites it with the member
	 * count for groups.
	 */
	public StmtStatistics() {
		this.children = new ArrayList<StmtStatistics>();
		executionCount = 1;
	}

	public String getSqlWithoutComment() {
		return sqlWithoutComment;
	}

	public void setSqlWithoutComment(String sqlWithoutComment) {
		this.sqlWithoutComment = sqlWithoutComment;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public long getAllocatedSize() {
		return allocatedSize;
	}

	public void setAllocatedSize(long allocatedSize) {
		this.allocatedSize = allocatedSize;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getRootSql() {
		return rootSql;
	}

	public void setRootSql(String rootSql) {
		this.rootSql = rootSql;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public int getLineNo() {
		return lineNo;
	}

	public void setLineNo(int lineNo) {
		this.lineNo = lineNo;
	}

	public String getColumnNo() {
		return columnNo;
	}

	public int getExecutionCount() {
		return executionCount;
	}

	public void setExecutionCount(int executionCount) {
		this.executionCount = executionCount;
	}

	/**
	 * Links both sides in one step, so after the call the child's parent is this node; a null
	 * child is ignored.
	 */
	public void addChild(StmtStatistics child) {
		if (child != null && children != null) {
			children.add(child);
			child.setParent(this);
		}
	}

	public void removeChild(StmtStatistics child) {
		if (child != null && children != null) {
			children.remove(child);
			child.setParent(null);
		}
	}

	public List<StmtStatistics> getChildren() {
		return children;
	}

	public StmtStatistics getParent() {
		return parent;
	}

	public void setParent(StmtStatistics parent) {
		this.parent = parent;
	}

	/**
	 * Scales every number from value; for 3 it gives execution count 3, total time 300, compile
	 * time 36 and result size 3.
	 */
	public static StmtStatistics generateTestData(int value) {
		StmtStatistics stat = new StmtStatistics();
		stat.setSql(new StringBuilder().append(
				"select * from tables where id=").append(value).toString());
		stat.setExecutionCount(value);
		stat.setTotExecutionTime(value * 100);
		stat.setCompileTime(value * 12);
		stat.setResultSize(value);
		return stat;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the full toString text, so a change to any printed field changes the hash.
		result = prime * result
				+ ((toString() == null) ? 0 : toString().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality compares only the SQL text, and two null SQL strings count as equal.
		if (obj instanceof StmtStatistics) {
			if (sql == null) {
				return ((StmtStatistics) obj).getSql() == null;
			}
			return sql.equals(((StmtStatistics) obj).getSql());
		}
		return false;

	}

	public long getTotExecutionTime() {
		return totExecutionTime;
	}

	public void setTotExecutionTime(long totExecutionTime) {
		this.totExecutionTime = totExecutionTime;
	}

	public long getCompileTime() {
		return compileTime;
	}

	public void setCompileTime(long compileTime) {
		this.compileTime = compileTime;
	}

	public long getResultSize() {
		return resultSize;
	}

	public void setResultSize(long resultSize) {
		this.resultSize = resultSize;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public int getOperatorCount() {
		return operatorCount;
	}

	public void setOperatorCount(int operatorCount) {
		this.operatorCount = operatorCount;
	}

	public int getRowOperatorCount() {
		return rowOperatorCount;
	}

	public void setRowOperatorCount(int rowOperatorCount) {
		this.rowOperatorCount = rowOperatorCount;
	}

	public int getCeOperatorCount() {
		return ceOperatorCount;
	}

	public void setCeOperatorCount(int ceOperatorCount) {
		this.ceOperatorCount = ceOperatorCount;
	}

	public int getJeOperatorCount() {
		return jeOperatorCount;
	}

	public void setJeOperatorCount(int jeOperatorCount) {
		this.jeOperatorCount = jeOperatorCount;
	}

	public int getOeOperatorCount() {
		return oeOperatorCount;
	}

	public void setOeOperatorCount(int oeOperatorCount) {
		this.oeOperatorCount = oeOperatorCount;
	}

	public int getDummyOperatorCount() {
		return dummyOperatorCount;
	}

	public void setDummyOperatorCount(int dummyOperatorCount) {
		this.dummyOperatorCount = dummyOperatorCount;
	}

	public String getTimeConsumingOperator() {
		return timeConsumingOperator;
	}

	public void setTimeConsumingOperator(String timeConsumingOperator) {
		this.timeConsumingOperator = timeConsumingOperator;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * Prints SQL, plan, query id, operator counts, timings and result size in brackets; lineNo,
	 * procedureName, schema and allocated size are left out.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb
				.append(new StringBuilder().append("[SQL: ").append(sql)
						.append(", ").toString())
				.append(new StringBuilder().append("Plan: ").append(plan)
						.append(", ").toString())
				.append(new StringBuilder().append("Query ID: ")
						.append(queryId).append(", ").toString())
				.append(new StringBuilder().append("# of Operators: ")
						.append(operatorCount).append(", ").toString())
				.append(new StringBuilder().append("# of Row Operators: ")
						.append(rowOperatorCount).append(", ").toString())
				.append(new StringBuilder().append("# of CE Operators: ")
						.append(ceOperatorCount).append(", ").toString())
				.append(new StringBuilder().append("# of JE Operators: ")
						.append(jeOperatorCount).append(", ").toString())
				.append(new StringBuilder().append("# of OE Operators: ")
						.append(oeOperatorCount).append(", ").toString())
				.append(new StringBuilder().append("# of Dummy Operators: ")
						.append(dummyOperatorCount).append(", ").toString())
				.append(
						new StringBuilder().append(
								"Most Time Consuming Operator: ").append(
								timeConsumingOperator).append(", ").toString())

				.append(new StringBuilder().append("Execution Count: ")
						.append(executionCount).append(", ").toString())
				.append(new StringBuilder().append("Total Execution Time: ")
						.append(totExecutionTime).append(", ").toString())
				.append(new StringBuilder().append("Compile Time: ").append(
						compileTime).append(", ").toString()).append(
						new StringBuilder().append("Result Size: ").append(
								resultSize).append("]").toString());
		return sb.toString();
	}

	/**
	 * Reads only sql, so calling it again on the same text recomputes the same values. If
	 * stripping throws, sql is restored and sqlWithoutComment falls back to it, but fields set
	 * before the failure keep their values.
	 */
	public void postProcess() {
		String original = sql;
		try {
			stripComments();
		} catch (Exception e) {
			sql = original;
			sqlWithoutComment = original;
		}
	}

	private void stripComments() throws Exception {
		try {
			List<String> commentList = new ArrayList<String>();
			Pattern p = Pattern.compile("(/\\*)(.*?)(\\*/)(\\s)*",
					Pattern.DOTALL);

			// A null sql makes matcher throw a NullPointerException, which postProcess catches.
			Matcher m = p.matcher(sql);
			while (m.find()) {
				commentList.add(m.group());
			}
			if (commentList.size() > 0) {
				String stripped = sql;
				String firstComment = commentList.get(0);

				// The name runs up to the next space, so any punctuation written right after it
				// becomes part of the name.
				p = Pattern.compile("(procedure:\\s*)([^ ]*)");
				m = p.matcher(firstComment);
				if (m.find()) {
					String procedure = m.group(2);
					if (procedure != null && !"".equals(procedure)) {
						procedureName = procedure.trim();
					}
					comment = firstComment;
				}

				p = Pattern.compile("(line:\\s*)(\\d*)");
				m = p.matcher(firstComment);
				if (m.find()) {
					String lineNum = m.group(2);
					// The digit group may match nothing, and the empty check keeps parseInt from
					// seeing an empty string. A number too large for an int still throws, which
					// ends in postProcess's fallback.
					if (lineNum != null && !"".equals(lineNum)) {
						lineNo = Integer.parseInt(lineNum.trim());
					}
					comment = firstComment;
				}

				p = Pattern.compile("(column:\\s*)(\\d*)");
				m = p.matcher(firstComment);
				if (m.find()) {
					String columnNum = m.group(2);
					if (columnNum != null && !"".equals(columnNum)) {
						columnNo = columnNum.trim();
					}
					comment = firstComment;
				}

				// String.replace removes every occurrence of each matched text, including
				// identical text found elsewhere in the statement.
				for (String c : commentList) {
					stripped = stripped.replace(c, "");
				}
				sqlWithoutComment = stripped;
			} else {
				sqlWithoutComment = sql;
			}
		} catch (Exception e) {
			throw new Exception(e);
		}
	}
}
