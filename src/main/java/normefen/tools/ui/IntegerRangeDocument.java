/*
 * Text document for an integer field that rejects, with a beep, any edit whose resulting text is
 * not a number within minimum..maximum. Both insertString and remove first build the full proposed
 * text, validate it through checkInput, and only then call the superclass. Each accepted edit
 * stores the parsed number in currentValue.
 */
package normefen.tools.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IntegerRangeDocument extends PlainDocument {

  int minimum;
  int maximum;
  int currentValue = 0;

  public IntegerRangeDocument(int minimum, int maximum) {
    super();
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public int getValue() {
    return currentValue;
  }

  public void insertString(int offset, String str, AttributeSet attr) 
      throws BadLocationException {
    if (str == null) {
      return;
    }

    int length = getLength();
    String newValue;
    if (length == 0) {
      newValue = str;
    } else {
      String currentContent = getText(0, length);
      StringBuffer currentBuffer = new StringBuffer(currentContent);
      // Blocks typing a zero in front of existing digits, so "5" cannot become "05".
      if (str.equals("0") && offset == 0) {
        return;
      }
      currentBuffer.insert(offset, str);
      newValue = currentBuffer.toString();
    }

    try {
      currentValue = checkInput(newValue);
      super.insertString(offset, str, attr);
    } catch (Exception exception) {
        Toolkit.getDefaultToolkit().beep();
    }
  }

  public void remove(int offset, int len) throws BadLocationException {
    int currentLength = getLength();
    String currentContent = getText(0, currentLength);
    String before = currentContent.substring(0, offset);
    String after = currentContent.substring(len + offset, currentLength);
    String newValue = before + after;

    try {
      currentValue = checkInput(newValue);
      super.remove(offset, len);
    } catch (Exception exception) {
      Toolkit.getDefaultToolkit().beep();
    }
  }
  
  /**
   * Empty text counts as 0, so clearing the field beeps unless 0 is in range. Example: with range
   * 1..100 and text "10", appending "5" gives 105, which is refused.
   */
  public int checkInput(String proposedValue) throws NumberFormatException {
    int newValue = 0;
    if (proposedValue.length() > 0) {
      newValue = Integer.parseInt(proposedValue);
    }    
    if (minimum <= newValue && newValue <= maximum) {
      return newValue;
    } else {
        throw new NumberFormatException();
    }
  } 
}
