package com.sap.ndb.studio.hampton.common.richDataTable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to describe, if an POJO class member is allowed to be used for data searching.
 * <p>
 * Naming convention: The base name of a get/set- function pair must be equal to the original class member
 * name.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Searchable {
	/**
	 * Mandatory parameter. Specifies the label of the search field.
	 */
	String label();

	/**
	 * If this value is true (default), the POJO member can be used as an search criteria.
	 */
	boolean enabled() default true;

	/**
	 * If this value is true (default), the search will be executed as case-insensitive.
	 */
	boolean ignoreCase() default true;
}
