package com.sap.ndb.studio.modeler.onesearch.helpers;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import java.net.URI;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * Represents various attributes of a single row of the Search Results Table.
 *
 */
public class SearchResultElement {

  //Name
  private String name;

  //Description
  private String description;

  //URI for the Model/Table/Column View
  private URI uri;
  /**
   * Like the fields above, these start out null; no setter validates its input.
   */
  private String objectType;
  private String searchString;
  private Image image;
  private SearchResult searchResult;

  //Used by the Model Class for representing a hierarchical tree structure
  private List<SearchResultElement> subElementsList;

  /**
   * Produces "name - description - uri - objectType", printing "null" for any unset field.
   */
  @Override
  public String toString() {
    return (name + " " + "-" + " " + description + " "
            + "-" + " " + uri + " " + "-" + " " + objectType);
  }//end of method toString

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }//end of method setName

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }//end of method getName

  /**
   * @param description the description to set
   */
  public void setDescription(String description) {
    this.description = description;
  }//end of method setDescription

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }//end of method getDescription

  /**
   * @param newURI the uri to set
   */
  public void setUri(URI newURI) {
    this.uri = newURI;
  }//end of method setUri

  /**
   * @return the uri
   */
  public URI getUri() {
    return uri;
  }//end of method getUri

  /**
   * @param modelSubElementsList the modelSubElementsList to set
   */
  public void setSubElementsList(List<SearchResultElement> modelSubElementsList) {
    // The list is stored by reference, so later changes the caller makes to it show up here.
    this.subElementsList = modelSubElementsList;
  }//end of method setSubElementsList

  /**
   * @return the subElementsList
   */
  public List<SearchResultElement> getSubElementsList() {
    return subElementsList;
  }//end of method getSubElementsList

  /**
   * @return the objectType
   */
  public String getObjectType() {
    return objectType;
  }//end of method getObjectType

  /**
   * @param objectType the objectType to set
   */
  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }//end of method setObjectType

  /**
   * @return the searchString
   */
  public String getSearchString() {
    return searchString;
  }//end of method getSearchString

  /**
   * @param searchString the searchString to set
   */
  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }//end of method setSearchString

  /**
   * @return the searchResult
   */
  public SearchResult getSearchResult() {
    return searchResult;
  }//end of method getSearchResult

  /**
   * @param searchResult the searchResult to set
   */
  public void setSearchResult(SearchResult searchResult) {
    this.searchResult = searchResult;
  }

  /**
   * @return the image
   */
  public Image getImage() {
    return image;
  }

  /**
   * @param image the image to set
   */
  public void setImage(Image image) {
    this.image = image;
  }

}//end of class SearchResultElement
