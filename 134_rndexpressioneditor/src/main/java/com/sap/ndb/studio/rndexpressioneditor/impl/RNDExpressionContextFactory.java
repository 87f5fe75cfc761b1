/*
 * Lazily created shared factory that returns a new RNDExpressionContext on each createContext
 * call; getInstance builds the factory on first use and reuses it afterwards.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;

public class RNDExpressionContextFactory {
	
	private static RNDExpressionContextFactory rndExpressionContextFactory;
	
	public static RNDExpressionContextFactory getInstance(){
		if(rndExpressionContextFactory == null){
			rndExpressionContextFactory = new RNDExpressionContextFactory();
		}
		return rndExpressionContextFactory;
	}
	
	public RNDExpressionContext createContext(){
		RNDExpressionContext rndExpressionContext = new RNDExpressionContext();
		return rndExpressionContext;
	}

}
