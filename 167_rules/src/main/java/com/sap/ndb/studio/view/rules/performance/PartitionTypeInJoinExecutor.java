/*
 * Warns about joins between two partitioned catalog tables whose first-level partition schemes are
 * not both hash based, but only on a database with more than one active host. doExecute resolves
 * the view from the checked object or from a validation context. The join scan runs only inside
 * the context branch, because isScaleOutSystem needs the context's database connection. Each
 * offending join adds one warning against its node.
 */
package com.sap.ndb.studio.view.rules.performance;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.osgi.util.NLS;

/**
 * This is to check the partition type of input tables for a join under scale out system.
 *
 */
	

public class PartitionTypeInJoinExecutor extends AbstractColumnViewExecutor {
	ColumnView view = null;
	public PartitionTypeInJoinExecutor(Rule rule) {
		super(rule);
	}

	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {		
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

				
		// Without a context, the executor's own checked object must be a ColumnView, otherwise a
		// resource-gone error ends the run; on this path no join scan follows.
		if (checkedObject == null) {
			if (!(getCheckedObject() instanceof ColumnView)) {
				addError(
						view,
						null,
						Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
						getCheckedObject(),
						view);
				return null;
			} else {
				view = (ColumnView) getCheckedObject();
			}
		}

		if (checkedObject instanceof IValidateContext) {
			IValidateContext context = (IValidateContext) checkedObject;
			try {

				// The second fetch, made after proxy resolution is switched on, supplies the view;
				// a ValidationException is reported, logged and stops the run.
				view = (ColumnView) context.getModelObject();
				context.setProxyResolution(true);
				view = (ColumnView) context.getModelObject();
			} catch (ValidationException e) {
				addError(view, e, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		
		if (view != null && isScaleOutSystem(context)) {	
				for (ViewNode node: view.getViewNodes()) {
					if (node instanceof JoinNode && !node.getName().equals("Star Join")) { 
					for (Join join: ((JoinNode)node).getJoins()) {	
						// Both inputs must be catalog tables and both must carry at least one
						// partition specification; only the first specification on each side is
						// compared.
						if (isTable(join.getLeftInput()) && isTable(join.getRightInput())) {
							Entity left=join.getLeftInput().getEntity();
							Entity right=join.getRightInput().getEntity();
							if ( null != left.getPartitionSpecifications() && left.getPartitionSpecifications().size() > 0						
									&& null != right.getPartitionSpecifications() && right.getPartitionSpecifications().size() > 0	) {
							// Warns if either side's first specification is not a
							// HashPartitionSpecification, or if both are round-robin; for example,
							// a hash-partitioned table joined to a round-robin one gets a warning.
							if (!(left.getPartitionSpecifications().get(0) instanceof HashPartitionSpecification) 
									|| !(right.getPartitionSpecifications().get(0) instanceof HashPartitionSpecification) ||
								((left.getPartitionSpecifications().get(0) instanceof RoundRobinPartitionSpecification) 
										&& (right.getPartitionSpecifications().get(0) instanceof RoundRobinPartitionSpecification))
								)
							{
								addWarning(
										view,
										null,
										NLS.bind(Messages.FIRST_LEVEL_PARTITION_DIFFERENT_XMSG, node.getName()), node);	
							}							
						}
								
								
					}
				}
				}
			}
				
		}
	}
		return null;
	
	}

	/**
	 * True only for an input backed by a catalog-only entity that is neither a ColumnView nor
	 * marked as a view; a null input or a null entity counts as not a table.
	 */
	private boolean isTable(Input input) {
		if (input != null) {			
		if (input.getEntity() != null 
				&& input.getEntity().isCatalogOnly() 
				&& !(input.getEntity() instanceof ColumnView)
				&& !input.getEntity().isView()) {
			return true;
		}
		else return false;	
		}
		else return false;
	}
	
	/**
	 * Counts active hosts in the landscape configuration through the context's connection, and the
	 * last row read sets the count. A SQL or validation failure is logged and leaves the count at
	 * -1, so the system is treated as single-host. For example, 3 active hosts gives true and 1
	 * gives false.
	 */
	private boolean isScaleOutSystem(IValidateContext context) {
		int noOfActiveHosts = -1;
		
		String GTC_STMT = "SELECT count( * ) FROM \"SYS\".\"M_LANDSCAPE_HOST_CONFIGURATION\" where host_active = 'YES'";
		ResultSet rset = null;
		try {			
			PreparedStatement stmt = context.getConnection().prepareStatement(GTC_STMT);
			stmt.execute();
			rset = stmt.getResultSet();
			if (rset != null) {
				while (rset.next()) {					
					noOfActiveHosts = rset.getInt(1);
			}
			}
			rset.close();
			stmt.close();
		}catch (SQLException e) { 
			RuleActivator.getLogger().log(e.getMessage());
		} catch (ValidationException e) {
			RuleActivator.getLogger().log(e.getMessage());
		}
		
		if (noOfActiveHosts > 1) return true;
		else return false;
		}
	
}
