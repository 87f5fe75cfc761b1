/*
 * Edits a template-table DataNode's authoring schema and catalog object name as free text and its
 * data layout through a combo. refreshContent copies the three values into the widgets and each
 * doCommit method writes one widget back. Unlike DataNodeCatalogContributor, the schema is typed
 * in rather than chosen from a schema mapping.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * DataNodeTemplateTableContributor.
 */
public class DataNodeTemplateTableContributor extends AbstractSectionContributor
{
  private Text authoringSchemaText;

  private Text catalogObjectText;

  private CCombo dataLayoutCombo;

  public DataNodeTemplateTableContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    authoringSchemaText = createTextField(parent, Messages.AUTHORING_SCHEMA_XFLD, "doCommitAuthoringSchema", false);
    catalogObjectText = createTextField(parent, Messages.DataSourceEditor_CATALOG_OBJECT_XFLD, "doCommitCatalogObject", false);
    // The entries come from DataLayout.VALUES, so an entry's index equals the layout value used by
    // refreshContent and doCommitDataLayout.
    dataLayoutCombo = createComboField(parent, Messages.DataNodeTemplateTableContributor_DATA_LAYOUT_XFLD, DataLayout.VALUES, "doCommitDataLayout", false);

  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    DataNode n = (DataNode) getModel();

    // Null names are shown as empty text.
    catalogObjectText.setText((n.getCatalogObjectName() != null) ? n.getCatalogObjectName() : "");
    authoringSchemaText.setText((n.getAuthoringSchemaName() != null) ? n.getAuthoringSchemaName() : "");
    // Selects by the layout's numeric value, which matches the combo order set up in
    // createControls.
    dataLayoutCombo.select(n.getDataLayout().getValue());
  }

  /**
   * Stores the text as typed, including an empty string.
   */
  public void doCommitAuthoringSchema()
  {
    ((DataNode) getModel()).setAuthoringSchemaName(authoringSchemaText.getText());
  }

  /**
   * Stores the text as typed, including an empty string.
   */
  public void doCommitCatalogObject()
  {
    ((DataNode) getModel()).setCatalogObjectName(catalogObjectText.getText());
  }

  /**
   * Maps the selection index back to a layout through DataLayout.get.
   */
  public void doCommitDataLayout()
  {
    ((DataNode) getModel()).setDataLayout(DataLayout.get(dataLayoutCombo.getSelectionIndex()));
  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // Only template tables; DataNodeCatalogContributor excludes exactly this type.
    if (model instanceof DataNode && ((DataNode)model).getType() == DataNodeType.TEMPLATE_TABLE)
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
