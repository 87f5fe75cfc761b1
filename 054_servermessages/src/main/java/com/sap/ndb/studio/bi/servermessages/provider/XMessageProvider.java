package com.sap.ndb.studio.bi.servermessages.provider;

import com.sap.ndb.studio.bi.errorhandling.base.AbstractXMessageProvider;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.servermessages.services.ErrorCodesProviderService;

import java.util.List;

/**
 * 
 *         Service extension point to for error creation
 * 
 *         Fetches the Error Message based on the Error Code
 * 
 */
public class XMessageProvider extends AbstractXMessageProvider {

	/**
	 * method to fetch Error messages depending on the Error codes passed
	 */
	public List<XMessage> getXMessages(List<String> errorcodes)
			throws XMessageNotFoundExcepion {
		// A new service is created per call because it keeps parse state and results in instance
		// fields. Sharing one would carry messages over between calls.
		ErrorCodesProviderService service = new ErrorCodesProviderService();
		return service.getErrorMessages(errorcodes);
	}

}
