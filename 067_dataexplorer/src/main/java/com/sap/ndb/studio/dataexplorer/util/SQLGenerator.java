/*
 * Turns a DataTableQuery into one SQL SELECT string, with optional TOP and DISTINCT, the result
 * columns, the given FROM part, a WHERE clause, GROUP BY and ORDER BY, in that order. generateSQL
 * walks the result columns once and remembers the dimension columns for the later GROUP BY. The
 * query's filter tree goes to processFilterNodeAll, which rewrites each top-level condition into a
 * new AND node and passes that node to processFilterNode, which prints it recursively.
 * getQuotedValue quotes literals and getDoubleQuotedValue quotes identifiers, each doubling any
 * embedded quote of its own kind.
 */
package com.sap.ndb.studio.dataexplorer.util;

import com.sap.ndb.studio.dataexplorer.query.AggregationFunction;
import com.sap.ndb.studio.dataexplorer.query.ComparisonFilterNode;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.DimensionResultColumn;
import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.InListFilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.dataexplorer.query.MeasureResultColumn;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.ResultColumn;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates an SQL string representation from a  {@link DataTableQuery}.
 */
public class SQLGenerator {
    
    /** SELECT, GROUP BY, ORDER BY */
    public static String generateSQL(DataTableQuery query, String fromPart, String whereDefined, boolean withFrom) {
        // All clauses are appended to this one builder in SQL order, so each block below relies on
        // the text before it ending where its own keyword belongs.
        StringBuilder sb = new StringBuilder();
        
        // Filled while the SELECT list is written and read again for GROUP BY, in the same order
        // the dimensions appear in the result columns.
        List<DimensionResultColumn> dimensionResultColumns = new ArrayList<DimensionResultColumn>();
        boolean hasMeasures = false;
        
        // SELECT
        sb.append("SELECT "); //$NON-NLS-1$
        
        // A top of zero or below adds no TOP clause, so no row limit is applied; a top of 100
        // becomes TOP 101.
        if (query.getTop() > 0) {
   
            sb.append("TOP "); //$NON-NLS-1$
            
            // one row more than the limit is requested
            sb.append(query.getTop() + 1);
            
            sb.append(" "); //$NON-NLS-1$
        }
        
        if (query.isSelectDistinct()) {
            sb.append("DISTINCT "); //$NON-NLS-1$
        }

        // Each column is either a dimension, written as its quoted name, or a measure, written as
        // an aggregate; a column of any other type writes nothing but still gets a separator.
        for (int i=0; i<query.getResultColumns().size(); i++) {
            ResultColumn resultColumn = query.getResultColumns().get(i);
            
            if (resultColumn instanceof DimensionResultColumn) {
                DimensionResultColumn dimensionResultColumn = (DimensionResultColumn) resultColumn;
                
                
                dimensionResultColumns.add(dimensionResultColumn);
                sb.append(getDoubleQuotedValue(dimensionResultColumn.getColumnName()));
                
                if (dimensionResultColumn.getAliasName() != null) {
                    sb.append(" AS "); //$NON-NLS-1$
                    sb.append(getDoubleQuotedValue(dimensionResultColumn.getAliasName()));
                }
            }
            else if (resultColumn instanceof MeasureResultColumn) {
                MeasureResultColumn measureResultColumn = (MeasureResultColumn) resultColumn;
                
                hasMeasures = true;
                
                // Every aggregation wraps the double-quoted column name, so AVERAGE over Price
                // yields AVG("Price"); any alias follows as AS plus the quoted alias.
                switch (measureResultColumn.getAggregationFunction()) {
                    case AVERAGE : {
                        sb.append("AVG("); //$NON-NLS-1$
                        sb.append(getDoubleQuotedValue(measureResultColumn.getColumnName()));
                        sb.append(")"); //$NON-NLS-1$
                        break;
                    }
                    case COUNT : {
                        sb.append("COUNT("); //$NON-NLS-1$
                        sb.append(getDoubleQuotedValue(measureResultColumn.getColumnName()));
                        sb.append(")"); //$NON-NLS-1$
                        break;
                    }
                    case MAX : {
                        sb.append("MAX("); //$NON-NLS-1$
                        sb.append(getDoubleQuotedValue(measureResultColumn.getColumnName()));
                        sb.append(")"); //$NON-NLS-1$
                        break;
                    }
                    case MIN : {
                        sb.append("MIN("); //$NON-NLS-1$
                        sb.append(getDoubleQuotedValue(measureResultColumn.getColumnName()));
                        sb.append(")"); //$NON-NLS-1$
                        break;
                    }
                    case SUM : {
                        sb.append("SUM("); //$NON-NLS-1$
                        sb.append(getDoubleQuotedValue(measureResultColumn.getColumnName()));
                        sb.append(")"); //$NON-NLS-1$
                        break;
                    }
                }
                
                if (measureResultColumn.getAliasName() != null) {
                    sb.append(" AS "); //$NON-NLS-1$
                    sb.append(getDoubleQuotedValue(measureResultColumn.getAliasName()));
                }
            }
            
            // The comma is added after every column except the last, so three columns give exactly
            // two separators.
            if (i < query.getResultColumns().size() - 1) {
                sb.append(", "); //$NON-NLS-1$
            }
        }
        
        // FROM
        if (!withFrom) {
            sb.append("\r\nFROM "); //$NON-NLS-1$ 
        }
        // fromPart is appended verbatim; only when withFrom is false is a line break and the FROM
        // keyword written in front of it.
        sb.append(fromPart);
        
        
        // WHERE
        boolean whereAdded = false;
        
        // whereAdded records whether processFilterNodeAll wrote a WHERE keyword, which decides how
        // whereDefined is joined.
        if (query.getFilterNode() != null) {        	
            whereAdded = processFilterNodeAll(sb, query.getFilterNode());
        }
        
        
        // whereDefined is appended as raw SQL with no line break: after AND when a generated WHERE
        // exists, otherwise after its own WHERE, giving for example WHERE (...) AND  x > 1.
        if (whereDefined != null) {
            if (whereAdded) {
                sb.append(" AND  " + whereDefined); //$NON-NLS-1$
            }
            else {
                sb.append(" WHERE " + whereDefined); //$NON-NLS-1$
            }
        }
        
        // GROUP BY
        if (hasMeasures && dimensionResultColumns.size() > 0) {
            // Grouping is emitted only when the SELECT list has at least one measure and at least
            // one dimension; a query with only dimensions or only measures gets no GROUP BY.
            sb.append("\r\nGROUP BY "); //$NON-NLS-1$
            
            for (int i=0; i<dimensionResultColumns.size(); i++) {
                DimensionResultColumn dimensionResultColumn = dimensionResultColumns.get(i);
                
                // GROUP BY uses the alias if there is one, else the column name
                if (dimensionResultColumn.getAliasName() != null) {
                    sb.append(getDoubleQuotedValue(dimensionResultColumn.getAliasName()));
                }
                else {
                    sb.append(getDoubleQuotedValue(dimensionResultColumn.getColumnName()));
                }
                
                dimensionResultColumns.get(i).getColumnName();
                
                if (i < dimensionResultColumns.size() - 1) {
                    sb.append(", "); //$NON-NLS-1$
                }
            }
        }
        
        // ORDER BY
        if (query.getSortColumns().size() > 0) {
            // Sort columns are written as quoted names in list order, so the first entry is the
            // primary sort key.
            sb.append("\r\nORDER BY "); //$NON-NLS-1$
            
            for (int i=0; i<query.getSortColumns().size(); i++) {
                SortColumn sortColumn = query.getSortColumns().get(i);

                sb.append(getDoubleQuotedValue(sortColumn.getColumnName()));
                
                // Only ASCENDING and DESCENDING add a keyword; any other direction leaves the
                // column without ASC or DESC.
                switch (sortColumn.getSortDirection()) {
                    case ASCENDING : {
                        sb.append(" ASC"); //$NON-NLS-1$
                        break;
                    }
                    case DESCENDING : {
                        sb.append(" DESC"); //$NON-NLS-1$
                        break;
                    }
                }
                
                if (i < query.getSortColumns().size() - 1) {
                    sb.append(", "); //$NON-NLS-1$
                }
            }
        }
        
        return sb.toString();
    }
    
    /**
     * The root node is cast to LogicalOperatorFilterNode, so it must be one; its direct children
     * are rewritten one by one into andNode, whose children are always joined with AND, and a
     * WHERE is written only if at least one child survives. Returns true when WHERE was written.
     */
    private static boolean processFilterNodeAll(StringBuilder sb, FilterNode filterNode) {
	    LogicalOperatorFilterNode andNode = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.AND);
	    // Negative conditions are widened so that rows with NULL values are kept
	    List<FilterNode> children = ((LogicalOperatorFilterNode)filterNode).getChildren();
	    // Each branch either adds a rewritten node and continues, or falls through to the end of
	    // the loop, where the child is added unchanged.
	    for (int c = 0; c < children.size(); c++) {
	        FilterNode childNode = children.get(c);
	        if (childNode instanceof ComparisonFilterNode) {
	            ComparisonFilterNode cfn = (ComparisonFilterNode)childNode;
	            // A non-null NOT_EQUAL becomes an OR with an IS NULL test, so C <> 'x' turns into
	            // ("C" IS NULL OR "C" <> 'x'); NOT_EQUAL with a null value is left as IS NOT NULL.
	            if (cfn.getComparisonOperator().equals(ComparisonOperator.NOT_EQUAL) && cfn.getValue() != null) {
	        	    LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
	                nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(cfn.getColumnName(), ComparisonOperator.EQUAL, null));
	                nlofn.getChildren().add(cfn);
	                andNode.getChildren().add(nlofn);
	                continue;
	            }
	            // NOT_LIKE is widened the same way whatever its value: ("C" IS NULL OR "C" NOT
	            // LIKE 'a%').
	            if (cfn.getComparisonOperator().equals(ComparisonOperator.NOT_LIKE)) {
	        	    LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
	                nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(cfn.getColumnName(), ComparisonOperator.EQUAL, null));
	                nlofn.getChildren().add(cfn);
	                andNode.getChildren().add(nlofn);
	                continue;
	            }
	        }
	      
	        if (childNode instanceof InListFilterNode) {
	            InListFilterNode ilfn = (InListFilterNode)childNode;
                Object[] values = ilfn.getValues();
	            
	            // An empty list adds no condition, and neither does an included list holding as
	            // many values as the column has distinct values, e.g. 3 of 3 selected.
	            if (values.length == 0 || (!ilfn.isExcluded() && ilfn.getValues().length == ilfn.getNumberOfDistinctValues())) {
	                continue;
	            }
	            // A single value becomes a plain comparison; an excluded non-null value instead
	            // keeps NULL rows: ("C" IS NULL OR "C" NOT IN ('a')).
	            if (values.length == 1) {
	                if (values[0] != null && ilfn.isExcluded()) {
                        LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
	                	nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(ilfn.getColumnName(), ComparisonOperator.EQUAL, null));
	                	nlofn.getChildren().add(ilfn);         
	                	andNode.getChildren().add(nlofn);
	                	continue;
	                }
	                // With a null value this comparison prints as IS NULL when included and IS NOT
	                // NULL when excluded, because processFilterNode maps EQUAL and NOT_EQUAL on
	                // null that way.
	                andNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(ilfn.getColumnName(), ilfn.isExcluded() ? ComparisonOperator.NOT_EQUAL : ComparisonOperator.EQUAL, ilfn.getValues()[0]));
	                continue;
	            }
	            // A null inside an IN list is pulled out into its own IS NULL or IS NOT NULL test
	            // next to the list.
	            boolean containsNull = false;
	            for (Object value :values) {
	                if (value == null) {
	        	        containsNull = true;
	        	        break;
	        	    }
	            }
	            if (containsNull) {    
	        	    LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(ilfn.isExcluded() ? LogicalOperator.AND : LogicalOperator.OR);
	        	    nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(ilfn.getColumnName(), ilfn.isExcluded() ? ComparisonOperator.NOT_EQUAL : ComparisonOperator.EQUAL, null));
	        	    // The new array has one slot fewer than values, room for the non-null values
	        	    // once a single null is removed, e.g. {null,'a','b'} gives {'a','b'}.
	        	    Object[] newValues = new Object[values.length - 1];
	        	    int j = 0;
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] != null) {
                            newValues[j] = values[i];
                            j++;
                        }
                    }
	        	    // Included gives ("C" IS NULL OR "C" IN ('a', 'b')); excluded gives ("C" IS
	        	    // NOT NULL AND "C" NOT IN ('a', 'b')), with the distinct-value count carried
	        	    // over.
	        	    nlofn.getChildren().add(QueryFactory.INSTANCE.createInListFilterNode(ilfn.getColumnName(), newValues, ilfn.isExcluded(), ilfn.getNumberOfDistinctValues()));
	                andNode.getChildren().add(nlofn);
	        	    continue;
	            }
	            // An excluded list without nulls is widened to keep NULL rows: ("C" IS NULL OR "C"
	            // NOT IN ('a', 'b')).
	            if (ilfn.isExcluded()) {
        	        LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
	        	    nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(ilfn.getColumnName(), ComparisonOperator.EQUAL, null));
                    nlofn.getChildren().add(ilfn);
	                andNode.getChildren().add(nlofn);
	                continue;
	            }
	        }
	      
            
	        // A nested logical child is taken as a pair of comparisons on one column; at least two
	        // children are read, and both must be ComparisonFilterNode or the casts fail.
	        if (childNode instanceof LogicalOperatorFilterNode) {
	            LogicalOperatorFilterNode lofn = (LogicalOperatorFilterNode)childNode;
	            ComparisonFilterNode child1 = (ComparisonFilterNode)lofn.getChildren().get(0);
	            ComparisonFilterNode child2 = (ComparisonFilterNode)lofn.getChildren().get(1);
	            // When both bounds hold the same value (or both are null) the pair collapses:
	            // GREATER_OR_EQUAL gives C = v, or C IS NULL for null; a null pair otherwise gives
	            // IS NOT NULL; else (C IS NULL OR C <> v).
	            if ((child1.getValue() == null && child2.getValue() == null) ||
	        	(child1.getValue() != null && child1.getValue().equals(child2.getValue()))) {
	        	if (child1.getComparisonOperator().equals(ComparisonOperator.GREATER_OR_EQUAL)) {
	                    andNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.EQUAL, child1.getValue()));
	                    continue;
	                }
	                if (child1.getValue() == null) {
                        andNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.NOT_EQUAL, null));
	                    continue;
	                }
	                LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
                    nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.EQUAL, null));
                    nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.NOT_EQUAL, child1.getValue()));
	                andNode.getChildren().add(nlofn);
	                continue;
	            }
	            // A null value in the first bound drops that bound; under GREATER_OR_EQUAL NULL
	            // rows are kept next to child2, giving ("C" IS NULL OR child2), otherwise child2
	            // stands alone.
	            if (child1.getValue() == null) {
	                if (child1.getComparisonOperator().equals(ComparisonOperator.GREATER_OR_EQUAL)) {
        	            LogicalOperatorFilterNode nlofn = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
        	            nlofn.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.EQUAL, null));
	                    nlofn.getChildren().add(child2);    	
	                    andNode.getChildren().add(nlofn);
	                    continue;
	                }
	                andNode.getChildren().add(child2);
	                continue;
	            }
	            // A first bound using LOWER becomes (("C" IS NULL OR "C" < a) OR child2), so NULL
	            // rows and either bound's rows all match.
	            if (child1.getComparisonOperator().equals(ComparisonOperator.LOWER)) {
                    LogicalOperatorFilterNode nlofn1 = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
                    LogicalOperatorFilterNode nlofn2 = QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.OR);
                    nlofn2.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(child1.getColumnName(), ComparisonOperator.EQUAL, null));
                    nlofn2.getChildren().add(child1);
                    nlofn1.getChildren().add(nlofn2);
                    nlofn1.getChildren().add(child2);
                    andNode.getChildren().add(nlofn1);
                    continue;
	            }
	        }
	        // Any child that no branch above rewrote, including plain comparisons and included
	        // lists without null, is kept unchanged.
	        andNode.getChildren().add(childNode);
	    }
	    // If every child was skipped, no WHERE is written and false tells generateSQL to start its
	    // own WHERE for whereDefined.
	    if (andNode.getChildren().size() > 0) {
	        sb.append("\r\nWHERE "); //$NON-NLS-1$
	        processFilterNode(sb, andNode);
	        return true;
	    }
	    return false;
	}
	

    /** WHERE */
    private static void processFilterNode(StringBuilder sb, FilterNode filterNode) {
        // Prints a filter tree recursively: logical nodes become a parenthesised list joined by
        // AND or OR, and comparison and IN-list nodes become single predicates on a double-quoted
        // column.
        if (filterNode instanceof LogicalOperatorFilterNode) {
            LogicalOperatorFilterNode operatorNode = (LogicalOperatorFilterNode) filterNode;
            
            // A logical node with no children writes nothing at all, not even parentheses; any
            // operator other than AND joins with OR.
            if (operatorNode.getChildren().size() > 0) {
                sb.append("("); //$NON-NLS-1$
                
                for (int i=0; i<operatorNode.getChildren().size(); i++) {
                    processFilterNode(sb, operatorNode.getChildren().get(i));
                    
                    if (i < operatorNode.getChildren().size() - 1) {
                        if (operatorNode.getLogicalOperator() == LogicalOperator.AND) {
                            sb.append(" AND "); //$NON-NLS-1$
                        }
                        else {
                            sb.append(" OR "); //$NON-NLS-1$
                        }
                    }
                }
                
                sb.append(")"); //$NON-NLS-1$
            }
        }
        else if (filterNode instanceof ComparisonFilterNode) {
            ComparisonFilterNode comparisonNode = (ComparisonFilterNode) filterNode;

            sb.append(getDoubleQuotedValue(comparisonNode.getColumnName()));
            
            // Only EQUAL and NOT_EQUAL check for null, turning it into IS NULL and IS NOT NULL.
            switch (comparisonNode.getComparisonOperator()) {
                case EQUAL : {
                    if (comparisonNode.getValue() != null) {
                        sb.append(" = "); //$NON-NLS-1$
                        sb.append(getQuotedValue(comparisonNode.getValue()));
                    }
                    else {
                        sb.append(" IS NULL"); //$NON-NLS-1$
                    }
                    break;
                }
                case NOT_EQUAL : {
                    if (comparisonNode.getValue() != null) {
                        sb.append(" <> "); //$NON-NLS-1$
                        sb.append(getQuotedValue(comparisonNode.getValue()));
                    }
                    else {
                        sb.append(" IS NOT NULL"); //$NON-NLS-1$
                    }
                    break;
                }
                // The ordering and LIKE operators pass the value straight to getQuotedValue, so a
                // null value is printed as the word null.
                case GREATER : {
                    sb.append(" > "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
                case GREATER_OR_EQUAL : {
                    sb.append(" >= "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
                case LOWER : {
                    sb.append(" < "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
                case LOWER_OR_EQUAL : {
                    sb.append(" <= "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
                case LIKE : {
                    sb.append(" LIKE "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
                case NOT_LIKE : {
                    sb.append(" NOT LIKE "); //$NON-NLS-1$
                    sb.append(getQuotedValue(comparisonNode.getValue()));
                    break;
                }
            }
        }
        else if (filterNode instanceof InListFilterNode) {
            InListFilterNode inListNode = (InListFilterNode) filterNode;

            sb.append(getDoubleQuotedValue(inListNode.getColumnName()));
            
            // Every value, null included, goes through getQuotedValue, so a null left in the list
            // prints as null inside the parentheses.
            if (inListNode.isExcluded()) {
                sb.append(" NOT IN ("); //$NON-NLS-1$
            }
            else {
                sb.append(" IN ("); //$NON-NLS-1$
            }
            
            for (int i=0; i<inListNode.getValues().length; i++) {
                sb.append(getQuotedValue(inListNode.getValues()[i]));
                
                if (i < inListNode.getValues().length - 1) {
                    sb.append(", "); //$NON-NLS-1$
                }
            }
            
            sb.append(")"); //$NON-NLS-1$
        }
    }
    
    /**
     * Strings and Timestamps become SQL string literals with single quotes doubled, so O'Brien
     * gives 'O''Brien'; any other value, numbers and null included, is written via String.valueOf.
     */
    public static String getQuotedValue(Object value) {
        if (value instanceof String || value instanceof Timestamp) {
            return "'" //$NON-NLS-1$
                + value.toString().replace("'", "''") //$NON-NLS-1$ //$NON-NLS-2$
                + "'"; //$NON-NLS-1$
        }
        else {
            return String.valueOf(value);
        }
    }
    
    /**
     * Only Strings are quoted as identifiers, so a"b gives "a""b"; any other value, null included,
     * is written via String.valueOf without quotes.
     */
    public static String getDoubleQuotedValue(Object value) {
        if (value instanceof String) {
            // embedded double quotes are doubled inside a quoted identifier
            return "\"" + value.toString().replace("\"", "\"\"") + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        else {
            return String.valueOf(value);
        }
    }
    
}
