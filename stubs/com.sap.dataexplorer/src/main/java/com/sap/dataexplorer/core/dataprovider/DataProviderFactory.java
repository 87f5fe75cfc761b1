/* Stand-in for the data explorer library: creates outlines, query objects, queries and results. */
package com.sap.dataexplorer.core.dataprovider;

import com.sap.dataexplorer.core.common.Property;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.ComparisonFilterNode;
import com.sap.dataexplorer.core.query.ComparisonOperator;
import com.sap.dataexplorer.core.query.DimensionResultObject;
import com.sap.dataexplorer.core.query.FilterNode;
import com.sap.dataexplorer.core.query.LogicalOperator;
import com.sap.dataexplorer.core.query.LogicalOperatorFilterNode;
import com.sap.dataexplorer.core.query.MeasureResultObject;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates the objects data providers and the data explorer exchange: properties, query objects,
 * outline folders and outlines, query results, and the parts of queries. Use the shared
 * {@link #INSTANCE}.
 */
public class DataProviderFactory {

	/** The shared factory. */
	public static final DataProviderFactory INSTANCE = new DataProviderFactory();

	/**
	 * @param name the name of the property
	 * @param value its value as display text
	 * @return the property
	 */
	public Property createProperty(String name, String value) {
		return new PropertyImpl(name, value);
	}

	/**
	 * Creates a query object that may be used as dimension, measure and filter, with no
	 * aggregations and comparisons yet.
	 *
	 * @param name the name queries use
	 * @param caption the caption shown; the name when null or empty
	 * @param dataType the data type
	 * @return the query object
	 */
	public QueryObject createQueryObject(String name, String caption, DataType dataType) {
		return new QueryObjectImpl(name, caption != null && caption.length() > 0 ? caption : name, dataType);
	}

	/**
	 * Creates a folder; it is not added to the parent, the caller adds it where it wants it.
	 *
	 * @param parent the parent folder, or null for a root
	 * @param name the name of the folder
	 * @return the folder
	 */
	public OutlineFolder createOutlineFolder(OutlineFolder parent, String name) {
		return new FolderImpl(parent, name);
	}

	/**
	 * Creates the outline element of a query object; it is not added to the folder, the caller adds
	 * it.
	 *
	 * @param parent the folder of the element
	 * @param queryObject the query object
	 * @return the element
	 */
	public OutlineElement createOutlineObject(OutlineFolder parent, QueryObject queryObject) {
		return new ObjectElementImpl(parent, queryObject);
	}

	/**
	 * @param queryObjects the query objects in the order of the source
	 * @param rootFolder the root of the folder tree
	 * @return the outline
	 */
	public Outline createOutline(List<QueryObject> queryObjects, OutlineFolder rootFolder) {
		return new OutlineImpl(queryObjects, rootFolder);
	}

	/**
	 * @param dataTable the rows read
	 * @param partial true if the query had more rows than were read
	 * @return the result
	 */
	public QueryResult createQueryResult(DataTable dataTable, boolean partial) {
		return new QueryResultImpl(dataTable, partial);
	}

	/**
	 * @param resultObjects the result columns
	 * @param filterNode the filter, or null
	 * @param sortObjects the sort keys, or null for none
	 * @param selectDistinct true to drop duplicate rows
	 * @return the query
	 */
	public Query createQuery(List<ResultObject> resultObjects, FilterNode filterNode, List<SortObject> sortObjects,
			boolean selectDistinct) {
		return new QueryImpl(resultObjects, filterNode, sortObjects, selectDistinct);
	}

	/**
	 * @param queryObjectName the name of the query object
	 * @param aliasName the name of the result column, or null
	 * @return the dimension
	 */
	public DimensionResultObject createDimensionResultObject(String queryObjectName, String aliasName) {
		return new DimensionImpl(queryObjectName, aliasName);
	}

	/**
	 * @param queryObjectName the name of the query object
	 * @param aggregationFunction the aggregation
	 * @param aliasName the name of the result column, or null
	 * @return the measure
	 */
	public MeasureResultObject createMeasureResultObject(String queryObjectName,
			AggregationFunction aggregationFunction, String aliasName) {
		return new MeasureImpl(queryObjectName, aggregationFunction, aliasName);
	}

	/**
	 * @param objectName the name of the result column
	 * @param sortDirection the direction
	 * @return the sort key
	 */
	public SortObject createSortObject(String objectName, SortDirection sortDirection) {
		return new SortObjectImpl(objectName, sortDirection);
	}

	/**
	 * @param queryObjectName the name of the query object
	 * @param comparisonOperator the comparison
	 * @param value the value of a single comparison, or null
	 * @param values the values of a list comparison, or null
	 * @return the filter node
	 */
	public ComparisonFilterNode createComparisonFilterNode(String queryObjectName,
			ComparisonOperator comparisonOperator, Object value, Object[] values) {
		return new ComparisonImpl(queryObjectName, comparisonOperator, value, values);
	}

	/**
	 * @param logicalOperator how the children are joined
	 * @param children the joined nodes
	 * @return the filter node
	 */
	public LogicalOperatorFilterNode createLogicalOperatorFilterNode(LogicalOperator logicalOperator,
			List<FilterNode> children) {
		return new LogicalImpl(logicalOperator, children);
	}

	private static final class PropertyImpl implements Property {
		private final String name;
		private final String value;

		PropertyImpl(String name, String value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return name + "=" + value; //$NON-NLS-1$
		}
	}

	private static final class QueryObjectImpl implements QueryObject {
		private final String name;
		private final String caption;
		private final DataType dataType;
		private final List<Property> properties = new ArrayList<Property>();
		private final List<AggregationFunction> aggregationFunctions = new ArrayList<AggregationFunction>();
		private final List<ComparisonOperator> comparisonOperators = new ArrayList<ComparisonOperator>();
		private AggregationFunction defaultAggregationFunction;
		private boolean dimension = true;
		private boolean measure = true;
		private boolean filter = true;

		QueryObjectImpl(String name, String caption, DataType dataType) {
			this.name = name;
			this.caption = caption;
			this.dataType = dataType;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getCaption() {
			return caption;
		}

		@Override
		public DataType getDataType() {
			return dataType;
		}

		@Override
		public List<Property> getProperties() {
			return properties;
		}

		@Override
		public List<AggregationFunction> getSupportedAggregationFunctions() {
			return aggregationFunctions;
		}

		@Override
		public List<ComparisonOperator> getSupportedComparisonOperators() {
			return comparisonOperators;
		}

		@Override
		public AggregationFunction getDefaultAggregationFunction() {
			return defaultAggregationFunction;
		}

		@Override
		public void setDefaultAggregationFunction(AggregationFunction defaultAggregationFunction) {
			this.defaultAggregationFunction = defaultAggregationFunction;
		}

		@Override
		public boolean isCanBeUsedAsDimension() {
			return dimension;
		}

		@Override
		public void setCanBeUsedAsDimension(boolean canBeUsedAsDimension) {
			this.dimension = canBeUsedAsDimension;
		}

		@Override
		public boolean isCanBeUsedAsMeasure() {
			return measure;
		}

		@Override
		public void setCanBeUsedAsMeasure(boolean canBeUsedAsMeasure) {
			this.measure = canBeUsedAsMeasure;
		}

		@Override
		public boolean isCanBeUsedAsFilter() {
			return filter;
		}

		@Override
		public void setCanBeUsedAsFilter(boolean canBeUsedAsFilter) {
			this.filter = canBeUsedAsFilter;
		}

		@Override
		public String toString() {
			return caption;
		}
	}

	private static final class FolderImpl implements OutlineFolder {
		private final OutlineFolder parent;
		private final String name;
		private final List<OutlineElement> children = new ArrayList<OutlineElement>();

		FolderImpl(OutlineFolder parent, String name) {
			this.parent = parent;
			this.name = name;
		}

		@Override
		public OutlineFolder getParent() {
			return parent;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public QueryObject getQueryObject() {
			return null;
		}

		@Override
		public List<OutlineElement> getChildren() {
			return children;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	private static final class ObjectElementImpl implements OutlineElement {
		private final OutlineFolder parent;
		private final QueryObject queryObject;

		ObjectElementImpl(OutlineFolder parent, QueryObject queryObject) {
			this.parent = parent;
			this.queryObject = queryObject;
		}

		@Override
		public OutlineFolder getParent() {
			return parent;
		}

		@Override
		public String getName() {
			return queryObject.getCaption();
		}

		@Override
		public QueryObject getQueryObject() {
			return queryObject;
		}

		@Override
		public String toString() {
			return getName();
		}
	}

	private static final class OutlineImpl implements Outline {
		private final List<QueryObject> queryObjects;
		private final OutlineFolder rootFolder;

		OutlineImpl(List<QueryObject> queryObjects, OutlineFolder rootFolder) {
			this.queryObjects = queryObjects != null ? queryObjects : new ArrayList<QueryObject>();
			this.rootFolder = rootFolder;
		}

		@Override
		public List<QueryObject> getQueryObjects() {
			return queryObjects;
		}

		@Override
		public OutlineFolder getRootFolder() {
			return rootFolder;
		}

		@Override
		public QueryObject getQueryObject(String name) {
			for (QueryObject queryObject : queryObjects) {
				if (queryObject.getName() != null && queryObject.getName().equals(name)) {
					return queryObject;
				}
			}
			return null;
		}
	}

	private static final class QueryResultImpl implements QueryResult {
		private final DataTable dataTable;
		private final boolean partial;

		QueryResultImpl(DataTable dataTable, boolean partial) {
			this.dataTable = dataTable;
			this.partial = partial;
		}

		@Override
		public DataTable getDataTable() {
			return dataTable;
		}

		@Override
		public boolean isPartial() {
			return partial;
		}
	}

	private static final class QueryImpl implements Query {
		private final List<ResultObject> resultObjects;
		private final FilterNode filterNode;
		private final List<SortObject> sortObjects;
		private final boolean selectDistinct;

		QueryImpl(List<ResultObject> resultObjects, FilterNode filterNode, List<SortObject> sortObjects,
				boolean selectDistinct) {
			this.resultObjects = Collections.unmodifiableList(new ArrayList<ResultObject>(resultObjects));
			this.filterNode = filterNode;
			this.sortObjects = sortObjects != null
					? Collections.unmodifiableList(new ArrayList<SortObject>(sortObjects))
					: Collections.<SortObject> emptyList();
			this.selectDistinct = selectDistinct;
		}

		@Override
		public List<ResultObject> getResultObjects() {
			return resultObjects;
		}

		@Override
		public FilterNode getFilterNode() {
			return filterNode;
		}

		@Override
		public List<SortObject> getSortObjects() {
			return sortObjects;
		}

		@Override
		public boolean isSelectDistinct() {
			return selectDistinct;
		}
	}

	private static class ResultImpl implements ResultObject {
		private final String queryObjectName;
		private final String aliasName;

		ResultImpl(String queryObjectName, String aliasName) {
			this.queryObjectName = queryObjectName;
			this.aliasName = aliasName;
		}

		@Override
		public String getQueryObjectName() {
			return queryObjectName;
		}

		@Override
		public String getAliasName() {
			return aliasName;
		}
	}

	private static final class DimensionImpl extends ResultImpl implements DimensionResultObject {
		DimensionImpl(String queryObjectName, String aliasName) {
			super(queryObjectName, aliasName);
		}
	}

	private static final class MeasureImpl extends ResultImpl implements MeasureResultObject {
		private final AggregationFunction aggregationFunction;

		MeasureImpl(String queryObjectName, AggregationFunction aggregationFunction, String aliasName) {
			super(queryObjectName, aliasName);
			this.aggregationFunction = aggregationFunction != null ? aggregationFunction : AggregationFunction.NONE;
		}

		@Override
		public AggregationFunction getAggregationFunction() {
			return aggregationFunction;
		}
	}

	private static final class SortObjectImpl implements SortObject {
		private final String objectName;
		private final SortDirection sortDirection;

		SortObjectImpl(String objectName, SortDirection sortDirection) {
			this.objectName = objectName;
			this.sortDirection = sortDirection != null ? sortDirection : SortDirection.ASCENDING;
		}

		@Override
		public String getObjectName() {
			return objectName;
		}

		@Override
		public SortDirection getSortDirection() {
			return sortDirection;
		}
	}

	private static final class ComparisonImpl implements ComparisonFilterNode {
		private final String queryObjectName;
		private final ComparisonOperator comparisonOperator;
		private final Object value;
		private final Object[] values;

		ComparisonImpl(String queryObjectName, ComparisonOperator comparisonOperator, Object value, Object[] values) {
			this.queryObjectName = queryObjectName;
			this.comparisonOperator = comparisonOperator;
			this.value = value;
			this.values = values != null ? values.clone() : new Object[0];
		}

		@Override
		public String getQueryObjectName() {
			return queryObjectName;
		}

		@Override
		public ComparisonOperator getComparisonOperator() {
			return comparisonOperator;
		}

		@Override
		public Object getValue() {
			return value;
		}

		@Override
		public Object[] getValues() {
			return values.clone();
		}
	}

	private static final class LogicalImpl implements LogicalOperatorFilterNode {
		private final LogicalOperator logicalOperator;
		private final List<FilterNode> children;

		LogicalImpl(LogicalOperator logicalOperator, List<FilterNode> children) {
			this.logicalOperator = logicalOperator != null ? logicalOperator : LogicalOperator.AND;
			this.children = Collections.unmodifiableList(
					children != null ? new ArrayList<FilterNode>(children) : new ArrayList<FilterNode>());
		}

		@Override
		public LogicalOperator getLogicalOperator() {
			return logicalOperator;
		}

		@Override
		public List<FilterNode> getChildren() {
			return children;
		}
	}
}
