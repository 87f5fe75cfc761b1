/*
 * Lays out overview rows in a three-column SWT grid: label, icon and value. Each row is built from
 * an OverviewRow descriptor in addRow, stored under its ID, and later updated in place by
 * refreshRow. The table owns the shared body composite, the toolkit and the label and gauge width
 * hints that every row reads. Switching a cell between plain text and hyperlink works by excluding
 * one widget of a pair from layout through WidgetUtil.setExclude. The row's isLink and labelIsLink
 * flags record which widget of each pair is currently shown.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.GaugeControlWidget;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.widgets.FormFonts;

/**
 *         The OverviewFormTable class manages the different attributes of the
 *         overview section including rows of the section.
 */
public class OverviewFormTable
{
	private FormToolkit						toolkit;
	private Composite						body;
	/**
	 * Keyed by OverviewRow ID; adding a second row with the same ID replaces the map entry, but
	 * the earlier row's widgets stay in body.
	 */
	private HashMap<String, OverviewFormTableRow>	rows	= new HashMap<String, OverviewFormTableRow>();
	/**
	 * Width hint for label canvases; -1 equals SWT.DEFAULT. Rows read it at construction and in
	 * refreshRow, so a new value reaches existing rows only on their next refresh.
	 */
	private int								labelWidth		= -1;

	/**
	 * Used as both width hint and minimum width of gauge widgets; -1 equals SWT.DEFAULT.
	 */
	private int								gaugeWidth		= -1;

	/**
	 * Creates its widgets directly in body in the order label, image, value, so that they fill the
	 * three grid columns left to right.
	 */
	public class OverviewFormTableRow
	{
		private Composite		labelCanvas;
		private Label			label;
		private Hyperlink		linkLabel;
		private Label			image;
		private Composite		textCanvas;
		/**
		 * Holds a GaugeControlWidget for gauge rows, a Label for separator rows, and a read-only
		 * Text otherwise.
		 */
		private Control			value;
		private Hyperlink		link;

		/**
		 * These flags start as copies of the descriptor; isLink and labelIsLink then track which
		 * widget of each pair is visible.
		 */
		private boolean			isGauge			= false;

		private boolean			isLink			= false;
		private boolean			hasIcon			= false;
		private boolean			labelIsLink		= false;
		private boolean			isVisible		= true;

		private OverviewFormTableRow(OverviewRow ovRow)
		{

			isGauge = ovRow.isGauge();
			hasIcon = ovRow.hasIcon();
			isLink = ovRow.isLink();
			labelIsLink = ovRow.labelIsLink();

			// Single-entry rows get no label or image cell; their value canvas spans all three
			// columns instead.
			if (!ovRow.isSingleEntry())
			{
				// A placeholder label still occupies column one, so that the image and value land
				// in columns two and three.
				if (ovRow.getLabel() == null)
				{
					label = new Label(body, SWT.NONE);
					label.setBackground(body.getBackground());

					GridDataFactory.fillDefaults().indent(ovRow.getIndent()).align(SWT.CENTER, SWT.CENTER).applyTo(label);
					label.setText("");
				}
				else
				{
					// The canvas holds both label and linkLabel; exactly one of them takes part in
					// layout at a time.
					labelCanvas = toolkit.createComposite(body);
					GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).numColumns(2).applyTo(labelCanvas);
					label = toolkit.createLabel(labelCanvas, "", SWT.NONE);
					label.setLayoutData(new GridData(SWT.LEFT, 0, false, false));
					label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));

					linkLabel = toolkit.createHyperlink(labelCanvas, "", SWT.NONE);
					linkLabel.setLayoutData(new GridData(SWT.LEFT, 0, false, false));

					// flip first so that setLabelIsLink applies the exclusion state
					labelIsLink = !labelIsLink;
					setLabelIsLink(!labelIsLink);

					// A shared width hint keeps the label column aligned across rows.
					GridDataFactory.fillDefaults().indent(ovRow.getIndent()).align(SWT.BEGINNING, SWT.CENTER)
							.hint(labelWidth, -1).applyTo(labelCanvas);
					setLabelText(ovRow.getLabel());
				}

				// The image cell is created even without an icon, to keep the column count per row
				// fixed at three.
				image = new Label(body, SWT.NONE);
				image.setBackground(body.getBackground());
				GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).indent(ovRow.getIndent()).applyTo(image);

				if (!hasIcon)
				{
					image.setText("");
				}

				// The gauge starts at percent -1 until refreshRow supplies data through
				// setGaugeData.
				if (isGauge)
				{
					value = new GaugeControlWidget(body, SWT.NONE);
					GridDataFactory.fillDefaults().grab(true, false).hint(gaugeWidth, -1).indent(ovRow.getIndent())
							.minSize(gaugeWidth, -1).applyTo(value);
					((GaugeControlWidget) value).setPercent(-1);
				}
			}

			// Separator rows use a canvas spanning all three columns with a height hint of one
			// pixel and a Label as value.
			if (ovRow instanceof SeparatorOverviewRow)
			{
				textCanvas = toolkit.createComposite(body, SWT.MULTI);
				GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).numColumns(2).applyTo(textCanvas);

				value = toolkit.createLabel(textCanvas, "", SWT.NONE);
				value.setLayoutData(new GridData(SWT.LEFT, 0, true, false));

				link = toolkit.createHyperlink(textCanvas, "", SWT.NONE);
				link.setLayoutData(new GridData(SWT.LEFT, 0, false, false));
				// Inverting isLink and then passing the original value makes the guard in
				// setIsLink pass. As a result, either value or link is excluded from the start.
				isLink = !isLink;
				setIsLink(!isLink);

				GridDataFactory.fillDefaults().grab(true, false).span(3, 0).hint(0, 1).applyTo(textCanvas);
			}
			else
			{
				// Gauge rows already have their value, so textCanvas stays null for them;
				// setRowVisibility then excludes the gauge itself.
				if (!isGauge)
				{
					textCanvas = toolkit.createComposite(body, SWT.NONE);
					GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).numColumns(2).applyTo(textCanvas);

					GridDataFactory.fillDefaults().grab(true, false).indent(ovRow.getIndent()).applyTo(textCanvas);

					value = toolkit.createText(textCanvas, "", SWT.READ_ONLY | SWT.FLAT);
					value.setLayoutData(new GridData(SWT.LEFT, 0, true, false));

					link = toolkit.createHyperlink(textCanvas, "", SWT.NONE);
					link.setLayoutData(new GridData(SWT.LEFT, 0, false, false));

					isLink = !isLink;
					setIsLink(!isLink);
				}

				// This replaces the layout data set above with a three-column span.
				if (ovRow.isSingleEntry())
				{
					GridDataFactory.fillDefaults().grab(true, false).indent(ovRow.getIndent()).span(3, 1)
							.applyTo(textCanvas);
				}
			}

			// isVisible starts true, so passing false here gets past the guard in
			// setRowVisibility.
			if (!ovRow.isVisible())
			{
				setRowVisibility(false);
			}
		}

		/**
		 * Writes to whichever widget is shown and clears the other, so getLabelText reads back the
		 * shown text. linkLabel exists only for rows built with a non-null label.
		 */
		public final void setLabelText(String labelText)
		{
			if (labelIsLink)
			{
				linkLabel.setText(transformLabelText(labelText));
				label.setText("");
			}
			else
			{
				label.setText(transformLabelText(labelText));
				linkLabel.setText("");
			}

			label.getParent().layout();
		}

		/**
		 * -1 leaves the colour unchanged; other values are SWT system colour constants passed to
		 * getSystemColor.
		 */
		public final void setLabelTextColor(int color)
		{
			if (color != -1)
			{
				if (labelIsLink)
				{
					linkLabel.setForeground(Display.getDefault().getSystemColor(color));
				}
				else
				{
					label.setForeground(Display.getDefault().getSystemColor(color));
				}
			}
		}

		public final void setImage(Image image)
		{
			this.image.setImage(image);
		}

		/**
		 * Puts the text into the link or the value widget, depending on isLink, and blanks the
		 * other. The layout is redone only when the compared text differs.
		 */
		public final void setValueText(String text)
		{
			if (isLink)
			{
				if (value instanceof Text)
				{
					if (!((Text) value).getText().equals(text))
					{
						((Text) value).setText("");
						link.setText(text);

						link.getParent().layout();
					}
				}
				else
				{
					// Label-valued separator rows compare against the link's current text.
					if (!link.getText().equals(text))
					{
						((Label) value).setText("");
						link.setText(text);
						link.getParent().layout();
					}
				}
			}
			else
			{
				if (value instanceof Text)
				{
					if (!((Text) value).getText().equals(text))
					{
						((Text) value).setText(text);
						link.setText("");
						link.getParent().layout();
					}
				}
				else
				{
					if (!((Label) value).getText().equals(text))
					{
						((Label) value).setText(text);
						link.setText("");
						link.getParent().layout();
					}
				}
			}
		}

		public final void setHyperLinkInfo(String href, IHyperlinkListener hyperlinkListener,
				String hyperlinkWidgetName)
		{
			// A null href is stored as an empty string.
			if (href == null)
			{
				link.setHref("");
			}
			else
			{
				link.setHref(href);
			}

			if (hyperlinkListener != null)
			{
				link.addHyperlinkListener(hyperlinkListener);
			}

			if (hyperlinkWidgetName != null)
			{
				WidgetUtil.setName(link, hyperlinkWidgetName);
			}
			else
			{
				WidgetUtil.setName(link, hyperlinkWidgetName);
			}
		}

		public final void setHyperLinkInfoLabel(String href, IHyperlinkListener hyperlinkListener,
				String hyperlinkWidgetName)
		{
			if (href == null)
			{
				linkLabel.setHref("");
			}
			else
			{
				linkLabel.setHref(href);
			}

			if (hyperlinkListener != null)
			{
				linkLabel.addHyperlinkListener(hyperlinkListener);
			}

			if (hyperlinkWidgetName != null)
			{
				WidgetUtil.setName(linkLabel, hyperlinkWidgetName);
			}
			else
			{
				WidgetUtil.setName(linkLabel, hyperlinkWidgetName);
			}
		}

		/**
		 * Non-gauge rows ignore the call. A null provider becomes a new empty one for
		 * setGaugeData, while setGaugeWidgetDataProvider receives the argument as given.
		 */
		public final void setGaugeData(GaugeWidgetDataProvider gaugeData)
		{
			if (value instanceof GaugeControlWidget)
			{
				if (gaugeData == null)
				{
					((GaugeControlWidget) value).setGaugeData(new GaugeWidgetDataProvider());
				}
				else
				{
					((GaugeControlWidget) value).setGaugeData(gaugeData);
				}

				((GaugeControlWidget) value).setGaugeWidgetDataProvider(gaugeData);
			}
		}

		/**
		 * The tooltip goes to the hyperlink only while the label shows as a link, and falls back
		 * to the plain label otherwise.
		 */
		public final void setLabelToolTipText(String text)
		{
			if ((labelIsLink) && (linkLabel != null))
			{
				linkLabel.setToolTipText(text);
			}
			else if (label != null)
			{
				label.setToolTipText(text);
			}
		}

		public final void setTextToolTip(String text)
		{
			if ((isLink) && (link != null))
			{
				link.setToolTipText(text);
			}
			else if (value != null)
			{
				value.setToolTipText(text);
			}
		}

		/**
		 * Applies to value whatever its type; callers use it for gauge rows.
		 */
		public final void setGaugeToolTip(String text)
		{
			value.setToolTipText(text);
		}

		/**
		 * Only the label widget changes; the image and value cells keep their colours.
		 */
		public final void setBackground(Color background)
		{
			label.setBackground(background);
		}

		public String getLabelText()
		{
			if (labelIsLink)
			{
				return linkLabel.getText();
			}

			return label.getText();
		}

		/**
		 * The gauge is checked first, so gauge rows return the gauge text even if isLink is set.
		 */
		public String getValue()
		{
			if (value instanceof GaugeControlWidget)
			{
				GaugeControlWidget gc = (GaugeControlWidget) value;
				return gc.getTextOnGauge();
			}
			else if (isLink)
			{
				return link.getText();
			}
			else if (value instanceof Text)
			{
				return ((Text) value).getText();
			}
			else
			{
				return ((Label) value).getText();
			}
		}

		/**
		 * Null or blank input gives "". Otherwise the result ends in exactly one added colon:
		 * "Status" becomes "Status:", and "Status:" is cut by one character before the colon is
		 * re-added, giving "Status:" again.
		 */
		public String transformLabelText(String labelText)
		{
			String shortLabelText = labelText;

			if ((shortLabelText == null) || (shortLabelText.trim().length() == 0))
			{
				shortLabelText = "";
			}
			else
			{
				if (labelText.endsWith(":"))
				{
					shortLabelText = Utf16String.limitLength(labelText, labelText.length() - 1);
				}
				shortLabelText += ":";
			}
			return shortLabelText;
		}

		/**
		 * Only Label values are made bold, which means separator rows.
		 */
		public void setTextBold()
		{
			if (value instanceof Label)
			{
				((Label) value).setFont(FormFonts.getInstance().getBoldFont(toolkit.getColors().getDisplay(),
						body.getFont()));
				((Label) value).setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
			}
		}

		/**
		 * Calling with the current state does nothing; otherwise value and link swap which one is
		 * excluded.
		 */
		public final void setIsLink(boolean isLink)
		{
			if (this.isLink != isLink)
			{
				WidgetUtil.setExclude(value, isLink);
				WidgetUtil.setExclude(link, !isLink);

				this.isLink = isLink;
				value.getParent().layout();
			}
		}

		public final void setLabelIsLink(boolean isLink)
		{
			if (labelIsLink != isLink)
			{
				WidgetUtil.setExclude(label, isLink);
				WidgetUtil.setExclude(linkLabel, !isLink);

				labelIsLink = isLink;
				label.getParent().layout();
			}
		}

		public boolean labelIsLink()
		{
			return labelIsLink;
		}

		/**
		 * Applies, in order, the label state, then the value cell by kind (text with link, gauge,
		 * or plain/link text), then tooltips, then visibility. hyperlinkWidgetName stays "", so
		 * widget names equal the href. A null descriptor leaves the row unchanged.
		 */
		public void refreshRow(OverviewRow ovRow, IHyperlinkListener listener, String hyperlinkWidgetNamePrefix)
		{
			String hyperlinkWidgetName = "";

			if (ovRow != null)
			{
				if (label != null)
				{
					// The link state is switched first so that setLabelText writes into the widget
					// that is now shown.
					if (labelIsLink() != ovRow.labelIsLink())
					{
						setLabelIsLink(ovRow.labelIsLink());
						setLabelText(ovRow.getLabel());
						setLabelTextColor(ovRow.getTextColor());
					}
					else
					{
						// The displayed text carries the added colon, so a descriptor label
						// "Status" never equals "Status:" and is rewritten on every refresh.
						if (!getLabelText().equals(ovRow.getLabel()))
						{
							setLabelText(ovRow.getLabel());
						}
						setLabelTextColor(ovRow.getTextColor());
					}

					if (labelIsLink())
					{
						final String href = ovRow.getHrefLabel();
						setHyperLinkInfoLabel(href, listener, hyperlinkWidgetName + href);
					}

					// Picks up a labelWidth changed after the row was built.
					if (labelCanvas != null)
					{
						GridData gd = (GridData) labelCanvas.getLayoutData();

						if (gd.widthHint != labelWidth)
						{
							gd.widthHint = labelWidth;
							labelCanvas.setLayoutData(gd);
							labelCanvas.getParent().layout();
						}
					}
				}

				if (ovRow.getTextBold())
				{
					setTextBold();
				}

				// Shows text and link side by side, with the link taking the spare width. The
				// casts require value to be a Text, and the listener is added on every refresh.
				if (ovRow.isTextWithLink())
				{
					if (ovRow.hasIcon())
					{
						setImage(ovRow.getImage());
					}

					((Text) value).setText(ovRow.getText());
					GridData gd = (GridData) ((Text) value).getLayoutData();
					gd.grabExcessHorizontalSpace = false;
					((Text) value).setLayoutData(gd);

					link.setText(ovRow.getHrefLabel());
					link.setHref(ovRow.getHref());

					// Forces the link into view without changing isLink.
					link.setVisible(true);

					link.addHyperlinkListener(listener);

					gd = (GridData) link.getLayoutData();
					gd.grabExcessHorizontalSpace = true;
					link.setLayoutData(gd);

					WidgetUtil.setExclude(link, false);
					link.getParent().layout();
				}
				else if (ovRow.isGauge())
				{
					setGaugeData(ovRow.getGaugeData());

					if (ovRow.getGaugeToolTip() != null)
					{
						setGaugeToolTip(ovRow.getGaugeToolTip());
					}
					else
					{
						setGaugeToolTip("");
					}
					// Picks up a gaugeWidth changed after construction, for both the hint and the
					// minimum width.
					GridData gd = (GridData) value.getLayoutData();
					if (gd.widthHint != gaugeWidth)
					{
						gd.widthHint = gaugeWidth;
						gd.minimumWidth = gaugeWidth;
						value.setLayoutData(gd);
						value.getParent().layout();
					}
				}
				else
				{
					setValueText(ovRow.getText());

					// Only switches the value to link display; nothing here switches it back to
					// plain text.
					if (ovRow.isLink())
					{
						setIsLink(true);

						final String href = ovRow.getHref();
						setHyperLinkInfo(href, listener, hyperlinkWidgetName + href);
					}

					if (ovRow.hasIcon())
					{
						setImage(ovRow.getImage());
					}

					if (ovRow.getTextToolTip() != null)
					{
						setTextToolTip(ovRow.getTextToolTip());
					}
				}

				if (ovRow.getLabelToolTip() != null)
				{
					setLabelToolTipText(ovRow.getLabelToolTip());
				}
				else
				{
					setLabelToolTipText("");
				}

				// Visibility is applied last, after all widget contents are set.
				setRowVisibility(ovRow.isVisible());
			}
		}

		/**
		 * Where a canvas exists, the canvas is excluded instead of its children, so the whole cell
		 * collapses. body.layout then reflows the grid.
		 */
		public final void setRowVisibility(boolean isVisible)
		{
			if (this.isVisible != isVisible)
			{
				this.isVisible = isVisible;

				if (labelCanvas != null)
				{
					WidgetUtil.setExclude(labelCanvas, !isVisible);
				}

				if ((label != null) && (labelCanvas == null))
				{
					WidgetUtil.setExclude(label, !isVisible);
				}

				if ((value != null) && (textCanvas == null))
				{
					WidgetUtil.setExclude(value, !isVisible);
				}

				if (image != null)
				{
					WidgetUtil.setExclude(image, !isVisible);
				}

				if (textCanvas != null)
				{
					WidgetUtil.setExclude(textCanvas, !isVisible);
				}

				body.layout();
			}
		}
	}

	/**
	 * The three grid columns match the label, image and value cells of each row, with 5 pixels
	 * between rows.
	 */
	public OverviewFormTable(Composite parent, FormToolkit toolkit)
	{
		this.toolkit = toolkit;
		body = toolkit.createComposite(parent);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 5;
		layout.numColumns = 3;
		body.setLayout(layout);

		labelWidth = -1;
		gaugeWidth = -1;
	}

	/**
	 * Only stores the width; existing rows see it on their next refreshRow.
	 */
	public void setLabelWidth(int width)
	{
		if (labelWidth != width)
		{
			labelWidth = width;
		}
	}

	public void setGaugeWidth(int width)
	{
		gaugeWidth = width;
	}

	/**
	 * Widgets are created immediately, so grid order follows call order. Width hints set before
	 * this call are used for the initial layout.
	 */
	public OverviewFormTableRow addRow(OverviewRow ovRow)
	{
		OverviewFormTableRow row = new OverviewFormTableRow(ovRow);
		rows.put(ovRow.getID(), row);
		return row;
	}

	public OverviewFormTableRow getRow(String id)
	{
		if (rows == null)
			return null;
		return rows.get(id);
	}

	public Composite getBody()
	{
		return body;
	}

	/**
	 * Returns a live view of the map, in HashMap order rather than insertion order.
	 */
	public Collection<OverviewFormTableRow> getRows()
	{
		return rows.values();
	}

}
