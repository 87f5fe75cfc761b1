/*
 * Shows a modal dialog that collects the filter settings for opening a merged trace, and hands
 * them back to the caller through getters. createDialogArea shows the file count and total size
 * from the input's content. It then builds the controls: a choice between the last N minutes,
 * hours or days and a from/to date range, an optional maximum size, an errors-only checkbox, an
 * optional passport-columns checkbox, and an optional CSV export path. justifyEnablement keeps the
 * enabled state of those controls in step with the radio buttons and the export checkbox.
 * okPressed first confirms any overwrite of the export file, then copies the widget state into
 * plain fields before the dialog closes and disposes the widgets.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastContent.MERGED_TRACE_FILTER_TIME_TYPE;
import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastContent.MERGED_TRACE_FILTER_TIME_UNIT;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.SizeValue;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.OKDateText;

import java.io.File;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class MergedTraceFastOpenDialog extends Dialog
{

	//------------------------ Variables

	// filter is being opened from
	private MergedTraceFastEditorInput input;
	/**
	 * When false, the max-size and passport-columns controls are never created, so numberMaxSize
	 * and buttonPassportColumns stay null.
	 */
	private boolean forFastEditor;
	
	// filter type controls
	private OKDateText dateTextFrom;
	private OKDateText dateTextTo;
	private Button buttonTimeLast;
	private Button buttonTimeRange;

	// last filter controls
	private NumberInput numberTimeLast;
	private Combo comboTimeLast;

	// range filter controls
	private Label labelFrom;
	private Label labelTo;
	
	// other filter controls
	private NumberInput numberMaxSize;
	private Button buttonErrorsOnly;
	private Button buttonPassportColumns;
	private Button buttonExport;
	private Text textExport;
	private Button buttonBrowse;

	
	// bring back to caller (editor)
	private MERGED_TRACE_FILTER_TIME_TYPE timeType;
	/**
	 * numLast and numLastUnit are written only when the LAST option is chosen, and fromDate and
	 * toDate only for RANGE; the unused pair keeps its default (0 or null).
	 */
	private int numLast;
	private MERGED_TRACE_FILTER_TIME_UNIT numLastUnit;
	private Date fromDate;
	private Date toDate;
	/**
	 * Stays 0 unless the max-size field exists, which needs forFastEditor.
	 */
	private int maxSizeMB;
	private boolean showOnlyErrors;
	private boolean showPassportColumns;
	private boolean exportAsCSV;
	/**
	 * Written on every OK, trimmed, even when export is unchecked; callers should test exportAsCSV
	 * first.
	 */
	private String exportLocation;
	
	
	//------------------------ Constructor, Getters
	
	public MergedTraceFastOpenDialog(Shell parentShell, MergedTraceFastEditorInput input, boolean forFastEditor)
	{
		super(parentShell);
		this.input = input;
		this.forFastEditor = forFastEditor;
	}

	public MERGED_TRACE_FILTER_TIME_TYPE getTimeType()
	{
		// Null if the dialog was cancelled, because okPressed, the only writer, never ran.
		return this.timeType;
	}
	
	public int getNumLast()
	{
		return this.numLast;
	}
	
	public MERGED_TRACE_FILTER_TIME_UNIT getNumLastUnit()
	{
		return this.numLastUnit;
	}
	
	public Date getFromDate()
	{
		return this.fromDate;
	}
	
	public Date getToDate()
	{
		return this.toDate;
	}
	
	public int getMaxSizeMB()
	{
		return this.maxSizeMB;
	}
	
	public boolean isShowOnlyErrors()
	{
		return this.showOnlyErrors;
	}
	
	public boolean isShowPassportColumns()
	{
		return this.showPassportColumns;
	}
	
	public boolean isExportAsCSV()
	{
		return this.exportAsCSV;
	}
	
	public String getExportLocation()
	{
		return this.exportLocation;
	}
	
	
	//------------------------ Dialog

	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		
		newShell.setText(Messages.MergedTrace_DIAG_xtit);
	}

	
	@Override
	protected Control createDialogArea(Composite parent)
	{
		// The area returned by Dialog is a Composite with the standard margins; the cast below
		// relies on that.
		Control dialogArea = super.createDialogArea(parent);
		CharsToPixels ctp = new CharsToPixels(parent);

		// -------------------------------
		Composite container = new Composite((Composite) dialogArea, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		// -------------------------------
		Label labelInfo = new Label(container, SWT.WRAP);
		labelInfo.setText(Messages.MergedTrace_MERGE_MAY_TAKE_SOME_TIME_YMSG + Messages.MergedTrace_MERGED_TRACE_LOADING_YMSG);
		// The 350-pixel width hint makes the wrapping label break lines instead of widening the
		// whole dialog.
		GridDataFactory.fillDefaults().hint(350, SWT.DEFAULT).applyTo(labelInfo);

		long count = input.getContent().getFileCount();
		SizeValue size = new SizeValue(input.getContent().getFileSize(), true);
		// -------------------------------		
		Composite groupInfoFile = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupInfoFile);
		Label labelInfoFileImage = new Label(groupInfoFile, SWT.NONE);
		labelInfoFileImage.setImage(Images.IMAGES_OBJ16.INFO_BALL.image());
		Label labelInfoFile = new Label(groupInfoFile, SWT.NONE);
		labelInfoFile.setText(NLS.bind(Messages.MergedTrace_TOTAL_ymsg, Long.toString(count), size.toString()));

		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelInfoFile);
		GridDataFactory.fillDefaults().indent(24, 0).grab(true, false).applyTo(groupInfoFile);
		
		// -------------------------------
		buttonTimeLast = new Button(container, SWT.RADIO);
		buttonTimeLast.setText(Messages.MergedTrace_SHOW_LAST_xfld);
		// LAST is preselected; because both radio buttons share the container as parent, SWT keeps
		// them mutually exclusive.
		buttonTimeLast.setSelection(true);
		GridDataFactory.fillDefaults().indent(0, 8).applyTo(buttonTimeLast);
		
		Composite groupTimeLast = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupTimeLast);
		
		// Defaults to 24, and the text limit of 5 caps the entry at 99999.
		numberTimeLast = new NumberInput(groupTimeLast, SWT.BORDER, "24");
		numberTimeLast.setTextLimit(5);
		
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(8), SWT.DEFAULT).applyTo(numberTimeLast);
		
		comboTimeLast = new Combo(groupTimeLast, SWT.READ_ONLY);
		comboTimeLast.add(Messages.MergedTrace_MINS_UNIT_xmsg);
		comboTimeLast.add(Messages.MergedTrace_HRS_UNIT_xmsg);
		comboTimeLast.add(Messages.MergedTrace_DAYS_UNIT_xmsg);
		// Selects the hours entry, index 1. okPressed maps the selection index straight to
		// MERGED_TRACE_FILTER_TIME_UNIT.values(), so the add order (minutes, hours, days) must
		// match the enum's declaration order; for example, index 2 picks values()[2].
		comboTimeLast.setText(Messages.MergedTrace_HRS_UNIT_xmsg);
		
		GridDataFactory.fillDefaults().indent(24, 0).grab(true, false).applyTo(groupTimeLast);
		
		// -------------------------------
		buttonTimeRange = new Button(container, SWT.RADIO);
		buttonTimeRange.setText(Messages.MergedTrace_TIMERANGE_XFLD);
		buttonTimeRange.setSelection(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonTimeRange);
		
		Composite groupTimeRange = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupTimeRange);
		labelFrom = new Label(groupTimeRange, SWT.NONE);
		labelFrom.setText(Messages.MergedTrace_FROM_XFLD);
		
		dateTextFrom = new OKDateText(groupTimeRange, SWT.BORDER, true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(dateTextFrom);
		// The range defaults to the 24 hours before now, the same span as the LAST default of 24
		// hours.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.HOUR, -24);
		dateTextFrom.setCalendar(c);
		
		labelTo = new Label(groupTimeRange, SWT.NONE);
		labelTo.setText(Messages.MergedTrace_TO_XFLD);
		dateTextTo = new OKDateText(groupTimeRange, SWT.BORDER, true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(dateTextTo);
		dateTextTo.setCalendar(Calendar.getInstance());
		
		GridDataFactory.fillDefaults().indent(24, 0).grab(true, false).applyTo(groupTimeRange);
		
		// -------------------------------
		// maximum size field only appears on big editor
		
		if(forFastEditor)
		{
			Composite groupMaxSize = new Composite(container, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(groupMaxSize);
			
			Label labelMaxSize = new Label(groupMaxSize, SWT.NONE);
			labelMaxSize.setText(Messages.MergedTrace_MAX_SIZE_xmsg);
			
			// Defaults to 8, with the unit label placed to its right.
			numberMaxSize = new NumberInput(groupMaxSize, SWT.BORDER, "8");
			numberMaxSize.setTextLimit(5);
			GridDataFactory.fillDefaults().hint(ctp.convertWidth(8), SWT.DEFAULT).applyTo(numberMaxSize);
			Label labelMaxSizeUnit = new Label(groupMaxSize, SWT.NONE);
			labelMaxSizeUnit.setText(Messages.MergedTrace_MAX_SIZE_UNIT_xmsg);
			
			GridDataFactory.fillDefaults().grab(true, false).applyTo(groupMaxSize);
		}
		
		// -------------------------------
		buttonErrorsOnly = new Button(container, SWT.CHECK);
		buttonErrorsOnly.setText(Messages.MergedTrace_LEVEL_ERR_xckl);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonErrorsOnly);
		
		// -------------------------------
		// passport columns field only appears on big editor
		// and if there are passport columns present in the specified log files
		if(forFastEditor)
		{
			// Shown checked, and only when the content actually reports passport columns.
			if(input.getContent().hasPassportColumns())
			{
				buttonPassportColumns = new Button(container, SWT.CHECK);
				buttonPassportColumns.setText(Messages.MergedTrace_EXT_COLS_xckl);
				buttonPassportColumns.setSelection(true);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonPassportColumns);
			}
		}
		
		// -------------------------------
		Composite groupExport = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(groupExport);
		
		buttonExport = new Button(groupExport, SWT.CHECK);
		buttonExport.setText(Messages.MergedTrace_EXPORT_xckl);
		textExport = new Text(groupExport, SWT.BORDER);
		// Prefilled with the workspace-based default CSV path built by getDefaultExportLocation.
		textExport.setText(getDefaultExportLocation());
		GridDataFactory.fillDefaults().grab(true, false).hint(ctp.convertWidth(32), SWT.DEFAULT).applyTo(textExport);
		buttonBrowse = new Button(groupExport, SWT.PUSH);
		buttonBrowse.setText(Messages.MergedTrace_BROWSE_xbut);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupExport);
		
		// -------------------------------
		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);

		
		// -----------------------------
		
		buttonTimeLast.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				justifyEnablement();
			}
		});

		buttonTimeRange.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				justifyEnablement();
			}
		});

		comboTimeLast.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
			}
		});

		// Toggling export enables or disables the path text and the browse button.
		buttonExport.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				justifyEnablement();
			}
		});


		// Opens the save dialog, which can replace the export path text.
		buttonBrowse.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				handleBrowseButton();
			}
		});
		
		// -----------------------------
		
		justifyEnablement();

		// -----------------------------
		
		return dialogArea;
	}
	
	@Override
	protected void okPressed()
	{
		// -----------------------------
		// check exported file is free
		if(buttonExport.getSelection())
		{
			// Round-tripping through Path normalizes the typed text into an OS path before the
			// existence check.
			IPath path = Path.fromOSString(textExport.getText().trim());
			File target = new File(path.toOSString());
			if(target.exists())
			{
				MessageDialog dialog = new MessageDialog(getShell(), Messages.MergedTrace_CONFIRM_REP_xtit, null, NLS.bind(Messages.MergedTrace_REPLACE_ymsg, target.getName()), MessageDialog.WARNING, new String[]
				{ IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
				// Only button index 0 (Yes) continues; No, or closing the confirmation any other
				// way, returns early so the dialog stays open and no result fields change.
				if(dialog.open() != 0)
				{
					return;
				}
			}
		}
		
		// -----------------------------
		// get selections

		if(buttonTimeLast.getSelection())
		{
			// numberTimeLast.getValue() is read as typed; the unit comes from the combo selection
			// index (see the combo setup above).
			timeType = MERGED_TRACE_FILTER_TIME_TYPE.LAST;
			numLast = numberTimeLast.getValue();
			numLastUnit = MERGED_TRACE_FILTER_TIME_UNIT.values()[comboTimeLast.getSelectionIndex()];
		}
		else if(buttonTimeRange.getSelection())
		{
			timeType = MERGED_TRACE_FILTER_TIME_TYPE.RANGE;
			// Both dates are taken as entered; nothing here checks that from precedes to.
			fromDate = dateTextFrom.getCalendar().getTime();
			toDate = dateTextTo.getCalendar().getTime();
		}
		
		// Null when forFastEditor is false, in which case maxSizeMB keeps its earlier value.
		if(numberMaxSize != null)
		{
			maxSizeMB = numberMaxSize.getValue();
		}
		
		showOnlyErrors = buttonErrorsOnly.getSelection();

		// When the content has passport columns but the checkbox was not created (forFastEditor
		// false), showPassportColumns keeps its earlier value; when the content has none, it is
		// forced to false.
		if(input.getContent().hasPassportColumns())
		{
			if(buttonPassportColumns != null)
			{
				showPassportColumns = buttonPassportColumns.getSelection();
			}
		}
		else
		{
			showPassportColumns = false;
		}
		
		// The export flag and path are captured last, just before super.okPressed sets the OK
		// return code and closes the shell.
		exportAsCSV = buttonExport.getSelection();
		exportLocation = textExport.getText().trim();
		
		super.okPressed();
	}
	
	//------------------------ Helpers

	/**
	 * Justifies the enablement of controls.
	 *
	 */
	private void justifyEnablement()
	{
		// -----------------------------
		// justify last/range
		if(buttonTimeLast.getSelection())
		{
			// Only buttonTimeLast is tested: with the two radio buttons exclusive, an unselected
			// LAST means RANGE is active, so the two control sets are always enabled opposite to
			// each other.
			numberTimeLast.setEnabled(true);
			comboTimeLast.setEnabled(true);
			labelFrom.setEnabled(false);
			dateTextFrom.setEnabled(false);
			labelTo.setEnabled(false);
			dateTextTo.setEnabled(false);
		}
		else
		{
			numberTimeLast.setEnabled(false);
			comboTimeLast.setEnabled(false);
			labelFrom.setEnabled(true);
			dateTextFrom.setEnabled(true);
			labelTo.setEnabled(true);
			dateTextTo.setEnabled(true);
		}
		// -----------------------------
		// justify export
		if(buttonExport.getSelection())
		{
			// The path field and the browse button follow the export checkbox, so a disabled path
			// is still read by okPressed but ignored through exportAsCSV.
			textExport.setEnabled(true);
			buttonBrowse.setEnabled(true);
		}
		else
		{
			textExport.setEnabled(false);
			buttonBrowse.setEnabled(false);
		}
	}

	/**
	 * Returns the user-dependent directory, suggested name of the CSV file.
	 * 
	 */
	private String getDefaultExportLocation()
	{
		// The workspace instance location may be null, for example when no workspace is set, and
		// then the bare file name is returned.
		Location location = Platform.getInstanceLocation();
		
		// get user location
		// -----------------------------
		// get absolute location for filenames / filepaths
		File fileUserLocation = null;
		if(location != null)
		{
			try
			{
				// The location URL is turned into a URI and then a File; a URISyntaxException is
				// logged and leaves fileUserLocation null, which falls back to the bare name.
				fileUserLocation = URIUtil.toFile(URIUtil.toURI(location.getURL()));
			}
			catch(URISyntaxException e)
			{
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		
		// get filename
		String name = MessageFormat.format("MergedTrace_{0}.csv", input.getSAPSystem().getSystemName());
		
		// get filepath by joining
		File file = null;
		// For a system named ABC the result is the absolute path of MergedTrace_ABC.csv inside the
		// workspace directory; without a directory it is just MergedTrace_ABC.csv.
		if(fileUserLocation != null)
		{
			file = new File(fileUserLocation, name);
		}
		if(file != null)
		{
			return file.getAbsolutePath();
		}
		else
		{
			return name;
		}
	}
	
	/**
	 * Handles browse button for export location
	 */
	private void handleBrowseButton()
	{
		// The current text seeds the save dialog, so the user starts from the path already shown.
		String location = textExport.getText().trim();
		IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(), SWT.SAVE);
		dialog.setFileName(location);
		dialog.setOverwrite(true);
		String name = dialog.open();
		// A null result means the save dialog was cancelled, and the text is left unchanged.
		if(name != null)
		{
			File file = new File(name);
			// The chosen name is stored as an absolute path, so okPressed's existence check sees a
			// full path.
			textExport.setText(file.getAbsolutePath());
		}

	}

}
