package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IExportable;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryResource;

import java.util.Date;
import java.util.List;

/**
 * A delivery unit is identified by vendor and name together, and getDisplayName joins them as
 * VENDOR:DU_NAME. Version, SP version and patch level are plain strings, so any ordering between
 * them is textual unless the caller parses them. The exportPatch overloads narrow the export to
 * the window from includeFrom to includeUntil, and deliveryUnitCheckType decides whether version
 * or version plus SP must match the repository first.
 */
public interface IDeliveryUnit extends IRepositoryResource, IExportable
{
    /**
     * Gets the name.
     * 
     */
    String getName();

    /**
     * Gets the vendor.
     */
    String getVendor();

    /**
     * Gets the display name.The Display Name will be of the Format VENDOR:DU_NAME
     * 
     */
    String getDisplayName();

    /**
     * Gets the responsible.
     */
    String getResponsible();

    /**
     * Sets the responsible.
     * 
     * @param responsible
     */
    void setResponsible(String responsible);

    /**
     * Gets the version.
     * 
     */
    String getVersion();

    /**
     * Sets the version.
     * 
     * @param version
     */
    void setVersion(String version);

    /**
     * Gets the SP version.
     * 
     */
    String getSPVersion();

    /**
     * Sets the SP version.
     * 
     * 
     * @param spVersion
     */
    void setSPVersion(String spVersion);

    /**
     * Gets the patch level.
     * 
     */
    String getPatchLevel();

    /**
     * Sets the patch level.
     * 
     * @param patchLevel
     */
    void setPatchLevel(String patchLevel);

    /**
     * Gets the PPMS id.
     * 
     */
    String getPPMS_ID();

    /**
     * Sets the PPMS id.
     * 
     * @param ppmsId
     */
    void setPPMS_ID(String ppmsId);

    /**
     * Gets the Caption.
     * 
     */
    String getCaption();

    /**
     * Sets the Caption.
     * 
     * @param caption
     */
    void setCaption(String caption);

    /**
     * Gets the last update date.
     * 
     */
    String getLast_Update();

    /**
     * Gets the SP PPMS id.
     * 
     */
    String getSP_PPMS_ID();

    /**
     * Sets the SP PPMS id.
     * 
     * @param spPpmsId
     */
    void setSP_PPMS_ID(String spPpmsId);

    /**
     * Gets the ACH.
     * 
     */
    String getACH();

    /**
     * Sets the ACH.
     * 
     * @param ach
     */
    void setACH(String ach);

    /**
     * Packages assigned to this unit. INewDBRepositoryPackage holds the reverse link by unit name
     * and vendor, not as an object.
     */
    List<IRepositoryPackage> getPackagesUnderDeliveryUnit();

    /**
     * Gets the repository.
     * 
     */
    IRepository getRepository();

    /**
     * 
     * @param sourceVendor
     * @param sourceDeliveryUnit
     * @param deliveryUnitVersion
     * @param deliveryUnitSpVersion
     * @param exportDependencies
     * @param deliveryUnitCheckType
     * @return
     * @throws RepositoryException
     */
    IExportDeliveryUnitPatchResult exportPatch(String sourceVendor, String sourceDeliveryUnit, Date includeFrom, Date includeUntil,
            String deliveryUnitVersion, String deliveryUnitSpVersion, boolean exportDependencies, DeliveryUnitCheckType deliveryUnitCheckType,
            boolean includeActivationInformation)
            throws RepositoryException;

    /**
     * 
     * @param sourceVendor
     * @param sourceDeliveryUnit
     * @param deliveryUnitVersion
     * @param deliveryUnitSpVersion
     * @param exportDependencies
     * @param deliveryUnitCheckType
     * @return
     * @throws RepositoryException
     */
    IExportDeliveryUnitPatchResult exportPatch(String sourceVendor, String sourceDeliveryUnit, Date includeFrom, Date includeUntil,
            String deliveryUnitVersion, String deliveryUnitSpVersion, boolean exportDependencies, DeliveryUnitCheckType deliveryUnitCheckType)
            throws RepositoryException;

    /**
     * 
     * @param includeFrom
     * @param includeUntil
     * @param deliveryUnitVersion
     * @param deliveryUnitSpVersion
     * @param exportDependencies
     * @param deliveryUnitCheckType
     * @return
     * @throws RepositoryException
     */
    IExportDeliveryUnitPatchResult exportPatch(Date includeFrom, Date includeUntil,
            String deliveryUnitVersion, String deliveryUnitSpVersion, boolean exportDependencies, DeliveryUnitCheckType deliveryUnitCheckType)
            throws RepositoryException;

    /**
     * Removes this unit from the repository. The response carries a status and a summary of
     * deleted and reassigned counts. INewDBRepository.undeployDeliveryUnit takes the unit as an
     * argument instead.
     */
    IUndeployDeliveryUnitResponse undeployDeliveryUnit() throws RepositoryException;
}
