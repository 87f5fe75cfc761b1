/*
 * Shows the resource URI of a DataNode that does not come from the catalog, in a read-only,
 * disabled text field. It covers exactly the nodes that fail the catalog test
 * DataNodeCatalogContributor requires.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * DataNodeRepositoryContributor.
 */
public class DataNodeRepositoryContributor extends AbstractSectionContributor
{

  private Text resourceURIText;

  public DataNodeRepositoryContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    resourceURIText = createTextField(parent, Messages.DataSourceEditor_RESOURCE_URI_XFLD, "doCommitResourceURI", false);
    // Non-editable and disabled, so the user cannot change the URI through this field.
    resourceURIText.setEditable(false);
    resourceURIText.setEnabled(false);
  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    DataNode n = (DataNode)getModel();
    // A null URI is shown as an empty field.
    resourceURIText.setText((n.getResourceURI() != null) ? n.getResourceURI() : "");
  }

  /**
   * Writes the field's text unchanged; an empty field stores an empty string rather than null.
   */
  public void doCommitResourceURI()
  {
    ((DataNode)getModel()).setResourceURI(resourceURIText.getText());
  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // The reverse of the catalog test used by DataNodeCatalogContributor.
    if ((model instanceof DataNode) && !FlowgraphUtil.isDataNodeFromCatalog((DataNode)model))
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
