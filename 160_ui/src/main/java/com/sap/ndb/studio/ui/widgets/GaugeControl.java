package com.sap.ndb.studio.ui.widgets;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * A rounded percentage bar drawn entirely in a paint listener. DEFAULT draws a two-tone blue
 * gradient; HOT draws colour zones at three threshold levels.
 */
public class GaugeControl extends Composite {
    // default control dimensions
    private static final int DEFAULT_WIDTH = 64;
    private static final int DEFAULT_HEIGHT = 16;

    private GAUGE_STYLE gaugeStyle;
    private Color bg;
    private Color bggrey;
    private Color bgwarning3;
    private Color border;
    private Color fg;
    private Color gfg;
    private Color gbg;
    /**
     * These initial levels are overwritten by the constructor with 85, 90 and 95.
     */
    private int level1 = 50;
    private int level2 = 70;
    private int level3 = 90;
    private Color color1;
    private Color color2;
    private Color color3;

    /*
     The percentage of the gauge to be filled
     A value between 0 and 100 represents a regular percentage value; -1 and -2 are special states
     painted with a grey or a warning background.
     */
    private Double percent = new Double(0);
    private Double totalValue = new Double(-1);
    private Double usedValue = new Double(-1);

    // the text drawn when no percentage is shown
    private String text;
    private boolean bWritePercentSign = true;

    public enum GAUGE_STYLE {
        DEFAULT, HOT
    }

    /**
     * Constructs a new instance of this class given its parent and a style value describing its behavior and appearance.
     * 
     * @param parent a widget which will be the parent of the new instance (cannot be null)
     * @param style the style of widget to construct
     */
    public GaugeControl(Composite parent, int style) {
        this(parent, style, GAUGE_STYLE.DEFAULT);
    }

    public GaugeControl(Composite parent, int style, GAUGE_STYLE gaugeStyle) {
        super(parent, style);
        this.gaugeStyle = gaugeStyle;
        Display display = parent.getDisplay();

        bg = display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
        bggrey = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
        border = display.getSystemColor(SWT.COLOR_WIDGET_BORDER);
        fg = display.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
        gfg = display.getSystemColor(SWT.COLOR_WHITE);
        gbg = display.getSystemColor(SWT.COLOR_BLUE);

        level1 = 85;
        level2 = 90;
        level3 = 95;
        color1 = display.getSystemColor(SWT.COLOR_BLUE);
        color2 = display.getSystemColor(SWT.COLOR_YELLOW);
        color3 = display.getSystemColor(SWT.COLOR_RED);

        bgwarning3 = new Color(display, 251, 145, 145);

        text = null;

        addPaintListener(new PaintListener() {
            public void paintControl(PaintEvent e) {
                onPaint(e);
            }
        });
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed) {
        int width = DEFAULT_WIDTH;
        int height = DEFAULT_HEIGHT;

        // Explicit hints replace the 64x16 default. super.computeSize then adds any trim.
        if (wHint != SWT.DEFAULT) {
            width = wHint;
        }
        if (hHint != SWT.DEFAULT) {
            height = hHint;
        }

        return super.computeSize(width, height, changed);
    }

    public void setHotLevel(int level1, int level2, int level3) {
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
    }

    public void setHotColor(Color color1, Color color2, Color color3) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }

    /**
     * Set the gauge percentage to be shown
     * 
     * @param percent
     *            A value between 0 and 100 represent a regular percentage value.
     *            -1 and -2 are special states painted with a grey or a warning background.
     */
    public void setPercent(double percent) {
        setPercent(percent, true);
    }

    /**
     * Set the gauge percentage to be shown
     * 
     * @param percent
     *            A value between 0 and 100 represent a regular percentage value.
     *            -1 and -2 are special states painted with a grey or a warning background.
     * @param writePercentSign
     *            true: writes a percent sign; false: writes percent digits only
     */
    public void setPercent(double percent, boolean writePercentSign) {
        this.bWritePercentSign = writePercentSign;
        // Clamping: values ≤ -2 become -2, values in (-2, -1] become -1, and values above 100
        // become 100. Values between -1 and 0 are kept, and like 0 they draw no bar.
        if (percent <= -2) {
            percent = -2;
        }
        else if (percent <= -1) {
            percent = -1;
        }
        else if (percent > 100) {
            percent = 100;
        }
        // Repaints only when the clamped value changes.
        if (percent != this.percent.doubleValue()) {
            this.percent = new Double(percent);
            redraw();
        }
    }

    /**
     * Set the gauge percentage to be shown, calculated from a used and a total value
     * 
     * @param used
     *            the used value
     * @param total
     *            the total value
     * @param writePercentSign
     *            true: writes a percent sign; false: writes the values without a percent sign
     */
    public void setPercent(double used, double total, boolean writePercentSign) {
        // Storing a total makes the no-percent-sign text show "used/total" from now on, even after
        // later setPercent(double) calls.
        this.totalValue = total;
        this.usedValue = used;
        this.bWritePercentSign = writePercentSign;

        double percent = 0;
        // calculate the percentage of the used value
        percent = ((double) usedValue) / totalValue * 100;
        if (percent <= -2) {
            percent = -2;
        }
        else if (percent <= -1) {
            percent = -1;
        }
        else if (percent > 100) {
            percent = 100;
        }
        if (percent != this.percent.doubleValue()) {
            this.percent = new Double(percent);
            redraw();
        }
    }

    public void setText(String text) {
        this.text = text;
        redraw();
    }

    protected void onPaint(PaintEvent e) {
        Rectangle r = getClientArea();
        GC gc = e.gc;

        // The background and border are painted first, so the bar and text appear on top.
        paintBorder(gc, r);

        switch (gaugeStyle) {
        case HOT:
            paintHot(gc, r);
            break;
        default:
            paintDefault(gc, r);
        }
    }

    private void paintBorder(GC gc, Rectangle r) {
        // if we have the percent value of -1, paint a grey box
        if (percent.doubleValue() == -1) {
            gc.setBackground(bggrey);
        }
        // if we have the percent value of -2, paint is with warning3 (light red) background color
        else if (percent.doubleValue() == -2) {
            gc.setBackground(bgwarning3);
        }
        else {
            gc.setBackground(bg);
        }
        // Corner radius 5. The outline uses width-1/height-1 so its right and bottom edges stay
        // inside the client area.
        gc.fillRoundRectangle(0, 0, r.width, r.height, 5, 5);
        gc.setForeground(border);
        gc.drawRoundRectangle(0, 0, r.width - 1, r.height - 1, 5, 5);
    }

    private void paintHot(GC gc, Rectangle r) {
        if (percent > 0) {
            Rectangle rBase = new Rectangle(r.x + 2, r.y + 2, r.width - 2, r.height - 5);
            Rectangle rLow = new Rectangle(rBase.x, rBase.y, rBase.width, rBase.height);
            Rectangle rLevel1 = new Rectangle(rBase.x, rBase.y, rBase.width, rBase.height);
            Rectangle rLevel2 = new Rectangle(rBase.x, rBase.y, rBase.width, rBase.height);
            Rectangle rLevel3 = new Rectangle(rBase.x, rBase.y, rBase.width, rBase.height);
            // Filled pixel width. Example: rBase width 60 at 50% gives 30.
            Double d = (percent * rBase.width) / 100.0;
            int width = d.intValue();
            // Zone limits as widths of rBase. With width 60 and levels 85/90/95 they are 51, 54,
            // 57 and 60.
            int widthLow = (rBase.width * level1) / 100;
            int widthLevel1 = (rBase.width * level2) / 100;
            int widthLevel2 = (rBase.width * level3) / 100;
            int widthLevel3 = rBase.width;

            rLow.width = widthLow;
            rLevel1.x = (rLow.x + rLow.width);
            rLevel1.width = widthLevel1 - rLevel1.x;
            rLevel2.x = (rLevel1.x + rLevel1.width);
            rLevel2.width = widthLevel2 - rLevel2.x;
            rLevel3.x = (rLevel2.x + rLevel2.width);
            rLevel3.width = widthLevel3 - rLevel3.x;

            // Each branch paints the zones up to the one containing the fill, subtracting each
            // zone's width so the next zone gets the remainder. A remainder ≤ 0 draws nothing.
            if (width < widthLow) {
                paintHotBar(gc, rLow, color1, color1, width);
            }
            else if (width < widthLevel1) {
                paintHotBar(gc, rLow, color1, color1, width);
                width -= rLow.width;
                paintHotBar(gc, rLevel1, color1, color2, width);
            }
            else if (width < widthLevel2) {
                paintHotBar(gc, rLow, color1, color1, width);
                width -= rLow.width;
                paintHotBar(gc, rLevel1, color1, color2, width);
                width -= rLevel1.width;
                paintHotBar(gc, rLevel2, color2, color3, width);
            }
            else {
                paintHotBar(gc, rLow, color1, color1, width);
                width -= rLow.width;
                paintHotBar(gc, rLevel1, color1, color2, width);
                width -= rLevel1.width;
                paintHotBar(gc, rLevel2, color2, color3, width);
                width -= rLevel2.width;
                paintHotBar(gc, rLevel3, color3, color3, width);
            }
            paintText(gc, r, getPercentText());
        }
        else if (text != null) {
            paintText(gc, r, text);
        }
    }

    private void paintHotBar(GC gc, Rectangle r, Color leftColor, Color rightColor, int width) {
        if (width <= 0) {
            return;
        }
        int maxPos = r.width;
        // Steps are spread over the whole zone width, so rightColor is reached only at the zone's
        // end and a partial fill stops mid-gradient. Example: a 10 px zone going from red 0 to 255
        // adds 25.5 per column.
        float redStep = getColorStep(leftColor.getRed(), rightColor.getRed(), maxPos);
        float greenStep = getColorStep(leftColor.getGreen(), rightColor.getGreen(), maxPos);
        float blueStep = getColorStep(leftColor.getBlue(), rightColor.getBlue(), maxPos);

        Float red = new Float(leftColor.getRed());
        Float green = new Float(leftColor.getGreen());
        Float blue = new Float(leftColor.getBlue());

        if (width < maxPos) {
            maxPos = width;
        }

        for (int pos = r.x; pos < r.x + maxPos; pos++) {
            // A Color is created and disposed for every column, so no device colour outlives the
            // paint.
            Color c = new Color(gc.getDevice(), red.intValue(), green.intValue(), blue.intValue());
            gc.setForeground(c);
            gc.drawLine(pos, r.y, pos, r.y + r.height);
            c.dispose();
            red = red + redStep;
            green = green + greenStep;
            blue = blue + blueStep;
        }
    }

    private void paintDefault(GC gc, Rectangle r) {
        if (percent > 0) {
            int height = r.height - 4;

            // Six pixels are reserved for the 2 px inset and the edge columns. Example: client
            // width 64 at 50% gives 29.
            Double d = new Double(((r.width - 6) * percent) / 100.0);
            int width = d.intValue();

            // Any positive percentage shows at least one pixel.
            if (width < 1) {
                width = 1;
            }

            int midpoint = height / 2;

            gc.setForeground(gfg);
            gc.setBackground(gbg);
            // The upper half fades white to blue and the lower half blue to white, giving a shaded
            // bar. The one-pixel columns at x=2 and at the end round off the edges.
            gc.fillGradientRectangle(2, 2, 1, midpoint, true);
            gc.fillGradientRectangle(3, 1, width, midpoint + 1, true);

            // The right edge column is drawn only when the bar is completely full.
            if (width == r.width - 6) {
                gc.fillGradientRectangle(width + 3, 2, 1, midpoint, true);
            }

            gc.setForeground(gbg);
            gc.setBackground(gfg);
            gc.fillGradientRectangle(2, 2 + midpoint, 1, (height - midpoint - 1), true);
            gc.fillGradientRectangle(3, 2 + midpoint, width, height - midpoint, true);

            if (width == r.width - 6) {
                gc.fillGradientRectangle(width + 3, 2 + midpoint, 1, (height - midpoint - 1), true);
            }
            paintText(gc, r, getPercentText());
        }
        else if (text != null) {
            paintText(gc, r, text);
        }
    }

    public String getPercentText() {
        Object[] objs = new Object[] { percent };
        String msg = "";
        if (bWritePercentSign) {
            // Example: 42.5 gives "42.50 %". The decimal separator follows the default locale.
            msg = MessageFormat.format("{0,number,0.00} %", objs);
        }
        else {
            // -1 means no total was ever set, so only the percentage number is written.
            if (-1 == totalValue.doubleValue()) {
                msg = MessageFormat.format("{0,number}", objs);
            }
            else {
                Object[] valueObj = new Object[] { usedValue, totalValue };
                msg = MessageFormat.format("{0,number}/{1,number}", valueObj);
            }
        }
        return msg;
    }

    private void paintText(GC gc, Rectangle bounds, String s) {
        // calculate the extent of the text
        Point p = gc.stringExtent(s);

        // center the text in the control
        int x = (bounds.width - p.x) / 2;
        int y = (bounds.height - p.y) / 2;

        gc.setForeground(fg);
        // A transparent background lets the bar show through behind the text.
        gc.drawText(s, x, y, true);
    }

    private float getColorStep(float c1, float c2, int width) {
        return ((c2 - c1) / width);
    }
}
