/*
 * Base for message sources: subclasses implement the batch lookup, and the single-code lookup
 * wraps one code in a list and keeps the first result.
 */
package com.sap.ndb.studio.bi.errorhandling.base;

import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Abstract class which has to extend for generating XMeassage from different sources
 *
 */
public abstract class AbstractXMessageProvider {
	
	public abstract List<XMessage> getXMessages(List<String> errorcode) throws XMessageNotFoundExcepion;

	public XMessage getXMessage(String errorcode) throws XMessageNotFoundExcepion{
		List<String> errorcodes = new ArrayList<String>();
		errorcodes.add(errorcode);
		List<XMessage> xmessages = getXMessages(errorcodes);	
		// A null or empty result raises XMessageNotFoundExcepion instead of returning null.
		if(xmessages != null && xmessages.size() >0){
			return xmessages.get(0);
		}else{
			throw new XMessageNotFoundExcepion();
		}
	}
}
