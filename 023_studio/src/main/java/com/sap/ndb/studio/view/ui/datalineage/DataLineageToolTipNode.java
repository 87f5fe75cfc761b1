package com.sap.ndb.studio.view.ui.datalineage;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the tool tip shape that names the traced column at a node of the data
 * lineage. Its text is given to the shape by the action that adds it.
 */
public class DataLineageToolTipNode extends EObjectImpl {
}
