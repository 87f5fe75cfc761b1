/*
 * Maps one package record onto an IRepositoryPackage. The id is built by the package-id mapper
 * from the same record. Each optional attribute is then copied only when its key is present, so
 * absent keys leave the model's default untouched. Most attributes are strings; "structural" is
 * read as a boolean, and the terminology domain is converted from its literal through
 * TerminologyDomainType.get.
 */
package com.sap.ndb.studio.dwb.repository.internal.datamapper;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;

import org.eclipse.core.runtime.Assert;

public class RepositoryPackageDataMapper implements IDataMapper<IRepositoryPackage> {
    public static final String OK = "0"; //$NON-NLS-1$
    public static final String BROKEN = "1"; //$NON-NLS-1$

    public IRepositoryPackage getObject(IDataRecord... dataRecord) {
        // Exactly one record is allowed, and that same record supplies both the id and every
        // attribute.
        Assert.isLegal(dataRecord.length == 1, "Invalid number of data records - expected 1"); //$NON-NLS-1$
        RepositoryPackageImpl repositoryPackage = (RepositoryPackageImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();
        IDataRecord packageInfo = dataRecord[0];
        RepositoryPackageId packageId = DataMapperFactory.createMapper(RepositoryPackageId.class).getObject(packageInfo);
        repositoryPackage.setId(packageId);
        // containsKey tests presence, not value, so a key present with an empty or null value
        // still reaches the setter and replaces the default.
        if (packageInfo.containsKey("description")) { //$NON-NLS-1$
            repositoryPackage.setDescription(packageInfo.getString("description")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("responsible")) { //$NON-NLS-1$
            repositoryPackage.setResponsible(packageInfo.getString("responsible")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("src_system")) { //$NON-NLS-1$
            repositoryPackage.setSourceSystem(packageInfo.getString("src_system")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("orig_lang")) { //$NON-NLS-1$
            repositoryPackage.setOriginalLanguage(packageInfo.getString("orig_lang")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("structural")) { //$NON-NLS-1$
            repositoryPackage.setStructural(packageInfo.getBoolean("structural")); //$NON-NLS-1$
        }
        // Delivery unit name and vendor come from separate keys, so either one can be set without
        // the other.
        if (packageInfo.containsKey("delivery_unit")) { //$NON-NLS-1$
            repositoryPackage.setDeliveryUnitName(packageInfo.getString("delivery_unit")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("du_vendor")) { //$NON-NLS-1$
            repositoryPackage.setDeliveryUnitVendor(packageInfo.getString("du_vendor")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("text_collection")) { //$NON-NLS-1$
            repositoryPackage.setTextCollection(packageInfo.getString("text_collection")); //$NON-NLS-1$
        }
        if (packageInfo.containsKey("text_terminology_domain")) { //$NON-NLS-1$
            // The literal is passed unchanged; which enum value it becomes is decided by
            // TerminologyDomainType.get.
            String terminologyDomainLiteral = packageInfo.getString("text_terminology_domain"); //$NON-NLS-1$
            repositoryPackage.setTextTerminologyDomain(TerminologyDomainType.get(terminologyDomainLiteral));
        }
        if (packageInfo.containsKey("hints_for_translation")) { //$NON-NLS-1$
            repositoryPackage.setTranslationHints(packageInfo.getString("hints_for_translation")); //$NON-NLS-1$
        }
        return repositoryPackage;
    }
}
