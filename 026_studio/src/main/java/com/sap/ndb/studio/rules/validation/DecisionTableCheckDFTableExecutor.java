/*
 * Checks that every table alias a decision table uses is among the tables the DF of its model
 * adds. It loads the model through the resource controller and splits the table's aliases into
 * qualified table names and plain variable names. It then compares the table names with those
 * DecisionTableUtil reports for the DF and collects any problems as messages. Each message becomes
 * an error prefixed with the package-qualified table name, and no messages yields one INFO status.
 * Only a model load failure is returned as a status.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.Message;
import com.sap.brms.rom.edit.MessageType;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.resource.IDecisionTableResourceController;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

public class DecisionTableCheckDFTableExecutor extends DTAbstractInformationModelExecutor {

	public DecisionTableCheckDFTableExecutor(final DecisionTableCheckDFTableRule rule) {
		super(rule);
	}

	/**
	 * False short-circuits the guard in doExecute, so testConnection is not called.
	 */
	protected boolean doTestConnection() {
		return false;
	}

	protected IStatus doExecute(Object checkedObject, final ITaskMonitor monitor) throws Exception {

		final String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		if (!doTestConnection() || testConnection()) {
			DecisionTableModel dtModel = null;
			IDecisionTableResourceController resource = (IDecisionTableResourceController) checkedObject;
			try {
				dtModel = (DecisionTableModel) resource.getModelObject();
			} catch (ResourceException e) {
				RulesActivator.getLogger().log(DecisionTableCheckConsistencyExecutor.class, e.getLocalizedMessage(), e);
				return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
			}

			// A null model ends the check silently, with no status and no error.
			if (dtModel == null) {
				return null;
			}

			List<Message> messages = new ArrayList<Message>();

			DecisionTableEntry dtEntry = resource.getDecisionTableEntry();

			@SuppressWarnings("unchecked")
			List<IAliasHolder> aliases = DecisionTableUtil.getAlisesUsedInDT(dtEntry);

			Set<String> varUsedInDT = new HashSet<String>(0);
			Set<String> usedTablesOrTTOrModelerViewInDT = new HashSet<String>(0);

			for (IAliasHolder aHolder : aliases) {

				String varName = aHolder.getVariableName();

				// Aliases flagged as new DB aliases must be AliasHolder instances wrapping a
				// TableAlias, or the casts throw; their qualified names are collected, while other
				// aliases contribute only a non-null variable name.
				if (aHolder.isNewDBAlias()) {
					TableAlias tblAlias = (TableAlias) ((AliasHolder) aHolder).getAlias();
					String fullyQualifiedName = DecisionTableUtil.getFullyQualifiedTableAliasName(tblAlias);
					if (fullyQualifiedName != null) {
						usedTablesOrTTOrModelerViewInDT.add(fullyQualifiedName);
					}
				} else {
					if (varName != null) {
						varUsedInDT.add(varName);
					}
				}
			}
			Set<String> addedTablesorTTorModelerViewsinDF = DecisionTableUtil.getAddedTableOrTTOrModelerViewInDF(dtModel);
			boolean available = false;

			// If both sets are empty, no table is involved, and an error is raised only when no
			// variable alias is used either. An empty used set checked against a non-empty DF set
			// passes, since containsAll of an empty set is true.
			if (!addedTablesorTTorModelerViewsinDF.isEmpty() || !usedTablesOrTTOrModelerViewInDT.isEmpty()) {
				available = addedTablesorTTorModelerViewsinDF.containsAll(usedTablesOrTTOrModelerViewInDT);
				if (!available) {
					// Removing the DF tables leaves only the missing ones: used {A, B} and added
					// {A} leave {B}, reported as the missing-tables message followed by "B". Two
					// missing tables are joined with " , " in HashSet iteration order.
					usedTablesOrTTOrModelerViewInDT.removeAll(addedTablesorTTorModelerViewsinDF);

					Iterator<String> itr = usedTablesOrTTOrModelerViewInDT.iterator();
					StringBuffer msg = new StringBuffer();
					while (itr.hasNext()) {
						msg.append(itr.next());
						if (itr.hasNext()) {
							msg.append(" , ");
						}
					}
					messages.add(new Message(Messages.MISSING_TABLES_XMSG + msg.toString(), MessageType.ERROR));
				}
			} else {
				if (varUsedInDT.isEmpty()) {
					messages.add(new Message(Messages.MISSING_MODELERVIEW_OR_TABLETYPE_XMSG, MessageType.ERROR));
				}
			}

			String resourceName = dtModel.getMetadata().getPackageName() + "." + dtModel.getName();
			if (messages.size() == 0) {
				addStatus(new Status(Severity.INFO, NLS.bind(Messages.DF_TABLE_EXISTENCE_CHECK_XMSG, resourceName), null,
						NLS.bind(Messages.DF_TABLE_EXISTENCE_CHECK_XMSG, resourceName)));
			} else {
				for (Message msg : messages) {
					this.addError(dtModel, null, new StringBuilder(resourceName).append(":").append(msg.getMessage()).toString());
				}
				return null;
			}

			return null;
		}
		return null;
	}
}
