/*
 * Marks a form visually by optionally setting the production-system image, then painting its text
 * background as a vertical gradient from white to RGB(225, 204, 0).
 */
package com.sap.ndb.studio.ui.forms;

import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.forms.widgets.Form;

public class ProductionSystemColorDecorator {


	static RGB top = new RGB( 255, 255, 255 );
	static RGB bot = new RGB( 255 - 30, 255 - 51, 0 );

	public static void setWarningColorAndImage(Form form, boolean setImage) {
		LocalResourceManager resManager = new LocalResourceManager(
				JFaceResources.getResources(), form);

		if (setImage) {
			form.setImage(Images.IMAGES_OBJ16.PRODUCTION_SYS_BIG.image());
		}

		// The colors come from a resource manager bound to the form, so they are released along
		// with it.
		form.setTextBackground(new Color[] { resManager.createColor(top),
				resManager.createColor(bot) }, new int[] { 150 }, true);
	}

}
