package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Delete the given hostcontroll snapshot
 * 
 */
public class DeleteSnapshotOperation extends SAPControlOperation {

	private static final String OPERATION = "DeleteSnapshots";
	private static final String SNAPSHOTS = "snapshots";
	private static final String ITEM = "item";
	
	/** names of the snapshots to delete */
	private String[] snapshots;

	/**
	 * Delete the given hostcontroll snapshot
	 * @param sc        - the hostcontrol SOAP Web service to execute the operation on
	 * @param snapshots - array of names of the snapshots to delete
	 */
	public DeleteSnapshotOperation(SAPControl sc, String[] snapshots) {
		super(sc, OPERATION);
		this.snapshots = snapshots;
	}

	@Override
	protected void prepareOperation(SOAPElement operation) throws SOAPException {
		// set the parameters
		SOAPElement element = operation.addChildElement(SNAPSHOTS);
		SOAPElement item = null;
		// The snapshots element is always added. Each name becomes one item in array order, and an
		// empty array gives an empty snapshots element.
		for (String snapshot: snapshots) {
			item = element.addChildElement(ITEM);
			item.setTextContent(snapshot);
		}
	}

	/**
	 * Nothing is read from the response body for this operation.
	 */
	@Override
	protected void analyzeResult(SOAPElement body) {
	}
}
