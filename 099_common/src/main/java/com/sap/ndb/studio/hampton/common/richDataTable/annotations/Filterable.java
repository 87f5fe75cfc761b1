package com.sap.ndb.studio.hampton.common.richDataTable.annotations;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to describe, if an POJO class member is allowed to be used for data filtering.
 * <p>
 * Naming convention: The base name of a get/set- function pair must be equal to the original class member
 * name.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Filterable {
	/**
	 * If this value is true (default), the POJO member can be used as an filter criteria.
	 */
	boolean enabled() default true;

	/**
	 * The default filter type will be used in the UI when this column has the focus and the
	 * filter bar is activated. 
	 */
	RichDataTableFilter.FilterType defaultFilter() default RichDataTableFilter.FilterType.SEARCH;
}
