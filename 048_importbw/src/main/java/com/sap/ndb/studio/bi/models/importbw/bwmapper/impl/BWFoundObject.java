/*
 * Holds one listed object. Its name, type, description and parent name are fixed in the
 * constructor. The child list is created empty on the first getChildren call, and each later call
 * returns that same mutable list, so callers build a hierarchy by adding to it.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper.impl;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;

import java.util.ArrayList;
import java.util.List;

public class BWFoundObject implements IBWFoundObject
{

	private String objName;
	private IBWModel.TLOGOType tlogo;
	private String desc;
	// intended for InfoAreas
	private List<IBWFoundObject> children;
	// intended for all other objects, that aren't InfoAreas
	private String parent;

	
	/**
	 * The parent name comes before the description in the argument order. Children are not set
	 * here.
	 */
	public BWFoundObject(String name, IBWModel.TLOGOType tlogoType, String parentInfoArea, String description)
	{
		objName = name;
		tlogo = tlogoType;
		desc = description;
		parent = parentInfoArea;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject#getName()
	 */
	@Override
	public String getName()
	{
		return objName;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject#getType()
	 */
	@Override
	public IBWModel.TLOGOType getType()
	{
		return tlogo;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return desc;
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject#getChildren()
	 */
	@Override
	public List<IBWFoundObject> getChildren()
	{
		// Repeated calls return the same instance, so additions persist. Objects never asked for
		// children allocate no list.
		if (children == null) children = new ArrayList<IBWFoundObject>();
		return children;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject#getParent()
	 */
	@Override
	public String getParent()
	{
		return parent;
	}
	
}
