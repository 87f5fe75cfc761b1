/*
 * Content holder that adds a list of repository texts to the inherited text and binary data.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.impl.RepositoryTextAndBinaryContent;

import java.util.ArrayList;
import java.util.List;

public class RepositoryFileContent extends RepositoryTextAndBinaryContent implements IRepositoryFileContent
{
    private List<IRepositoryText> textList; 
   
    @Override
    public List<IRepositoryText> getContentText()
    {
        // Lazily creates an empty list, so a read never returns null, even after
        // setContentText(null).
        if (textList == null)
        {
            textList = new ArrayList<IRepositoryText>();
        }
        return textList;
    }

    @Override
    public void setContentText(List<IRepositoryText> contentText)
    {
        this.textList = contentText;
    }
}
