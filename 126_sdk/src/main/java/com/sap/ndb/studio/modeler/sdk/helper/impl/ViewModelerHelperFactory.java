package com.sap.ndb.studio.modeler.sdk.helper.impl;

import com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper;

/**
 * ViewModelerHelperFactory which creates an instance of IViewModelerHelper
 * To create a helper instance , client has to use the method createViewModelerHelper to create an instance of
 * IViewModelerHelper
 *
 */

public class ViewModelerHelperFactory {

	private static ViewModelerHelperFactory modelerHelperFactory = null;

	public static ViewModelerHelperFactory getInstance() {
		// Created on the first call. Later calls return the same factory.
		if(modelerHelperFactory == null)
			modelerHelperFactory = new ViewModelerHelperFactory();
		return modelerHelperFactory;
	}

	public IViewModelerHelper createViewModelerHelper() {
		// A new helper on every call, so helpers never share view or flag state.
		IViewModelerHelper modelerHelper = new ViewModelerHelper();
		return modelerHelper;
	}

}
