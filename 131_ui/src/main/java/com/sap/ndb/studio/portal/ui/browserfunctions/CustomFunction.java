/*
 * Exposes a Java handler to the page in an SWT Browser under a given name; each JavaScript call
 * passes its arguments to the handler and returns the handler's result.
 */
package com.sap.ndb.studio.portal.ui.browserfunctions;

import com.sap.ndb.studio.portal.ui.operations.IFunctionHandler;
import com.sap.ndb.studio.portal.ui.operations.Status;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;

public class CustomFunction extends BrowserFunction {
	
	private IFunctionHandler handler;
	
	public CustomFunction(Browser browser, String functionName, IFunctionHandler handler) {
		super (browser, functionName);
		this.handler = handler;
	}

	public Object function(Object[] arguments) {
		Status status = Status.OK;
		try {
			return handler.execute(arguments, status);
		}
		catch (Exception e) {
			// Any exception from the handler reaches the page as a RuntimeException that names the
			// function.
			throw new RuntimeException("Browser Function " + getName() + " failed!!");
		}
		
	}

}
