/*
 * Turns a version type into a localized label for active, inactive or historical versions and
 * supplies no image. Null, objects that are not VersionType, and any other type value all yield an
 * empty string.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.emf.edit.provider.IItemLabelProvider;

public class VersionTypePropertyItemLabelProvider implements IItemLabelProvider {

	public String getText(Object object) {
		String text = ""; //$NON-NLS-1$
		if (object instanceof VersionType) {
			VersionType versionType = (VersionType) object;
			switch (versionType) {
			case ACTIVE:
				text = Messages.VersionTypePropertyItemLabelProvider_property_active_xfld;
				break;
			case INACTIVE:
				text = Messages.VersionTypePropertyItemLabelProvider_property_inactive_xfld;
				break;
			case HISTORICAL:
				text = Messages.VersionTypePropertyItemLabelProvider_property_historic_xfld;
				break;
			// Values other than the three listed keep the empty default text.
			default:
				break;
			}
		}
		
		return text;
	}

	/**
	 * No icon is provided for version types.
	 */
	public Object getImage(Object object) {
		return null;
	}

}
