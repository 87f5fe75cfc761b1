/*
 * Builds property controls for one or more selected date generation nodes: start and end date text
 * fields, each with a calendar popup button, and an increment combo. refreshContent fills the
 * fields from the selected models, using hasSameSetting to handle selections whose values differ.
 * Each field names a doCommit method that writes its value back to every selected node, changing
 * only nodes whose value differs. The static helpers convert between Date and the dotted or ISO
 * text patterns, and other classes can call them too.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.DateIncrement;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.common.GraphicsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * <p>A contributor that has controls for date generation.</p>
 */
public class DateGenerationContributor extends AbstractSectionContributor {

	private Text textStartDate;
	private Button buttonStartDate;
	private Text textEndDate;
	private Button buttonEndDate;
	private CCombo comboIncrement;
	/**
	 * Shared by every instance; SimpleDateFormat is not thread-safe, so each use below locks on
	 * the instance it uses.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd"); //$NON-NLS-1$
	private static SimpleDateFormat dateFormatISO8601 = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$

	/**
	 * Passed to hasSameSetting and getDisplayText when refreshContent fills each field.
	 */
	EStructuralFeature startDateFeature = FlowgraphPackage.eINSTANCE.getDateGenerationNode_StartDate();
	EStructuralFeature endDateFeature = FlowgraphPackage.eINSTANCE.getDateGenerationNode_EndDate();
	EStructuralFeature incrementFeature = FlowgraphPackage.eINSTANCE.getDateGenerationNode_Increment();

	/**
	 * Selects the ISO dashed pattern or the dotted pattern, and returns null for null input or
	 * text the pattern cannot parse instead of throwing.
	 */
	public static Date parseDataServicesDate(String date, boolean useISO8601){
		if(date == null){ return null; }
		try {
			Date res = null; 
			SimpleDateFormat format = useISO8601 ? dateFormatISO8601 : dateFormat; 
			synchronized (format) {
				res = format.parse(date);
			}
			return res;
		} catch (ParseException e) {}
		return null;
	}

	/**
	 * Null input gives null; otherwise the date is formatted under a lock on the shared format.
	 */
	public static String formatDate(Date date, boolean useISO8601) {
		if(date == null){ return null; }
		SimpleDateFormat format = useISO8601 ? dateFormatISO8601 : dateFormat;
		String res = null; 
		synchronized (format) {
			res = format.format(date);
		}
		return res;
	}

	/**
	 * <p>Creates a new instance of DateGenerationContributor.</p>
	 *
	 * @param flowgraphModelProvider
	 * @param toolkit
	 */
	public DateGenerationContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#createControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControls(Composite parent) {
		// The string names the commit method on this class that is linked to the text field.
		this.textStartDate = createTextField(parent, Messages.DateGenerationContributor_START_DATE_XFLD, "doCommitStartDate", false); //$NON-NLS-1$
		((GridData)textStartDate.getLayoutData()).horizontalSpan = 1;
		this.buttonStartDate = new Button(parent, SWT.NONE);
		buttonStartDate.setImage(FlowgraphImages.BUTTON_DATEPICKER);
		buttonStartDate.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DatePopup datePopup = new DatePopup(buttonStartDate.getShell(), DatePopup.DateDisplayMode.DATE);
				String beforeStartDate = textStartDate.getText();
				// Presets the popup only when the current text parses in the dotted pattern;
				// otherwise the popup opens with its own default.
				Date date = parseDataServicesDate(beforeStartDate, false);
				if(date != null){
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(date);
					datePopup.setCalendar(calendar);
				}
				// Measures the popup's preferred size so the position can be computed next to the
				// button.
				Point location = GraphicsHelper.computePopupLocation(buttonStartDate, datePopup.getShell().computeSize(SWT.DEFAULT,SWT.DEFAULT));
				if (datePopup.open(location.x, location.y)) {
					Calendar calendar = datePopup.getCalendar();
					String newDate =  formatDate(calendar.getTime(), false);
					// Committing only on a real change avoids a command when the same date is
					// picked again.
					if(!newDate.equals(beforeStartDate)){
						textStartDate.setText(newDate);
						invokeMethodAsCommand("doCommitStartDate", true); //$NON-NLS-1$
					}
				} 
			}
		});
		buttonStartDate.setLayoutData(new GridData());
		controls.add(buttonStartDate);

		// Built the same way as the start date field, but its commit targets the end date.
		this.textEndDate = createTextField(parent, Messages.DateGenerationContributor_END_DATE_XFLD, "doCommitEndDate", false); //$NON-NLS-1$
		((GridData)textEndDate.getLayoutData()).horizontalSpan = 1;
		this.buttonEndDate = new Button(parent, SWT.NONE);
		buttonEndDate.setImage(FlowgraphImages.BUTTON_DATEPICKER);
		buttonEndDate.setLayoutData(new GridData());
		buttonEndDate.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DatePopup datePopup = new DatePopup(buttonEndDate.getShell(), DatePopup.DateDisplayMode.DATE);
				String beforeEndDate = textEndDate.getText();
				Date date = parseDataServicesDate(beforeEndDate, false);
				if(date != null){
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(date);
					datePopup.setCalendar(calendar);
				}
				Point location = GraphicsHelper.computePopupLocation(buttonEndDate, datePopup.getShell().computeSize(SWT.DEFAULT,SWT.DEFAULT));
				if (datePopup.open(location.x, location.y)) {
					Calendar calendar = datePopup.getCalendar();
					String newDate =  formatDate(calendar.getTime(), false);
					if(!newDate.equals(beforeEndDate)){
						textEndDate.setText(newDate);
						invokeMethodAsCommand("doCommitEndDate", false); //$NON-NLS-1$
					}
				} 
			}
		});
		controls.add(buttonEndDate);

		// The entries come from DateIncrement.VALUES, so a selection index maps back through
		// DateIncrement.get.
		this.comboIncrement = createComboField(parent, Messages.DateGenerationContributor_DATE_INCREMENT_XFLD, DateIncrement.VALUES, "doCommitDateIncrement", false); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#refreshContent()
	 */
	@Override
	public void refreshContent() {
		// With a multi-selection, the same-setting flag lets getDisplayText choose what to show
		// when the selected nodes hold different values.
		boolean isSameStart = hasSameSetting( startDateFeature );
		textStartDate.setText( getDisplayText( startDateFeature, isSameStart));

		boolean isSameEnd = hasSameSetting( endDateFeature );
		textEndDate.setText(getDisplayText( endDateFeature, isSameEnd));

		boolean isSameIncrement = hasSameSetting( incrementFeature );
		comboIncrement.setText( getDisplayText( incrementFeature, isSameIncrement ));
	}

	/**
	 * Copies the field text to each selected node whose start date differs, so nodes that already
	 * hold the value are not modified.
	 */
	public void doCommitStartDate() {
		final List<EObject> models = flowgraphModelProvider.getModels();
		for ( EObject model: models){
			// in multi-select dont change values if equal
			if( !((DateGenerationNode)model).getStartDate().equals( textStartDate.getText()) ) {
				((DateGenerationNode)model).setStartDate( textStartDate.getText() );
			}
		}
	}
	/**
	 * Same pattern as doCommitStartDate, applied to the end date field.
	 */
	public void doCommitEndDate() {
		final List<EObject> models = flowgraphModelProvider.getModels();
		for ( EObject model: models){
			// in multi-select dont change values if equal
			if( !((DateGenerationNode)model).getEndDate().equals( textEndDate.getText()) ) {
				((DateGenerationNode)model).setEndDate( textEndDate.getText() );
			}
		}
	}
	/**
	 * Converts the combo's selection index into a DateIncrement and writes it only to nodes whose
	 * increment differs.
	 */
	public void doCommitDateIncrement() {
		final List<EObject> models = flowgraphModelProvider.getModels();
		for ( EObject model: models){
			// in multi-select dont change values if equal
			if( !((DateGenerationNode)model).getIncrement().equals( DateIncrement.get(comboIncrement.getSelectionIndex()) )) {
				((DateGenerationNode)model).setIncrement( DateIncrement.get(comboIncrement.getSelectionIndex()) );
			}
		}
	}

	@Override
	public boolean canHandleModel(EObject model) {
		return (model instanceof DateGenerationNode);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#supportMultiSelection()
	 */
	@Override
	protected boolean supportMultiSelection() {
		// Allows several date generation nodes to be edited together; the commit methods loop over
		// every selected model.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#getFillVerticalSpace()
	 */
	@Override
	public boolean getFillVerticalSpace() {
		// These controls keep their natural height instead of filling the section vertically.
		return false;
	}

}
