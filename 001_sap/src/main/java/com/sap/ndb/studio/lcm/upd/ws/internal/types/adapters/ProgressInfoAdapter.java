/*
 * Converts a WebProgressInfo into an IProgressInfo built by ProgressInfoFactory, copying the
 * current and maximum step counts and the description, and converting the attached messages
 * through ProgressMessageAdapter.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebProgressInfo;
import com.sap.lm.hana.updatewebservice.api.WebProgressMessage;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressMessage;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.ProgressInfoFactory;

import java.util.List;

public final class ProgressInfoAdapter {

	private ProgressInfoAdapter() {
	}

	public static IProgressInfo adaptWebType(WebProgressInfo pWebProgressInfo) {
		Ensure.argumentNotNull(pWebProgressInfo);

		// The step counts are copied as they are, with no check that the current step lies within
		// the maximum; for example, step 3 of 10 reaches the factory as currentProgress 3 and
		// totalProgress 10.
		int currentProgress = pWebProgressInfo.getCurrentProgressStep();
		int totalProgress = pWebProgressInfo.getMaximumNumberOfProgressSteps();
		String description = pWebProgressInfo.getDescription();
		List<WebProgressMessage> webProgressMessages = pWebProgressInfo.getWebProgressMessageList();
		List<IProgressMessage> progressMessages = ProgressMessageAdapter.adaptWebType(webProgressMessages);

		IProgressInfo progressInfo = ProgressInfoFactory.create(currentProgress, totalProgress, description,
			progressMessages);

		return progressInfo;
	}
}
