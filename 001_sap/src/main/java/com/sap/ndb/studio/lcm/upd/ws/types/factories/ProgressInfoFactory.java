package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.ProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressMessage;

import java.util.List;

/**
 * Utility class that contains a method for creating progress information.
 */
public final class ProgressInfoFactory {

	private ProgressInfoFactory() {
	}
	
	/**
	 * Creates an instance of 'IProgressInfo'
	 * @param pCurrentProgress the current progress as a percentage value
	 * @param pTotalProgress the total progress
	 * @param pDescription the description
	 * @param pProgressMessages the progress messages
	 * @return the progress information
	 * @throws IllegalArgumentException when at least one of the parameters is null
	 */
	
	public static IProgressInfo create(int pCurrentProgress, 
			                           int pTotalProgress, 
			    		               String pDescription, 
			    		               List<IProgressMessage> pProgressMessages) {
		
		// Description and message list are required, and an empty list is allowed. The two
		// progress ints get no range check, so values outside 0 to 100, or current above total,
		// pass through.
		Ensure.argumentNotNull(pDescription);
		Ensure.argumentNotNull(pProgressMessages);
				
		IProgressInfo progressInfo = new ProgressInfo(pCurrentProgress, pTotalProgress, pDescription, pProgressMessages);
		
		return progressInfo;
	}
}
