package com.sap.ndb.studio.hampton.r10;

import java.util.ArrayList;
import java.util.List;

/**
 * EnumSingleton class, which provides global access to the R10 model.
 */
public enum R10ModelProvider {

	/**
	 * Single shared holder. setR10Model keeps the given list itself, so later changes by the
	 * caller show through getR10Model.
	 */
	INSTANCE;

	/** The r10 model. */
	private List<R10ModelEntry> r10Model = new ArrayList<R10ModelEntry>();

	/**
	 * Sets the r 10 model.
	 *
	 * @param r10Model
	 *            the new r 10 model
	 */
	public void setR10Model(List<R10ModelEntry> r10Model) {
		this.r10Model = r10Model;
	}

	/**
	 * Gets the r 10 model.
	 *
	 * @return the r 10 model
	 */
	public List<R10ModelEntry> getR10Model() {
		return r10Model;
	}
}
