package com.sap.ndb.studio.importmetadata.jobs;

/**
 * One view field row, immutable. The parameter order differs from ZPR_T_VIEW_FIELDS, and all five
 * are strings, so a swapped argument still compiles.
 */
public class TableViewFields {

	private String fieldName;
	private String keyFlag;
	private String objPos;
	private String tabName;
	private String viewField;

	/**
	 * @param fieldName
	 * @param keyFlag
	 * @param objPos
	 * @param tabName
	 * @param viewField
	 */
	public TableViewFields(String fieldName, String keyFlag, String objPos, String tabName, String viewField) {
		super();
		this.fieldName = fieldName;
		this.keyFlag = keyFlag;
		this.objPos = objPos;
		this.tabName = tabName;
		this.viewField = viewField;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return the keyFlag
	 */
	public String getKeyFlag() {
		return keyFlag;
	}

	/**
	 * @return the objPos
	 */
	public String getObjPos() {
		return objPos;
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * @return the viewField
	 */
	public String getViewField() {
		return viewField;
	}

}
