package com.syrerio.itmnp.ui.gui.operator.panels.edittablecol;

import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * Model of the edit table column panel.
 */
public class FnpEditTableColModel extends FnpOperatorModel implements Serializable
{

    /** Detail row key name */
  private static final String DETAIL_ROW = "DETAIL_ROW";

  /**
   * The constructor takes the pageID and the request as input parameters.
   * @param pageID pageID of this ModelObject
   * @param request the HttpServletRequest
   */
  public FnpEditTableColModel(String pageID, HttpServletRequest request)
  {
    // All page and request handling is inherited; this model adds no state beyond the DETAIL_ROW
    // key name.
    super(pageID, request);
  }


} // end class
