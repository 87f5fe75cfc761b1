/*
 * Builds the right-click menu for the output pane of a view editor, choosing actions by the pane's
 * current input, the selected tree nodes and what is on the element copy buffer. Each entry point
 * first clears the menu and then adds actions, so the result reflects only the current selection;
 * when the contributor is read-only the menu is left untouched. Folder-node selections get create
 * and paste actions and stop there. Other selections get open, copy, comment, impact-analysis,
 * filter and value-help actions. Delete, convert-to-aggregated and propagate-to-semantics actions
 * come last, unless an earlier check returns first.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.impl.ParameterImpl;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.ActionDelegateWrapper;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.actions.ApplyFilter;
import com.sap.ndb.studio.view.ui.bigf.actions.ConvertToAggregatedColumn;
import com.sap.ndb.studio.view.ui.bigf.actions.EditFilter;
import com.sap.ndb.studio.view.ui.bigf.actions.PropagateToSemantics;
import com.sap.ndb.studio.view.ui.bigf.actions.RemoveFilter;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FilterNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.nodes.actions.AssignValueHelpViewAction;
import com.sap.ndb.studio.view.ui.nodes.actions.CommentAction;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateRestrictedMeasure;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateTargets;
import com.sap.ndb.studio.view.ui.nodes.actions.DeleteAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ManageInputParameterMappingAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenFilterExpression;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenRestrictedMeasure;
import com.sap.ndb.studio.view.ui.panes.IContextMenuContributor;
import com.sap.ndb.studio.view.ui.panes.OutputPane;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.actions.ExtractColumnInformationAction;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 *  This class contributes a set of menu items to the OutputPane.
 *  Menu items are context sensitive with respect to the object under editing space's status.  
 */
public class OutputPaneContextMenuContributor implements IContextMenuContributor {

  private IViewContext        context;
  /**
   * Taken from the context once, in the constructor; both entry points pass this field to the
   * actions they create, not the editing domain parameter of the four-argument overload.
   */
  private TransactionalEditingDomain editingDomain;
  private OutputPane          outputPane;
  /**
   * True when the context is not editable or the edited view is a DerivedColumnView. It is fixed
   * at construction, so a later change in editability is not seen by an existing contributor.
   */
  private boolean             readOnly = false;

  public OutputPaneContextMenuContributor( OutputPane outputPane, IViewContext context ) {
    this.context = context;
    this.outputPane = outputPane;
    this.editingDomain = context.getEditingDomain();
    // For example, an editable context whose view is a DerivedColumnView still gives readOnly =
    // true, and neither entry point will add any action.
    this.readOnly = !context.isEditable() || context.getView() instanceof DerivedColumnView;

    if ( ViewUIActivator.isDebug() ) {
      // Traces the computed read-only flag, and only when debug tracing is enabled.
      ViewUIActivator.getTracer().trace( "/debug", "OutputPane ContextMenu is Editable:" + readOnly );
    }
  }

  /**
   * Contributes menu items for the given selection and menu text.
   */
  public void contributeToMenu( MenuManager menuMgr, IStructuredSelection selection, String columnName,
      TransactionalEditingDomain editingDomain ) {

    // Unlike the two-argument overload, this one also requires a non-null context and leaves the
    // menu unchanged when either check fails.
    if (!readOnly && this.context != null) {
      menuMgr.removeAll();

      if ( selection.getFirstElement() instanceof FolderNode ) {

        FolderNode folderNode = (FolderNode) selection.getFirstElement();
        if ( folderNode.folderKind.equals( FolderNodeKind.COLUMNS ) ) {

          // The extract action is offered only when the caller passes the add-columns label as
          // columnName, compared case-insensitively, so other column texts under the columns
          // folder add nothing.
          if ( Messages.ADD_COLUMNS_FROM_ELIPSIS_XMSG.equalsIgnoreCase( columnName ) ) {
            Object scriptObj = outputPane.getInput();
            // Needs both the execution pattern's permission to create target elements for the pane
            // input and a Script input; otherwise the menu stays cleared and empty.
            if ( context.getExecutionPattern().canCreateTargetElements( (ViewNode) scriptObj ) && ( scriptObj instanceof Script ) ) {
              ExtractColumnInformationAction extractColumnInformationAction = new ExtractColumnInformationAction( context, Util.getResourceAgent(), scriptObj );
              menuMgr.add( extractColumnInformationAction );
            }
          }
        }
      }
    }
  }

  /**
   * Contributes menu items for the given output pane selection.
   */
  @Override
  public void contributeToMenu( MenuManager menuMgr, IStructuredSelection selection ) {

    // In read-only mode the menu is not cleared, so whatever it already held is kept.
    if ( !readOnly ) {

      menuMgr.removeAll();

      if ( selection.getFirstElement() instanceof FolderNode ) {

        FolderNode folderNode = (FolderNode) selection.getFirstElement();
        // Whatever the copy action last stored for this context; the paste actions below are
        // enabled or disabled by its runtime type.
        EObject copyObject = CopyElementAction.getObject( context );

        if ( folderNode.folderKind.equals( FolderNodeKind.COLUMNS ) ) {
          // Only a Script input that the execution pattern allows to receive target elements gets
          // the create-targets action.
          if ( context.getExecutionPattern().canCreateTargetElements( (ViewNode) outputPane.getInput() ) && ( outputPane.getInput() instanceof Script ) ) {
            CreateTargets createTarget = new CreateTargets( (Script) outputPane.getInput(), context );
            menuMgr.add( createTarget );
          }
        }

        // Calculated-column actions are added only for a calculated-columns folder without its own
        // input, while the pane shows a ViewNode.
        if ( folderNode.folderKind.equals( FolderNodeKind.CALCULATED_COLUMNS ) && ( outputPane.getInput() instanceof ViewNode ) && ( folderNode.getInput() == null ) ) {
          CreateCalculatedColumn createCalcColumn = new CreateCalculatedColumn( context, editingDomain, outputPane.getOutputComposite().getTreeViewer(), (ViewNode) outputPane.getInput(),
              folderNode, false, readOnly );
          // Same action as above with the last flag set to true. It is built every time but added
          // to the menu only when exception aggregation is allowed.
          CreateCalculatedColumn createExcAggrCalcColumn = new CreateCalculatedColumn( context, editingDomain, outputPane.getOutputComposite().getTreeViewer(), (ViewNode) outputPane.getInput(),
              folderNode, true, readOnly );
          PasteElementAction paste = new PasteElementAction( context, (ViewNode) outputPane.getInput(), folderNode, false );

          // Paste is enabled only for a copied ElementImpl that has a calculation definition and
          // is not restricted. If it also has exception-aggregation steps, the execution pattern
          // must allow exception aggregation on this node. For example, a copied calculated column
          // with 2 such steps stays disabled in a node that forbids exception aggregation.
          if ( copyObject instanceof ElementImpl ) {
            if ( ( (Element) copyObject ).getCalculationDefinition() != null && !( (Element) copyObject ).isRestricted() && ( (Element) copyObject ).getExceptionAggregationSteps().size() > 0 ) {

              boolean canCreateExcAggr = context.getExecutionPattern().canCreateExceptionAggregation( context, (ViewNode) outputPane.getInput() );

              if ( canCreateExcAggr ) {
                paste.setEnabled( true );
              } else {
                paste.setEnabled( false );
              }
            } else if ( ( (Element) copyObject ).getCalculationDefinition() != null && !( (Element) copyObject ).isRestricted() ) {
              paste.setEnabled( true );
            } else {
              paste.setEnabled( false );
            }
          } else {
            paste.setEnabled( false );
          }

          menuMgr.add( createCalcColumn );
          // Asked again here, whatever the copy buffer holds, because the exception-aggregation
          // create action depends on it too.
          boolean canCreateExcAggr = context.getExecutionPattern().canCreateExceptionAggregation( context, (ViewNode) outputPane.getInput() );
          if ( canCreateExcAggr ) {
            menuMgr.add( createExcAggrCalcColumn );
          }
          menuMgr.add( paste );
        }

        // Parameter folder: paste is enabled only when the copy buffer holds a ParameterImpl, and
        // the create action is always added.
        if ( folderNode.folderKind.equals( FolderNodeKind.INPUT_PARAMETERS ) ) {

          CreateParameter createInputParam = new CreateParameter( context, AbstractParameterType.INPUT_PARAMETER, editingDomain, folderNode );
          ManageInputParameterMappingAction variableMapping = new ManageInputParameterMappingAction( context, editingDomain, outputPane.getTreeViewer() );

          PasteElementAction paste = new PasteElementAction( context, (ViewNode) outputPane.getInput(), folderNode, false );

          if ( copyObject instanceof ParameterImpl ) {
            paste.setEnabled( true );
          } else {
            paste.setEnabled( false );
          }

          menuMgr.add( createInputParam );

          // The mapping action appears only where the pattern allows input parameter mapping.
          // Under the OLAP engine it also needs the SP8 server feature; any other engine adds it
          // without that check.
          if ( context.getExecutionPattern().canUseInputParameterMapping( (ViewNode) outputPane.getInput() ) ) {
            if ( context.getView().getExecutionHints().getEngine().equals( ColumnEngine.OLAP ) ) {
              if ( Util.isSP8ServerFeatureSupported( context ) ) {
                menuMgr.add( variableMapping );
              }
            } else {
              menuMgr.add( variableMapping );
            }

          }
          menuMgr.add( paste );
        }

        // Paste is enabled here only for a copied Element that is restricted, the reverse of the
        // calculated-columns folder, which rejects restricted elements.
        if ( folderNode.folderKind.equals( FolderNodeKind.RESTRICTED_MEASURES ) ) {

          CreateRestrictedMeasure createRestrictedMeasure = new CreateRestrictedMeasure( context, (ViewNode) outputPane.getInput(), folderNode );
          PasteElementAction paste = new PasteElementAction( context, (ViewNode) outputPane.getInput(), folderNode, false );

          if ( copyObject instanceof Element ) {
            if ( ( (Element) copyObject ).isRestricted() ) {
              paste.setEnabled( true );
            } else {
              paste.setEnabled( false );
            }
          } else {
            paste.setEnabled( false );
          }

          menuMgr.add( createRestrictedMeasure );
          menuMgr.add( paste );
        }
        // A folder selection never reaches the per-element, delete or propagation logic below.
        return;
      }

      List<Object> selections = selection.toList();

      // Relies on the first selected element implementing IFolderNode; it is read again below for
      // impact analysis and comments.
      IFolderNode currentSelection = (IFolderNode) selection.getFirstElement();

      if ( ViewUIActivator.isDebug() )
        ViewUIActivator.getTracer().trace( "/debug", "Count Of Selected Elements:" + selections.size() );

      // The type-specific open and copy actions are offered for a single selection only;
      // multi-selections go straight to the loop below.
      if ( selections.size() == 1 ) {
        if ( selection.getFirstElement() instanceof InputParameterNode ) {

          ImpactAnalysisAction impactAnalysisAction = new ImpactAnalysisAction( (Parameter) ( (InputParameterNode) selection.getFirstElement() ).getValue(), context );

          OpenParameter openParameterAction = new OpenParameter( context, (Parameter) ( (InputParameterNode) selection.getFirstElement() ).getValue(), AbstractParameterType.INPUT_PARAMETER,
              editingDomain );

          CopyElementAction copyParameter = new CopyElementAction( context, (Parameter) ( (InputParameterNode) selection.getFirstElement() ).getValue() );

          menuMgr.add( openParameterAction );
          menuMgr.add( copyParameter );
          menuMgr.add( impactAnalysisAction );

          // A comment action is added only when the parameter is not based on an element proxy,
          // which is when the utility returns null.
          if ( Util.isBasedOnElementProxy( ( (InputParameterNode) selection.getFirstElement() ).getValue(), context.getView(), context ) == null ) {
            CommentAction commentAction = new CommentAction( ( (InputParameterNode) selection.getFirstElement() ).getValue(), editingDomain );
            menuMgr.add( commentAction );
          }
        } else if ( selection.getFirstElement() instanceof CalculatedColumnNode ) {

          if ( outputPane.getInput() instanceof ViewNode ) {
            Element calculatedColumn = (Element) ( (CalculatedColumnNode) selection.getFirstElement() ).getValue();

            // Shared-attribute calculated columns get no actions at all; returning here leaves the
            // just-cleared menu empty.
            if ( ( (CalculatedColumnNode) selection.getFirstElement() ).getColumnType() == ColumnType.SHARED_ATTRIBUTES )
              return;

            OpenCalculatedColumn openCalcColumnAction = new OpenCalculatedColumn( context, calculatedColumn, (ViewNode) outputPane.getInput(), readOnly );
            CopyElementAction copyColumnAction = new CopyElementAction( context, calculatedColumn );
            menuMgr.add( openCalcColumnAction );
            menuMgr.add( copyColumnAction );
            AssignValueHelpViewAction showDWForm = new AssignValueHelpViewAction( context, calculatedColumn, editingDomain );

            // In an attribute view, or for a measure, the value-help action is disabled and never
            // added. Otherwise it is added, enabled, only on the default node of a server with the
            // SP9 feature.
            if ( Util.isAttributeView( context.getView() ) || Util.isMeasure( calculatedColumn ) ) {
              showDWForm.setEnabled( false );
            } else {
              boolean canCreate = Util.isSP9ServerFeatureSupported( context );
              if ( canCreate && Util.isDefaultNode((ViewNode) outputPane.getInput()) ) {
                showDWForm.setEnabled( true );
                menuMgr.add( showDWForm );
              }
            }
          }
        } else if ( selection.getFirstElement() instanceof ColumnNode ) {

          // Plain columns get the value-help action only on the default node of an SP9-capable
          // server, and only for non-measure, non-shared columns outside attribute views.
          if ( ( outputPane.getInput() instanceof ViewNode ) && Util.isSP9ServerFeatureSupported( context ) && Util.isDefaultNode((ViewNode) outputPane.getInput())) {
            Element column = (Element) ( (ColumnNode) selection.getFirstElement() ).getValue();

            boolean isSharedAttribute = ( (ColumnNode) selection.getFirstElement() ).getColumnType() == ColumnType.SHARED_ATTRIBUTES;

            if ( !Util.isMeasure( column ) && !isSharedAttribute && !Util.isAttributeView( context.getView() ) ) {
              AssignValueHelpViewAction showDWForm = new AssignValueHelpViewAction( context, column, editingDomain );
              menuMgr.add( showDWForm );
              // It is always added in that case but enabled only when the column's aggregation
              // behavior is set.
              if ( column.isSetAggregationBehavior() ) {
                showDWForm.setEnabled( true );
              } else {
                showDWForm.setEnabled( false );
              }
            }
          }
        } else if ( selection.getFirstElement() instanceof FilterNode ) {

          ViewNode viewNode = ( (FilterNode) selection.getFirstElement() ).getViewNode();
          OpenFilterExpression expressionFilterWizard = new OpenFilterExpression( context, viewNode );
          // The filter wizard runs as an action delegate, so the current selection is handed to it
          // before it is added.
          ActionDelegateWrapper openFilterExpressionWizard = new ActionDelegateWrapper( expressionFilterWizard, Messages.OPEN_XTXT, null );
          openFilterExpressionWizard.setSelection( selection );
          menuMgr.add( openFilterExpressionWizard );

        } else if ( selection.getFirstElement() instanceof RestrictedMeasureNode ) {
          if ( ( outputPane.getInput() instanceof ViewNode ) ) {

            OpenRestrictedMeasure openRestrictedMeasureAction = new OpenRestrictedMeasure( context, (Element) ( (RestrictedMeasureNode) selection.getFirstElement() ).getValue(),
                (ViewNode) outputPane.getInput() );
            CopyElementAction copyRestrictedMeasureAction = new CopyElementAction( context, (Element) ( (RestrictedMeasureNode) selection.getFirstElement() ).getValue() );

            menuMgr.add( openRestrictedMeasureAction );
            menuMgr.add( copyRestrictedMeasureAction );
          }
        }

        // Runs after the type-specific branch: single column, calculated-column and
        // restricted-measure selections also get impact analysis when their value is an Element.
        if ( selection.getFirstElement() instanceof ColumnNode || selection.getFirstElement() instanceof CalculatedColumnNode
            || selection.getFirstElement() instanceof RestrictedMeasureNode ) {
          if ( ( currentSelection ).getValue() instanceof Element ) {
            ImpactAnalysisAction impactAnalysisAction = new ImpactAnalysisAction( (Element) currentSelection.getValue(), context );
            menuMgr.add( impactAnalysisAction );

            if ( Util.isInternalUIFeatureSupported() && ( outputPane.getInput() instanceof ViewNode ) ) {
              boolean canCreate = Util.isDefaultNode((ViewNode) outputPane.getInput());

              // A comment action is offered either on the default node for an element not based on
              // a proxy, or for any calculated column, and never for a shared attribute.
              if ( ( ( canCreate && Util.isBasedOnElementProxy( currentSelection.getValue(), context.getView(), context ) == null )
                  || selection.getFirstElement() instanceof CalculatedColumnNode ) && !Util.isSharedAttribute( (Element) currentSelection.getValue() ) ) {

                CommentAction commentAction = new CommentAction( currentSelection.getValue(), editingDomain );
                menuMgr.add( commentAction );
              }
            }
          }
        }
      }

      // Any attribute-view, calculation-view, hierarchy or filter node, or any shared-attribute
      // column, ends the method when the loop reaches it. Delete, aggregate and propagate are then
      // never added, though actions added for earlier elements stay in the menu.
      for ( Object currentElement : selections ) {
        if ( currentElement instanceof AttributeViewNode ) {
          return;
        }
        if ( currentElement instanceof CalculationViewNode ) {
          return;
        }
        if ( currentElement instanceof HierarchyNode ) {
          return;
        }
        if ( currentElement instanceof CalculatedColumnNode ) {
          CalculatedColumnNode element = (CalculatedColumnNode) currentElement;
          if ( element.getColumnType() == ColumnType.SHARED_ATTRIBUTES ) {
            return;
          }
        }
        if ( ( currentElement instanceof ColumnNode ) || ( currentElement instanceof CalculatedColumnNode ) ) {

          Element column = null;

          if ( currentElement instanceof ColumnNode ) {
            ColumnNode element = (ColumnNode) currentElement;
            if ( element.getColumnType() == ColumnType.SHARED_ATTRIBUTES ) {
              return;
            }
            column = (Element) element.getValue();
          }
          if ( currentElement instanceof CalculatedColumnNode ) {
            CalculatedColumnNode element = (CalculatedColumnNode) currentElement;
            column = (Element) element.getValue();
          }

          if ( column != null ) {

            if ( outputPane.getInput() instanceof ViewNode ) {
              ViewNode viewNode = (ViewNode) outputPane.getInput();

              // A plain column in a node where the pattern forbids editing elements also ends the
              // method, which suppresses delete as well.
              if ( currentElement instanceof ColumnNode && !context.getExecutionPattern().canEditElements( viewNode, null ) ) {
                return;
              }

              // Filter actions need a single selection and a pattern that both allows and applies
              // filters on this node. Apply is offered when the column has no filter yet;
              // otherwise edit and remove are offered.
              if ( ( selections.size() == 1 ) && context.getExecutionPattern().canApplyFilter( viewNode ) && context.getExecutionPattern().shouldApplyFilterOnViewNode( viewNode ) ) {

                // Reads the details viewer through the active editor, assumed to be a
                // ViewMultiPageEditor; the same lookup is repeated below for the other actions.
                DetailsViewer detailsViewer = ( (ViewMultiPageEditor) context.getSite().getPage().getActiveEditor() ).getActiveViewEditor().getDetailView().getViewer();

                if ( !Util.containsFilter( null, (ViewNode) viewNode, detailsViewer, column ) ) {
                  ApplyFilter applyFilterAction = new ApplyFilter( TransactionUtil.getEditingDomain( viewNode ), column, detailsViewer );
                  ActionDelegateWrapper applyFilter = new ActionDelegateWrapper( applyFilterAction, Messages.APPLY_FILTER_XMIT, FrameworkIcons.Small.INSERT_FILTER );
                  menuMgr.add( applyFilter );
                } else {
                  EditFilter editFilterAction = new EditFilter( TransactionUtil.getEditingDomain( viewNode ), column, detailsViewer );
                  RemoveFilter removeFilterAction = new RemoveFilter( TransactionUtil.getEditingDomain( viewNode ), column, detailsViewer );
                  ActionDelegateWrapper editFilter = new ActionDelegateWrapper( editFilterAction, Messages.EDIT_FILTER_XMIT, FrameworkIcons.Small.EDIT );
                  ActionDelegateWrapper removeFilter = new ActionDelegateWrapper( removeFilterAction, Messages.REMOVE_FILTER_XMIT, FrameworkIcons.Small.DELETE );
                  menuMgr.add( editFilter );
                  menuMgr.add( removeFilter );
                }
              }

              // For exactly one plain column, offers editing the filter expression when the column
              // is one of its operands, and data lineage when the pattern allows it.
              if ( ( selection.size() == 1 ) && ( selections.get( 0 ) instanceof ColumnNode ) ) {

                DetailsViewer detailsViewer = ( (ViewMultiPageEditor) context.getSite().getPage().getActiveEditor() ).getActiveViewEditor().getDetailView().getViewer();

                if ( Util.operandOfFilterExpression( null, (ViewNode) viewNode, detailsViewer, column ) ) {
                  OpenFilterExpression expressionFilterWizard = new OpenFilterExpression( context, viewNode );
                  ActionDelegateWrapper openFilterExpressionWizard = new ActionDelegateWrapper( expressionFilterWizard, Messages.EDIT_FILTER_EXPRESSION_XMIT, FrameworkIcons.Small.EDIT );
                  openFilterExpressionWizard.setSelection( selection );
                  menuMgr.add( openFilterExpressionWizard );
                }

                if ( context.getExecutionPattern().canShowDataLineage() ) {
                  ShowDataLineageAction showDataLineageAction = new ShowDataLineageAction( (Element) ( (ColumnNode) selections.get( 0 ) ).getValue(), context, editingDomain );
                  // Marked as not invoked from semantics, since the request comes from the output
                  // pane.
                  showDataLineageAction.setInvokedFromSemantics( false );
                  menuMgr.add( new ActionDelegateWrapper( showDataLineageAction, Messages.SHOW_DATA_LINEAGE_XMIT ) );
                }
              }
            }
          }
        }
        if ( currentElement instanceof FilterNode ) {
          return;
        }
      }

      // Always true here, because an empty selection would have failed the cast above; it guards
      // the get(0) used further down.
      if ( selections.size() > 0 ) {

        boolean showDelete = true;
        boolean showAggregate = true;
        // showDelete drops to false if any selected column is a rank element. showAggregate stays
        // true only if every selection is a ColumnNode whose aggregation behavior is unset or
        // NONE. For example, two columns where one aggregates as SUM give no convert action.
        for ( int index = 0; index < selections.size(); index++ ) {
          if ( selections.get( index ) instanceof ColumnNode ) {
            IFolderNode iNode = (IFolderNode) selections.get( index );
            if ( iNode.getValue() instanceof Element ) {
              Element column = (Element) iNode.getValue();

              if ( Util.isRankElement( column ) ) {
                showDelete = false;
              }

              if ( column.getAggregationBehavior() != null ) {
                if ( !column.getAggregationBehavior().equals( AggregationBehavior.NONE ) ) {
                  showAggregate = false;
                }
              }
            }

          } else
            showAggregate = false;
        }

        // Conversion is offered only when the pane shows an Aggregation node.
        if ( showAggregate && ( outputPane.getInput() instanceof Aggregation ) ) {
          ConvertToAggregatedColumn aggregateOption = new ConvertToAggregatedColumn( editingDomain, selections );
          menuMgr.add( new ActionDelegateWrapper( aggregateOption, Messages.CONVERT_TO_AGGREGATED_XTOL ) );
        }

        if ( showDelete ) {
          DeleteAction deleteAction = new DeleteAction( outputPane.getTreeViewer(), editingDomain, selections, context );
          menuMgr.add( deleteAction );
        }

        // Propagation depends only on the first selected element's type, not on the rest of the
        // selection.
        boolean isPropagationAvailable = ( selections.get( 0 ) instanceof ColumnNode || selections.get( 0 ) instanceof CalculatedColumnNode );

        DetailsViewer detailsViewer = ( (ViewMultiPageEditor) context.getSite().getPage().getActiveEditor() ).getActiveViewEditor().getDetailView().getViewer();

        boolean propagate = context.getExecutionPattern().canPropagateToSemantics( detailsViewer );

        // Offered only when the pattern allows propagation for the details viewer and that
        // viewer's input is not the default node.
        if ( propagate && isPropagationAvailable && !Util.isDefaultNode( (ViewNode) detailsViewer.getInput() ) ) {
          PropagateToSemantics addTargets = new PropagateToSemantics( selections, context, editingDomain, detailsViewer, false );
          menuMgr.add( new ActionDelegateWrapper( addTargets, Messages.PROPAGATE_TO_SEMANTICS_XMIT ) );
        }
      }
    }
  }
}
