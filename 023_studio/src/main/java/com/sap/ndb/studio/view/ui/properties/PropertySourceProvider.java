/*
 * Turns whatever is selected in the view modeling editor into a matching property source and keeps
 * the shown properties in step with later model edits. getPropertySource unwraps structured
 * selections and graphical edit parts. It prefers the active view editor's details viewer or
 * output pane selection, and otherwise uses the diagram element's first business object. It then
 * picks a property source class by model type, attaching the single shared ModelListener to each
 * object it inspects. When a watched object changes, the listener refreshes either the output
 * view's property table or the property sheet page on the UI thread. It reads the object,
 * outputView and viewEditor fields that getPropertySource and getOutputView last set.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.panes.OutputComposite;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class PropertySourceProvider implements IPropertySourceProvider {
  /**
   * Last argument passed to getPropertySource; the listener rebuilds property sources from it, and
   * while it is null the listener skips those refreshes.
   */
  private Object object = null;
  private IViewContext context;
  /**
   * Stays null when built with the one-argument constructor; the listener then targets the output
   * view's property table, and otherwise calls page.refresh().
   */
  private ViewModelPropertySection.ViewModelPropertySheetPage page = null;
  private OutputView outputView;
  /**
   * Static, so the repeat-notification guard in ModelListener is shared by every provider
   * instance.
   */
  private static Notification previousNotification = null;
  private static int previousNotificationCount = 0;
  /**
   * One adapter per provider; every attach is preceded by a contains check so the same object
   * never receives it twice.
   */
  private final ModelListener modelListener = new ModelListener();
  /**
   * Set as a side effect of getPropertySource and getOutputView; the listener uses it to reach the
   * details viewer.
   */
  private ViewEditor viewEditor = null;

  public PropertySourceProvider(IViewContext context) {
    this.context = context;
  }

  public PropertySourceProvider(IViewContext context, ViewModelPropertySection.ViewModelPropertySheetPage page) {
    this.context = context;
    this.page = page;
  }

  /**
   * Passed as the read-only flag to most property sources, so a non-editable context yields locked
   * sheets.
   */
  public boolean isEditorLocked() {
    return !context.isEditable();
  }

  /**
   * Returns null when the active multi-page editor has no view editor or when no branch below
   * matches the resolved object.
   */
  public IPropertySource getPropertySource(final Object object) {
    this.object = object;
    
    // On Linux the output view lookup is queued on the UI thread, so outputView is assigned only
    // after this call returns; on other platforms it is resolved at once. In both cases it is
    // looked up once and then reused.
    if (Platform.getOS().equals("linux")) {
      Display.getDefault().asyncExec(new Runnable() {
        
        @Override
        public void run() {
          if (outputView == null) {
            outputView = getOutputView();
          }
        }
      });
    } else {
      if (outputView == null) {
        outputView = getOutputView();
      }
    }
    
    // Only the first element of a structured selection is considered; any others are ignored.
    Object tmpObj = object;
    if (tmpObj instanceof StructuredSelection) {
      tmpObj = ((StructuredSelection) tmpObj).getFirstElement();
    }
    // For diagram edit parts, a details viewer selection wins over an output pane tree selection.
    // The pictogram's business object is used only when neither yields anything.
    if (tmpObj instanceof EditPart) {
      Object outputViewObj = null;
      IWorkbenchPage activePage = null;
      if (ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow() != null) {
        activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
      }
      if (activePage != null) {
        IEditorPart editor = activePage.getActiveEditor();
        if (editor instanceof ViewMultiPageEditor) {
          viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
          if (viewEditor == null) {
            return null;
          }

          ISelection output = ((OutputView) viewEditor.getOutputView()).getOuputPane().getSelection();

          // The details viewer selection counts only when the editor's selection provider adapter
          // currently delegates to that viewer.
          if ((viewEditor.getDetailView().getViewer() instanceof DetailsViewer) && (viewEditor.getSelectionProviderAdapter() != null) && (viewEditor.getSelectionProviderAdapter().getDelegate() instanceof DetailsViewer)) {
            AbstractViewer.TemplatedStructuredSelection<EObject> tss = viewEditor.getDetailView().getViewer().getSelection();
            outputViewObj = tss.getFirstElement();
          }

          // Fallback to the output pane, again only when the adapter delegates to the output
          // composite.
          if ((outputViewObj == null) && (output instanceof TreeSelection) && (viewEditor.getSelectionProviderAdapter() != null) && (viewEditor.getSelectionProviderAdapter().getDelegate() instanceof OutputComposite)) {
            outputViewObj = ((TreeSelection) output).getFirstElement();
          }

          if (outputViewObj != null) {
            tmpObj = outputViewObj;
          }
        }
      }

      if (outputViewObj == null) {

        // Assumes the edit part's model is a PictogramElement; any other model type throws
        // ClassCastException here.
        PictogramElement pe = (PictogramElement) ((EditPart) tmpObj).getModel();

        if ((pe != null) && (pe.getLink() != null) && (pe.getLink().getBusinessObjects() != null)) {
          // Only the first linked business object is used.
          tmpObj = pe.getLink().getBusinessObjects().get(0);

          // A semantics node shows the properties of the whole view, with the class chosen by
          // execution engine. An engine outside these three falls through to the type checks
          // below.
          if (tmpObj instanceof SemanticNode) { // For semantics node
            ColumnView view = ((SemanticNode) tmpObj).getView();

            if (!view.eAdapters().contains(modelListener)) {
              view.eAdapters().add(modelListener);
            }

            if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
              return new AttributeViewPropertySource(view, context);
            } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
              return new AnalyticViewPropertySource(view, context);
            } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
              return new CalculationViewPropertySource(view, context);
            }
          }
        }
      }
    }

    // Order matters: DerivedParameter is tested before Parameter, so an object that is both gets
    // the derived property source.
    if (tmpObj instanceof Input) {

      Input input = (Input) tmpObj;

      if (!input.eAdapters().contains(modelListener)) {
        input.eAdapters().add(modelListener);
      }

      // The referenced entity is watched too; the listener answers Entity notifications with
      // updateProperties even when a property page is in use.
      if ((input.getEntity() != null) && (!input.getEntity().eAdapters().contains(modelListener))) {
        input.getEntity().eAdapters().add(modelListener);
      }

      return new TablePropertySource(input, context, isEditorLocked());
    } else if (tmpObj instanceof Variable) {

      Variable variable = (Variable) tmpObj;

      if (!variable.eAdapters().contains(modelListener)) {
        variable.eAdapters().add(modelListener);
      }

      return new VariablePropertySource(variable, isEditorLocked(), context);
    } else if (tmpObj instanceof DerivedParameter) {

      DerivedParameter derivedParameter = (DerivedParameter) tmpObj;

      if (!derivedParameter.eAdapters().contains(modelListener)) {
        derivedParameter.eAdapters().add(modelListener);
      }

      return new DerivedParameterPropertySource(derivedParameter, isEditorLocked(), context);
    } else if (tmpObj instanceof Parameter) {

      Parameter parameter = (Parameter) tmpObj;

      if (!parameter.eAdapters().contains(modelListener)) {
        parameter.eAdapters().add(modelListener);
      }

      return new ParameterPropertySource(parameter, isEditorLocked(), context);

    }
    // For column selection in tree
    else if (tmpObj instanceof Element) {

      Element element = (Element) tmpObj;

      if (!element.eAdapters().contains(modelListener)) {
        element.eAdapters().add(modelListener);
      }

      ViewNode viewNode = null;
      // Only elements held directly by a view node get node-specific handling; for others viewNode
      // stays null.
      if (element.eContainer() instanceof ViewNode) {
        viewNode = (ViewNode) element.eContainer();
        if (!viewNode.eAdapters().contains(modelListener)) {
          viewNode.eAdapters().add(modelListener);
        }
      }

      // An element of any node other than the view's default node gets a read-only column source.
      // For example, a column of a projection inside the edited view opens read-only whatever the
      // lock state. An unshared default-node element from a view other than the context's view is
      // shown read-only as SQL, unless the context view is derived.
      if ((viewNode != null) && (viewNode.eContainer() instanceof ColumnView)) {

        ColumnView view = (ColumnView) viewNode.eContainer();

        if (!viewNode.equals(view.getDefaultNode())) {
          return new ColumnPropertySource(element, true, context);
        } else if (context != null && !view.equals(context.getView())) {
          if (!Util.isSharedAttribute(element)) {
            if (!(context.getView() instanceof DerivedColumnView)) {
              return new SQLColumnPropertySource(element, true, context);
            }
          }

        }
      }

      // Classification order: calculated, restricted, then aggregation behavior. NONE means
      // attribute (shared or private) and any other set value means measure.
      if (Util.isCalculatedColumn(element)) {
        if (Util.isSharedAttribute(element)) {
          return new SharedCalculatedColumnPropertySource(element, isEditorLocked(), context);
        }

        return new CalculatedColumnPropertySource(element, isEditorLocked(), context);
      } else if (Util.isRestrictedColumn(element)) {
        return new RestrictedColumnPropertySource(element, isEditorLocked(), context);
      }

      else if (element.isSetAggregationBehavior()) {
        if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {

          // For shared attributes, every input of the edited view whose entity is a ColumnView is
          // watched, so changes coming from referenced views reach the listener.
          if (Util.isSharedAttribute(element)) {
            // Add listener to input entity
            if ((viewEditor != null) && (viewEditor.getContext() != null) && (viewEditor.getContext().getView() != null)) {
              ColumnView view = viewEditor.getContext().getView();

              for (ViewNode viewNode1 : view.getViewNodes()) {
                for (Input ip : viewNode1.getInputs()) {

                  if ((ip.getEntity() != null) && (ip.getEntity() instanceof ColumnView) && (!ip.eAdapters().contains(modelListener))) {
                    ip.eAdapters().add(modelListener);
                  }

                }
              }
            }

            return new SharedAttributePropertySource(element, isEditorLocked(), context);
          }

          return new PrivateAttributePropertySource(element, isEditorLocked(), context);
        } else {
          return new MeasurePropertySource(element, isEditorLocked(), context);
        }
      }

      else if ((viewNode != null) && (viewNode.getElements().contains(element))) {
        return new ElementPropertySource(element, isEditorLocked(), context);
      }
      
      // Anything left over is shown read-only.
      return new SQLColumnPropertySource(element, true, context);

    } else if (tmpObj instanceof ColumnNode) {

      ColumnNode columnNode = (ColumnNode) tmpObj;

      // A ColumnNode whose value is not an Element drops through to the independent checks that
      // follow.
      if (columnNode.getValue() instanceof Element) {
        Element element = (Element) columnNode.getValue();

        // Listener for the containing view node
        ViewNode viewNode = null;
        if (element.eContainer() instanceof ViewNode) {
          viewNode = (ViewNode) element.eContainer();

          if (!viewNode.eAdapters().contains(modelListener)) {
            viewNode.eAdapters().add(modelListener);
          }
        }

        if (!element.eAdapters().contains(modelListener)) {
          element.eAdapters().add(modelListener);
        }
        
        // Here the shared-attribute test comes before the node test, the reverse of the Element
        // branch above.
        if (Util.isSharedAttribute(element)) {
          // Add listener to input entity
          if ((viewEditor != null) && (viewEditor.getContext() != null) && (viewEditor.getContext().getView() != null)) {
            ColumnView view = viewEditor.getContext().getView();
  
            for (ViewNode viewNode1 : view.getViewNodes()) {
              for (Input ip : viewNode1.getInputs()) {
  
                if ((ip.getEntity() != null) && (ip.getEntity() instanceof ColumnView) && (!ip.eAdapters().contains(modelListener))) {
                  ip.eAdapters().add(modelListener);
                }
  
              }
            }
          }
  
          return new SharedAttributePropertySource(element, isEditorLocked(), context);
        }
        
        // Columns of non-default nodes are editable (subject to the lock) only inside a
        // calculation view; everywhere else they are read-only.
        if ((viewNode != null) && (!Util.isDefaultNode(viewNode))) {
          if ((viewNode.eContainer() instanceof ColumnView) && (Util.isCalcView((ColumnView)viewNode.eContainer()))) {
          	return new ColumnPropertySource(element, isEditorLocked(), context);
          }
          return new ColumnPropertySource(element, true, context);
        } else if (element.isSetAggregationBehavior()) {
          if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
            return new PrivateAttributePropertySource(element, isEditorLocked(), context);
          } else {
            return new MeasurePropertySource(element, isEditorLocked(), context);
          }
        } 

        // Reached for default-node or node-less elements without a set aggregation behavior.
        return new ColumnPropertySource((Element) columnNode.getValue(), isEditorLocked(), context);
      }

    }

    // These are separate ifs rather than an else-if chain, so an object that matched no earlier
    // branch is tested again here.
    if (tmpObj instanceof CalculatedColumnNode) {

      CalculatedColumnNode calColumnNode = (CalculatedColumnNode) tmpObj;

      if (calColumnNode.getValue() instanceof Element) {
        Element column = (Element) calColumnNode.getValue();

        if (!column.eAdapters().contains(modelListener)) {
          column.eAdapters().add(modelListener);
        }

        if (Util.isSharedAttribute(column)) {
          return new SharedCalculatedColumnPropertySource(column, isEditorLocked(), context);
        }

        return new CalculatedColumnPropertySource(column, isEditorLocked(), context);
      }
    }

    if (tmpObj instanceof RestrictedMeasureNode) {

      RestrictedMeasureNode restrictColumnNode = (RestrictedMeasureNode) tmpObj;

      if (restrictColumnNode.getValue() instanceof Element) {
        Element column = (Element) restrictColumnNode.getValue();

        if (!column.eAdapters().contains(modelListener)) {
          column.eAdapters().add(modelListener);
        }

        return new RestrictedColumnPropertySource(column, isEditorLocked(), context);
      }
    }

    if (tmpObj instanceof InputParameterNode) {
      InputParameterNode pNode = (InputParameterNode) tmpObj;

      if (pNode.getValue() instanceof DerivedParameter) {
        DerivedParameter derivedParameter = (DerivedParameter) pNode.getValue();

        if (!derivedParameter.eAdapters().contains(modelListener)) {
          derivedParameter.eAdapters().add(modelListener);
        }

        return new DerivedParameterPropertySource(derivedParameter, isEditorLocked(), context);
      } else if (pNode.getValue() instanceof Parameter) {
        Parameter parameter = (Parameter) pNode.getValue();

        if (!parameter.eAdapters().contains(modelListener)) {
          parameter.eAdapters().add(modelListener);
        }

        return new ParameterPropertySource(parameter, isEditorLocked(), context);
      }
    }

    if (tmpObj instanceof HierarchyNode) {

      HierarchyNode hNode = (HierarchyNode) tmpObj;

      // Unchecked cast: a HierarchyNode whose value is not an InlineHierarchy throws
      // ClassCastException.
      InlineHierarchy hierarchy = (InlineHierarchy) hNode.getValue();

      if (!hierarchy.eAdapters().contains(modelListener)) {
        hierarchy.eAdapters().add(modelListener);
      }
      return new HierarchyPropertySource(hierarchy, context);

    } else if (tmpObj instanceof ColumnView) {
      ColumnView view = (ColumnView) tmpObj;

      if (!view.eAdapters().contains(modelListener)) {
        view.eAdapters().add(modelListener);
      }

      // Same engine dispatch as for semantics nodes; an unrecognised engine falls through and the
      // method ends up returning null.
      if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
        return new AttributeViewPropertySource((ColumnView) tmpObj, context);
      } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
        return new AnalyticViewPropertySource((ColumnView) tmpObj, context);
      } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
        return new CalculationViewPropertySource((ColumnView) tmpObj, context);
      }
    }

    if (tmpObj instanceof ViewNode) { // Projection/Aggregation/Join

      ViewNode viewNode = (ViewNode) tmpObj;

      if (!viewNode.eAdapters().contains(modelListener)) {
        viewNode.eAdapters().add(modelListener);
      }

      // A data-source projection is shown as the table properties of its first input, so it must
      // have at least one input.
      if ((viewNode instanceof Projection) && (((Projection) viewNode).isDataSource())) {

        return new TablePropertySource(((Projection) viewNode).getInputs().get(0), context, isEditorLocked());
      }

      return new ViewNodePropertySource(viewNode, context);
    } else if (tmpObj instanceof JoinReference) {

      Join join = ((JoinReference) tmpObj).getJoin();

      // Joins not contained in a view node get no property source and reach the final null.
      if (join.eContainer() instanceof ViewNode) {
        if (!join.eAdapters().contains(modelListener)) {
          join.eAdapters().add(modelListener);
        }

        return new JoinPropertySource((JoinReference) tmpObj, context);
      }
    } else if (tmpObj instanceof InlineHierarchy) {

      InlineHierarchy hierarchy = (InlineHierarchy) tmpObj;

      if (!hierarchy.eAdapters().contains(modelListener)) {
        hierarchy.eAdapters().add(modelListener);
      }

      return new HierarchyPropertySource(hierarchy, context);
    }

    return null;
  }

  /**
   * The listener reads this field when each notification arrives, so the replacement affects later
   * notifications as well as new property sources.
   */
  public void setContext(IViewContext context) {
    this.context = context;
  }

  public IViewContext getContext() {
    return this.context;
  }

  /**
   * Unlike getPropertySource, this does not null-check the active workbench window. It also
   * updates viewEditor as a side effect.
   */
  private OutputView getOutputView() {
    OutputView output = null;
    IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
    if (activePage != null) {
      IEditorPart editor = activePage.getActiveEditor();
      if (editor instanceof ViewMultiPageEditor) {
        viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
        if (viewEditor != null) {
          if (viewEditor.getOutputView() != null) {
            output = (OutputView) viewEditor.getOutputView();
          }
        }
      }
    }
    return output;
  }

  /**
   * Being an EContentAdapter, it also follows the contents of each watched object, so one attach
   * covers nested model objects too.
   */
  public class ModelListener extends EContentAdapter {

    @Override
    public void notifyChanged(final Notification notification) {

      // Notifications from inputs held inside view nodes are ignored entirely.
      if ((notification.getNotifier() instanceof Input) && (((Input) notification.getNotifier()).eContainer() instanceof ViewNode)) {
        return;
      }

      if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
        return;
      }

      // Changes made while the context is loading are not reflected.
      if (context != null && context.isLoading()) {
        return;
      }

      // Stop repeated handling of the same notification
      if ((previousNotification != null) && (previousNotification.equals(notification))) {
        if (previousNotificationCount > 2) {
          previousNotificationCount = 0;
          return;
        }
      } else {
        previousNotificationCount = 0;
      }
      // The refresh runs later on the UI thread and reads object, outputView and page as they are
      // then, not as they were when the change fired.
      Display.getDefault().asyncExec(new Runnable() {
        public void run() {

          // REMOVE events are handled here, except removals of element relationships or mappings,
          // which fall to the later branches.
          if ((notification.getEventType() == Notification.REMOVE) && (!(notification.getOldValue() instanceof ElementRelationship)) && (!(notification.getOldValue() instanceof ElementMapping))) {

            // Refresh the properties when a join is removed from a join node
            if (context != null && Util.isCalcView(context.getView()) && notification.getNotifier() instanceof JoinNode && object instanceof EditPart) {
              if (notification.getOldValue() instanceof Join) {
                if ((outputView != null) && (page == null) && (outputView.getPropertyTable() != null) && (!outputView.getPropertyTable().isDisposed())) {

                  outputView.getPropertyTable().setPropertySource(getPropertySource(notification.getNotifier()));
                } else if ((page != null) && (page.getControl() != null) && (!page.getControl().isDisposed())) {
                  page.refresh();
                }
              }
            }
            
            // Removal from an input, or of a join, clears the details viewer selection.
            if (notification.getNotifier() instanceof Input || notification.getOldValue() instanceof Join) {
              if ((viewEditor != null) && ((viewEditor.getDetailView()) != null) && (viewEditor.getDetailView().getViewer() != null)) {

                DetailsViewer details = viewEditor.getDetailView().getViewer();
                details.setSelection(null);
              }
            } else if (notification.getNotifier() instanceof JoinNode && ("Logical Join".equals(((JoinNode) notification.getNotifier()).getName()) || "Star Join".equals(((JoinNode) notification.getNotifier()).getName()))
                && (notification.getOldValue() instanceof Element) && Util.isAttribute((Element) notification.getOldValue()) && !Util.isCalculatedColumn((Element) notification.getOldValue())) {
              return;
            } else if (notification.getNotifier() instanceof ColumnView || notification.getOldValue() instanceof Input) {
              return;
            } else if ((outputView != null) && (outputView.getOuputPane().getSelectionProvider().getSelection() != null)) {

              if ((viewEditor != null) && (viewEditor.getDetailView() != null) && (viewEditor.getDetailView().getViewer() != null)) {

                DetailsViewer details = viewEditor.getDetailView().getViewer();

                if ((details.getInput() instanceof ViewNode) && (!(details.getInput() instanceof Union))) {
                  viewEditor.getDetailView().getSelectionProviderAdapter().setSelectionProviderDelegate(details);
                }
              }
            }
          } else if ((outputView != null) && (outputView.getPropertyTable() != null) && (!outputView.getPropertyTable().isDisposed()) && (notification.getEventType() == Notification.SET) && (notification.getNotifier() != null) && (notification.getNotifier() instanceof Element)

          && (((notification.getOldValue() != null) && (notification.getOldValue().equals(AggregationBehavior.NONE))) || ((notification.getNewValue() != null) && (notification.getNewValue()).equals(AggregationBehavior.NONE)))) {

            if (outputView.getOuputPane().getSelection() != null) {
              outputView.getPropertyTable().setPropertySource(getPropertySource(outputView.getOuputPane().getSelection()));
            }
          } else if ((outputView != null) && (object != null)) {
            if ((outputView.getPropertyTable() != null) && (!outputView.getPropertyTable().isDisposed()) && (page == null)) {
              // Join type changes to or from REFERENTIAL or TEXT_TABLE rebuild the whole source
              // from object; other join type changes only update values.
              if ((notification.getNewValue() instanceof JoinType) && (notification.getOldValue() instanceof JoinType) && context != null) {
                JoinType oldJoinType = (JoinType) notification.getOldValue();
                JoinType newJoinType = (JoinType) notification.getNewValue();
                if (JoinType.REFERENTIAL.equals(oldJoinType) || JoinType.REFERENTIAL.equals(newJoinType) || JoinType.TEXT_TABLE.equals(oldJoinType) || JoinType.TEXT_TABLE.equals(newJoinType)) {
                  outputView.getPropertyTable().setPropertySource(getPropertySource(object));
                } else {
                  outputView.getPropertyTable().updateProperties();
                }
              } else if (notification.getOldValue() instanceof SpatialPredicate && notification.getNewValue() instanceof SpatialPredicate) {
                SpatialPredicate oldSpatialPredicate = (SpatialPredicate) notification.getOldValue();
                SpatialPredicate newSpatialPredicate = (SpatialPredicate) notification.getNewValue();
                if (SpatialPredicate.WITHIN_DISTANCE.equals(oldSpatialPredicate) || SpatialPredicate.RELATE.equals(oldSpatialPredicate) || SpatialPredicate.WITHIN_DISTANCE.equals(newSpatialPredicate) || SpatialPredicate.RELATE.equals(newSpatialPredicate)) {
                  outputView.getPropertyTable().setPropertySource(getPropertySource(object));
                } else {
                  outputView.getPropertyTable().updateProperties();
                }
              } else {
                outputView.getPropertyTable().updateProperties();
              }
            } else if ((outputView.getPropertyTable() != null) && (!outputView.getPropertyTable().isDisposed()) && (notification.getNotifier() instanceof Entity)) {
              outputView.getPropertyTable().updateProperties();
            }
          }

          // Runs after every branch that did not return early, including the SET branches above.
          if ((page != null) && (page.getControl() != null) && (!page.getControl().isDisposed()) && (object != null)) {
            page.refresh();
          }

        }
      });

      // Bookkeeping happens on the notifying thread before the queued refresh runs.
      previousNotification = notification;
      previousNotificationCount++;

      // Lets EContentAdapter attach to newly added contents and detach from removed ones.
      super.notifyChanged(notification);
    }

  }
}
