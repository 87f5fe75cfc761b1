/*
 * Keeps one lazily created shared factory that builds empty identifiers, one new object per call.
 * createIdentifier returns an IdentiferImpl with all fields null, and createFunctionIdentifier
 * returns a FunctionIdentifier.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.impl.FunctionIdentifier;

public class IdentifierFactory {
	private static IdentifierFactory identifierFactory;

	/**
	 * @return IdentifierFactory
	 */
	public static IdentifierFactory getInstance() {
		if (identifierFactory == null) {
			identifierFactory = new IdentifierFactory();
		}
		return identifierFactory;
	}

	/**
	 * Create from scratch IdentiferImpl
	 * @return IdentiferImpl
	 */
	public IdentiferImpl createIdentifier() {
		IdentiferImpl identifier = new IdentiferImpl();
		return identifier;
	}
	
	/**
	 * Create from scratch FunctionIdentifier
	 * @return FunctionIdentifier
	 */
	public FunctionIdentifier createFunctionIdentifier() {
		FunctionIdentifier functionIdentifier = new FunctionIdentifier();
		return functionIdentifier;
	}
	

}
