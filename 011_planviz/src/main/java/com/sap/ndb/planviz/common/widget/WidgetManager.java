package com.sap.ndb.planviz.common.widget;

import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * WidgetManager to create sections, composites, controls, layouts and layout data, mostly with white background
 */
public class WidgetManager
{

	/**
	 * Singleton instance for WidgetManager
	 */
	private static WidgetManager instance = new WidgetManager();

	/**
	 * Gets the instance of the WidgetManager
	 * 
	 * @return the instance of WidgetManager
	 */
	public static WidgetManager getInstance()
	{
		// The single instance is created eagerly when the class loads, and the class holds no
		// other state, so all callers share it without any setup.
		return instance;
	}

	/**
	 * Prevents instantiation from others
	 */
	private WidgetManager()
	{
	}

	/**
	 * Hook for handling a PlanVizException; currently does nothing.
	 * 
	 * @param pe
	 *            the PlanVizException
	 */
	public void handleException(final PlanVizException pe)
	{
	}

	// ####################################
	// #### Section
	// ####################################

	/**
	 * Create Section with given parent in given FormToolkit with sectionStyle. Adds a separator if requested.
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite for the section
	 * @param sectionStyle
	 *            the style for the section
	 * @param text
	 *            the text for the section
	 * @param description
	 *            the description for the section
	 * @param marginWidth
	 *            the margin width for the section
	 * @param marginHeight
	 *            the margin height for the section
	 * @param separator
	 *            true or false for separator
	 * @return the new Section
	 */
	public Section createSection(final FormToolkit toolkit, final Composite parent, final int sectionStyle, final String text,
			final String description, final int marginWidth, final int marginHeight, final boolean separator)
	{
		// Delegates with no layout data and with border painting turned off; the delegate already
		// applies the white background.
		Section section = createSection(toolkit, parent, sectionStyle, text, description, marginWidth, marginHeight, null, separator,
				false);
		section.setBackground(ColorConstants.white);
		return section;
	}

	/**
	 * Create Section with given parent in given FormToolkit with sectionStyle. Paints borders for the new Section if requested.
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite for the section
	 * @param sectionStyle
	 *            the style for the section
	 * @param text
	 *            the text for the section
	 * @param description
	 *            the description for the section
	 * @param marginWidth
	 *            the margin width for the section
	 * @param marginHeight
	 *            the margin height for the section
	 * @param separator
	 *            true or false for separator
	 * @param paintBorder
	 *            true or false for ToolKit paint borders
	 * @return the new Section
	 */
	public Section createSection(final FormToolkit toolkit, final Composite parent, final int sectionStyle, final String text,
			final String description, final int marginWidth, final int marginHeight, final boolean separator, final boolean paintBorder)
	{
		// Same as the overload above, except that border painting follows the paintBorder
		// argument.
		Section section = createSection(toolkit, parent, sectionStyle, text, description, marginWidth, marginHeight, null, separator,
				paintBorder);
		section.setBackground(ColorConstants.white);
		return section;
	}

	/**
	 * Create Section in given FormToolkit form with sectionStyle and 'text' in given parent with layout data. Adds a separator
	 * if requested.
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite for the section
	 * @param sectionStyle
	 *            the style for the section
	 * @param text
	 *            the text for the section
	 * @param description
	 *            the description for the section
	 * @param marginWidth
	 *            the margin width for the section
	 * @param marginHeight
	 *            the margin height for the section
	 * @param layoutData
	 *            the layout data for the section
	 * @param separator
	 *            true or false for separator
	 * @param paintBorder
	 *            true or false for ToolKit paint borders
	 * @return the new Section
	 */
	public Section createSection(final FormToolkit toolkit, final Composite parent, final int sectionStyle, final String text,
			final String description, final int marginWidth, final int marginHeight, final Object layoutData, final boolean separator,
			final boolean paintBorder)
	{
		// The toolkit adapts the new section to its own colors, so the white background is applied
		// last, at the end of this method, to override that.
		Section section = toolkit.createSection(parent, sectionStyle);
		section.setText(text);
		section.setDescription(description);
		section.marginWidth = marginWidth;
		section.marginHeight = marginHeight;
		// The separator is created before the borders are painted and the layout data is set, so
		// it already exists as part of the section when those steps run.
		if (separator)
		{
			toolkit.createCompositeSeparator(section);
		}
		if (paintBorder)
		{
			// paintBordersFor adds a paint listener to the section that draws borders only around
			// children flagged for a border by the toolkit, not around the section itself.
			toolkit.paintBordersFor(section);
		}
		// A null layout data is skipped, not applied, so whatever layout data the section already
		// has is kept; the two shorter overloads always pass null here.
		if (layoutData != null)
		{
			section.setLayoutData(layoutData);
		}
		section.setBackground(ColorConstants.white);
		return section;
	}

	/**
	 * Create Section in given FormToolkit form with sectionStyle and 'text' in given parent.
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite for the section
	 * @param sectionStyle
	 *            the style for the section
	 * @param text
	 *            the text for the section
	 * @param layoutData
	 *            the layout data for the section
	 * @return the new Section
	 */
	public Section createSection(final FormToolkit toolkit, final Composite parent, final int sectionStyle, final String text, final Object layoutData)
	{
		Section section = toolkit.createSection(parent, sectionStyle);
		section.setText(text);
		// As in the longer overload, null layout data leaves the section's current layout data
		// unchanged.
		if (layoutData != null)
		{
			section.setLayoutData(layoutData);
		}
		section.setBackground(ColorConstants.white);
		return section;
	}

	// ####################################
	// #### Composite
	// ####################################

	/**
	 * Create Composite in given FormToolkit form with 'style' in given parent and given layout
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the Layout for the Composite
	 * @return the new Composite
	 * @throws PlanVizException
	 *             if the layout is null
	 */
	public Composite createComposite(final FormToolkit toolkit, final Composite parent, final int style, final Layout layout)
			throws PlanVizException
	{
		return createComposite(toolkit, parent, style, layout, null, false);
	}

	/**
	 * Create Composite in given FormToolkit form with 'style' in given parent with layout data
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the Layout for the Composite
	 * @param layoutData
	 *            the layout data
	 * @return the new Composite
	 * @throws PlanVizException
	 *             if the layout is null
	 */
	public Composite createComposite(final FormToolkit toolkit, final Composite parent, final int style, final Layout layout,
			final Object layoutData) throws PlanVizException
	{
		return createComposite(toolkit, parent, style, layout, layoutData, false);
	}

	/**
	 * Create Composite in given FormToolkit form with 'style' in given parent and given layout
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the Layout for the Composite
	 * @param paintBorder
	 *            true or false to paint borders for Composite
	 * @return the new Composite
	 * @throws PlanVizException
	 *             if the layout is null
	 */
	public Composite createComposite(final FormToolkit toolkit, final Composite parent, final int style, final Layout layout,
			final boolean paintBorder) throws PlanVizException
	{
		return createComposite(toolkit, parent, style, layout, null, paintBorder);
	}

	/**
	 * Create Composite in given FormToolkit form with 'style' in given parent with layout data
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the Layout for the Composite
	 * @param layoutData
	 *            layout data for new Composite
	 * @param paintBorder
	 *            true or false to paint borders for Composite
	 * @return the new Composite
	 * @throws PlanVizException
	 *             if the layout is null
	 */
	public Composite createComposite(final FormToolkit toolkit, final Composite parent, final int style, final Layout layout,
			final Object layoutData, final boolean paintBorder) throws PlanVizException
	{
		// The layout is checked before the toolkit is asked for a composite, so a null layout
		// throws before any widget is added to the parent and leaves no half-built child behind.
		if (layout == null)
		{
			// Only this toolkit path rejects a null layout; the plain-parent overloads below pass
			// the layout through without a check.
			throw new PlanVizException(PlanVizErrorCode.NULL_ARGUMENT, Messages.LAYOUT_YMSE);

		}

		Composite composite = toolkit.createComposite(parent, style);

		composite.setLayout(layout);

		// Unlike the plain-parent overloads, null layout data is skipped here instead of being
		// set.
		if (layoutData != null)
		{
			composite.setLayoutData(layoutData);
		}

		if (paintBorder)
		{
			toolkit.paintBordersFor(composite);
		}

		// Applied after toolkit creation so that white replaces the toolkit's own background
		// color.
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	/**
	 * Create Composite in given parent with 'style'
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @return the new Composite
	 */
	public Composite createComposite(final Composite parent, final int style)
	{
		// Delegates with white, which is also what a null color yields.
		return createComposite(parent, style, ColorConstants.white);
	}

	/**
	 * Create Composite in given parent with 'style' and background color
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param color
	 *            the background color, white if null
	 * @return the new Composite
	 */
	public Composite createComposite(final Composite parent, final int style, final Color color)
	{
		Composite composite = new Composite(parent, style);

		// A null color falls back to white, so passing null gives the same result as the
		// two-argument overload.
		composite.setBackground(color == null ? ColorConstants.white : color);

		return composite;
	}

	/**
	 * Create Composite in given parent with 'style' and layout with white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the layout for the Composite
	 * @return the new Composite
	 */
	public Composite createComposite(final Composite parent, final int style, final Layout layout)
	{
		Composite composite = new Composite(parent, style);

		// Here the layout is set without a null check, unlike the toolkit overload, which throws
		// on a null layout.
		composite.setLayout(layout);
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	/**
	 * Create Composite in given parent with 'style', layout data with white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layoutData
	 *            layout data for new Composite
	 * @return the new Composite
	 */
	public Composite createComposite(final Composite parent, final int style, final Object layoutData)
	{
		Composite composite = new Composite(parent, style);

		// Layout data is set even when null, which clears any layout data on the control; compare
		// the toolkit overload, which skips null.
		composite.setLayoutData(layoutData);
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	/**
	 * Create Composite in given parent with 'style', layout and layout data with white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the layout for the Composite
	 * @param layoutData
	 *            layout data for new Composite
	 * @return the new Composite
	 */
	public Composite createComposite(final Composite parent, final int style, final Layout layout, final Object layoutData)
	{
		Composite composite = new Composite(parent, style);

		composite.setLayout(layout);
		// Layout and layout data are both applied as given, with no null checks.
		composite.setLayoutData(layoutData);
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	// ####################################
	// #### ScrolledComposite
	// ####################################

	/**
	 * Create ScrolledComposite in given parent with 'style' and white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @return the new ScrolledComposite
	 */
	public ScrolledComposite createScrolledComposite(final Composite parent, final int style)
	{
		ScrolledComposite composite = new ScrolledComposite(parent, style);

		composite.setBackground(ColorConstants.white);

		return composite;
	}

	/**
	 * Create ScrolledComposite in given parent with 'style' and layout with white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the layout for the Composite
	 * @return the new ScrolledComposite
	 */
	public ScrolledComposite createScrolledComposite(final Composite parent, final int style, final Layout layout)
	{
		ScrolledComposite composite = new ScrolledComposite(parent, style);

		composite.setLayout(layout);
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	/**
	 * Create ScrolledComposite in given parent with 'style', layout and layout data with white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Composite
	 * @param layout
	 *            the layout for the Composite
	 * @param layoutData
	 *            layout data for new ScrolledComposite
	 * @return the new ScrolledComposite
	 */
	public ScrolledComposite createScrolledComposite(final Composite parent, final int style, final Layout layout, final Object layoutData)
	{
		ScrolledComposite composite = new ScrolledComposite(parent, style);

		composite.setLayout(layout);
		composite.setLayoutData(layoutData);
		composite.setBackground(ColorConstants.white);

		return composite;
	}

	// ####################################
	// #### Table
	// ####################################

	/**
	 * Create Table in given FormToolkit form with 'style' in given parent with layout data
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style for the Table
	 * @param layoutData
	 *            the layout data
	 * @return the new Table
	 */
	public Table createTable(final FormToolkit toolkit, final Composite parent, final int style, final Object layoutData)
	{
		// Unlike the other toolkit helpers, no white background is set, so the table keeps the
		// toolkit's colors; the layout data is applied even when null.
		Table table = toolkit.createTable(parent, style);
		table.setLayoutData(layoutData);

		return table;
	}

	// ####################################
	// #### Layout
	// ####################################

	/**
	 * Create TableWrapping TableData for given layout for colspan.
	 * 
	 * @param align
	 *            the horizontal alignment
	 * @param colspan
	 *            the column space
	 * @param grabHorizontal
	 *            true or false for horizontal grab
	 * @return the new TableWrapping TableData
	 */
	public TableWrapData createTableData(final int align, final int colspan, final boolean grabHorizontal)
	{
		// The constructor argument sets the horizontal alignment; colspan counts the columns this
		// cell spans, so 2 in a two-column TableWrapLayout makes the cell fill the whole row.
		TableWrapData td = new TableWrapData(align);
		td.colspan = colspan;
		td.grabHorizontal = grabHorizontal;

		return td;
	}

	/**
	 * Create TableWrapping TableLayout
	 * 
	 * @param topMargin
	 *            the top margin
	 * @param leftMargin
	 *            the left margin
	 * @param rightMargin
	 *            the right margin
	 * @param bottomMargin
	 *            the bottom margin
	 * @return the new TableWrapping TableLayout
	 */
	public TableWrapLayout createTableWrapLayout(final int topMargin, final int leftMargin, final int rightMargin, final int bottomMargin)
	{
		// Only the four margins are set; column count and spacing keep their TableWrapLayout
		// defaults.
		TableWrapLayout layout = new TableWrapLayout();
		layout.topMargin = topMargin;
		layout.leftMargin = leftMargin;
		layout.rightMargin = rightMargin;
		layout.bottomMargin = bottomMargin;

		return layout;
	}

	// ####################################
	// #### Text
	// ####################################

	/**
	 * Create Text in given FormToolkit form with given text and style in given parent with layout data
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite of the new component
	 * @param text
	 *            the text
	 * @param style
	 *            the style for the new component
	 * @param layoutData
	 *            layout data for new component
	 * @return the new component
	 */
	public Text createText(final FormToolkit toolkit, final Composite parent, final String text, final int style, final Object layoutData)
	{
		// Layout data is applied even when null; white then replaces the toolkit's background.
		Text t = toolkit.createText(parent, text, style);
		t.setLayoutData(layoutData);
		t.setBackground(ColorConstants.white);

		return t;
	}

	/**
	 * Create Text without style and no text in given parent.
	 * 
	 * @param parent
	 *            the parent
	 * @return the new Text
	 */
	public Text createText(final Composite parent)
	{
		// SWT.NONE gives a plain single-line field with no border and no text.
		Text text = new Text(parent, SWT.NONE);
		text.setBackground(ColorConstants.white);

		return text;
	}

	/**
	 * Create Text with given text and style in given parent.
	 * 
	 * @param parent
	 *            the parent
	 * @param text
	 *            the text
	 * @param style
	 *            the style
	 * @return the new Text
	 */
	public Text createText(final Composite parent, final String text, final int style)
	{
		Text t = new Text(parent, style);
		// SWT rejects null text, so callers must pass a string, possibly empty.
		t.setText(text);
		t.setBackground(ColorConstants.white);

		return t;
	}

	/**
	 * Create Text with given text and style in given parent with layout data
	 * 
	 * @param parent
	 *            the parent Composite of the new component
	 * @param text
	 *            the text
	 * @param style
	 *            the style for the new component
	 * @param layoutData
	 *            layout data for new component
	 * @return the new component
	 */
	public Text createText(final Composite parent, final String text, final int style, final Object layoutData)
	{
		// The delegate already sets text, style and a white background; only the layout data is
		// added here.
		Text t = createText(parent, text, style);
		t.setLayoutData(layoutData);
		t.setBackground(ColorConstants.white);

		return t;
	}

	// ####################################
	// #### Button
	// ####################################

	/**
	 * Create Button in given FormToolkit form with given text style in given parent with layout data
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite of the new component
	 * @param text
	 *            the text
	 * @param style
	 *            the style for the new component
	 * @param layoutData
	 *            layout data for new component
	 * @return the new component
	 */
	public Button createButton(final FormToolkit toolkit, final Composite parent, final String text, final int style,
			final Object layoutData)
	{
		// The toolkit-adapted button gets white afterwards so it matches the surrounding white
		// composites.
		Button button = toolkit.createButton(parent, text, style);
		button.setLayoutData(layoutData);
		button.setBackground(ColorConstants.white);

		return button;
	}

	/**
	 * Create Button with given text and style in given parent.
	 * 
	 * @param parent
	 *            the parent
	 * @param text
	 *            the text
	 * @param style
	 *            the style
	 * @return the new Button
	 */
	public Button createButton(final Composite parent, final String text, final int style)
	{
		Button t = new Button(parent, style);
		t.setText(text);
		t.setBackground(ColorConstants.white);

		return t;
	}

	// ####################################
	// #### Label
	// ####################################

	/**
	 * Create Label for the given FormToolkit in given parent with layout data and white background
	 * 
	 * @param toolkit
	 *            the FormToolkit
	 * @param parent
	 *            the parent Composite
	 * @param text
	 *            the text
	 * @param layoutData
	 *            layout data for new Label
	 * @return the new Label
	 */
	public Label createLabel(final FormToolkit toolkit, final Composite parent, final String text, final Object layoutData)
	{
		// The toolkit's label background is replaced with white after creation.
		Label label = toolkit.createLabel(parent, text);
		label.setLayoutData(layoutData);
		label.setBackground(ColorConstants.white);

		return label;
	}

	/**
	 * Create Label in given parent composite and style
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style
	 * @return the new Label
	 */
	public Label createLabel(final Composite parent, final int style)
	{
		Label label = new Label(parent, style);
		label.setBackground(ColorConstants.white);

		return label;
	}

	/**
	 * Create Label in given parent composite, text and style
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param text
	 *            the text
	 * @param style
	 *            the style
	 * @return the new Label
	 */
	public Label createLabel(final Composite parent, final String text, final int style)
	{
		// The label is created through the single-style overload first, so it also gets the white
		// background.
		Label label = createLabel(parent, style);
		label.setText(text);

		return label;
	}

	// ####################################
	// #### Combo
	// ####################################

	/**
	 * Create Combo in the given parent composite with given style and white background
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style
	 * @return the new Combo
	 */
	public Combo createCombo(final Composite parent, final int style)
	{
		Combo c = new Combo(parent, style);
		c.setBackground(ColorConstants.white);

		return c;
	}

	/**
	 * Create CCombo in the given parent composite with given style
	 * 
	 * @param parent
	 *            the parent Composite
	 * @param style
	 *            the style
	 * @return the new CCombo
	 */
	public CCombo createCCombo(final Composite parent, final int style)
	{
		// No background is set here, unlike createCombo, so the CCombo keeps its default colors.
		CCombo c = new CCombo(parent, style);

		return c;
	}

	// ####################################
	// #### GridData
	// ####################################

	/**
	 * Create GridData with given style and default size hints
	 * 
	 * @param style
	 *            the style
	 * @return gridData
	 */
	public GridData createGridData(final int style)
	{
		// SWT.DEFAULT for both hints means no hint, so the layout uses the control's preferred
		// size in both directions.
		return createGridData(style, SWT.DEFAULT, SWT.DEFAULT);
	}

	/**
	 * Creates a new instance of the receiver with the given settings for horizontalAlignment, verticalAlignment,
	 * grabExcessHorizontalSpace and grabExcessVerticalSpace.
	 * 
	 * @param horizontalAlignment
	 *            the horizontal alignment
	 * @param verticalAlignment
	 *            the vertical alignment
	 * @param grabExcessHorizontalSpace
	 *            true or false in grabExcessHorizontalSpace
	 * @param grabExcessVerticalSpace
	 *            true or false in grabExcessVerticalSpace
	 * @return the new GridData
	 */
	public GridData createGridData(final int horizontalAlignment, final int verticalAlignment, final boolean grabExcessHorizontalSpace,
			final boolean grabExcessVerticalSpace)
	{
		// Alignments take SWT constants such as SWT.FILL or SWT.BEGINNING; the hints keep their
		// defaults.
		GridData gd = new GridData(horizontalAlignment, verticalAlignment, grabExcessHorizontalSpace, grabExcessVerticalSpace);
		return gd;
	}

	/**
	 * Create GridData with given style, heightHint and widthHint
	 * 
	 * @param style
	 *            the style
	 * @param heightHint
	 *            the heightHint for the GridData
	 * @param widthHint
	 *            the widthHint for the GridData
	 * @return gridData
	 */
	public GridData createGridData(final int style, final int heightHint, final int widthHint)
	{
		// Note the argument order: height hint comes before width hint, the reverse of the usual
		// width-then-height order, so swapping them at a call site compiles silently but gives the
		// wrong size.
		GridData gd = new GridData(style);
		gd.heightHint = heightHint;
		gd.widthHint = widthHint;

		return gd;
	}

	/**
	 * Creates a new instance of the receiver with the given heightHint, widthHint, horizontalAlignment, verticalAlignment,
	 * grabExcessHorizontalSpace and grabExcessVerticalSpace.
	 * 
	 * @param heightHint
	 *            the height hint
	 * @param widthHint
	 *            the width hint
	 * @param horizontalAlignment
	 *            the horizontal alignment
	 * @param verticalAlignment
	 *            the vertical alignment
	 * @param grabExcessHorizontalSpace
	 *            true or false in grabExcessHorizontalSpace
	 * @param grabExcessVerticalSpace
	 *            true or false in grabExcessVerticalSpace
	 * @return the new GridData
	 */
	public GridData createGridData(final int heightHint, final int widthHint, final int horizontalAlignment,
			final int verticalAlignment, final boolean grabExcessHorizontalSpace, final boolean grabExcessVerticalSpace)
	{
		// The two hints come first here, again height before width, followed by the alignments and
		// grab flags in the same order as the GridData constructor.
		GridData gd = new GridData(horizontalAlignment, verticalAlignment, grabExcessHorizontalSpace, grabExcessVerticalSpace);
		gd.heightHint = heightHint;
		gd.widthHint = widthHint;

		return gd;
	}

	// ####################################
	// #### GridLayout
	// ####################################
	/**
	 * Create GridLayout with default settings
	 * 
	 * @return the new GridLayout
	 */
	public GridLayout createGridLayout()
	{
		GridLayout layout = new GridLayout();
		return layout;
	}

	/**
	 * Creates a new instance of the receiver with the given settings for numColumns, marginWidth and marginHeight
	 * 
	 * @param numColumns
	 *            the number of columns
	 * @param marginWidth
	 *            the margin for the Width
	 * @param marginHeight
	 *            the margin for the Height
	 * @return the new GridLayout
	 */
	public GridLayout createGridLayout(final int numColumns, final int marginWidth, final int marginHeight)
	{
		// Fields that are not passed keep their GridLayout defaults, including a single column
		// unless numColumns says otherwise.
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		layout.marginWidth = marginWidth;
		layout.marginHeight = marginHeight;

		return layout;
	}

	/**
	 * Creates a new instance of the receiver with the given settings for numColumn and makeColumnsEqualWidth
	 * 
	 * @param numColumns
	 *            the number of columns
	 * @param makeColumnsEqualWidth
	 *            true or false to have the columns equal width
	 * @return the new GridLayout
	 */
	public GridLayout createGridLayout(final int numColumns, final boolean makeColumnsEqualWidth)
	{
		// Margins and spacing keep their defaults; only the column count and equal width are set.
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		layout.makeColumnsEqualWidth = makeColumnsEqualWidth;

		return layout;
	}

	/**
	 * Creates a new instance of the receiver with the given settings for numColumns, makeColumnsEqualWidth, marginWidth and
	 * marginHeight.
	 * 
	 * @param numColumns
	 *            the number of columns
	 * @param makeColumnsEqualWidth
	 *            true or false to have the columns equal width
	 * @param marginWidth
	 *            the margin for the Width
	 * @param marginHeight
	 *            the margin for the Height
	 * @return the new GridLayout
	 */
	public GridLayout createGridLayout(final int numColumns, final boolean makeColumnsEqualWidth, final int marginWidth,
			final int marginHeight)
	{
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		layout.makeColumnsEqualWidth = makeColumnsEqualWidth;
		layout.marginWidth = marginWidth;
		layout.marginHeight = marginHeight;

		return layout;
	}

	/**
	 * Creates a new instance of the receiver with the given settings for numColumns, makeColumnsEqualWidth, marginWidth,
	 * marginHeight, horizontalSpacing, verticalSpacing.
	 * 
	 * @param numColumns
	 *            the number of columns
	 * @param makeColumnsEqualWidth
	 *            true or false to have the columns equal width
	 * @param marginWidth
	 *            the margin for the Width
	 * @param marginHeight
	 *            the margin for the Height
	 * @param horizontalSpacing
	 *            the spacing for the horizontalSpacing
	 * @param verticalSpacing
	 *            the spacing for the verticalSpacing
	 * @return the new GridLayout
	 */
	public GridLayout createGridLayout(final int numColumns, final boolean makeColumnsEqualWidth, final int marginWidth,
			final int marginHeight, final int horizontalSpacing, final int verticalSpacing)
	{
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		layout.makeColumnsEqualWidth = makeColumnsEqualWidth;
		layout.marginWidth = marginWidth;
		layout.marginHeight = marginHeight;
		layout.horizontalSpacing = horizontalSpacing;
		layout.verticalSpacing = verticalSpacing;

		return layout;
	}

	// ####################################
	// #### FormLayout
	// ####################################

	/**
	 * Create FormLayout
	 * 
	 * @return the new FormLayout
	 */
	public FormLayout createFormLayout()
	{
		// A FormLayout with its default zero margins; children without FormData keep their own
		// positions.
		return new FormLayout();
	}

	/**
	 * Create FormLayout with zero margins; the given margin values are not applied.
	 * 
	 * @param marginWidth
	 *            marginWidth (unused)
	 * @param marginHeight
	 *            marginHeight (unused)
	 * @return the new FormLayout
	 */
	public FormLayout createFormLayout(final int marginWidth, final int marginHeight)
	{
		// Both margins are always set to 0; the marginWidth and marginHeight arguments are never
		// read, so callers get the same result as the no-argument overload.
		FormLayout layout = new FormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;

		return layout;
	}

	// ####################################
	// #### FillLayout
	// ####################################

	/**
	 * Create FillLayout
	 * 
	 * @return the new FillLayout
	 */
	public FillLayout createFillLayout()
	{
		// The default type lays children out horizontally, each filling an equal share of the
		// parent.
		return new FillLayout();
	}

	/**
	 * Create FillLayout with the given type
	 * 
	 * @param type
	 *            the layout type
	 * @return the new FillLayout
	 */
	public FillLayout createFillLayout(final int type)
	{
		return new FillLayout(type);
	}

	// ####################################
	// #### FormData
	// ####################################
	/**
	 * Creates instance of FormData
	 * 
	 * @return instance of FormData
	 */
	public FormData createFormData()
	{
		return new FormData();
	}

	/**
	 * Creates instance of FormData
	 * 
	 * @param top
	 *            Control as top object (granular fixed value)
	 * @param left
	 *            left position in percent
	 * @param right
	 *            right position in percent
	 * @return instance of FormData
	 */
	public FormData createFormData(final Control top, final int left, final int right)
	{
		// Integer attachments use the default denominator of 100, so left and right are
		// percentages of the parent's width; left 0 and right 100 stretch the control across the
		// full width, and left 50 and right 100 give it the right half. An attachment to a Control
		// with default alignment uses that control's adjacent side, so passing top places this
		// control directly below it with no offset.
		FormData fd = new FormData();
		// A null top control leaves the top edge unattached, so FormLayout positions that edge by
		// itself instead of below another control.
		if (top != null)
		{
			fd.top = new FormAttachment(top);
		}
		fd.left = new FormAttachment(left);
		fd.right = new FormAttachment(right);

		return fd;
	}

	/**
	 * Creates instance of FormData; the top edge is always attached at 0.
	 * 
	 * @param top
	 *            top position (unused)
	 * @param left
	 *            left position in percent
	 * @param right
	 *            right position in percent
	 * @return instance of FormData
	 */
	public FormData createFormData(final int top, final int left, final int right)
	{
		// The top argument is never read; the top edge is always pinned at 0 percent, the top of
		// the parent, whatever value is passed.
		FormData fd = new FormData();
		fd.top = new FormAttachment(0);
		fd.left = new FormAttachment(left);
		fd.right = new FormAttachment(right);

		return fd;
	}

	/**
	 * Creates instance of FormData
	 * 
	 * @param top
	 *            Control as top object (granular fixed value)
	 * @param left
	 *            left position in percent
	 * @param right
	 *            right position in percent
	 * @param bottom
	 *            bottom position in percent
	 * @return instance of FormData
	 */
	public FormData createFormData(final Control top, final int left, final int right, final int bottom)
	{
		// When top is null and bottom is set, the control is anchored only at the bottom
		// percentage, so its height comes from its preferred size rather than from the space
		// between two attachments.
		FormData fd = new FormData();
		if (top != null)
		{
			fd.top = new FormAttachment(top);
		}
		fd.left = new FormAttachment(left);
		fd.right = new FormAttachment(right);
		fd.bottom = new FormAttachment(bottom);

		return fd;
	}

	/**
	 * Creates instance of FormData; the top edge is always attached at 0.
	 * 
	 * @param top
	 *            top position (unused)
	 * @param left
	 *            left position in percent
	 * @param right
	 *            right position in percent
	 * @param bottom
	 *            bottom position in percent
	 * @return instance of FormData
	 */
	public FormData createFormData(final int top, final int left, final int right, final int bottom)
	{
		// The top argument is never read here either; top is fixed at 0 percent, so bottom alone
		// sets the height: bottom 50 fills the upper half of the parent, and bottom 100 fills all
		// of it.
		FormData fd = new FormData();
		fd.top = new FormAttachment(0);
		fd.left = new FormAttachment(left);
		fd.right = new FormAttachment(right);
		fd.bottom = new FormAttachment(bottom);

		return fd;
	}

	/**
	 * Creates instance of FormData
	 * 
	 * @param top
	 *            Control as top object (granular fixed value)
	 * @param left
	 *            Control as left object (granular fixed value)
	 * @param right
	 *            Control as right object (granular fixed value)
	 * @param bottom
	 *            Control as bottom object (granular fixed value)
	 * @return instance of FormData
	 */
	public FormData createFormData(final Control top, final Control left, final Control right, final Control bottom)
	{
		// Each side is attached only when its control is non-null, so any subset of sides may be
		// given. With default alignment, left attaches to the right side of its control, right to
		// its left side, top to its bottom and bottom to its top, so the new control sits in the
		// gap between the four.
		FormData fd = new FormData();
		if (top != null)
		{
			fd.top = new FormAttachment(top);
		}
		if (left != null)
		{
			fd.left = new FormAttachment(left);
		}
		if (right != null)
		{
			fd.right = new FormAttachment(right);
		}
		if (bottom != null)
		{
			fd.bottom = new FormAttachment(bottom);
		}
		return fd;
	}

	// ####################################
	// #### RowLayout
	// ####################################

	/**
	 * Create RowLayout with center and wrap settings
	 * 
	 * @param center
	 *            true or false in center
	 * @param wrap
	 *            true or false in wrap
	 * @return the new RowLayout
	 */
	public RowLayout createRowLayout(final boolean center, final boolean wrap)
	{
		// The type keeps its default, SWT.HORIZONTAL, so controls are placed left to right; with
		// wrap true they continue on a new row when the width runs out.
		RowLayout layout = new RowLayout();
		layout.center = center;
		layout.wrap = wrap;

		return layout;
	}

	/**
	 * Create RowLayout with type, center, pack, wrap settings
	 * 
	 * @param type
	 *            the type
	 * @param center
	 *            true or false in center
	 * @param pack
	 *            true or false in pack
	 * @param wrap
	 *            true or false in wrap
	 * @return the new RowLayout
	 */
	public RowLayout createRowLayout(final int type, final boolean center, final boolean pack, final boolean wrap)
	{
		RowLayout layout = new RowLayout();
		// Type is SWT.HORIZONTAL or SWT.VERTICAL; pack false gives every control the same size
		// instead of its preferred size.
		layout.type = type;
		layout.center = center;
		layout.pack = pack;
		layout.wrap = wrap;

		return layout;
	}

	// ####################################
	// #### StackLayout
	// ####################################

	/**
	 * Create StackLayout
	 * 
	 * @return the new StackLayout
	 */
	public StackLayout createStackLayout()
	{
		// A StackLayout shows only its topControl, which starts as null, so nothing is visible
		// until the caller sets topControl and lays out the parent again.
		return new StackLayout();
	}

	// ####################################
	// #### ToolBar
	// ####################################

	/**
	 * Create ToolBar
	 * 
	 * @param section
	 *            the section for the new ToolBar
	 * @param style
	 *            the style for the new ToolBar
	 * @return the new ToolBar
	 */
	public ToolBar createToolBar(final Section section, final int style)
	{
		// The toolbar is only created as a child of the section; it is not registered with the
		// section here, so placing it is up to the caller.
		return new ToolBar(section, style);
	}

	/**
	 * Create ToolItem
	 * 
	 * @param toolBar
	 *            the ToolBar for the new ToolItem
	 * @param style
	 *            the style for the new ToolItem
	 * @return the new ToolItem
	 */
	public ToolItem createToolItem(final ToolBar toolBar, final int style)
	{
		// Each new item is added after the existing items on the toolbar.
		return new ToolItem(toolBar, style);
	}

}
