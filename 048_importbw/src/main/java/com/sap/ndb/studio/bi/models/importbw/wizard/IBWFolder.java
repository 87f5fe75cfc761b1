/*
 * A found object that acts as a tree folder and reports its folder key.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;

public interface IBWFolder extends IBWFoundObject {

	@Override
	public String getParent();
	public String getFolderType();
}
