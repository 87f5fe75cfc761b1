package com.sap.ndb.studio.importmetadata.jobs;

/**
 * One extracted field row, immutable, with all eight values kept as strings.
 */
public class TableExtFields {

	private String fieldName;
	private String ddText;
	private String field;
	private String keyFlag;
	private String position;
	private String selection;
	private String selopts;
	private String tabName;

	/**
	 * @param fieldName
	 * @param ddText
	 * @param field
	 * @param keyFlag
	 * @param position
	 * @param selection
	 * @param selopts
	 * @param tabName
	 */
	public TableExtFields(String fieldName, String ddText, String field, String keyFlag, String position, String selection, String selopts, String tabName) {
		// The parameter order differs from ZPR_T_EXT_FIELDS. Since every parameter is a string, a
		// swapped argument still compiles, so map each column by name. position sorts lexically
		// unless parsed.
		super();
		this.fieldName = fieldName;
		this.ddText = ddText;
		this.field = field;
		this.keyFlag = keyFlag;
		this.position = position;
		this.selection = selection;
		this.selopts = selopts;
		this.tabName = tabName;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return the ddText
	 */
	public String getDdText() {
		return ddText;
	}

	/**
	 * @return the field
	 */
	public String getField() {
		return field;
	}

	/**
	 * @return the keyFlag
	 */
	public String getKeyFlag() {
		return keyFlag;
	}

	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * @return the selection
	 */
	public String getSelection() {
		return selection;
	}

	/**
	 * @return the selopts
	 */
	public String getSelopts() {
		return selopts;
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

}
