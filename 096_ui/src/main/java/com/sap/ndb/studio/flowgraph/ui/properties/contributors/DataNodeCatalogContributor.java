/*
 * Shows and edits where a catalog-based DataNode comes from: its authoring schema and its catalog
 * object. refreshContent fills the schema combo from the stored schema name and the system's
 * schema mapping. doCommitAuthoringSchema turns the chosen combo entry back into a plain schema
 * name. doCommitCatalogObject hands the node to FlowgraphElementUICreator. Both the schema lookup
 * and the catalog-object creation use the system cached by getSAPSystem.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphElementUICreator;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ui.controls.swt.basic.texts.SelectionText;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * DataNodeCatalogContributor.
 */
public class DataNodeCatalogContributor extends AbstractSectionContributor
{
  private CCombo authoringSchemaCombo;

  private SelectionText catalogObjectText;

  /**
   * Cached by getSAPSystem; it stays null, and is looked up again on the next call, until a system
   * is found.
   */
  private ISAPSystem sapSystem = null;

  public DataNodeCatalogContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    // Starts empty; refreshContent fills in the entries.
    authoringSchemaCombo = createComboField(parent, Messages.AUTHORING_SCHEMA_XFLD, Collections.<String> emptyList(), "doCommitAuthoringSchema", false);
    catalogObjectText = createSelectionText(parent, Messages.DataSourceEditor_CATALOG_OBJECT_XFLD, "doCommitCatalogObject", true);
    catalogObjectText.setEnabled(true);
  }

  protected ISAPSystem getSAPSystem()
  {
    if (sapSystem != null)
    {
      return sapSystem;
    }

    // Needs both a model and its EMF resource, because the system is looked up from the resource.
    if (flowgraphModelProvider.getModel() != null && flowgraphModelProvider.getModel().eResource() != null)
    {
      sapSystem = SAPSystemUtil.getSAPSystem(flowgraphModelProvider.getModel().eResource());
    }

    return sapSystem;
  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    DataNode n = (DataNode) getModel();

    catalogObjectText.setText((n.getCatalogObjectName() != null) ? n.getCatalogObjectName() : "");

    // Clearing first means each refresh rebuilds the list; a null or blank stored name leaves the
    // combo empty.
    authoringSchemaCombo.removeAll();
    if (n.getAuthoringSchemaName() != null && !n.getAuthoringSchemaName().trim().isEmpty())
    {
      // derive authoring schema list based on physicalName
      String physical = n.getAuthoringSchemaName();
      boolean isPhysical = true;
      // Without a mapping, only the stored name itself is added and selected below.
      ISchemaMapping schemaMapping = SAPSystemUtil.getSchemaMapping(getSAPSystem());
      if (schemaMapping != null)
      {
        physical = schemaMapping.getPhysicalSchema(physical);
        // no mapping found: treat the stored name itself as the physical schema
        if (physical == null)
        {
          physical = n.getAuthoringSchemaName();
          isPhysical = true;
        }
        else
        {
          isPhysical = false;
        }
        // Example: stored name A, and the mapping returns P for it with authoring list [A, B]; the
        // entries become "A (P)", "B (P)", then "P", and "A (P)" is selected. If the mapping
        // returns null for A, A is taken as physical, its own authoring list is listed, and the
        // final bare "A" entry is selected.
        List<String> authoringSchemas = schemaMapping.getAuthoringSchemaList(physical);
        for (String authoringSchema : authoringSchemas)
        {
          authoringSchemaCombo.add(authoringSchema + " (" + physical + ")");
          if (n.getAuthoringSchemaName().equals(authoringSchema))
          {
            // Selects the entry just added, which is the last one.
            authoringSchemaCombo.select(authoringSchemaCombo.getItemCount() - 1);
          }
        }
      }
      // The physical schema is always offered as the last, bare entry.
      authoringSchemaCombo.add(physical);
      // select this value
      if (isPhysical)
      {
        authoringSchemaCombo.select(authoringSchemaCombo.getItemCount() - 1);
      }

    }
  }

  public void doCommitAuthoringSchema()
  {
    String authoringSchema = "";
    // Example: "A (P)" yields A and a bare "P" yields P; no selection or a blank item stores an
    // empty string.
    if (authoringSchemaCombo.getSelectionIndex() >= 0)
    {
      String item = authoringSchemaCombo.getItem(authoringSchemaCombo.getSelectionIndex());
      if (item != null && !item.trim().isEmpty())
      {
        if (item.indexOf(" (") >= 0)
        {
          authoringSchema = item.substring(0, item.indexOf(" ("));
        }
        else
        {
          authoringSchema = item;
        }
      }
    }
    ((DataNode) getModel()).setAuthoringSchemaName(authoringSchema);
  }


  public void doCommitCatalogObject()
  {
    // The catalog object text is not read here; createDataNode receives the node, the active
    // window's shell, the cached system and whether the node is a data source.
    Boolean isSource = FlowgraphUtil.isDataSource((DataNode)getModel());
    FlowgraphElementUICreator.createDataNode((DataNode)getModel(), PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), getSAPSystem(),
        isSource);
  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // Takes catalog data nodes except template tables, which DataNodeTemplateTableContributor
    // handles.
    if ((model instanceof DataNode) && FlowgraphUtil.isDataNodeFromCatalog((DataNode) model) && (((DataNode) model).getType() != DataNodeType.TEMPLATE_TABLE))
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
