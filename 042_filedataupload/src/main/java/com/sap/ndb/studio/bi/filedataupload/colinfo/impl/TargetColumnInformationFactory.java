/*
 * Creates the two kinds of target column description and hands them back only through their
 * interfaces, so callers outside this package depend on the interfaces alone.
 */
package com.sap.ndb.studio.bi.filedataupload.colinfo.impl;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ConstantTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.SingleSourceTargetColumnInformation;

public class TargetColumnInformationFactory {
	//Create constant column
	public static ConstantTargetColumnInformation createConstantTargetColumnInformation() {
		return new ConstantTargetColumnInformationImpl();
	}
	
	public static SingleSourceTargetColumnInformation createSingleSourceTargetColumnInformation() {
		return new SingleSourceTargetColumnInformationImpl();
	}	
}
