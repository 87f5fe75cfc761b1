package com.sap.ndb.studio.sqldesigner.editor;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.sqldesigner.Icons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SortOrder;
import com.sap.ui.controls.swt.basic.qp.ResultObject;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This provides the rendering of the SQL designer column.
 */
public class SQLDesignerColumnResultObject extends ResultObject {

	/** The Stack Layout that will be used to store different layouts on top of each others.*/
	private StackLayout stackLayout;	
	/** The composite used to description settings.*/
	private Composite compositeProperties;
	
	// Child control widgets
	/** The text that displays the synonym of the column.*/
	private Text textSynonym;
	/** The combo that displays the visibility of the column.*/
	private Combo comboVisible;
	/** The combo that displays the sorting type of the column.*/
	private Combo comboSorted;
	/** The text that displays any predicate for the column.*/
	private Text textPredicate;
	
	/**
	 * Simple constructor that sets up the layout and controls of the column rendering.
	 * @param parent The parent compsite.
	 * @param style The style.
	 * @param sqlDesignerColumn The sql designer column to be rendered.
	 */
	public SQLDesignerColumnResultObject(Composite parent, int style, SQLDesignerColumn sqlDesignerColumn) {
		super(parent, style);
		// Created before initializeControls, which sets its topControl, and before computeSize
		// reads it.
		this.stackLayout = new StackLayout();
		
		// Set the images of the delete menu.
		setMenuImage(Icons.Small.getDeleteRow(true));
		setHotMenuImage(Icons.Small.getDeleteRowOver(true));
		setFont(Fonts.getDefaultBoldFont());
		
		// Set the sqlDesignerColumn and setup the controls.
		setData(sqlDesignerColumn);
		setLayout(stackLayout);
		// setData must come before this call, because every control reads the column back through
		// getData when it is built.
		initializeControls(this);
	}
	
	/**
	 * Fetches the sql designer column used.
	 * @return The sql designer column used.
	 */
	public SQLDesignerColumn getSQLDesignerColumn() {
		// Only valid while getData still holds the column set in the constructor; any other data
		// makes this cast throw ClassCastException.
		return (SQLDesignerColumn) getData();
	}
	
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Sizes the widget from the shown page plus trim. For example, a 200x60 page with 2 pixels
		// of trim on each side gives 204x64.
		if (stackLayout.topControl != null) {
			Point size = stackLayout.topControl.computeSize(wHint, hHint, changed);
			Rectangle trim = computeTrim(0, 0, size.x, size.y);
			return new Point(trim.width, trim.height);
		}
		return super.computeSize(wHint, hHint, changed);
	}

	/**
	 * Initializes the resultobject with control information.
	 * @param parent
	 */
	protected void initializeControls(Composite parent) {
		initializePropertiesComposite(parent);
		// Without a topControl the stack shows nothing and computeSize falls back to the default
		// size.
		stackLayout.topControl = compositeProperties;
	}
	
	/**
	 * Initializes the resultobject controls for the properties of the column.
	 * @param parent
	 */
	protected void initializePropertiesComposite(Composite parent) {
		compositeProperties = new Composite(parent, SWT.NONE);
		compositeProperties.setBackground(getScheme().primaryArea0Color);

		// Create+bind a text box for the synonym.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compositeProperties);
		Label labelSynonym = new Label(compositeProperties, SWT.NONE);
		labelSynonym.setText(Messages.SYNONYM_XFLD);
		textSynonym = new Text(compositeProperties, SWT.BORDER);
		// Text is set before the listener is added, so a null synonym shows as empty without
		// writing "" back into the model.
		textSynonym.setText((getSQLDesignerColumn().getSynonym()==null) ? "" : getSQLDesignerColumn().getSynonym());  //$NON-NLS-1$
		textSynonym.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// Every keystroke writes straight into the model, not through a command.
				getSQLDesignerColumn().setSynonym(textSynonym.getText());				
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textSynonym);
		
		
		// Create+bind a combo for the visible.
		Label labelVisible = new Label(compositeProperties, SWT.NONE);
		labelVisible.setText(Messages.VISIBLE_XFLD);
		comboVisible = new Combo(compositeProperties, SWT.FLAT);
		// Items are added in labels() order, so index 0 is NO and 1 is YES; both the selection
		// below and the listener rely on index equal to ordinal.
		for (String s : SQLDesignerColumnsComposite.BOOLEAN_VALUE.labels()) {
			comboVisible.add(s);
		}
		if (getSQLDesignerColumn().isVisible())
			comboVisible.select(SQLDesignerColumnsComposite.BOOLEAN_VALUE.YES.ordinal());
		else
			comboVisible.select(SQLDesignerColumnsComposite.BOOLEAN_VALUE.NO.ordinal());
		comboVisible.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The combo is not read-only, so the index can be -1; any index other than 0 or 1
				// leaves the model unchanged.
				switch (comboVisible.getSelectionIndex()) {
					case 0:
						// No and translate to boolean
						getSQLDesignerColumn().setVisible(false);
						break;
					case 1:
						// Yes and translate to boolean
						getSQLDesignerColumn().setVisible(true);
						break;
				}				
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboVisible);
		

		// Create+bind a combo for the sort order.
		Label labelSorted = new Label(compositeProperties, SWT.NONE);
		labelSorted.setText(Messages.SORTED_XFLD);
		comboSorted = new Combo(compositeProperties, SWT.FLAT);
		for (String s : SQLDesignerColumnsComposite.SORT_ORDER_VALUE.labels()) {
			comboSorted.add(s);
		}
		// getSortOrder must not be null here, since a switch on a null enum throws
		// NullPointerException.
		switch (getSQLDesignerColumn().getSortOrder()) {
			case NONE:
				comboSorted.select(SQLDesignerColumnsComposite.SORT_ORDER_VALUE.NONE.ordinal());			
				break;
			case ASCENDING:
				comboSorted.select(SQLDesignerColumnsComposite.SORT_ORDER_VALUE.ASCENDING.ordinal());			
				break;				
			case DESCENDING:
				comboSorted.select(SQLDesignerColumnsComposite.SORT_ORDER_VALUE.DESCENDING.ordinal());			
				break;				
		}
		comboSorted.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Indices 0, 1 and 2 follow the SORT_ORDER_VALUE order NONE, ASCENDING,
				// DESCENDING; any other index leaves the model unchanged.
				switch (comboSorted.getSelectionIndex()) {
					case 0:
						getSQLDesignerColumn().setSortOrder(SortOrder.NONE);
						break;
					case 1:
						getSQLDesignerColumn().setSortOrder(SortOrder.ASCENDING);
						break;				
					case 2:
						getSQLDesignerColumn().setSortOrder(SortOrder.DESCENDING);					
						break;				
				}				
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboSorted);
		
		
		// Create+bind a text box for the predicate.
		Label labelPredicate = new Label(compositeProperties, SWT.NONE);
		labelPredicate.setText(Messages.PREDICATE_XFLD);
		textPredicate = new Text(compositeProperties, SWT.BORDER);
		// As with the synonym, a null predicate shows as empty and is written back only after the
		// first edit.
		textPredicate.setText((getSQLDesignerColumn().getPredicate()==null) ? "" : getSQLDesignerColumn().getPredicate());  //$NON-NLS-1$
		textPredicate.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				getSQLDesignerColumn().setPredicate(textPredicate.getText());				
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textPredicate);
	}

}
