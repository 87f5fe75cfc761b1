/*
 * Contract returning the list of HttpBodyComposite input types that an implementation deems
 * relevant.
 */
package com.sap.ndb.studio.xse.debugger.ui.providers;

import com.sap.ndb.studio.xse.debugger.ui.composites.HttpBodyComposite;

import java.util.List;

public interface IHttpInputTypeProvider {
	
	List<HttpBodyComposite.InputType> getRelevantInputTypes();

}
