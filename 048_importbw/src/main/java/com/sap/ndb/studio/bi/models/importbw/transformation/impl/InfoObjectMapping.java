/*
 * Holds the import mapping of one BW InfoObject: its name is fixed at construction, and display
 * name, description, type, shared flag and navigational-attribute flag are filled in afterwards
 * through setters. Readers see it only through the IInfoObjectMapping getters, and every field
 * except the name stays at its Java default (null or false) until its setter is called.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectMapping;

public class InfoObjectMapping implements IInfoObjectMapping {

	private String iobjName;
	private String iobjDisplayName;
	private IInfoObjectModel.InfoObjectType iobjType;
	private String desc;
	private boolean shared;
	
	// Never set, so always false
	private boolean iobjIsAttribute = false;
	
	private boolean   isNavAttr;
	
	public InfoObjectMapping(String name)
	{
		iobjName = name;
	}
	
	@Override
	public String getName() {
		return iobjName;
	}

	@Override
	public String getDisplayName()
	{
		// A null or empty display name falls back to the technical name, so callers always get the
		// name given to the constructor when none was set.
		if(iobjDisplayName == null || iobjDisplayName.isEmpty())
		{
			return iobjName;
		}
		return iobjDisplayName;
	}
	
	public void setDisplayName(String name)
	{
		iobjDisplayName = name;
	}
	
	@Override
	public String getDescription() {
		return desc;
	}

	public void setDescription(String description)
	{
		desc = description;
	}

	@Override
	public boolean isShared() {
		return shared;
	}

	public void setShared(boolean value)
	{
		shared = value;
	}
	
	@Override
	public IInfoObjectModel.InfoObjectType getInfoObjectType() {
		return iobjType;
	}

	public void setInfoObjectType(IInfoObjectModel.InfoObjectType type)
	{
		iobjType = type;
	}
	
	@Override
	public boolean isAttribute() {
		return iobjIsAttribute;
	}

	@Override
	public boolean isNavigationalAttribute() {
		return isNavAttr;
	}

	/**
	 * Without this call the flag stays false, so an object counts as a navigational attribute only
	 * when a caller sets it explicitly.
	 */
	public void setNavigationalAttribute(boolean value)
	{
		isNavAttr = value;
	}
}
