/*
 * Passes the given parser to the inherited presentation reconciler factory and adds no behaviour
 * of its own.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.ui.PresentationReconcilerFactory;
import com.sap.rnd.rndrt.IRndParser;

public class SQLPresentationReconcilerFactory extends PresentationReconcilerFactory {

	public SQLPresentationReconcilerFactory(IRndParser source) {
		super(source);
	}
}
