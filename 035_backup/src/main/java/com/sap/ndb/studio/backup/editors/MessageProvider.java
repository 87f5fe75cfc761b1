package com.sap.ndb.studio.backup.editors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * this class takes case of holding a map of messages associated to a key object. It delegates to its
 * associated IMessageNotifier to display messages.
 */
public class MessageProvider {

	/**
	 * Key that outranks all others: while a message is stored under it, the notifier shows only
	 * that message.
	 */
	public static final String PRIO_0 = "MessageProvider_Prio0";

	public static final String BACKUP_CONFIG = "MessageProvider_BACKUP_CONFIG";

	private IMessageNotifier notifier;
	/**
	 * <code>FormHeaderMessage</code>s are guaranteed not to be <code>null</code> in this map.
	 */
	private Map<Object, FormHeaderMessage> messages;

	public MessageProvider(IMessageNotifier notifier) {
		if (notifier == null) {
			throw new IllegalArgumentException();
		}
		this.notifier = notifier;
		messages = new HashMap<Object, FormHeaderMessage>();
	}

	/**
	 * removes all messages from the map which are associated to the object passed as parameter (according to its
	 * equals() definition). it then clears all messages from the message notifier, and adds the one at prio 0 or the
	 * first in the map, or just clear them all if the map is empty.
	 * 
	 * @param key
	 */
	public void removeMessages(Object key) {
		FormHeaderMessage formHeaderMessage = null;
		// Map changes happen under the lock, but the notifier is always called after it is
		// released, so notifier code never runs while the map is locked.
		synchronized (messages) {
			messages.remove(key);
			if (messages.size() > 0) {
				formHeaderMessage = messages.get(PRIO_0);
				if(formHeaderMessage == null) {
					// Without a PRIO_0 entry, a HashMap entry in no fixed order is shown.
					formHeaderMessage = new ArrayList<FormHeaderMessage>(messages.values()).get(0);
				}
			}
		}

		// Stored messages are never null, so null here means the map is now empty.
		if (formHeaderMessage == null) {
			notifier.removeAllMessages();
		} else {
			notifier.addMessage(formHeaderMessage);
		}
	}

	/**
	 * cleanup. remove all messages from the map and from the associated message notifier.
	 */
	public void removeAllMessages() {
		synchronized (messages) {
			messages.clear();
		}
		notifier.removeAllMessages();
	}

	/**
	 * creates a new FormHeaderMessage from the parameters and invoke this implementation's addMessage( FormHeaderMessage
	 * )
	 * 
	 * @param messageKey
	 *            the object that will be used as a key for this message in the map (according to its equals()
	 *            definition)
	 * @param msg
	 * @param statusCode
	 */
	public void addMessage(Object messageKey, String msg, int statusCode) {
		FormHeaderMessage fhm = new FormHeaderMessage(messageKey, msg, statusCode);
		addMessage(fhm);
	}

	/**
	 * @return <code>new ArrayList(message.values());</code>
	 */
	Collection<FormHeaderMessage> getMessages() {
		synchronized (messages) {
			// Callers get a copy they can iterate without holding the lock.
			return new ArrayList<FormHeaderMessage>(messages.values());
		}
	}

	/**
	 * puts the new FormHeaderMessage int the message map. then, if there is no FormHeaderMessage associated with
	 * PRIO_0 in the message map, this new message is added in the associated IMessageNotifier ; otherwise, the
	 * FormHeaderMessage with the key PRIO_0 is added in the IMessageNotifier
	 * 
	 * @param fhm
	 */
	public void addMessage(FormHeaderMessage fhm) {

		FormHeaderMessage prio0Msg;
		synchronized (messages) {
			// A message with an existing key replaces the old one; there is one message per key.
			messages.put(fhm.getKey(), fhm);
			prio0Msg = messages.get(PRIO_0);
		}
		// A stored PRIO_0 message stays displayed even when newer messages arrive.
		if (prio0Msg == null) {
			notifier.addMessage(fhm);
		} else {
			notifier.addMessage(prio0Msg);
		}
	}
}
