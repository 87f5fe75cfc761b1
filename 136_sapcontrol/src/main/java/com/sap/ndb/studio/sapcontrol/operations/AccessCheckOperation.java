package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Execute the access check on the given hostname
 * 
 */
public class AccessCheckOperation extends SAPControlOperation {

	/**
	 * Operation name of the SOAP request.
	 */
	private static final String OPERATION = "AccessCheck";
	
	/** name of the SAPControlFunction to check */
	private String name;
	
	/**
	 * Execute the access check on the given hostname
	 * @param sc   - the hostcontrol SOAP Web service to execute the operation on
	 * @param name - name of the function specific to the used webservice to check
	 */
	public AccessCheckOperation(SAPControl sc, String name) {
		super(sc, OPERATION);
		this.name = name;
	}
	
	/**
	 * @return the name of the function specific to the used webservice to check
	 */
	public String getName() {
		return name;
	}
	
	@Override
	protected void prepareOperation(SOAPElement operation) throws SOAPException {
		// check, if we have a function name
		if (name != null && name.length() > 0) {
			// The function element is added only for a non-empty name. With a null or empty name
			// the request carries no function element.
			SOAPElement instance = operation.addChildElement("function");
			instance.setTextContent(name);
		}
	}
}
