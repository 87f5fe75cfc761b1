package com.sap.ndb.studio.view.ui.datalineage;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the header shape shown above the view diagram while the data lineage of a
 * column is displayed. It carries no data: the header's text comes from the data lineage action.
 */
public class DataLineageHeaderNode extends EObjectImpl {
}
