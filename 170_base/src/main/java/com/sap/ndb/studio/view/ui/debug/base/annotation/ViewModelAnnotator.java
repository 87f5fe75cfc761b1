/*
 * Annotates a column view design model with runtime details taken from a traceability chain. The
 * class is a visitor: each view node is resolved to backend operation nodes, one best candidate is
 * chosen, and node type, element and input pruning, SQL query and create-view statement are
 * written into runtime objects created on demand. annotate runs the walk inside a recording
 * command when the view belongs to a transactional editing domain, otherwise directly. The visit
 * methods never throw; the first failure is stored, later visits are skipped, and annotate
 * rethrows it once the walk ends.
 */
package com.sap.ndb.studio.view.ui.debug.base.annotation;

import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.TraceabilityInfo;
import com.sap.ndb.studio.hampton.traceability.TraceabilityChain;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewNodeType;
import com.sap.ndb.studio.view.ui.debug.base.ViewDebugBaseActivator;
import com.sap.ndb.studio.view.ui.debug.base.i18n.Messages;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

/**
 * The annotation visitor for {@link ColumnView} models.
 */
public class ViewModelAnnotator extends EObjectImpl implements IViewVisitor {

	/**
	 * Set by annotate and read by resolveNode and visit(Input), so it must be assigned before any
	 * visit runs.
	 */
	private TraceabilityChain chain;
	/**
	 * First resolution failure of the walk; once it is set, visit(ViewNode) and visit(Input)
	 * return at once, and annotate throws it after the command finishes.
	 */
	private ViewAnnotationException exception = null;

	/**
	 * This is the static mapping between constant CalcOperationNodeEnums from
	 * the backend into ViewNodeTypes from the designer model. Operation types
	 * not contained here keep the type from the design time, like rank nodes.
	 */
	private static final Map<CalcOperationNodeEnum, ViewNodeType> NODE_TYPE_MAP = new HashMap<CalcOperationNodeEnum, ViewNodeType>() {
		{
			// Backend operation types missing from this map get a null lookup, so
			// getRuntimeNodeType keeps the type derived from the design node.
			put(CalcOperationNodeEnum.AggregationOpNodeData, ViewNodeType.AGGREGATION);
			put(CalcOperationNodeEnum.ProjectionOpNodeData, ViewNodeType.PROJECTION);
			put(CalcOperationNodeEnum.JoinOpNodeData, ViewNodeType.JOIN);
			put(CalcOperationNodeEnum.UnionOpNodeData, ViewNodeType.UNION);
		}
	};

	/**
	 * This annotator uses the given traceability chain and column view model to
	 * annotate it with runtime details.
	 * 
	 * @param view
	 *            the column view model.
	 * @param chain
	 *            the traceability chain with the resolved calculation scenario
	 *            trees.
	 * @param monitor
	 *            an optional progress monitor; may be <code>null</code>.
	 * @throws ViewAnnotationException
	 *             if a view node of the column view cannot be resolved in the
	 *             traceability chain
	 */
	public void annotate(ColumnView view, TraceabilityChain chain, IProgressMonitor monitor)
			throws ViewAnnotationException {
		this.chain = chain;

		// A view held in a transactional editing domain must be changed inside a command on its
		// stack; without a domain, doExecute is called directly with a null domain.
		TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(view);
		if (ted != null) {
			ted.getCommandStack().execute(new AnnotateRecordingCommand(ted, view, this, monitor));
		} else {
			new AnnotateRecordingCommand(null, view, this, monitor).doExecute();
		}

		// The visitor methods cannot throw the checked exception, so it is carried out of the walk
		// in the field and raised here.
		if (exception != null) {
			throw exception;
		}
	}

	/**
	 * @see com.sap.ndb.studio.view.model.view.IViewVisitor#visit(com.sap.ndb.studio.view.model.view.ColumnView)
	 */
	@Override
	public void visit(ColumnView view) {
		// the root node is not annotated
	}

	/**
	 * @see com.sap.ndb.studio.view.model.view.IViewVisitor#visit(com.sap.ndb.studio.view.model.view.ViewNode)
	 */
	@Override
	public void visit(ViewNode node) {
		if (exception != null) {
			return;
		}
		// Only OperationNode results of the chain count; a node that resolves to none of them
		// stops the whole annotation.
		Collection<OperationNode> tNodes = resolveNode(node);
		if (tNodes.isEmpty()) {
			exception = new ViewAnnotationException(Messages.bind(Messages.NO_RUNTIME_INFO_AVAILABLE_XMSG, node.getName()));
			return;
		}

		// tNodes is non-empty here, so getBestFit returns a non-null node.
		OperationNode rtNode = getBestFit(node.getName(), tNodes);

		ViewNodeRuntime vnrt = getRuntime(node);

		// A null type, possible only for an unknown design subtype with an unmapped backend type,
		// leaves the existing runtime type untouched.
		ViewNodeType nodeType = getRuntimeNodeType(node, rtNode);
		if (nodeType != null) {
			vnrt.setNodeType(nodeType);
		}

		// An element counts as pruned only if no candidate, not just the best fit, has an
		// attribute of its name; for example an element found only on the second of two candidates
		// is not pruned.
		for (Element elem : node.getElements()) {
			boolean pruned = true;
			ElementRuntime ert = getRuntime(elem);
			for (OperationNode tNode : tNodes) {
				if (tNode.getAttribute(elem.getName()) != null) {
					pruned = false;
					break;
				}
			}
			ert.setPruned(pruned);
		}

		String sqlQuery = getQuery(rtNode);
		if (sqlQuery != null) {
			vnrt.setSqlQuery(sqlQuery);
		} else {
			ViewDebugBaseActivator.warn(Messages.bind(Messages.NO_QUERY_FOUND_XMSG, node.getName()));
		}
		String createViewStatement = getCreateViewStatement(rtNode);
		if (createViewStatement != null) {
			vnrt.setCreateViewStatement(createViewStatement);
		} else {
			ViewDebugBaseActivator.warn(Messages.bind(Messages.NO_CREATE_VIEW_STATEMENT_FOUND_XMSG, node.getName()));
		}

		// result rows and runtime are not known yet
		vnrt.setResultRows(BigInteger.valueOf(-1));
		// -1 marks both values as not yet measured.
		vnrt.setRuntime(BigInteger.valueOf(-1));
	}

	/**
	 * @see com.sap.ndb.studio.view.model.view.IViewVisitor#visit(com.sap.ndb.studio.view.model.view.Input)
	 */
	@Override
	public void visit(Input input) {
		if (exception != null) {
			return;
		}
		InputRuntime irt = getRuntime(input);
		// An input is pruned when the chain resolves it to nothing; expansion is always reset to
		// collapsed.
		irt.setPruned(chain.resolve(input).isEmpty());
		irt.setExpanded(false);
	}

	/**
	 * @see com.sap.ndb.studio.view.model.view.IViewVisitor#visit(com.sap.ndb.studio.view.model.param.Parameter)
	 */
	@Override
	public void visit(Parameter parameter) {
		// parameters are not annotated
	}

	/**
	 * @see com.sap.ndb.studio.model.data.IDataObjectVisitor#visit(com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper)
	 */
	public void visit(SchemaMappingObjectWrapper schemaMappingObjectWrapper) {
	}

	/**
	 * A set removes duplicate operation nodes returned by the chain and drops any
	 * non-OperationNode results.
	 */
	private Set<OperationNode> resolveNode(ViewNode node) {
		Set<OperationNode> rtNodes = new HashSet<OperationNode>();
		for (Object o : chain.resolve(node)) {
			if (o instanceof OperationNode) {
				rtNodes.add((OperationNode) o);
			}
		}
		return rtNodes;
	}

	/**
	 * Narrows the candidates in steps: a single candidate wins, then a unique entity-name match,
	 * then the outermost node. Example: three candidates, none named like the design node, two
	 * with queries where X takes Y as input; outerNodes becomes {X} and X is returned.
	 */
	private OperationNode getBestFit(String designName, Collection<OperationNode> runtimeInfos) {
		if (runtimeInfos == null || runtimeInfos.isEmpty()) {
			return null;
		}

		// Only one entity - non ambiguous.
		if (runtimeInfos.size() == 1) {
			return runtimeInfos.iterator().next();
		}

		Set<OperationNode> solution = new HashSet<OperationNode>();
		for (OperationNode tinfo : runtimeInfos) {
			// getEntityName yields the first non-null entity name, so a candidate without one
			// never matches.
			if (designName.equals(getEntityName(tinfo))) {
				solution.add(tinfo);
			}
		}
		if (solution.size() == 1) {
			return solution.iterator().next();
		}

		// No name match found, consider only nodes with query information.
		if (solution.isEmpty()) {
			for (OperationNode operationNode : runtimeInfos) {
				if (hasQueryAttached(operationNode)) {
					solution.add(operationNode);
				}
			}
		}

		// prefer the node which is not an input of any other candidate.
		Set<OperationNode> outerNodes = new HashSet<OperationNode>(solution);
		for (OperationNode node : solution) {
			for (com.sap.ndb.studio.hampton.calcview.traceability.model.Input input : node.getInputs()) {
				outerNodes.remove(input.getReference());
			}
		}
		if (outerNodes.size() == 1) {
			return outerNodes.iterator().next();
		}

		// no candidate left, we pick one
		if (outerNodes.size() == 0) {
			return runtimeInfos.iterator().next();
		}

		// Several outer nodes remain: a warning is logged and one of them is returned.
		ViewDebugBaseActivator.warn(Messages.bind(Messages.NO_UNIQUE_RESOLUTION_FOUND_XMSG, designName));
		return outerNodes.iterator().next();
	}

	private boolean hasQueryAttached(OperationNode operationNode) {
		if (operationNode.getTraceabilityInfos().isEmpty()) {
			return false;
		}
		for (TraceabilityInfo tInfo : operationNode.getTraceabilityInfos()) {
			// Requires a non-empty query, unlike getQuery, which also accepts an empty string.
			if (tInfo.getNodeQuery() != null && tInfo.getNodeQuery().length() > 0) {
				return true;
			}
		}
		return false;
	}

	private Object getEntityName(OperationNode tinfo) {
		for (TraceabilityInfo tInfo : tinfo.getTraceabilityInfos()) {
			if (tInfo.getEntityName() != null) {
				return tInfo.getEntityName();
			}
		}
		return null;
	}

	/**
	 * Returns the first non-null query among the node's traceability infos, warning first when
	 * there are several.
	 */
	private String getQuery(OperationNode rtNode) {
		if (rtNode == null) {
			return null;
		}
		if (rtNode.getTraceabilityInfos().size() > 1) {
			ViewDebugBaseActivator.warn(Messages.bind(Messages.NO_UNIQUE_RESOLUTION_FOUND_XMSG, rtNode));
		}

		for (TraceabilityInfo tInfo : rtNode.getTraceabilityInfos()) {
			if (tInfo.getNodeQuery() != null) {
				return tInfo.getNodeQuery();
			}
		}
		return null;
	}

	/**
	 * Has no null check on rtNode; visit passes the result of getBestFit, which is non-null there.
	 */
	private String getCreateViewStatement(OperationNode rtNode) {
		if (rtNode.getTraceabilityInfos().size() > 1) {
			ViewDebugBaseActivator.warn(Messages.bind(Messages.NO_UNIQUE_RESOLUTION_FOUND_XMSG, rtNode));
		}

		for (TraceabilityInfo tInfo : rtNode.getTraceabilityInfos()) {
			if (tInfo.getCreateViewStatement() != null) {
				return tInfo.getCreateViewStatement();
			}
		}
		return null;
	}

	/**
	 * Starts from the type implied by the design node's class and lets a mapped backend operation
	 * type override it.
	 */
	private ViewNodeType getRuntimeNodeType(ViewNode node, OperationNode opNode) {
		ViewNodeType type = keepType(node);
		if (opNode != null) {
			ViewNodeType t = NODE_TYPE_MAP.get(opNode.getOperationType());
			if (t != null) {
				type = t;
			}
		}
		return type;
	}

	private ViewNodeType keepType(ViewNode node) {
		if (node instanceof JoinNode) {
			return ViewNodeType.JOIN;
		} else if (node instanceof Projection) {
			return ViewNodeType.PROJECTION;
		} else if (node instanceof Aggregation) {
			return ViewNodeType.AGGREGATION;
		} else if (node instanceof Union) {
			return ViewNodeType.UNION;
		} else if (node instanceof Rank) {
			return ViewNodeType.RANK;
		} else {
			return null;
		}
	}

	/**
	 * Creates and attaches a runtime object only if none exists, so repeated annotation reuses it
	 * and overwrites its values; the two overloads below follow the same rule.
	 */
	private ViewNodeRuntime getRuntime(ViewNode node) {
		ViewNodeRuntime rt = node.getRuntime();
		if (rt == null) {
			rt = ViewFactory.eINSTANCE.createViewNodeRuntime();
			node.setRuntime(rt);
		}
		return rt;
	}

	private InputRuntime getRuntime(Input input) {
		InputRuntime rt = input.getRuntime();
		if (rt == null) {
			rt = ViewFactory.eINSTANCE.createInputRuntime();
			input.setRuntime(rt);
		}
		return rt;
	}

	private ElementRuntime getRuntime(Element element) {
		ElementRuntime rt = element.getRuntime();
		if (rt == null) {
			rt = TypeFactory.eINSTANCE.createElementRuntime();
			element.setRuntime(rt);
		}
		return rt;
	}

	/**
	 * Wraps the visitor walk so that, when executed on a command stack, all model changes are
	 * recorded as one command.
	 */
	private class AnnotateRecordingCommand extends RecordingCommand {

		private ColumnView view;
		private ViewModelAnnotator annotator;
		private IProgressMonitor monitor;

		public AnnotateRecordingCommand(TransactionalEditingDomain domain, ColumnView view,
				ViewModelAnnotator annotator, IProgressMonitor monitor) {
			super(domain);
			this.view = view;
			this.annotator = annotator;
			this.monitor = monitor;
		}

		@Override
		protected void doExecute() {
			// SubMonitor.convert accepts a null monitor, covering the optional monitor of
			// annotate; the walk counts as one unit of work.
			SubMonitor subm = SubMonitor.convert(monitor, 1);
			subm.subTask(Messages.ANNOTATING_MODEL_XMSG);
			// Accepting the annotator drives the visit calls above over the view's nodes and
			// inputs.
			view.accept(annotator);
			subm.worked(1);
		}
	}
}
