/*
 * Keeps the time-to-pixel scale for a timeline figure and drives redraws in the subclasses. The
 * scale is stored as pixels per tick and time per tick; the conversion, tick-count and
 * elapsed-time methods all derive from these, from totalDuration and from the minimum size.
 * fitToWidth sets the starting scale from the minimum width and the duration, and the zoom methods
 * then halve or double time per tick from there. Subclasses do the drawing through doInit,
 * doUpdate and doResize, which the public methods call.
 */
package com.sap.ndb.planviz.timeline.components.frame;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.TimeUtil;

import org.eclipse.draw2d.Figure;

public abstract class Frame extends Figure {

    private int pixelPerTick = 0;
    private double timePerTick = 0;
    /**
     * Set only by fitToWidth; zoomOut never lets time per tick go above it.
     */
    private int maxTimePerTick;
    private boolean fitToPage = true;
    private int minWidth, minHeight;
    /**
     * Number of zoom-ins since the last fitToWidth; zoomOut is only allowed while it is positive.
     */
    private int zoomStep;

    private long totalDuration;
    
    public final ColorScheme colorScheme;
    
    public Frame() {
        
        this.colorScheme = ColorSchemeFactory.getDefaultColorScheme();
    	setOpaque(true);
    	setBackgroundColor(ColorUtil.WHITE);
    }
	
    public void update(double timePerTick) {
        this.timePerTick = timePerTick;
        doUpdate();
    }
    
    /**
     * When fitting to page, the scale just passed in is replaced by the computed fit before init
     * runs.
     */
    public void update(int pixelPerTick, double timePerTick, boolean fitToPage) {
        this.pixelPerTick = pixelPerTick;
        this.timePerTick = timePerTick;
        if (fitToPage) {
            fitToWidth();
        }
        this.fitToPage = fitToPage;
        init();
    }

    public abstract void doInit();
    public abstract void doUpdate();
    public abstract void doResize();

    /**
     * A frame with zero duration counts as uninitialized, so doInit is skipped until
     * setTotalDuration gives it a non-zero value.
     */
    public void init() {
        if (isInitialized()) {
            doInit();
        }
    }

    public void redraw() {
        doInit();
        doResize();
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Fit to width auto config algorithm:
     * 
     * 1) zoomStep 0
     * 
     * 2) pixelPerTick will be about 8 ticks per client width.
     * 
     * 3) timePerTick will be fit on the fitted pixelPerTick and do ceil operation.
     */
    public void fitToWidth() {
        
        int pixelToMicro;
        
        // Without a minimum width or a positive duration nothing changes, and the current scale
        // and zoom state stay as they were.
        if (minWidth <= 0) {
            return;
        }
        
        if (totalDuration <= 0) {
            return;
        }
        
        zoomStep = 0;
        
        // about 8 ticks per screen
        pixelPerTick = minWidth / 8;
        
        if (pixelPerTick <= 1) {
            pixelPerTick = 1;
        }
        
        // Divides the converted duration by the number of ticks that fit. For example, minWidth
        // 800 gives pixelPerTick 100 and 8 ticks; a converted duration of 2000 then gives 250 per
        // tick, ceil keeps it at 250, and the refresh below yields 250 / 2000 * 800 = 100 pixels
        // per tick.
        timePerTick = (double) TimeUtil.microToMilli(totalDuration) / ((double) minWidth / pixelPerTick);
        
        // do ceil on timePerTick.
        if (timePerTick > 1000) {
            // Large values round up to a whole multiple of 1000, for example 1234.5 becomes 2000.
            timePerTick = Math.ceil(timePerTick / 1000) * 1000;
        } else if (totalDuration > 1000) {
            timePerTick = Math.ceil(timePerTick);
        }
        
        // Saved before the zero guard below, so the zoom-out cap can be 0 when the duration
        // converts to nothing.
        maxTimePerTick = (int)timePerTick;
        
        if (timePerTick <= 0) {
            timePerTick = 1;
        }
        
        // refresh pixelPerTick
        pixelToMicro = (int) ((double) timePerTick / TimeUtil.microToMilli(totalDuration) * minWidth);
        pixelPerTick = pixelToMicro;
        if (pixelPerTick <= 1) {
            pixelPerTick = 1;
        }
        
        redraw();
    }
    
    public long getTotalDuration() {
        return totalDuration;
    }

    public void resize() {
        doResize();
    }

    public void clear() {
        removeAll();
    }

    public int getPixelPerTick() {
        return pixelPerTick;
    }

    public double getTimePerTick() {
        return timePerTick;
    }

    public double getPixelPerTime() {
        return pixelPerTick / timePerTick;
    }

    public int convertTickCountToPixel(int tickCount) {
        return tickCount * pixelPerTick;
    }

    public double convertTickCountToTime(int tickCount) {
        return tickCount * timePerTick;
    }

    public int convertTimeToPixel(long time) {
        // Rounds to the nearest pixel after converting the time with TimeUtil.microToMilli and
        // scaling by pixels per time.
        return (int) Math.round(((double) TimeUtil.microToMilli(time) * getPixelPerTime()));
    }

    public int getNumOfTicks() {
        int ret;
        if (getPixelPerTick() == 0) {
            return 1;
        }
        // The 15 removed here is the same margin getWidth adds. For example, width 815 with 100
        // pixels per tick gives 800 / 100 + 1 = 9 ticks.
        ret = ((Math.max(getWidth(), minWidth) - 15) / getPixelPerTick()) + 1;
        if (ret > 0) {
            return ret;
        } else {
            return 0;
        }
    }

    public double getElapsedTime(int x) {
        // Maps a pixel x to a share of the total duration over the same drawable width that
        // getNumOfTicks uses.
        double ratio = (double) (x) / (Math.max(getWidth(), minWidth) - 15);
        return totalDuration * ratio;
    }

    public boolean isTickSet() {

        if ((pixelPerTick < 1) || (timePerTick <= 0)) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isZoomInable() {
        if (getWidth() > 3000) { // don't zoom in anymore if width > 3000 px.
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isZoomOutable() {
        if (zoomStep <= 0) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean zoomIn() {
        if (!isZoomInable()) {
            return false;
        }
        // Halving time per tick doubles pixels per time, so the content grows wider; the guard
        // sets it back to 1 when it is not positive.
        timePerTick = timePerTick / 2.0;
        if (timePerTick <= 0) {
            timePerTick = 1.0;
        }
        resize();
        redraw();
        ++zoomStep;
        return true;
    }
    
    public boolean zoomOut() {
        if (!isZoomOutable()) {
            return false;
        }
        timePerTick = timePerTick * 2.0;
        // Doubling is capped at the value set by the last fitToWidth, so zooming out never goes
        // past the fitted view.
        if (timePerTick > maxTimePerTick) {
            timePerTick = maxTimePerTick;
        }
        resize();
        redraw();
        --zoomStep;
        return true;
    }
    
    public int getClientWidth() {
        return Math.max(minWidth, getWidth());
    }

    public int getWidth() {
        // Content width in pixels: the whole duration converted, plus a fixed 15-pixel margin.
        return convertTimeToPixel(totalDuration) + 15;
    }

    public void setMinSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isInitialized() {
        if (totalDuration != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isFitToPage() {
        return fitToPage;
    }

    public void setFitToPage(boolean fitToPage) {
        this.fitToPage = fitToPage;
    }
    
}
