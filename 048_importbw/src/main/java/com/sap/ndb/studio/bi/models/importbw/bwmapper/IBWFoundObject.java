/*
 * Read-only view of one listed object: its name, TLOGO type, description, child objects, and the
 * parent's name as a plain string.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper;

import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;

import java.util.List;

public interface IBWFoundObject
{

	public abstract String getName();

	public abstract IBWModel.TLOGOType getType();
	
	public abstract String getDescription();

	public abstract List<IBWFoundObject> getChildren();
	
	public abstract String getParent();

}
