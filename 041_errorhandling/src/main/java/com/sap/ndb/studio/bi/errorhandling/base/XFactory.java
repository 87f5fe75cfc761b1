/*
 * Single entry point for the error handling UI: nested classes group creation of messages and
 * references, access to one shared ErrorManager, and styled error-detail helpers that forward to
 * ErrorDetailStyleUtil.
 */
package com.sap.ndb.studio.bi.errorhandling.base;

import com.sap.ndb.studio.bi.errorhandling.base.impl.ErrorManagerImpl;
import com.sap.ndb.studio.bi.errorhandling.base.impl.XMessageImpl;
import com.sap.ndb.studio.bi.errorhandling.referances.SAPNoteReferance;
import com.sap.ndb.studio.bi.errorhandling.referances.URLReferance;
import com.sap.ndb.studio.bi.errorhandling.referances.impl.SAPNoteReferanceImpl;
import com.sap.ndb.studio.bi.errorhandling.referances.impl.URLReferanceImpl;
import com.sap.ndb.studio.bi.errorhandling.util.ErrorDetailStyleUtil;

import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * It is used as a factory class for user.
 * It should be a single stop for user for using errorhandling UI.
 *
 */
public class XFactory {

	/**
	 * Shared manager created when the class loads; every getErrorManager call returns this same
	 * instance.
	 */
	static private ErrorManager errorManager = new ErrorManagerImpl();
	
	public static class base{
		/**
		 * Each call returns a new, empty XMessageImpl.
		 */
		public static XMessage createXMessage(){
			return new XMessageImpl();
		}
		public static ErrorManager getErrorManager(){
			// Recreates the instance only if the field has become null, so callers never receive
			// null.
			if(errorManager != null){
				return errorManager;
			}else{
				errorManager = new ErrorManagerImpl();
				return errorManager;
			}
		}
	}
	
	public static class util{
		public static StyledString generateErrorDetailStyleString(XMessage message){
			return ErrorDetailStyleUtil.generateErrorDetailStyleString(message);
		}
		public static StyledText generateErrorDetailStyleText(Composite parent , int style){
			return ErrorDetailStyleUtil.generateErrorDetailStyleText(parent,style);
		}
	}
	
	public static class referances{
		/**
		 * Each call returns a new reference object of the matching implementation.
		 */
		public static SAPNoteReferance createSAPNoteReferance(){
			return new SAPNoteReferanceImpl();
		}
		
		public static URLReferance createURLReferance(){
			return new URLReferanceImpl();
		}
	}
}
