/*
 * A palette create feature that builds a flowgraph node from a template node. The constructor
 * labels the tool with the template's display name, or its plain name when there is none. create
 * copies the template, lets prepareNode complete the copy, possibly through a dialog, then makes
 * the node name and its table type names unique within the target container node and draws it at
 * the drop location. When preparation returns false, nothing is created.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphImagePaths;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphElementUICreator;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class CreateNodeFeature extends AbstractCreateFeature {

	/**
	 * Prototype for new nodes; create only ever changes a copy of it, never the template itself.
	 */
	private final Node template;

	public CreateNodeFeature(IFeatureProvider featureProvider, Node template) {
		// The same fallback name is used both as the tool name and as the argument bound into the
		// localized description text.
		super(featureProvider, (FlowgraphUtil.getDisplayName(template) != null) ? FlowgraphUtil
		        .getDisplayName(template) : template.getName(), NLS.bind(
		        Messages.CreateNodeFeature_CREATE_NODE_XTIT,
		        (FlowgraphUtil.getDisplayName(template) != null) ? FlowgraphUtil
		                .getDisplayName(template) : template.getName()));

		this.template = template;
	}

	@Override
	public String getCreateImageId() {
		return FlowgraphImagePaths.getNodeImagePath(template, false);
	}

	@Override
	public boolean canCreate(ICreateContext context) {
		// Whether a node may be dropped depends only on the target container shape.
		return AFMFeatureConstraints.canAddNode(context.getTargetContainer());
	}

	@Override
	public Object[] create(ICreateContext context) {

		Node newNode = (Node) FlowgraphUtil.copy(template);
		if (!prepareNode(newNode)) {
			// An empty array reports that no object was created, and nothing is added to the
			// diagram.
			return new Object[0];
		}

		ContainerNode container =
		        AFMGraphitiUtil.getParentContainerNode(context.getTargetContainer());
		// With no parent container node found, the copy keeps the template's node and table type
		// names as they are.
		if (container != null) {
			// The node is renamed first, then its table types, each checked against names already
			// in the container.
			newNode.setName(FlowgraphConstraintUtil.getUniqueNodeName(container, newNode.getName()));
			FlowgraphConstraintUtil.makeTableTypeNamesUnique(container, newNode);
		}

		AddContext addContext = new AddContext(context, newNode);
		addGraphicalRepresentation(addContext, newNode);

		return new Object[] { newNode };
	}

	/**
	 * Finishes a fresh copy before placement and returns false to abort. A data node that is not a
	 * template table and has no catalog object name is completed through
	 * FlowgraphElementUICreator, whose result is returned. A container node named COMPARTMENT is
	 * marked as a compartment when the diagram's root node is a template. Every other node passes
	 * unchanged with true.
	 */
	private boolean prepareNode(Node newNode) {

		if (newNode instanceof DataNode) {

			DataNode dataNode = (DataNode) newNode;

			if (dataNode.getType() != DataNodeType.TEMPLATE_TABLE) {

				// Null and empty both count as unset; a node already bound to a catalog object
				// skips the dialog.
				if (dataNode.getCatalogObjectName() == null
				        || dataNode.getCatalogObjectName().equals("")) { //$NON-NLS-1$

					// The system is resolved from the EMF resource holding the diagram, and the
					// active workbench window's shell parents the dialog.
					ISAPSystem sapSystem =
					        SAPSystemUtil.getSAPSystem((getFeatureProvider().getDiagramTypeProvider()
					                .getDiagram()).eResource());

					Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

					// The last argument is true only for data-source nodes; the two calls differ
					// in nothing else.
					if (FlowgraphUtil.isDataSource(dataNode)) {
						return FlowgraphElementUICreator.createDataNode(dataNode, shell, sapSystem,
						        true);
					} else {
						return FlowgraphElementUICreator.createDataNode(dataNode, shell, sapSystem,
						        false);
					}
				}
			}
		} else if (newNode instanceof ContainerNode) {

			// Putting the constant first keeps a null node name from throwing; the root node of
			// the diagram is cast to ContainerNode for the template check.
			if ("COMPARTMENT".equals(newNode.getName()) //$NON-NLS-1$
			        && FlowgraphTemplate.isTemplate((ContainerNode) AFMGraphitiUtil
			                .getNode(getDiagram()))) {
				FlowgraphTemplate.setCompartment((ContainerNode) newNode, true);
			}
		}

		return true;
	}

	public Node getTemplate() {
		return template;
	}
}
