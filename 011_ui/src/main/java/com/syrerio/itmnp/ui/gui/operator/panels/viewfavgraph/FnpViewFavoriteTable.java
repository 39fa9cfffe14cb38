/*
 * Holds one favorite entry as three strings: a favorite name, a page name and a page ID, each read
 * and replaced through its own getter and setter, with no other logic.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph;

import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

/**
 * This class is used to store a favorite table.
 * <br>
 */
public class FnpViewFavoriteTable implements FnpOperatorConstants
{
	protected String favGraphName_;                 // --> Favorite Table Name
	protected String pageName_;                     // --> Favorite Table --> OM Page Name
  protected String pageID_;                       // --> Favorite Table --> pageID


	///////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////
	public FnpViewFavoriteTable()
	{
		// The no-argument form starts every field as an empty string, so the getters return ""
		// rather than null until a setter runs.
		favGraphName_ = "";
		pageName_ = "";
		pageID_="";

	}

  public FnpViewFavoriteTable(String favGraphName, String pageName, String pageID)
  {
      // Arguments are stored as given; a null passed here comes back unchanged from the matching
      // getter.
      favGraphName_ = favGraphName;
      pageName_ = pageName;
      pageID_= pageID;

  }



  ///////////////////////////////////////////////
  // Page ID
  ///////////////////////////////////////////////
  public String getPageID() {
    return pageID_;
  }
  ///////////////////////////////////////////////
  // Page ID
  ///////////////////////////////////////////////
  public void setPageID(String pageID){
    // Like the other setters, this accepts any value, including null or empty, and replaces the
    // earlier one.
    pageID_ = pageID;
  }

  ///////////////////////////////////////////////
	// Page Name
	///////////////////////////////////////////////
	public String getPageName() {
		return pageName_;
	}
	///////////////////////////////////////////////
	// Page Name
	///////////////////////////////////////////////
	public void setPageName(String pageName){
			pageName_ = pageName;
	}


	///////////////////////////////////////////////
	// Favorite Table Name
	///////////////////////////////////////////////
	public String getFavoriteGraphName() {
		// Reads favGraphName_, filled by the three-argument constructor or setFavoriteGraphName.
		return favGraphName_;
	}
	///////////////////////////////////////////////
	// Favorite Table Name
	///////////////////////////////////////////////
	public void setFavoriteGraphName(String favGraphName){
			favGraphName_ = favGraphName;
	}

}
