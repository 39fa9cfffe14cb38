package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.syrerio.itmnp.ui.config.FnpDataType;

/** 
 * This class will have information for a MissingData object.  That is:
 * o type (String/integer/...), category and subcategory, where the data is for (title or UI), the wizard step or page
 * name to be put into the title, the array of keys in this data type(s), and the key name of the bundle.
 */
public class FnpKeyArrayAndBundleName  {

  private static String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp" +
      "\n5698-FNP" +
      "\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule " +
      "Contract with\nExample Corp.\n\n";  

  static Class keyArrayAndBundleNameClass;

  /**
   * Resolved once in a static initializer; a missing class fails loading with
   * NoClassDefFoundError.
   */
  public static final String CLASSNAME = (keyArrayAndBundleNameClass == null ?
      (keyArrayAndBundleNameClass = classForName("com.syrerio.itmnp.ui.gui.admin.zosmon.FnpKeyArrayAndBundleName")) :
      keyArrayAndBundleNameClass).getName();

  private FnpDataType type = FnpDataType.UNKNOWN;
  private String category = null;
  private String subCat = null;
  private String titleKey = null;
  private String pageId = null;
  private String[] keyArray = null;
  private String bundleName = null;        // the bundle name

  /**
   * Strings default to empty rather than null, but keyArray stays null until setKeys or the full
   * constructor sets it.
   */
  public FnpKeyArrayAndBundleName () {  // set default values, but eventually use the setters
    type = FnpDataType.UNKNOWN;
    category = "";
    subCat = "";
    titleKey = "";
    pageId = "";
    keyArray = null;
    bundleName = "";
  }  // end of constructor
  
  /**
   * The constructor.
   * @param dataType (FnpDataType object)
   * @param category of the complex monitor
   * @param subcategory  of the complex monitor
   * @param titleKey String of where the data is for (title or UI)
   * @param pageId String
   * @param keys String[] map of arrays) to be inserted
   * @param bundleName the bundle name
   */
  public FnpKeyArrayAndBundleName ( FnpDataType dataType, String category, String subcategory, String titleKey, 
      String pageId, String[] keys, String bundleName  ) {

    this.type = dataType;
    this.category = category;
    this.subCat = subcategory;
    this.titleKey = titleKey;
    this.pageId = pageId;
    // The caller's array is kept as is and not copied, so later changes to it show up through
    // getKeys().
    this.keyArray = keys;
    this.bundleName = bundleName;
  }  // end of constructor

  public void setDataType(FnpDataType dataType) {
    this.type = dataType;
  }

  public FnpDataType getDataType() {
    return type;
  }

  public void setCategory (String category) {
    this.category = category;
  }

  public String getCategory () {
    return category;
  }

  public void setSubcategory (String subcategory) {
    this.subCat = subcategory;
  }

  public String getSubcategory () {
    return subCat;
  }

  public void setTitleKey (String titleKey) {
    this.titleKey = titleKey;
  }

  public String getTitleKey () {
    return titleKey;
  }

  public void setPageId (String pageId) {
    this.pageId = pageId;
  }

  public String getPageId () {
    return pageId;
  }

  public void setKeys (String[] keys) {
    this.keyArray = keys;
  }

  /**
   * Returns the stored array itself, which may be null.
   */
  public String[] getKeys () {
    return keyArray;
  }

  public void setBundleName (String bundleName) {
    this.bundleName = bundleName;
  }

  public String getBundleName () {
    return bundleName;
  }


  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch( ClassNotFoundException e ) {
        throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}
