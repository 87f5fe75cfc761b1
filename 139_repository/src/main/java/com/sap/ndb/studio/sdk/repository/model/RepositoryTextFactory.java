package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryTextWithLanguage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Text;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TextWithLanguage;

/**
 * Factory to create {@link IRepositoryText} or {@link IRepositoryTextWithLanguage} intances.
 *
 */
public class RepositoryTextFactory {

    /**
     * Creates an instance of {@link IRepositoryText}.
     * 
     * @return instance of {@link IRepositoryText} 
     */
    public static IRepositoryText createText() {
        // Returns a new instance on every call. Callers see only the interface, so the concrete
        // class can be changed here alone.
        IRepositoryText textObj = new Text();
        return textObj;
    }
    
    /**
     * Creates an instance of IRepositoryTextWithLanguage
     * 
     * @return instance of {@link IRepositoryTextWithLanguage} 
     */
    public static IRepositoryTextWithLanguage createTextWithLanguage() {
        // Works the same way for texts that carry a language, and also returns a new instance on
        // every call.
        IRepositoryTextWithLanguage textWithLangu = new TextWithLanguage();
        return textWithLangu;
    }
}
