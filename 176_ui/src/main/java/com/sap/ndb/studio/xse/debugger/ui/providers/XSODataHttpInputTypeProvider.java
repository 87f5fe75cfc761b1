/*
 * Narrows the relevant HttpBodyComposite input types to RAW_TEXT alone.
 */
package com.sap.ndb.studio.xse.debugger.ui.providers;

import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite;

import java.util.Arrays;
import java.util.List;

public class XSODataHttpInputTypeProvider implements IHttpInputTypeProvider {
	
	private HttpBodyComposite.InputType[] relevantInputTypeIDs = {HttpBodyComposite.InputType.RAW_TEXT};	// only raw text is offered

	@Override
	public List<HttpBodyComposite.InputType> getRelevantInputTypes() {
		// Arrays.asList wraps the field's array, so the returned list is fixed-size and any set on
		// it writes through to the array.
		return Arrays.asList(relevantInputTypeIDs);
	}
}
