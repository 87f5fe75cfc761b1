/*
 * Reports each table of an attribute or analytic view's data foundation that is not connected to
 * the others through joins. doExecute loads the information model and builds tableMap from the
 * left and right tables of every join. joinExistenceCheck then walks that map depth-first from one
 * table and fills joinedTables with every table it reaches. Each table proxy whose table was not
 * reached yields an error; when none fails, an INFO success status is added. A data foundation
 * with exactly one table skips the check with an INFO status.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class DataFoundationJoinValidateExecutor extends AbstractInformationModelExecutor
{
	boolean counter = false;
	/**
	 * Lists under each table every join it takes part in, on either side; a join from a table to
	 * itself is listed twice under it.
	 */
	private final Map<QualifiedColumnObjectName, List<Join>> tableMap = new HashMap<QualifiedColumnObjectName, List<Join>>();
	/**
	 * Tables reached from the starting table; like tableMap, it is never cleared in this class, so
	 * its contents persist across doExecute calls on one instance.
	 */
	private final Set<QualifiedColumnObjectName> joinedTables = new HashSet<QualifiedColumnObjectName>();

	public DataFoundationJoinValidateExecutor(DataFoundationJoinValidateRule rule)
	{
		super(rule);
	}

	protected boolean doTestConnection()
	{
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		InformationModel informationModel = null;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		if (doTestConnection() && !testConnection())
		{

		}
		else
		{
			IResourceController iResource = (IResourceController) checkedObject;
			try
			{
				// A failed load only prints the stack trace; informationModel then stays null and
				// the method returns null without adding any status.
				informationModel = (InformationModel) iResource.getModelObject();
			}
			catch (ResourceException e)
			{
				e.printStackTrace();
			}

			if (informationModel != null)
			{
				String resourceName = informationModel.getMetadata().getPackageName() + "." + informationModel.getName();
				// The tables to test come from the inherited getDataFoundation, while the joins
				// below are read from the model itself.
				DataFoundation dataFoundation = getDataFoundation();
				EList<TableProxy> tables = dataFoundation.getTableProxies().getTableProxy();
				// One table needs no join, so the check is skipped. Zero tables go on and, with no
				// proxies to test, end in the success status.
				if (tables.size() == 1)
				{
					IStatus status = new Status(Severity.INFO , NLS.bind(Messages.DATA_FOUNDATION_JOIN_VALIDATE_SKIPPED_XMSG, resourceName), null  , NLS.bind(Messages.DATA_FOUNDATION_JOIN_VALIDATE_SKIPPED_XMSG, resourceName), new Object[0]);
				    addStatus(status);
					return null;
				}

				List<Join> datafoundationJoins = new ArrayList<Join>();

				// Only Dimension and Cube models supply joins; any other model keeps the empty
				// list, so tableMap stays empty and, with two or more tables, every table is
				// reported.
				if (informationModel instanceof Dimension)
				{
					datafoundationJoins = ((Dimension) informationModel).getPrivateDataFoundation().getJoins().getJoin();
				}
				else if (informationModel instanceof Cube)
				{
					datafoundationJoins = ((Cube) informationModel).getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin();
				}

				for (Join join : datafoundationJoins)
				{

					if (tableMap.containsKey(join.getLeftTable()))
					{
						tableMap.get(join.getLeftTable()).add(join);
					}
					else
					{
						List<Join> joins = new ArrayList<Join>();
						joins.add(join);
						tableMap.put(join.getLeftTable(), joins);
					}

					if (tableMap.containsKey(join.getRightTable()))
					{
						tableMap.get(join.getRightTable()).add(join);
					}
					else
					{
						List<Join> joins = new ArrayList<Join>();
						joins.add(join);
						tableMap.put(join.getRightTable(), joins);
					}
				}
				// The walk starts at whichever key the HashMap iterator yields first. When the
				// joins form separate groups, only the group holding that key counts as joined, so
				// which tables are reported depends on map order.
				if (tableMap.size() > 0)
				{
					Set<QualifiedColumnObjectName> keySet = tableMap.keySet();
					joinExistenceCheck(keySet.iterator().next());
				}
				boolean error = false;
				for (TableProxy table : tables)
				{
					// Matching relies on equality between the proxy's table name and the join
					// ends; the error names the table by its alias, or by its column object name
					// when the alias is null.
					if (!joinedTables.contains(table.getTable()))
					{
						addError(getCheckedObject(), null, NLS.bind(Messages.NO_JOIN_FOUND_BUTWEEN_ATTRIBUTES_XMSG, resourceName, table.getTable().getAlias() == null ? table.getTable().getColumnObjectName() : table.getTable().getAlias()),
								informationModel);
						error = true;
					}
				}
				if(!error)
				{
					IStatus status = new Status(Severity.INFO, NLS.bind(Messages.DATAFOUNDATION_JOIN_CHECK0_SUCCESS_XMSG, resourceName), null, NLS.bind(Messages.DATAFOUNDATION_JOIN_CHECK0_SUCCESS_XMSG, resourceName), new Object[0]);
					addStatus(status);
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Depth-first walk that marks the table before visiting the unmarked ends of its joins, so
	 * cycles end: joins A-B, B-C and C-A visit A, B and C once each. Every table reached is an end
	 * of some join, so tableMap.get never returns null here; recursion depth grows with the length
	 * of the join chain.
	 */
	private void joinExistenceCheck(QualifiedColumnObjectName qualifiedColumnObjectName)
	{
		joinedTables.add(qualifiedColumnObjectName);
		List<Join> joins = tableMap.get(qualifiedColumnObjectName);
		for (Join join : joins)
		{
			if (!joinedTables.contains(join.getLeftTable()))
			{
				joinExistenceCheck(join.getLeftTable());
			}
			if (!joinedTables.contains(join.getRightTable()))
			{
				joinExistenceCheck(join.getRightTable());
			}
		}
	}

}
