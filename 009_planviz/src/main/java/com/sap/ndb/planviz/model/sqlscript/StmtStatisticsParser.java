/*
 * Turns a JSON statement-statistics document into a tree of StmtStatistics nodes. parseStatistics
 * parses the text and builds the tree recursively from each object's fields and nested statements
 * array. It then regroups every level so that children with identical SQL text become one
 * StmtStatisticsGroup carrying totals, minimum, maximum and average. Results go into two lists
 * that each call clears: the single root, and a flat list of every node left in the tree after
 * grouping. Malformed JSON or a field of the wrong kind throws out of parseStatistics.
 */
package com.sap.ndb.planviz.model.sqlscript;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StmtStatisticsParser {

	private List<StmtStatistics> rootList;

	private List<StmtStatistics> stmtList;

	/**
	 * Both lists are cleared before the type check, so a top-level value that is not an object
	 * leaves them empty.
	 */
	public void parseStatistics(String jsonStr) throws JsonSyntaxException {
		JsonParser parser = new JsonParser();
		JsonElement je = parser.parse(jsonStr);
		if (rootList != null) {
			rootList.clear();
		} else {
			rootList = new ArrayList<StmtStatistics>();
		}
		if (stmtList != null) {
			stmtList.clear();
		} else {
			stmtList = new ArrayList<StmtStatistics>();
		}
		if (je.isJsonObject()) {
			JsonObject jo = je.getAsJsonObject();
			StmtStatistics root = parseStatement(jo);
			// Grouping runs before the root is added, so the root ends up last in stmtList, after
			// every node below it.
			groupStatements(root);
			stmtList.add(root);
			rootList.add(root);
		}
	}

	// Merges children with identical SQL text into StmtStatisticsGroup nodes, recursively.
	private void groupStatements(StmtStatistics parent) {
		if (parent == null)
			return;

		Map<String, List<StmtStatistics>> groupMap = new Hashtable<String, List<StmtStatistics>>();
		// A fresh group has no children of its own yet, so the children of all its members are
		// pooled into one map and regrouped together.
		if (parent instanceof StmtStatisticsGroup) {
			List<StmtStatistics> parents = ((StmtStatisticsGroup) parent)
					.getGroupMember();
			for (StmtStatistics p : parents) {
				categorizeStmtGroup(p, groupMap);
			}
		} else {
			categorizeStmtGroup(parent, groupMap);
		}

		Collection<List<StmtStatistics>> groupList = groupMap.values();
		// Hashtable iteration has no defined order, so children are re-added in an order that need
		// not match the input.
		for (List<StmtStatistics> subList : groupList) {
			if (subList.size() == 1) {
				// A child with unique SQL is reattached unchanged, and its own children are
				// grouped in turn.
				addChild(parent, subList.get(0));
				stmtList.add(subList.get(0));
				groupStatements(subList.get(0));
			} else if (subList.size() > 1) {
				StmtStatisticsGroup s = new StmtStatisticsGroup();
				// The group copies SQL, plan and schema from the first member only.
				s.setSql(subList.get(0).getSql());
				s.setPlan(subList.get(0).getPlan());
				s.setSchema(subList.get(0).getSchema());
				s.setExecutionCount(subList.size());

				long totalExecution = 0L;
				long totalCompile = 0L;
				long totalResultSize = 0L;
				long totalMemorySize = 0L;

				long minExecution = 0L;
				long maxExecution = 0L;
				long minCompile = 0L;
				long maxCompile = 0L;
				long minResultSize = 0L;
				long maxResultSize = 0L;
				long minMemorySize = 0L;
				long maxMemorySize = 0L;
				int count = 0;
				// The first member seeds every minimum and maximum, and later members only widen
				// the range. Example: execution times 100 and 300 give total 400, minimum 100,
				// maximum 300 and average 200.
				for (StmtStatistics cs : subList) {
					long execution = cs.getTotExecutionTime();
					long compile = cs.getCompileTime();
					long memory = cs.getAllocatedSize();
					long resultSize = cs.getResultSize();

					totalExecution += execution;
					totalCompile += compile;
					totalResultSize += resultSize;
					totalMemorySize += memory;
					if (count != 0) {
						if (minExecution > execution)
							minExecution = execution;
						if (maxExecution < execution)
							maxExecution = execution;
						if (minCompile > compile)
							minCompile = compile;
						if (maxCompile < compile)
							maxCompile = compile;
						if (minMemorySize > memory)
							minMemorySize = memory;
						if (maxMemorySize < memory)
							maxMemorySize = memory;
						if (minResultSize > resultSize)
							minResultSize = resultSize;
						if (maxResultSize < resultSize)
							maxResultSize = resultSize;
					} else {
						minExecution = execution;
						maxExecution = execution;
						minCompile = compile;
						maxCompile = compile;
						minMemorySize = memory;
						maxMemorySize = memory;
						minResultSize = resultSize;
						maxResultSize = resultSize;
					}
					cs.postProcess();
					s.addAsMember(cs);
					count++;
				}

				// A member carrying the -99 marker lowers the sum. For example, result sizes -99
				// and 50 total -49, which is stored as -99, while minimum -99 and maximum 50 are
				// kept as they are.
				s.setTotExecutionTime(totalExecution < 0L ? -99L
						: totalExecution);
				s.setCompileTime(totalCompile < 0L ? -99L : totalCompile);
				s.setResultSize(totalResultSize < 0L ? -99L : totalResultSize);
				s
						.setAllocatedSize(totalMemorySize < 0L ? -99L
								: totalMemorySize);

				// count is at least 2 in this branch, so the division is never by zero; it
				// truncates toward zero.
				s
						.setAvgExecutionTime(totalExecution / count < 0L ? -99L
								: totalExecution / count);
				s.setAvgCompileTime(totalCompile / count < 0L ? -99L
						: totalCompile / count);
				s
						.setAvgMemoryUsage(totalMemorySize / count < 0L ? -99L
								: totalMemorySize / count);
				s.setAvgResultSize(totalResultSize / count < 0L ? -99L
						: totalResultSize / count);

				s.setMinCompileTime(minCompile);
				s.setMaxCompileTime(maxCompile);
				s.setMinExecutionTime(minExecution);
				s.setMaxExecutionTime(maxExecution);
				s.setMinMemoryUsage(minMemorySize);
				s.setMaxMemoryUsage(maxMemorySize);
				s.setMinResultSize(minResultSize);
				s.setMaxResultSize(maxResultSize);

				addChild(parent, s);
				stmtList.add(s);
				// Recursing on the group regroups the pooled children of all its members beneath
				// it.
				groupStatements(s);
			}
		}
	}

	// Moves the children of parent into groupMap keyed by their SQL text, detaching them.
	private void categorizeStmtGroup(StmtStatistics parent,
			Map<String, List<StmtStatistics>> groupMap) {
		// Hashtable rejects null keys, so every child here must have SQL text. Removing through
		// the iterator empties parent's list during the walk without a concurrent-modification
		// error.
		List<StmtStatistics> children = parent.getChildren();
		Iterator<StmtStatistics> iterator = children.iterator();
		while (iterator.hasNext()) {
			StmtStatistics child = iterator.next();
			String sql = child.getSql();
			List<StmtStatistics> valList = groupMap.get(sql);
			if (valList == null) {
				valList = new ArrayList<StmtStatistics>();
				groupMap.put(sql, valList);
			}
			valList.add(child);
			child.setParent(null);
			iterator.remove();
		}
	}

	/**
	 * Absent fields keep their defaults, such as -99 for result size and allocated size. A present
	 * value of the wrong kind makes the Gson getter throw.
	 */
	private StmtStatistics parseStatement(JsonObject jo) {
		if (jo == null)
			return null;

		StmtStatistics stats = new StmtStatistics();

		JsonElement eCtime = jo.get("compilation_time");
		if (eCtime != null) {
			stats.setCompileTime(eCtime.getAsLong());
		}

		JsonElement eSchema = jo.get("current_schema");
		if (eSchema != null) {
			stats.setSchema(eSchema.getAsString());
		}

		JsonElement eEtime = jo.get("execution_time");
		if (eEtime != null) {
			stats.setTotExecutionTime(eEtime.getAsLong());
		}

		JsonElement result_size = jo.get("result_size");
		if (result_size != null) {
			stats.setResultSize(result_size.getAsLong());
		}

		JsonElement eSql = jo.get("statement_string");
		if (eSql != null) {
			stats.setSql(eSql.getAsString());
			// Runs as soon as the SQL is known, so the derived fields exist even for the root,
			// which never passes through addChild.
			stats.postProcess();
		}

		JsonElement plan = jo.get("plan");
		if (plan != null) {
			stats.setPlan(plan.getAsString());
		}

		JsonElement query_id = jo.get("query_id");
		if (query_id != null) {
			stats.setQueryId(query_id.getAsString());
		}

		JsonElement opCount = jo.get("number_of_operators");
		if (opCount != null) {
			stats.setOperatorCount(opCount.getAsInt());
		}

		JsonElement rowOpCount = jo.get("number_of_row_operators");
		if (rowOpCount != null) {
			stats.setRowOperatorCount(rowOpCount.getAsInt());
		}

		JsonElement ceOpCount = jo.get("number_of_ce_operators");
		if (ceOpCount != null) {
			stats.setCeOperatorCount(ceOpCount.getAsInt());
		}

		JsonElement jeOpCount = jo.get("number_of_je_operators");
		if (jeOpCount != null) {
			stats.setJeOperatorCount(jeOpCount.getAsInt());
		}

		JsonElement oeOpCount = jo.get("number_of_oe_operators");
		if (oeOpCount != null) {
			stats.setOeOperatorCount(oeOpCount.getAsInt());
		}

		JsonElement dummyOpCount = jo.get("number_of_dummy_operators");
		if (dummyOpCount != null) {
			stats.setDummyOperatorCount(dummyOpCount.getAsInt());
		}

		JsonElement timeConsumingOp = jo.get("most_time_consuming_operator");
		if (timeConsumingOp != null) {
			stats.setTimeConsumingOperator(timeConsumingOp.getAsString());
		}

		// "memstat" holds a JSON array serialized as a string
		JsonElement memStats = jo.get("memstat");
		// Only the first array element's Allocated Size is used. It is read as a BigInteger and
		// cut to a long, which keeps the low 64 bits of a larger number.
		if ((memStats != null) && (memStats.isJsonPrimitive())) {
			JsonPrimitive mem = memStats.getAsJsonPrimitive();
			String memStr = mem.getAsString();

			JsonParser parser = new JsonParser();
			JsonElement je = parser.parse(memStr);

			if (je.isJsonArray()) {
				JsonArray memArray = je.getAsJsonArray();
				if (memArray.size() > 0) {
					JsonElement size = memArray.get(0).getAsJsonObject().get(
							"Allocated Size");
					if (size != null) {
						stats.setAllocatedSize(size.getAsBigInteger()
								.longValue());
					}

				}
			}
		}

		JsonElement eSub = jo.get("statements");
		if ((eSub != null) && (eSub.isJsonArray())) {
			JsonArray je = eSub.getAsJsonArray();
			StmtStatistics child;
			// Entries that are not objects are skipped; each object becomes a child through
			// addChild, which also runs postProcess on it.
			for (int i = 0; i < je.size(); i++) {
				JsonElement temp = je.get(i);
				if ((temp != null) && (temp.isJsonObject())) {
					child = parseStatement(temp.getAsJsonObject());
					addChild(stats, child);
				}
			}
		}

		return stats;
	}

	private void addChild(StmtStatistics stats, StmtStatistics s) {
		// Repeats the postProcess already done in parseStatement; because it only reads sql, the
		// derived fields come out the same.
		s.postProcess();
		stats.addChild(s);
	}

	/**
	 * Holds at most one root, from the latest call, and is null before the first call.
	 */
	public List<StmtStatistics> getRootList() {
		return rootList;
	}

	/**
	 * Lists every node in the grouped tree, but not the members held inside groups.
	 */
	public List<StmtStatistics> getStmtList() {
		return stmtList;
	}
}
