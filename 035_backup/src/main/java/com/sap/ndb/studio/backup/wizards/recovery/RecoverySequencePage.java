/*
 * Builds a wizard page that lists the recovery definition's persistence GUID entries as radio
 * buttons, each labelled with the entry's start time, and records the chosen GUID back into the
 * definition. The controls are rebuilt from the definition's entries each time the page becomes
 * visible, so entries changed on earlier pages are picked up. The Next button stays disabled until
 * the user clicks one of the radio buttons.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.PointInTimeRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Page to select one of the available recovery sequences.
 * 
 */
public class RecoverySequencePage extends BaseWizardPage {

	/**
	 * Width hint in pixels for the page and the group; -1 leaves the height at its default.
	 */
	private static final int MIN_WIDTH = 350;
	
	/**
	 * Group that holds the explanatory label and one radio button per entry; fillData disposes and
	 * rebuilds all of its children.
	 */
	private Group persGuidComposite;

	private Label selectedGuid;

	private RecoveryDefinition recoveryDefinition;

	/**
	 * Set only by a radio button's selection listener, so a button that starts out selected does
	 * not by itself enable Next.
	 */
	private boolean canNext = false;
	
	protected RecoverySequencePage(RecoveryDefinition recoveryDefinition, int style) {		
		super("RecoverySequence", style); //$NON-NLS-1$
		this.recoveryDefinition = recoveryDefinition;

		setTitle(Messages.RecoverySequencePage_SELECT_SEQUENCE_XGRP);
		setDescription(Messages.RecoverySequencePage_SELECT_SEQUENCE_XFLD);
	}

	/**
	 * Builds the initial group with only the label; the selectedGuid label is a child of the
	 * group, so fillData disposes it along with everything else.
	 */
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.swtDefaults().applyTo(parent);
		GridDataFactory.fillDefaults().hint(MIN_WIDTH, -1).grab(true, false).applyTo(parent);

		persGuidComposite = new Group(parent, SWT.NONE);
		persGuidComposite.setText(Messages.RecoverySequencePage_AVAILABLE_SEQUENCE_XFLD);

		final Label l = new Label(persGuidComposite, SWT.WRAP);
		l.setText(Messages.RecoverySequencePage_SEQUENCE_TIMESTAMP_XMSG);

		GridLayoutFactory.swtDefaults().applyTo(persGuidComposite);
		GridDataFactory.fillDefaults().grab(true, false).hint(MIN_WIDTH, -1).applyTo(persGuidComposite);

		selectedGuid = new Label(persGuidComposite, SWT.NONE);
	}

	/**
	 * Replaces the definition that fillData reads from and that existing radio listeners read when
	 * clicked.
	 */
	public void setRecoveryDefinition(RecoveryDefinition mRecoveryDefinition) {
		this.recoveryDefinition = mRecoveryDefinition;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// fill in the data when page is made visible
		if (visible) {
			// populate the page if this page is accessed a second time with new data populated
			fillData();							
			// Lays the page out again after the group's children were recreated.
			reflow();
		}
	}

	protected void enableControls(Control control, boolean enabled) {
		if (control instanceof Composite) {
			if (control instanceof Section) {
				Control[] childs = ((Composite) control).getChildren();
				for (Control ctrl : childs) {
					if (ctrl instanceof Composite) {
						enableControls((Composite) ctrl, enabled);
					} else {
						ctrl.setEnabled(true);
					}
				}

				return;
			}
			// For any other composite, each child is enabled or disabled and then its own children
			// are handled by the recursive call.
			Control[] childs = ((Composite) control).getChildren();
			for (Control ctrl : childs) {
				ctrl.setEnabled(enabled);
				if (ctrl instanceof Composite) {
					enableControls((Composite) ctrl, enabled);
				}
			}
		} else {
			control.setEnabled(enabled);
		}
	}

	@Override
	public boolean canFlipToNextPage() {
		return canNext;
	}

	protected void fillData() {
		// Clears any earlier page message before the list is refreshed.
		setMessage(null);
		// add all available id sequences. if new sequences were added -> remove
		// all if exists
		if (recoveryDefinition == null) {
			// With no definition or no entries, the group keeps whatever buttons it had before.
			return;
		} else if (recoveryDefinition.getPersGuids() == null || recoveryDefinition.getPersGuids().size() <= 0) {
			return;
		}
		// new sequences available
		for (Control control : persGuidComposite.getChildren()) {
			control.dispose();
		}
		final Label l = new Label(persGuidComposite, SWT.WRAP);
		l.setText(Messages.RecoverySequencePage_SEQUENCE_TIMESTAMP_XMSG);
		
		String selectedGuid = recoveryDefinition.getSelectedPersGuid();
		ArrayList<String> guids = recoveryDefinition.getPersGuids();
		Button b; 		
		
		for(int j = 0; j < guids.size(); j++) {
			// An entry such as "G7 From: <time>" yields the GUID "G7" (the trimmed text before
			// "From") and the time (the trimmed text five characters after the date-time label).
			String guid = guids.get(j).substring(0, guids.get(j).indexOf("From")).trim();
			String date = guids.get(j).substring(guids.get(j).indexOf(Messages.RecoverySequencePage_DATE_TIME_XFLD)+5, guids.get(j).length()).trim();
			// Turns an ISO-style separator into a space so the text matches the pattern used
			// below.
			date = date.replace('T', ' ');
			b = new Button(persGuidComposite, SWT.RADIO);
			TimeZone zone = null;
			if(recoveryDefinition instanceof PointInTimeRecoveryDefinition) {
				zone = ((PointInTimeRecoveryDefinition)recoveryDefinition).getUntilPointInTimeTimeZone();
			}
			
			// The text is parsed and formatted in the same zone: the point-in-time zone when one
			// is set, otherwise the default zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
			if(zone != null) {
				sdf.setTimeZone(zone);
			} else {
				sdf.setTimeZone(TimeUtil.getDefaultTimeZone());
			}
			try {
				Date d = sdf.parse(date);
				zone = (zone == null) ? TimeUtil.getDefaultTimeZone() : zone;
				// Reformats the time and appends the zone's display name; if parsing fails, the
				// button shows the time text as it was after the separator replacement.
				date = sdf.format(d) + " (" + zone.getDisplayName() + ")";
			} catch (ParseException e) {
				e.printStackTrace();
			}
			b.setText(date); 
			final int idx = j;
			// A button starts selected only when its GUID matches the definition's selected GUID,
			// ignoring case.
			boolean selected = guid.equalsIgnoreCase(selectedGuid);
			b.setSelection(selected);
			b.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Reads the entry again from the current definition at click time, using the
					// captured index.
					String item = recoveryDefinition.getPersGuids().get(idx);
					e.widget.setData(item);

					String date = item.substring(item.indexOf("From:") + 5, item.length()).trim(); //$NON-NLS-1$
					// Stores the clicked entry's GUID in the definition, then enables Next and
					// asks the wizard to refresh its buttons.
					recoveryDefinition.setSelectedPersGuid(item.substring(0, item.indexOf("From")).trim()); //$NON-NLS-1$
					canNext = true;
					getDialog().updateButtons();
				}
			});			
		}
		// let the group take part in the layout
		WidgetUtil.setExclude(persGuidComposite, false);
		persGuidComposite.getParent().layout();

	}

}
