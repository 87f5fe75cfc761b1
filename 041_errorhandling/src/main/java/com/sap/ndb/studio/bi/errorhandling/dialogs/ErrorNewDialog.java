/*
 * Builds a JFace dialog that shows a severity icon and the short text of an XMessage, with an OK
 * button and a Details toggle that opens a styled detail panel below the buttons. createContents
 * drives construction: it loads the images into the shell, lets the base class build the message
 * area and button bar, then adds the collapsed details area and sizes the shell at a 550-pixel
 * width hint. The Details listener flips detailsSelected, and adjustLayOut reads that flag to
 * resize the panel, lay out the main and button composites again and recompute the shell height.
 */
package com.sap.ndb.studio.bi.errorhandling.dialogs;

import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.i18n.Messages;
import com.sap.ndb.studio.bi.errorhandling.util.ErrorDetailStyleUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * CustomDialog to populate Error details in a different/better format. The
 * Layout and UI can be changed according to the requirement.
 *
 */
public class ErrorNewDialog extends IconAndMessageDialog {

	/**
	 * Define a set of DialogType
	 */
	public enum DialogType {
		WARNING, ERROR, INFO, CANCEL
	}

	/**
	 * 
	 * Set the Dialog Type according to the requirement
	 */
	private DialogType dialogType = DialogType.ERROR;

	/**
	 * Define the String for Error Message
	 */
	private String detailMessage;

	/**
	 * Define the Constructor
	 * 
	 * @param parentShell
	 */
	public ErrorNewDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(getShellStyle());
	}

	/**
	 * Define the Constructor
	 * 
	 * @param parentShell
	 * @param title
	 * @param severity
	 * @param Message
	 * @param detailMessage
	 */
	public ErrorNewDialog(Shell parentShell, String title, DialogType severity,
			String Message, String detailMessage) {
		super(parentShell);
		this.message = Message;
		this.detailMessage = detailMessage;
		setShellStyle(getShellStyle() | 0x10000000 | SWT.RESIZE);
	}

	/**
	 * Define the Constructor
	 * 
	 * @param parentShell
	 * @param title
	 * @param severity
	 * @param Message
	 */
	public ErrorNewDialog(Shell parentShell, String title, DialogType severity,
			String Message) {
		super(parentShell);
		setShellStyle(getShellStyle() | 0x10000000 | SWT.RESIZE);
	}

	/**
	 * Define the Constructor
	 * 
	 * @param parentShell
	 * @param title
	 * @param severity
	 * @param xMessage
	 */
	public ErrorNewDialog(Shell parentShell, String title, DialogType severity,
			XMessage xMessage) {
		super(parentShell);
		// Only this constructor supplies the XMessage read by createMessageArea and
		// createDetailsAreaStyle; with the others xmessage stays null and the message Text is left
		// empty.
		xmessage = xMessage;
		setShellStyle(getShellStyle() | 0x10000000 | SWT.RESIZE);
	}

	private Button details;
	/**
	 * Starts false to match the details area, which is created collapsed with a zero height hint.
	 */
	private boolean detailsSelected;
	private Shell shell;
	private String message;
	private XMessage xmessage;
	private Image imageSeverity;
	private Browser browser;
	/**
	 * Width hint for the first shell size, and the fallback when the current width is too small to
	 * use.
	 */
	private int DEFAULT_WIDTH = 550;
	private Composite detailsComposite;
	private Composite mainComposite;
	private Composite buttonsComposite;
	private StyledString.Styler styler;

	/*
	 * Create the Contents of the Dialog
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IconAndMessageDialog#createContents(org.eclipse
	 * .swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent) {
		GridLayout gl = new GridLayout(1, false);
		parent.setLayout(gl);
		// loadImages needs the shell for its title and display, and must run before the dialog
		// area is built because createMessageArea adds the icon label only when imageSeverity is
		// set.
		shell = getShell();
		loadImages();
		initializeDialogUnits(parent);
		Point defaultSpacing = LayoutConstants.getSpacing();
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins())
				.spacing(defaultSpacing.x * 2, defaultSpacing.y)
				.applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);
		// Builds the message area and button bar first, so the details composite added next sits
		// below the buttons in the one-column layout.
		createDialogAndButtonArea(parent);
		createDetailsArea(parent);
		// Sizes the shell to its preferred height at DEFAULT_WIDTH while the details area still
		// has zero height.
		getShell().setSize(getShell().computeSize(DEFAULT_WIDTH, -1));
		return parent;
	}

	private Image imageCollapseDown;
	private Image imageCollapseUp;

	private void loadImages() {
		String imageName = null;
		// dialogType is assigned only at its declaration, so the ERROR case is the one that sets
		// the title and icon.
		switch (this.dialogType) {
		case WARNING:
			shell.setText("Warning");
			imageName = "Warning.png";
			break;
		case ERROR:
			shell.setText("Error Details");
			imageName = "Error.png";
			break;
		case INFO:
			shell.setText("Information");
			imageName = "Info.png";
			break;
		case CANCEL:
			shell.setText("Cancel");
			imageName = "Cancel.png";
			break;
		}
		// Images are read as resources relative to this class's package.
		imageSeverity = new Image(shell.getDisplay(),
				ErrorNewDialog.class.getResourceAsStream(imageName));
		imageCollapseDown = new Image(shell.getDisplay(),
				ErrorNewDialog.class.getResourceAsStream("CollapseDown.png"));
		imageCollapseUp = new Image(shell.getDisplay(),
				ErrorNewDialog.class.getResourceAsStream("CollapseUp.png"));
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Kept so dialoglayOut can lay out the whole content area again after the details panel
		// changes size.
		mainComposite = parent;
		Composite subComposite = new Composite(parent, SWT.NONE);
		// Two columns match createMessageArea: the icon label, then the message composite.
		subComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(subComposite);
		createMessageArea(subComposite);
		return parent;
	}

	@Override
	public void create() {
		super.create();
		setShellStyle(getShellStyle());
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		buttonsComposite = parent;
		// Registered under CANCEL_ID but labelled with the OK text, and its own listener sets the
		// return code to OK before closing.
		final Button cancel = createButton(parent, IDialogConstants.CANCEL_ID,
				Messages.ERROR_DIALOG_OK_BUTTON_XBUT, true);
		cancel.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setReturnCode(OK);
				close();
			}
		});
		createDetailsButton(parent);

	}

	private void createDetailsButton(Composite parent) {

		details = createButton(parent, IDialogConstants.YES_ID,
				Messages.DETAILS_XBUT, true);
		// Replaces the label given to createButton with one carrying the expand arrows, which the
		// listener swaps on each toggle.
		details.setText(Messages.DETAILS_XBUT + " >>"); //$NON-NLS-1$
		details.addSelectionListener(getDeatilsButtonSelectionListener());

	}

	public Composite createDetailsArea(Composite parent) {
		detailsComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		// Negative side margins pull the inner composite 4 pixels outward on each side.
		gridLayout.marginLeft = -4;
		gridLayout.marginRight = -4;
		detailsComposite.setLayout(gridLayout);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		// A zero height hint with no vertical grab keeps the panel collapsed until adjustLayOut
		// expands it.
		data.heightHint = 0;
		detailsComposite.setLayoutData(data);
		Composite composite = new Composite(detailsComposite, SWT.NONE);
		GridLayout blGrid = new GridLayout();
		composite.setLayout(blGrid);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		createDetailsAreaStyle(composite);
		detailsComposite.layout(true);
		return detailsComposite;
	}

	public void createDetailsAreaStyle(Composite parent) {
		StyledText text = ErrorDetailStyleUtil.generateErrorDetailStyleText(
				parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		StyledString errorDetails = ErrorDetailStyleUtil
				.generateErrorDetailStyleString(xmessage);
		if (errorDetails.getString() != null) {
			text.setText(errorDetails.getString());
		}
		// The ranges index into the string of the same StyledString, so text and styles come from
		// one source.
		text.setStyleRanges(errorDetails.getStyleRanges());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(text);

	}

	// Custom creation, expected 2 columns: image and label
	@Override
	protected Control createMessageArea(Composite composite) {
		// Overwrites any message given to a constructor, so the null check below always passes and
		// the shown text comes only from the XMessage.
		message = "";

		if (this.imageSeverity != null) {
			imageLabel = new Label(composite, SWT.NONE);
			this.imageSeverity.setBackground(imageLabel.getBackground());
			imageLabel.setImage(imageSeverity);
			GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING)
					.applyTo(imageLabel);
		}

		Composite messageArea = new Composite(composite, SWT.NONE);
		GridLayout messageAreaLayout = new GridLayout();
		messageArea.setLayout(messageAreaLayout);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(messageArea);

		if (message != null) {
			Text text = new Text(messageArea, SWT.MULTI | SWT.READ_ONLY
					| SWT.WRAP);
			// Without an XMessage or short message the Text stays empty and gets no layout data;
			// the 300-DLU width hint makes long messages wrap.
			if (xmessage != null && xmessage.getShortMessage() != null) {
				text.setText(xmessage.getShortMessage());
				GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING)
						.grab(true, false)
						.hint(convertHorizontalDLUsToPixels(300), SWT.DEFAULT)
						.applyTo(text);
			}

		}

		return composite;
	}

	@Override
	protected Image getImage() {
		// The severity icon comes from imageSeverity in createMessageArea, not from this method.
		return null;
	}

	public SelectionListener getDeatilsButtonSelectionListener() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag and arrow label change first, because adjustLayOut reads the new flag
				// to pick the panel size.
				if (isDetailsSelected()) {
					detailsSelected = false;
					details.setText(Messages.DETAILS_XBUT + " >>"); //$NON-NLS-1$
				} else {
					detailsSelected = true;
					details.setText("<< " + Messages.DETAILS_XBUT); //$NON-NLS-1$
				}
				adjustLayOut(detailsComposite);
			}

			@SuppressWarnings("synthetic-access")
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		};

	}

	private void adjustLayOut(Control control) {
		// Relies on createDetailsArea having set a GridData on this control.
		GridData data = (GridData) control.getLayoutData();
		if (isDetailsSelected()) {
			data.grabExcessVerticalSpace = true;
			data.verticalAlignment = SWT.FILL;
			// When expanded, the panel fills extra vertical space and asks for 170 pixels; when
			// collapsed, it goes back to zero height.
			data.heightHint = 170;
		} else {
			data.grabExcessVerticalSpace = false;
			data.verticalAlignment = 0;
			data.heightHint = 0;
		}
		control.setVisible(isDetailsSelected());
		// The width is read before the layout pass so the new height is computed for nearly the
		// same width; for example, a 600-pixel shell is resized to its preferred height for a
		// 584-pixel width hint.
		Point nsize = getShell().getSize();
		layOut(true);
		// A missing width, or one of 10 pixels or less, falls back to DEFAULT_WIDTH.
		if (nsize != null && nsize.x > 10) {
			getShell().setSize(getShell().computeSize(nsize.x - 16, -1));
		} else {
			getShell().setSize(getShell().computeSize(DEFAULT_WIDTH, -1));
		}

	}

	public void layOut(boolean changed) {
		// The main area is laid out before the button bar, and both get the same changed flag.
		dialoglayOut(changed);
		buttonLayOut(changed);
	}

	public void dialoglayOut(boolean changed) {
		mainComposite.layout(changed);
	}

	public void buttonLayOut(boolean changed) {
		buttonsComposite.layout(changed);
	}

	private boolean isDetailsSelected() {
		return detailsSelected;
	}
}
