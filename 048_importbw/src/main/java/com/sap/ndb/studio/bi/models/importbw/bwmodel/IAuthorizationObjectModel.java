/*
 * Models a BW authorization object whose content is read as a table through getDetails, with
 * nested enums listing field and section names.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

public interface IAuthorizationObjectModel extends IBWModel {
	
	public enum SelectionOption {
		SIGN, OPT, LOW, HIGH
	}

	public enum AuthorizationObjectDetails{
		DIMENSION, T_FLAT, T_HIER
	}
	
	public ITableReader getDetails();
	
}
