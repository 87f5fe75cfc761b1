package com.sap.ndb.studio.hampton.r10;

import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.hampton.planviz.DefaultSelectionStrategies;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.hampton.planviz.TableInformationCollector;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.hampton.common.i18n.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * This class converts different kind of input data sources to a a new created R10 model.
 */
public class R10Helper {
	/**
	 * Transform an {@link ActivePlan} to the R10 view.
	 * 
	 * @param plan
	 *            - {@link ActivePlan} object to turn into its corresponding R10 model
	 * @return ArrayList with the plan transformed into {@link R10ModelEntry} objects
	 */
	public static ArrayList<R10ModelEntry> activePlan2R10(ActivePlan plan) {
		// PlanInfo wraps the plan, and all row building happens in planInfo2R10.
		PlanInfo pl = new PlanInfo(plan);
		return planInfo2R10(pl);
	}

	/**
	 * Transform a list of {@link IOperator} to the R10 view.
	 * 
	 * @param pl
	 *            - {@link PlanInfo} object to turn into its corresponding R10 model
	 * @return ArrayList with the plan transformed into {@link R10ModelEntry} objects, sorted by offset
	 */
	public static ArrayList<R10ModelEntry> planInfo2R10(PlanInfo pl) {
		OperatorInfo opInfo = new OperatorInfo();
		ArrayList<R10ModelEntry> r10Model = new ArrayList<R10ModelEntry>();

		// Create a table information collector to determine the accessed tables later
		TableInformationCollector tableInfoCollector = new TableInformationCollector();

		// Only operators that pass NOT_A_CONTAINER become rows. Each row is created with line 0
		// until the renumbering below.
		for (IOperator op : pl.getFilteredOperatorList(DefaultSelectionStrategies.NOT_A_CONTAINER)) {
			Set<TableInformation> accessedTables = tableInfoCollector.getAccessedTables(op);
			// Table names are built up as "A, B, " and the trailing ", " is cut, giving "A, B".
			// With no tables the name stays empty and the cut is skipped.
			String tableName = new String();
			for (TableInformation entry : accessedTables) {
				tableName += entry.getOverview().getTableName() + ", ";
			}
			if (tableName.length() > 1) {
				tableName = tableName.substring(0, tableName.length() - 2);
			}
			// The offset is the operator start time in milliseconds. Id, name and location go
			// through mapStringInfo, and details go through stringifyEntrySet.
			r10Model.add(new R10ModelEntry(0, opInfo.isPhysical(op), opInfo.getStartTime(op).getValueAs(TUNIT.msecs),
					mapStringInfo(opInfo.getId(op)), mapStringInfo(opInfo.getName(op)), opInfo.getOutputInputRatio(op),
					opInfo.getInputBytes(op), opInfo.getInputRows(op), opInfo.getMaxOutputBytes(op),
					opInfo.getMaxOutputRows(op), tableName, opInfo.computeActualParallelizationFactor(op),
					opInfo.isOnCriticalPath(op), opInfo.getExecutedTime(op).getExclusive(), opInfo.getCPUTime(op),
					mapStringInfo(opInfo.getLocation(op)), stringifyEntrySet(opInfo.getDetails(op))));
		}

		// Sorts by offset through R10ModelEntry.compareTo, and the numbering below depends on this
		// order.
		Collections.sort(r10Model);

		// After the sorting operation, we set new correct line numbers
		int i = 1;
		// Lines are 1-based, so the earliest entry gets line 1.
		for (R10ModelEntry r : r10Model) {
			r.setLine(i);
			i++;
		}
		return r10Model;
	}

	/**
	 * Maps information strings, which are "UNDEFINED" to a defined translatable string
	 * 
	 * @param opInfo
	 *            - operator information from the {@link OperatorInfo} utility class as string
	 * @return opInfo or, if "UNDEFINED", the translated "NOT_AVAILABLE" string
	 */
	private static String mapStringInfo(String opInfo) {
		// A null opInfo throws NullPointerException here.
		if (opInfo.equals("UNDEFINED")) {
			return Messages.RichDataTable_NOT_AVAILABLE;
		}
		return opInfo;
	}

	/**
	 * Converts an Entry set to a single string for the R10 view. If the set is empty, we return an translated string
	 * "NOT_AVAILABLE"
	 * 
	 * @param set
	 *            - set which should be converted to a string
	 * @return concatenated string
	 */
	private static String stringifyEntrySet(Set<Map.Entry<String, String>> set) {
		if (set.size() == 0) {
			return Messages.RichDataTable_NOT_AVAILABLE;
		}
		// A non-empty set is shown as its own toString text.
		return set.toString();
	}
}
