package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.util.Locale;

/**
 * A repository package plus its delivery-unit fields. The owning unit is stored by name together
 * with its vendor, not as an IDeliveryUnit. The original language is a Locale, while the text,
 * status and hint fields are plain strings.
 */
public interface INewDBRepositoryPackage extends IRepositoryPackage
{
    /**
     * 
     * @return Delivery Unit Name
     */
    String getDeliveryUnit();

    /**
     * 
     * @param deliveryUnit
     */
    void setDeliveryUnit(String deliveryUnit);

    /**
     * 
     * @return Vendor Name
     */
    String getVendor();

    /**
     * 
     * @param vendor
     */
    void setVendor(String vendor);

    /**
     * 
     * @return Source System (RFC Connection Name)
     */
    String getSourceSystem();

    /**
     * 
     * @param sourceSystem
     */
    void setSourceSystem(String sourceSystem);

    /**
     * 
     * @return String representing tenant
     */
    String getTenant();

    /**
     * 
     * @param tenant
     */
    void setTenant(String tenant);

    /**
     * 
     * @return String representing source tenant
     */
    String getSourceTenant();

    /**
     * 
     * @param sourceTenant
     */
    void setSourceTenant(String sourceTenant);

    /**
     * 
     * @return Responsible
     */
    String getResponsible();

    /**
     * 
     * @param responsible
     */
    void setResponsible(String responsible);

    /**
     * 
     * @return Original Language of Entities in the Package
     */
    Locale getOriginalLanguage();

    /**
     * 
     * @param originalLanguage
     */
    void setOriginalLanguage(Locale originalLanguage);

    /**
     * 
     * @param textCollection
     */
    void setTextCollection(String textCollection);

    /**
     * 
     * @return Package Text Collection
     */
    String getTextCollection();

    /**
     * 
     * @param textStatus
     */
    void setTextStatus(String textStatus);

    /**
     * 
     * @return Text Status
     */
    String getTextStatus();

    /**
     * 
     * @param textCollection
     */
    void setTerminologyDomain(String textCollection);

    /**
     * 
     * @return Terminology Domain
     */
    String getTerminologyDomain();

    /**
     * 
     * @param translationHint
     */
    public void setTranslationHint(String translationHint);

    /**
     * 
     * @return
     */
    public String getTranslationHint();

    /**
     * 
     * @param transportable
     */
    public void setTransportability(boolean transportable);

    /**
     * 
     * @return
     */
    public boolean isTransportable();

    /**
     * @return String representing the content type
     */
    public String getContentType();

    /**
     * @param contentType String representing the content type
     */
    public void setContentType(String contentType);

}
