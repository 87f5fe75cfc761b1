/*
 * Value object holding a PPMS number, a product version caption and an SP stack caption as
 * strings, all final and set once at construction.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;

/**
 * Contains stack details.
 */
public final class StackInfo implements IStackInfo {

	private final String ppmsNumber;

	private final String productVersionCaption;

	private final String spStackCaption;

	/**
	 * All three strings are checked with Ensure.argumentNotNull before any field is assigned;
	 * empty strings are not rejected here.
	 */
	public StackInfo(String pPpmsNumber, String pProductVersionCaption, String pSpStackCaption) {
		Ensure.argumentNotNull(pPpmsNumber);
		Ensure.argumentNotNull(pProductVersionCaption);
		Ensure.argumentNotNull(pSpStackCaption);

		ppmsNumber = pPpmsNumber;
		productVersionCaption = pProductVersionCaption;
		spStackCaption = pSpStackCaption;
	}

	@Override
	public String getPpmsNumber() {
		return ppmsNumber;
	}

	@Override
	public String getProductVersionCaption() {
		return productVersionCaption;
	}

	@Override
	public String getSpStackCaption() {
		return spStackCaption;
	}

}
