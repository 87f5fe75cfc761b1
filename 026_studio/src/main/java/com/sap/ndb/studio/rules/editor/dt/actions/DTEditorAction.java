package com.sap.ndb.studio.rules.editor.dt.actions;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.IRulesWBEvent;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.event.RulesWBEvent;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;

/**
 * Abstract base class for Decision Table Actions
 */
public abstract class DTEditorAction extends Action {

	//Object containing the Rule Object and DT entry to work upon
	protected RuleObjectContext context = null;

	//Dialog shell to show all UIs
	protected Shell shell = null;

	//Indicates if the Actions are succesful or not
	protected boolean isActionPerformed = true;

	/**
	 * Leaves context null, so run() returns at once and neither performs the action nor dispatches
	 * an event.
	 */
	public DTEditorAction() {
	}

	/**
	 * Both context and shell are required; null for either throws IllegalArgumentException rather
	 * than failing later inside run().
	 */
	public DTEditorAction(RuleObjectContext context, Shell shell) {
		if (null == context) {
			throw new IllegalArgumentException("Context for decision table editor action cannot be null");
		}

		if (null == shell) {
			throw new IllegalArgumentException("Dialog shell for action cannot be null");
		}

		this.context = context;
		this.shell = shell;
	}

	/*
	 *  For each action a common call is made to this run method. 
	 *  Doing any pre processing here which is common to all the 
	 *  actions and specific actions can be defined in performAction
	 *  behind the wrapper of TransactionalEditingDomain and CommandStack
	 *  to achieve Undo/Redo.
	 */
	@Override
	public void run() {
		if (null == context) {
			return;
		}

		// The context must hold a DecisionTableEntry, otherwise nothing runs and no event is
		// dispatched.
		DecisionTableEntry dtEntry = (DecisionTableEntry) this.context.get(DecisionTableEntry.class);

		if (null == dtEntry) {
			return;
		}

		//Get the transactional editing domain to do actions against EMF
		final TransactionalEditingDomain editingDomain = (TransactionalEditingDomain) context
				.get(TransactionalEditingDomain.class);

		if (null == editingDomain) {//No editing domain available: run the action directly
			isActionPerformed = performAction();
		} else {
			// Running inside a RecordingCommand on the command stack records the EMF changes, so
			// they can be undone and redone. The result is stored in a field because the inner
			// class cannot assign a local.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				protected void doExecute() {
					isActionPerformed = performAction();
				}
			});
		}
		// Called on both paths, after the command has finished.
		postAction();
	}

	/**
	 * Return true only when the model was changed; this value decides whether postAction
	 * dispatches the modify event.
	 */
	public abstract boolean performAction();

	public abstract RulesEventOperations getEventOpeartion();

	//Dispatches a modify event for the context once the action has been performed successfully.
	public void postAction() {
		if (isActionPerformed) {
			IRulesWBEvent event = new RulesWBEvent(this.context, IRulesWBEvent.TYPE.MODIFY, getEventOpeartion());
			IRulesEventDispatcher eventDispatcher = RulesActivator.getDefault().getEventDispatcher();
			eventDispatcher.dispatchEvent(event);
		}

	}

}
