/*
 * Immutable progress record holding current and total counts, a required description and a
 * required list of messages. toString renders all of them as multi-line text.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressMessage;

import java.util.List;

public final class ProgressInfo implements IProgressInfo {
	
	private final int currentProgress;
	private final int totalProgress;
	private final String description;
	private final List<IProgressMessage> progressMessages;
	
	/**
	 * Neither count is validated, so current may be negative or greater than total.
	 */
	public ProgressInfo(int pCurrentProgress, int pTotalProgress, String pDescription, List<IProgressMessage> pProgressMessages) {
		Ensure.argumentNotNull(pDescription);
		Ensure.argumentNotNull(pProgressMessages);
		
		currentProgress = pCurrentProgress;
		totalProgress = pTotalProgress;
		description = pDescription;
		progressMessages = pProgressMessages;
	}

	@Override
	public int getCurrentProgress() {
		return currentProgress;
	}

	@Override
	public int getTotalProgress() {
		return totalProgress;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public List<IProgressMessage> getProgressMessages() {
		return progressMessages;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// Example: current 3, total 10, description Copy and messages a and b render as "progress:
		// 3/10\ndescription: Copy\nmessages:\n  a\n  b". With no messages the text ends at
		// "messages:".
		b.append(new StringBuilder("progress: ").append(currentProgress).append("/").append(totalProgress).append("\n").toString());
		b.append(new StringBuilder("description: ").append(description).append("\n").toString());
		b.append("messages:");
		if (progressMessages != null) {
			for (IProgressMessage m : progressMessages) {
				b.append(new StringBuilder("\n  ").append(m.getMessage()).toString());
			}
		}
		
		return b.toString();
	}

}
