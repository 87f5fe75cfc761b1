package com.sap.ndb.studio.hampton.common.richDataTable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to describe the order of an POJO class member in the generated configuration.
 * <p>
 * Naming convention: The base name of a get/set- function pair must be equal to the original class member
 * name.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Order {
	/**
	 * Optional parameter describing the relative order of the annotated POJO class member.
	 * The smaller this value, the earlier the member's entry is positioned in the generated configuration.
	 * Per default, the order is not explicitly given which results in a mapping close to the order of the original
	 * definition in the POJO class.
	 */
	int order() default Integer.MAX_VALUE;
}
