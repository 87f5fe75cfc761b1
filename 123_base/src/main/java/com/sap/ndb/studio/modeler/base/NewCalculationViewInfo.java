package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.ArrayList;

/**
 * Holds the choices for creating a calculation view. Setters store values without any checks, and
 * unset fields keep the defaults declared below.
 */
public class NewCalculationViewInfo extends NewViewInfo {

	private String schema;
	private boolean enableMDReporting = false;
	private boolean isGraphicalType;
	private boolean isScriptParametersCaseSensitive;
	private String dataCatagory;
	private boolean isStarJoin = false;
	private boolean autoCreate = false;
	/**
	 * Starts as an empty list, not null. getTables and setTables pass this same list object back
	 * and forth, so changes a caller makes to it show up here.
	 */
	private ArrayList<String> tables = new ArrayList<String>();
	/**
	 * The time settings stay null until they are set explicitly.
	 */
	private String timeGranularity = null;
	private NewAttributeViewInfo.CALENDAR_TYPE calendarType = null;
	private String variant = null;
	private boolean isTimeTypeEnabled = false;
	
	/**
	 * Stays null until setDimensionType or clearType is called. clearType sets STANDARD rather
	 * than null.
	 */
	private DimensionType dimensionType ;
	
	/**
	 * Constructor for NewCalculationViewInfo.
	 */
	public NewCalculationViewInfo() {
		
	}

	
	
	public String getDataCatagory() {
		return dataCatagory;
	}



	public void setDataCatagory(String dataCatagory) {
		this.dataCatagory = dataCatagory;
	}



	/**
	 * Returns the same flag as isStarJoin.
	 */
	public boolean isStarJoinEnabled() {
		return isStarJoin;
	}
	
	

	public boolean isStarJoin() {
		return isStarJoin;
	}
	
	
	public void setStarJoin(boolean enableStarJoin) {
		this.isStarJoin = enableStarJoin;
	}


	/**
	 * Only this constructor turns on graphical mode. The no-argument constructor leaves
	 * isGraphicalType false and never calls setResourceType.
	 */
	public NewCalculationViewInfo(ResourceType resourceType) {
		setResourceType(resourceType);
		// default editor is the graphical type
		setGraphicalType(true);
	}
	
	/**
	 * @return Returns the schema.
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * @param schema
	 *            The schema to set.
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * @return Returns enableMDReporting.
	 */
	public boolean isEnableMDReporting() {
		return enableMDReporting;
	}

	/**
	 * @param enableMDReporting
	 *            The enableMDReporting to set.
	 */
	public void setEnableMDReporting(boolean enableMDReporting) {
		this.enableMDReporting = enableMDReporting;
	}
	
	/**
	 * @param graphicalType - True if CalculationView is of Graphical Type Else
	 *        False.
	 */
	public void setGraphicalType(boolean graphicalType) {
		isGraphicalType = graphicalType;
	}

	/**
	 * @return Returns the CalculationView type
	 */
	public boolean isGraphicalType() {
		return isGraphicalType;
	}
	
	/**
	 * @return the isScriptParametersCaseSensitive
	 */
	public boolean isScriptParametersCaseSensitive() {
		return isScriptParametersCaseSensitive;
	}

	/**
	 * @param isScriptParametersCaseSensitive the isScriptParametersCaseSensitive to set
	 */
	public void setScriptParametersCaseSensitive(
			boolean isScriptParametersCaseSensitive) {
		this.isScriptParametersCaseSensitive = isScriptParametersCaseSensitive;
	}

	/**
	 * @return Returns list of tables which can be used to create attributes of the CalculationView.
	 */
	public ArrayList<String> getTables() {
		return tables;
	}

	/**
	 * @param tables
	 *            List of tables which can be used to create the Attributes of the
	 *            CalculationView.
	 */
	public void setTables(ArrayList<String> tables) {
		this.tables = tables;
	}
	
	/**
	 * @return timeGranularity
	 */
	public String getTimeGranularity() {
		return timeGranularity;
	}

	/**
	 * @param timeGranularity
	 *           to set input to create view  
	 */
	public void setTimeGranularity(String timeGranularity) {
		this.timeGranularity = timeGranularity;
	}
	
	/**
	 * @return calendarType
	 */
	public NewAttributeViewInfo.CALENDAR_TYPE getCalendarType() {
		return calendarType;
	}

	/**
	 * @param calendarType to set input to create view
	 *            
	 */
	public void setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE calendarType) {
		this.calendarType = calendarType;
	}
	
	/**
	 * @return variant
	 */
	public String getVariant() {
		return variant;
	}

	/**
	 * @param variant to set input to create view
	 *            
	 */
	public void setVariant(String variant) {
		this.variant = variant;
	}
	
	/**
	 * @return the autoCreate
	 */
	public boolean isAutoCreate() {
		return autoCreate;
	}

	/**
	 * @param autoCreate the autoCreate to set
	 */
	public void setAutoCreate(boolean autoCreate) {
		this.autoCreate = autoCreate;
	}


	
	/**
	 * @return the isTimeTypeEnabled
	 */
	public boolean isTimeTypeEnabled() {
		return isTimeTypeEnabled;
	}



	/**
	 * @param isTimeTypeEnabled the isTimeTypeEnabled to set
	 */
	public void setTimeType(boolean isTimeTypeEnabled) {
		this.isTimeTypeEnabled = isTimeTypeEnabled;
	}


	/**
	 * set dimension type
	 * @param dimensionType
	 */
	public void setDimensionType(DimensionType dimensionType){
		this.dimensionType = dimensionType;
	}
	

	public DimensionType getDimensionType(){
		return dimensionType;
	}


	/**
	 * reset the dimension type to standard
	 */
	public void clearType() {
		this.dimensionType = DimensionType.STANDARD;
	}


}
