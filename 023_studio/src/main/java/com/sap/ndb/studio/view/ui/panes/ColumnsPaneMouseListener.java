/*
 * Handles hover, move and mouse-down events on a table of Elements that belongs to a ColumnView,
 * and finds the column under the pointer by hit-testing cell bounds. On hover in analytic views,
 * column 6 gets a tooltip listing the Variable parameters assigned to that element. On move, the
 * cursor is set to hand, I-beam or arrow depending on the column, the view kind, the
 * shared-attribute mode and the element's properties. On mouse-down, the element's hidden flag,
 * its key membership or its exclusion from inputs is toggled inside a RecordingCommand on the
 * view's editing domain command stack, so each toggle can be undone.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Mouse Listener for Columns pane.
 */
public class ColumnsPaneMouseListener implements Listener
{

    /**
     * Static, so the cursors are created once when the class loads and are shared by every
     * listener; loading the class needs the workbench to be running.
     */
    private static Cursor CURSOR_HAND = new Cursor(PlatformUI.getWorkbench().getDisplay(), SWT.CURSOR_HAND);
    private static Cursor CURSOR_ARROW = new Cursor(PlatformUI.getWorkbench().getDisplay(), SWT.CURSOR_ARROW);
    private static Cursor CURSOR_IBEAM = new Cursor(PlatformUI.getWorkbench().getDisplay(), SWT.CURSOR_IBEAM);
    TableViewer tableViewer = null;
    /**
     * Only the three-argument constructor sets this; it switches analytic views to the
     * shared-attribute column layout, where the interactive columns are 8 and 10.
     */
    boolean isSharedAttribute = false;
    ColumnView columnView = null;
    
    public ColumnsPaneMouseListener( TableViewer tableViewer, ColumnView columnView )
    {
        this.tableViewer = tableViewer;
        this.columnView = columnView;
    }
    
    public ColumnsPaneMouseListener( TableViewer tableViewer, ColumnView columnView , boolean isSharedAttribute )
    {
        this.tableViewer = tableViewer;
        this.isSharedAttribute = isSharedAttribute;
        this.columnView = columnView;
    }

    public void handleEvent( Event event )
    {
    	
    	//ToolTip for element name to show its bind variables
    	if(event.type == SWT.MouseHover){
    		Point point = new Point(event.x, event.y);
    		TableItem tableItem = tableViewer.getTable( ).getItem( point );
    		if( tableItem != null ){
    			Object data = tableItem.getData( );
    			Element element = null;
    			int columnIndex = -1;
    			if(data instanceof Element){
    				element = (Element)data;
    			} 
    			if(Util.isAnalyticView(columnView)){
    				// getColumnIndex returns -1 when the point lies in no column, and such a point
    				// falls through to clearing the tooltip.
    				columnIndex =  getColumnIndex(tableItem, point);
    				if( columnIndex == 6 ){
    		    		StringBuffer varableName = new StringBuffer("");
    					for(Parameter param: columnView.getParameters()){
							if(param instanceof Variable){
								Variable variable = (Variable)param;
								for(Element  elem : variable.getAssignedElements()){
									// A variable is appended once for each time the element
									// appears among its assigned elements.
									if(elem.equals( element )){
										varableName = varableName.append( param.getName() +"," );
									}
								}
							}
						}
						String variableNames = varableName.toString( );
						// With no matching variables the tooltip is cleared, so the previous row's
						// text does not linger.
						if(variableNames.equals( "" )){
							tableViewer.getTable().setToolTipText(null);
						} 
						if(!variableNames.equals( "" )){
							// Drops the trailing comma, for example "V1,V2," becomes "V1,V2".
							variableNames = variableNames.substring( 0,variableNames.lastIndexOf(","));
							tableViewer.getTable().setToolTipText(variableNames);
						}
				 
	    			} else {
	    				tableViewer.getTable().setToolTipText(null);
	    			}
	    		}
    		}
    	}
    	
    	//Cursor depending on the column under the mouse
		if(event.type == SWT.MouseMove){
			Point point = new Point(event.x, event.y);
			TableItem tableItem = tableViewer.getTable( ).getItem( point );
			if( tableItem != null ){
				Element element = (Element) tableItem.getData( );
				int columnIndex =  getColumnIndex(tableItem, point);
				// Column 2 shows the I-beam for every element, while column 3 does so only for
				// names without a dot.
				if ( columnIndex == 2  ){
					tableViewer.getControl().setCursor( CURSOR_IBEAM );
					return;
				} else if( columnIndex == 3 && !element.getName( ).contains( "." )){
					tableViewer.getControl().setCursor( CURSOR_IBEAM );
					return;
				} else if(Util.isAttributeView(columnView) && !element.getName( ).contains( "." ) ){
					if(columnIndex == 0){
						// The hand cursor on column 0 needs the element's container's container to
						// be a ColumnView, and is withheld for calculated columns of attribute
						// views.
						if(element.eContainer( )!=null && element.eContainer( ).eContainer( ) instanceof ColumnView){
							ColumnView view = (ColumnView)element.eContainer( ).eContainer( );
							if(!(Util.isAttributeView(view) && Util.isCalculatedColumn(element) )){
								tableViewer.getControl().setCursor( CURSOR_HAND );
			    				return;
							}
						}
					} else if(columnIndex == 5 && Util.isAttribute(element)){
		    			tableViewer.getControl().setCursor( CURSOR_HAND );
	    				return;
	    			} else if(columnIndex == 6){
		    			tableViewer.getControl().setCursor( CURSOR_ARROW );
	    				return;
	    			} 
				}
				if(Util.isAnalyticView(columnView) && !element.getName( ).contains( "." ) ) {
					if(isSharedAttribute){
				    	// In shared-attribute mode column 8 shows the hand cursor only when the
				    	// view has parameters and the element is a visible attribute; the arrow is
				    	// shown if any input excludes it.
				    	if(columnIndex == 8 && columnView.getParameters().size()>0 && Util.isAttribute(element) && !element.isHidden()){
				    		boolean isElementExcludedFromOutput = false;
				    		// Only inputs whose entity contains the element are checked, and the
				    		// first input whose excluded names include it ends the search.
				    		for(Input input : columnView.getDefaultNode().getInputs()){
	    	    				if(input.getEntity()!=null && input.getEntity().getElements().contains(element)){
	    	    					if(input.getExcludedElementNames().contains(element.getName())){
	    	    						isElementExcludedFromOutput = true;
	    	    						break;
	    	    					}
	    	    				}
	    	    			}
				    		
				    		if(isElementExcludedFromOutput){
				    			tableViewer.getControl().setCursor( CURSOR_ARROW );
				    			return;
				    		} else {
					    		tableViewer.getControl().setCursor( CURSOR_HAND );
					    		return;
				    		}
				    	} else if(columnIndex == 10 && !element.isHidden() ){
				    		tableViewer.getControl().setCursor( CURSOR_ARROW );
				    		return;
				    	}
					}
					else{
    					// Column 0 shows the hand cursor unless the element is a restricted column
    					// or a calculated column set to calculate before aggregation.
    					if(columnIndex == 0 && (element.getCalculationDefinition() == null  || !element.isCalculateBeforeAggregation()) && !Util.isRestrictedColumn(element) ){
    						tableViewer.getControl().setCursor( CURSOR_HAND );
		    				return;
    					} else if(columnIndex == 5 ){
					    	if( Util.isCalculatedColumn(element) ){
					    		tableViewer.getControl().setCursor( CURSOR_HAND );
			    				return;
					    	} else if( Util.isMeasure(element) && Util.isNumeric(element.getInlineType().getPrimitiveType() ) && !Util.isRestrictedColumn(element)){
				    			tableViewer.getControl().setCursor( CURSOR_HAND );
			    				return;
			    			}
					    } else if(columnIndex == 6 && columnView.getParameters().size()>0 && Util.isAttribute(element) && !Util.isRestrictedColumn(element) && !element.isHidden() ){
					    	tableViewer.getControl().setCursor( CURSOR_ARROW );
				    		return;
					    } else if(columnIndex == 8 && Util.isAttribute(element) && !Util.isRestrictedColumn(element)){
			    			tableViewer.getControl().setCursor( CURSOR_HAND );
		    				return;
			    		} else if(columnIndex == 9){
			    			tableViewer.getControl().setCursor( CURSOR_ARROW );
		    				return;
			    		}	
					}	
				}
			} 
			tableViewer.getControl().setCursor( CURSOR_ARROW );
		 }
		
		// Toggle hidden and key flags of the clicked element
		if(event.type == SWT.MouseDown){
			Point point = new Point( event.x, event.y );
			TableItem tableItem = tableViewer.getTable( ).getItem( point );
			ViewNode defaultNode = columnView.getDefaultNode();
			TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain( columnView );
			// Ignores clicks outside any row, rows that do not hold an Element, and views with no
			// editing domain.
			if( tableItem == null || editingDomain == null || !(tableItem.getData( ) instanceof Element )){
				return;
			}
			Element element = (Element)tableItem.getData( );
			// Dotted names are skipped except in calculation views, and proxies are always
			// skipped.
			if(element.getName( ).contains( "." ) && !Util.isCalcView(columnView)){
				return;
			}
			if(element instanceof ElementProxy){
				return;
			}
			
			if(Util.isAttributeView(columnView)){
				int columnIndex = getColumnIndex( tableItem, point );
					if(columnIndex == 6){
						{
							// The flip runs inside a RecordingCommand so the change goes through
							// the editing domain's transaction and can be undone from the command
							// stack.
							editingDomain.getCommandStack( ).execute( new RecordingCommand(editingDomain, Messages.HIDDEN_XCOL ) {
								
								protected void doExecute( ) 
								{
									if(element.isHidden()){
										element.setHidden( false );
									}else {
										element.setHidden( true );
									}
								}
							});
						}
					} else if(columnIndex == 1){
						{
							editingDomain.getCommandStack( ).execute( new RecordingCommand(editingDomain, Messages.KEY_XCOL ) {
								
								protected void doExecute( ) 
								{
									// In attribute views the key toggle falls back to the view's
									// default node when the element is not held directly by a
									// ViewNode.
									ViewNode viewNode = defaultNode ;
									if(element.eContainer( ) instanceof ViewNode){
										viewNode = (ViewNode) element.eContainer( );
									}
									if( viewNode != null && viewNode.getKeyElements()!= null){
										if(viewNode.getKeyElements().contains( element )){
											viewNode.getKeyElements().remove( element );
										} else {
											viewNode.getKeyElements().add( element );
										}
									} else if(viewNode!=null) {
										viewNode.getKeyElements().add( element );
									} 
								}
							});
						}
					}
			}if(Util.isAnalyticView(columnView) || Util.isCalcView(columnView) ){
				if(isSharedAttribute){
					if(!element.isHidden() && getColumnIndex( tableItem, point ) == 10){{
			    			editingDomain.getCommandStack( ).execute( new RecordingCommand(editingDomain, Messages.HIDDEN_XCOL ) {
	    						
	    						protected void doExecute( ) 
	    						{
	    	    				// Toggles the element's name in the excluded names of every input
	    	    				// whose entity contains the element, then refreshes the viewer
	    	    				// inside the command so the table reflects the change.
	    	    				for(Input input : defaultNode.getInputs()){
	    				    				if(input.getEntity()!=null && input.getEntity().getElements().contains(element)){
	    				    					if(input.getExcludedElementNames().contains(element.getName())){
	    				    						input.getExcludedElementNames().remove(element.getName());
	    				    					} else {
	    				    						input.getExcludedElementNames().add(element.getName());
	    				    					}
	    				    				}
	    				    			}
	    			    			tableViewer.refresh();
	    			    		}
			    			 });
			    			
			    		}
					}	
				} else {
					// In non-shared mode column 9 toggles the hidden flag and column 1 toggles key
					// membership.
					if(getColumnIndex( tableItem, point ) == 9){
						{
							editingDomain.getCommandStack( ).execute( new RecordingCommand(editingDomain, Messages.HIDDEN_XCOL ) {
								
								protected void doExecute( ) 
								{
									if(element.isHidden()){
										element.setHidden( false );
									}else {
										element.setHidden( true );
									}
								}
							});
						}
					} else if(getColumnIndex( tableItem, point ) == 1){
						{
							editingDomain.getCommandStack( ).execute( new RecordingCommand(editingDomain, Messages.KEY_XCOL ) {
								
								protected void doExecute( ) 
								{
									// Unlike the attribute-view branch there is no fallback to the
									// default node, so an element not held directly by a ViewNode
									// is left unchanged.
									ViewNode viewNode = null;
									if(element.eContainer( ) instanceof ViewNode){
										viewNode = (ViewNode) element.eContainer( );
									}
									if( viewNode != null && viewNode.getKeyElements()!= null){
										if(viewNode.getKeyElements().contains( element )){
											viewNode.getKeyElements().remove( element );
										} else {
											viewNode.getKeyElements().add( element );
										}
									} else if(viewNode!=null) {
										viewNode.getKeyElements().add( element );
									} 
								}
							});
						}
					}
				}
			}
		}
	}
		
	/**
	 * Checks the row's cell bounds column by column and returns the first column whose bounds
	 * contain the point, for example -1 for a point to the right of the last column.
	 */
	private int getColumnIndex(TableItem tableItem, Point point){
		int columnIndex = -1;
		for(int columnNum = 0; columnNum<tableViewer.getTable().getColumnCount(); columnNum++ ){
			Rectangle rect = tableItem.getBounds( columnNum );
			if(rect.contains( point )){
				columnIndex  = columnNum;
				break;
			}
		}
		return columnIndex;
	}
}
