package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A mapping composite which contains a styled text widget with auto completion and two tool buttons
 * for evaluating the entered expression and for editing the expression with the expression editor.
 */
public class MappingExpressionComposite extends Composite {

  private LocalContext localContext;
  // controls
  private ToolBar toolBar = new ToolBar( this, SWT.FLAT | SWT.VERTICAL );
  /**
   * Field initializers run in declaration order right after the super constructor, so toolBar
   * already exists when this item is added, and the edit item becomes the first tool on the
   * toolbar.
   */
  private ToolItem itemEditExpression = new ToolItem( toolBar, SWT.NONE );
  private ToolItem itemValidateExpression;
  private Label labelSeparator;
  private ExpressionText expressionText;

  private String emptyMappingMessage;

  /**
   * Creates a new instance that represents the specified mapping.
   */
  public MappingExpressionComposite( Composite parent, int style, DocumentContentType documentContentType ) {
    super( parent, style );

    // create the controls and layout them
    // edit expression
    itemEditExpression.setImage( FlowgraphImages.PROV_TEXT_EDITOR );
    itemEditExpression.setToolTipText( Messages.MAPPING_EXPRESSION_COMPOSITE_TTIP_EDIT_WITH_EXPRESSION_EDITOR_XTOL );
    itemEditExpression.addSelectionListener( new SelectionAdapter() {

      @Override
      public void widgetSelected( SelectionEvent e ) {
        editExpression( getText() );
      }
    } );
    // validate expression
    itemValidateExpression = new ToolItem( toolBar, SWT.NONE );
    itemValidateExpression.setImage( FlowgraphImages.PROV_CHECK_INTEGRITY );
    itemValidateExpression.setToolTipText( Messages.MAPPING_EXPRESSION_COMPOSITE_TTIP_VALIDATE_EXPRESSION_XTOL );
    itemValidateExpression.addSelectionListener( new SelectionAdapter() {

      @Override
      public void widgetSelected( SelectionEvent e ) {
        validateExpression( getText() );
      }
    } );

    // separator between tools and text
    labelSeparator = new Label( this, SWT.SEPARATOR | SWT.VERTICAL );

    // expression control
    expressionText = new ExpressionText( this, 0, getDocument(), documentContentType ) {

      @Override
      protected String getDroppedObjectText( Object element ) {
        // Attributes are dropped as their qualified name, tables as their plain name; any other
        // element yields null.
        if( element instanceof Attribute ) {
          Attribute field = (Attribute)element;
          return ProvisioningHelper.getQualifiedName( field );
        } else if( element instanceof TableType ) {
          TableType schema = (TableType)element;
          return schema.getName();
        }
        return null;
      }
    };
    // Held in a final local because the listeners below capture it.
    final StyledText styledText = expressionText.getSourceViewer().getTextWidget();
    styledText.addModifyListener( new ModifyListener() {

      @Override
      public void modifyText( ModifyEvent e ) {
        // Keeps the validate item in step with the text, so it is disabled as soon as the text
        // becomes empty.
        updateButtonsEnablement();
      }
    } );
    styledText.addFocusListener( new FocusListener() {

      @Override
      public void focusLost( FocusEvent e ) {
        // The paint condition below depends on focus, so both gaining and losing focus need a
        // repaint.
        styledText.redraw(); // to repaint the empty mapping message
      }

      @Override
      public void focusGained( FocusEvent e ) {
        styledText.redraw(); // to repaint the empty mapping message
      }
    } );
    styledText.addPaintListener( new PaintListener() {

      @Override
      public void paintControl( PaintEvent e ) {

        // The hint is drawn only when a message is set, the text is empty, the widget has no focus
        // and it is enabled; typing or focusing hides it.
        if( emptyMappingMessage != null &&
            styledText.getText().isEmpty() &&
            !styledText.isFocusControl() &&
            styledText.isEnabled() ) {

          paintHelpMessage( e.gc, styledText.getClientArea(), emptyMappingMessage );
        }
      }
    } );

    // layout all controls
    this.setLayout( new FormLayout() );
    FormData data = null;

    // toolbar
    data = new FormData();
    // The toolbar sits at the top left, the separator spans the full height to its right, and the
    // expression text fills the remaining width and height.
    data.left = new FormAttachment( 0, 0 );
    data.top = new FormAttachment( 0, 0 );
    toolBar.setLayoutData( data );

    // separator
    data = new FormData();
    data.left = new FormAttachment( toolBar, 0 );
    data.top = new FormAttachment( 0, 0 );
    data.bottom = new FormAttachment( 100, 0 );
    labelSeparator.setLayoutData( data );

    // expression control
    data = new FormData();
    data.left = new FormAttachment( labelSeparator, 0 );
    data.right = new FormAttachment( 100, 0 );
    data.top = new FormAttachment( 0, 0 );
    data.bottom = new FormAttachment( 100, 0 );
    expressionText.setLayoutData( data );
  }

  public MappingExpressionComposite( Composite parent, int style ) {

    this( parent, style, DocumentContentType.VALUE_EXPRESSION );
  }

  private void updateButtonsEnablement() {

    boolean enabled = this.getEnabled();
    itemEditExpression.setEnabled( enabled );
    // Editing stays possible on an empty mapping, but validating needs at least one character.
    itemValidateExpression.setEnabled( enabled && expressionText.getText().length() > 0 );
    // The text control follows the composite's enabled state as well.
    expressionText.setEnabled( enabled );
  }

  protected void validateExpression( String expression ) {
    // Subclasses are expected to override this; with assertions enabled the base version throws an
    // AssertionError.
    assert( false ); // overrwrite this
  }

  protected void editExpression( String expressionText ) {
    // Same contract as validateExpression.
    assert( false ); // overrwrite this
  }

  public StyledText getTextWidget() {
    return expressionText.getSourceViewer().getTextWidget();
  }

  @Override
  public void setEnabled( boolean enabled ) {

    super.setEnabled( enabled );
    // Overridden so the tool items and the text follow the composite's enabled state.
    updateButtonsEnablement();
  }

  public String getText() {
    return expressionText.getText();
  }

  public void setText( String text ) {

    // Only valid after construction, once the source viewer and its document exist.
    assert( expressionText != null && expressionText.getSourceViewer() != null );
    assert( expressionText.getSourceViewer().getDocument() != null );

    expressionText.setText( text );
  }

  public IDocument getDocument() {

    IDocument ret = null;

    // During construction expressionText is still null, so the ExpressionText constructor receives
    // a new empty document from the else branch.
    if( expressionText != null && expressionText.getSourceViewer() != null ) {

      ret = expressionText.getSourceViewer().getDocument();
    } else {
      ret = new Document( "" );
    }

    assert( ret != null );

    return ret;
  }

  /**
   * Returns the message to be shown in an empty mapping expression (e.g. "Specify an expression or a constant.").
   * This message is only visible in case of an empty mapping expression and it disappears as soon as the text is modified.
   */
  public String getEmptyMappingMessage() {
    return emptyMappingMessage;
  }

  /**
   * Sets the message to be shown in an empty mapping expression (e.g. "Specify an expression or a constant.").
   * This message is only visible in case of an empty mapping expression and it disappears as soon as the text is modified.
   */
  public void setEmptyMappingMessage( String emptyMappingMessage ) {

    this.emptyMappingMessage = emptyMappingMessage;

    // Repaints at once so a changed or cleared message shows without waiting for another paint.
    getTextWidget().redraw();
  }

  public LocalContext getLocalContext() {
    return localContext;
  }

  public void setContexts( LocalContext localContext ) {
    this.localContext = localContext;
    // Forwarded so completion in the text control uses the same context.
    expressionText.setContexts( localContext );
  }

  public ExpressionText getExpressionText() {
    return expressionText;
  }

  /**
   * Paints the help messsage on the specified graphics context.
   */
  private static void paintHelpMessage( GC gc, Rectangle rect, String text ) {

    gc.setForeground( ColorScheme.getCurrent().primaryArea4Color );
    GraphicsHelper.drawText( gc, text, rect, HorizontalAlignment.CENTER, VerticalAlignment.CENTER );
  }
}
