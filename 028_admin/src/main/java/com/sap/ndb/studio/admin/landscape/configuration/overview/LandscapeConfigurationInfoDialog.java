/*
 * Shows a help dialog that explains the status icons and terms used in the landscape configuration
 * view. createDialogArea creates a FormTextExtension, registers every LED_IMAGE image under its
 * constant name, and then writes four sections between beginText and finishText. Each section is a
 * bold title from appendTitle followed by "key - content" items from append. Items given an image
 * key show that image by name, and items with a null key become plain text items. The fte field is
 * shared by these helpers, so they can only run after createDialogArea has assigned it.
 */
package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class LandscapeConfigurationInfoDialog extends Dialog {

	private FormTextExtension fte;
	
	/**
	 * Pairs each LED status with its image. The image is fetched once, when the enum is first
	 * initialised. The constant's name() is the key under which createDialogArea registers the
	 * image and the key that append passes to refer to it.
	 */
	public enum LED_IMAGE {
		LED_UNKNOWN (Images.IMAGES_OBJ16.LED_UNKNOWN.image()),
		LED_GREEN   (Images.IMAGES_OBJ16.LED_GREEN.image()),
		LED_YELLOW  (Images.IMAGES_OBJ16.LED_YELLOW.image()),
		LED_RED     (Images.IMAGES_OBJ16.LED_RED.image());

		private Image image;

		LED_IMAGE( Image image) {
			this.image=image;
		}

		public Image getImage() {
			return image;
		}

		/**
		 * Builds an image tag that points at the constant name, so LED_GREEN yields <img
		 * href="LED_GREEN"/>, which matches the key used in setImage.
		 */
		public String getTag() {
			return new StringBuilder("<img href=\"").append(this.name()).append("\"/>").toString();
		}
	}

	/**
	 * create dialog
	 * @param parent
	 */
	public LandscapeConfigurationInfoDialog (Shell parent) {
		super(parent);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Replaces the default buttons with a single default button that has the Close label but
		// the OK_ID. Pressing it, or Enter, therefore takes the normal OK path and closes the
		// dialog.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);	
	}

	@Override
	protected Control createContents(Composite parent) {
		final Control contents = super.createContents(parent);
		return contents;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.LndscpCnfgDlg_xtit);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
				
		// A style of SWT.NULL means no style bits are set.
		fte = new FormTextExtension(composite, SWT.NULL) ;
		// insert images
		for (LED_IMAGE i : LED_IMAGE.values()) {
			// Registers the images before any item is written, so every LED_IMAGE key passed to
			// append has an image under the same name.
			fte.setImage(i.name(), i.getImage());
		}
		// Every appendTitle and append call must sit between this call and finishText below.
		fte.beginText();

		appendTitle(Messages.LndscpCnfgDlg_1_xtxt);
		append(LED_IMAGE.LED_GREEN.name(), Messages.LndscpCnfgDlg_2_xtxt, Messages.LndscpCnfgDlg_3_xtxt);
		append(LED_IMAGE.LED_YELLOW.name(), Messages.LndscpCnfgDlg_4_xtxt, Messages.LndscpCnfgDlg_5_xtxt);
		append(LED_IMAGE.LED_YELLOW.name(), Messages.LndscpCnfgDlg_6_xtxt, Messages.LndscpCnfgDlg_7_xtxt);
		append(LED_IMAGE.LED_YELLOW.name(), Messages.LndscpCnfgDlg_8_xtxt, Messages.LndscpCnfgDlg_9_xtxt);
		append(LED_IMAGE.LED_RED.name(),    Messages.LndscpCnfgDlg_10_xtxt, Messages.LndscpCnfgDlg_11_xtxt);

		appendTitle(Messages.LndscpCnfgDlg_12_xtxt);
		append(LED_IMAGE.LED_GREEN.name(), Messages.LndscpCnfgDlg_13_xtxt, Messages.LndscpCnfgDlg_14_xtxt);
		append(LED_IMAGE.LED_UNKNOWN.name(), Messages.LndscpCnfgDlg_15_xtxt, Messages.LndscpCnfgDlg_16_xtxt);
		// These three items name images from ScrolledFormTextExtension.IMAGE rather than
		// LED_IMAGE. Only their names are passed here, and no image is registered for them in this
		// method.
		append(ScrolledFormTextExtension.IMAGE.INFO.name(),    Messages.LndscpCnfgDlg_17_xtxt, Messages.LndscpCnfgDlg_18_xtxt);
		append(ScrolledFormTextExtension.IMAGE.WARNING.name(), Messages.LndscpCnfgDlg_19_xtxt, Messages.LndscpCnfgDlg_20_xtxt);
		append(ScrolledFormTextExtension.IMAGE.ERROR.name(),   Messages.LndscpCnfgDlg_21_xtxt, Messages.LndscpCnfgDlg_22_xtxt);

		appendTitle(Messages.LndscpCnfgDlg_23_xtxt);
		// A null image makes append write a plain text item with no icon. This holds for every
		// entry in the last two sections.
		append(null, Messages.LndscpCnfgDlg_24_xtxt, Messages.LndscpCnfgDlg_25_xtxt);
		append(null, Messages.LndscpCnfgDlg_26_xtxt, Messages.LndscpCnfgDlg_27_xtxt);
		append(null, Messages.LndscpCnfgDlg_28_xtxt, Messages.LndscpCnfgDlg_29_xtxt);
		append(null, Messages.LndscpCnfgDlg_30_xtxt, Messages.LndscpCnfgDlg_31_xtxt);
		append(null, Messages.LndscpCnfgDlg_32_xtxt, Messages.LndscpCnfgDlg_33_xtxt);
		append(null, Messages.LndscpCnfgDlg_34_xtxt, Messages.LndscpCnfgDlg_35_xtxt);
		
		appendTitle(Messages.LndscpCnfgDlg_36_xtxt);
		append(null, Messages.LndscpCnfgDlg_37_xtxt, Messages.LndscpCnfgDlg_38_xtxt);
		append(null, Messages.LndscpCnfgDlg_39_xtxt, Messages.LndscpCnfgDlg_40_xtxt);
		append(null, Messages.LndscpCnfgDlg_41_xtxt, Messages.LndscpCnfgDlg_42_xtxt);
		append(null, Messages.LndscpCnfgDlg_43_xtxt, Messages.LndscpCnfgDlg_44_xtxt);
		append(null, Messages.LndscpCnfgDlg_45_xtxt, Messages.LndscpCnfgDlg_46_xtxt);
		append(null, Messages.LndscpCnfgDlg_47_xtxt, Messages.LndscpCnfgDlg_48_xtxt);

		fte.finishText();
		// Makes the text fill the dialog area and take extra space in both directions when the
		// dialog is resized.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(fte);

		return composite;
	}

	@Override
	protected Point getInitialSize() {
		return super.getInitialSize();
	}

	/**
	 * Writes a section heading as its own paragraph, wrapped in <b> tags. The second argument is
	 * true here, whereas append never passes it.
	 */
	private void appendTitle (String s) {
		fte.openParagraph();
		fte.append(new StringBuilder("<b>").append(s).append("</b>").toString(), true);
		fte.closeParagraph();
	}
	
	/**
	 * Writes one legend entry as "key - content". The two branches differ only in item style and
	 * image key: a non-null image key gives an IMAGE item showing that image, and null gives a
	 * TEXT item with an empty image key. For example, append("LED_RED", "Error", "host down")
	 * gives an item with the LED_RED image and the text "Error - host down".
	 */
	private void append (String image, String key, String content) {
		if (image != null) {
			fte.openItem(FormTextExtension.FORM_TEXT_ITEM_STYLE.IMAGE, image, 0, 0, false) ;
			fte.append(key);
			fte.append(" - ");
			fte.append(content);
			fte.closeItem();
		} else {
			fte.openItem(FormTextExtension.FORM_TEXT_ITEM_STYLE.TEXT, "", 0, 0, false);
			fte.append(key);
			fte.append(" - ");
			fte.append(content);
			fte.closeItem();			
		}
	}
}
