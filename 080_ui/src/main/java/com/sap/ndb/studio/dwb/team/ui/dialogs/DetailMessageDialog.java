package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog with details shown by pressing a button. 
 */
public abstract class DetailMessageDialog extends MessageDialog {
	
	/**
	 * Shared counter for custom button ids, starting above the standard dialog ids. Each subclass
	 * id takes the next value. COPY_TO_CLIPBOARD_ID gets 10000 and leaves the counter at 10001.
	 */
	protected static int nextCustomButtonId = 10000;
	protected static final int COPY_TO_CLIPBOARD_ID = nextCustomButtonId++;

	/**
	 * -1 means the details have never been shown. The first toggleDetails then picks a default
	 * height.
	 */
	private int openHeight = -1;
	private boolean isVisible = false;
	protected ScrolledComposite scrolledArea;
	private Composite detailsFooter;
	protected Button detailsButton;
	/**
	 * Buttons keyed by id, so getButton works for every button made through createButton,
	 * including the details button.
	 */
	private final Map<Integer, Button> buttons = new HashMap<Integer, Button>();
	
	/**
	 * @see MessageDialog#MessageDialog(Shell, String, Image, String, int, String[], int)
	 */
	public DetailMessageDialog(Shell parentShell, String title, int dialogImageType, String message) {
		// The empty label array stops MessageDialog from making its own buttons. They come from
		// createButtonsForButtonBar instead.
		super(parentShell, title, null, message, dialogImageType, new String[]{}, 0);
  }

	/**
	 * {@inheritDoc}
	 * @see Window#isResizable()
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 * @see Dialog#getButton(int)
	 */
	@Override
	protected Button getButton(final int index) {
		return buttons.get(Integer.valueOf(index));
	}
	
	/**
	 * {@inheritDoc}
	 * @see Dialog#createButton(Composite, int, String, boolean)
	 */
	@Override
	protected Button createButton(final Composite parent, final int id, final String label, final boolean defaultButton) {
		final Button button = super.createButton(parent, id, label, defaultButton);
		buttons.put(Integer.valueOf(id), button);
		return button;
	}
	
	/**
	 * {@inheritDoc}
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(final int buttonId) {
		// Id 13 is the details button. It and the clipboard button act through their own selection
		// listeners. Passing them on to MessageDialog would set a return code and close the
		// dialog.
		if((buttonId != 13) && (buttonId != COPY_TO_CLIPBOARD_ID))
			super.buttonPressed(buttonId);
	}

	/**
	 * Create dialog and buttons area. 
	 * Insert details area between dialog area and buttons area.
	 * @see Dialog#createDialogAndButtonArea(Composite)
	 */
	protected void createDialogAndButtonArea(final Composite parent) {

    // Grid rows follow creation order: message, clipboard footer, details area, then buttons. The
    // footer therefore sits above the details.
    dialogArea = createDialogArea(parent);

    createCopyToClipboardButton(parent);

    createScrolledArea(parent);

    buttonBar = createButtonBar(parent);

		applyDialogFont(parent);
	}
	
	/**
	 * Creates the custom area, by default a hidden, excluded label.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return Control the custom Control to display
	 */
	protected Control createCustomArea(final Composite parent) {
		Label hiddenLabel = new Label(parent, SWT.NONE);		
		// Excluded from layout, so the placeholder takes no space.
		GridDataFactory.swtDefaults().exclude(true).applyTo(hiddenLabel);
		return hiddenLabel;
	}
	
	/**
	 * Creates the "Copy to Clipboard" button
	 * @param parent
	 */
	private void createCopyToClipboardButton(final Composite parent) {
		if(hasCopyToClipboard()) {
			detailsFooter = new Composite(parent,SWT.NONE);
			GridLayoutFactory.fillDefaults().spacing(0,0).applyTo(detailsFooter);
			// Spans two columns so the footer row runs the full width of the parent grid.
			GridDataFactory.fillDefaults()
					.align(SWT.END,SWT.CENTER).exclude(!isVisible)
					.grab(true,false).span(2,1).applyTo(detailsFooter);
			Button clipboard = new Button(detailsFooter,SWT.PUSH);
			clipboard.setImage(PlatformUI.getWorkbench()
					.getSharedImages().getImage(ISharedImages.IMG_TOOL_COPY));
			clipboard.setToolTipText(Messages.DetailMessageDialog_CopyToClipboard_XBUT);
			GridDataFactory.fillDefaults()
					.align(SWT.END,SWT.CENTER).grab(false,false).applyTo(clipboard);
			clipboard.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					copyToClipboard();
				}
			});
			// Hidden and excluded until toggleDetails shows it together with the details area.
			detailsFooter.setVisible(false);
			detailsFooter.pack();
		}
	}
	
	/**
	 * @return true if details are visible
	 */
	protected boolean isDetailsVisible() {
		return isVisible;
	}

	/**
	 * Creates a scrollable details area between the dialog area and button bar.
	 * Calls the abstract method for contents.
	 * @param parent
	 */
	private void createScrolledArea(final Composite parent) {
		scrolledArea = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.BORDER);
		scrolledArea.setVisible(isVisible);
		// Visibility and exclude must change together. Exclude alone leaves the control drawn, and
		// setVisible alone leaves an empty gap.
		GridDataFactory.fillDefaults().grab(true,true).span(2, 1).exclude(!isVisible).applyTo(scrolledArea);
		scrolledArea.setExpandHorizontal(true);
		scrolledArea.setExpandVertical(true);
		final Composite innerComposite = new Composite(scrolledArea, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(innerComposite);
		GridDataFactory.fillDefaults().grab(true,false).applyTo(innerComposite);
		final Composite area = createDetailsArea(innerComposite);
		if(area == null) {	// should be composite containing other controls and layouts (or controls) 
			detailsButton.setEnabled(false);
		} else {
			// listen to changes to size of scrollable area and resize contents
			scrolledArea.addControlListener(new ControlAdapter() {
					public void controlResized(final ControlEvent e) {
						final Rectangle clientArea = scrolledArea.getClientArea();
						// Minimum height is measured at the current client width, so wrapped
						// content gets a vertical scrollbar instead of being cut off.
						final Point size = innerComposite.computeSize(clientArea.width, -1);
						scrolledArea.setMinSize(size);
					}
				});
		}
		scrolledArea.setContent(innerComposite);
	}
	
	/**
	 * Override this to add a "Copy to Clipboard" button.
	 * @return false by default
	 */
	boolean hasCopyToClipboard() {
		return false;
	}
	
	/**
	 * Stub to copy contents to clipboard; does nothing by default. 
	 * @see hasCopyToClipboard
	 */
	void copyToClipboard() {
	}
	
	@Override
	protected Control createDialogArea(final Composite parent) {
		final Control dialogArea = super.createDialogArea(parent);
		
		GridDataFactory.fillDefaults()
			.span(2, 1)
			.align(SWT.FILL, SWT.BEGINNING)
			.grab(true, false)
			.applyTo(dialogArea);
		
		return dialogArea;
	}

	/**
	 * Create the details area, below the message area, drawn only when the
	 * corresponding button is pressed.
	 * Call the parent to create a composite, add controls/layout as needed.
	 * @param parent the swt parent
	 * @return the created details area if avaliable otherwise <code>null</code>
	 */
	protected abstract Composite createDetailsArea(Composite parent);

	/**
	 * Generate details button from details area.
	 * @param parent 
	 * @return details button
	 */
	protected final Button createDetailsButton(final Composite parent) {
		final String buttonText = getDetailsButtonText();
		// The id must stay 13 to match the check in buttonPressed.
		detailsButton = createButton(parent, 13, buttonText, false);
		detailsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				toggleDetails();
			}
		});
		return detailsButton;
	}
	
	/**
	 * Toggles the details area. Hides the details area if it is
	 * visible, otherwise shows it, and resizes the parent accordingly.
	 */
	public void toggleDetails() {
		final Composite parent = scrolledArea.getParent();
		final Rectangle boundsBefore = parent.getBounds();

		// save current height
		if (isVisible)
			openHeight = scrolledArea.getBounds().height;
		else {
			if (openHeight == -1) // initialize
				openHeight = Display.getCurrent().getBounds().height / 3;
		}

		// Flip before reading the label, since getDetailsButtonText depends on isVisible.
		isVisible = !isVisible;
		final String buttonText = getDetailsButtonText();
		detailsButton.setText(buttonText);

		if (detailsFooter != null) {
			detailsFooter.setVisible(isVisible);
			final GridData gd = (GridData) detailsFooter.getLayoutData();
			gd.exclude = !isVisible;
		}

		scrolledArea.setVisible(isVisible);
		final GridData gd = (GridData) scrolledArea.getLayoutData();
		gd.exclude = !isVisible;
		// openHeight becomes the preferred height of the details row.
		gd.heightHint = openHeight;
	
		// The preferred size reflects the new exclude flags and height hint. Only the height is
		// applied; the width stays as it was.
		final Point computeSize = parent.computeSize(-1, -1);

		// compute bounds to determine change of shell size		
		final Rectangle boundsAfter  = parent.getBounds();
		
		boundsAfter.width = boundsBefore.width;
		boundsAfter.height = computeSize.y;
		
		// apply bounds to shell with same width
		parent.setBounds(boundsAfter);
	}

	/**
	 * {@inheritDoc}
	 * @see Dialog#createButtonsForButtonBar(Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);

		createDetailsButton(parent);
	}

	protected String getDetailsButtonText() {
		String buttonText = null;
		if (isVisible)
			buttonText = IDialogConstants.HIDE_DETAILS_LABEL;
		else
			buttonText = IDialogConstants.SHOW_DETAILS_LABEL;
		return buttonText;
	}
	
}
