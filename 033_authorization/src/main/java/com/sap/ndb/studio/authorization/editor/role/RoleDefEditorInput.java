/*
 * Describes what an editor opened on a role shows and decides when two such editor inputs are the
 * same. An input can be built around an existing role resource or around the authorizations
 * container, and it records the editor action. For the NEW action the name and tooltip are the
 * fixed new-role title instead of the inherited ones. Equality first compares the database system
 * behind each input. Then two NEW inputs always match, mixed actions never match, and any other
 * pair falls back to the superclass comparison.
 */
package com.sap.ndb.studio.authorization.editor.role;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.RepositoryPrivilegeProcedures;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class RoleDefEditorInput extends AuthorizationEditorInput {

    /**
     * Takes an existing role resource. Both constructors pass null as the fourth superclass
     * argument and store the action that getName, getToolTipText and equals read.
     */
    public RoleDefEditorInput(final Action action,
            final IAuthorizationObjectResource objRes,
            final RepositoryPrivilegeProcedures repPrivileges,
            final Map<String, Collection<Enumerator>> availableSystemAction) {
        super(objRes, repPrivileges, availableSystemAction, null);
        mAction = action;
    }

    /**
     * Takes the authorizations container instead of a role resource; equals then reads the system
     * from the container, because getObjectResource is null.
     */
    public RoleDefEditorInput(final Action action, final IAuthorizations objRes,
            final RepositoryPrivilegeProcedures repPrivileges,
            final Map<String, Collection<Enumerator>> availableSystemAction) {
        super(objRes, repPrivileges, availableSystemAction, null);
        mAction = action;
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        // Wraps the same role icon that getImage returns.
        return ImageDescriptor.createFromImage(Images.IMAGES_OBJ16.ROLE.image());
    }

    @Override
    public Image getImage() {
        return Images.IMAGES_OBJ16.ROLE.image();
    }

    @Override
    public String getName() {
        // A role being created has no name yet, so the fixed new-role title replaces the
        // superclass name.
        if (mAction == Action.NEW) {
            return Resources.NewRole_XTIT;
        } else {
            return super.getName();
        }
    }

    @Override
    public String getToolTipText() {
        if (mAction == Action.NEW) {
            return Resources.NewRole_XTIT;
        } else {
            return super.getToolTipText();
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof RoleDefEditorInput) {
            ISAPSystem thisSystem = null;

            // The system comes from whichever source the input was built with; other's system is
            // found by the same rule below.
            if (getObjectResource() != null) {
                thisSystem = getObjectResource().getSAPSystem();
            } else {
                thisSystem = getAuthorizations().getSAPSystem();
            }

            final RoleDefEditorInput other = (RoleDefEditorInput) obj;

            ISAPSystem otherSystem = null;

            if (other.getObjectResource() != null) {
                otherSystem = other.getObjectResource().getSAPSystem();
            } else {
                otherSystem = other.getAuthorizations().getSAPSystem();
            }

            if (thisSystem.equals(otherSystem)) {
                // Two NEW inputs on the same system are equal without comparing resources, so a
                // second new-role request on that system matches the first.
                if ((getAction() == Action.NEW)
                        && (getAction() == other.getAction())) {
                    return true;
                }

                // For example, a NEW and an EDIT input on the same system are never equal.
                if (getAction() != other.getAction()) {
                    return false;
                }

                return super.equals(obj);
            }
        }
        return false;
    }
}
