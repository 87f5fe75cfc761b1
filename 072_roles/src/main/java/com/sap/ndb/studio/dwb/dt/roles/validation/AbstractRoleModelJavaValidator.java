/*
 * Ties validation to the role model package and pulls in import URI and unique-name checks,
 * declaring no checks of its own.
 */
package com.sap.ndb.studio.dwb.dt.roles.validation;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;
import org.eclipse.xtext.validation.ComposedChecks;
import org.eclipse.xtext.validation.ImportUriValidator;
import org.eclipse.xtext.validation.NamesAreUniqueValidator;

@ComposedChecks(validators = { ImportUriValidator.class, NamesAreUniqueValidator.class })
public class AbstractRoleModelJavaValidator extends AbstractDeclarativeValidator {

    @Override
    protected List<EPackage> getEPackages() {
        List<EPackage> result = new ArrayList<EPackage>();
        // The only package listed, so declared checks apply to role model objects alone.
        result.add(RoleModelPackage.eINSTANCE);
        return result;
    }

}
