/*
 * Offers every HttpBodyComposite.InputType constant as relevant, in the enum's declaration order,
 * as a fixed-size list.
 */
package com.sap.ndb.studio.xse.debugger.ui.providers;

import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite;

import java.util.Arrays;
import java.util.List;

public class DefaultHttpInputTypeProvider implements IHttpInputTypeProvider {

	@Override
	public List<HttpBodyComposite.InputType> getRelevantInputTypes() {
		return Arrays.asList((HttpBodyComposite.InputType.values()));
	}
}
