/*
 * Supplies the Eclipse property sheet with read-only rows describing one plan operator, built from
 * its OperatorSource. The constructor captures the current statistics and walks the active plan
 * below the operator to collect descendant operators that carry table information.
 * getPropertyDescriptors picks rows in one of two modes: plain operator facts, or statistics
 * measures and sub-statistics. getPropertyDescriptors must run before getPropertyValue, because in
 * statistics mode it fills the label maps that getPropertyValue reads. Selecting a sub-statistics
 * row switches the operator into statistics mode and makes that sub-statistics current.
 */
package com.sap.ndb.planviz.common.property;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.constants.PropertyConstants;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.operator.TableScanOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.TableInformationObj;
import com.sap.ndb.planviz.model.source.TableInformationSource;
import com.sap.ndb.planviz.model.xmlobject.MeasureObj;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property source for a specific relation.
 */
public class OperatorPropertySource implements IPropertySource2 {

	/**
	 * The anonymous Object subclass's enclosing class is this class, so the logger gets it without
	 * naming it literally.
	 */
	private static Class thisClass = new Object() {}.getClass().getEnclosingClass();
	private static final Logger logger = LoggerFactory.getLogger(thisClass);

	/**
	 * The same operator is read for modes and flags and is switched into statistics mode by
	 * getPropertyValue.
	 */
	private final IOperator operator;
	private final OperatorSource source;

	/**
	 * Each descriptor id below must match a string tested in getPropertyValue, or that row would
	 * show an empty value.
	 */
	private static PropertyDescriptor ID_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.id", PropertyConstants.ID_LABEL);
	private static PropertyDescriptor NAME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.name", PropertyConstants.NAME_LABEL);
	private static PropertyDescriptor SCHEMA_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.schema", PropertyConstants.SCHEMA_LABEL);
	private static PropertyDescriptor TYPE_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.type_id", PropertyConstants.TYPE_LABEL);
	private static PropertyDescriptor PRUNED_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.pruned", PropertyConstants.PRUNED_LABEL);
	private static PropertyDescriptor LOCATIONS_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.locations", PropertyConstants.LOCATIONS_LABEL);
	private static PropertyDescriptor TABLE_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.table_name", PropertyConstants.TABLE_NAME_LABEL);
	private static PropertyDescriptor INDEX_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.index_name", PropertyConstants.INDEX_NAME_LABEL);
	private static PropertyDescriptor INFO_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.info", PropertyConstants.INFO_LABEL);
	private static PropertyDescriptor SELF_ESTIMATED_COST_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.self_estimated_cost", PropertyConstants.SELF_ESTIMATED_COST_LABEL);
	private static PropertyDescriptor INCLUSIVE_ESTIMATED_COST_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.inclusive_estimated_cost", PropertyConstants.INCLUSIVE_ESTIMATED_COST_LABEL);
	private static PropertyDescriptor EXECUTION_START_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			PropertyConstants.EXECUTION_START_TIME_ID, PropertyConstants.EXECUTION_START_TIME_LABEL);
	private static PropertyDescriptor EXECUTION_END_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			PropertyConstants.EXECUTION_END_TIME_ID, PropertyConstants.EXECUTION_END_TIME_LABEL);
	private static PropertyDescriptor MAX_MEMORY_USAGE_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			PropertyConstants.MAX_MEMORY_USAGE_ID, PropertyConstants.MAX_MEMORY_USAGE_LABEL);
	private static PropertyDescriptor NETWORK_EXECUTION_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.network_execution_time", PropertyConstants.NETWORK_EXECUTION_TIME_LABEL);
	private static PropertyDescriptor SELF_EXECUTION_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.self_execution_time", PropertyConstants.SELF_EXECUTION_TIME_LABEL);
	private static PropertyDescriptor INCLUSIVE_EXECUTION_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.inclusive_execution_time", PropertyConstants.INCLUSIVE_EXECUTION_TIME_LABEL);
	private static PropertyDescriptor SYSTEM_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.system_time", PropertyConstants.SYSTEM_TIME_LABEL);
	private static PropertyDescriptor USER_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.user_time", PropertyConstants.USER_TIME_LABEL);
	private static PropertyDescriptor COMMUNICATION_TIME_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.communication_time", PropertyConstants.COMMUNICATION_TIME_LABEL);
	private static PropertyDescriptor ALTERNATIVE_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.alternative", PropertyConstants.ALTERNATIVE_LABEL);
	private static PropertyDescriptor INTERNAL_BUFFER_ID_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation.internal_buffer_id", PropertyConstants.INTERNAL_BUFFER_LABEL);
	private static PropertyDescriptor PARTICIPATING_TABLES_ROW_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation_participating_tables_row", PropertyConstants.PARTICIPATING_TABLES_ROW_LABEL);
	private static PropertyDescriptor PARTICIPATING_TABLES_COLUMN_PROPERTY_DESCRIPTOR = new PropertyDescriptor(
			"relation_participating_tables_column", PropertyConstants.PARTICIPATING_TABLES_COLUMN_LABEL);
	/**
	 * Same text that getPropertyValue appends directly for start and end times, so every time row
	 * carries one unit.
	 */
	private static final String TIME_UNIT = Messages.TIME_UNIT_MS_XTXT;

	static {
		// Entries flagged as expert are hidden by the property sheet until the user asks for
		// advanced properties; this applies to id, type and pruned.
		ID_PROPERTY_DESCRIPTOR.setFilterFlags(
				new String[] { IPropertySheetEntry.FILTER_ID_EXPERT });
		TYPE_PROPERTY_DESCRIPTOR.setFilterFlags(
				new String[] { IPropertySheetEntry.FILTER_ID_EXPERT });
		PRUNED_PROPERTY_DESCRIPTOR.setFilterFlags(
				new String[] { IPropertySheetEntry.FILTER_ID_EXPERT });
	}

	/**
	 * Filled by getPropertyDescriptors in statistics mode, keyed by label, and looked up by
	 * getPropertyValue; entries are added but never removed.
	 */
	private final Map<String, StatisticsObj>	statisticsMap;
	private final Map<String, MeasureObj>		measureMap;
	/**
	 * Statistics that were current when this source was built; null when the operator has no
	 * source.
	 */
	private final StatisticsObj 				statistics;
	private ActivePlan plan = null;
	/**
	 * Descendants of the operator with table information, in the order getAllChildrens adds them;
	 * filled once in the constructor and read for the participating-tables row.
	 */
	List<IOperator> cTableList = new ArrayList<IOperator>();

	/**
	 * Create property source for a specific relation.
	 *
	 * @param	operator
	 * 			The operator.
	 */
	public OperatorPropertySource(IOperator operator) {
		if (logger.isDebugEnabled()) {
			logger.debug(this + " create RelationPropertySource");
		}

		this.operator = operator;
		this.source = operator.getOperatorSource();
		statisticsMap = Maps.newHashMap();
		measureMap = Maps.newHashMap();

		// With a source, its current statistics drive statistics mode; without one, statistics
		// mode is switched off, so getPropertyDescriptors does not reach the null statistics.
		if (source != null) {
			statistics = source.getCurrentStatistics();

			if (logger.isDebugEnabled()) {
				logger.debug(this + " statistics " + (statistics != null ? statistics.getLabel() : ""));
			}
		} else {
			statistics = null;
			operator.setStatisticsMode(false);
		}

		if (operator != null) {
			ContainerOperator op = operator.getContainer();
			// No container or active plan means no child lookup is possible, so cTableList stays
			// empty and the participating-tables row is never offered.
			if (op == null) return;
			plan = op.getActivePlan();
			if (plan == null)
				return;
			else {
				List<IOperator> visitedChildren = new ArrayList<IOperator>();
				// The visited list exists only for the walk, keeping an operator reached through
				// two parents from being processed twice.
				getAllChildrens(operator, cTableList, visitedChildren);
				// No use of visitedChildren, reset it
				visitedChildren.clear();
			}
		}
	}

	/**
	 * Depth-first walk over plan.getChildren. Each child is recursed into before
	 * verifyAndAddTableInfo checks it, so deeper operators land in result before their ancestors.
	 * For a chain A→B→C started at A, result receives C and then B. The starting operator itself
	 * is never added.
	 */
	private void getAllChildrens(IOperator parent, List<IOperator> result, List<IOperator> visitedChildren) {
		if (parent == null)
			return;
		if (result == null)
			return;
		Set<IOperator> children = plan.getChildren(parent);
		if (children == null || children.size() < 1)
			return;

		for (IOperator child : children) {
			// Marks the child before recursing, so shared subtrees and cycles end the recursion
			// instead of looping.
			if (visitedChildren.contains(child) == false) {
				// immediate child
				visitedChildren.add(child);
				// depth
				getAllChildrens(child, result, visitedChildren);
				verifyAndAddTableInfo(result, child);
			}
		}
	}

	/**
	 * Adds the child when its table information lists at least one entry, or, when it has no table
	 * information at all, when its source type is TABLE. Table information with a null source or
	 * an empty list adds nothing.
	 */
	private void verifyAndAddTableInfo(List<IOperator> result, IOperator child) {
		OperatorSource os = null;
		TableInformationObj tObj = null;
		os = child.getOperatorSource();
		if (os == null) return;
		tObj = os.getTableInformation();
		if (tObj != null) {
			TableInformationSource tSrc = tObj.getTableInformationSource();
			if (tSrc != null) {
				if (tSrc.getTableInformation() == null) return;
				if (tSrc.getTableInformation().size() <= 0) {
					return;
				} 
				result.add(child);	
			}
		} else {
			OperatorType op = os.getType();
			if (op != null) {
				if (OperatorType.TABLE.equals(op)) { 
					result.add(child);
				}
			}
		}	
	}

	/**
	 * The source is its own editable value; the set and reset methods below do nothing, so every
	 * row is read-only.
	 */
	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		if (logger.isDebugEnabled()) {
			logger.debug(this + " get descriptors " + operator.isStatisticsMode());
		}

		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

		// Statistics mode lists the current statistics' measures first and then one row per nested
		// statistics object; otherwise the plain operator rows are built.
		if (operator.isStatisticsMode()) {
			getDescriptorsForStatistics(descriptors, statistics);
			getDescriptorsForStatistics(descriptors, statistics.getStatisticsArray());
		} else {
			getDescriptors(descriptors);
		}

		return descriptors.toArray(new IPropertyDescriptor[0]);
	}

	/**
	 * One row per measure, labelled and keyed by the measure label; a later measure with the same
	 * label replaces the earlier one in measureMap.
	 */
	private void getDescriptorsForStatistics(List<IPropertyDescriptor> descriptors, StatisticsObj statistics) {
		for (MeasureObj measureObj : statistics.getMeasureArray()) {
			String label = measureObj.getLabel();
			final PropertyDescriptor descriptor = new PropertyDescriptor(label, label);
			descriptors.add(descriptor);
			measureMap.put(label, measureObj);
		}
	}

	/**
	 * One row per nested statistics object; getPropertyValue treats a hit in statisticsMap as a
	 * drill-down request.
	 */
	private void getDescriptorsForStatistics(List<IPropertyDescriptor> descriptors, StatisticsObj[] statistics) {
		for (StatisticsObj statistic : statistics) {
			String label = statistic.getLabel();
			final PropertyDescriptor descriptor = new PropertyDescriptor(label, label);
			descriptors.add(descriptor);
			statisticsMap.put(label, statistic);
		}
	}

	/**
	 * Builds the plain-mode rows in display order. Name is always present, and id, type, pruned
	 * and internal buffer appear only when PlanVizDefines.isPlanViz holds. Without a source, the
	 * list stops after name. Numeric rows appear only when the value is in range: costs and
	 * execution times when not negative, CPU times only when positive.
	 */
	private void getDescriptors(List<IPropertyDescriptor> descriptors) {
		if (PlanVizDefines.isPlanViz()) {
			descriptors.add(ID_PROPERTY_DESCRIPTOR);
		}
		descriptors.add(NAME_PROPERTY_DESCRIPTOR);

		if (source == null) return;

		if ((StringUtils.isNullOrEmptyAfterTrim(source.getSchemaName())) == false) {
			descriptors.add(SCHEMA_PROPERTY_DESCRIPTOR);
		}

		if (PlanVizDefines.isPlanViz()) {
			descriptors.add(TYPE_PROPERTY_DESCRIPTOR);
			descriptors.add(PRUNED_PROPERTY_DESCRIPTOR);
		}
		descriptors.add(LOCATIONS_PROPERTY_DESCRIPTOR);

		// Index operators get the index-name row; table scans always get the table-name row, and
		// other operators get it only when the source names an object. Both rows show
		// getObjectName.
		if (source.getType() == OperatorType.INDEX_IN || source.getType() == OperatorType.INDEX) {
			descriptors.add(INDEX_PROPERTY_DESCRIPTOR);
		} else {
			if (TableScanOperator.class.isInstance(operator)) {
				descriptors.add(TABLE_PROPERTY_DESCRIPTOR);
			} else {
				// Other operators whose source has an object name
				if (Strings.isNullOrEmpty(source.getObjectName()) != true) {
					descriptors.add(TABLE_PROPERTY_DESCRIPTOR);
				}
			}
		}

		if (Strings.isNullOrEmpty(source.getInfo()) != true) {
			descriptors.add(INFO_PROPERTY_DESCRIPTOR);
		}

		// Estimated plans show costs and executed plans show times and memory, but logical
		// operators show neither.
		if (operator.isEstimated() == true) {
			if (operator.isLogicalOperator() != true) {
				if (source.getSelfEstimatedCost() >= 0) {
					descriptors.add(SELF_ESTIMATED_COST_PROPERTY_DESCRIPTOR);
				}

				if (source.getInclusiveEstimatedCost() >= 0) {
					descriptors.add(INCLUSIVE_ESTIMATED_COST_PROPERTY_DESCRIPTOR);
				}
			}
		} else {
			if (operator.isLogicalOperator() != true) {
				if (source.getSelfExecutionTime() >= 0) {
					// Network transfer operators show their self time under a network label; the
					// value is still getSelfExecutionTime.
					if (OperatorType.NETWORK_DATA_TRANSFER.equals(operator.getOperatorSource().getType())) {
						descriptors.add(NETWORK_EXECUTION_TIME_PROPERTY_DESCRIPTOR);
					} else {
						descriptors.add(SELF_EXECUTION_TIME_PROPERTY_DESCRIPTOR);
					}
				}

				if (source.getInclusiveExecutionTime() >= 0) {
					descriptors.add(INCLUSIVE_EXECUTION_TIME_PROPERTY_DESCRIPTOR);
				}

				if (source.getStartExecutionTime() != null) descriptors.add(EXECUTION_START_TIME_PROPERTY_DESCRIPTOR);

				if (source.getEndExecutionTime() != null) descriptors.add(EXECUTION_END_TIME_PROPERTY_DESCRIPTOR);

				if (source.getMemoryUsageObj() != null) descriptors.add(MAX_MEMORY_USAGE_PROPERTY_DESCRIPTOR);

			}
		}

		// Add Cpu system and user time
		if (source.getKernelCPUTime() > 0) {
			descriptors.add(SYSTEM_TIME_PROPERTY_DESCRIPTOR);
		}

		if (source.getUserCPUTime() > 0) {
			descriptors.add(USER_TIME_PROPERTY_DESCRIPTOR);
		}

		// Unlike the CPU times, a communication time of zero still gets a row.
		if (source.getCommunicationTime() >= 0) {
			descriptors.add(COMMUNICATION_TIME_PROPERTY_DESCRIPTOR);
		}

		if (operator.isNotRowOperator()) {
			// getAlternative is guarded because it may throw; the error is logged and the
			// alternative row is left out.
			try {
				if (operator.getAlternative() != null) {
					descriptors.add(ALTERNATIVE_PROPERTY_DESCRIPTOR);
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}

		if (PlanVizDefines.isPlanViz() && operator.isEstimated() != true) {
			descriptors.add(INTERNAL_BUFFER_ID_PROPERTY_DESCRIPTOR);
		}

		// Participating tables found among the child operators
		if(cTableList.size() > 0)
			descriptors.add(PARTICIPATING_TABLES_ROW_PROPERTY_DESCRIPTOR);

		// Participating tables as reported by the operator source
		if (source.getTablesInvolved() != null)
			descriptors.add(PARTICIPATING_TABLES_COLUMN_PROPERTY_DESCRIPTOR);
	}

	@Override
	public Object getPropertyValue(Object id) {
		// Each id is matched against the fixed rows first, then against the JSON details, then
		// against the alternative, the statistics maps and the remaining ids. So a detail key
		// equal to a later id takes precedence over it.
		if (operator == null || source == null) {
			return null;
		} else if ("relation.id".equals(id)) {
			return source.getId();
		} else if ("relation.name".equals(id)) {
			return source.getName();
		} else if ("relation.schema".equals(id)) {
			return source.getSchemaName();
		} else if ("relation.type_id".equals(id)) {
			return source.getType();
		} else if ("relation.pruned".equals(id)) {
			return source.isPruned();
		} else if ("relation.locations".equals(id)) {
			return source.getLocations();
		} else if ("relation.table_name".equals(id)) {
			return source.getObjectName();
		} else if ("relation.index_name".equals(id)) {
			return source.getObjectName();
		} else if ("relation.info".equals(id)) {
			return source.getInfo();
		} else if ("relation.self_estimated_cost".equals(id)) {
			// Costs and times are formatted with the shared DECIMAL_FORMAT; times and memory get a
			// unit appended.
			return CommonConstants.DECIMAL_FORMAT.format(source.getSelfEstimatedCost());
		} else if ("relation.inclusive_estimated_cost".equals(id)) {
			return CommonConstants.DECIMAL_FORMAT.format(source.getCurrentInclusiveEstimatedCost());
		} else if (PropertyConstants.EXECUTION_START_TIME_ID.equals(id)) {
			return (new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(TimeUtil.getRefinedTime(source
					.getStartExecutionTime()))).append(Messages.TIME_UNIT_MS_XTXT).toString());
		} else if (PropertyConstants.EXECUTION_END_TIME_ID.equals(id)) {
			return (new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(TimeUtil.getRefinedTime(source
					.getEndExecutionTime()))).append(Messages.TIME_UNIT_MS_XTXT).toString());
		} else if (PropertyConstants.MAX_MEMORY_USAGE_ID.equals(id)) {
			return (new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getMemoryUsageObj().getMax()))
					.append(Messages.MEMORY_UNIT_BYTE_XTXT).toString());
		} else if ("relation.network_execution_time".equals(id)) {
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getSelfExecutionTime()))
					.append(TIME_UNIT).toString();
		} else if ("relation.self_execution_time".equals(id)) {
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getSelfExecutionTime()))
					.append(TIME_UNIT).toString();
		} else if ("relation.inclusive_execution_time".equals(id)) {
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getInclusiveExecutionTime()))
					.append(TIME_UNIT).toString();
		} else if ("relation.system_time".equals(id)){
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getKernelCPUTime()))
					.append(TIME_UNIT).toString();
		} else if ("relation.user_time".equals(id)) {
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getUserCPUTime()))
					.append(TIME_UNIT).toString();
		} else if ("relation.communication_time".equals(id)) {
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(source.getCommunicationTime()))
					.append(TIME_UNIT).toString();
		}

		// Ids not matched above may be keys of the source's JSON details; the first equal key wins
		// and its text is shortened by GraphUtil.getSubStringText using PROPERTY_MAX_LENGTH and
		// the medium font.
		try {
			Set<Map.Entry<String, JsonElement>> details = source.getDetailsInJsonElement();
			Iterator<Map.Entry<String, JsonElement>> it = details.iterator();
			Map.Entry<String, JsonElement> entry = null;
			while (it.hasNext()) {
				entry = it.next();
				if (entry.getKey().equals(id) == true) {
					return GraphUtil.getSubStringText(entry.getValue().getAsString(), GraphConstants.PROPERTY_MAX_LENGTH,
							FontManager.getInstance().getFont(FontSize.MEDIUM));
				}
			}
		} catch (MalformedJsonException e) {
			// A malformed details payload is logged and the lookup falls through to the remaining
			// ids instead of failing the row.
			logger.error(e.getMessage(), e);
		}

		if ("relation.alternative".equals(id)) {
			return operator.getAlternative();
		} else if (statisticsMap.containsKey(id)) {
			operator.setStatisticsMode(true);
			source.setCurrentStatistics(statisticsMap.get(id));
			return operator;
		} else if (measureMap.containsKey(id)) {
			MeasureObj measure = measureMap.get(id);
			// Shows the formatted decimal value, a space and the unit; a null unit leaves only the
			// value and a trailing space.
			return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(measure.getBigDecimalValue()))
					.append(" ")
					.append(Strings.nullToEmpty(measure.getUnit())).toString();
		} else if ("relation.relation_id".equals(id)
				|| "relation.internal_buffer_id".equals(id)) {
			// Both the older relation id key and the internal buffer key show the internal buffer
			// id.
			return source.getInternalBufferId();
		} else if ("relation_participating_tables_row".equals(id)) {
			// Joins one name per collected operator with ", ". For operators with table
			// information, the last non-null overview name wins; others use the source's object
			// name. Two operators named A and B give "A, B".
			int count = 0;
			TableInformationObj obj = null;
			List<TableInformationSource.TableInformation> infoList = null;
			TableInformationSource.Overview overview = null;
			String name = null;
			StringBuffer sb = new StringBuffer(0);			
			OperatorSource os = null;
			for (IOperator op : cTableList) {				
				// The separator goes before every entry after the first, so the first name has no
				// leading comma.
				if(count != 0) {
					sb.append(", ");					
				}
				os = op.getOperatorSource();
				obj = os.getTableInformation();
				if (obj != null) {
					infoList = obj.getTableInformationSource().getTableInformation();
					for (TableInformationSource.TableInformation tInfo : infoList) {
						overview = tInfo.getOverview();
						if(overview != null) {
							name = overview.getName();
						}
					}
				}
				else
					name = os.getObjectName();

				if(name != null)
					sb.append(name);
				count++;   
			}

			return sb.toString();
		}else if ("relation_participating_tables_column".equals(id)) {
			return source.getTablesInvolved();
		}

		return null;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
	}

	/**
	 * Nothing can be reset or reported as set, matching the empty setPropertyValue and
	 * resetPropertyValue.
	 */
	@Override
	public boolean isPropertyResettable(Object id) {
		return false;
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}
}
