/*
 * Enumerates three intersection-matrix categories. Each one pairs a numeric id with a localized
 * label.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.view.ui.i18n.Messages;

enum IntersectionMatrixParameters 
{
	INTERIOR(0,Messages.INTERIOR_XMSG), 
	BOUNDARY(1,Messages.BOUNDARY_XMSG), 
	EXTERIOR(2,Messages.EXTERIOR_XMSG);
	
	/**
	 * The values 0, 1 and 2 are the ones getIntersectionMatrixParameters maps back to the
	 * constants.
	 */
	private int id;
	private String displayname;
	
	IntersectionMatrixParameters(int id,String parameter)
	{
		setId(id);
		setParameter(parameter);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayname;
	}

	public void setParameter(String parameter) {
		this.displayname = parameter;
	}
	
	/**
	 * Reverse lookup by id; any other id, for example 3 or -1, yields null.
	 */
	public static IntersectionMatrixParameters getIntersectionMatrixParameters(int parameterId){
		switch(parameterId){
				case 0: return INTERIOR;
				case 1: return BOUNDARY;
				case 2: return EXTERIOR;
			default:
				return null;
		}
	}
	
	
};
