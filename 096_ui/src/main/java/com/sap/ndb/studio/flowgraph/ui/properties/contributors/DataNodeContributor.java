/*
 * Shows the type of any DataNode in a combo that is neither editable nor enabled, with a commit
 * method that maps the chosen index back to a DataNodeType.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * PropertySectionContributor.
 */
public class DataNodeContributor extends AbstractSectionContributor
{

  private CCombo typeCombo;

  public DataNodeContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    // The entries come from DataNodeType.VALUES, so an entry's index equals that type's value;
    // refreshContent and doCommitType both rely on this.
    typeCombo = createComboField(parent, Messages.DataSourceEditor_TYPE_XFLD, DataNodeType.VALUES, "doCommitType", true);
    typeCombo.setEditable(false);
    typeCombo.setEnabled(false);

  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    DataNode n = (DataNode)getModel();
    // Selects by the type's numeric value; for example, value 2 selects the third entry.
    typeCombo.select(n.getType().getValue());
  }

  public void doCommitType()
  {
    // Turns the selection index back into a type through DataNodeType.get.
    DataNodeType type = DataNodeType.get(typeCombo.getSelectionIndex());
    ((DataNode)getModel()).setType(type);
  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // Applies to every DataNode, alongside the more specific data node contributors.
    return (model instanceof DataNode);
  }

  /** {@inheritDoc} */
  @Override
  public boolean getFillVerticalSpace()
  {
    return false;
  }
}
