package com.sap.ndb.studio.view.ui.uv.dialogs;

/**
 * Data type, length and scale of a target column of the union mapping, as chosen in the manage
 * mappings dialog.
 */
public class ManageMappingsDialogDataType {

	private String dataType;
	private short length;
	private short scale;

	public ManageMappingsDialogDataType(String dataType, short length, short scale) {
		this.dataType = dataType;
		this.length = length;
		this.scale = scale;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public short getLength() {
		return length;
	}

	public void setLength(short length) {
		this.length = length;
	}

	public short getScale() {
		return scale;
	}

	public void setScale(short scale) {
		this.scale = scale;
	}
}
