/*
 * Value object holding a header message: a key, a text and a severity. The constructor rejects a
 * null key or text, and equals and hashCode depend on that because they call methods on both
 * without checks. Two messages are equal only when key, text and severity all match.
 */
package com.sap.ndb.studio.backup.editors;

/*
 * FormHeaderMessage is an immutable class encapsulating a message to display at the top of a form.
 */
public class FormHeaderMessage {

	private final String msg;
	private final Object key;
	private final int severity;

	private volatile int hashCache;

	public FormHeaderMessage(Object messageKey, String msg, int statusCode) {

		// Either argument being null throws IllegalArgumentException; the severity is not
		// range-checked.
		if ((messageKey == null) || (msg == null))
			throw new IllegalArgumentException();

		this.key = messageKey;
		this.msg = msg;
		this.severity = statusCode;
	}

	public Object getKey() {
		return key;
	}

	public String getMessage() {
		return msg;
	}

	public int getSeverity() {
		return severity;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof FormHeaderMessage) {
			final FormHeaderMessage rhs = (FormHeaderMessage)obj;
			// Compares the severity field directly, along with key and text through equals.
			return (key.equals(rhs.getKey())) && (msg.equals(rhs.getMessage())) && (severity == rhs.severity);
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Combines the three fields, with int overflow wrapping. For example, a key hash of 1, a
		// text hash of 2 and severity 4 give (31*1+2)*31+4 = 1027.
		int result = hashCache;
		if (result == 0) {
			result = 31 * result + key.hashCode();
			result = 31 * result + msg.hashCode();
			result = 31 * result + severity;
		}
		return result;
	}

	@Override
	public String toString() {
		// Produces text such as {key: 'k', msg: 'text', severity: '2'}.
		return new StringBuilder("{key: '").append(key).append("', msg: '").append(msg).append("', severity: '").append(severity).append("'}").toString();
	}
}
