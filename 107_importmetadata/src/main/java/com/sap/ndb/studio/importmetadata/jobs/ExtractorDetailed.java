package com.sap.ndb.studio.importmetadata.jobs;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one extractor. The scalar properties line up with the first seven entries of
 * RFCStructures.ZPR_S_EXT_DETAILS, and the lists with its five T_ tables.
 */
public class ExtractorDetailed {

	/**
	 * Every scalar property is null until its setter is called.
	 */
	private String oltpSource;
	private String logSys;
	private String objVers;
	private String extractorMethod;
	private String extractor;
	private String extractorStructure;
	private String objectType;

	/**
	 * The lists start empty and have no setters. Callers fill them through the getters, which
	 * return the stored list itself, so additions change this object.
	 */
	private List<TableExtFields> extractorFields = new ArrayList<TableExtFields>();
	private List<TableViewFields> viewFields = new ArrayList<TableViewFields>();
	private List<TableUsedTable> usedTables = new ArrayList<TableUsedTable>();
	private List<JoinCondition> joinConditions = new ArrayList<JoinCondition>();
	private List<SelectCondition> selectConditions = new ArrayList<SelectCondition>();

	/**
	 * @return the oltpSource
	 */
	public String getOltpSource() {
		return oltpSource;
	}

	/**
	 * @return the logSys
	 */
	public String getLogSys() {
		return logSys;
	}

	/**
	 * @return the objVers
	 */
	public String getObjVers() {
		return objVers;
	}

	/**
	 * @return the extractorMethod
	 */
	public String getExtractorMethod() {
		return extractorMethod;
	}

	/**
	 * @return the extractor
	 */
	public String getExtractor() {
		return extractor;
	}

	/**
	 * @return the extractorStructure
	 */
	public String getExtractorStructure() {
		return extractorStructure;
	}

	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @return the extractorFields
	 */
	public List<TableExtFields> getExtractorFields() {
		return extractorFields;
	}

	/**
	 * @return the viewFields
	 */
	public List<TableViewFields> getViewFields() {
		return viewFields;
	}

	/**
	 * @return the usedTables
	 */
	public List<TableUsedTable> getUsedTables() {
		return usedTables;
	}

	/**
	 * @return the joinConditions
	 */
	public List<JoinCondition> getJoinConditions() {
		return joinConditions;
	}

	/**
	 * @return the selectConditions
	 */
	public List<SelectCondition> getSelectConditions() {
		return selectConditions;
	}

	/**
	 * @param oltpSource
	 *            the oltpSource to set
	 */
	public void setOltpSource(String oltpSource) {
		this.oltpSource = oltpSource;
	}

	/**
	 * @param logSys
	 *            the logSys to set
	 */
	public void setLogSys(String logSys) {
		this.logSys = logSys;
	}

	/**
	 * @param objVers
	 *            the objVers to set
	 */
	public void setObjVers(String objVers) {
		this.objVers = objVers;
	}

	/**
	 * @param extractorMethod
	 *            the extractorMethod to set
	 */
	public void setExtractorMethod(String extractorMethod) {
		this.extractorMethod = extractorMethod;
	}

	/**
	 * @param extractor
	 *            the extractor to set
	 */
	public void setExtractor(String extractor) {
		this.extractor = extractor;
	}

	/**
	 * @param extractorStructure
	 *            the extractorStructure to set
	 */
	public void setExtractorStructure(String extractorStructure) {
		this.extractorStructure = extractorStructure;
	}

	/**
	 * @param objectType
	 *            the objectType to set
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

}
