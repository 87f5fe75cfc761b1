package com.sap.ndb.studio.ui.widgets;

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
 * GaugeControlWidget displays a gauge to visualize a value as a percentage of
 * a maximum value.
 * <p>
 * All styles are painted like GAUGE_STYLE.UNI.
 */
public class GaugeControlWidget extends Composite
{
	// set constants
	private static final int DEFAULT_WIDTH = 64;
	private static final int DEFAULT_HEIGHT = 16;

	// Styles
	public static enum GAUGE_STYLE {
		DEFAULT,
		HOT,
		UNI, // draw standard gauge
	}
	private GAUGE_STYLE gaugeStyle;

	private Color bg;
	private Color bggrey;
	private Color bgwarning3;
	private Color border;
	private Color fg;
	private Color gfg;
	
	private Color colorNeutral;
	private Color colorPositive;
	private Color colorCritical;
	private Color colorNegative;
	private Color colorPositiveLight;
	private Color colorCriticalLight;
	private Color colorNegativeLight;
	

	// GaugeData
	private String text; // shown instead of the gauge when the percent is negative
	
	// gauge data dataprovider
	private GaugeWidgetDataProvider gaugeData = null;

	// ***********************************************************************
	// * Composite
	// ***********************************************************************

	/**
	 * Constructs a default GaugeControlWidget.
	 * 
	 * @param parent widget parent
	 * @param style widget style
	 */
	public GaugeControlWidget(final Composite parent, final int style)
	{
		this(parent,style,GAUGE_STYLE.UNI);
	}
	
	
	/**
	 * Constructs a GaugeControlWidget with the specified style.
	 * 
	 * @param parent
	 * @param style
	 * @param gaugeStyle
	 */
	public GaugeControlWidget(final Composite parent, final int style, final GAUGE_STYLE gaugeStyle)
	{
		super(parent, style);
		// init
		this.gaugeStyle = gaugeStyle;
		final Display display = parent.getDisplay();

		// color default colors
		bg=display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
		bggrey = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		fg = display.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		gfg = fg;
		// Colours created here belong to this widget and are disposed in dispose(); the system
		// colours above are not.
		border = new Color(display, 135,135,135);
		
		colorNeutral = new Color(display, 184, 208, 232);
		colorPositive = new Color(display, 181, 231, 168);
		colorCritical = new Color(display, 250, 242, 176);
		colorNegative = new Color(display, 255, 154, 144);
		
		colorPositiveLight = new Color(display, 219, 243, 213);
		colorCriticalLight = new Color(display, 253, 249, 223);
		colorNegativeLight = new Color(display, 255, 206, 201);

		bgwarning3 = new Color(display, 251,145,145);
		
		// init
		text = null;
		
		addPaintListener(new PaintListener()
		{
			public void paintControl(final PaintEvent e)
			{
				onPaint(e);
			}
		});
	}

	@Override
	public void dispose()
	{
		border.dispose();
		colorNeutral.dispose();
		colorPositive.dispose();
		colorCritical.dispose();
		colorNegative.dispose();
		colorPositiveLight.dispose();
		colorCriticalLight.dispose();
		colorNegativeLight.dispose();
		bgwarning3.dispose();
		
		// bg, bggrey, fg and gfg are shared system colors and must not be disposed
		if (border != null)
		{
			border.dispose();
		}
		super.dispose();
	}

	/**
	 * 
	 * @see Control#computeSize(int,int,boolean)
	 */
	@Override
	public Point computeSize(final int wHint, final int hHint, final boolean changed)
	{
		int width = DEFAULT_WIDTH;
		int height = DEFAULT_HEIGHT;

		// -1 is SWT.DEFAULT; a given hint replaces the 64 x 16 default in that dimension only.
		if (wHint != -1)
		{
			width = wHint;
		}
		if (hHint != -1)
		{
			height = hHint;
		}
		return super.computeSize(width, height, changed);
	}
	
	/**
	 * Redraws only when a provider was already set; the first assignment waits for the next paint.
	 */
	public void setGaugeData(GaugeWidgetDataProvider gaugeData) {
		boolean redraw = false;
		if (this.gaugeData != null) {
			if (this.gaugeData.equals(gaugeData)) redraw = false;
			redraw = true;
		}
		this.gaugeData = gaugeData;
		if (redraw) redraw();
	}
	
	// ***********************************************************************
	// * Management
	// ***********************************************************************

	/**
	 * Sets the value of the gauge as percentage value (between 0 and 100)
	 * @param givenValue
	 */
	public void setPercent(double givenValue)
	{
		// The first call creates the provider without redrawing. Later calls redraw only when the
		// value changes.
		if (gaugeData == null) gaugeData = new GaugeWidgetDataProvider(givenValue);
		else if (givenValue != gaugeData.getPercent())
		{
			gaugeData.setPercent(givenValue);
			redraw();
		}
	}
	
	/**
	 * Sets the value of the gauge as percentage value (between 0 and 100)
	 * @param givenValue
	 */
	public void setPercent(int givenValue)
	{
		if (gaugeData == null) gaugeData = new GaugeWidgetDataProvider(givenValue);
		else if (givenValue != gaugeData.getPercent())
		{
			gaugeData.setPercent(givenValue);
			redraw();
		}
	}
	
	/**
	 * Sets the values to be displayed in the gauge as current value and total value.
	 * 
	 * @param currentValue
	 * @param totalValue
	 */
	public void setCurrentTotal(int currentValue, int totalValue) 
	{
		// With an existing provider this always redraws, even when the values are unchanged.
		if (gaugeData == null) gaugeData = new GaugeWidgetDataProvider(currentValue, totalValue);
		else 
		{
			if ((gaugeData.getCurrentValue() != currentValue) || (gaugeData.getTotalValue() != totalValue)) {
				gaugeData.setTotalValues(currentValue, totalValue);
			}
			redraw();
		}
	}
	
	/**
	 * Sets the values to be displayed in the gauge as current value and total value.
	 * 
	 * @param currentValue
	 * @param totalValue
	 */
	public void setCurrentTotal(double currentValue, double totalValue) 
	{
		if (gaugeData == null) gaugeData = new GaugeWidgetDataProvider(currentValue, totalValue);
		else 
		{
			if ((gaugeData.getCurrentValue() != currentValue) || (gaugeData.getTotalValue() != totalValue)) {
				gaugeData.setTotalValues(currentValue, totalValue);
			}
			redraw();
		}
	}
	
	/**
	 * Specifies which values are being displayed.
	 * 
	 * @param valueDisplayed boolean value indicates whether current and total value should be displayed
	 * @param displayPercentValue boolean value indicates whether percent value should be displayed
	 * @param displayDecimals boolean value indicates whether decimals should be displayed
	 * @param scale scale used for the value display
	 */
	public void setDisplayProperties(boolean valueDisplayed, boolean displayPercentValue, boolean displayDecimals, String scale)
	{
		getGaugeData().setDisplayProperties(valueDisplayed, displayPercentValue, displayDecimals, scale);
		redraw();
	}
	
	/**
	 * Specifies the scale used for all value displays. Only a UI aspect, i.e. the
	 * actual value does not change.
	 * 
	 * @param scale
	 */
	public void setScale(String scale) {
		getGaugeData().setDisplayScale(scale);
		redraw();
	}
	
	/**
	 * allows setting of threshold between colors.
	 * 
	 * @param greenToYellow
	 * 		threshold between positive and critical color
	 * @param yellowToRed
	 * 		threshold between critical and negative color
	 * @param valueOver
	 * 		whether the thresholds are evaluated for values over them
	 */ 
	public void setThresholds(double greenToYellow, double yellowToRed, boolean valueOver) {
		getGaugeData().setThresholds(greenToYellow, yellowToRed, valueOver);
		redraw();
	}
	
	/**
	 * Sets the three Colors used in the gauge.
	 * 
	 * @param color1 neutral color
	 * @param color2 critical color
	 * @param color3 negative color
	 */
	public void setHotColor(Color color1, Color color2, Color color3)
	{
		// No redraw here, so the new colours appear on the next paint. dispose() disposes whatever
		// these fields hold, including the colours passed here.
		colorNeutral = color1;
		colorCritical = color2;
		colorNegative = color3;
	}
	
	/**
	 * Allows setting of the displayed text. It is shown instead of the gauge
	 * when the percent value is negative.
	 * 
	 * @param text
	 * 		text displayed as well as provided
	 */
	public void setText(String text) {
		this.text = text;
		redraw();
	}
	
	/**
	 * Created lazily so display, scale and threshold settings can be applied before any value is
	 * set.
	 */
	private GaugeWidgetDataProvider getGaugeData() {
		if (gaugeData == null) gaugeData = new GaugeWidgetDataProvider();
		return gaugeData;
	}
	
	// ***********************************************************************
	// * Drawing
	// ***********************************************************************

	/**
	 * OnPaint handler
	 * 
	 * @param e
	 */
	protected void onPaint(final PaintEvent e)
	{
		final Rectangle r = getClientArea();
		final GC gc = e.gc;
		paintBorder(gc, r);

		switch (gaugeStyle)
		{
			case HOT: 
				paintUni(gc, r);
				break;
			case UNI:
				paintUni(gc, r);
				break;
			default:
				paintUni(gc, r);
				break;
		}
	}

	/**
	 * Paint the border
	 * 
	 * @param gc
	 * @param r
	 */
	private void paintBorder(final GC gc, final Rectangle r)
	{
		// A percent of -1 paints a grey background and -2 a warning background. Any negative
		// percent skips the bar in paintUni. The next line may use the field directly because this
		// call has already created the provider.
		if (getGaugeData().getPercent() == -1) gc.setBackground(bggrey);
		else if (gaugeData.getPercent() == -2) gc.setBackground(bgwarning3);
		else gc.setBackground(bg);
		// Fills the whole area first; drawing width - 1 by height - 1 keeps the border inside the
		// client area.
		gc.fillRectangle(0, 0, r.width, r.height);
		gc.setForeground(border);
		gc.drawRectangle(0, 0, r.width - 1, r.height - 1);
	}

	/**
	 * Paint the gauge of style HOT and UNI.
	 * 
	 * @param gc
	 * @param r
	 */
	private void paintUni(final GC gc, final Rectangle r)
	{
		GaugeWidgetDataProvider gaugeData = getGaugeData(); 
			
		// A negative percent replaces the bar with the text from setText, or with nothing if no
		// text was set.
		if (gaugeData.getPercent() >= 0)
		{
			// The bar fills the inner width between the one-pixel borders, scaled by the percent.
			// For a client width of 66 and 50 percent: (66 - 2) * 50 / 100 = 32 pixels.
			Double d = new Double((r.width - 2) * gaugeData.getPercent() / 100);
			int width = d.intValue();
			// Any non-negative percent shows at least a one-pixel sliver, so 0 percent is still
			// visibly a gauge.
			if (width < 1)
			{
				width = 1;
			}
			gc.setForeground(gfg);
			gc.setBackground(colorNeutral);
			Color usedColor = colorNeutral;
			GaugeWidgetDataProvider.ThresholdValues thresholdValues = gaugeData.getThresholds();
			// 1. in case of non-empty useThisColor use this color
			if (gaugeData.getUseThisColor() != GaugeWidgetDataProvider.GAUGECOLOR.NONE)
			{
				switch (gaugeData.getUseThisColor())
				{
					case NEUTRAL:
						usedColor = colorNeutral;
						gc.setBackground(colorNeutral);
						break;
					case POSITIVE:
						usedColor = colorPositive;
						gc.setBackground(colorPositive);
						break;
					case CRITICAL:
						usedColor = colorCritical;
						gc.setBackground(colorCritical);
						break;
					case NEGATIVE:
						usedColor = colorNegative;
						gc.setBackground(colorNegative);
						break;
					default:
						usedColor = colorNeutral;
						gc.setBackground(colorNeutral);
						break;
				}
			// 2. in case of thresholds available, test comparison value
			} else if (thresholdValues != null )
			{
				double comparePercent;
				// The peak drives the threshold colour only when the peak is shown and the gauge
				// has two values.
				if (gaugeData.getDisplayPeak() && gaugeData.getTwoValueGauge())
				{
					// use peak value as comparison value
					comparePercent  = gaugeData.getPeakPercent(); 
				} else
				{
					// use standard percent
					comparePercent  = gaugeData.getPercent();
				} 
				// evaluate thresholds
				if (thresholdValues.valueOver)
				{
					if (comparePercent >= thresholdValues.yellowToRed)
					{
						gc.setBackground(colorNegative);
						usedColor =colorNegative;
					} else if (comparePercent >= thresholdValues.greenToYellow)
					{
						gc.setBackground(colorCritical);
						usedColor = colorCritical;
					} else
					{
						gc.setBackground(colorPositive);
						usedColor = colorPositive;
					}
				} 
			}
			gc.fillRectangle(r.x + 1, r.y + 1, width, r.height - 2);
			// The peak segment runs from the end of the bar to the peak width. For an inner width
			// of 64, 25 percent and peak 75, the bar is 16 wide and the peak segment ends at 48.
			if (gaugeData.getDisplayPeak() && (gaugeData.getPeakPercent() > gaugeData.getPercent()))
			{
				Color peakColor = colorNeutral;
				if (gaugeData.getTwoValueGauge()) {
					// Lighter shades apply only to two-value gauges; any other peak is drawn in
					// colorNeutral.
					if (usedColor.equals(colorPositive)) peakColor = colorPositiveLight;
					else if (usedColor.equals(colorCritical)) peakColor = colorCriticalLight;
					else if (usedColor.equals(colorNegative)) peakColor = colorNegativeLight;
				}
				gc.setBackground(peakColor);
				d = new Double((r.width - 2) * gaugeData.getPeakPercent() / 100);
      			final int widthPeak = d.intValue();
	    		gc.fillRectangle(r.x + width, r.y + 1, widthPeak - width, r.height - 2);
	    	}
			// Text is drawn after all fills so it stays on top; transparent drawing keeps the bar
			// colours behind it.
			paintText(gc, r, getTextOnGauge());
    		if (gaugeData.getDisplayPeak())
    		{
    			paintTextRight(gc, r, gaugeData.getTextTotalValue());
    		}
		} else
		{
			if (text != null) paintText(gc, r, text);
		}
	}
	
	public String getTextOnGauge() {
		return gaugeData.getTextOnGauge();
	}

	private void paintText(final GC gc, final Rectangle bounds, final String s)
	{
		gc.setForeground(fg);
		gc.drawText(s, 4, 0, true);
	}

	private void paintTextRight(final GC gc, final Rectangle bounds, final String s)
	{
		gc.setForeground(fg);
		final Point point = gc.stringExtent(s);
		// Right-aligns the text with a 4-pixel margin, measured with the current font of the GC.
		gc.drawText(s, bounds.width - point.x - 4, 0, true);
	}


	public void setGaugeWidgetDataProvider(GaugeWidgetDataProvider gaugeData)
	{
		// Replaces the provider without redrawing, unlike setGaugeData.
		this.gaugeData = gaugeData;
	}
}
