/*
 * Converts web progress messages into UI ProgressMessage objects, each pairing the message text
 * with a Date produced by DateAdapter; the list overload applies the single-message overload to
 * every element.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebDate;
import com.sap.lm.hana.updatewebservice.api.WebProgressMessage;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.ProgressMessage;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProgressMessageAdapter {

	private ProgressMessageAdapter() {
	}

	/**
	 * Builds a new list in the same order; an empty input gives an empty list, and each element is
	 * checked for null by the single-message overload.
	 */
	public static List<IProgressMessage> adaptWebType(List<WebProgressMessage> pWebProgressMessages) {
		Ensure.argumentNotNull(pWebProgressMessages);

		List<IProgressMessage> messages = new ArrayList<IProgressMessage>();

		for (WebProgressMessage webProgressMessage : pWebProgressMessages) {
			IProgressMessage message = adaptWebType(webProgressMessage);
			messages.add(message);
		}

		return messages;
	}

	public static IProgressMessage adaptWebType(WebProgressMessage pWebProgressMessage) {
		Ensure.argumentNotNull(pWebProgressMessage);

		String messageString = pWebProgressMessage.getMessage();
		WebDate webMessageDate = pWebProgressMessage.getWebDate();
		// The message's WebDate must be present, because DateAdapter checks its argument with
		// Ensure.argumentNotNull.
		Date messageDate = DateAdapter.adaptWebType(webMessageDate);
		IProgressMessage message = new ProgressMessage(messageString, messageDate);
		return message;
	}
}
