package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.toolbar.WToolbar;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseTextComponentStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseWizardStyleInfo;
import com.syrerio.itmnp.ui.gui.print.FnpPrintTablePage;

import java.util.Iterator;
import java.util.Locale;

/**
 * This class is a table area component. It contains a table and 
 * a set of buttons.
 * 
 */
public class FnpWTableArea extends WContainer {

  private static final int BUTTONS_PER_ROW   = 8;
  private static final String TitleID = "TableAreaTitle";
  private static final String CompID = "TableAreaComponent";

  private Locale localeStr = null;
  private String name      = null;
  private WComponent comp  = null;
  private WTable table     = null;
  private WButton buttons[] = null;
  private WButton actions[] = null;
  private WToolbar toolbar = null;
  /**
   * FnpWTableArea constructor.
   * @param name the table label
   * @param buttons a list of buttons for the table
   * @param table the table
   */
  public FnpWTableArea(String name, WComponent comp, WButton buttons[], WTable table) {
    this(name, comp, buttons, null, table);
  } // FnpWTableArea

  /**
   * FnpWTableArea constructor.
   * @param name the table label
   * @param buttons a list of buttons for the table
   * @param table the table
   */
  public FnpWTableArea(String name, WComponent comp, WButton buttons[], WButton actions[], WTable table) {
    this(name, comp, buttons, actions, table, Locale.getDefault(), true);
  } // FnpWTableArea

  /**
   * FnpWTableArea constructor.
   */
  public FnpWTableArea(String name, WComponent comp, WButton buttons[], 
      WButton actions[], WTable table, Locale locale, boolean printable) {
    super();
    
    localeStr = locale;
    this.name = name;
    this.table = table;
    
    // addPrintButton reads localeStr and table, so both must be assigned before this call; a null
    // table with printable set and a locale would fail here.
    this.buttons = addPrintButton(buttons, printable);
    this.actions = actions;
    this.comp = comp;

    toolbar = new WToolbar("vertical");
    toolbar.setGap(5);
    WBoxLayout box = new WBoxLayout("vertical");

    // An empty or null name leaves the toolbar without a title box, which resetTitle later handles
    // by adding one.
    if (name != null && !name.equals("")) {
      toolbar.add(makeTitle());
    }
    if (comp != null) {
      comp.setID(CompID);
      toolbar.add(comp);
    }
    // The button box is built only from the final list, so a print button alone still gets a box
    // even when no buttons were passed.
    if (this.buttons != null) {
      toolbar.add(makeButtonBox());
    }

    if (table != null) {
      table.getToolbarLayout().addToolbar(toolbar);
      // The selection column is column 0; sorting or filtering it would act on checkboxes rather
      // than data.
      if (table.selectionColumnExists()) {
        table.getColumnModel().getColumn(0).setSortable(false);
        table.getColumnModel().getColumn(0).setFilterable(false);
      }
      box.add(table);
    }

    add(box);
  } // FnpWTableArea

  /**
   * Add user define actions to the table.
   * @param label the label for the user's actions menu
   */
  public void addUserActions(String label) {
    if (actions != null) {
      // The label item serves as the menu heading and separator; removeUserActions(label) removes
      // it by the same text.
      table.addUserAction(label, label, "WTABLE_ACTION_SEPARATOR", null);
      ICommandListener listener = null;
      for (int i = 0; i < actions.length; ++i) {
        // One menu item is added per listener, so an action with two listeners appears twice and
        // one with none is left out.
        for (Iterator it = actions[i].getListeners(); it.hasNext(); ) {
          listener = (ICommandListener )it.next();
          table.addUserAction(actions[i].getText(), actions[i].getName(),
              "WTABLE_ACTION_ITEM", listener);
        }
      }
    }
  } // addUserActions

  /**
   * Remove user define actions from the table.
   * 
   */
  public void removeUserActions(String label) {
    if (label != null) {
      table.removeUserAction(label);
    }
    
    // Actions are removed by name, matching the names used when they were added.
    if (table.areUserActions() && actions != null) {      
      for (int i = 0; i < actions.length; ++i) {
        table.removeUserAction(actions[i].getName());
      }
    }
  } // removeUserActions
  
  /**
   * Remove user define actions from the table.
   * 
   */
  public void removeUserActions() {
      removeUserActions(null);
  } // removeUserActions

  /**
   * Enable or disable an action
   * 
   * @param action the action
   * @param enable the enable flag
   */
  public void enableAction(WButton action, boolean enable) {
    if (action != null) {
      enableAction(action.getName(), enable);
    }
  } // enableAction

  /**
   * Enable or disable an action
   * 
   * @param actionName the action name
   * @param enable the enable flag
   */
  public void enableAction(String actionName, boolean enable) {
    WButton action = null;
    // actions may be null when the constructor without actions was used; then no action is
    // found.
    for (int i = 0; actions != null && i < actions.length; ++i) {
      if (actions[i].getName().equals(actionName)) {
        action = actions[i];
        break;
      }
    }
    if (action != null) {
      action.setEnabled(enable);
      // A disabled action is also hidden from the table's action menu, not only greyed out.
      table.setUserActionVisible(actionName, enable);
    }
  } // enableAction

  /**
   * Enable or disable a button
   * 
   * @param button the button
   * @param enable the enable flag
   */
  public void enableButton(WButton button, boolean enable) {
    if (button != null) {
      enableButton(button.getName(), enable);
    }
  } // enableButton

  /**
   * Enable or disable a button
   * 
   * @param buttonName the button name
   * @param enable the enable flag
   */
  public void enableButton(String buttonName, boolean enable) {
    WButton button = null;
    // Assumes buttons is not null, which holds only when buttons were passed or a print button was
    // added.
    for (int i = 0; i < buttons.length; ++i) {
      if (buttons[i].getName().equals(buttonName)) {
        button = buttons[i];
        break;
      }
    }
    if (button != null) {
      button.setEnabled(enable);
    }
  } // enableButton

  /**
   * Make the title box.
   */
  public WBoxLayout makeTitle() {
    // Create a WTextComponent and set the text in it

	  WTextComponent title = new WTextComponent(name);
    
    // Create stylesheet informatino for the title
    BaseWizardStyleInfo bwsi = new BaseWizardStyleInfo();
    BaseTextComponentStyleInfo info = new BaseTextComponentStyleInfo();
    // Colour and weight are copied from the wizard style so titles match wizard headings; nowrap
    // keeps the title on one line.
    info.setStyleValue("txt", "color", bwsi.getStyleValue("wiz7", "color"));
    info.setStyleValue("txt", "font-weight", bwsi.getStyleValue("wiz7", "font-weight"));
    info.setStyleValue("txt", "white-space", "nowrap");
    title.setStyleInfo(info);

    // Create a WBoxLayout and add the title to it
    WBoxLayout titleBox = new WBoxLayout("vertical");
    // The fixed ID lets resetTitle find and replace this box later.
    titleBox.setID(TitleID);
    titleBox.add(title);
    titleBox.add(FnpGUIUtil.makeBlankLine());
    
    return titleBox;
  } // makeTitle

  /**
   * Add the print button to the button list.
   * 
   * @param baseButtons button list before the print button.
   * @param printable print flag
   * 
   * @return the button list with print button added.
   */
  public WButton[] addPrintButton(WButton[] baseButtons, boolean printable) {
    WButton[] finalButtons = null;
    
    // Without a locale no print button is made, even when printable is true. With three base
    // buttons the result holds four, the print button last.
    if (printable && localeStr != null) {
      if (baseButtons != null) {
        finalButtons = new WButton[baseButtons.length+1];
        for (int x = 0; x < baseButtons.length; ++x) {
          finalButtons[x] = baseButtons[x];
        }
        finalButtons[baseButtons.length] = FnpPrintTablePage.createPrintButton(localeStr, table.getID());
      } else {
        finalButtons = new WButton[1];
        finalButtons[0] = FnpPrintTablePage.createPrintButton(localeStr, table.getID());
      }
    } else {
      // The same array is returned, not a copy, so later edits to the caller's array show here.
      finalButtons = baseButtons;
    }
    
    return finalButtons;
  } // addPrintButton

  /**
   * Make a button box.
   */
  public WBoxLayout makeButtonBox() {
    WBoxLayout hBox = null;
    WBoxLayout vBox = new WBoxLayout("vertical");
    vBox.setGap(5);
    vBox.setWidth(null);
    
    for (int i = 0; i < buttons.length; ++i) {
      // A new row starts every BUTTONS_PER_ROW buttons; 10 buttons give rows of 8 and 2.
      if (i % BUTTONS_PER_ROW == 0) {
        if (hBox != null) {
          vBox.add(hBox);
        }
        hBox = new WBoxLayout("horizontal");
        hBox.setGap(5);
        hBox.setWidth(null);
      }
      hBox.add(buttons[i]);
    }
    // Adds the last row, which the loop never flushes. An empty buttons array leaves hBox null
    // here.
    vBox.add(hBox);
    return vBox;
  } // makeButtonBox
  
  /**
   * Search the button in the button list.
   */
  public WButton getButton(String name) {
    WButton button = null;
    // Unlike enableButton this does not stop early, so with duplicate names the last match wins.
    for (int i = 0, size = buttons.length; i < size; ++i) {
      if (buttons[i].getName().equals(name)) {
        button = buttons[i];
      }
    }
    return button;
  } // getButton
  
  /**
   * Search the action in the action list.
   */
  public WButton getAction(String name) {
    WButton button = null;
    if (actions != null) {
      for (int i = 0, size = actions.length; i < size; ++i) {
        if (actions[i].getName().equals(name)) {
          button = actions[i];
        }
      }
    }
    return button;
  } // getAction
  
  /**
   * Get the buttons
   */
  public WButton[] getButtons() {
    return buttons;
  } // getButtons
  
  /**
   * Get the table
   */
  public WTable getTable() {
    return table;
  } // getTable
  
  /**
   * Get the table area title.
   */
  public String getTitle() {
    return name;
  } // getTitle
  
  public void resetTitle(String title) {
    name = title;
    // Replacing by ID keeps the title in its place in the toolbar; without an existing title it is
    // appended after the other items.
    WComponent comp = toolbar.getChildComponent(TitleID);
    if (comp != null) {
      toolbar.replace(comp, makeTitle());
    } else {
      toolbar.add(makeTitle());
    }
  } // resetTitle
  
  /**
   * Get the component
   */
  public WComponent getComponent() {
    return comp;
  } // getComponent

  /**
   * Add or replace a component
   */
  public void setComponent(WComponent component) {
    comp = component;
    // Assumes a non-null component. The new component takes the shared ID so the next call
    // replaces it instead of adding a second one.
    comp.setID(CompID);
    WComponent oldComp = toolbar.getChildComponent(CompID);
    if (oldComp != null) {
      toolbar.replace(oldComp, comp);
    } else {
      toolbar.add(comp);
    }
  } // setComponent
  public static final String CLASSNAME = FnpWTableArea.class.getName();

}
