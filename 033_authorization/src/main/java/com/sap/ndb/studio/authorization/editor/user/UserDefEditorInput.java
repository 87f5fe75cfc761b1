/*
 * Carries the action for a user editor — such as NEW, NEW_RESTRICTED, COPY or EDIT — together with
 * either an object resource or an authorizations object. The action picks the fixed title and
 * tooltip for new and copied users. It also decides equality: inputs match only when their systems
 * and actions match, and new-user inputs ignore which object they hold.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.ActivatedRepositoryObjects;
import com.sap.ndb.studio.authorization.internal.RepositoryPrivilegeProcedures;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class UserDefEditorInput extends AuthorizationEditorInput {

	/**
	 * Both constructors pass everything except the action to the base class and store the action
	 * in mAction afterwards.
	 */
	public UserDefEditorInput(Action action, IAuthorizationObjectResource res,
			RepositoryPrivilegeProcedures repPrivileges,
			Map<String, Collection<Enumerator>> availableSystemAction,
			ActivatedRepositoryObjects repoObjects) {
		super(res, repPrivileges, availableSystemAction, repoObjects);
		mAction = action;
	}

	public UserDefEditorInput(Action action, IAuthorizations object,
			RepositoryPrivilegeProcedures repPrivileges,
			Map<String, Collection<Enumerator>> availableSystemAction,
			ActivatedRepositoryObjects repoObjects) {
		super(object, repPrivileges, availableSystemAction, repoObjects);
		mAction = action;
	}

	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.createFromImage(Images.IMAGES_OBJ16.USER
				.image());
	}

	public Image getImage() {
		return Images.IMAGES_OBJ16.USER.image();
	}

	/**
	 * NEW, NEW_RESTRICTED and COPY each get a fixed title; any other action falls back to the base
	 * class's name.
	 */
	public String getName() {
		if (mAction == Action.NEW) {
			return Resources.NewUser_XTIT;
		} else if (mAction == Action.NEW_RESTRICTED) {
			return Resources.NewRestrictedUser_XTIT;
		} else if (mAction == Action.COPY) {
			return Resources.COPY_USER_xtit;
		} else {
			return super.getName();
		}
	}

	public String getToolTipText() {
		if (mAction == Action.NEW) {
			// LabelUtil pairs the input's system with the same fixed title that getName uses for
			// these actions.
			return LabelUtil.getToolTipText(getSapSystem(),
					Resources.NewUser_XTIT);
		} else if (mAction == Action.NEW_RESTRICTED) {
			return LabelUtil.getToolTipText(getSapSystem(),
					Resources.NewRestrictedUser_XTIT);
		} else if (mAction == Action.COPY) {
			return LabelUtil.getToolTipText(getSapSystem(),
					Resources.COPY_USER_xtit);
		} else {

			return super.getToolTipText();
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj instanceof UserDefEditorInput) {
			// The system comes from the object resource when present, and otherwise from the
			// authorizations object; the other input is resolved the same way.
			ISAPSystem thisSystem = null;
			if (getObjectResource() != null) {
				thisSystem = getObjectResource().getSAPSystem();
			} else {
				thisSystem = getAuthorizations().getSAPSystem();
			}
			UserDefEditorInput other = (UserDefEditorInput) obj;
			ISAPSystem otherSystem = null;
			if (other.getObjectResource() != null) {
				otherSystem = other.getObjectResource().getSAPSystem();
			} else {
				otherSystem = other.getAuthorizations().getSAPSystem();
			}
			if (thisSystem.equals(otherSystem)) {
				// Two new-user inputs on the same system are equal when their actions match,
				// whatever object they hold, so at most one such input per system and action
				// counts as distinct.
				if (getAction() == Action.NEW
						|| getAction() == Action.NEW_RESTRICTED) {
					if (getAction() == other.getAction()) {
						return true;
					} else {
						return false;
					}
				}
				// For other actions, the actions must match before the base class compares the
				// rest.
				if (getAction() == other.getAction()) {
					return super.equals(obj);
				} else {
					return false;
				}
			}
			return false;
		}

		return false;
	}
}
