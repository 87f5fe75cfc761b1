package com.sap.ndb.studio.view.ui.datalineage;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the close icon on the data lineage header. Choosing it in the diagram ends the
 * data lineage display; it knows the header it belongs to.
 */
public class DataLineageDummyCloseButton extends EObjectImpl {

	private final DataLineageHeaderNode headerNode;

	public DataLineageDummyCloseButton(DataLineageHeaderNode headerNode) {
		this.headerNode = headerNode;
	}

	public DataLineageHeaderNode getHeaderNode() {
		return headerNode;
	}
}
