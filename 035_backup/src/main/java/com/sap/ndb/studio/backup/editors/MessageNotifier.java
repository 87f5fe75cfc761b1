/*
 * Implements IMessageNotifier by posting changes to the message manager of a header IManagedForm.
 * Each method schedules a Runnable on the UI thread through DisplayShellHelper.asyncExec, so it
 * can be called from any thread and returns before the message appears. Each Runnable first checks
 * whether the form has been disposed in the meantime and does nothing if so. BackupEditor builds
 * one notifier per editor from its header form.
 */
package com.sap.ndb.studio.backup.editors;

import com.sap.ndb.studio.common.DisplayShellHelper;

import org.eclipse.ui.forms.IManagedForm;

public class MessageNotifier implements IMessageNotifier {

	private IManagedForm headerForm;

	/*
	 * Key used for messages that are added without an explicit key,
	 * so a new such message replaces the previous one.
	 */
	private final static String DEFAULT_KEY = "defaultKey";

	public MessageNotifier(IManagedForm headerForm) {

		// A null form is rejected here so the posted Runnables can use it without checks.
		if (headerForm == null)
			throw new IllegalArgumentException();

		this.headerForm = headerForm;
	}

	public void removeAllMessages() {
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				if (headerForm.getForm().isDisposed())
					return;

				headerForm.getMessageManager().removeAllMessages();
			}
		});
	}

	public void addMessage(String msg, int statusCode) {
		// The values are copied to final locals so the anonymous Runnable can capture them. The
		// null passed below is the message manager's optional data argument.
		final Object msgKey = DEFAULT_KEY;
		final String msgText = msg;
		final int msgStatusCode = statusCode;

		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				if (headerForm.getForm().isDisposed())
					return;

				headerForm.getMessageManager().addMessage(
					msgKey,
					msgText,
					null,
					msgStatusCode);
			}
		});
	}

	/**
	 * Only the text and severity are forwarded, so the message is filed under DEFAULT_KEY rather
	 * than its own key.
	 */
	public void addMessage(FormHeaderMessage msg) {
		addMessage(msg.getMessage(), msg.getSeverity());
	}

	/**
	 * The caller's key is passed to the message manager, which replaces any earlier message added
	 * with the same key.
	 */
	public void addMessage(Object key, String message, int severity) {
		final Object msgKey = key;
		final String msgText = message;
		final int msgStatusCode = severity;

		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				if (headerForm.getForm().isDisposed())
					return;

				headerForm.getMessageManager().addMessage(
					msgKey,
					msgText,
					null,
					msgStatusCode);
			}
		});
	}
}
