/*
 * Adds the columns selected in a decision table details viewer as attributes of that table. The
 * viewer passed to the constructor supplies the view context, and the selection comes from the
 * inherited getSelection.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DTDetailsViewer;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class AddColumnAsAttributeAction extends AbstractActionDelegate {

		private DTDetailsViewer detailsViewer = null;

		public AddColumnAsAttributeAction(TransactionalEditingDomain ted,
				DTDetailsViewer detailsViewer) {
			super(ted);
			this.detailsViewer = detailsViewer;
		}

		public void runChecked() {

			boolean addSucessful = false;

			DTViewContext dtViewContext = (DTViewContext) detailsViewer.getViewContext();
			DecisionTableEntry dtEntry = dtViewContext.getDecisionTableEntry();
			addSucessful = DecisionTableUtil.addColumnsAsAttributes(dtViewContext, getSelection());

			// When the add fails, no modify event is sent and the viewer is not refreshed.
			if (addSucessful) {
				RulesUIUtil.dispatchModifyEvent(dtEntry, RulesEventOperations.DT_ADD_ATTRIBUTES);
				detailsViewer.refreshAll();
			}

		}

	}
