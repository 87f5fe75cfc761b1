/*
 * Checks a star-join column view for left outer joins and name-path leveled hierarchies that
 * conflict with the view's hierarchy SQL enabling setting. doExecute takes the view from the
 * validate context and collects the inline hierarchies of each input that is a ColumnView but not
 * a ColumnViewProxy. It also collects the left outer joins of the default node when that node is a
 * JoinNode. With SQL enabling on, each of those joins and each name-path leveled hierarchy is
 * reported directly; with it off, reports depend on inputs carrying hierarchy feature references
 * that have both a hierarchy name and join properties.
 */
package com.sap.ndb.studio.view.rules.hierarchies;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * Validate Executor class for {@link HierarchySQLEnableValidateRule}.
 *
 */
public class HierarchySQLEnableValidateExecutor extends AbstractColumnViewExecutor {
	
	/**
	 * Set to true by every reported problem and read at the end to decide whether the success
	 * status is added; doExecute only ever sets it to true.
	 */
	private boolean isValidationError = false;
	/**
	 * Model object under validation, read by every branch below; it stays null if the context
	 * throws.
	 */
	ColumnView view = null;
	
	public HierarchySQLEnableValidateExecutor(Rule rule) {
		super(rule);
	}

	/**
	 * This method verifies the joins and hierarchies of the star join against its hierarchy SQL enabling.
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		
		String taskName = getRule().getName();	
		// Starts the monitor task under the rule's name, passing -1 as the amount of work.
		monitor.beginTask(taskName, -1);
		
		// A null checked object is reported against the current view field, and the method returns
		// before any success status.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,  getCheckedObject(), view);
			return null;
		}
		if(checkedObject instanceof IValidateContext){
			IValidateContext validateContext=(IValidateContext)checkedObject;
			try {
				// A ValidationException here is only printed, and execution continues with the
				// current value of view.
				view = (ColumnView) validateContext.getModelObject();
			} catch (ValidationException e) {
				e.printStackTrace();
			}
			List<InlineHierarchy> hierarchies = new ArrayList<InlineHierarchy>();
			// Only direct inputs of the default node count, and proxies are excluded; a star join
			// over two dimension views with one hierarchy each yields a list of two.
			for(Input input:view.getDefaultNode().getInputs()){
				if(input.getEntity() instanceof ColumnView && !(input.getEntity() instanceof ColumnViewProxy)){
					hierarchies.addAll(((ColumnView)input.getEntity()).getInlineHierarchies());
				}
			}
			List<Join> joins = new ArrayList<Join>();
			// Joins exist only on a JoinNode default node; for any other node type the join list
			// stays empty and the loop further down does nothing.
			if(view.getDefaultNode() instanceof JoinNode){
				JoinNode joinNode=(JoinNode)view.getDefaultNode();
				 for(Join join:joinNode.getJoins()){
						// Every left outer join is kept for the disabled branch, but it is
						// reported here only when hierarchy SQL is enabled.
						if(join.getJoinType().equals(JoinType.LEFT_OUTER)){
							joins.add(join);
							if(view.isHierarchiesSQLEnabled()){
								addError(join, null,NLS.bind(Messages.LEFT_OUTER_JOIN_USED_FOR_JOIN_TABLE_XMSG,join.getLeftInput().getName(),join.getRightInput().getName()),  getCheckedObject(), join);
								isValidationError=true;
							}
						}
					}
				}
			if(view.isHierarchiesSQLEnabled()){
				 for(InlineHierarchy hierarchy : hierarchies)
				 {
					 // With SQL enabling on, any leveled hierarchy using the NAMEPATH node style
					 // is reported.
					 if(hierarchy instanceof LeveledHierarchy && ((LeveledHierarchy)hierarchy).getNodeStyle().equals(NodeStyle.NAMEPATH)){
						 addError(hierarchy, null,NLS.bind(Messages.NAME_PATH_NODE_STYLE_USED_IN_SHARED_HIERARCHY_XMSG,hierarchy.getName()),  getCheckedObject(), hierarchy);
						 isValidationError=true;
					 }
				 }
			}else{
				// With SQL enabling off, name-path hierarchies are reported once per qualifying
				// feature reference, so two such references report the same hierarchy twice.
				for(Input input:view.getDefaultNode().getInputs()){
					if(input.getEntity() instanceof ColumnView && !(input.getEntity() instanceof ColumnViewProxy)){
						for(FeaturedHierarchyReference featuredHierarchyReference:input.getHierarchyFeatures()){
							if(featuredHierarchyReference.getHierarchyName()!=null && featuredHierarchyReference.getJoinProperties()!=null){
								 for(InlineHierarchy hierarchy : hierarchies)
								 {
									 if(hierarchy instanceof LeveledHierarchy && ((LeveledHierarchy)hierarchy).getNodeStyle().equals(NodeStyle.NAMEPATH)){
										 addError(hierarchy, null,NLS.bind(Messages.NAME_PATH_NODE_STYLE_USED_IN_SHARED_HIERARCHY_XMSG,hierarchy.getName()),  getCheckedObject(), hierarchy);
										 isValidationError=true;
									 }
								 }
								 
							}
						}
					}
				}
				// For each kept left outer join, the left input is used if it has an entity,
				// otherwise the right one.
				for(Join join:joins){
					Input input=null;
					 if (join.getLeftInput().getEntity() != null) {
						 input=join.getLeftInput();
					} else if (join.getRightInput().getEntity() != null) {
						input=join.getRightInput();
					}
						if(input!=null && input.getEntity() instanceof ColumnView 
							&& !(input.getEntity() instanceof ColumnViewProxy)){
							// When that input is a non-proxy ColumnView with a reference holding a
							// name and join properties, the join message is added once per
							// collected hierarchy.
							for(FeaturedHierarchyReference featuredHierarchyReference:input.getHierarchyFeatures()){
								if(featuredHierarchyReference.getHierarchyName()!=null && featuredHierarchyReference.getJoinProperties()!=null){
									for(InlineHierarchy hierarchy:hierarchies){
										addError(hierarchy, null,NLS.bind(Messages.LEFT_OUTER_JOIN_USED_FOR_JOIN_TABLE_XMSG,join.getLeftInput().getName(),join.getRightInput().getName()),  getCheckedObject(), join);
										isValidationError=true;
									}
								}
							}
						}
				}
			}
		}
		// Success status only when no branch reported anything.
		if (!isValidationError) {
			String msg=Messages.HIERARCHY_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new com.torvevia.dsl.commons.status.Status(
					Severity.INFO, 
					msg, null, msg));
		}
		// Results are delivered through the added statuses, not the return value.
		return null;
	}
}
