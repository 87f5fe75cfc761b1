/*
 * Lets the user draw a table mapping from one table type shape to another, or onto an inputs or
 * outputs area, in which case a matching table type is first created there. Graphiti calls
 * canStartConnection on the source shape, then canCreate while a target is hovered, then create on
 * drop. canCreate re-runs canStartConnection, so both rule sets hold when create runs. create adds
 * any new target table type. createTableMapping may then open a column-role wizard, fill the
 * mapping and store it in a container node, after which a connection shape is added for it. A
 * canceled wizard yields a null connection and leaves the model unchanged.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.parts.TableMappingCreationWizard;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAutoMapper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.List;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.AreaContext;
import org.eclipse.graphiti.features.impl.AbstractCreateConnectionFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Tool for creating table mappings from the processor.
 */
public class CreateTableMappingFeature extends AbstractCreateConnectionFeature {

  /**
   * Create a new instance.
   * @param featureProvider The feature provider
   */
  public CreateTableMappingFeature(final IFeatureProvider featureProvider) {
    super(featureProvider, Messages.CreateTableMappingFeature_TABLE_MAPPING_XFLD,
      Messages.CreateTableMappingFeature_CREATE_TABLE_MAPPING_YDES);
  }

  /**
   * @see AbstractCreateConnectionFeature#canCreate(ICreateConnectionContext)
   * {@inheritDoc}
   */
  @Override
  public boolean canCreate(final ICreateConnectionContext context) {
    // Every target check below assumes a valid source table type shape, so the start rules are
    // applied again first.
    if (!canStartConnection(context)) {
      return false;
    }
    // The nesting assumed throughout is table type shape, inside an inputs or outputs area, inside
    // a node shape, inside a canvas shape; this takes the source's area.
    ContainerShape sourceContainerShape = ((ContainerShape) context.getSourcePictogramElement()).getContainer();
    ContainerShape targetContainerShape = null;
    PictogramElement targetPe = context.getTargetPictogramElement();
    if (AFMPropertyUtil.isTableTypeShape(targetPe)) {
      TableType tableType = AFMGraphitiUtil.getTableType(targetPe);
      // An existing table type accepts a mapping only while nothing is connected to it yet; inputs
      // and outputs are counted by different helpers.
      int connections = tableType.isInput() ?
          FlowgraphConstraintUtil.countConnectionsToInput(tableType) :
          FlowgraphConstraintUtil.countConnectionsToOutput(tableType);
      if (connections != 0) {
        return false;
      }
      targetContainerShape = ((ContainerShape) targetPe).getContainer();
    } else if (AFMPropertyUtil.isTableTypesShape(targetPe) && AFMFeatureConstraints.canAddTableType(targetPe)) {
      targetContainerShape = (ContainerShape) targetPe;
    } else {
      return false;
    }
    // Connect tables from the same node, but inside different inputs
    ContainerShape sourceNodeContainerShape = sourceContainerShape.getContainer();
    ContainerShape targetNodeContainerShape = targetContainerShape.getContainer();
    // Both node shapes sit in the same canvas, and the mapping runs from an outputs area to an
    // inputs area.
    if (sourceNodeContainerShape.getContainer() == targetNodeContainerShape.getContainer()
        && AFMPropertyUtil.isOutputsShape(sourceContainerShape) && AFMPropertyUtil.isInputsShape(targetContainerShape)) {
      return true;
    }
    // Connect tables from inside and outside container node
    if (AFMPropertyUtil.isContainerNodeShape(sourceNodeContainerShape) && AFMGraphitiUtil.getCanvasShape(sourceNodeContainerShape) == targetNodeContainerShape.getContainer()
        && AFMPropertyUtil.isInputsShape(sourceContainerShape) && AFMPropertyUtil.isInputsShape(targetContainerShape)) {
      // Reached when the source is an input of a container node and the target is an input of a
      // node drawn on that container node's own canvas.
      return true;
    }
    // Mirror case: an output of a node on a container node's canvas feeds an output of that
    // container node itself.
    if (AFMPropertyUtil.isContainerNodeShape(targetNodeContainerShape) && AFMGraphitiUtil.getCanvasShape(targetNodeContainerShape) == sourceNodeContainerShape.getContainer()
        && AFMPropertyUtil.isOutputsShape(sourceContainerShape) && AFMPropertyUtil.isOutputsShape(targetContainerShape)) {
      return true;
    }
    // Any other pairing, such as input to output or between unrelated canvases, is refused.
    return false;
  }

  /**
   * @see AbstractCreateConnectionFeature#canStartConnection(ICreateConnectionContext)
   * {@inheritDoc}
   */
  @Override
  public boolean canStartConnection(final ICreateConnectionContext context) {
    PictogramElement sourcePe = context.getSourcePictogramElement();
    // Connections start only from table type shapes; node bodies and areas are rejected.
    if (!AFMPropertyUtil.isTableTypeShape(sourcePe)) {
      return false;
    }
    ContainerShape sourceContainerShape = ((ContainerShape) sourcePe).getContainer();
    TableType tt = AFMGraphitiUtil.getTableType(sourcePe);
    // If the source node is inside a compartment container node, the connection is not allowed
    if (tt != null && tt.getNode() != null && tt.getNode().getContainerNode() != null && FlowgraphTemplate.isCompartment(tt.getNode().getContainerNode())) {
      return false;
    }
    // Outputs of ordinary nodes may start a mapping, but outputs of the root container node shape
    // may not.
    if (AFMPropertyUtil.isOutputsShape(sourceContainerShape) && !AFMPropertyUtil.isRootContainerNodeShape(sourceContainerShape.getContainer())) {
      return true;
    }
    // Inputs may start a mapping only when they belong to a container node shape.
    if (AFMPropertyUtil.isInputsShape(sourceContainerShape) && AFMPropertyUtil.isContainerNodeShape(sourceContainerShape.getContainer())) {
      return true;
    }
    return false;
  }

  /**
   * @see AbstractCreateConnectionFeature#create(ICreateConnectionContext)
   * {@inheritDoc}
   */
  @Override
  public Connection create(final ICreateConnectionContext context) {
    Connection newConnection = null;
    // Unlike in canCreate, these are the table type shapes, or the target area, themselves and not
    // their parents.
    ContainerShape sourceContainerShape = (ContainerShape) context.getSourcePictogramElement();
    ContainerShape targetContainerShape = (ContainerShape) context.getTargetPictogramElement();
    TableType source = AFMGraphitiUtil.getTableType(sourceContainerShape);
    TableType target = AFMGraphitiUtil.getTableType(targetContainerShape);
    // The target is an inputs or outputs area with no table type, so one named and typed like the
    // source is created before mapping.
    if (source != null && target == null && AFMPropertyUtil.isTableTypesShape(targetContainerShape)) {
      target = FlowgraphFactory.eINSTANCE.createTableType(source.getName());
      target.setKind(source.getKind());
      // If no container node is found for the area and the area belongs to a join or union node,
      // that node's container node is used for the name check.
      ContainerNode container = AFMGraphitiUtil.getParentContainerNode(targetContainerShape);
      if (container == null && targetContainerShape instanceof ContainerShape) {
        ContainerShape parentContainer = (ContainerShape) targetContainerShape.getContainer();
        Node node = AFMGraphitiUtil.getNode(parentContainer);
        if (node instanceof JoinNode || node instanceof UnionNode) {
          container = FlowgraphUtil.getContainerNode(node);
        }
      }
      // With no container node found, the copied source name is left unchanged.
      if (container != null) {
        target.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(container, target.getName(), target));
      }
      ILocation containerLocation = Graphiti.getPeService().getLocationRelativeToDiagram(targetContainerShape);
      AreaContext areaContext = new AreaContext();
      // The drop point is made relative to the area: a drop at (300, 200) on an area at (250, 150)
      // gives (50, 50).
      areaContext.setLocation(context.getTargetLocation().getX() - containerLocation.getX(), context.getTargetLocation().getY() - containerLocation.getY());
      AddContext addContext = new AddContext(areaContext, target);
      addContext.setTargetContainer(targetContainerShape);
      // From here on the newly added table type shape is the target, so the connection below
      // anchors to it.
      targetContainerShape = (ContainerShape) getFeatureProvider().addIfPossible(addContext);
    }
    if (source != null && target != null) {
      TableMapping tm = createTableMapping(source, target);
      if (tm == null) {
        // Null means the wizard was canceled, so neither a mapping nor a connection is created.
        return null;
      }
      // The connection runs from the source shape's second anchor to the target shape's first
      // anchor, so the source shape must have at least two anchors.
      AddConnectionContext addContext = new AddConnectionContext((Anchor) sourceContainerShape.getAnchors().get(1), (Anchor) targetContainerShape.getAnchors().get(0));
      addContext.setNewObject(tm);
      newConnection = (Connection) getFeatureProvider().addIfPossible(addContext);
    }
    return newConnection;
  }

  /**
   * Create table mapping between two table types.
   * @param source The mapping source
   * @param target The mapping target
   * @return The table mapping or null if canceled
   */
  private TableMapping createTableMapping(final TableType source, final TableType target) {
    Node targetNode = target.getNode();
    // This is the target's position among its node's inputs; it is -1 when the target has no node
    // or is not one of its inputs, and then the wizard is not used.
    int targetIndex = targetNode != null ? targetNode.getInputs().indexOf(target) : -1;
    TableMappingCreationWizard wizard;
    // A role wizard is built only when the target is the first input of one of the function or
    // script names listed; the roles are added in the order shown.
    if (FlowgraphUtil.isPALFunctionNode(targetNode)) {
      String function = ((FunctionNode) targetNode).getFunctionName();
      if (targetIndex != 0) {
        // target is not the first input => no wizard
        wizard = null;
      } else if ("CREATEDTWITHC45".equals(function) || "CREATEDTWITHCHAID".equals(function) || // NOCHKSRC
          "LOGISTICREGRESSION".equals(function) || "NBCTRAIN".equals(function) || // NOCHKSRC
          "CREATEBPNN".equals(function)) { // NOCHKSRC
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
        wizard.addRole(Messages.CreateTableMappingFeature_CLASS_XCOL, false);
      } else if ("PREDICTWITHDT".equals(function) || "PREDICTWITHBPNN".equals(function)) { // NOCHKSRC
        // The prediction functions ask for an ID role before the descriptive columns.
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.ID_XCOL, false);
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
      } else {
        wizard = null;
      }
    } else if (targetNode instanceof ScriptNode) {
      // Script nodes reuse the same two role layouts as the functions above, chosen by exact
      // script name.
      String scriptName = ((ScriptNode) targetNode).getScriptName();
      if (targetIndex != 0) {
        // target is not the first input => no wizard
        wizard = null;
      } else if (scriptName.equals("R_PREDICTWITHDTC50")) {
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.ID_XCOL, false);
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
      } else if (scriptName.equals("R_CREATEDTC50")) {
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
        wizard.addRole(Messages.CreateTableMappingFeature_CLASS_XCOL, false);
      } else if (scriptName.equals("R_SVMPREDICT")) {
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.ID_XCOL, false);
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
      } else if (scriptName.equals("R_SVMTRAIN")) {
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
        wizard.addRole(Messages.CreateTableMappingFeature_CLASS_XCOL, false);
      } else if (scriptName.equals("R_AFFINITYPROPAGATION")) {
        wizard = new TableMappingCreationWizard();
        wizard.addRole(Messages.ID_XCOL, false);
        wizard.addRole(Messages.CreateTableMappingFeature_DESCRIPTIVE_XCOL, true);
      } else {
        wizard = null;
      }
    } else {
      wizard = null;
    }
    // The wizard gets the source table type before it opens; on cancel the method returns before
    // anything in the model is touched.
    if (wizard != null) {
      wizard.setSourceTableType(source);
      WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
      if (dialog.open() != Window.OK) {
        return null;
      }
    }
    final ContainerNode container;
    // The mapping is stored in the source's own node when the source is an input of a container
    // node; otherwise it goes to the source node's container node.
    if (source.getNode() instanceof ContainerNode && source.isInput()) {
      // source is an input of the container node itself
      container = (ContainerNode) source.getNode();
    } else {
      container = source.getNode().getContainerNode();
    }
    final TableMapping tm = FlowgraphFactory.eINSTANCE.createTableMapping();
    // BusyIndicator.showWhile runs the block at once on the calling thread while showing a busy
    // cursor.
    BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
      @Override
      public void run() {
        tm.setSource(source);
        tm.setTarget(target);
        if (wizard != null) {
          // use the attribute order chosen in the wizard
          List<Attribute> orderedTargetAttributes = wizard.getOrderedTargetAttributes();
          // Attribute mappings are created following the wizard's column order, and the returned
          // attributes are passed to propagateNewAttributes.
          List<Attribute> attributes = FlowgraphAutoMapper.initExternalMapping(tm, orderedTargetAttributes);
          FlowgraphAutoMapper.propagateNewAttributes(attributes);
          int targetPosition = 0;
          boolean fieldSkipped = false;
          // move target attributes into proper order
          for (int position = 0; position < orderedTargetAttributes.size(); position++) {
            Attribute attribute = target.getAttribute(orderedTargetAttributes.get(position).getName());
            if (attribute != null) {
              target.getAttributes().move(targetPosition++, attribute);
            } else {
              fieldSkipped = true;
            }
          }
          // Columns missing from the target trigger one warning, but the mapping is still kept.
          if (fieldSkipped) {
            MessageDialog.openWarning(
              Display.getDefault().getActiveShell(),
              Messages.CreateTableMappingFeature_CREATE_TABLE_MAPPING_XTIT,
              Messages.CreateTableMappingFeature_UNSUPPORTED_DATATYPES_YMSE
            );
          }
        } else {
          // map without user configuration
          List<Attribute> attributes = FlowgraphAutoMapper.initExternalMapping(tm, null);
          // Without a wizard, the mapping is created with no preset order (null) and its
          // attributes are propagated the same way.
          FlowgraphAutoMapper.propagateNewAttributes(attributes);
        }
        // The mapping is added to the container last, after its source, target and attributes are
        // set.
        container.getTableMappings().add(tm);
      }
    });
    // This is the same object the runnable filled; showWhile has returned, so it is complete here.
    return tm;
  }
}
