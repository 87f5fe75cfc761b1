package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * One autocomplete entry. Colored text falls back to inserted text, which falls back to displayed
 * text. Null and empty count the same at each step.
 */
public class CompletionSuggestion
{

  public enum CompletionSuggestionType
  {
    Field,
    Schema,
    Function,
    Keyword
  }

  private String displayedText = "";
  private String description = "";

  // this is only when text that will be inserted is different from what is displayed.
  private String insertedText = "";

  // text highlighted during autocomplete
  private String coloredText = "";

  /**
   * No constructor sets this, so it stays null and isFunction returns false until it is set.
   */
  private CompletionSuggestionType completionSuggestionType;

  /**
   * insertedText stays empty, so the displayed text is also what gets inserted.
   */
  public CompletionSuggestion(String displayedText){
    this.displayedText = displayedText;
  }

  public CompletionSuggestion(String displayedText,
                              String insertedText){
    this.displayedText = displayedText;
    this.insertedText = insertedText;
  }

  public CompletionSuggestion(String displayedText,
                              String insertedText,
                              String description){
    this.displayedText = displayedText;
    this.insertedText = insertedText;
    this.description = description;
  }

  public String getDisplayedText(){
    return displayedText;
  }

  /**
   * This text gets inserted in the editor
   * If no inserted text is set - then use displayedText
   * @return the text to insert
   */
  public String getInsertedText(){
    // Null or "" both mean not set. For example, displayedText "SUM" with no inserted text inserts
    // "SUM".
    if(insertedText != null && insertedText.length() > 0){
      return insertedText;
    } else {
      return getDisplayedText();
    }
  }

  /**
   * completion Suggestion which will be colored during autocomplete; falls back to the inserted text
   * @return the suggested text
   */
  public String getColoredText(){
    if(coloredText != null && coloredText.length() > 0){
      return coloredText;
    } else {
      // This falls back through getInsertedText, so with neither colored nor inserted text set,
      // the displayed text is colored.
      return getInsertedText();
    }
  }

  public String getDescription() {
    return description;
  }

  public void setDisplayedText(String keyword) {
    this.displayedText = keyword;
  }

  public void setInsertedText(String insertedText) {
    this.insertedText = insertedText;
  }

  public void setColoredText(String coloredText) {
    this.coloredText = coloredText;

  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean isFunction(){
    if(completionSuggestionType == CompletionSuggestionType.Function){
      return true;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    String ret = displayedText;
    return ret;

  }

  public CompletionSuggestionType getCompletionSuggestionType() {
    return completionSuggestionType;
  }

  public void setCompletionSuggestionType(CompletionSuggestionType completionSuggestionType) {
    this.completionSuggestionType = completionSuggestionType;
  }
}
