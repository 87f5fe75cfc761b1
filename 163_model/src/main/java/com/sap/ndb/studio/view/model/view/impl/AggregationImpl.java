/*
 * Concrete view node that takes all of its behaviour from ViewNodeImpl and only reports the
 * AGGREGATION metaclass as its static EClass.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Aggregation</b></em>'.
 */
public class AggregationImpl extends ViewNodeImpl implements Aggregation {
	protected AggregationImpl() {
		super();
	}


	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.AGGREGATION;
	}	
	
} //AggregationImpl
