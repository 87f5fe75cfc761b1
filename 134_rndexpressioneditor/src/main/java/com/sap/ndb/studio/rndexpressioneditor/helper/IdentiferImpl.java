/*
 * Mutable IIdentifier holder of id, label, icon image, type, group id, data type and full format.
 * The six-argument constructor sets everything except full format, which stays null until
 * setFullFormat is called. The no-argument constructor leaves every field null for the setters.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;

import org.eclipse.swt.graphics.Image;

public class IdentiferImpl implements IIdentifier {
	private String id;
	private String label;
	/**
	 * Holds an SWT Image object, returned as is by getIconPath.
	 */
	private Image iconPath;
	private String type;
	private String groupID;
	private String dataType;
	private String fullFormat;
	
	public IdentiferImpl(String id, String label, Image iconPath, String type, String groupID, String dataType) {
		this.id = id;
		this.label = label;
		this.iconPath = iconPath;
		this.type = type;
		this.groupID = groupID;
		this.dataType = dataType;
	}

	public IdentiferImpl() {
		super();
	}
	
	public String getId() {
		return this.id;
	}

	public String getLabel() {
		return this.label;
	}
	
	public Image getIconPath() {
		return this.iconPath;
	}
	
	public String getType() {
		return this.type;
	}
	
	public String getGroupId() {
		return this.groupID;
	}
	
	public String getDataType() {
		return this.dataType;
	}
	
	public String getFullFormat() {
		return this.fullFormat;
	}
		
	public void setId(String id) {
		this.id = id;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setIconPath(Image iconPath) {
		this.iconPath = iconPath;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	
	public void setFullFormat(String fullFormat) {
		this.fullFormat = fullFormat;
	}

}
