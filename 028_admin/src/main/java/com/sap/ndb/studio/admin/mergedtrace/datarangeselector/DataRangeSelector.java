package com.sap.ndb.studio.admin.mergedtrace.datarangeselector;

import com.sap.ui.controls.swt.common.AbstractCanvas;
import com.sap.ui.controls.swt.common.ColorRegistry;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * Canvas with outer bounds minValue..maxValue and a selected sub-range beginValue..endValue, all
 * longs. Mouse and arrow edits keep minValue <= beginValue <= endValue <= maxValue.
 */
public class DataRangeSelector extends AbstractCanvas {
   
	private long minValue=0;
	private long maxValue=100;
	private long beginValue=25;
	private long endValue=75;
   
    private Image cacheImage = null;

    /** dateTime Range listeners */
    private List<DataRangeListener> dateRangeListeners = new ArrayList<DataRangeListener>();
    
    private boolean enabledSizeChange;
        
    //mouse press status
    private boolean isSliderBeginClicked = false;
    private boolean isSliderBeginOver = false;
    
    private boolean isSliderEndClicked = false;
    private boolean isSliderEndOver = false;
    
    private boolean isRangeClicked = false;
    private boolean isRangeOver = false;
    
    /**
     * Values captured on press; a range drag moves relative to them, so the selection does not
     * drift.
     */
    private long rangeClickedValue = -1;
    private long beginValueBackup = -1;
    private long endValueBackup = -1;

    //data range selector focus on beginSelection(0) or endSelection(1) or range selection(2)
    private int sliderFocusIndex = -1;

    /**
     * The field name hides the ColorRegistry type inside this class. All colors below come from it
     * and are disposed together in onDispose.
     */
    private ColorRegistry ColorRegistry = new ColorRegistry();
    private Color panelBG = ColorRegistry.getColor(new RGB(236,236,226));    
    private Color panelFG = ColorRegistry.getColor(new RGB(182, 190, 172));
    
     
    private Color sliderBG = ColorRegistry.getColor(new RGB(162, 182, 198));
    private Color sliderFG = ColorRegistry.getColor(new RGB(108,134,160));
    
    private Color sliderGR1 = ColorRegistry.getColor(new RGB(245,247,248));
    private Color sliderGR2 = ColorRegistry.getColor(new RGB(130,193,204));

    /**
     * Width in pixels of the begin and end grab handles.
     */
    private final static int CURSOR_WIDTH = 6;	
	
    public DataRangeSelector(Composite parent, int style) {
        super(parent, style | SWT.DOUBLE_BUFFERED);    
		Date dt= new Date();
		// Default bounds are one day either side of construction time, 86,400,000 ms each way. The
		// product still fits an int. The selection starts as the whole span.
		minValue=dt.getTime()-1000*60*60*24;
		maxValue=dt.getTime()+1000*60*60*24;
		beginValue=minValue;
		endValue=maxValue;
    }
  
    /**
     * Handles mouse down event
     */
    protected void onMouseDown(Event e) {
        // Handles take precedence over the range body, and only while size change is enabled.
        // Otherwise a press on a handle falls through to moving the whole range.
        if(enabledSizeChange && getSliderBeginRectangle().contains(e.x, e.y)) {
        	//onMouseDown update part
            isSliderBeginClicked= true;
            sliderFocusIndex = 0;
        }else if(enabledSizeChange && getSliderEndRectangle().contains(e.x, e.y)) {
        	//onMouseDown update part
            sliderFocusIndex = 1;
        	isSliderEndClicked = true;            
        }else if(getRangeRectangle().contains(e.x, e.y)) {
        	//onMouseDown select part
        	isRangeClicked = true;
        	sliderFocusIndex = 2;
        	
        	//calculate the value at the clicked position
        	rangeClickedValue = minValue + (maxValue-minValue)*e.x/getClientArea().width;
        	// The pixel-to-value mapping above is linear: min 0, max 1000, width 200, press at x
        	// 50 gives 250.
        	beginValueBackup = beginValue;
        	endValueBackup = endValue;
        }

        redraw();
    }

    /**
     * Handles mouse up event
     */
    protected void onMouseUp(Event e) {
    	// Only a release ends a drag and fires the finished callback; moves fire only in-progress
    	// ones.
    	if(isSliderBeginClicked) {
    		//onMouseUp update part
			isSliderBeginClicked = false;
			
			//fire listeners that change is done
			fireListeners(true);
        }else if(isSliderEndClicked) {
    		//onMouseUp update part
			isSliderEndClicked = false;
			
			//fire listeners that change is done
			fireListeners(true);
        }else if(isRangeClicked) {
        	//onMouseUp select part
			isRangeClicked = false;
			
			//fire listeners that change is done
			fireListeners(true);
        }
    	
        redraw();
        
        //clear tooltip
    	this.setToolTipText(null);	
    }

    /**
     * Handles mouse move event
     */
    protected void onMouseMove(Event e) {
        Rectangle clientRect = getClientArea();
        
    	if(isSliderBeginClicked) {
			// x is not limited to the canvas, so a value past either edge is possible here and is
			// clamped below.
			long newBeginValue = minValue + (maxValue-minValue)*e.x/clientRect.width;
			// The begin handle cannot pass the end value; dragging beyond it pins begin to end.
			if(newBeginValue>maxValue ||newBeginValue>endValue){
				//clamp to the allowed range
				setToolTipText(null);
				newBeginValue = endValue;
			}else if(newBeginValue<minValue){
				//clamp to the allowed range
				setToolTipText(null);
				newBeginValue = minValue;
			}
			if(newBeginValue!=beginValue){
				//fire listeners that value is changed
				beginValue = newBeginValue; 
				fireListeners(false);
			}
        	redraw();			        	    			
        }else if(isSliderEndClicked) {        
			// The end handle cannot pass the begin value; dragging below it pins end to begin.
			long newEndValue = minValue + (maxValue-minValue)*e.x/clientRect.width;
			if(newEndValue>maxValue){
				//clamp to the allowed range
				setToolTipText(null);
				newEndValue = maxValue;
			}else if(newEndValue<minValue ||newEndValue<beginValue){
				//clamp to the allowed range
				setToolTipText(null);
				newEndValue = beginValue;
			}
			if(newEndValue!=endValue){
				//fire listeners that value is changed
				endValue = newEndValue;
				fireListeners(false);
			}
        	redraw();			        	
        }else if(isRangeClicked) {
			// Shifts the backed-up selection by the distance moved since the press, keeping its
			// width. Example: backup 200 to 400, pressed at 300, now at 350 gives 250 to 450. Past
			// an edge the range is pinned against that edge with the same width.
			long newCurrentRangeClickedValue = minValue + (maxValue-minValue)*e.x/clientRect.width;
			if(beginValueBackup+newCurrentRangeClickedValue-rangeClickedValue < minValue){
				beginValue = minValue;
				endValue = minValue+(endValueBackup-beginValueBackup);
			}else if(endValueBackup+newCurrentRangeClickedValue-rangeClickedValue>maxValue){				
				beginValue = maxValue-(endValueBackup-beginValueBackup);
				endValue = maxValue;
			}else{
				//calculate the new begin value of the range
				beginValue = beginValueBackup+newCurrentRangeClickedValue-rangeClickedValue;

				//calculate the new end value of the range
				endValue = endValueBackup+newCurrentRangeClickedValue-rangeClickedValue;
			}
			//fire listeners that value is changed
			fireListeners(false);
        	redraw();			        	    	  
        }else{
    		// Hover state: at most one of the three over flags is set, and a repaint happens only
    		// when it changes.
    		if(getSliderBeginRectangle().contains(e.x, e.y)) {
        		//onMouseMove in slider part
        		if(!isSliderBeginOver) {
                    isSliderBeginOver = true;
                    isSliderEndOver = false;
                    isRangeOver = false;
                    //set update repaint flag
                    redraw();
                }
        	}
    		else if(getSliderEndRectangle().contains(e.x, e.y)) {
        		//onMouseMove in slider part
        		if(!isSliderEndOver) {
                    isSliderBeginOver = false;
                    isSliderEndOver = true;
                    isRangeOver = false;
                    //set update repaint flag
                    redraw();
                }
        	}
        	else if(getRangeRectangle().contains(e.x, e.y)) {
        		//onMouseMove in select part
        		if(!isRangeOver) {
                    isSliderBeginOver = false;
                    isSliderEndOver = false;
                	isRangeOver = true;
                    
                    //set update repaint flag
                    redraw();
                } 
        	}
        	else {
        		//onMouseMove no part
        		if(isSliderBeginOver || isSliderEndOver || isRangeOver) {
                    isSliderBeginOver = false;
                    isSliderEndOver = false;
                	isRangeOver = false;

                    //set update repaint flag
                    redraw();
                }
        	}

        }
    }

    /**
     * Handles mouse exit event
     */
    protected void onMouseExit(Event e) {
        // A drag that leaves the canvas ends here, so the following mouse up finds no drag flag
        // and fires nothing.
        isSliderBeginClicked = false;
        isSliderBeginOver = false;
    	isSliderEndClicked = false;
    	isSliderEndOver = false;
    	isRangeClicked = false;
    	isRangeOver = false;
        redraw();
    }

    /**
     * Handle paint event
     */
    protected void onPaint(Event e) {
        GC gc = e.gc;
        Rectangle rect = getClientArea();

        // The background is cached as an image; only the selection is painted on every paint
        // event.
        if(this.cacheImage == null) {
            updateCacheImage();
        }
        
        if(cacheImage != null) {
            gc.drawImage(this.cacheImage, rect.x, rect.y);
        }
        
        //draw selection range
        drawRangeSelection(gc, getRangeRectangle());
    }

    /**
     * Handles focus in event
     */
    protected void onFocusIn(Event e) {
        // TODO: redraw itself indicating it has focus
        redraw();
    }

    /**
     * Handles focus out event
     */
    protected void onFocusOut(Event e) {
        // TODO: redraw itself indicating it is loses focus
        redraw();
    }

    /**
     * Handle tab group event (including arrow keys)
     */
    protected void onTraverse(Event e) {
        // Only tab traversal leaves the control; arrow keys are consumed to step the focused part
        // by one unit.
        e.doit = false;
        switch (e.detail) {
        case SWT.TRAVERSE_TAB_PREVIOUS:
            e.doit = true;
            break;
        case SWT.TRAVERSE_TAB_NEXT:
            e.doit = true;
            break;
        // Arrow keys act on the part pressed last. With nothing pressed yet (-1) they do nothing.
        case SWT.TRAVERSE_ARROW_PREVIOUS: 
        	//left arrow key
        	if(sliderFocusIndex == 0) {
        		if(beginValue>minValue) {
                	beginValue--;
                    //set update repaint flag
            		redraw();
            		//fire listeners that value is changed
            		fireListeners(false);
                }                
        	}else if(sliderFocusIndex == 1){
        		// End steps down only while it stays at or above begin.
        		if(endValue>beginValue) {
                	endValue--;
                    //set update repaint flag
            		redraw();        	
            		//fire listeners that value is changed
            		fireListeners(false);  
                }
        	}else if(sliderFocusIndex == 2){
        		// Moving the whole range left stops once begin reaches min, keeping the width.
        		if(beginValue>minValue) {
        			beginValue--;
        			endValue--;
                    //set update repaint flag
            		redraw();   
            		//fire listeners that value is changed
            		fireListeners(false);  
                }
        	}
        	break;
        case SWT.TRAVERSE_ARROW_NEXT:
        	//right arrow key
        	if(sliderFocusIndex == 0) {
        		// Begin steps up only while it stays at or below end.
        		if(beginValue<endValue) {
                	beginValue++;
                    //set update repaint flag
            		redraw();
            		//fire listeners that value is changed
            		fireListeners(false);
                }                
        	}else if(sliderFocusIndex == 1){
        		if(endValue<maxValue) {
                	endValue++;
                    //set update repaint flag
            		redraw();
            		//fire listeners that value is changed
            		fireListeners(false);
                }
        	}else if(sliderFocusIndex == 2){
        		// Moving the whole range right stops once end reaches max, keeping the width.
        		if(endValue<maxValue) {
        			endValue++;
        			beginValue++;
                    //set update repaint flag
            		redraw();   
            		//fire listeners that value is changed
            		fireListeners(false);  
                }
        	}        	
        	break;
        default:
            break;
        }
        
        redraw();
    }
    
    /**
     * Handles resize event
     */
    protected void onResize(Event e) {
        updateCacheImage();
    }
    
    
    /**
     * Handles dispose event
     */
    @Override
    protected void onDispose() {
        // Disposing the registry releases all colors taken from it; the field is cleared
        // afterwards.
        ColorRegistry.dispose();
        ColorRegistry = null;

        if(cacheImage != null) {
            cacheImage.dispose();
            cacheImage = null;
        }
        
        super.onDispose();
    }

    /**
     * Override to specify control preferred size.
     */
    public Point computeSize(int wHint, int hHint, boolean changed) {
        // A hint of -1 (SWT.DEFAULT) keeps the preferred size of 50 by 25; any other hint
        // overrides that dimension.
        Point size = getPreferredSize();
        if(wHint != -1) {
            size.x = wHint;
        }
        if(hHint != -1) {
            size.y = hHint;
        }
        return size;
    }
    
    /**
     * Override to set enabled state to this canvas
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        redraw();
    }
    
    /**
     * Updates the cached background image with current canvas size
     * 
     */
    protected void updateCacheImage() {
        Rectangle clientRect = getClientArea();

        if(cacheImage != null) {
            cacheImage.dispose();
            cacheImage = null;
        }
        
        // An empty client area leaves no cached image; onPaint tries again on the next paint.
        if(clientRect.width > 0 && clientRect.height > 0) {
            //initialize offscreen image buffer
            cacheImage = new Image(getDisplay(), clientRect.width, clientRect.height);
            GC gc = new GC(cacheImage);
            
            // Panel spans from y 5 to 2 pixels above the bottom. Width is one less because
            // drawRectangle covers width + 1 pixels.
            Rectangle rect = new Rectangle(0,5,clientRect.width-1,clientRect.height-7);
            //Draw Background information
            drawBackgroundPanel(gc,rect);
            
            // Graph area lies one pixel inside the panel border.
            Rectangle rectGraph = new Rectangle(1,6,clientRect.width-3,clientRect.height-9);
            //Draw graph
            drawGraph(gc,rectGraph);
            
            gc.dispose();
        }
    }

    /**
     * Gets preferred size for this control
     * 
     * @return Point
     */
    protected Point getPreferredSize() {
        return new Point(50,25);
    }
    
    /**
     * Fire value changed event to value listeners
     * @param changed true when the change is finished
     */
    protected void fireListeners(boolean changed) {
        // Listeners are called in the order they were added. changed picks the finished callback
        // over the in-progress one.
        for(Iterator<DataRangeListener> itr = dateRangeListeners.iterator(); itr.hasNext();) {
            DataRangeListener el = itr.next();            
            if (changed) {
                el.dateRangeChanged(this, getSelectionBegin(), getSelectionEnd());
            } else {
                el.dateRangeChange(this, getSelectionBegin(), getSelectionEnd());
            }
        }
    }
    
    /**
     * draw background panel
     * 
     * @param gc
     * @param rect     area to draw
     */
    protected void drawBackgroundPanel(GC gc, Rectangle rect) {
    	    	
        gc.setBackground(panelBG);
        gc.setForeground(panelFG);
        
        gc.fillRectangle(rect.x, rect.y, rect.width,rect.height);
        gc.drawRectangle(rect.x, rect.y, rect.width,rect.height);
        
    }
    
    /**
     * draw graph
     * 
     * @param gc
     * @param rect     area to draw
     */
    protected void drawGraph(GC gc, Rectangle rect) {
    }
    

    /**
     * Draw selection range
     * 
     * @param gc
     * @param rect
     */
    protected void drawRangeSelection(GC gc, Rectangle rect) {
        if (isEnabled()) {
        	gc.setForeground(sliderGR1);
        	gc.setBackground(sliderGR2);
        } else {
        	//draw disabled
            gc.setForeground(Colors.ListBackground);
            gc.setBackground(Colors.Gray);    	
        }
    	gc.fillGradientRectangle(rect.x+1, rect.y+5, rect.width-2, rect.height-16,true);

    	if (isEnabled()) {
    		gc.setForeground(sliderGR2);
        	gc.setBackground(sliderGR1);
        } else {
        	//draw disabled
        	gc.setForeground(Colors.Gray);
            gc.setBackground(Colors.ListBackground);    	
        }
    	gc.fillGradientRectangle(rect.x+1, rect.y+14, rect.width-2, rect.height-15,true);
    
    	//is disabled or enabled
        if (isEnabled()){
            //how the range selection is drawn
            if (isRangeOver){            	
            	//when mouse over
            	gc.setBackground(sliderBG);
                gc.setForeground(sliderFG);
            }else{
            	//when mouse outside
            	gc.setBackground(sliderBG);
            	gc.setForeground(sliderFG);
            }        
        }else {
        	//draw disabled
        	gc.setForeground(Colors.DarkGray);
            gc.setBackground(Colors.Gray);    	
        }
        
    	gc.setAntialias(SWT.ON);
        // rect is the selection rectangle in canvas coordinates, from getRangeRectangle.
        gc.drawRoundRectangle(rect.x, rect.y, rect.width-1, rect.height-1,3,3);
        gc.fillRectangle(rect.x+1, rect.y+1, rect.width-2, rect.y+3); 
        gc.drawLine(rect.x, rect.y+4, rect.x+rect.width-1, rect.y+4);
        gc.drawOval(rect.x+rect.width/2-2, rect.y+9, 3, 2);
        gc.drawOval(rect.x+rect.width/2-2, rect.y+13, 3, 2);
        gc.drawOval(rect.x+rect.width/2-2, rect.y+17, 3, 2);
    }
    
    /**
     * Get value range rectangle 
     * 
     * @return Rectangle
     */
    protected Rectangle getRangeRectangle() {
        Rectangle rect = getClientArea();
        
        // Value to pixel: min 0, max 1000, width 200, begin 250 gives x 50. With min equal to max
        // the ratio is not a finite number.
        double beginPercentage = (double)(beginValue-minValue)/(double)(maxValue-minValue);
        double endPercentage = (double)(endValue-minValue)/(double)(maxValue-minValue);
        
        int xPos = (int) (rect.x + rect.width * beginPercentage);
        int width = (int)(rect.width * (endPercentage-beginPercentage));
        
        // The selection is drawn at least 21 pixels wide so it stays visible and grabbable. When
        // that would run past the right edge, it is shifted left.
        int nMininumWidth = 21;
        if(width<nMininumWidth){
        	width = nMininumWidth;
            if(xPos + width > rect.width){
            	xPos = rect.width - nMininumWidth;
            }
        }
        
        Rectangle selectionRect = new Rectangle(xPos, rect.y, width, rect.height);
        return selectionRect;
    }
    
    /**
     * Get slider begin rectangle
     * 
     * @return Rectangle
     */
    protected Rectangle getSliderBeginRectangle() {
        Rectangle rect = getClientArea();
        
        double percentage = (double)(beginValue-minValue)/(double)(maxValue-minValue);
        
        int xPos = (int) (rect.x + rect.width * percentage);
        
        Rectangle sliderRect = new Rectangle(xPos, rect.y, CURSOR_WIDTH, rect.height);

        return sliderRect;
    }
    
    /**
     * Get slider end rectangle
     * 
     * @return Rectangle
     */
    protected Rectangle getSliderEndRectangle() {
        Rectangle rect = getClientArea();
        
        double percentage =(double)(endValue-minValue)/(double)(maxValue-minValue);

        // The end handle lies just left of the end position, inside the selection.
        int xPos = (int) (rect.x + rect.width * percentage-CURSOR_WIDTH);
        
        Rectangle sliderRect = new Rectangle(xPos, rect.y, CURSOR_WIDTH, rect.height);
        
        return sliderRect;
    }   
    
    /**
     * Set enabled size change
     * 
     * @param enabled
     */
    public void setEnabledSizeChange(boolean enabled) {
        enabledSizeChange = enabled;
        redraw();
    }
    
    /**
     * Get enabled size change
     * 
     * @return enabledSizeChange
     */
    public boolean getEnabledSizeChange() {
        return enabledSizeChange;
    }
     
    public long getSelectionBegin() {
        return beginValue;
    }
    
    public long getSelectionEnd() {
        return endValue;
    } 
    
    /** get size of the selection range
     * @return
     */
    public long getSelectionSize() {
    	// Counts both ends: begin 10, end 12 gives 3.
    	return (endValue-beginValue+1);
    }
    
    public long getMaxValue() {
        return maxValue;
    }
    
    public long getMinValue() {
        return minValue;
    }
    
    /**
     * Only the bounds change; the current selection keeps its values.
     */
    public void setDateRange(Date minimum, Date maximum) {
        minValue = minimum.getTime();
        maxValue = maximum.getTime();
    	    	
        updateCacheImage();
        redraw();
    }    
    
    public void setRange(long minimum, long maximum) {
        this.minValue = minimum;
        this.maxValue = maximum;
    	    	
        updateCacheImage();
        redraw();
    }    

    public void setSelectionDateRange(Date begin, Date end) {
        // Each end is clamped to the bounds separately.
        this.beginValue = Math.max(begin.getTime(), minValue);
        this.endValue = Math.min(end.getTime(), maxValue);
        
        redraw();
    }
    
    public void setSelectionRange(long begin, long end) {
        this.beginValue = Math.max(begin, minValue);
        this.endValue = Math.min(end, maxValue);
        
        redraw();
    }
    
    public void setDateRanges(Date minimum, Date begin, Date end,Date maximum) {
        this.minValue = minimum.getTime();
        this.beginValue = Math.max(begin.getTime(), minValue);
        // Uses maximum directly because maxValue is assigned only on the next line. The begin line
        // can use minValue, since that was set first.
        this.endValue = Math.min(end.getTime(), maximum.getTime());
        this.maxValue = maximum.getTime();
    	    	
        updateCacheImage();
        redraw();
    }    

    public void setRanges(long minimum,long begin,long end,long maximum) {
        this.minValue = minimum;
        this.beginValue = Math.max(begin, minValue);
        this.endValue = Math.min(end, maximum);
        this.maxValue = maximum;
    	    	
        updateCacheImage();
        redraw();
    }

    
    
    /**
     * Add value selection listener
     */
    public void addDateRangeListener(DataRangeListener listener) {
        // Adding the same listener twice makes it receive every event twice.
        dateRangeListeners.add(listener);
    }

    /**
     * Remove value selection listener
     */
    public void removeDateRangeListener(DataRangeListener listener) {
        dateRangeListeners.remove(listener);
    }
}
