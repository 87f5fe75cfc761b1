/*
 * Gathers the catalog entities that feed a view, or one given entity, and stores their partition
 * details and record counts in maps held by the view context. Unless server support is set, it
 * then fills the context's join details map from a join validation. The work runs synchronously in
 * runActivity, which run delegates to, so callers can also invoke it directly without scheduling
 * the job. setServerSupport must be called before running for the flag to affect the join step.
 * Results reach callers only through the context's maps, and runActivity returns OK whenever it
 * completes.
 */
package com.sap.ndb.studio.view.ui.job;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.objects.ValidateJoinDetails;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;
import com.sap.ndb.studio.view.ui.util.PerformanceWorkbenchUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;

public class PerformanceWorkbenchJob extends Job {

	/**
	 * Rebuilt on each runActivity call; being a set, an entity used as input by several nodes is
	 * queried only once.
	 */
	private Set<Entity> listOfEntity;

	private IViewContext context;
	private Entity entity;
	/**
	 * False by default, so join validation runs unless setServerSupport(true) is called first.
	 */
	private boolean serverFlag;

	public PerformanceWorkbenchJob(String name, IViewContext context) {
		// Passes no entity, meaning the catalog inputs of all the view's nodes are collected.
		this(name, context, null);
	}

	public PerformanceWorkbenchJob(String name, IViewContext context,
			Entity entity) {
		super(name);
		this.context = context;
		this.entity = entity;
	}

	protected IStatus run(IProgressMonitor monitor) {
		return runActivity();
	}

	public IStatus runActivity() {
		EList<ViewNode> viewNodes = context.getView().getViewNodes();
		listOfEntity = new HashSet<Entity>();

		// Without a given entity, each node input whose entity is catalog-only and not a view is
		// collected; inputs without an entity are skipped.
		if (entity == null) {
			for (ViewNode viewNode : viewNodes) {
				for (Input input : viewNode.getInputs()) {
					if (input.getEntity() != null
							&& (input.getEntity().isCatalogOnly())) {
						if (input.getEntity() instanceof ColumnView) {
							if (entity instanceof IProxy) {

							} else if (!(input.getEntity().isView())) {
								listOfEntity.add(input.getEntity());
							}
						} else if (!(input.getEntity().isView())) {
							listOfEntity.add(input.getEntity());
						}
					}
				}
			}
		} else {
			// A given entity is collected unless it is a ColumnView that is also an IProxy.
			if (entity instanceof ColumnView) {
				if (entity instanceof IProxy) {

				} else {
					listOfEntity.add(entity);
				}
			} else {
				listOfEntity.add(entity);
			}
		}
		PerformanceWorkbenchUtil workbenchUtil = new PerformanceWorkbenchUtil();
		// Partition and record count lookups run only when something was collected and the context
		// has a connection; a view whose inputs are all views therefore goes straight to the join
		// step.
		if (listOfEntity.size() > 0 && context != null
				&& context.getConnection() != null) {
			Map<Entity, List<PartitionDetailsHelper>> partitionDetails = workbenchUtil
					.getPartitionDetails(listOfEntity, context);

			for (Iterator<Entity> iterator = partitionDetails.keySet()
					.iterator(); iterator.hasNext();) {
				// This local shadows the entity field, which is not changed here.
				Entity entity = iterator.next();
				// An existing entry for the same entity is overwritten, while entries for other
				// entities stay in the context's maps.
				context.getPartitionDetailsEntityMap().put(entity,
						partitionDetails.get(entity));
				// Populating Record Count details in the map
				context.getRecordCountMap().put(entity,
						workbenchUtil.getRecordCountForEntity(entity));
			}

		}

		// The join step needs the flag to be unset and the connection to support the feature set
		// that the checker tests.
		if (!serverFlag
				&& FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES
						.isSupported(context.getConnection())) {
			try {
				ValidateJoinDetails validateJoinDetails = new ValidateJoinDetails();
				Map<List<Input>,JoinDetailsHelper> joinedDetails = validateJoinDetails.validateJoinTableList(context);
				for(Iterator<List<Input>> iterator=joinedDetails.keySet().iterator();iterator.hasNext();){
					List<Input> input = iterator.next();
					context.getJoinDetailsMap().put(input, joinedDetails.get(input));
				}
			} catch (Exception e) {
				// Any failure in join validation is only logged and does not change the returned
				// status; join entries put in the map before the failure remain.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}

		}

		return Status.OK_STATUS;
	}

	/**
	 * Set the value to decide whether to perform a servercall or not
	 * @param serverFlag
	 */
	public void setServerSupport(boolean serverFlag) {
		this.serverFlag = serverFlag;
	}
}
