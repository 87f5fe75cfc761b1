/*
 * Builds a SOAP request for one named operation, sends it through the shared control object and
 * hands the reply to a subclass. execute holds the lock on control for the whole round trip, so
 * operations sharing one control run one at a time. Subclasses add parameters in prepareOperation
 * and read the "<operation>Response" element in analyzeResult; by default both do nothing. A fault
 * in the reply is turned into SAPControlException, and so is any SOAPException raised along the
 * way.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlProxy;
import com.sap.ndb.studio.sapcontrol.debug.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;

public abstract class SAPControlOperation {
	
	protected SAPControl control;
	protected String operationName;
	private String responseName;
	
	public SAPControlOperation(SAPControl control, String operationName) {
		this.control = control;
		this.operationName = operationName;
		// Derived once from the operation name, e.g. "StartSystem" gives "StartSystemResponse",
		// and looked up in the reply body after the call.
		this.responseName = operationName + "Response";
	}
	
	// call template operation
	public void execute() throws SAPControlException {
		// The connection, URL and transformer all come from control, so locking it keeps
		// concurrent execute calls on the same control from interleaving.
		synchronized (control) {
		try {
			if (Debug.DEBUG) {	
				Debug.debug("SAPControlOperation.execute(): " + this.operationName);
			}
			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage message = messageFactory.createMessage();
			
			// Proxy headers are added only when both a proxy and its authorization are present.
			if (getProxy() != null) {
				
				SAPControlCredentials credentialsProxy = getProxy().getProxyAuthorization();
				if (credentialsProxy != null) {
					message.getMimeHeaders().addHeader("Proxy-Authorization", "Basic " + credentialsProxy.getBasicAuthorization());
					message.getMimeHeaders().addHeader("Proxy-Connection", "Keep-Alive");
				}
			}
			
			// Subclasses may override getCredentials; a null result sends the request without an
			// Authorization header.
			SAPControlCredentials credentialsSystem = this.getCredentials();				
			if (credentialsSystem != null) {
				message.getMimeHeaders().addHeader("Authorization", "Basic " + credentialsSystem.getBasicAuthorization());
			}
			
			SOAPPart part = message.getSOAPPart();

			// SOAP Envelope
			SOAPEnvelope envelope = part.getEnvelope();
			// The operation element added below uses this q0 prefix, e.g. q0:StartSystem.
			envelope.addNamespaceDeclaration("q0",
					"urn:SAPControl");
	
			// SOAP Body
			SOAPBody body = envelope.getBody();
			SOAPElement bodyElement = body.addChildElement(envelope
					.createName(this.operationName, "q0", ""));
	
			// Parameters must be added before saveChanges so they are part of the saved message.
			prepareOperation(bodyElement);
	
			// SAAJ requires saveChanges after editing a message so its headers and content match
			// before it is written or sent.
			message.saveChanges();
	
	        // Write failures are only printed, so debug output never aborts the request.
	        if (Debug.DEBUG_REQUEST) {
	            ByteArrayOutputStream os = new ByteArrayOutputStream();
	            try {
					message.writeTo(os);
				} catch (IOException e) {
					e.printStackTrace();
				}
	            Debug.debug("SOAP Request: " + control.getURL().toString() + "\n" + os.toString() + "\n");
	        }
	
			// send request and receive the response
			SOAPMessage response = control.getConnection().call(message, control.getURL().toString());
	
	        if (Debug.DEBUG_RESPONSE) {
	            ByteArrayOutputStream os = new ByteArrayOutputStream();
	            // The reply content is run through the control's transformer into text for
	            // logging.
	            Source source = response.getSOAPPart().getContent();
	            StreamResult streamResult = new StreamResult(os);
	            try {
					control.getTransformer().transform(source, streamResult);
				} catch (TransformerException e) {
					e.printStackTrace();
				}
	            
	            Debug.debug("SOAP Response: " + control.getURL().toString() + "\n" + os.toString() + "\n");
	        }
	        
			// checks for faults
			SOAPFault fault = response.getSOAPBody().getFault();
			// A fault ends execute with the fault code and string; analyzeResult is not called.
			if (fault != null) {
				throw new SAPControlException(fault.getFaultCode(), fault.getFaultString());
			}
			
			// The tag is matched ignoring case against "SAPControl:" plus the response name; if no
			// child matches, analyzeResult receives null.
			SOAPElement operationResult = getElement(response.getSOAPBody(), "SAPControl:"+this.responseName);
			
			analyzeResult(operationResult);
			
		} catch (SOAPException e) {
			// Wraps SOAP-level failures from building, sending or reading the message.
			throw new SAPControlException("SAPControl request failed", e);
		}
		} // synchronize
	}
	
	protected SAPControlProxy getProxy() {
		return control.getProxy();
	}
	
	protected SAPControlCredentials getCredentials() {
		return control.getCredentials();
	}
	
	/**
	 * Default adds no parameters, so the body holds only the empty operation element.
	 */
	protected void prepareOperation(SOAPElement bodyElement) throws SOAPException {
		; // override for parameters			
	}
	
	/**
	 * Default ignores the reply; a call without a fault counts as success.
	 */
	protected void analyzeResult(SOAPElement operationResult) {
		; // override for result analysis
	}
	
	/**
	 * Scans only the direct children of parent and returns the first whose qualified tag name
	 * equals name ignoring case, or null if none does.
	 */
	protected SOAPElement getElement(SOAPElement parent, String name) {
		Iterator<?> iter = parent.getChildElements();
		SOAPElement retElement = null;
		while (iter.hasNext()) {
			SOAPElement currentElement = (SOAPElement) iter.next();
			if (currentElement.getTagName().equalsIgnoreCase(name)) {
				retElement = currentElement;
				break;
			}
		}
		return retElement;
	}
	
}
