/*
 * Mutable value holder for one function entry in the expression editor: id, display label, icon
 * image, type, group id, return data type, full format, signature list and documentation. The
 * all-arguments constructor fills every field at once, while the no-argument constructor leaves
 * them null for the setters to fill. Getters return the stored references unchanged, including the
 * signatures list, so changes a caller makes to that list show through this object.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

import com.sap.ndb.studio.rndexpressioneditor.IFunctionIdentifier;

import java.util.List;

import org.eclipse.swt.graphics.Image;

public class FunctionIdentifier implements IFunctionIdentifier {

	private String id;
	private String label;
	/**
	 * Stores an SWT Image object rather than a path string, and this class neither creates nor
	 * disposes it.
	 */
	private Image iconPath;
	private String type;
	private String groupID;
	private String dataType;
	private String fullFormat;
	private List<String> signatures;
	private String documentation;
	
	public FunctionIdentifier(final String id, final String label, final Image iconPath, final String type, final String groupID,
			final String dataType, final String fullFormat, final List<String> signatures, final String documentation) {
		super();
		this.id = id;
		this.label = label;
		this.iconPath = iconPath;
		this.type = type;
		this.groupID = groupID;
		this.dataType = dataType;
		this.fullFormat = fullFormat;
		this.signatures = signatures;
		this.documentation = documentation;
	}

	public FunctionIdentifier() {
		super();
	}
	
	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public Image getIconPath() {
		return iconPath;
	}
	
	@Override
	public String getType() {
		return type;
	}
	
	/**
	 * getGroupId and getGroupID both return the same groupID field.
	 */
	@Override
	public String getGroupId() {
		return groupID;
	}
	
	@Override
	public String getDataType() {
		return dataType;
	}

	@Override
	public String getFullFormat() {
		return fullFormat;
	}

	@Override
	public List<String> getSignatures() {
		return signatures;
	}

	@Override
	public String getDocumentation() {
		return documentation;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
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

	public void setFullFormat(String fullFormat) {
		this.fullFormat = fullFormat;
	}

	public void setSignatures(List<String> signatures) {
		this.signatures = signatures;
	}
	
	public void setDocumentation(final String documentation) {
		this.documentation = documentation;
	}
}
