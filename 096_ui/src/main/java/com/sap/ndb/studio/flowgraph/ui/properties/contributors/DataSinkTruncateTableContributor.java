/*
 * Shows and sets the truncate-table flag of a data sink as a checkbox under a label. The checkbox
 * can be used only when the node's container generates a procedure. Both the label and the
 * checkbox are hidden for template tables.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * DataSinkTruncateTableContributor.
 */
public class DataSinkTruncateTableContributor extends AbstractSectionContributor
{
  private Button truncateButton;

  private Label truncateLabel;

  public DataSinkTruncateTableContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    truncateLabel = createFieldLabel(parent, Messages.DataSinkContributor_TRUNCATE_BEHAVIOR_XFLD);
    truncateButton = createCheckboxField(parent, Messages.DataSinkContributor_TRUNCATE_TABLE_XFLD, "doCommitTruncate", false);
    // Changes the checkbox's existing layout data so that it spans two columns and sits slightly
    // below the label.
    GridData gridData = (GridData)truncateButton.getLayoutData();
    gridData.horizontalSpan = 2;
    gridData.verticalIndent = 3;
  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    DataNode node = (DataNode)getModel();
    // Template tables hide the label and checkbox; the selection and enablement below are still
    // set.
    if (DataNodeType.TEMPLATE_TABLE.equals(node.getType()))
    {
      truncateLabel.setVisible(false);
      truncateButton.setVisible(false);
    }
    truncateButton.setSelection(node.isTruncateTable());
    // Enabled only when the owning ContainerNode generates a procedure, the flag that
    // ContainerNodeContributor's generator radio buttons set.
    truncateButton.setEnabled(node.getContainerNode().isGenerateProcedure());
  }

  public void doCommitTruncate()
  {
    DataNode node = (DataNode)getModel();
    node.setTruncateTable(truncateButton.getSelection());
  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // Applies only to DataNodes that FlowgraphUtil classifies as data sinks.
    if ((model instanceof DataNode) && FlowgraphUtil.isDataSink((DataNode)model))
    {
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean getFillVerticalSpace()
  {
    return false;
  }

}
