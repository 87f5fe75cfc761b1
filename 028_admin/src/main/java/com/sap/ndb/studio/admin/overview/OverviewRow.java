/*
 * Holds the display model for one row of an overview form table: a label, text, optional icon,
 * link targets, tooltips, styling, indent and, for gauge rows, a GaugeWidgetDataProvider. Rows are
 * built through the static factories, which set the type flags and configure the gauge. Setters
 * then adjust links, tooltips, visibility and extra data. OverviewSubSection uses getID to match a
 * row to an existing table row and passes the row to refreshRow, which reads these getters.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class OverviewRow{
	
	//types:
	private boolean isGauge = false;
	private boolean isLink = false;
	private boolean hasIcon = false;
	private boolean isSingleEntry = false;		//entry without a label, default is false
	private boolean labelIsLink = false;
	private boolean isTextWithLink = false;
	private boolean isVisible = true;							// if you want to hide a row after creation. default is true

	/**
	 * Used as the key when OverviewSubSection looks up an existing table row, so rows shown in one
	 * table need distinct ids.
	 */
	private String id = "";
	private String label = "";
	
	//depends on the type
	private Image image = null;
	private String text = "";					
	private String href = "";					//the text can be a link
	private String hrefLabel = "";
	
	//for Gauges:
	private GaugeWidgetDataProvider gaugeData = null;
	
	private boolean textBold = false;			//bold or normal font
	private int textColor = -1;					//e.g. SWT.COLOR_BLACK
	
	//ToolTipTexts (default is null)
	private String labelToolTip = null;
	private String textToolTip = null;
	private String gaugeToolTip = null;
	
	//for tree:
	private Point indent = new Point(0,0);
	
	private Object data = null;						//any additional data
	
	
	/**
	 * Protected, so callers outside the package obtain rows through the factories below or through
	 * subclasses such as SeparatorOverviewRow, which start from the field defaults.
	 */
	protected OverviewRow(){
		
	}
	
	public static OverviewRow newOverviewRowText( String id, String label, String text ) {
		OverviewRow newRow = new OverviewRow();
		newRow.id = id;
		newRow.label = label;
		newRow.text = text;
		return newRow;
	}
	
	public static OverviewRow newOverviewRowIconText( String id, String label, Image image, String text ) {
		OverviewRow newRow = new OverviewRow();
		newRow.hasIcon = true;
		newRow.id = id;
		newRow.label = label;
		newRow.image = image;
		newRow.text = text;
		return newRow;
	}
	
	/**
	 * Both values are percentages: the first is the gauge value and the second is its peak, which
	 * is shown. The display flags (shown, as percent, no decimals, empty scale) follow the
	 * parameter order of setGaugeDisplayProperties.
	 */
	public static OverviewRow newOverviewRowTwoPercentValuesGauge( String id, String label, int percentValueOne, int percentValueTwo ) {
		OverviewRow newRow = new OverviewRow();
		newRow.isGauge = true;
		newRow.id = id;
		newRow.label = label;
		newRow.gaugeData = new GaugeWidgetDataProvider(percentValueOne);
		newRow.gaugeData.setPeakPercent(percentValueTwo);
		newRow.gaugeData.setDisplayProperties(true, true, false, "");
		newRow.gaugeData.setDisplayPeak(true);
		newRow.gaugeData.setTwoValueGauge(true);
		return newRow;
	}

	/**
	 * Integer values are shown as they are, not as a percent and without decimals; a call with two
	 * int arguments resolves to this overload.
	 */
	public static OverviewRow newOverviewRowGauge( String id, String label, int currentValue, int totalValue ) {
		OverviewRow newRow = new OverviewRow();
		newRow.isGauge = true;
		newRow.id = id;
		newRow.label = label;
		newRow.gaugeData = new GaugeWidgetDataProvider(currentValue, totalValue);
		newRow.gaugeData.setDisplayProperties(true, false, false, "");
		return newRow;
	}
	
	/**
	 * Same as the int overload but with decimals enabled; any double argument, for example (3,
	 * 7.5), selects this one.
	 */
	public static OverviewRow newOverviewRowGauge( String id, String label, double currentValue, double totalValue ) {
		OverviewRow newRow = new OverviewRow();
		newRow.isGauge = true;
		newRow.id = id;
		newRow.label = label;
		newRow.gaugeData = new GaugeWidgetDataProvider(currentValue, totalValue);
		newRow.gaugeData.setDisplayProperties(true, false, true, "");
		return newRow;
	}
	
	/**
	 * The label stays empty and the row is flagged as a single entry, so only the text is meant to
	 * show.
	 */
	public static OverviewRow newOverviewRowOnlyText( String id, String text ) {
		OverviewRow newRow = new OverviewRow();
		newRow.isSingleEntry = true;
		newRow.id = id;
		newRow.text = text;
		return newRow;
	}
	
	/**
	 * Unlike the percent variant, the second value is an absolute peak against the same total, for
	 * example first 20, second 35, total 100.
	 */
	public static OverviewRow newOverviewRowGaugeTwoValues( String id, String label, double firstValue, double secondValue, double totalValue ) {
		OverviewRow newRow = new OverviewRow();
		newRow.isGauge = true;
		newRow.id = id;
		newRow.label = label;
		newRow.gaugeData = new GaugeWidgetDataProvider(firstValue, totalValue);
		newRow.gaugeData.setDisplayProperties(true, false, true, "");
		// second value is shown as the peak
		newRow.gaugeData.setPeakValue(secondValue);
		newRow.gaugeData.setDisplayPeak(true);
		newRow.gaugeData.setTwoValueGauge(true);
		return newRow;
	}
	
	public String getLabel(){
		return label;
	}
	
	protected void setLabel( String label ){
		this.label = label;
	}
	
	public String getID(){
		return id;
	}
	
	protected void setId( String id ){
		this.id = id;
	}
	
	public String getText(){
		return text;
	}
	
	public void setText( String text ){
		this.text = text;
	}
	
	/**
	 * Only valid on gauge rows; on other rows gaugeData is null and this throws a
	 * NullPointerException.
	 */
	public String getGaugeText(){
		return this.gaugeData.getTextOnGauge();
	}
	
	public Image getImage(){
		return image;
	}
	
	public void setImage( Image image ){
		this.image = image;
	}
	
	public String getHref(){
		return href;
	}
	
	public String getHrefLabel(){
		return hrefLabel;
	}
	
	public GaugeWidgetDataProvider getGaugeData(){
		return gaugeData;
	}
	
	public void setTextBold( boolean isBold ){
		if ( isBold ){
			textBold = true;
		}
		else{
			textBold = false;
		}
	}
	
	public boolean getTextBold(){
		return textBold;
	}
	
	public int getTextColor(){
		return textColor;
	}
	
	public void setTextColor( int color ){
		textColor = color;
	}
	
	/**
	 * A null href is stored as the empty string. The href is recorded even when isLink is false.
	 */
	public void setIsLink( boolean isLink, String href ){
		
		if ( href != null ){
			this.href = href;
		}
		else{
			this.href = "";
		}
		
		this.isLink = isLink;
	}

	/**
	 * Writes hrefLabel, the same field setTextWithLink uses for its link text, so the later call
	 * wins.
	 */
	public void setLabelIsLink( boolean isLink, String href ){
		
		if ( href != null ){
			this.hrefLabel = href;
		}
		else{
			this.hrefLabel = "";
		}
		
		this.labelIsLink = isLink;
	}
	
	public boolean isLink(){
		return isLink;
	}
	
	public boolean isGauge(){
		return isGauge;
	}
	
	public boolean hasIcon(){
		return this.hasIcon;
	}
	
	protected void setHasIcon( boolean hasIcon ){
		this.hasIcon = hasIcon;
	}
	
	public boolean labelIsLink(){
		return this.labelIsLink;
	}
	
	public boolean isSingleEntry() {
		return isSingleEntry;
	}

	public void setLabelToolTipText( String text ){
		labelToolTip = text;
	}
	
	public void setTextToolTip( String text ){
		textToolTip = text;
	}
	
	public void setGaugeToolTip( String text ){
		gaugeToolTip = text;
	}
	
	public String getLabelToolTip(){
		return labelToolTip;
	}
	
	public String getTextToolTip(){
		return textToolTip;
	}
	
	public String getGaugeToolTip(){
		return gaugeToolTip;
	}
	
	/**
	 * On non-gauge rows gaugeData is null and this call, setUseThisColor and
	 * setGaugeDisplayProperties do nothing.
	 */
	public void setGaugeThresholds( double greenToYellow, double yellowToRed, boolean valueOver ){
		if ( gaugeData != null ){
			gaugeData.setThresholds(greenToYellow, yellowToRed, valueOver);  
		}
	}
	
	public void setUseThisColor( GaugeWidgetDataProvider.GAUGECOLOR color ){
		if ( gaugeData != null ){
			gaugeData.setUseThisColor( color );
		}
	}
	
	public void setGaugeDisplayProperties( boolean valueDisplayed, boolean displayPercentValue, boolean displayDecimals, String scale ){
		if ( gaugeData != null ){
			gaugeData.setDisplayProperties(valueDisplayed, displayPercentValue, displayDecimals, scale);
		}
	}
	
	public void setIsVisible( boolean isVisible ){
		this.isVisible = isVisible;
	}
	
	public boolean isVisible(){
		return this.isVisible;
	}
	
	public Point getIndent() {
		return indent;
	}

	/**
	 * Keeps the given Point object itself, so later changes to it affect this row.
	 */
	public void setIndent( Point indent) {
		this.indent = indent;
	}
	
	public void setSingleEntry( boolean isSingleEntry  ){
		this.isSingleEntry = isSingleEntry;
	}
	
	public void setData( Object data ){
		this.data = data;
	}
	
	public Object getData(){
		return this.data;
	}
	
	/**
	 * Overwrites text, hrefLabel and href with the values as given, nulls included, and sets a
	 * flag that no method in this class resets.
	 */
	public void setTextWithLink( final String text, final String linkText, final String linkHref ){
		this.text = text;
		this.hrefLabel = linkText;
		this.href = linkHref;
		this.isTextWithLink = true;
	}
	
	public boolean isTextWithLink(){
		return this.isTextWithLink;
	}
}
