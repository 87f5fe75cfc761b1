package com.sap.ndb.studio.hampton.common.richDataTable.annotations;

import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to configure the columns of a RichTable, whereas the annotated (get) methods
 * of the POJO will be used to retrieve the data values. Following mapping is used:
 * 
 * STRING -&gt; String<br>
 * BOOLEAN -&gt; boolean<br>
 * NUMBER,TIME -&gt; double or Double<br>
 * <p>
 * Naming convention: The base name of a get/set- function pair must equal to the name of the column in the grid.
 * REQUIREMENT: Get/Set methods have to be public. Annotation is not evaluated if this is not the case.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface RichColumn {
	/**
	 * Mandatory parameter. Specifies the column header text.
	 */
	String label();

	/**
	 * Mandatory parameter describing the data type of this column.
	 */
	RichDataTableColumn.ColumnType type();

	/**
	 * Optional parameter describing the horizontal alignment of the given column.
	 * Per default, no value is given (AUTO) is set which results in an mapping to RichDataTableColumn.Alignment.RIGHT
	 * for number columns (NUMBER, TIME), otherwise Alignment.LEFT.
	 */
	RichDataTableColumn.Alignment alignment() default RichDataTableColumn.Alignment.AUTO;

	/**
	 * Optional parameter describing the default aggregation type of this column when used in a
	 * RichTreeTable. Per default this is set to none.
	 */
	RichDataTableColumn.AggregationType aggregationType() default RichDataTableColumn.AggregationType.none;

	/**
	 * Optional parameter describing the number format of the value. Data type must be NUMBER.
	 * Per default, this is set to "###,##0.000". If this parameter is set for NUMBER columns,
	 * scale value is calculated automatically. If left blank, the representation is not changed,
	 * the value is shown as read by the corresponding get(-) method.
	 */
	String numberFormat() default "###,##0.000";

	/**
	 * Optional parameter describing the time unit for TIME columns. Per default this is "msec".
	 */
	TUNIT timeUnit() default TUNIT.msecs;

	/**
	 * Optional parameter allowing negative number values. Default is true.
	 */
	boolean allowNegativeValues() default true;

	/**
	 * Optional parameter to describe the with for this column. Default is 120 (pixel).
	 */
	int width() default 120;
}
