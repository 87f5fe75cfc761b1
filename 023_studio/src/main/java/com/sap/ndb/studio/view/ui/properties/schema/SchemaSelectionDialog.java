/*
 * Dialog that lets the user pick a default schema from a tree holding a None entry and currency,
 * unit and other schema folders. createDialogArea loads the three schema lists from the view
 * context and builds one SchemaFolderNode per folder as the viewer input. It then preselects the
 * current default schema and wires the selection and double-click handling. create sizes the shell
 * and disables OK. okPressed applies the choice in an undoable command and keeps the resolved
 * mapping for getSelectedSchema; the two flags decide whether the view's default schema is written
 * and which folder is expanded.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class SchemaSelectionDialog extends TrayDialog {

  /**
   * Assigned in create after super.create(), so it is null while createDialogArea runs; only the
   * listeners, which fire later, use it.
   */
  private Button                          okButton;
  private TreeViewer                      treeViewer;
  private Tree                            schemaTree;
  private IViewContext                    context;

  /**
   * Display strings for the three non-empty folders, filled by loadSchemaMappingObject; the other
   * list keeps only strings absent from the currency and unit lists.
   */
  private ArrayList<String>               currencySchemaset;
  private ArrayList<String>               otherSchemaset;
  /**
   * Kept after loading so getPhysicalSchema can map a selected string back to its authoring and
   * physical names.
   */
  private List<SchemaMappingObject>       allSchemaMappingObjects;
  private List<SchemaMappingObject>       currencySchemaMappingObjects;

  private List<SchemaMappingObject>       unitSchemaMappingObjects;
  private ArrayList<String>               unitSchemaset;

  private SchemaMappingObject             schemaMapping;
  /**
   * With either flag set, okPressed records a schema choice without writing the view's default
   * schema, and only the matching folder is expanded.
   */
  private boolean                         isFromCurrencyComposite;
  private boolean                         isFromUnitComposite;

  /**
   * The constructor
   * 
   * @param parentShell
   * @param viewContext
   * @param isCurrencyComposite
   * @param isUnitComposite
   */
  public SchemaSelectionDialog(final Shell parentShell, final IViewContext viewContext, final boolean isCurrencyComposite,
                               final boolean isUnitComposite) {
    super(parentShell);
    context = viewContext;
    isFromCurrencyComposite = isCurrencyComposite;
    isFromUnitComposite = isUnitComposite;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#isResizable()
   */
  @Override
  protected boolean isResizable() {
    return true;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#create()
   */
  @Override
  public void create() {

    super.create();

    // Must follow super.create(), which builds the shell and, through createDialogArea, its
    // contents.
    getShell().setSize(400, 500);

    getShell().setText(Messages.DEFAULT_SCHEMA_XFLD);

    okButton = getButton(IDialogConstants.OK_ID);
    // The preselection made in createDialogArea happens before the listener is added, so only a
    // later user selection enables OK.
    okButton.setEnabled(false);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.TrayDialog#isHelpAvailable()
   */
  @Override
  public boolean isHelpAvailable() {
    return false;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
   */
  @Override
  protected Control createDialogArea(final Composite parent) {

    final Composite mainComposite = new Composite(parent, SWT.NONE);
    mainComposite.setLayout(new GridLayout(1, false));
    mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    treeViewer = new TreeViewer(mainComposite);

    schemaTree = treeViewer.getTree();
    schemaTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    treeViewer.setContentProvider(new SchemaSelectionContentProvider());
    treeViewer.setLabelProvider(new SchemaSelectionLabelProvider());
    // Without a flag every folder opens fully; with a flag only the matching folder is expanded at
    // the end of this method.
    if ((isFromCurrencyComposite == false) && (isFromUnitComposite == false)) {
      treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
    }

    // Must run before the folder nodes are built, since it creates the string lists they wrap.
    loadSchemaMappingObject();

    final ArrayList<SchemaFolderNode> input = new ArrayList<SchemaFolderNode>();
    // EMPTY goes first, so it becomes item 0 and the fallback selection below.
    input.add(new SchemaFolderNode(SchemaFolderType.EMPTY, null));
    input.add(new SchemaFolderNode(SchemaFolderType.CURRENCY_SCHEMAS, currencySchemaset));
    input.add(new SchemaFolderNode(SchemaFolderType.UNIT_SCHEMAS, unitSchemaset));
    input.add(new SchemaFolderNode(SchemaFolderType.OTHER_SCHEMAS, otherSchemaset));

    treeViewer.setInput(input);

    // The current default schema is matched by its display string against the child items under
    // each folder.
    if (context.getView().getDefaultSchema() != null) {
      final SchemaMappingObject mappingObject = new SchemaMappingObject(context.getView().getDefaultSchema().getSchemaName(), context.getView().getDefaultSchema()
          .getPhysicalSchemaName());
      final TreeItem[] folderItems = schemaTree.getItems();
      for (final TreeItem folderItem : folderItems) {
        final TreeItem[] childItems = folderItem.getItems();
        for (final TreeItem item : childItems) {
          if (item.getData() instanceof SchemaNode && ((SchemaNode) item.getData()).getValue().equals(mappingObject.toString())) {
            schemaTree.setSelection(item);
            // break ends only the inner loop, so a match under a later folder, such as a schema
            // listed under both currency and unit, replaces an earlier one.
            break;
          }
        }
      }
    } else if (schemaTree.getItems().length > 0) {
      // With no default schema, the None entry, always the first top item, is selected.
      schemaTree.setSelection(schemaTree.getItems()[0]);
    }

    treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

      public void selectionChanged(final SelectionChangedEvent event) {
        final TreeItem[] items = treeViewer.getTree().getSelection();

        // OK is enabled only when exactly one item is selected and it is the None folder or a
        // schema; a real folder, nothing or several items disable it.
        if (items.length == 1) {
          if (items[0].getData() instanceof SchemaFolderNode && SchemaFolderType.EMPTY.equals(((SchemaFolderNode) items[0].getData()).getSchemaFolderType())) {
            okButton.setEnabled(true);
          }

          else if (items[0].getData() instanceof SchemaNode) {
            okButton.setEnabled(true);
          }

          else {
            okButton.setEnabled(false);
          }
        }

        else {
          okButton.setEnabled(false);
        }
      }

    });

    treeViewer.addDoubleClickListener(new IDoubleClickListener() {

      public void doubleClick(final DoubleClickEvent event) {
        final TreeItem[] items = treeViewer.getTree().getSelection();

        // Double-click accepts the same two cases as OK; double-clicking any other folder does
        // nothing.
        if (items.length == 1) {
          if (items[0].getData() instanceof SchemaFolderNode && SchemaFolderType.EMPTY.equals(((SchemaFolderNode) items[0].getData()).getSchemaFolderType())) {
            okPressed();
          }

          else if (items[0].getData() instanceof SchemaNode) {
            okPressed();
          }
        }
      }
    });

    if (isFromCurrencyComposite) {
      final Object treeInput = treeViewer.getInput();
      if (treeInput instanceof ArrayList<?>) {
        final ArrayList<?> inputList = (ArrayList<?>) treeInput;
        for (final Object object : inputList) {
          if (object instanceof SchemaFolderNode) {
            final SchemaFolderNode folderNode = (SchemaFolderNode) object;
            if (folderNode != null && folderNode.getSchemaFolderType().equals(SchemaFolderType.CURRENCY_SCHEMAS)) {
              // Level 2 opens the currency folder and shows its schemas; the loop stops at the
              // first folder of that type.
              treeViewer.expandToLevel(object, 2);
              break;
            }
          }
        }
      }
    }

    else if (isFromUnitComposite) {
      final Object treeInput = treeViewer.getInput();
      if (treeInput instanceof ArrayList<?>) {
        final ArrayList<?> inputList = (ArrayList<?>) treeInput;
        for (final Object object : inputList) {
          if (object instanceof SchemaFolderNode) {
            final SchemaFolderNode folderNode = (SchemaFolderNode) object;
            if (folderNode != null && folderNode.getSchemaFolderType().equals(SchemaFolderType.UNIT_SCHEMAS)) {
              treeViewer.expandToLevel(object, 2);
              break;
            }
          }
        }
      }

    }
    return parent;
  }

  /**
   * Handles each of the three context lists the same way. A trailing entry with both names empty
   * is removed. Every entry with both names set adds its toString to the folder's strings. A blank
   * mapping is inserted at index 0 unless the first entry already has an empty authoring name.
   * Example: if all mappings give strings a, b and c, currency gives a and unit gives c, the other
   * folder shows only b.
   */
  private void loadSchemaMappingObject() {

    allSchemaMappingObjects = context.getAuthoringSchemas();

    otherSchemaset = new ArrayList<String>();

    if ((allSchemaMappingObjects != null) && (allSchemaMappingObjects.size() > 0)) {

      // Only the last entry is checked for the blank placeholder; blank entries elsewhere stay in
      // the list but are filtered out of the strings by the next loop.
      final SchemaMappingObject schemaMappingObject = allSchemaMappingObjects.get(allSchemaMappingObjects.size() - 1);
      if (schemaMappingObject.getAuthoringSchemaName().isEmpty() && schemaMappingObject.getPhysicalSchemaName().isEmpty()) {
        allSchemaMappingObjects.remove(schemaMappingObject);
      }

      for (final SchemaMappingObject mappingObject : allSchemaMappingObjects) {
        if (!mappingObject.getAuthoringSchemaName().isEmpty() && !mappingObject.getPhysicalSchemaName().isEmpty()) {
          otherSchemaset.add(mappingObject.toString());
        }
      }

      // A list that held only a blank entry is empty after the removal above, so nothing is
      // inserted into it.
      if ((allSchemaMappingObjects.size() > 0) && !allSchemaMappingObjects.get(0).getAuthoringSchemaName().equals("")) {
        allSchemaMappingObjects.add(0, new SchemaMappingObject("", ""));
      }
    }

    currencySchemaMappingObjects = context.getCurrencyUnitRelatedSchemas();

    currencySchemaset = new ArrayList<String>();

    if ((currencySchemaMappingObjects != null) && (currencySchemaMappingObjects.size() > 0)) {
      final SchemaMappingObject schemaMappingObject = currencySchemaMappingObjects.get(currencySchemaMappingObjects.size() - 1);
      if (schemaMappingObject.getAuthoringSchemaName().isEmpty() && schemaMappingObject.getPhysicalSchemaName().isEmpty()) {
        currencySchemaMappingObjects.remove(schemaMappingObject);
      }

      for (final SchemaMappingObject mappingObject : currencySchemaMappingObjects) {
        if (!mappingObject.getAuthoringSchemaName().isEmpty() && !mappingObject.getPhysicalSchemaName().isEmpty()) {
          currencySchemaset.add(mappingObject.toString());
        }
      }

      if ((currencySchemaMappingObjects.size() > 0) && !currencySchemaMappingObjects.get(0).getAuthoringSchemaName().equals("")) {
        currencySchemaMappingObjects.add(0, new SchemaMappingObject("", ""));
      }

    }

    unitSchemaMappingObjects = context.getUnitRelatedSchemas();

    unitSchemaset = new ArrayList<String>();

    if ((unitSchemaMappingObjects != null) && (unitSchemaMappingObjects.size() > 0)) {

      final SchemaMappingObject schemaMappingObject = unitSchemaMappingObjects.get(unitSchemaMappingObjects.size() - 1);
      if (schemaMappingObject.getAuthoringSchemaName().isEmpty() && schemaMappingObject.getPhysicalSchemaName().isEmpty()) {
        unitSchemaMappingObjects.remove(schemaMappingObject);
      }

      for (final SchemaMappingObject mappingObject : unitSchemaMappingObjects) {
        if (!mappingObject.getAuthoringSchemaName().isEmpty() && !mappingObject.getPhysicalSchemaName().isEmpty()) {
          unitSchemaset.add(mappingObject.toString());
        }
      }

      if ((unitSchemaMappingObjects.size() > 0) && !unitSchemaMappingObjects.get(0).getAuthoringSchemaName().equals("")) {
        unitSchemaMappingObjects.add(0, new SchemaMappingObject("", ""));
      }

    }

    // removeAll drops every equal string, so a schema in the currency or unit lists never also
    // appears under other schemas.
    otherSchemaset.removeAll(currencySchemaset);
    otherSchemaset.removeAll(unitSchemaset);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#okPressed()
   */
  @Override
  protected void okPressed() {

    // Runs the change as a RecordingCommand on the editing domain's command stack so it can be
    // undone. It executes before super.okPressed closes the dialog, while the tree selection can
    // still be read.
    context.getEditingDomain().getCommandStack().execute(new RecordingCommand(context.getEditingDomain(), Messages.MODIFY_XTXT + Messages.DEFAULT_SCHEMA_XFLD) {

      @Override
      protected void doExecute() {
        final TreeItem[] items = treeViewer.getTree().getSelection();

        if (items.length == 1) {
          if (items[0].getData() instanceof SchemaNode) {
            final SchemaNode schemaNode = (SchemaNode) items[0].getData();
            final SchemaMappingBasedObject defaultSchema = context.getView().getDefaultSchema();
            // The mapping is resolved and stored for getSelectedSchema whatever the flags are.
            schemaMapping = getPhysicalSchema(schemaNode.getText());

            // Only the plain default-schema case writes to the view: an existing default schema is
            // updated in place, otherwise a new one from BaseFactory is set.
            if ((isFromCurrencyComposite == false) && (isFromUnitComposite == false)) {

              if (defaultSchema != null) {
                if (schemaMapping != null) {
                  defaultSchema.setSchemaName(schemaMapping.getAuthoringSchemaName());
                  defaultSchema.setPhysicalSchemaName(schemaMapping.getPhysicalSchemaName());
                }
              } else {
                final SchemaMappingBasedObject schemaBasedObject = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
                if (schemaMapping != null) {
                  schemaBasedObject.setSchemaName(schemaMapping.getAuthoringSchemaName());
                  schemaBasedObject.setPhysicalSchemaName(schemaMapping.getPhysicalSchemaName());
                }

                context.getView().setDefaultSchema(schemaBasedObject);
              }
            }
          } else if (items[0].getData() instanceof SchemaFolderNode) {
            final SchemaFolderNode folderNode = (SchemaFolderNode) items[0].getData();
            if (SchemaFolderType.EMPTY.equals(folderNode.getSchemaFolderType())) {

              // This branch checks no flags, so choosing None clears the view's default schema
              // even when opened from the currency or unit composite.
              context.getView().setDefaultSchema(null);
            }
          }
        }
      }
    });

    super.okPressed();

  }

  /**
   * Finds the loaded mapping whose toString matches the selected text, ignoring case. Without a
   * match it builds a new mapping, whose names stay empty unless the text contains a bracket.
   */
  private SchemaMappingObject getPhysicalSchema(final String schemaName) {
    if (allSchemaMappingObjects != null) {
      final List<SchemaMappingObject> schemaMappingObjectsNew = allSchemaMappingObjects;
      for (final SchemaMappingObject schemaMappingObject : schemaMappingObjectsNew) {
        if (schemaMappingObject.toString().equalsIgnoreCase(schemaName)) {
          return schemaMappingObject;
        }
      }
    }

    final SchemaMappingObject smMappingObject = new SchemaMappingObject("", "");
    // Not a known mapping: use the text in front of the bracket for both names
    if ((schemaName != null) && (schemaName.contains("("))) {
      // The end index stops one character before the bracket: for "ABC (XYZ)" the bracket is at 4,
      // giving substring(0, 3) = "ABC".
      final String substring = schemaName.substring(0, schemaName.indexOf("(") - 1);
      smMappingObject.setAuthoringSchemaName(substring);
      smMappingObject.setPhysicalSchemaName(substring);
    }
    return smMappingObject;

  }

  /**
   * Null until OK is pressed with a schema selected; with a flag set, this field is the only place
   * the choice is kept.
   */
  public SchemaMappingObject getSelectedSchema() {
    return schemaMapping;
  }

}
