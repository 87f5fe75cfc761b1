/*
 * Maps each filter kind asked for through the factory interface to a concrete filter class in this
 * package, so callers build filters without naming those classes. Every method only constructs a
 * new filter from its arguments and returns it; nothing is cached, checked or shared between
 * calls.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.filters.LogicalOperatorTableFilter;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilter;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilterFactory;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

/**
 * Implementation of {@link TableFilterFactory}.
 *
 */
public class TableFilterFactoryImpl implements TableFilterFactory {

	/**
	 * Declared to return the concrete logical-operator type rather than TableFilter, so callers
	 * keep that type without a cast.
	 */
	public LogicalOperatorTableFilter createLogicalOperatorFilter(LogicalOperator logicalOperator) {
		return new LogicalOperatorTableFilter(logicalOperator);
	}

	/**
	 * Arguments go to the filter constructor as given; a null column or value is not rejected
	 * here.
	 */
	public TableFilter createEqualFilter(DataColumn column, Object value) {
		return new EqualTableFilter(column, value);
	}
	
	public TableFilter createNotEqualFilter(DataColumn column, Object value) {
		return new NotEqualTableFilter(column, value);
	}

	public TableFilter createGreaterFilter(DataColumn column, Object value) {
		return new GreaterTableFilter(column, value);
	}

	public TableFilter createGreaterOrEqualFilter(DataColumn column, Object value) {
		return new GreaterOrEqualTableFilter(column, value);
	}
	
	public TableFilter createLowerFilter(DataColumn column, Object value) {
		return new LowerTableFilter(column, value);
	}

	public TableFilter createLowerOrEqualFilter(DataColumn column, Object value) {
		return new LowerOrEqualTableFilter(column, value);
	}
	
	/**
	 * The match pattern travels as a StringMatcher rather than as a raw value.
	 */
	public TableFilter createLikeFilter(DataColumn column, StringMatcher matcher) {
		return new LikeTableFilter(column, matcher);
	}

	public TableFilter createNotLikeFilter(DataColumn column, StringMatcher matcher) {
		return new NotLikeTableFilter(column, matcher);
	}

	public TableFilter createInListFilter(DataColumn column, Object[] values) {
		return new InListTableFilter(column, values);
	}

	public TableFilter createNotInListFilter(DataColumn column, Object[] values) {
		return new NotInListTableFilter(column, values);
	}

	/**
	 * Takes the two bounds as separate values rather than an array and passes them in the order
	 * given, without comparing them.
	 */
	public TableFilter createBetweenListFilter(DataColumn column, Object beginValue, Object endValue) {
		return new BetweenTableFilter(column, beginValue, endValue);
	}

	public TableFilter createNotBetweenListFilter(DataColumn column, Object beginValue, Object endValue) {
		return new NotBetweenTableFilter(column, beginValue, endValue);
	}

	/**
	 * Takes no column, so the filter it builds is not tied to any single column.
	 */
	public TableFilter createAnyColumnLikeFilter(StringMatcher matcher) {
		return new AnyColumnLikeTableFilter(matcher);
	}

}
