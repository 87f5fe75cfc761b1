/*
 * Hands out the content provider for the parameter table. By default each call builds a fresh
 * SQLScriptDbgProcedureParametersContentProvider for the given tab. setInstance switches to mock
 * mode, and from then on every call returns that one shared provider, ignoring the tab argument.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import com.sap.ndb.studio.sqlscript.debugger.ui.launching.SQLScriptDbgInputParamTab;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Provides an interface to get the IStructuredContentProvider implementing class
 */

public class SQLScriptDbgProcedureParametersContentProviderFactory {

	private static boolean isMock = false;
	private static IStructuredContentProvider instance = null;

	public static boolean isMock() {
		return isMock;
	}

	public static void setMock(final boolean isMock) {
		SQLScriptDbgProcedureParametersContentProviderFactory.isMock = isMock;
	}

	public synchronized static IStructuredContentProvider getInstance(final SQLScriptDbgInputParamTab inputParamTab) {
		if (!isMock) {
			return new SQLScriptDbgProcedureParametersContentProvider(inputParamTab);
		}

		// In mock mode this returns whatever setInstance stored, which is null if only
		// setMock(true) was called.
		return instance;
	}

	public static void setInstance(final IStructuredContentProvider mockInstance) {
		isMock = true;
		instance = mockInstance;
	}

}
