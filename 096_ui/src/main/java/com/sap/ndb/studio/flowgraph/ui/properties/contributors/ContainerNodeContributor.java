/*
 * Edits a ContainerNode's target schema, its generator choice (procedure or task) and its realtime
 * annotation in a properties section. createControls builds the widgets, refreshContent copies the
 * node's state into them, and each doCommit method writes one widget back to the node.
 * doCommitGenerator applies the new generator flags first and then calls checkConversion, which
 * validates the node under a progress dialog; if that check fails, the old flags are written back.
 * The realtime checkbox can be used only while the node generates a task.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.validation.FlowgraphValidationCache;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * PropertySectionContributor.
 */
public class ContainerNodeContributor extends AbstractSectionContributor
{

  /**
   * Second radio button of the generator group; it is selected when the node generates a task.
   */
  private Button generateTaskButton;

  /**
   * First radio button of the generator group; its selection alone decides both generator flags in
   * doCommitGenerator.
   */
  private Button generateProcedureButton;

  /**
   * Checkbox that mirrors the sap.im.realtime annotation on the node.
   */
  private Button realtimeButton;

  private Text targetSchema;

  public ContainerNodeContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
  {
    super(flowgraphModelProvider, toolkit);
  }

  /** {@inheritDoc} */
  @Override
  public void createControls(Composite parent)
  {
    // The string argument matches the name of doCommitTargetSchema below, so renaming that method
    // means changing this string too.
    targetSchema = createTextField(parent, Messages.ContainerNodeEditor_TARGET_SCHEMA_XFLD, "doCommitTargetSchema", false);

    // The order of this list fixes the button order: index 0 is the procedure button and index 1
    // the task button, as read back just below.
    List<String> values = new ArrayList<String>();
    values.add(Messages.ContainerNodeEditor_PROCEDURE_XCKL);
    values.add(Messages.ContainerNodeEditor_TASK_XCKL);
    List<Button> generatorButtons = createRadioField(parent, Messages.ContainerNodeEditor_GENERATOR_XCKL, values, "doCommitGenerator", true);
    generateProcedureButton = generatorButtons.get(0);
    generateTaskButton = generatorButtons.get(1);

    createFieldLabel(parent, Messages.ContainerNodeContributor_REALTIME_BEHAVIOR_XFLD);
    realtimeButton = createCheckboxField(parent, Messages.ContainerNodeContributor_REALTIME_XFLD, "doCommitRealtime", false);
    // Adjusts the layout data the checkbox already has, so it spans two columns and sits indented
    // under its label.
    GridData realtimeGridData = (GridData)realtimeButton.getLayoutData();
    realtimeGridData.horizontalSpan = 2;
    realtimeGridData.verticalIndent = 3;
    realtimeGridData.horizontalIndent = 9;
  }

  /** {@inheritDoc} */
  @Override
  public void refreshContent()
  {
    ContainerNode node = (ContainerNode)getModel();
    generateTaskButton.setSelection(node.isGenerateTask());
    generateProcedureButton.setSelection(node.isGenerateProcedure());
    // Ticked when FlowgraphAnnotation reports sap.im.realtime as true on the node;
    // doCommitRealtime sets or deletes the same key.
    realtimeButton.setSelection(FlowgraphAnnotation.isTrue(node, false, new String[] { "sap.im.realtime" }));
    // Runs last so the target schema text and the realtime enablement match the generator flags
    // just shown.
    updateGeneratorSpecificContent();
  }

  private void updateGeneratorSpecificContent()
  {
    ContainerNode node = (ContainerNode)getModel();

    targetSchema.setText(node.getTargetSchema());

    // The checkbox is usable only while the node generates a task; disabling it leaves its
    // selection and the annotation unchanged.
    boolean realtimeEnabled = node.isGenerateTask();
    realtimeButton.setEnabled(realtimeEnabled);
  }

  public void doCommitGenerator()
  {
    ContainerNode node = (ContainerNode)getModel();

    // The old flags are saved so that a failed validation can restore them.
    boolean oldValueProcedure = node.isGenerateProcedure();
    boolean oldValueTask = node.isGenerateTask();
    // Both flags come from the procedure button, so exactly one is true: with procedure selected,
    // procedure is true and task is false, and the reverse otherwise.
    node.setGenerateTask(!generateProcedureButton.getSelection());
    node.setGenerateProcedure(generateProcedureButton.getSelection());

    // Validation runs against the node with the new flags already set; on false, the earlier flags
    // are written back.
    if (checkConversion() == false)
    {
      node.setGenerateTask(oldValueTask);
      node.setGenerateProcedure(oldValueProcedure);
    }
    else
    {
      // Only after an accepted change is the realtime checkbox enabled or disabled for the new
      // generator.
      updateGeneratorSpecificContent();
    }
  }

  public void doCommitTargetSchema()
  {
    ContainerNode node = (ContainerNode)getModel();
    node.setTargetSchema(targetSchema.getText());
  }

  public void doCommitRealtime()
  {
    ContainerNode node = (ContainerNode)getModel();

    // Ticking stores the string "true" under sap.im.realtime; unticking removes the annotation
    // rather than storing false.
    if (realtimeButton.getSelection())
    {
      FlowgraphAnnotation.setValue(node, Boolean.TRUE.toString(), true, new String[] { "sap.im.realtime" });
    }
    else
    {
      FlowgraphAnnotation.deleteAnnotation(node, false, new String[] { "sap.im.realtime" });
    }

  }

  /** {@inheritDoc} */
  @Override
  public boolean canHandleModel(EObject model)
  {
    // Accepts only ContainerNodes that FlowgraphTemplate treats as neither a template nor a
    // compartment; any other model, null included, gives false.
    if ((model instanceof ContainerNode) && !FlowgraphTemplate.isTemplate((ContainerNode)model) && !FlowgraphTemplate.isCompartment((ContainerNode)model))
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

  /**
   * Validates the current node and returns true when it may keep its new generator flags. It
   * returns true when no diagnostic was produced or the diagnostic has OK severity. Any other
   * severity returns false, after listing the child messages in an error dialog if there are any.
   */
  public boolean checkConversion()
  {
    // Validate the container node in a progress dialog
    final List<BasicDiagnostic> diagnosticList = new LinkedList<BasicDiagnostic>();

    try
    {
      // run(true, true, ...) forks the work off the UI thread and lets the user cancel it; the
      // result comes back through diagnosticList because the anonymous runnable cannot assign a
      // local variable.
      PlatformUI.getWorkbench().getProgressService().run(true, true, new IRunnableWithProgress()
      {

        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
        {
          monitor.beginTask(Messages.ContainerNodeContributor_CONVERT_FLOWGRAPH_XTIT, 1);
          // Builds the validation context for this node and validates the node through the shared
          // validation cache, adding one diagnostic per run.
          Map<Object, Object> context = ValidationUtil.getContextForContainerNode((ContainerNode)getModel());

          diagnosticList.add(FlowgraphValidationCache.getValidationCache().validate(context, (ContainerNode)getModel()));

          monitor.done();
        }

      });
    }
    catch (InvocationTargetException | InterruptedException e)
    {
      // A failed or interrupted run is only logged; if nothing was added to the list, the check
      // below accepts the change.
      FlowgraphUIPlugin.getInstance().logError(Messages.ContainerNodeContributor_VALIDATION_FAILED_YMSE);
    }

    if (diagnosticList.isEmpty() || diagnosticList.get(0) == null)
    {
      return true;
    }

    BasicDiagnostic diagnostic = diagnosticList.get(0);

    // Example: a WARNING diagnostic is not OK, so it falls through and the method returns false.
    if (diagnostic.getSeverity() == Diagnostic.OK)
    {
      return true;
    }

    // A non-OK diagnostic without children shows no dialog but still leads to false.
    if (!diagnostic.getChildren().isEmpty())
    {
      final StringBuilder errorMessage = new StringBuilder();

      // Add error messages
      for (Diagnostic child : diagnostic.getChildren())
      {
        // Each child message goes on its own line.
        errorMessage.append(child.getMessage()).append('\n');
      }

      // Uses the procedure button's shell as parent, with a single OK button at index 0 as the
      // default.
      MessageDialog dlg = new MessageDialog(generateProcedureButton.getShell(), Messages.ContainerNodeContributor_CONV_FAILED_XTIT, null, Messages.ContainerNodeContributor_CONV_FAILED_YMSE,
        MessageDialog.ERROR, new String[] { Messages.ContainerNodeContributor_OK_XBUT }, 0)
      {
        @Override
        protected Control createCustomArea(Composite parent)
        {
          // The custom area adds a scrollable read-only text below the standard message so that a
          // long list of errors stays readable.
          Composite composite = new Composite(parent, SWT.NONE);
          composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

          Text text = new Text(composite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
          text.setText(errorMessage.toString());
          text.setSize(800, 600);
          text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

          return composite;
        }
      };
      dlg.open();
    }
    return false;
  }

}
