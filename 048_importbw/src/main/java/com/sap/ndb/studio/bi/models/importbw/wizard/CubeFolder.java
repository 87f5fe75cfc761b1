/*
 * Root folder for InfoCubes, with a translated label, InfoCube as its type and the CUBE folder
 * key.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;

public class CubeFolder extends BWFolder {

	@Override
	public String getName() {
		return Messages.CUBES_YTXT;
	}

	@Override
	public IBWModel.TLOGOType getType() {
		return IBWModel.TLOGOType.InfoCube;
	}

	@Override
	public String getDescription() {
		// Folders carry no description.
		return null;
	}

	@Override
	public String getFolderType() {
		return BWFolderType.CUBE;
	}

}
