/*
 * Shows a modal window that summarizes validation or expression parser results: a status icon, a
 * title with the error and warning counts, an optional rich-text list of the messages, and a Close
 * button. Callers first pass results to setValidationResults or setExpressionParserMessages. These
 * add to the error and warning counts and build the markup string in message. open then builds the
 * shell and its controls from that state, sizes and places the shell, and blocks in its own event
 * loop until the shell is disposed. Nothing resets the counts, so repeated setter calls add to
 * them.
 */
package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserMessage;
import com.sap.ndb.studio.flowgraph.resources.parser.Severity;
import com.sap.ndb.studio.flowgraph.resources.parser.ValidationResult;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.basic.labels.RichTextLabel;
import com.sap.ui.controls.swt.common.Colors;

import java.util.List;

import org.eclipse.jface.util.Geometry;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;

/**
 * A modal dialog to display the validation results.
 * 
 *
 */
public class ValidationResultsDialog {
	/**
	 * When false, labelMessage never receives text, so only the icon and title carry the outcome.
	 */
	private boolean showSummary;
	/**
	 * Incremented once for each ERROR entry by either setter and read only when initializeControls
	 * chooses the icon and title.
	 */
	private int errorCount = 0;
	private int warningCount = 0;
	private String message;
	private Shell parentShell;
	private Shell shell;
	private Composite compositeTop;
	private Label labelImage;
	private Label labelTitle;
	private RichTextLabel labelMessage;
	private Label labelSeparator;
	private Button buttonClose;
	/**
	 * Bounds used by computePreferredSize: the width is clamped to 400..800 pixels and the height
	 * is capped at 500.
	 */
	private int minWidth = 400;
	private int maxWidth = 800;
	private int maxHeight = 500;

	/**
	 * Creates a validation results dialog object.
	 * 
	 * @param showSummary
	 *            indicates whether a detailed summary is shown.
	 * @param parentShell
	 *            the parent shell (cannot be <code>null</code>).
	 */
	public ValidationResultsDialog(Shell parentShell, boolean showSummary) {
		// The shell is later created as a child of this parent, and getInitialLocation centers on
		// it.
		if (parentShell == null) {
			throw new IllegalArgumentException();
		}
		this.parentShell = parentShell;
		this.showSummary = showSummary;
	}

	/**
	 * Initializes all content of the dialog.
	 * 
	 * @param parent
	 *            the parent composite.
	 */
	protected void initializeControls(Composite parent) {
		// set title bar
		shell.setText(Messages.ValidationResultsDialog_VALIDATION_RESULTS_XTIT);
		// top panel
		compositeTop = new Composite(parent, SWT.NONE);
		// INHERIT_DEFAULT lets the image and labels show the white background of compositeTop.
		compositeTop.setBackgroundMode(SWT.INHERIT_DEFAULT);
		compositeTop.setBackground(Colors.White);
		// image
		labelImage = new Label(compositeTop, SWT.NONE);
		// Placeholder only; every branch of the count check below replaces this image.
		labelImage.setImage(FlowgraphImages.PROV_CANCEL);
		// title
		labelTitle = new Label(compositeTop, SWT.WRAP);
		labelTitle.setForeground(Colors.DarkBlue);
		// message
		labelMessage = new RichTextLabel(compositeTop, SWT.WRAP | SWT.MULTI);
		// The indices in this array match the "<image=0>" and "<image=1>" markers that the setters
		// put before error and warning lines.
		labelMessage.setImages(new Image[] { FlowgraphImages.PROV_ERROR, FlowgraphImages.PROV_WARNING });
		// separator
		labelSeparator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		// close button
		buttonClose = new Button(parent, SWT.NONE);
		buttonClose.setText(Messages.ValidationResultsDialog_CLOSE_XBUT);
		buttonClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// close the dialog
				shell.close();
			}
		});
		buttonClose.setFocus();
		// The branch depends on the counts. For example, 2 errors and 0 warnings take the second
		// branch: failed icon and a title bound to 2. Warnings alone still get the succeeded icon.
		if (errorCount > 0 && warningCount > 0) {
			labelImage.setImage(FlowgraphImages.PROV_STATUS_FAILED_BIG);
			labelTitle.setText(NLS.bind(Messages.ValidationResultsDialog_VAL_FAILED_ERR_WARN_YMSE, errorCount, warningCount));
			if (showSummary) {
				labelMessage.setText(message);
			}
		} else if (errorCount > 0) {
			labelImage.setImage(FlowgraphImages.PROV_STATUS_FAILED_BIG);
			labelTitle.setText(NLS.bind(Messages.ValidationResultsDialog_VAL_FAILED_ERR_YMSE, errorCount));
			if (showSummary) {
				labelMessage.setText(message);
			}
		} else if (warningCount > 0) {
			labelImage.setImage(FlowgraphImages.PROV_STATUS_SUCCEEDED_BIG);
			labelTitle.setText(NLS.bind(Messages.ValidationResultsDialog_VAL_SUCCESS_WARN_YMSE, warningCount));
			if (showSummary) {
				labelMessage.setText(message);
			}
		} else {
			// validation succeeded
			labelImage.setImage(FlowgraphImages.PROV_STATUS_SUCCEEDED_BIG);
			labelTitle.setText(Messages.ValidationResultsDialog_VAL_SUCCESS_YMSE);
			if (showSummary) {
				// With no errors or warnings there is nothing to list, so the summary is blank.
				labelMessage.setText("");
			}
		}
		// layout the controls
		FormLayout layout = new FormLayout();
		layout.marginBottom = 5;
		parent.setLayout(layout);
		
		layout = new FormLayout();
		layout.marginBottom = 15;
		compositeTop.setLayout(layout);
		FormData data;
		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.top = new FormAttachment(0, 10);
		labelImage.setLayoutData(data);
		data = new FormData();
		// The title sits 5 pixels right of the icon and is vertically centered on it. The right
		// edge is fixed so SWT.WRAP can break long titles.
		data.left = new FormAttachment(labelImage, 5);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(labelImage, 0, SWT.CENTER);
		labelTitle.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(labelImage, 5);
		data.right = new FormAttachment(100, -10);
		// The message starts 15 pixels below the title and uses the same left and right edges.
		data.top = new FormAttachment(labelTitle, 15);
		labelMessage.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		compositeTop.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(compositeTop, 0);
		labelSeparator.setLayoutData(data);
		// The button is sized from its natural size plus 30 pixels of width and 2 of height.
		Point size = buttonClose.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		data = new FormData();
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(labelSeparator, 5);
		data.width = size.x + 30;
		data.height = size.y + 2;
		buttonClose.setLayoutData(data);
	}

	/**
	 * Gets the initial location of the dialog relative to its parent.
	 * 
	 * @param initialSize
	 *            the expected size of the dialog.
	 * @return the initial location of the dialog.
	 */
	protected Point getInitialLocation(Point initialSize) {
		// The dialog is centered horizontally on the parent, or on the monitor's client area if
		// there is no parent. Vertically it sits higher than center, then is kept inside the
		// monitor. Example: center y=500, height 300, monitor y=0 height 1000: 500-200=300,
		// min(300,700)=300, max(0,300)=300. x is not clamped.
		Composite parent = shell.getParent();
		Monitor monitor = shell.getDisplay().getPrimaryMonitor();
		if (parent != null) {
			monitor = parent.getMonitor();
		}
		Rectangle monitorBounds = monitor.getClientArea();
		Point centerPoint;
		if (parent != null) {
			centerPoint = Geometry.centerPoint(parent.getBounds());
		} else {
			centerPoint = Geometry.centerPoint(monitorBounds);
		}
		return new Point(centerPoint.x - initialSize.x / 2, Math.max(monitorBounds.y,
				Math.min(centerPoint.y - initialSize.y * 2 / 3, monitorBounds.y + monitorBounds.height - initialSize.y)));
	}

	/**
	 * Computes the preferred size of the dialog given the size of its content
	 * and the constraints.
	 * 
	 * @return the preferred size of the dialog.
	 */
	protected Point computePreferredSize() {
		// The width is computed without limits and then clamped. The height is then computed at
		// that width, so wrapped labels add rows. Example: natural width 1200 becomes 800, and a
		// height of 650 at 800 is capped to 500.
		int width = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		width = Math.max(minWidth, width);
		width = Math.min(maxWidth, width);
		int height = shell.computeSize(width, SWT.DEFAULT).y;
		height = Math.min(maxHeight, height);
		return new Point(width, height);
	}

	/**
	 * Runs an event loop for the given shell.
	 * 
	 * @param loopShell
	 *            the shell to use.
	 */
	protected void runEventLoop(Shell loopShell) {
		// Use the display provided by the shell if possible
		Display display;
		// When called from open, shell is already set, so the display comes from loopShell. A null
		// loopShell then returns at once.
		if (shell == null) {
			display = Display.getCurrent();
		} else {
			if (loopShell == null) {
				return;
			}
			display = loopShell.getDisplay();
		}

		// The loop ends only when the shell is disposed, which happens through the Close button or
		// the window trim.
		while (loopShell != null && !loopShell.isDisposed()) {
			try {
				if (!display.readAndDispatch())
					display.sleep();
			} catch (SWTException e) {
				// An SWTException while dispatching is logged and the loop keeps running, so the
				// dialog stays modal.
				FlowgraphUIPlugin.getInstance().logError(Messages.ValidationResultsDialog_ERROR_VALIDATION_RES_DIAG_YMSE);
			}
		}
		// Processes pending paint requests before control returns to the caller.
		display.update();
	}

	/**
	 * Sets the parser messages to display and analyzes the errors count and
	 * warnings count.
	 * 
	 * @param parserMessages
	 *            the expression parser messages to display.
	 */
	public void setExpressionParserMessages(List<ExpressionParserMessage> parserMessages) {
		if (parserMessages == null) {
			throw new IllegalArgumentException();
		}
		StringBuilder sbMessage = new StringBuilder();
		// Each entry adds one line: errors get an image 0 prefix, warnings an image 1 prefix, and
		// any other severity gets only its text. Only ERROR and WARNING change the counts.
		for (int i = 0; i < parserMessages.size(); i++) {
			ExpressionParserMessage parserMessage = parserMessages.get(i);
			if (ExpressionParserMessage.MessageSeverity.ERROR.equals(parserMessage.getSeverity())) {
				sbMessage.append("<image=0> <b>" + Messages.ValidationResultsDialog_ERROR_XMSG + ":</b> "); //$NON-NLS-1$ //$NON-NLS-2$
				errorCount++;
			}
			if (ExpressionParserMessage.MessageSeverity.WARNING.equals(parserMessage.getSeverity())) {
				sbMessage.append("<image=1> <b>" + Messages.ValidationResultsDialog_WARNING_XMSG + ":</b> "); //$NON-NLS-1$ //$NON-NLS-2$
				warningCount++;
			}
			sbMessage.append(parserMessage.getText());
			sbMessage.append("\n"); //$NON-NLS-1$
		}
		if (sbMessage.length() > 0) {
			// Drops the final newline. For example, texts A and B without a known severity give
			// "A\nB". An empty list leaves message empty.
			sbMessage.setLength(sbMessage.length() - 1);
		}
		message = sbMessage.toString();
	}

	/**
	 * Sets the validation results to display and analyzes the errors count and
	 * warnings count.
	 * 
	 * @param validationResults
	 *            the validation results to display.
	 */
	public void setValidationResults(List<ValidationResult> validationResults) {
		if (validationResults == null) {
			throw new IllegalArgumentException();
		}
		StringBuilder sbMessage = new StringBuilder();
		// Same line format and counting as setExpressionParserMessages, but applied to
		// ValidationResult severities and messages.
		for (int i = 0; i < validationResults.size(); i++) {
			ValidationResult validationResult = validationResults.get(i);
			if (Severity.ERROR.equals(validationResult.getSeverity())) {
				sbMessage.append("<image=0> <b>" + Messages.ValidationResultsDialog_ERROR_XMSG + ":</b> "); //$NON-NLS-1$ //$NON-NLS-2$
				errorCount++;
			}
			if (Severity.WARNING.equals(validationResult.getSeverity())) {
				sbMessage.append("<image=1> <b>" + Messages.ValidationResultsDialog_WARNING_XMSG + ":</b> "); //$NON-NLS-1$ //$NON-NLS-2$
				warningCount++;
			}
			sbMessage.append(validationResult.getMessage());
			sbMessage.append("\n"); //$NON-NLS-1$
		}
		if (sbMessage.length() > 0) {
			sbMessage.setLength(sbMessage.length() - 1);
		}
		message = sbMessage.toString();
	}

	/**
	 * Opens the validation results dialog.
	 */
	public void open() {
		// Controls are built only on the first call, so results set after that do not change the
		// text shown. Every call sizes and places the shell again.
		if (shell == null) {
			shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
			initializeControls(shell);
		}
		Point size = computePreferredSize();
		shell.setSize(size);
		shell.setLocation(getInitialLocation(size));
		shell.open();
		// Blocks the caller until the dialog shell is disposed.
		runEventLoop(shell);
	}
}
