package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Use this operation to get the value of a configuration parameter
 * 
 */
public class GetParameterValueOperation extends SAPControlOperation {

	private static final String OPERATION = "ParameterValue";
	private static final String TAG_VALUE = "VALUE";
	
	/** the name of the parameter */
	private String name;
	
	/** the value of the parameter */
	private String value;
	
	/**
	 * Use this operation to get the value of a configuration parameter
	 * @param sc   - the hostcontrol SOAP Web service to execute the operation on
	 * @param name - the name of the parameter
	 */
	public GetParameterValueOperation(SAPControl sc, String name) {
		super(sc, OPERATION);
		this.name = name;
	}
	
	/**
	 * @return the name of the parameter
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return the value of the parameter
	 */
	public String getValue() {
		return value;
	}
	
	@Override
	protected void prepareOperation(SOAPElement operation) throws SOAPException {
		// set the parameters for the operation
		if (name != null && name.length() > 0) {
			// The parameter element is added only for a non-empty name.
			SOAPElement element = operation.addChildElement("parameter");
			element.setTextContent(name);
		}
	}
	
	@Override
	protected void analyzeResult(SOAPElement body) {
		// Reset first so that a response without VALUE yields null rather than an earlier result.
		value = null;
		SOAPElement parameter_value = this.getElement(body, TAG_VALUE);
		if (parameter_value != null) {
			// get the value of the parameter
			value = parameter_value.getTextContent();
		}
	}
}
