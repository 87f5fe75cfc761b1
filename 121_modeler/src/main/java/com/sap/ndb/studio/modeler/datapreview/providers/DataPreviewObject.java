package com.sap.ndb.studio.modeler.datapreview.providers;

import java.util.Comparator;

/**
 * Describes one column of the data preview: name, JDBC type, SQL type, description column, unit
 * and measure data. As a Comparator it orders objects by measure aggregator only.
 */
public class DataPreviewObject implements Comparator<Object> {
	private String columnName;
	private int columnType;
	private String columnSQLType;
	private String descColumnSQLType;
	private String descName;
	private int descType;
	private String measureAggregator;
	/**
	 * Unlike the other fields this one is package-visible, so code in this package can read or set
	 * it without the accessors.
	 */
	String unitColumnName;
	private String unitType;
	private String measureType;

	public String getMeasureType() {
		return measureType;
	}

	public void setMeasureType(String measureType) {
		this.measureType = measureType;
	}

	/**
	 * 
	 * @return column name
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * 
	 * @param columnName
	 *            column name
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * 
	 * @return java.sql.Types type
	 */
	public int getColumnType() {
		return columnType;
	}

	/**
	 * 
	 * @param columnType
	 *            java.sql.Types type
	 */
	public void setColumnType(int columnType) {
		this.columnType = columnType;
	}

	/**
	 * 
	 * @return sql type name
	 */
	public String getColumnSQLType() {
		return columnSQLType;
	}

	/**
	 * 
	 * @param columnSQLType
	 *            sql type name for catalog info
	 */
	public void setColumnSQLType(String columnSQLType) {
		this.columnSQLType = columnSQLType;
	}

	/**
	 * @return the SQL Type of the description column
	 */
	public String getDescSQLType() {
		return descColumnSQLType;
	}

	/**
	 * @param descColumnSQLType
	 *            sql type name of the description column
	 */
	public void setDescSQLType(String descColumnSQLType) {
		this.descColumnSQLType = descColumnSQLType;
	}

	/**
	 * 
	 * @return description column name
	 */
	public String getDescName() {
		return descName;
	}

	/**
	 * 
	 * @param descName
	 *            description column name
	 */
	public void setDescName(String descName) {
		this.descName = descName;
	}

	/**
	 * 
	 * @return aggregation type for measure
	 */
	public String getMeasureAggregator() {
		return measureAggregator;
	}

	/**
	 * 
	 * @param measureAggregator
	 *            aggregation type
	 */
	public void setMeasureAggregator(String measureAggregator) {
		this.measureAggregator = measureAggregator;
	}

	/**
	 * 
	 * @return units name
	 */
	public String getUnitType() {
		return unitType;
	}

	/**
	 * 
	 * @param unitType
	 *            units name
	 */
	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	/**
	 * 
	 * @return Unit Column Name
	 */
	public String getUnitColumnName() {
		return unitColumnName;
	}

	/**
	 * 
	 * @param unitColumnName
	 *            Unit Column Name
	 */
	public void setUnitColumnName(String unitColumnName) {
		this.unitColumnName = unitColumnName;
	}

	/**
	 * 
	 * @return description java.sql.Types type
	 */
	public int getDescColumnType() {
		return descType;
	}

	/**
	 * 
	 * @param descType
	 *            description column type
	 */
	public void setDescColumnType( int descType ) {
		this.descType = descType;
	}

	/**
	 * Both arguments must be DataPreviewObject, or the casts throw ClassCastException.
	 */
	public int compare(Object o1, Object o2) {

		String strType1 = ((DataPreviewObject) o1).getMeasureAggregator();
		String strType2 = ((DataPreviewObject) o2).getMeasureAggregator();

		// A null aggregator sorts before any non-null one, and two nulls are equal.
		if ((strType1 == null) && (strType2 == null))
			return 0;
		else if (strType1 == null)
			return -1;
		else if (strType2 == null)
			return 1;

		if ((strType1 instanceof Comparable) && (strType2 instanceof Comparable)) {
			// Case-sensitive String order, so "MAX" sorts before "min" because upper-case letters
			// have lower code points.
			return strType1.compareTo(strType2);
		} else {
			return strType1.toString().compareToIgnoreCase(strType2.toString());
		}
	}

}
